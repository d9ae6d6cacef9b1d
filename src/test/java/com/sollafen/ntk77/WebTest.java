/*
 * Robolectric tests of the activity's WebView. It loads the bundled index page with the device
 * code and system in its hash. A progress bar follows the chrome client and hides when the page
 * finishes, and the back key goes back in the page history. The WebViewClient routes links:
 * weixin:, alipays: and t.me links open outside, other https links load in place, and tel: is
 * dropped. A payment link with no app to handle it gives a toast or a dialog. Page downloads open
 * outside, and the file chooser hands the page the picked URI or an empty array.
 */
package com.sollafen.ntk77;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The web app, downloads from the page, and file upload. */
public class WebTest extends AppTestBase {
    @Test
    public void loadsTheAppWithTheDeviceCodeAndHidesTheBarWhenLoaded() throws Exception {
        NoWhiteActivity activity = launch();
        WebView web = activity.webView;
        String url = "file:///android_asset/index.html#/index?device=" + DEVICE_CODE + "&system=android";
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 60);
        assertEquals(60, activity.progressBar.getProgress());
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        shadowOf(web).setCanGoBack(true);
        // The key listener is read by reflection from View's private mListenerInfo, since View
        // offers no getter for it.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }

    @Test
    public void linksOpenOutsideLoadInsideOrAreDropped() throws Exception {
        NoWhiteActivity activity = launch();
        WebView web = activity.webView;
        WebViewClient client = shadowOf(web).getWebViewClient();
        nextStarted("none");
        // Each link is taken by the app (true) and passed on unchanged in an ACTION_VIEW intent,
        // while the WebView stays on the file: page.
        for (String link : new String[] {"weixin://wap/pay?prepay=1", "alipays://platformapi/startapp", "https://t.me/group"}) {
            assertTrue(client.shouldOverrideUrlLoading(web, link));
            assertEquals(link, nextStarted(Intent.ACTION_VIEW).getDataString());
        }
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("file:"));
        assertTrue(client.shouldOverrideUrlLoading(web, "https://page.example/next"));
        assertEquals("https://page.example/next", shadowOf(web).getLastLoadedUrl());
        // tel: also returns true but is neither loaded nor started, so it is dropped.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
        assertEquals("https://page.example/next", shadowOf(web).getLastLoadedUrl());
        assertNull(nextStarted(Intent.ACTION_VIEW));

        // checkActivities(true) makes Robolectric throw ActivityNotFoundException for an intent no
        // activity resolves, so the payment links reach the app's no-client paths.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        client.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepay=1");
        assertEquals("未检测到微信客户端，请安装后重试。", ShadowToast.getTextOfLatestToast());
        client.shouldOverrideUrlLoading(web, "alipays://platformapi/startapp");
        assertEquals("未检测到支付宝客户端，请安装后重试。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aDownloadFromThePageOpensOutside() throws Exception {
        WebView web = launch().webView;
        // The arguments are url, user agent, content disposition, MIME type and length.
        shadowOf(web).getDownloadListener().onDownloadStart("https://files.example/a.zip", "", "", "application/zip", 10);
        assertEquals("https://files.example/a.zip", nextStarted(Intent.ACTION_VIEW).getDataString());
    }

    @Test
    public void thePickedFileOrNoneReachesThePage() throws Exception {
        NoWhiteActivity activity = launch();
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        Uri[][] received = new Uri[1][];
        Uri picked = Uri.parse("content://files/picture.png");
        chrome.onShowFileChooser(activity.webView, value -> received[0] = value, null);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // The chooser is started for a result with request code 2; receiveResult sends the reply
        // back under it.
        assertEquals(2, chooser.requestCode);
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[] {picked}, received[0]);

        chrome.onShowFileChooser(activity.webView, value -> received[0] = value, null);
        // A cancelled result with no data still answers the page, with an empty array rather than
        // null.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertArrayEquals(new Uri[0], received[0]);
    }
}
