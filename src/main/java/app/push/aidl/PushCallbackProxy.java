/*
 * Sends call() across a binder as a one-way transaction with no reply parcel, falling back to a
 * default implementation when transact returns false.
 */
package app.push.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PushCallbackProxy implements PushCallback {
  public IBinder remote;
  public static PushCallback defaultImpl;

  public IBinder asBinder() {
    return this.remote;
  }

  public final void call(PushMessage message) throws RemoteException {
    Parcel data = Parcel.obtain();
    try {
      data.writeInterfaceToken("cn.asus.push.IAIDLCallback");
      // The 1 or 0 flag marks whether a message follows; tag then extras must stay in this order,
      // the same one PushMessage(Parcel) reads.
      if (message != null) {
        data.writeInt(1);
        data.writeString(message.tag);
        data.writeBundle(message.extras);
      } else {
        data.writeInt(0);
      }
      // With FLAG_ONEWAY the caller does not wait; only a false return with a default
      // implementation set runs call() locally.
      if (this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY) || PushCallbackStub.getDefaultImpl() == null)
        return;
      PushCallbackStub.getDefaultImpl().call(message);
    } finally {
      data.recycle();
    }
  }
  public PushCallbackProxy(IBinder iBinder) {
    this.remote = iBinder;
  }
}
