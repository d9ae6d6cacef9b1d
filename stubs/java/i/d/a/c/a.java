package i.d.a.c;

import java.io.File;

/** Stand-in for the APK update library's download callback type; each call comes on the main thread. */
public interface a {
    void start();

    void progress(long total, long done);

    void done(File file);

    void error(Exception e);
}
