package app.ui.handlers;

import android.widget.Toast;

import com.google.android.api.models.Proxy;
import com.google.android.api.models.responses.ProxiesResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import org.weltadex.proxylist.R;
import org.weltadex.proxylist.ui.activity.MainActivity;

import app.ads.CryptoUtil;
import app.network.ApiClient;

/**
 * Handles the proxies request: retries on HTTP failure or network error, decrypts and shows
 * the list on success, and tells an unsuccessful body's reason.
 */
public final class ProxiesCallback implements retrofit2.Callback<ProxiesResponse> {
    public final MainActivity activity;

    public ProxiesCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(retrofit2.Call<ProxiesResponse> call, retrofit2.Response<ProxiesResponse> response) {
        // A failed response counts a retry, records the failure and asks again. Any limit on
        // retries lives in loadProxies.
        if (!response.isSuccessful()) {
            ++this.activity.requestRetryCount;
            ApiClient.nextServerHost();
            MainActivity.loadProxies(this.activity);
        } else {
            ProxiesResponse body = response.body();
            if (body != null) {
                if (body.getSuccessful()) {
                    Type proxyListType = new ProxyListTypeTokenAlt().getType();
                    // The "all" field is encrypted JSON. It is decrypted before being parsed as a
                    // List<Proxy>.
                    String allPlain = CryptoUtil.decrypt(body.getAll());
                    ArrayList proxies = new ArrayList<>(
                            (Collection) new com.google.gson.Gson().fromJson(allPlain, proxyListType)
                    );

                    // Only a page of exactly 10 proxies re-enables paging. A shorter page means no
                    // more pages will be requested.
                    if (proxies.size() == 10) {
                        this.activity.homeListLoaded = true;
                    }
                    this.activity.homeAdapter.setItems(proxies);
                } else {
                    // An unsuccessful body ends this request: the loading row goes, the reason is
                    // told, and the next scroll near the end asks for the same page again.
                    this.activity.homeAdapter.setItems(new ArrayList<Proxy>());
                    this.activity.pageIndex--;
                    this.activity.homeListLoaded = true;
                    Toast.makeText(this.activity, "NotValidApk".equals(body.getReason()) ? R.string.NotValidApk : R.string.RetryError, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<ProxiesResponse> call, Throwable t) {
        // A network error follows the same retry path as an HTTP failure.
        ++this.activity.requestRetryCount;
        ApiClient.nextServerHost();
        MainActivity.loadProxies(this.activity);
        t.printStackTrace();
    }
}
