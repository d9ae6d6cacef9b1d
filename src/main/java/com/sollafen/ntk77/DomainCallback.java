/*
 * Receives a failure message from the config fetch and reposts it to the activity's UI thread,
 * where DomainErrorRunnable shows it as a toast.
 */
package com.sollafen.ntk77;

import app.ads.ApiClient;

 public class DomainCallback implements ApiClient.Listener {
    public final NoWhiteActivity activity;

    public DomainCallback(NoWhiteActivity activity) {
        this.activity = activity;
    }

     @Override
     public void onFailure(String message) {
         activity.runOnUiThread(new DomainErrorRunnable(this, message));
     }
 }
