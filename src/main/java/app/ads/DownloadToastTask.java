/*
 * Shows a short 下载成功 toast on the UI thread after an image has been saved, using the application
 * context of the activity reached through the owner's bridge.
 */
package app.ads;

import android.widget.Toast;

import com.sollafen.ntk77.ScopedDownloadCallback;

public class DownloadToastTask implements Runnable {
    public final ScopedDownloadCallback owner;

    @Override
    public void run() {
        Toast.makeText(this.owner.bridge.getActivity().getApplicationContext(), "下载成功", Toast.LENGTH_SHORT).show();
    }

    public DownloadToastTask(ScopedDownloadCallback owner) {
        this.owner = owner;
    }
}
