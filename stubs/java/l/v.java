package l;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/** Stand-in for OkHttp's FormBody under its shipped short name, holding an okhttp3.FormBody. */
public class v {
    public final FormBody body;

    public v(List<String> names, List<String> values) {
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < names.size(); i++) {
            builder.add(names.get(i), values.get(i));
        }
        body = builder.build();
    }

    /** Stand-in for FormBody.Builder: a(name, value) adds a field. */
    public static class a {
        public final List<String> a = new ArrayList<>();
        public final List<String> b_3 = new ArrayList<>();

        public a a(String name, String value) {
            a.add(name);
            b_3.add(value);
            return this;
        }
    }
}
