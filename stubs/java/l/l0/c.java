package l.l0;

import java.util.concurrent.TimeUnit;

/** Stand-in for OkHttp's internal Util under its shipped short name: d checks a duration. */
public class c {
    public static int d(String name, long duration, TimeUnit unit) {
        long millis = unit.toMillis(duration);
        if (duration < 0 || millis > Integer.MAX_VALUE || (millis == 0 && duration > 0)) {
            throw new IllegalArgumentException(name + " out of range: " + duration + " " + unit);
        }
        return (int) millis;
    }
}
