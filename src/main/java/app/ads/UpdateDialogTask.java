/*
 * Fills and shows the update dialog held in the activity's adHelper, and links its update action
 * to this task's APK URL through a DialogDismissListener.
 */
package app.ads;

import android.text.Html;
import android.view.WindowManager;

import app.ads.dialog.UpdateDialog;

public class UpdateDialogTask implements Runnable {
    public final ActivityMessageHandler owner;
    public final String html;
    public final String apkUrl;
    public final int mustUpdate;

    public UpdateDialogTask(ActivityMessageHandler owner, String html, String apkUrl, int mustUpdate) {
        this.owner = owner;
        this.html = html;
        this.apkUrl = apkUrl;
        this.mustUpdate = mustUpdate;
    }

    public void run() {
        UpdateDialog ad = owner.activity.adHelper;
        if (ad.dialog != null) {
            ad.dialog.show();
        // set the dialog height to 3/5 of the screen
            WindowManager.LayoutParams p = ad.dialog.getWindow().getAttributes();
            // Height is set after show() and is three fifths of the display height, e.g. 2400
            // pixels gives 1440.
            p.height = ad.activity.getWindowManager().getDefaultDisplay().getHeight() * 3 / 5;
            ad.dialog.getWindow().setAttributes(p);
        }
    // 设置dialog内容
        ad.contentText.setText(Html.fromHtml(this.html));
    // set listener
        ad.listener = new DialogDismissListener(this);
    }
}
