/*
 * Binder side of PushCallback: unpacks the first call transaction into a PushMessage and passes it
 * to the subclass's call.
 */
package app.push.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PushCallbackStub extends Binder implements PushCallback {

  @Override public IBinder asBinder() {
    return this;
  }

  @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    if (code != FIRST_CALL_TRANSACTION) {
      return super.onTransact(code, data, reply, flags);
    }
    data.enforceInterface("cn.asus.push.IAIDLCallback");
    // A leading int of 1 means a message follows in the parcel; any other value passes null.
    call(data.readInt() == 1 ? new PushMessage(data) : null);
    return true;
  }

  public static PushCallback getDefaultImpl() {
    return PushCallbackProxy.defaultImpl;
  }
}
