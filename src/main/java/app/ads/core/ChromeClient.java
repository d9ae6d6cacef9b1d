package app.ads.core;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sollafen.ntk77.NoWhiteActivity;

/**
 * Moves the progress bar with the page, and starts the file picker for the page's file inputs; the
 * activity's onActivityResult hands the picked file back (request code 1 or 2).
 */
public class ChromeClient extends WebChromeClient {
    public final NoWhiteActivity activity;

    public ChromeClient(NoWhiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        this.activity.progressBar.setProgress(newProgress);
    }

    // Older WebViews call this one.
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        // Stored on the activity, so only one pick can be pending at a time. A new pick replaces
        // the callback of the last one.
        this.activity.filePathCallback = callback;
        pickFile(1);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        this.activity.filePathCallbacks = callback;
        pickFile(2);
        // Returning true means the callback will be answered, and it should be called exactly
        // once, with null when nothing is picked.
        return true;
    }

    /**
     * Any type and only openable items, so the result is a content Uri the page can read. The
     * request code tells onActivityResult which stored callback to answer.
     */
    private void pickFile(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        this.activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), requestCode);
    }
}
