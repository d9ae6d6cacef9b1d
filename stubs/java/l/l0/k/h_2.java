package l.l0.k;

import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.CertificateChainCleaner;

/** Stand-in for OkHttp's Platform under its shipped short name: a_4.b builds a chain cleaner. */
public class h_2 {
    public static final h_2 a_4 = new h_2();

    public CertificateChainCleaner b(X509TrustManager trustManager) {
        return Platform.Companion.get().buildCertificateChainCleaner(trustManager);
    }
}
