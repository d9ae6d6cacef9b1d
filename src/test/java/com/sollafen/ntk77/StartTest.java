/*
 * Robolectric tests of the launch screen. They cover a countdown that starts at "4s", ticks on the
 * main looper, and ends by hiding the splash layout, showing the web view layout and requesting
 * /api/v1/common/version. They also cover a tap on the countdown that skips it at once, and the
 * root content view resizing when the keyboard shrinks the visible frame. Each test launches
 * NoWhiteActivity and waits until activity.domain is filled by background work. It then advances
 * the paused main looper by hand, so the posted countdown steps run.
 */
package com.sollafen.ntk77;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDisplay;

/** The countdown, skipping it, and the keyboard. */
public class StartTest extends AppTestBase {
    @Test
    public void countdownEndsOnTheWebViewAndChecksTheVersion() throws Exception {
        NoWhiteActivity activity = launch();
        assertEquals("4s", activity.countdownView.getText().toString());
        waitFor(() -> !activity.domain.isEmpty());
        // 2.1 seconds of looper time take the text from "4s" to "2s", one step a second; 3 more
        // seconds (5.1 in all) pass the end of the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("2s", activity.countdownView.getText().toString());
        assertEquals(View.VISIBLE, activity.splashLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("跳过", activity.countdownView.getText().toString());
        assertEquals(View.GONE, activity.splashLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.webViewLayout.getVisibility());
        assertNotNull(takeRequest("/api/v1/common/version"));
    }

    @Test
    public void tappingTheCountdownSkipsAtOnce() throws Exception {
        NoWhiteActivity activity = launch();
        waitFor(() -> !activity.domain.isEmpty());
        activity.countdownView.performClick();
        assertEquals(View.GONE, activity.splashLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.webViewLayout.getVisibility());
        assertNotNull(takeRequest("/api/v1/common/version"));
        // Six more seconds leave the text at "4s", so the skip also stops the posted ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("4s", activity.countdownView.getText().toString());
    }

    @Test
    public void contentHeightFollowsTheVisibleFrameWhenTheKeyboardShows() throws Exception {
        NoWhiteActivity activity = launch();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        int originalHeight = content.getHeight();
        int displayHeight = ShadowDisplay.getDefaultDisplay().getHeight();
        // Halving the display height and firing a global layout imitates the keyboard; with a
        // 1000-pixel display the content height becomes 500 plus the status bar height.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(displayHeight / 2);
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        int statusBarHeight = activity.getResources().getDimensionPixelSize(
                activity.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        assertEquals(displayHeight / 2 + statusBarHeight, content.getLayoutParams().height);
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(displayHeight);
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(originalHeight, content.getLayoutParams().height);
    }
}
