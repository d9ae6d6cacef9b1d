package g.e.d;

import android.app.NotificationManager;
import android.content.Context;

/** Stand-in for androidx's NotificationManagerCompat under its shipped short name. */
public class e {
    public final Context a;
    public final NotificationManager b;

    public e(Context context) {
        a = context;
        b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
