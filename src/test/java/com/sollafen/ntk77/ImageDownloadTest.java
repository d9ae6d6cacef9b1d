/*
 * Drives the bridge's downloadImage against MockWebServer replies. It covers a denied permission,
 * a save through MediaProviderStandIn, a save to external storage at SDK 28, and failed downloads
 * with their toasts.
 */
package com.sollafen.ntk77;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import media.MediaProviderStandIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Saving a picture the page asks for. */
public class ImageDownloadTest extends AppTestBase {
    static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    NoWhiteActivity.JsBridge launchWithPermission() throws Exception {
        // Granted before launch so the activity starts with write access; a test that needs it
        // denied revokes it afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        NoWhiteActivity activity = launch();
        // The bridge is the object the activity registered on its WebView under the name Android.
        return (NoWhiteActivity.JsBridge) shadowOf(activity.webView).getJavascriptInterface("Android");
    }

    @Test
    public void withoutPermissionItAsksAndFetchesNothing() throws Exception {
        NoWhiteActivity.JsBridge bridge = launchWithPermission();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(WRITE);
        bridge.downloadImage(DOMAIN + "/pic/a.png");
        assertArrayEquals(new String[] {WRITE}, shadowOf(bridge.getActivity()).getLastRequestedPermission().requestedPermissions);
        // Without the permission, no request for the picture should reach the server within
        // takeRequest's one-second wait.
        assertNull(takeRequest("/pic/a.png"));
    }

    @Test
    public void onAndroid10ThePictureIsSavedAsJpegThroughMediaStore() throws Exception {
        // Registered under the media authority, so MediaStore inserts from the app land in
        // media.rows.
        MediaProviderStandIn media = Robolectric.setupContentProvider(MediaProviderStandIn.class, "media");
        replies.put("/pic/a.png", dataFile("images/ad.png"));
        launchWithPermission().downloadImage(DOMAIN + "/pic/a.png");
        waitFor(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, media.rows.size());
        Uri row = media.rows.keySet().iterator().next();
        ContentValues values = media.rows.get(row);
        assertEquals("a.png", values.getAsString("_display_name"));
        assertEquals("image/jpeg", values.getAsString("mime_type"));
        assertEquals("DCIM/49tk", values.getAsString("relative_path"));
        byte[] stored = Files.readAllBytes(media.file(row).toPath());
        // 0xFF 0xD8 is the start-of-image marker that every JPEG file begins with, so the PNG body
        // was re-encoded.
        assertEquals((byte) 0xFF, stored[0]);
        assertEquals((byte) 0xD8, stored[1]);
    }

    @Test
    public void beforeAndroid10TheFileLandsInExternalStorageWithTheDialogClosed() throws Exception {
        // Forcing SDK_INT to 28 sends the save down the branch for devices before Android 10.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        replies.put("/pic/b.png", dataFile("images/ad.png"));
        NoWhiteActivity.JsBridge bridge = launchWithPermission();
        bridge.downloadImage(DOMAIN + "/pic/b.png");
        waitFor(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        File file = new File(Environment.getExternalStorageDirectory(), "49tk/b.png");
        // On this branch the file must hold the served bytes unchanged, with no JPEG re-encoding.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/images/ad.png")), Files.readAllBytes(file.toPath()));
        assertFalse(bridge.getActivity().downloadDialog.isShowing());
    }

    @Test
    public void failuresToastTheirMessage() throws Exception {
        NoWhiteActivity.JsBridge bridge = launchWithPermission();
        bridge.downloadImage(DOMAIN + "/pic/missing.png");
        waitFor(() -> "404：".equals(ShadowToast.getTextOfLatestToast()));
        // With invalid image data disallowed, the HTML body cannot decode as a bitmap, so this
        // download must fail.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        replies.put("/pic/page.png", json("<html></html>"));
        bridge.downloadImage(DOMAIN + "/pic/page.png");
        // Waits only until the 404 toast is replaced, then checks that the new toast is not the
        // success text.
        waitFor(() -> !"404：".equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals("下载成功", ShadowToast.getTextOfLatestToast());
        // With the server down, the request cannot connect at all, which is expected to toast the
        // network-error text.
        server.shutdown();
        bridge.downloadImage(DOMAIN + "/pic/c.png");
        waitFor(() -> "网络连接异常".equals(ShadowToast.getTextOfLatestToast()));
    }
}
