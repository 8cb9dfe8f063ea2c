package app.network;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

// Interceptor to rewrite the host of each request URL to our current server, using https.
public final class HostRewriteInterceptor implements Interceptor {
  /**
   * volatile makes a host set by initServerHost or nextServerHost visible to the network threads.
   */
  public volatile String host;

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request original = chain.request();
    // With no host set, the request keeps the base URL. Path, query and headers are never touched,
    // only host and scheme.
    if (host != null) {
      HttpUrl rewriteUrl = original.url().newBuilder()
          .host(host)
          .scheme("https")
          .build();

      Request.Builder requestBuilder = original.newBuilder();
      requestBuilder.url(rewriteUrl);
      original = requestBuilder.build();
    }

    return chain.proceed(original);
  }
}
