package app.network;

import static org.junit.Assert.assertEquals;

import apiserver.ApiServer;

import java.io.File;
import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.Description;
import org.junit.runner.RunWith;
import org.junit.runner.notification.RunListener;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxyApiTest {

    /**
     * Starts the API server stand-in for the given server ids and has this JVM trust it. Host names
     * resolve through src/test/resources/hosts (the pom's argLine), which holds the one for id 31.
     */
    public static ApiServer startServer(int port, String ids) throws Exception {
        File dir = new File("target/apiserver");
        // Set before the server is created, so the JVM trusts its certificate.
        System.setProperty("javax.net.ssl.trustStore", new File(dir, "truststore.jks").getAbsolutePath());
        return new ApiServer(port, dir, new File("stubs/apiserver/proxies.json"), ids);
    }

    /**
     * Surefire's listener (pom): before any test, starts and stops the stand-in once, so that its
     * certificate is made and trusted before the JVM's TLS (and OkHttp with it) first loads.
     */
    public static class ServerKeys extends RunListener {
        @Override
        public void testRunStarted(Description description) throws Exception {
            // Started and stopped at once; this run creates and trusts the certificate before any
            // TLS use.
            startServer(443, "31").server.stop(0);
        }
    }

    /** The stand-in for id 31 around each test of a class that holds it as its @Rule. */
    public static class Server extends ExternalResource {
        public ApiServer api;

        @Override
        protected void before() throws Exception {
            api = startServer(443, "31");
        }

        @Override
        protected void after() {
            // Stops without delay, freeing port 443 for the next test.
            api.server.stop(0);
        }
    }

    @Test
    public void rewriteSetsHostAndHttpsOnlyOnceAHostIsSet() throws Exception {
        HostRewriteInterceptor rewrite = new HostRewriteInterceptor();
        HttpUrl[] sent = new HttpUrl[1];
        // The second interceptor records the rewritten URL and throws, so no request reaches the
        // network.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(rewrite).addInterceptor(chain -> {
            sent[0] = chain.request().url();
            throw new IOException("not sent");
        }).build();
        Request request = new Request.Builder().url("http://localhost:8080/api/v3/?set-p").build();
        // A null host leaves the URL untouched; a set host replaces the host, switches to https
        // and keeps port 8080.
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
