/*
 * Shows a message as a short toast on the UI thread of the held activity, and lends that activity
 * to the update-dialog classes.
 */
package app.ads;

import com.sollafen.ntk77.NoWhiteActivity;

public class ActivityMessageHandler implements ApiClient.ErrorCallback{

    public final NoWhiteActivity activity;

    public ActivityMessageHandler(NoWhiteActivity activity) {
        this.activity = activity;
    }

    public void showMessage(String message) {
        activity.runOnUiThread(new ShowToastRunnable(this, message));
    }
}
