package j4;

import app.ads.render.LoadResult;

/** Stand-in: the ads SDK's native ad (b_2) under its other name, with the listener of each loaded one. */
public abstract class LoadedAd extends b_2 {
    protected LoadedAd(v3.c_2 listener) {
        super(listener);
    }

    public interface OnLoadedListener {
        void onLoaded(LoadResult ad);
    }
}
