// Stands in for Glide's com.bumptech.glide.Glide under its shipped short name i.c.a.b.
package i.c.a;

import android.app.Activity;
import android.content.Context;
import okhttp3.OkHttpClient;

public class b {
    private static b instance;
    final OkHttpClient client = new OkHttpClient();
    public final R f = new R();
    private final k_2 manager;

    private b(Context context) {
        Context app = context.getApplicationContext();
        manager = new k_2(this, app != null ? app : context);
    }

    public static synchronized b a(Context context) {
        if (instance == null) {
            instance = new b(context);
        }
        return instance;
    }

    /** Glide's RequestManagerRetriever. */
    public final class R {
        /**
         * Same manager for every activity; Glide binds one to each activity's lifecycle.
         */
        public k_2 c(Activity activity) {
            return manager;
        }
    }
}
