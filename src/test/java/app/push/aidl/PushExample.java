/*
 * Shows an invoke round trip. ServiceStandIn reads the message and the callback binder, then calls
 * back through PushCallbackProxy into a PushCallbackStub that prints what arrived.
 */
package app.push.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushExample {

  /** Plain stand-in of the push service: answers invoke (code 2) through the callback. */
  static class ServiceStandIn extends Binder {
    PushMessage received;

    @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      // 2 is FIRST_CALL_TRANSACTION + 1, the code this class answers as invoke; other codes go to
      // Binder's default handling.
      if (code != 2) {
        return super.onTransact(code, data, reply, flags);
      }
      data.enforceInterface("cn.asus.push.IAIDLInvoke");
      // The int before the message is the non-null flag; it is read and dropped so that the parcel
      // sits at the message's start.
      data.readInt();
      received = new PushMessage(data);
      // The callback binder follows the message in the parcel, so it can only be read after the
      // PushMessage constructor has read the message.
      IBinder callback = data.readStrongBinder();
      System.out.println("service got: " + received.tag + " " + received.extras.getString("greeting"));
      new PushCallbackProxy(callback).call(new PushMessage(received.tag, received.extras));
      return true;
    }
  }

  @Test public void run() throws RemoteException {
    Bundle extras = new Bundle();
    extras.putString("greeting", "hello");
    PushCallback callback = new PushCallbackStub() {
      @Override public void call(PushMessage message) {
        System.out.println("callback got: " + message.tag + " " + message.extras.getString("greeting"));
      }
    };
    PushInvokeStub.asInterface(new ServiceStandIn()).invoke(new PushMessage("tag", extras), callback);
  }
}
