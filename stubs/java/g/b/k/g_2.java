package g.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/** Stand-in for appcompat's AlertDialog under its shipped short name: its Builder a makes a platform AlertDialog. */
public class g_2 {
    public static class a {
        public final AlertController.b a = new AlertController.b();
        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        /**
         * Builds a platform dialog, not appcompat's.
         */
        public AlertDialog a() {
            return new AlertDialog.Builder(context).setTitle(a.f).setMessage(a.h)
                    .setPositiveButton(a.i, a.j).setNegativeButton(a.k, a.l).create();
        }
    }
}
