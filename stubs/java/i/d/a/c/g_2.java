package i.d.a.c;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/** Stand-in for the APK update library's host name verifier, which takes every host. */
public class g_2 implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
