/*
 * Turns a binder into a PushInvokeService: null gives null, a same-process object under the same
 * descriptor is returned as is, anything else is wrapped in a PushInvokeProxy.
 */
package app.push.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class PushInvokeStub extends Binder implements PushInvokeService {

  public static PushInvokeService asInterface(IBinder iBinder) {
    if(iBinder == null) {
      return null;
    }
    IInterface iInterface = iBinder.queryLocalInterface("cn.asus.push.IAIDLInvoke");
    return (iInterface != null && (iInterface instanceof PushInvokeService))
        ? (PushInvokeService)iInterface : new PushInvokeProxy(iBinder);
  }
}
