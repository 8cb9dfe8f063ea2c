package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import apiserver.ApiServer;

import app.ads.CryptoUtil;
import app.ui.handlers.ProxyListTypeTokenAlt;

import com.google.android.api.models.Proxy;
import com.google.android.api.models.requests.CommentRequest;
import com.google.android.api.models.requests.ProxiesRequest;
import com.google.android.api.models.responses.ProxiesResponse;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProxyApiTest {

    /**
     * Starts the API server stand-in for the given server ids and has this JVM trust it. Host names
     * resolve through src/test/resources/hosts (the pom's argLine), which holds the one for id 31.
     */
    public static ApiServer startServer(int port, String ids) throws Exception {
        File dir = new File("target/apiserver-test");
        System.setProperty("javax.net.ssl.trustStore", new File(dir, "truststore.jks").getAbsolutePath());
        return new ApiServer(port, dir, new File("stubs/apiserver/proxies.json"), ids);
    }

    @Test
    public void loginGivesTokenAndListsThenPagesAndCommentWithIt() throws Exception {
        ApiServer server = startServer(0, "31");
        HostRewriteInterceptor rewrite = new HostRewriteInterceptor();
        rewrite.host = CryptoUtil.hashToHex(31) + ".xyz";
        ProxyApi api = new Retrofit.Builder().baseUrl("http://localhost:" + server.server.getAddress().getPort() + "/")
                .client(new OkHttpClient.Builder().addInterceptor(rewrite).build())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ProxyApi.class);
        try {
            ProxiesRequest request = new ProxiesRequest();
            request.setKey("key");
            ProxiesResponse login = api.login("", request).execute().body();
            assertTrue(login.getSuccessful());
            assertEquals(31, (int) login.getServerId());
            assertEquals("Germany", CryptoUtil.decrypt(login.getCountry()));
            Type type = new ProxyListTypeTokenAlt().getType();
            List<Proxy> all = new Gson().fromJson(CryptoUtil.decrypt(login.getAll()), type);
            List<Proxy> best = new Gson().fromJson(CryptoUtil.decrypt(login.getBest()), type);
            assertEquals(10, all.size());
            assertTrue(best.size() > 0);

            String auth = "Bearer " + CryptoUtil.decrypt(login.getToken());
            request.setP(1);
            List<Proxy> page = new Gson().fromJson(CryptoUtil.decrypt(api.setProxies(auth, "", request).execute().body().getAll()), type);
            assertEquals(10, page.size());
            assertNotEquals(all.get(0).getId(), page.get(0).getId());
            assertTrue(api.postComment(auth, "", new CommentRequest("Fast and stable")).execute().body().isSuccessful());
            assertTrue(server.comments.get(0).endsWith(": Fast and stable"));
        } finally {
            server.server.stop(0);
        }
    }

    @Test
    public void rewriteSetsHostAndHttpsOnlyOnceAHostIsSet() throws Exception {
        HostRewriteInterceptor rewrite = new HostRewriteInterceptor();
        HttpUrl[] sent = new HttpUrl[1];
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(rewrite).addInterceptor(chain -> {
            sent[0] = chain.request().url();
            throw new IOException("not sent");
        }).build();
        Request request = new Request.Builder().url("http://localhost:8080/api/v3/?set-p").build();
        for (String host : new String[]{null, "ac8b330f.xyz"}) {
            rewrite.host = host;
            try {
                client.newCall(request).execute();
            } catch (IOException expected) {
            }
            assertEquals(host == null ? "http://localhost:8080/api/v3/?set-p" : "https://ac8b330f.xyz:8080/api/v3/?set-p",
                    sent[0].toString());
        }
    }
}
