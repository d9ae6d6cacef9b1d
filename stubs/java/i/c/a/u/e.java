// Stands in for Glide's com.bumptech.glide.util.Executors under its shipped short name i.c.a.u.e.
package i.c.a.u;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class e {
    /** Main thread executor. */
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
