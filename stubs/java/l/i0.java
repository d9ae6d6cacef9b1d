package l;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import okhttp3.ResponseBody;

/** Stand-in for OkHttp's ResponseBody under its shipped short name: B is string, e is byteStream. */
public class i0 {
    public final ResponseBody body;

    public i0(ResponseBody body) {
        this.body = body;
    }

    /** string(); like the Kotlin original it declares no checked exception. */
    public String B() {
        try {
            return body.string();
        } catch (IOException e) {
            // Wrapped unchecked here; OkHttp itself throws IOException.
            throw new UncheckedIOException(e);
        }
    }

    public InputStream e() {
        return body.byteStream();
    }

    public long contentLength() {
        return body.contentLength();
    }
}
