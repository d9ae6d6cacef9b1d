/*
 * Links network callbacks to a NoWhiteActivity. Callbacks use the activity for UI-thread work, and
 * any failure is answered by posting an EmptyTask, so failures have no visible effect.
 */
package app.ads;

import com.sollafen.ntk77.NoWhiteActivity;

public class UiMessenger implements ApiClient.ProgressListener {
    public final NoWhiteActivity activity;

    @Override
    public void onFailure(String msg) {
        this.activity.runOnUiThread(new EmptyTask(this));
    }

    public UiMessenger(NoWhiteActivity activity) {
        this.activity = activity;
    }
}
