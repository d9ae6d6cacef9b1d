/*
 * Failure path for the first-launch statistics post: it reposts the message to the UI thread,
 * where ShowToastRunnable shows it.
 */
package com.sollafen.ntk77;

import app.ads.ApiClient;

public class ToastCallback implements ApiClient.ResultCallback {
    public final NoWhiteActivity activity;

    public ToastCallback(NoWhiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(final String message) {
        activity.runOnUiThread(new ShowToastRunnable(this, message));
    }
}
