package app.ui.handlers;

import com.google.android.api.models.responses.ProxiesResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import org.weltadex.proxylist.ui.activity.MainActivity;

import app.ads.CryptoUtil;
import app.api.ApiClient;

/**
 * Handles the proxies request: retries on HTTP failure or network error, and decrypts and shows
 * the list on success.
 */
public final class ProxiesCallback implements sb.d_2<ProxiesResponse> {
    public final MainActivity activity;

    public ProxiesCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(sb.b_2<ProxiesResponse> call, sb.a0_2<ProxiesResponse> response) {
        // A failed response counts a retry, records the failure and asks again. Any limit on
        // retries lives in loadProxies.
        if (!response.a.H) {
            ++this.activity.requestRetryCount;
            ApiClient.recordFailure();
            MainActivity.loadProxies(this.activity);
        } else {
            ProxiesResponse body = response.b;
            if (body != null) {
                if (body.getSuccessful()) {
                    Type proxyListType = new ProxyListTypeTokenAlt().b;
                    // The "all" field is encrypted JSON. It is decrypted before being parsed as a
                    // List<Proxy>.
                    String allPlain = CryptoUtil.decrypt(body.getAll());
                    ArrayList proxies = new ArrayList<>(
                            (Collection) new j9.i_2().b(allPlain, proxyListType)
                    );

                    // Only a page of exactly 10 proxies re-enables paging. A shorter page means no
                    // more pages will be requested.
                    if (proxies.size() == 10) {
                        this.activity.homeListLoaded = true;
                    }
                    this.activity.homeAdapter.setItems(proxies);
                } else {
                    // The reason comparisons have no effect, so an unsuccessful body is ignored.
                    if (!body.getReason().equals("NotValidApk")) {
                        body.getReason().equals("NotLoggedIn");
                    }
                }
            }
        }
    }

    @Override
    public final void a(sb.b_2<ProxiesResponse> call, Throwable t) {
        // A network error follows the same retry path as an HTTP failure.
        ++this.activity.requestRetryCount;
        ApiClient.recordFailure();
        MainActivity.loadProxies(this.activity);
        t.printStackTrace();
    }
}
