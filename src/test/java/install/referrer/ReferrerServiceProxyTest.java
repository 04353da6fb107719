/*
 * Tests a binder proxy for an install-referrer call against an in-process stub that echoes the
 * request bundle with its "n" value doubled. The stub answers with a leading int and the bundle,
 * or with an exception when "n" is negative. Each test checks how the proxy turns that reply into
 * a result or a thrown error.
 */
package install.referrer;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferrerServiceProxyTest {

    /**
     * Because asBinder returns the stub itself, the proxy's transactions reach this onTransact
     * directly in the same process.
     */
    ReferrerServiceProxy proxy = new ReferrerServiceProxy(new ReferrerServiceStub() {
        public IBinder asBinder() {
            return this;
        }

        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code != TRANSACTION_getInstallReferrer) return false;
            data.enforceInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            // Skips the int the proxy writes ahead of the request bundle.
            data.readInt();
            Bundle answer = Bundle.CREATOR.createFromParcel(data);
            int n = answer.getInt("n");
            if (n < 0) {
                reply.writeException(new IllegalStateException());
                return true;
            }
            reply.writeNoException();
            // This int precedes the bundle: ask(0) puts zero here and the test expects null, while
            // ask(3) gets 6 back.
            reply.writeInt(n);
            answer.putInt("n", n * 2);
            answer.writeToParcel(reply, 0);
            return true;
        }
    });

    Bundle ask(int n) throws Exception {
        Bundle request = new Bundle();
        request.putInt("n", n);
        return proxy.getInstallReferrer(request);
    }

    @Test
    public void answersEachRequest() throws Exception {
        assertEquals(2, ask(1).getInt("n"));
        assertEquals(6, ask(3).getInt("n"));
        assertNull(ask(0));
    }

    @Test
    public void errorsReachTheCaller() {
        assertThrows(IllegalStateException.class, () -> ask(-1));
        // A null request is expected to fail with NullPointerException.
        assertThrows(NullPointerException.class, () -> proxy.getInstallReferrer(null));
    }
}
