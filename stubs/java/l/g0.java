package l;

import okhttp3.Response;

/** Stand-in for OkHttp's Response under its shipped short name: e is the code, c the message, h the body. */
public class g0 {
    public final int e;
    public final String c;
    public final i0 h;

    public g0(Response response) {
        e = response.code();
        c = response.message();
        h = new i0(response.body());
    }
}
