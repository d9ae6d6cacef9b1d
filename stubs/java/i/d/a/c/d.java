package i.d.a.c;

/** Stand-in for the APK update library's start runnable: tells the callback the download starts. */
public class d implements Runnable {
    public final a callback;

    public d(b downloader, a callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.start();
    }
}
