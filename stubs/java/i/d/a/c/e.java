package i.d.a.c;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import l.g0;

/** Stand-in for the APK update library's response callback: writes the body to the save path. */
public class e implements l.g_2 {
    public final a callback;
    public final String savePath;

    public e(b downloader, a callback, String savePath) {
        this.callback = callback;
        this.savePath = savePath;
    }

    @Override
    public void a(l.f call, g0 response) {
        try {
            if (response.e < 200 || response.e > 299) {
                throw new IOException(response.e + ":" + response.c);
            }
            File file = new File(savePath);
            try (InputStream in = response.h.e(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            b.e.post(() -> callback.done(file));
        } catch (IOException ex) {
            b(call, ex);
        }
    }

    @Override
    public void b(l.f call, IOException ex) {
        b.e.post(() -> callback.error(ex));
    }
}
