package i.d.a;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Stand-in for the APK update library's download callback under its shipped short name: hands the
 * progress to the manager's listener and the finished APK to the installer.
 */
public class a implements i.d.a.c.a {
    public final b manager;

    public a(b manager) {
        this.manager = manager;
    }

    @Override
    public void start() {
        b.f = true;
    }

    @Override
    public void progress(long total, long done) {
        if (b.e_2 != null) {
            b.e_2.a(total, done);
        }
    }

    @Override
    public void done(File apk) {
        b.f = false;
        Uri uri = FileProvider.getUriForFile(b.d, b.d.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        b.d.startActivity(intent);
    }

    @Override
    public void error(Exception e) {
        b.f = false;
        Log.e("update", "APK download failed", e);
    }
}
