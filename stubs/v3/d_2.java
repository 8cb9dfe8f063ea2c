package v3;

import android.content.Context;
import android.os.RemoteException;

import app.ads.render.s90;
import c4.c0_2;
import c4.z3_2;

/** Stand-in for the ads SDK's native ad loader (b its context, c the loader it drives) and its builder. */
public class d_2 {
    public final Context b;
    public final c0_2 c;

    d_2(Context context, c0_2 loader) {
        this.b = context;
        this.c = loader;
    }

    /** Loads one ad for the request. */
    public void a(e_2 request) {
        try {
            c.s3(z3_2.a(b, request.a), 1);
        } catch (RemoteException e) {
            s90.e("Failed to load ad.", e);
        }
    }

    public static class a_2 {
        public final Context a;
        public final c0_2 b;

        public a_2(Context context, String adUnitId) {
            this.a = context;
            this.b = new c0_2(adUnitId);
        }

        /** Sets the listener each loaded native ad goes to. */
        public a_2 b(j4.LoadedAd.OnLoadedListener listener) {
            b.onLoaded = listener;
            return this;
        }

        /** Sets the listener of the ads' events. */
        public a_2 c(c_2 listener) {
            b.adListener = listener;
            return this;
        }

        public d_2 a() {
            return new d_2(a, b);
        }
    }
}
