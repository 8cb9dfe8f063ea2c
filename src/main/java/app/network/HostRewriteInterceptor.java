package app.network;

import okhttp.HttpUrl;
import okhttp.Interceptor;
import okhttp.Request;
import okhttp.Response;

import chain.Chain;

// Interceptor to rewrite the host of each request URL to our current server, using https.
public final class HostRewriteInterceptor implements Interceptor {
  /**
   * volatile makes a host set by initServerHost or nextServerHost visible to the network threads.
   */
  public volatile String host;

  @Override
  public Response intercept(Chain chain) {
    Request original = chain.request;
    // With no host set, the request keeps the base URL. Path, query and headers are never touched,
    // only host and scheme.
    if (host != null) {
      HttpUrl rewriteUrl = original.url.newBuilder()
          .host(host)
          .scheme("https")
          .build();

      Request.Builder requestBuilder = new Request.Builder(original);
      requestBuilder.url = rewriteUrl;
      original = new Request(requestBuilder);
    }

    return chain.proceed(original);
  }
}
