/*
 * Sends one Bundle request over a Binder connection and returns the Bundle reply, marshalling both
 * by hand through Parcels.
 */
package install.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReferrerServiceProxy implements ReferrerService {

    public final IBinder remote;

    public ReferrerServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        // Writes a non-null flag before the Bundle; the reply uses the same flag convention, where
        // zero means no Bundle.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(ReferrerServiceStub.TRANSACTION_getInstallReferrer, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            // The reply is recycled here only on failure; on success it is still read below and
            // recycled afterwards.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        Bundle result = null;
        if (reply.readInt() != 0) {
            result = Bundle.CREATOR.createFromParcel(reply);
        }
        reply.recycle();
        return result;
    }
}
