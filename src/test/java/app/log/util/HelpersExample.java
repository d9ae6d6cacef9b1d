/*
 * Prints what each StringLogUtils helper returns for a sample input. It then runs the logging
 * helpers and prints what ShadowLog captured, one line per entry.
 */
package app.log.util;

import g.i.d.l_2;
import i.e.a.a.k.b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HelpersExample {
    @Test
    public void run() {
        System.out.println(StringLogUtils.buildString("count=", 3, ";"));
        System.out.println(StringLogUtils.formatInts("size ", 640, "x", 480));
        System.out.println(StringLogUtils.concatWithObject("[", new l_2("node"), "]"));
        System.out.println(StringLogUtils.scaleAndOffset(new b(0.5f, 2f), 1, 10f, 1f));
        System.out.println(StringLogUtils.isBlankAfterReplace("  -- ", "--", ""));

        Exception error = new IllegalStateException("no network");
        StringLogUtils.logInfo("info: ", error, "Push");
        StringLogUtils.logError("error: ", error, "Push");
        StringLogUtils.logDebug("debug: ", "started", "Push");
        StringLogUtils.logCriticalWithMessage(error, new StringBuilder("critical: "), "Push");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Log levels run from VERBOSE = 2 to ASSERT = 7, so subtracting 2 indexes the letter:
            // INFO = 4 gives 'I' and ERROR = 6 gives 'E'.
            System.out.println("VDIWEA".charAt(item.type - 2) + " " + item.tag + ": " + item.msg);
        }
    }
}
