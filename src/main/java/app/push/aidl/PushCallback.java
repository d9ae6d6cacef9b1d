/*
 * Binder interface through which a PushMessage is delivered back to the caller.
 */
package app.push.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface PushCallback extends IInterface {
  void call(PushMessage message) throws RemoteException;
}
