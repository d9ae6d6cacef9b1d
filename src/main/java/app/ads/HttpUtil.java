/*
 * Builds one shared c0 client at class load and sends GET requests and form POST requests through
 * it, each handing its outcome to the given callback.
 */
package app.ads;

import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import l.c0;
import l.e0;
import l.g_2;
import l.v;

public class HttpUtil {
    public static c0 httpClient;

    static {
        // 使用用户的配置创建OKHttpClient.Builder对象。
        c0.a configurate1 = new c0.a();
// 创建OKHttpClient对象。
        c0 conf = new c0(configurate1);
        // 创建OKHttpClient.Builder对象
        c0.a conf2 = new c0.a();
        // Each field of a default-built c0 is copied into a new c0.a, except k, which is set to
        // null; y, z and A are then replaced with 15, 20 and 60 seconds before httpClient is
        // built.
        conf2.a = conf.a_4;
        conf2.b = conf.b;
        CollectionsKt.addAll(conf2.c_3, conf.c_3);
        CollectionsKt.addAll(conf2.d_3, conf.e);
        conf2.e = conf.f;
        conf2.f = conf.g;
        conf2.g = conf.h;
        conf2.h = conf.i_3;
        conf2.i = conf.j_3;
        conf2.j_3 = conf.k;
        conf2.k = null;
        conf2.l_3 = conf.m;
        conf2.m = conf.n_2;
        conf2.n = conf.o;
        conf2.o = conf.p;
        conf2.p = conf.q_2;
        conf2.q_2 = conf.r;
        conf2.r = conf.s;
        conf2.s = conf.t_2;
        conf2.t_2 = conf.u_2;
        conf2.u_2 = conf.v;
        conf2.v = conf.w;
        conf2.w = conf.x;
        conf2.x = conf.y;
        conf2.y = conf.z;
        conf2.z = conf.A;
        conf2.A = conf.B;
        conf2.B = conf.C;
        conf2.C = conf.D;
        conf2.D = conf.E;

    // 设置超时时间
        conf2.y = l.l0.c.d("timeout", 15L, TimeUnit.SECONDS);
    // 设置超时时间
        conf2.z = l.l0.c.d("timeout", 20L, TimeUnit.SECONDS);
    // 设置超时时间
        conf2.A = l.l0.c.d("timeout", 60L, TimeUnit.SECONDS);
        // 创建OKHttpClient对象。
        httpClient = new c0(conf2);
    }

    /**
     * Posts a form with device set to "2" and device_code set to token to the URL str; the call
     * from httpClient.a is passed responseCallback through c.
     */
    public static void post(String str, String token, g_2 responseCallback) {
        v.a formBuilder = new v.a();
        formBuilder.a("device", "2");

        formBuilder.a("device_code", token);
        // The body is built from the builder's a and b_3 fields, filled by the two a calls above
        // in that order.
        final v formBody = new v(formBuilder.a, formBuilder.b_3);

        e0.a requestBuilder1 = new e0.a();
        requestBuilder1.e(str); 
        requestBuilder1.c("POST", formBody);
        e0 request = requestBuilder1.a();
    ((l.l0.g.e) httpClient.a(request)).c(responseCallback);

    }

    /**
     * Same path as post, but c is never called on the builder, so no method or body is set here.
     */
    public static void get(final String str, g_2 responseCallback) {
        e0.a requestBuilder1 = new e0.a();
        requestBuilder1.e(str);
        e0 request = requestBuilder1.a();
    ((l.l0.g.e) httpClient.a(request)).c(responseCallback);
    }
}
