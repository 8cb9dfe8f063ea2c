package j4;

import android.graphics.drawable.Drawable;

import c4.w2_2;
import v3.c_2;

/**
 * Stand-in for the ads SDK's native ad: b() body, c() call to action, d() headline, e() icon, f()
 * media content, a() destroys it. A loaded ad here has no assets, so the texts and icon are null.
 * Bound to a view it records an impression and, on a click, a click and an open, each told to the
 * listener of its loader, while it is not destroyed.
 */
public abstract class b_2 {
    public final c_2 listener;
    public final w2_2 media = new w2_2();
    public boolean destroyed;

    protected b_2(c_2 listener) {
        this.listener = listener;
    }

    public void a() {
        destroyed = true;
    }

    public String b() {
        return null;
    }

    public String c() {
        return null;
    }

    public String d() {
        return null;
    }

    public a_2 e() {
        return null;
    }

    public w2_2 f() {
        return media;
    }

    public void recordImpression() {
        if (!destroyed && listener != null) {
            listener.d();
        }
    }

    public void recordClick() {
        if (!destroyed && listener != null) {
            listener.s0();
            listener.f();
        }
    }

    /** An image asset: b is its drawable. */
    public static final class a_2 {
        public Drawable b;
    }
}
