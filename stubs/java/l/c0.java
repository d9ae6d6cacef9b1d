package l;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * Stand-in for OkHttp's OkHttpClient under its shipped short name: its settings as public fields,
 * handing the work on to okhttp3.OkHttpClient (com.squareup.okhttp3:okhttp 4.12.0).
 */
public class c0 {
    public final OkHttpClient client;
    public final Dispatcher a_4;
    public final ConnectionPool b;
    public final List<Interceptor> c_3;
    public final List<Interceptor> e;
    public final EventListener.Factory f;
    public final boolean g;
    public final Authenticator h;
    public final boolean i_3;
    public final boolean j_3;
    public final CookieJar k;
    public final Dns m;
    public final Proxy n_2;
    public final ProxySelector o;
    public final Authenticator p;
    public final SocketFactory q_2;
    public final SSLSocketFactory r;
    public final X509TrustManager s;
    public final List<ConnectionSpec> t_2;
    public final List<Protocol> u_2;
    public final HostnameVerifier v;
    public final CertificatePinner w;
    public final CertificateChainCleaner x;
    public final int y;
    public final int z;
    public final int A;
    public final int B;
    public final int C;
    public final long D;
    public final RouteDatabase E;

    /**
     * Builder fields w and D are never handed on, so a certificate chain cleaner or route database
     * set there has no effect; OkHttp's own client takes both from its builder.
     */
    public c0(a builder) {
        TimeUnit ms = TimeUnit.MILLISECONDS;
        OkHttpClient.Builder b = new OkHttpClient.Builder().dispatcher(builder.a).connectionPool(builder.b)
                .eventListenerFactory(builder.e).retryOnConnectionFailure(builder.f).authenticator(builder.g)
                .followRedirects(builder.h).followSslRedirects(builder.i).cookieJar(builder.j_3).cache(builder.k)
                .dns(builder.l_3).proxy(builder.m).proxySelector(builder.n).proxyAuthenticator(builder.o)
                .socketFactory(builder.p).connectionSpecs(builder.s).protocols(builder.t_2)
                .hostnameVerifier(builder.u_2).certificatePinner(builder.v).callTimeout(builder.x, ms)
                .connectTimeout(builder.y, ms).readTimeout(builder.z, ms).writeTimeout(builder.A, ms)
                .pingInterval(builder.B, ms).minWebSocketMessageToCompress(builder.C);
        b.interceptors().addAll(builder.c_3);
        b.networkInterceptors().addAll(builder.d_3);
        if (builder.q_2 != null && builder.r != null) {
            b.sslSocketFactory(builder.q_2, builder.r);
        }
        client = b.build();
        a_4 = client.dispatcher();
        this.b = client.connectionPool();
        c_3 = client.interceptors();
        e = client.networkInterceptors();
        f = client.eventListenerFactory();
        g = client.retryOnConnectionFailure();
        h = client.authenticator();
        i_3 = client.followRedirects();
        j_3 = client.followSslRedirects();
        k = client.cookieJar();
        m = client.dns();
        n_2 = client.proxy();
        o = client.proxySelector();
        p = client.proxyAuthenticator();
        q_2 = client.socketFactory();
        r = client.sslSocketFactory();
        s = client.x509TrustManager();
        t_2 = client.connectionSpecs();
        u_2 = client.protocols();
        v = client.hostnameVerifier();
        w = client.certificatePinner();
        x = client.certificateChainCleaner();
        y = client.callTimeoutMillis();
        z = client.connectTimeoutMillis();
        A = client.readTimeoutMillis();
        B = client.writeTimeoutMillis();
        C = client.pingIntervalMillis();
        D = client.minWebSocketMessageToCompress();
        E = client.getRouteDatabase();
    }

    /** newCall */
    public f a(e0 request) {
        return new l.l0.g.e(client.newCall(request.request));
    }

    /** Stand-in for OkHttpClient.Builder: starts from OkHttp's defaults. */
    public static class a {
        private static final OkHttpClient DEFAULTS = new OkHttpClient();

        public Dispatcher a = new Dispatcher();
        public ConnectionPool b = new ConnectionPool();
        public final List<Interceptor> c_3 = new ArrayList<>();
        public final List<Interceptor> d_3 = new ArrayList<>();
        public EventListener.Factory e = DEFAULTS.eventListenerFactory();
        public boolean f = true;
        public Authenticator g = Authenticator.NONE;
        public boolean h = true;
        public boolean i = true;
        public CookieJar j_3 = CookieJar.NO_COOKIES;
        public Cache k;
        public Dns l_3 = Dns.SYSTEM;
        public Proxy m;
        public ProxySelector n = DEFAULTS.proxySelector();
        public Authenticator o = Authenticator.NONE;
        public SocketFactory p = SocketFactory.getDefault();
        public SSLSocketFactory q_2;
        public X509TrustManager r;
        public List<ConnectionSpec> s = DEFAULTS.connectionSpecs();
        public List<Protocol> t_2 = DEFAULTS.protocols();
        public HostnameVerifier u_2 = DEFAULTS.hostnameVerifier();
        public CertificatePinner v = CertificatePinner.DEFAULT;
        public CertificateChainCleaner w;
        public int x;
        public int y = 10000;
        public int z = 10000;
        public int A = 10000;
        public int B;
        public long C = DEFAULTS.minWebSocketMessageToCompress();
        public RouteDatabase D;
    }
}
