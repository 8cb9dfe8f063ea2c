package ads;

import android.app.Activity;

public final class AdManager {
    /** Closes a screen once it has started the next one. */
    public static final class AdLauncher {
        public static void finishActivity(Activity activity) {
            activity.finish();
        }
    }
}
