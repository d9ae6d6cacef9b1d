// Stand-in for JPush's obfuscated logger cn.jiguang.bs.d.
package cn.jiguang.bs;

import android.util.Log;

public class d {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void l(String tag, String msg) {
        Log.w(tag, msg);
    }
}
