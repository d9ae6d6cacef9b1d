/*
 * Shows a short toast on the UI thread for a failed domain lookup, with text chosen from the
 * message passed in by DomainCallback or fetchConfig.
 */
package com.sollafen.ntk77;

import android.widget.Toast;

public class DomainErrorRunnable implements Runnable {
    public final DomainCallback callback;
    public final String message;

    public DomainErrorRunnable(DomainCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        // Only the exact message "失效" gets the fixed "domain invalid" text; any other message,
        // such as "网络不可用", is appended to the generic failure text.
        if(this.message.equals("失效")){
            Toast.makeText(callback.activity, "域名失效", Toast.LENGTH_SHORT).show();
        }else{
                Toast.makeText(callback.activity, "域名获取失败" + message, Toast.LENGTH_SHORT).show();

            }
    }
}
