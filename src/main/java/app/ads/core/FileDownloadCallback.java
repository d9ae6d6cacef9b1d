/*
 * Streams a reply body to filePath in 8 KB chunks. After each chunk it posts a
 * DownloadProgressTask with the percent done, and once the file is closed it posts a
 * DownloadSuccessTask; both go through the activity returned by the callback's bridge. A failure
 * in b, a response.e outside 200 to 299, or an IOException while copying goes straight to
 * callback.onFailure instead.
 */
package app.ads.core;

import android.util.Log;

import app.ads.ApiClient;
import app.ads.DownloadProgressTask;
import app.ads.DownloadSuccessTask;

import com.sollafen.ntk77.LegacyDownloadCallback;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import l.g0;

/**
 * Writes a downloaded file to filePath, showing the percentage in the activity's download dialog,
 * and reports the result on the UI thread.
 */
public class FileDownloadCallback implements l.g_2 {
    public final ApiClient api;
    public final ApiClient.RequestCallback callback;
    public final String url;
    public final String filePath;

    public FileDownloadCallback(ApiClient api, ApiClient.RequestCallback callback, String url, String filePath) {
        this.api = api;
        this.callback = callback;
        this.url = url;
        this.filePath = filePath;
    }

    @Override
    public void b(l.f call, IOException e) {
        Log.d("xiazai", "请求失败了");
        this.callback.onFailure(ApiClient.mapErrorMessage(this.api, e));
    }

    @Override
    public void a(l.f call, g0 response) {
        Log.d("xiazai", "请求成功了" + this.url);
        if (200 <= response.e && 299 >= response.e) {
            // The cast holds only when the callback passed in is a LegacyDownloadCallback; any
            // other RequestCallback ends in a ClassCastException here.
            LegacyDownloadCallback owner = (LegacyDownloadCallback) this.callback;
            long total = response.h.contentLength();
            long done = 0;
            try (InputStream is = response.h.e(); OutputStream fos = new FileOutputStream(this.filePath)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = is.read(buffer)) != -1; ) {
                    fos.write(buffer, 0, n);
                    done += n;
                    // Skipped when contentLength() is not positive, so an unknown length shows no
                    // progress. The product is taken in long before the cast: for example, 2048 of
                    // 8000 bytes gives 204800 / 8000 = 25.
                    if (total > 0) {
                        owner.bridge.getActivity().runOnUiThread(new DownloadProgressTask(owner, (int) (done * 100 / total)));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                this.callback.onFailure(e.getMessage());
                return;
            }
            owner.bridge.getActivity().runOnUiThread(new DownloadSuccessTask(owner));
        } else {
            this.callback.onFailure(response.e + "：" + response.c);
        }
    }
}
