/*
 * Static helpers that join strings and numbers and pass the result to the logger classes; in each
 * log method the last argument is given to the logger first, and tag plus message or error second.
 */
package app.log.util;

import android.net.Uri;
import android.text.TextUtils;

import cn.jiguang.bs.d;
import cn.jpush.android.helper.Logger;

import g.i.d.l_2;

import i.e.a.a.k.b;

import org.xmlpull.v1.XmlPullParser;

public class StringLogUtils {
    /**
     * Reads l(index) from source and maps it linearly, e.g. 2 with scale 3 and offset 1 gives 7.
     */
    public static float scaleAndOffset(b source, int index, float scale, float offset) {
        return (source.l(index) * scale + offset);
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder buildString(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder concatStrings(String prefix, String extra) {
        return new StringBuilder().append(prefix).append(extra);
    }

    public static void logDebug(String tag, String message, String prefix) {
        Logger.d(prefix, tag + message);
    }

    /**
     * Concatenating a Throwable uses its toString, the class name and, if any, the message; a null
     * error adds "null".
     */
    public static void logError(String tag, Throwable error, String prefix) {
        cn.jiguang.ao.a.f(prefix, tag + error);
    }

    public static void logInfo(String tag, Throwable error, String prefix) {
        d.i(prefix, tag + error);
    }

    public static void logWarn(String tag, Throwable error, String prefix) {
        d.l(prefix, tag + error);
    }

    public static void logDebugThrowable(String tag, Throwable error, String prefix) {
        Logger.d(prefix, tag + error);
    }

    public static void logWarnThrowable(String tag, Throwable error, String prefix) {
        Logger.w(prefix, tag + error);
    }

    /**
     * Mutates the given builder in place; nothing is returned.
     */
    public static void appendWithChar(StringBuilder builder, String prefix, char separator, String suffix) {
        builder.append(prefix);
        builder.append(separator);
        builder.append(suffix);
    }

    /**
     * E.g. ("size ", 3, "x", 4) gives "size 3x4".
     */
    public static String formatInts(String prefix, int first, String separator, int second) {
        return prefix + first + separator + second;
    }

    /**
     * These four append getMessage(), which adds "null" when the throwable has no message, and
     * leave that text in the caller's builder.
     */
    public static void logErrorWithMessage(Throwable throwable, StringBuilder builder, String prefix) {
        builder.append(throwable.getMessage());
        cn.jiguang.ao.a.f(prefix, builder.toString());
    }

    public static void logInfoWithMessage(Throwable throwable, StringBuilder builder, String prefix) {
        builder.append(throwable.getMessage());
        d.i(prefix, builder.toString());
    }

    public static void logWarnWithMessage(Throwable throwable, StringBuilder builder, String prefix) {
        builder.append(throwable.getMessage());
        Logger.w(prefix, builder.toString());
    }

    public static void logCriticalWithMessage(Throwable throwable, StringBuilder builder, String prefix) {
        builder.append(throwable.getMessage());
        Logger.ww(prefix, builder.toString());
    }

    /**
     * Trims before replacing, so spaces left by the replacement count: " a " with a replaced by ""
     * gives true, "a b" leaves " b" and gives false; a null input throws NullPointerException.
     */
    public static boolean isBlankAfterReplace(String input, String oldValue, String newValue) {
        return TextUtils.isEmpty(input.trim().replace(oldValue, newValue));
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    /**
     * A null obj is written as "null" by string concatenation.
     */
    public static String concatWithObject(String prefix, l_2 obj, String suffix) {
        return prefix + obj + suffix;
    }

    public static String concatTwoStrings(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static String concatThreeStrings(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    /**
     * Returns the builder's whole content, including text it held before this call.
     */
    public static String appendAndGet(StringBuilder builder, String prefix, String suffix) {
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Appends the parser's position text, then suffix, and returns all the builder holds.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }
}
