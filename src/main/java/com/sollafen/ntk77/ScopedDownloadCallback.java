/*
 * Failure callback for image downloads on Android 10 and later; it reposts the message to the UI
 * thread, where ScopedDownloadFailureRunnable shows it.
 */
package com.sollafen.ntk77;

import app.ads.ApiClient;

public class ScopedDownloadCallback implements ApiClient.DownloadCallback {
    public final NoWhiteActivity.JsBridge bridge;

    public ScopedDownloadCallback(NoWhiteActivity.JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onFailure(String message) {
        bridge.getActivity().runOnUiThread(new ScopedDownloadFailureRunnable(this, message));
    }
}
