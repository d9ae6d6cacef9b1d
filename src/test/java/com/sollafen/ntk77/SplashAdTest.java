/*
 * Checks the splash ad built from the init/images reply. A good reply shows the first ad's image
 * and opens its link on click; a failed status leaves the splash untouched.
 */
package com.sollafen.ntk77;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import org.junit.Test;

/** The splash ad. */
public class SplashAdTest extends AppTestBase {
    /**
     * One ad entry of the reply's JSON; every entry points at the same image path and differs only
     * in id and link.
     */
    static String ad(int id, String url) {
        return "{\"id\":" + id + ",\"title\":\"广告\",\"desc\":\"\",\"type\":1,\"position\":1,\"ad_image\":\""
                + DOMAIN + "/images/ad.png\",\"ad_url\":\"" + url + "\"}";
    }

    @Test
    public void showsTheFirstAdAndOpensItsLink() throws Exception {
        replies.put("/api/v1/init/images", json("{\"status\":20000,\"message\":\"ok\",\"data\":["
                + ad(1, "https://ad.example/one") + "," + ad(2, "https://ad.example/two") + "]}"));
        replies.put("/images/ad.png", dataFile("images/ad.png"));
        NoWhiteActivity activity = launch();
        waitFor(() -> activity.adImageView.getDrawable() instanceof BitmapDrawable);
        activity.adImageView.performClick();
        // Activities started earlier in the launch are skipped until one with ACTION_VIEW.
        Intent intent = nextStarted(Intent.ACTION_VIEW);
        assertEquals("https://ad.example/one", intent.getDataString());
    }

    @Test
    public void aFailedReplyLeavesTheSplashAsItIs() throws Exception {
        replies.put("/api/v1/init/images", json("{\"status\":50000,\"message\":\"失败\",\"data\":["
                + ad(1, "https://ad.example/one") + "]}"));
        NoWhiteActivity activity = launch();
        // Confirms the app sent the request; the sleep and idle below give its reply time to
        // arrive and be handled.
        assertNotNull(takeRequest("/api/v1/init/images"));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.items.isEmpty());
        // A status of 50000 is expected to be ignored even with ads in data, so the image keeps
        // its ColorDrawable and gets no click listener.
        assertTrue(activity.adImageView.getDrawable() instanceof ColorDrawable);
        assertFalse(activity.adImageView.hasOnClickListeners());
    }
}
