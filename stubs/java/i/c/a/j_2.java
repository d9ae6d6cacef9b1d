// Stands in for Glide's com.bumptech.glide.RequestBuilder under its shipped short name i.c.a.j_2.
package i.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.util.concurrent.Executor;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class j_2 extends i.c.a.s.a {
    private final b glide;
    public final Class D;
    private String url;

    public j_2(b glide, k_2 manager, Class transcodeClass, Context context) {
        this.glide = glide;
        this.D = transcodeClass;
    }

    public j_2 w(String url) {
        this.url = url;
        return this;
    }

    /** Fetches url on OkHttp's thread, decodes it, then shows it through target on executor. */
    public void v(i.c.a.s.k.e target, Object listener, i.c.a.s.a options, Executor executor) {
        // listener and options go unused, so no transformation or downsampling applies, unlike
        // Glide.
        glide.client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            // Failures are dropped here; Glide reports them to the target and listener.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    byte[] bytes = r.body().bytes();
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (r.isSuccessful() && bitmap != null) {
                        executor.execute(() -> target.a(bitmap));
                    }
                }
            }
        });
    }
}
