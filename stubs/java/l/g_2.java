package l;

import java.io.IOException;

/** Stand-in for OkHttp's Callback under its shipped short name: a is onResponse, b is onFailure. */
public interface g_2 {
    void a(f call, g0 response) throws IOException;

    void b(f call, IOException e);
}
