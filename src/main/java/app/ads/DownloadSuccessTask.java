/*
 * Runs on the UI thread when a download finishes. It dismisses the activity's downloadDialog if it
 * is showing, logs the success and shows a short 下载成功 toast through the application context.
 */
package app.ads;

import android.util.Log;
import android.widget.Toast;

import com.sollafen.ntk77.LegacyDownloadCallback;

public class DownloadSuccessTask implements Runnable {
    public final LegacyDownloadCallback owner;

    @Override
    public void run() {
        if (this.owner.bridge.getActivity().downloadDialog.isShowing()) {
            this.owner.bridge.getActivity().downloadDialog.dismiss();
        }
        Log.d("xiazai", "下载成功了");
        Toast.makeText(this.owner.bridge.getActivity().getApplicationContext(), "下载成功", Toast.LENGTH_SHORT).show();
    }

    public DownloadSuccessTask(LegacyDownloadCallback owner) {
        this.owner = owner;
    }
}
