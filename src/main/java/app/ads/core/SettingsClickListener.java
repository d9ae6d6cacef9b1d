/*
 * Serves as a dialog button's click handler that opens the system notification settings page for
 * this app's package.
 */
package app.ads.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.sollafen.ntk77.NoWhiteActivity;

/** "去设置": opens this app's notification settings. */
public class SettingsClickListener implements DialogInterface.OnClickListener {
    public final NoWhiteActivity activity;

    public SettingsClickListener(NoWhiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The package name is what makes the settings page open on this app rather than another.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}
