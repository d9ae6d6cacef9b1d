/*
 * Drives a splash-screen countdown. Each tick writes the whole seconds left into the label held by
 * CountdownState. At the finish the label becomes an enabled, clickable 跳过 in the stored colour.
 * The finish also hides the splash layout, shows the web view layout and starts
 * NoWhiteActivity.checkVersion.
 */
package app.ads;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import com.sollafen.ntk77.NoWhiteActivity;
import com.sollafen.ntk77.NoWhiteActivity.SkipCallback;

public class CountdownTimer extends CountDownTimer {
    public final CountdownState holder;
    public final Boolean clickable;
    public final Boolean enabled;
    public final CountdownState.TimerCallback callback;

    @Override
    public void onFinish() {
        // The label is held weakly and may already be gone; the layout switch and version check
        // below run either way.
        if (this.holder.textRef.get() != null) {
            this.holder.textRef.get().setText("跳过");
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse.
            this.holder.textRef.get().setTextColor(Color.parseColor(this.holder.color));
            this.holder.textRef.get().setClickable(true);
            this.holder.textRef.get().setEnabled(true);
        }
        // The callback must be a SkipCallback, since its activity supplies both layouts.
        SkipCallback skipCallback = (SkipCallback) this.callback;
        skipCallback.activity.splashLayout.setVisibility(View.GONE);
        skipCallback.activity.webViewLayout.setVisibility(View.VISIBLE);
        NoWhiteActivity.checkVersion(skipCallback.activity);
        cancel();
    }

    public CountdownTimer(CountdownState holder, long millisInFuture, long countDownInterval, Boolean clickable, Boolean enabled, CountdownState.TimerCallback callback) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
        this.clickable = clickable;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (this.holder.textRef.get() != null) {
            this.holder.textRef.get().setClickable(this.clickable);
            this.holder.textRef.get().setEnabled(this.enabled);
            // Integer division rounds down, so 2999 ms left shows as 2s.
            this.holder.textRef.get().setText((millisUntilFinished / 1000) + "s");
        }
    }
}
