/*
 * Binder base class holding the transaction code the proxy sends.
 */
package install.referrer;

import android.os.Binder;

public abstract class ReferrerServiceStub extends Binder implements ReferrerService {
    public static final int TRANSACTION_getInstallReferrer = 1;
}
