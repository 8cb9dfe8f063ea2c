package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.SharedPreferences;

import apiserver.ApiServer;

import app.ads.CryptoUtil;
import app.ui.handlers.ProxyListTypeTokenAlt;

import com.google.android.api.models.Proxy;
import com.google.android.api.models.requests.CommentRequest;
import com.google.android.api.models.requests.ProxiesRequest;
import com.google.android.api.models.responses.ProxiesResponse;
import com.google.gson.Gson;

import java.net.UnknownHostException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.weltadex.proxylist.ApplicationLoader;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    SharedPreferences prefs() {
        return ApplicationLoader.appContext.getSharedPreferences("userconfing", 0);
    }

    @Test
    public void loginMovesToTheNextHostWhenOneFailsThenPagesAndComments() throws Exception {
        // The stand-in serves id 31 only: the host of id 30 does not resolve.
        ApiServer server = ProxyApiTest.startServer(443, "31");
        try {
            ApiClient.initServerHost();
            ProxiesRequest request = new ProxiesRequest();
            request.setKey("key");
            try {
                ApiClient.api.login("", request).execute();
                fail();
            } catch (UnknownHostException expected) {
            }
            ApiClient.nextServerHost();
            ProxiesResponse login = ApiClient.api.login("", request).execute().body();
            assertTrue(login.getSuccessful());
            assertEquals(31, (int) login.getServerId());
            List<Proxy> all = new Gson().fromJson(CryptoUtil.decrypt(login.getAll()), new ProxyListTypeTokenAlt().getType());
            assertEquals(10, all.size());

            String auth = "Bearer " + CryptoUtil.decrypt(login.getToken());
            request.setP(3);
            List<Proxy> last = new Gson().fromJson(CryptoUtil.decrypt(ApiClient.api.setProxies(auth, "", request).execute().body().getAll()),
                    new ProxyListTypeTokenAlt().getType());
            assertEquals(6, last.size());
            assertTrue(ApiClient.api.postComment(auth, "", new CommentRequest("Fast and stable")).execute().body().isSuccessful());
            assertTrue(server.comments.get(0).endsWith(": Fast and stable"));
        } finally {
            server.server.stop(0);
        }
    }

    @Test
    public void storedServerIdBelowThirtyIsRaisedAndSavedAndTheSwitchStaysInMemory() {
        prefs().edit().putInt("ourServerId", 12).apply();
        ApiClient.initServerHost();
        assertEquals(30, CryptoUtil.serverId);
        assertEquals(30, prefs().getInt("ourServerId", 0));
        assertEquals(CryptoUtil.hashToHex(30) + ".xyz", ApiClient.hostInterceptor.host);

        prefs().edit().putInt("ourServerId", 42).apply();
        ApiClient.initServerHost();
        ApiClient.nextServerHost();
        assertEquals(CryptoUtil.hashToHex(43) + ".xyz", ApiClient.hostInterceptor.host);
        assertEquals(42, prefs().getInt("ourServerId", 0));
    }
}
