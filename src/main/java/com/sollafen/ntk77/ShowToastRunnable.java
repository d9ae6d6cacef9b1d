/*
 * Shows the given message as a short toast through the activity held by ToastCallback; it is
 * posted with runOnUiThread so the toast is made on the UI thread.
 */
package com.sollafen.ntk77;

import android.widget.Toast;

public class ShowToastRunnable implements Runnable {
    public final ToastCallback callback;
    public final String message;

    public ShowToastRunnable(ToastCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(callback.activity, this.message, Toast.LENGTH_SHORT).show();

    }
}
