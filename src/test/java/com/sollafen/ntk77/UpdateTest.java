/*
 * Robolectric tests of the version check that follows the splash. A reply with a data object opens
 * adHelper's dialog with the notes, while the default reply shows nothing. Another status toasts
 * its message and fetches /configs/config.js. The update button downloads the APK with progress
 * and then starts the installer. skipToTheVersionCheck launches and taps the countdown so the
 * check runs at once. allowInstalls sets the package manager's answer on install permission, which
 * decides whether the download starts or a prompt comes first.
 */
package com.sollafen.ntk77;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import java.io.File;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The version check and the APK update. */
public class UpdateTest extends AppTestBase {
    /**
     * Status 20000 with data: version 1.1, android_must_update 0, notes as HTML, and a download
     * url on the mock server's /apk/update.apk; the dialog shows the notes without their tags.
     */
    static final String UPDATE = "{\"status\":20000,\"message\":\"ok\",\"data\":{\"id\":1,\"android_version\":\"1.1\","
            + "\"android_must_update\":0,\"android_update_manual\":\"<p>新版本</p>\",\"android_download_url\":\""
            + DOMAIN + "/apk/update.apk\"}}";

    NoWhiteActivity skipToTheVersionCheck() throws Exception {
        NoWhiteActivity activity = launch();
        waitFor(() -> !activity.domain.isEmpty());
        activity.countdownView.performClick();
        return activity;
    }

    void allowInstalls(boolean allowed) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(allowed);
    }

    @Test
    public void aDataObjectShowsTheNotes() throws Exception {
        replies.put("/api/v1/common/version", json(UPDATE));
        NoWhiteActivity activity = skipToTheVersionCheck();
        waitFor(() -> activity.adHelper.dialog.isShowing());
        assertEquals("新版本", activity.adHelper.contentText.getText().toString().trim());
    }

    @Test
    public void status40000ShowsNothingAndAnotherStatusToastsAndFetchesTheListAgain() throws Exception {
        NoWhiteActivity activity = skipToTheVersionCheck();
        assertNotNull(takeRequest("/api/v1/common/version"));
        // Waiting 300 ms and then idling lets the reply reach the main looper; waitFor cannot wait
        // for something that must not happen.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.adHelper.dialog.isShowing());
        assertEquals(0, ShadowToast.shownToastCount());

        replies.put("/api/v1/common/version", json("{\"status\":50000,\"message\":\"版本检查失败\"}"));
        // Calling checkVersion again directly reruns the check against the new failing reply.
        NoWhiteActivity.checkVersion(activity);
        waitFor(() -> ShadowToast.showedToast("版本检查失败"));
        assertNotNull(takeRequest("/configs/config.js"));
    }

    @Test
    public void updateDownloadsWithProgressAndStartsTheInstaller() throws Exception {
        replies.put("/api/v1/common/version", json(UPDATE));
        // 100,000 zero bytes; the saved file's size and the bar's max and progress all equal this
        // count.
        replies.put("/apk/update.apk", new MockResponse().setBody(new Buffer().write(new byte[100_000])));
        allowInstalls(true);
        NoWhiteActivity activity = skipToTheVersionCheck();
        waitFor(() -> activity.adHelper.dialog.isShowing());
        activity.adHelper.dialog.findViewById(R.id.btn_update).performClick();
        // A one-element array, so the lambda can keep the intent it finds.
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = nextStarted(Intent.ACTION_VIEW)) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The authority is the package name plus ".fileprovider", as the update callback builds it
        // with FileProvider.
        assertEquals("content://com.sollafen.ntk77.fileprovider/apk/update.apk", install[0].getDataString());
        assertEquals(100_000, new File(i.d.a.b.c.b).length());
        ProgressBar bar = activity.adHelper.progressBar;
        assertEquals(View.GONE, activity.adHelper.actionLayout.getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(100_000, bar.getMax());
        assertEquals(100_000, bar.getProgress());
    }

    @Test
    public void withoutTheInstallPermissionAsksAndChecksAgain() throws Exception {
        replies.put("/api/v1/common/version", json(UPDATE));
        allowInstalls(false);
        NoWhiteActivity activity = skipToTheVersionCheck();
        waitFor(() -> activity.adHelper.dialog.isShowing());
        View update = activity.adHelper.dialog.findViewById(R.id.btn_update);
        update.performClick();
        // Without the permission the update button opens this prompt; pressing its positive button
        // while still refused only toasts.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("温馨提示", shadowOf(ask).getTitle().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("不允许安装咋搞？强制更新就退出应用程序吧！"));

        update.performClick();
        // Granting between the click and the prompt's button shows that the permission is checked
        // again when the button is pressed, which then starts the download.
        allowInstalls(true);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(takeRequest("/apk/update.apk"));
    }
}
