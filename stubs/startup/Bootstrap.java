package startup;

import android.content.Context;
import android.util.Log;

/** Stand-in for the app's start-up hook: it keeps the application context of the first call. */
public final class Bootstrap {
    public static Context context;

    public static synchronized void init(Context application) {
        if (context == null) {
            context = application;
            Log.i("Bootstrap", "started for " + application.getPackageName());
        }
    }
}
