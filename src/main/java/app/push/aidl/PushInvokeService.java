/*
 * Binder interface that hands a PushMessage and a PushCallback to the other side.
 */
package app.push.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface PushInvokeService extends IInterface {
  void invoke(PushMessage message, PushCallback callback) throws RemoteException;
}
