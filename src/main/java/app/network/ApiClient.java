/*
 * Builds one Retrofit client for ProxyApi when the class loads and sends every request through the
 * shared hostInterceptor, whose host field decides the real server. The static block sets the base
 * URL, Gson conversion, timeouts and a pool that keeps no idle connections, adds a custom trust
 * store on Android 7.1 and below, then checks that ProxyApi is a plain interface before creating
 * it. initServerHost loads the stored server id into CryptoUtil.serverId and derives the host from
 * it, and nextServerHost moves to the next id; both write the same two shared fields.
 */
package app.network;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;

import app.ads.CryptoUtil;

import runtime.Checks;

import okhttp3.ConnectionPool;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.weltadex.proxylist.ApplicationLoader;

import retrofit2.Retrofit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

import android.os.Handler;
import android.os.Looper;

/**
 * Simple OkHttp wrapper for interaction with our server.
 */
public final class ApiClient {

  // Create a one-off instance to modify it dynamically.
  public static final HostRewriteInterceptor hostInterceptor = new HostRewriteInterceptor();
  /**
   * Created once in the static block, so every call shares one OkHttpClient, interceptor and
   * callback executor.
   */
  public static final ProxyApi api;
  static {
    // Builds the service by hand: base URL, Gson converter, HTTP client, then the proxy for ProxyApi.
    HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
    // Until hostInterceptor.host is set, requests keep this host, because the interceptor only
    // rewrites when host is non-null.
    urlBuilder.scheme("https").host("localhost");
    HttpUrl baseUrl = urlBuilder.build();
    List<String> pathSegments = baseUrl.pathSegments();
    // A URL built from only a scheme and a host has the path "/", so pathSegments is [""] and this
    // check passes; relative endpoint paths such as "api/v3/" then resolve under the root.
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
        throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
    }
    Gson gson = new Gson();
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gson));

    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    TimeUnit unit = TimeUnit.MILLISECONDS;
    Checks.checkNotNullParameter("unit", unit);
    // Connect and read each time out after 10000 ms.
    clientBuilder.connectTimeout(10000, unit);
    clientBuilder.retryOnConnectionFailure(true);
    clientBuilder.followRedirects(true);
    clientBuilder.interceptors().add(hostInterceptor);
    clientBuilder.readTimeout(10000, unit);
    // With zero idle connections and a 1 ns keep-alive, no connection is kept for reuse, so each
    // request opens a new one.
    clientBuilder.connectionPool(new ConnectionPool(0, 1L, TimeUnit.NANOSECONDS));
    // Only on API 25 and lower is the TLS trust replaced; newer versions keep OkHttp's platform
    // default.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
        try {
            TrustManagerFactory trustManagerFactory = createTrustManagerFactory();

            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            sslContext.init(null, trustManagers, null);

            // The cast relies on the first trust manager from the default algorithm being an
            // X509TrustManager, which OkHttp needs alongside the socket factory.
            clientBuilder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);
        } catch (CertificateException | KeyStoreException | IOException | NoSuchAlgorithmException |
                KeyManagementException e) {
            // On any of these failures the trace is printed and the builder keeps its default TLS
            // setup, so the client is still built.
            e.printStackTrace();
        }
    }
    OkHttpClient client = clientBuilder.build();

    // Callbacks run on the main thread, as Retrofit's Android platform runs them.
    Executor callbackExecutor = new Handler(Looper.getMainLooper())::post;
    Retrofit retrofit = retrofitBuilder.client(client).callbackExecutor(callbackExecutor).build();

    // The API type must be an interface without type parameters, also in its super interfaces.
    if (!ProxyApi.class.isInterface()) {
        throw new IllegalArgumentException("API declarations must be interfaces.");
    }
    // Breadth-first walk over ProxyApi and every interface it extends; for example, if ProxyApi
    // extends nothing, the queue holds one class and empties after one pass.
    ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
    check.add(ProxyApi.class);
    while (!check.isEmpty()) {
        Class<?> candidate = check.removeFirst();
        if (candidate.getTypeParameters().length != 0) {
            StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
            message.append(candidate.getName());
            // The extra text names ProxyApi only when the offending type is one of its super
            // interfaces.
            if (candidate != ProxyApi.class) {
                message.append(" which is an interface of ");
                message.append(ProxyApi.class.getName());
            }
            throw new IllegalArgumentException(message.toString());
        }
        Collections.addAll(check, candidate.getInterfaces());
    }
    // Returns a dynamic proxy whose methods build Calls from the annotations on ProxyApi.
    api = retrofit.create(ProxyApi.class);
  }


  public static void initServerHost() {
      SharedPreferences serverPref = ApplicationLoader.appContext.getSharedPreferences("userconfing", Activity.MODE_PRIVATE);
      // A missing entry counts as 30.
      int ourServerId = serverPref.getInt("ourServerId", 30);
      // Any stored id below 30 is overwritten with 30; for example, a stored 12 becomes 30, and
      // the host is built from 30.
      if (ourServerId < 30) {
          ApplicationLoader.appContext.getSharedPreferences("userconfing", Activity.MODE_PRIVATE).edit().putInt("ourServerId", 30).apply();
      }
      // Re-read after the edit; apply() updates the in-memory preferences at once, so this read
      // sees the raised value.
      CryptoUtil.serverId = serverPref.getInt("ourServerId", 30);
      // volatile host makes the new value visible to requests already running on other threads.
      hostInterceptor.host = CryptoUtil.hashToHex(CryptoUtil.serverId) + ".xyz";
  }

    public static void nextServerHost() { // Switch to the next server host.
        // The increment is not written back to preferences, so a later initServerHost starts again
        // from the stored id.
        CryptoUtil.serverId++;
        hostInterceptor.host = CryptoUtil.hashToHex(CryptoUtil.serverId) + ".xyz";
    }

    // Trust store with the ISRG Root X1 certificate plus all system trusted issuers, used on old Android versions.
    public static TrustManagerFactory createTrustManagerFactory() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {

        // Builds a key store that holds this certificate plus every issuer the system trust
        // manager accepts.
        CertificateFactory cf = CertificateFactory.getInstance("X.509");

        Certificate isrgRootX1;
        String isrgRootX1Txt = "-----BEGIN CERTIFICATE-----\n" +
                "MIIFazCCA1OgAwIBAgIRAIIQz7DSQONZRGPgu2OCiwAwDQYJKoZIhvcNAQELBQAw\n" +
                "TzELMAkGA1UEBhMCVVMxKTAnBgNVBAoTIEludGVybmV0IFNlY3VyaXR5IFJlc2Vh\n" +
                "cmNoIEdyb3VwMRUwEwYDVQQDEwxJU1JHIFJvb3QgWDEwHhcNMTUwNjA0MTEwNDM4\n" +
                "WhcNMzUwNjA0MTEwNDM4WjBPMQswCQYDVQQGEwJVUzEpMCcGA1UEChMgSW50ZXJu\n" +
                "ZXQgU2VjdXJpdHkgUmVzZWFyY2ggR3JvdXAxFTATBgNVBAMTDElTUkcgUm9vdCBY\n" +
                "MTCCAiIwDQYJKoZIhvcNAQEBBQADggIPADCCAgoCggIBAK3oJHP0FDfzm54rVygc\n" +
                "h77ct984kIxuPOZXoHj3dcKi/vVqbvYATyjb3miGbESTtrFj/RQSa78f0uoxmyF+\n" +
                "0TM8ukj13Xnfs7j/EvEhmkvBioZxaUpmZmyPfjxwv60pIgbz5MDmgK7iS4+3mX6U\n" +
                "A5/TR5d8mUgjU+g4rk8Kb4Mu0UlXjIB0ttov0DiNewNwIRt18jA8+o+u3dpjq+sW\n" +
                "T8KOEUt+zwvo/7V3LvSye0rgTBIlDHCNAymg4VMk7BPZ7hm/ELNKjD+Jo2FR3qyH\n" +
                "B5T0Y3HsLuJvW5iB4YlcNHlsdu87kGJ55tukmi8mxdAQ4Q7e2RCOFvu396j3x+UC\n" +
                "B5iPNgiV5+I3lg02dZ77DnKxHZu8A/lJBdiB3QW0KtZB6awBdpUKD9jf1b0SHzUv\n" +
                "KBds0pjBqAlkd25HN7rOrFleaJ1/ctaJxQZBKT5ZPt0m9STJEadao0xAH0ahmbWn\n" +
                "OlFuhjuefXKnEgV4We0+UXgVCwOPjdAvBbI+e0ocS3MFEvzG6uBQE3xDk3SzynTn\n" +
                "jh8BCNAw1FtxNrQHusEwMFxIt4I7mKZ9YIqioymCzLq9gwQbooMDQaHWBfEbwrbw\n" +
                "qHyGO0aoSCqI3Haadr8faqU9GY/rOPNk3sgrDQoo//fb4hVC1CLQJ13hef4Y53CI\n" +
                "rU7m2Ys6xt0nUW7/vGT1M0NPAgMBAAGjQjBAMA4GA1UdDwEB/wQEAwIBBjAPBgNV\n" +
                "HRMBAf8EBTADAQH/MB0GA1UdDgQWBBR5tFnme7bl5AFzgAiIyBpY9umbbjANBgkq\n" +
                "hkiG9w0BAQsFAAOCAgEAVR9YqbyyqFDQDLHYGmkgJykIrGF1XIpu+ILlaS/V9lZL\n" +
                "ubhzEFnTIZd+50xx+7LSYK05qAvqFyFWhfFQDlnrzuBZ6brJFe+GnY+EgPbk6ZGQ\n" +
                "3BebYhtF8GaV0nxvwuo77x/Py9auJ/GpsMiu/X1+mvoiBOv/2X/qkSsisRcOj/KK\n" +
                "NFtY2PwByVS5uCbMiogziUwthDyC3+6WVwW6LLv3xLfHTjuCvjHIInNzktHCgKQ5\n" +
                "ORAzI4JMPJ+GslWYHb4phowim57iaztXOoJwTdwJx4nLCgdNbOhdjsnvzqvHu7Ur\n" +
                "TkXWStAmzOVyyghqpZXjFaH3pO3JLF+l+/+sKAIuvtd7u+Nxe5AW0wdeRlN8NwdC\n" +
                "jNPElpzVmbUq4JUagEiuTDkHzsxHpFKVK7q4+63SM1N95R1NbdWhscdCb+ZAJzVc\n" +
                "oyi3B43njTOQ5yOf+1CceWxG1bQVs5ZufpsMljq4Ui0/1lvh+wjChP4kqKOJ2qxq\n" +
                "4RgqsahDYVvTH9w7jXbyLeiNdd8XM2w9U/t7y0Ff/9yi0GE44Za4rF2LN9d11TPA\n" +
                "mRGunUHBcnWEvgJBQl9nJEiU0Zsnvgc/ubhPgXRR4Xq37Z0j4r7g1SgEEzwxA57d\n" +
                "emyPxgcYxn/eR44/KJ4EBs+lVDR3veyJm+kXQ99b21/+jh5Xos1AnX5iItreGCc=\n" +
                "-----END CERTIFICATE-----";
        // The PEM text is parsed as one X.509 certificate.
        InputStream isrgRootX1Stream = new ByteArrayInputStream(isrgRootX1Txt.getBytes(StandardCharsets.UTF_8));

        isrgRootX1 = cf.generateCertificate(isrgRootX1Stream);

        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null creates an empty key store; entries can only be set after a load call.
        keyStore.load(null, null);

        keyStore.setCertificateEntry("isrg_root", isrgRootX1);

        TrustManagerFactory systemTmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

        // Initialising with a null KeyStore makes the factory use the system default trust store.
        systemTmf.init((KeyStore) null);

        X509TrustManager defaultTm = (X509TrustManager) systemTmf.getTrustManagers()[0];
        int number = 0;
        // System issuers are stored under the aliases "0", "1", "2" and so on, which cannot clash
        // with "isrg_root", so no entry is overwritten.
        for (X509Certificate x509certificate : defaultTm.getAcceptedIssuers()) {
            keyStore.setCertificateEntry(Integer.toString(number), x509certificate);
            number++;
        }

        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

        // The returned factory's trust managers accept chains ending in the added certificate or
        // in any system issuer.
        tmf.init(keyStore);
        return tmf;
    }


}
