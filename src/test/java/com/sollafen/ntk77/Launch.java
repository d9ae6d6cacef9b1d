/*
 * Steps the main looper in 100 ms slices of both wall time and app time for 60 rounds. It prints
 * each new toast as it appears and a status line every tenth round. At the end it prints a showing
 * dialog's texts, the WebView's last loaded URL and every activity the app started.
 */
package com.sollafen.ntk77;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: plays the host's part for NoWhiteActivity (the device's ANDROID_ID, the launch, six
 * seconds of the app's clock while the network answers) and prints what the screen shows.
 * Run by bash stubs/run.sh, or mvn -q test -Dtest=Launch with the stand-in server up.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Set before the activity is built, so the value is in place from the first lookup.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        NoWhiteActivity activity = Robolectric.buildActivity(NoWhiteActivity.class).setup().get();
        int toasts = 0;
        for (int step = 1; step <= 60; step++) {
            Thread.sleep(100);
            // The sleep gives network threads real time to answer, and idleFor moves the looper
            // clock by the same 100 ms so delayed tasks such as the countdown can fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // toasts counts what has been printed; only the latest toast's text is read, so two
            // toasts within one slice print the later text twice.
            for (; toasts < ShadowToast.shownToastCount(); toasts++) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Every tenth step is one second of app time: step 10 prints '1s' and step 60 prints
            // '6s'.
            if (step % 10 == 0) {
                System.out.println(step / 10 + "s: countdown " + activity.countdownView.getText()
                        + ", splash " + shown(activity.splashLayout) + ", web view " + shown(activity.webViewLayout)
                        + ", ad image " + (activity.items.isEmpty() ? "not loaded" : activity.adImageView.getDrawable()
                        .getClass().getSimpleName() + " of " + activity.items.get(0).adImage));
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
        }
        System.out.println("web view: " + shadowOf(activity.webView).getLastLoadedUrl());
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("started: " + intent);
        }
    }

    private static String shown(View view) {
        return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are dropped; each non-empty one is bracketed and followed by a space,
            // and groups recurse into their children in order.
            return text.length() == 0 ? "" : "[" + text + "] ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
