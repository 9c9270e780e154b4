/*
 * Binder interface with a single call, sendBundle, under the descriptor
 * "com.facebook.ppml.receiver.IReceiverService". Stub.asInterface returns the local implementation
 * when queryLocalInterface finds one, and otherwise wraps the binder in Proxy. Proxy marshals the
 * bundle into a Parcel, sends transaction code 1 and reads back either an exception or an int
 * result.
 */
package app.pellero;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {
    int sendBundle(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements ReceiverService {
        public static final int UNHANDLED_RESULT = 0;

        public static ReceiverService asInterface(IBinder binder) {
            IInterface local = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            if (local != null && local instanceof ReceiverService) {
                return (ReceiverService) local;
            }
            return new Proxy(binder);
        }

        public static final class Proxy implements ReceiverService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final int sendBundle(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    // The 1 marks a non-null bundle ahead of its contents, the AIDL convention for
                    // parcelable arguments; a null bundle would fail at writeToParcel.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    // Whether transact returns true or false, the code goes on to read the reply.
                    if (!this.remote.transact(1, data, reply, 0)) {
                        int ignored = Stub.UNHANDLED_RESULT;
                    }
                    // readException rethrows any exception the remote side wrote, before the int
                    // result is read.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
