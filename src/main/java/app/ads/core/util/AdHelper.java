/*
 * Builds an UpdateDialog around the given activity, so it offers that dialog's views and listener
 * as they are.
 */
package app.ads.core.util;

import android.content.Context;

import app.ads.dialog.UpdateDialog;

import com.sollafen.ntk77.NoWhiteActivity;

/** The activity's update dialog. */
public class AdHelper extends UpdateDialog {
    public AdHelper(Context context, NoWhiteActivity activity) {
        super(activity);
    }
}
