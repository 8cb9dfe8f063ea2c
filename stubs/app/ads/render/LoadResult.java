package app.ads.render;

/** Stand-in: the native ad (j4.b_2, j4.LoadedAd) as a native ad loader delivers it. */
public final class LoadResult extends j4.LoadedAd {
    public LoadResult(v3.c_2 listener) {
        super(listener);
    }

    public void destroy() {
        a();
    }
}
