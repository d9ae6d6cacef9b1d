package i.d.a.c;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the APK update library's downloader under its shipped short name. */
public class b {
    /** running calls by tag */
    public static final Map<Object, l.f> c = new HashMap<>();
    public static b d;
    public static final Handler e = new Handler(Looper.getMainLooper());

    public final h_2 b = new h_2();

    /** Cancels the call under this tag. */
    public static void b(Object tag) {
        l.f call = c.remove(tag);
        if (call != null) {
            ((l.l0.g.e) call).call.cancel();
        }
    }
}
