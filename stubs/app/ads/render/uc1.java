package app.ads.render;

import android.os.Build;

/**
 * Stand-in for the ads SDK's platform helper: a is the platform's API level.
 */
public final class uc1 {
    public static final int a = Build.VERSION.SDK_INT;
}
