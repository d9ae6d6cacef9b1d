/*
 * Shows download progress in the activity's adHelper: each report hides the action layout and
 * fills the progress bar.
 */
package app.ads;

import android.view.View;
import android.widget.ProgressBar;

import com.sollafen.ntk77.NoWhiteActivity;

public class DownloadProgressListener implements i.d.a.b.c {

    public final NoWhiteActivity activity;

    public DownloadProgressListener(NoWhiteActivity activity) {
        this.activity = activity;
    }

        public void a(long contentLength, long downloaded) {
            long remainder = downloaded % contentLength;
            activity.adHelper.actionLayout.setVisibility(View.GONE);
            ProgressBar bar = activity.adHelper.progressBar;
            // Math.toIntExact throws ArithmeticException once a length passes Integer.MAX_VALUE,
            // about 2 GiB; e.g. 5,000,000 total and 1,250,000 done shows a quarter-full bar.
            bar.setMax(Math.toIntExact(contentLength));
            int value = Math.toIntExact(downloaded);
            bar.setVisibility(View.VISIBLE);
            bar.setProgress(value);
        }

}
