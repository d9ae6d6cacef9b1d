/*
 * Runs on the UI thread after an image download below Android 10 fails: it closes the activity's
 * shared download dialog if it is open, then shows the message as a toast and logs it.
 */
package com.sollafen.ntk77;

import android.util.Log;
import android.widget.Toast;

public class LegacyDownloadFailureRunnable implements Runnable {
    public final LegacyDownloadCallback callback;
    public final String message;

    public LegacyDownloadFailureRunnable(LegacyDownloadCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        if (callback.bridge.getActivity().downloadDialog.isShowing()) {
            callback.bridge.getActivity().downloadDialog.dismiss();
        }

        // 显示下载失败提示
        Toast.makeText(callback.bridge.getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        Log.d("xiazai","下载失败了"+message);

    }
}
