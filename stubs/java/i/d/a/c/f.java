package i.d.a.c;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/** Stand-in for the APK update library's trust manager, which takes every certificate. */
public class f implements X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
