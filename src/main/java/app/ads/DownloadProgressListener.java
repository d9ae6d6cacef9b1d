package app.ads;

import android.view.View;
import android.widget.ProgressBar;

import app.ads.dialog.UpdateDialog;

import com.sollafen.ntk77.NoWhiteActivity;

public class DownloadProgressListener implements i.d.a.b.c {

    public final NoWhiteActivity activity;

    public DownloadProgressListener(NoWhiteActivity activity) {
        this.activity = activity;
    }

        public void a(long contentLength, long downloaded) {
            long remainder = downloaded % contentLength;
            activity.adHelper.actionLayout.setVisibility(View.GONE);
            UpdateDialog updateDialog = activity.adHelper;
            int value = Math.toIntExact(contentLength);
            ProgressBar bar = updateDialog.progressBar;
            bar.setMax(value);
            updateDialog = activity.adHelper;
            value = Math.toIntExact(downloaded);
            bar = updateDialog.progressBar;
            bar.setVisibility(View.VISIBLE);
            updateDialog.progressBar.setProgress(value);
        }

}
