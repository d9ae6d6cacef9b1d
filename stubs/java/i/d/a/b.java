package i.d.a;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

/**
 * Stand-in for the APK update library's manager under its shipped short name: the APK's url and
 * save path, the progress listener, and the install permission check.
 */
public class b {
    /** the manager */
    public static b c;
    public static Context d;
    public static c e_2;
    /** a download is running */
    public static boolean f;

    public String a_4;
    public String b;

    public static b e(Context context) {
        d = context;
        if (c == null) {
            c = new b();
        }
        return c;
    }

    /** Install permission: granted goes to a(), refused to b(). */
    public static void d(Activity activity, e callback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || activity.getPackageManager().canRequestPackageInstalls()) {
            callback.a();
        } else {
            callback.b();
        }
    }

    /** Download progress, on the main thread. */
    public interface c {
        void a(long total, long done);
    }

    public interface d {
    }

    public interface e {
        void a();

        void b();
    }
}
