/*
 * Holds the DownloadProgressListener it is built with, as an i.d.a.b.d.
 */
package app.ads;

public class DownloadBridge implements i.d.a.b.d {
    public final DownloadProgressListener callback;

    public DownloadBridge(DownloadProgressListener callback) {
        this.callback = callback;
    }
}
