package app.network;

import static org.junit.Assert.assertEquals;

import apiserver.ApiServer;

import java.io.File;
import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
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
