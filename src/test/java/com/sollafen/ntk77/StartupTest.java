/*
 * Robolectric tests of launch-time work: a POST of the device code to the statistics endpoint,
 * sent only on the first launch; a toast of the message from a failing statistics reply; and a
 * dialog shown when notifications are off, whose negative button closes it and whose positive
 * button opens the app's notification settings. Canned replies go into replies by path, and
 * takeRequest gives the recorded request for a path, or null when none came.
 */
package com.sollafen.ntk77;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** First-launch statistics and the notification prompt. */
public class StartupTest extends AppTestBase {
    @Test
    public void onlyTheFirstLaunchPostsStatistics() throws Exception {
        launch();
        RecordedRequest post = takeRequest("/api/v1/statistics/index");
        assertEquals("POST", post.getMethod());
        assertEquals("device=2&device_code=" + DEVICE_CODE, post.getBody().readUtf8());
        // A second launch in the same test sends no statistics request, so the first-launch mark
        // outlives the activity.
        launch();
        assertNull(takeRequest("/api/v1/statistics/index"));
    }

    @Test
    public void aFailedStatisticsReplyToastsItsMessage() throws Exception {
        replies.put("/api/v1/statistics/index", json("{\"status\":50000,\"message\":\"统计失败\"}"));
        launch();
        waitFor(() -> ShadowToast.showedToast("统计失败"));
    }

    @Test
    public void notificationsOffAskToOpenThem() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请在“通知”中打开通知权限", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // The negative button closed the dialog, so it is shown again before the positive button
        // is tried.
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = nextStarted(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        assertEquals(app.getPackageName(), intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
