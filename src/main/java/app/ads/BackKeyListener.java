/*
 * Makes the back key step back through the WebView's history before the default back handling
 * runs.
 */
package app.ads;

import android.view.KeyEvent;
import android.view.View;

import com.sollafen.ntk77.NoWhiteActivity;

public class BackKeyListener implements View.OnKeyListener {
        public final NoWhiteActivity activity;

        public BackKeyListener(NoWhiteActivity activity) {
            this.activity = activity;
        }
	@Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down event is consumed; the key-up event and a back press with no history
        // return false and go on to default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.activity.webView.canGoBack()) {
                this.activity.webView.goBack();
                return true;
            }
        }
        return false;
    }
}
