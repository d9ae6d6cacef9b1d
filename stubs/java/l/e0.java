package l;

import okhttp3.Request;

/** Stand-in for OkHttp's Request under its shipped short name, holding an okhttp3.Request. */
public class e0 {
    public final Request request;

    public e0(Request request) {
        this.request = request;
    }

    /** Stand-in for Request.Builder: e is url, c is method, a is build. */
    public static class a {
        private final Request.Builder builder = new Request.Builder();

        public a e(String url) {
            builder.url(url);
            return this;
        }

        public a c(String method, v body) {
            builder.method(method, body == null ? null : body.body);
            return this;
        }

        public e0 a() {
            return new e0(builder.build());
        }
    }
}
