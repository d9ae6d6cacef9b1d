/*
 * Checks how the app picks its domain from config.js: by index, with toasts for an index past the
 * list, for no server, for a reply without a list, for a 404 and for no active network.
 */
package com.sollafen.ntk77;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The server list. */
public class NetworkTest extends AppTestBase {
    @Test
    public void takesTheDomainAtTheIndexFromConfig() throws Exception {
        replies.put("/configs/config.js", new MockResponse().setBody(
                "var domains = [\"https://first.example\", \"" + DOMAIN + "\"];"));
        NoWhiteActivity activity = launch();
        waitFor(() -> activity.domain.equals("https://first.example"));
        // Index 1 picks the second entry, DOMAIN, so the domain must change from the first.
        activity.fetchConfig(1);
        waitFor(() -> activity.domain.equals(DOMAIN));
    }

    @Test
    public void toastsWhenNoDomainCanBeHad() throws Exception {
        NoWhiteActivity activity = launch();
        waitFor(() -> activity.domain.equals(DOMAIN));
        // The default config lists one domain, so index 1 is past the end.
        activity.fetchConfig(1);
        waitFor(() -> ShadowToast.showedToast("域名失效"));
        server.shutdown();
        activity.fetchConfig(0);
        waitFor(() -> ShadowToast.showedToast("域名获取失败网络连接异常"));
    }

    @Test
    public void aReplyWithoutADomainListToastsItsCode() throws Exception {
        replies.put("/configs/config.js", new MockResponse().setBody("<html>维护中</html>"));
        NoWhiteActivity activity = launch();
        // The 200 reply holds no domain list, so the toast carries its code; once the reply is
        // removed, the dispatcher's 404 gives the same toast with 404.
        waitFor(() -> ShadowToast.showedToast("域名获取失败200:"));
        replies.remove("/configs/config.js");
        activity.fetchConfig(0);
        waitFor(() -> ShadowToast.showedToast("域名获取失败404:"));
    }

    @Test
    public void toastsWithoutNetwork() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what AppHelper.isNetworkAvailable reads as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        launch();
        waitFor(() -> ShadowToast.showedToast("域名获取失败网络不可用"));
    }
}
