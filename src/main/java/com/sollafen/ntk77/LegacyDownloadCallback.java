/*
 * Failure callback for image downloads below Android 10; it reposts the message to the UI thread
 * through LegacyDownloadFailureRunnable so the dialog and toast can be touched there.
 */
package com.sollafen.ntk77;

import app.ads.ApiClient;

public class LegacyDownloadCallback implements ApiClient.RequestCallback {
    public final NoWhiteActivity.JsBridge bridge;

    public LegacyDownloadCallback(NoWhiteActivity.JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onFailure(String message) {
        bridge.getActivity().runOnUiThread(new LegacyDownloadFailureRunnable(this, message));

    }

}
