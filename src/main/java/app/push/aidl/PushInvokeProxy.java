/*
 * Marshals invoke() into a one-way binder transaction with code 2, carrying the message and the
 * callback's binder.
 */
package app.push.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PushInvokeProxy implements PushInvokeService {
  public IBinder remote;

  public IBinder asBinder() {
    return this.remote;
  }

  public final void invoke(PushMessage message, PushCallback callback) throws RemoteException {
    Parcel data = Parcel.obtain();
    try {
      data.writeInterfaceToken("cn.asus.push.IAIDLInvoke");
      // The flag is always 1, so message must not be null; a null message or callback throws
      // NullPointerException before anything is sent.
      data.writeInt(1);
      data.writeString(message.tag);
      data.writeBundle(message.extras);
      data.writeStrongBinder(callback.asBinder());
      // The transact result is ignored and there is no reply parcel.
      this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  public PushInvokeProxy(IBinder binder) {
    this.remote = binder;
  }
}
