package app.ads;

import android.util.Log;
import android.widget.Toast;

import com.sollafen.ntk77.NoWhiteActivity.LegacyDownloadCallback;

/**
 * Runs on the UI thread after a download completes.
 */
public class DownloadSuccessTask implements Runnable {
    public final LegacyDownloadCallback owner;

    @Override
    public void run() {
        // Checking first avoids dismissing a dialog that was never shown or was already closed.
        if (this.owner.owner.activity.downloadDialog.isShowing()) {
            this.owner.owner.activity.downloadDialog.dismiss();
        }
        Log.d("xiazai", "下载成功了");
        Toast.makeText(this.owner.owner.activity.getApplicationContext(), "下载成功", Toast.LENGTH_SHORT).show();
    }

    public DownloadSuccessTask(LegacyDownloadCallback owner) {
        this.owner = owner;
    }
}
