/*
 * Relays enqueue to g_2; unlike OkHttp, the response closes after callback a returns.
 */
package l.l0.g;

import java.io.IOException;

import l.f;
import l.g0;
import l.g_2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Stand-in for OkHttp's RealCall under its shipped short name, handing on to an okhttp3.Call. */
public class e implements f {
    public final Call call;

    public e(Call call) {
        this.call = call;
    }

    /** enqueue */
    public void c(final g_2 callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException ex) {
                callback.b(e.this, ex);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                try (Response r = response) {
                    callback.a(e.this, new g0(r));
                }
            }
        });
    }
}
