/*
 * Opens a named SharedPreferences file in private mode and keeps one editor for it, so reads go
 * through sharedPreferences and writes through editor.
 */
package app.ads.core.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;

    public PreferenceHelper(Context context, String name) {
        this.sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.editor = this.sharedPreferences.edit();
    }
}
