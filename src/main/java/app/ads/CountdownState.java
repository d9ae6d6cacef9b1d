/*
 * Holds the countdown timer, a weak reference to the label it updates, and the colour string given
 * to that label when the countdown ends.
 */
package app.ads;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class CountdownState {
    public CountDownTimer timer;
    public WeakReference<TextView> textRef;
    public String color;

    public interface TimerCallback {
    }

    public CountdownState(TextView text, String color) {
        this.textRef = new WeakReference<>(text);
        this.color = color;
    }
}
