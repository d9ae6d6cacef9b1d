/*
 * Checks the StringLogUtils string helpers against fixed results. It also checks that each logging
 * helper writes one entry under its tag, at the expected level and with the expected text.
 */
package app.log.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import g.i.d.l_2;
import i.e.a.a.k.b;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StringLogUtilsTest {
    @Test
    public void concatHelpers() {
        assertEquals("a1b", StringLogUtils.buildString("a", 1, "b").toString());
        assertEquals("n=2/3", StringLogUtils.formatInts("n=", 2, "/", 3));
        assertEquals("<x>", StringLogUtils.concatWithObject("<", new l_2("x"), ">"));
    }

    @Test
    public void scaleAndOffsetAndBlank() {
        assertEquals(7f, StringLogUtils.scaleAndOffset(new b(1f, 3f), 1, 2f, 1f), 0f);
        // Removing 'ab' from '  ab ' leaves only spaces, which counts as blank; removing 'a' from
        // ' ab ' leaves ' b ', which does not.
        assertTrue(StringLogUtils.isBlankAfterReplace("  ab ", "ab", ""));
        assertFalse(StringLogUtils.isBlankAfterReplace(" ab ", "a", ""));
    }

    @Test
    public void logHelpersWriteAtTheirLevel() {
        Exception error = new Exception("boom");
        StringLogUtils.logInfo("i ", error, "T1");
        StringLogUtils.logWarn("w ", error, "T2");
        StringLogUtils.logError("e ", error, "T3");
        StringLogUtils.logDebug("d ", "msg", "T4");
        StringLogUtils.logCriticalWithMessage(error, new StringBuilder("c "), "T5");

        // The info, warn and error helpers are expected to append the exception's toString, class
        // name included, after the prefix.
        assertLog("T1", Log.INFO, "i java.lang.Exception: boom");
        assertLog("T2", Log.WARN, "w java.lang.Exception: boom");
        assertLog("T3", Log.ERROR, "e java.lang.Exception: boom");
        assertLog("T4", Log.DEBUG, "d msg");
        // The critical helper is expected to append only the exception's message, so 'boom'
        // without the class name, at ERROR level.
        assertLog("T5", Log.ERROR, "c boom");
    }

    private static void assertLog(String tag, int type, String msg) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Each call above uses its own tag so that every tag holds exactly one entry.
        assertEquals(1, logs.size());
        assertEquals(type, logs.get(0).type);
        assertEquals(msg, logs.get(0).msg);
    }
}
