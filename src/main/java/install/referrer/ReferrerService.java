/*
 * Binder interface type shared by the client proxy and the stub.
 */
package install.referrer;

import android.os.IInterface;

public interface ReferrerService extends IInterface {}
