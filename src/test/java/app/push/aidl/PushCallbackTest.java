/*
 * Exercises the push AIDL classes, with every callback recorded in calls. It covers an invoke
 * round trip through PushExample.ServiceStandIn, asInterface returning a local object, and
 * PushCallbackProxy falling back to defaultImpl.
 */
package app.push.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushCallbackTest {
  private final List<PushMessage> calls = new ArrayList<>();
  private final PushCallbackStub callback = new PushCallbackStub() {
    @Override public void call(PushMessage message) {
      calls.add(message);
    }
  };

  @Test public void invokeReachesServiceAndComesBack() throws Exception {
    Bundle extras = new Bundle();
    extras.putString("greeting", "hi");
    PushExample.ServiceStandIn service = new PushExample.ServiceStandIn();

    // The message is written to the service's binder, and the service calls back through the
    // binder of callback, so both sides must see the same tag and extras.
    PushInvokeStub.asInterface(service).invoke(new PushMessage("tag", extras), callback);

    assertEquals("tag", service.received.tag);
    assertEquals("hi", service.received.extras.getString("greeting"));
    assertEquals(1, calls.size());
    assertEquals("tag", calls.get(0).tag);
    assertEquals("hi", calls.get(0).extras.getString("greeting"));
  }

  @Test public void asInterfaceReturnsLocalObject() {
    PushInvokeService local = new PushInvokeService() {
      @Override public void invoke(PushMessage message, PushCallback callback) {}
      @Override public IBinder asBinder() {
        return null;
      }
    };
    Binder binder = new Binder();
    // Attaching under the invoke descriptor lets asInterface find the local object and return it
    // as is, rather than wrapping the binder.
    binder.attachInterface(local, "cn.asus.push.IAIDLInvoke");

    assertSame(local, PushInvokeStub.asInterface(binder));
  }

  @Test public void deadRemoteFallsBackToDefaultImpl() throws Exception {
    PushCallbackProxy.defaultImpl = callback;
    try {
      PushMessage message = new PushMessage("tag", null);
      // A bare Binder has no handler for the call; the test expects the proxy to pass the same
      // message instance to defaultImpl instead.
      new PushCallbackProxy(new Binder()).call(message);
      assertEquals(1, calls.size());
      assertSame(message, calls.get(0));
    } finally {
      // defaultImpl is static, so it is reset to keep it from leaking into other tests.
      PushCallbackProxy.defaultImpl = null;
    }
  }
}
