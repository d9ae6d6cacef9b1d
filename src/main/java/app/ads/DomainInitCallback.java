/*
 * Handles the reply listing candidate domains. It cuts the text between the first '[' and ']',
 * splits it on commas and picks the entry at index. The chosen domain is stored on the activity.
 * When the network is available, the ad list is then requested from domain + /api/v1/init/images
 * with an AdListCallback that fills the activity's items. An index past the end posts a
 * DomainErrorRunnable with 失效 to the UI thread instead.
 */
package app.ads;

import android.util.Log;

import app.ads.core.util.AppHelper;

import com.sollafen.ntk77.DomainCallback;
import com.sollafen.ntk77.DomainErrorRunnable;

import java.io.IOException;
import java.util.List;

import l.g0;

public class DomainInitCallback implements l.g_2 {
    public final ApiClient api;
    public final ApiClient.Listener callback;
    public final int index;

    @Override
    public void b(l.f call, IOException e) {
        callback.onFailure(ApiClient.mapErrorMessage(this.api, e));
    }

    @Override
    public void a(l.f call, g0 response) {
        String res = response.h.B();
        // Only a 200 reply holding a bracketed list is parsed. Other codes and bodies without '['
        // before ']' are reported as "code:message".
        if (response.e != 200 || !res.isEmpty() && res.indexOf("]") < res.indexOf("[") + 1) {
            callback.onFailure(response.e + ":" + response.c);
            return;
        }
        // A 200 reply with an empty body passes the check above and then does nothing at all.
        if (!res.isEmpty()) {
            // Expects a bracketed, comma-separated list.
            String[] domains = res.substring(res.indexOf("[") + 1, res.indexOf("]")).split(",");
            String[] urlStrs = new String[domains.length];
            for (int i = 0; i < domains.length; i++) {
                urlStrs[i] = domains[i].substring(domains[i].indexOf("h"), domains[i].length() - 1);
            }
            // index is zero-based, so with 3 entries any index of 3 or more is out of range.
            if (this.index + 1 > domains.length) {
                DomainCallback domainCallback = (DomainCallback) this.callback;
                domainCallback.activity.runOnUiThread(new DomainErrorRunnable(domainCallback, "失效"));
                return;
            }
            String domain = urlStrs[this.index];
            ((DomainCallback) this.callback).activity.domain = domain;
            // An empty domain stops here, with no request and no failure report.
            if (!domain.isEmpty()) {
                ApiClient apiClient = ((DomainCallback) this.callback).activity.apiManager;
                List<UpdateInfo> items = ((DomainCallback) this.callback).activity.items;
                UiMessenger messenger = new UiMessenger(((DomainCallback) this.callback).activity);
                if (!AppHelper.isNetworkAvailable(apiClient.context)) {
                    // With no network the empty task is posted and no request is made.
                    messenger.activity.runOnUiThread(new EmptyTask(messenger));
                    return;
                }
                Log.d("广告域名", domain + "/api/v1/init/images");
                String url = domain + "/api/v1/init/images";
                HttpUtil.get(url, new AdListCallback(apiClient, messenger, items));
            }
        }
    }

    public DomainInitCallback(ApiClient api, ApiClient.Listener callback, int index) {
        this.api = api;
        this.callback = callback;
        this.index = index;
    }
}
