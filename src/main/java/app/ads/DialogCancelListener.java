/*
 * A dialog button listener that only cancels its own dialog; the activity passed to the
 * constructor is not kept.
 */
package app.ads;

import android.content.DialogInterface;

import com.sollafen.ntk77.NoWhiteActivity;

public class DialogCancelListener implements DialogInterface.OnClickListener {
    public DialogCancelListener(NoWhiteActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
