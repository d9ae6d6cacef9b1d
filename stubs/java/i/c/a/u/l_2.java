// Stands in for Glide's com.bumptech.glide.util.Util under its shipped short name i.c.a.u.l_2.
package i.c.a.u;

import android.os.Looper;

public class l_2 {
    /** Util.assertMainThread. */
    public static void a() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
