package i.d.a.c;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;

/** Stand-in for the APK update library's network interceptor: reports the body's progress on the main thread. */
public class c implements Interceptor {
    public final a callback;

    public c(b downloader, a callback) {
        this.callback = callback;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        final long total = body.contentLength();
        ForwardingSource counting = new ForwardingSource(body.source()) {
            long done;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                if (read != -1) {
                    done += read;
                    final long now = done;
                    b.e.post(() -> callback.progress(total, now));
                }
                return read;
            }
        };
        return response.newBuilder().body(ResponseBody.create(Okio.buffer(counting), body.contentType(), total)).build();
    }
}
