/*
 * Saves a downloaded image to the shared image collection. When response.e is within 200–299, it
 * decodes the stream from response.h into a Bitmap and inserts a MediaStore image row under
 * DCIM/49tk. It then writes the bitmap into that row as a JPEG at quality 100, broadcasts a media
 * scan and posts a DownloadToastTask. A call failure, a response.e outside that range, or an error
 * while writing ends in callback.onFailure. On a write error the inserted row is deleted first.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.sollafen.ntk77.ScopedDownloadCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import l.g0;

public class ImageDownloadCallback implements l.g_2 {
    public final ApiClient api;
    public final ApiClient.DownloadCallback callback;
    public final String imageUrl;
    public final String fileName;

    @Override
    public void b(l.f call, IOException e) {
        Log.d("xiazai", "请求失败了");
        this.callback.onFailure(ApiClient.mapErrorMessage(this.api, e));
    }

    @Override
    public void a(l.f call, g0 response) throws IOException {
        Log.d("xiazai", "请求成功了" + this.imageUrl);
        // Any 2xx value is accepted here, unlike the checks for exactly 200 in the other
        // callbacks.
        if (200 <= response.e && 299 >= response.e) {
            InputStream is = response.h.e();
            // decodeStream returns null for data it cannot decode. compress below then throws, and
            // the catch block reports the failure.
            Bitmap bmp = BitmapFactory.decodeStream(is);
            // The input stream is closed right after decoding, since the bitmap holds all the data
            // needed below.
            is.close();
            String saveDir = Environment.DIRECTORY_DCIM + File.separator + "49tk";
            Log.i("xiazai", "文件夹目录 >>>" + saveDir);
            File dir = new File(saveDir);
            if (!dir.exists()) {
                try {
                    dir.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Log.d("xiazai", "文件名字 >>>" + this.fileName);
            ContentValues values = new ContentValues();
            // title and _display_name both carry fileName, and relative_path places the row under
            // saveDir.
            values.put("title", this.fileName);
            values.put("_display_name", this.fileName);
            values.put("mime_type", "image/jpeg");
            values.put("datetaken", this.fileName);
            values.put("relative_path", saveDir);
            ContentResolver resolver = this.api.context.getContentResolver();
            Uri uri = null;
            OutputStream fos = null;
            try {
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                fos = resolver.openOutputStream(uri);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                Log.d("xiazai", "下载成功" + uri);
                // The scan broadcast carries the newly inserted content uri as its data.
                this.api.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
                ScopedDownloadCallback downloadCallback = (ScopedDownloadCallback) this.callback;
                downloadCallback.bridge.getActivity().runOnUiThread(new DownloadToastTask(downloadCallback));
            } catch (Exception e) {
                e.printStackTrace();
                if (uri != null) {
                    resolver.delete(uri, null, null);
                }
                this.callback.onFailure(e.getMessage());
            } finally {
                // The bitmap is recycled after the write on success and on failure alike, so it
                // must not be used after this point.
                if (bmp != null) {
                    bmp.recycle();
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                        this.callback.onFailure(e2.getMessage());
                    }
                }
            }
        } else {
            // This message joins the two values with a full-width colon, unlike the other
            // callbacks.
            this.callback.onFailure(response.e + "：" + response.c);
        }
    }

    public ImageDownloadCallback(ApiClient api, ApiClient.DownloadCallback callback, String imageUrl, String fileName) {
        this.api = api;
        this.callback = callback;
        this.imageUrl = imageUrl;
        this.fileName = fileName;
    }
}
