package androidx.appcompat.app;

import android.content.DialogInterface;

/** Stand-in for appcompat's AlertController: b holds the dialog's texts and button listeners. */
public class AlertController {
    public static class b {
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
    }
}
