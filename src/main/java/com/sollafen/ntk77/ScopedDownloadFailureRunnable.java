/*
 * Shows a failed image download on Android 10 or later as a short toast and logs it on the UI
 * thread; unlike the older-Android runnable, it leaves the download dialog alone.
 */
package com.sollafen.ntk77;

import android.util.Log;
import android.widget.Toast;

public class ScopedDownloadFailureRunnable implements Runnable {
    public final ScopedDownloadCallback callback;
    public final String message;

    public ScopedDownloadFailureRunnable(ScopedDownloadCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(callback.bridge.getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        Log.d("xiazai","下载失败了"+message);
    }
}
