/*
 * Posted to the UI thread with a progress value, it shows the activity's downloadDialog and sets
 * its progress; show is called again on every run.
 */
package app.ads;

import com.sollafen.ntk77.LegacyDownloadCallback;

public class DownloadProgressTask implements Runnable {
    public final LegacyDownloadCallback owner;
    public final int progress;

    @Override
    public void run() {
        this.owner.bridge.getActivity().downloadDialog.show();
        this.owner.bridge.getActivity().downloadDialog.setProgress(this.progress);
    }

    public DownloadProgressTask(LegacyDownloadCallback owner, int progress) {
        this.owner = owner;
        this.progress = progress;
    }
}
