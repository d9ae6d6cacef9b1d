// Stand-in for JPush's obfuscated logger cn.jiguang.ao.a.
package cn.jiguang.ao;

import android.util.Log;

public class a {
    public static void f(String tag, String msg) {
        Log.e(tag, msg);
    }
}
