package app.ads.render;

import android.content.Context;
import wrapping.WrappedObject;

/** Stand-ins for the ads SDK's mediation adapter wrapper and the lifecycle calls it forwards. */
class MediationAdapterWrapper {
    final MediationAdapter adapter;

    MediationAdapterWrapper(MediationAdapter adapter) {
        this.adapter = adapter;
    }
}

interface MediationAdapter {
    void resume();

    void pause();

    void destroy();

    void attachContext(WrappedObject<Context> context);
}

class MediationAdapterException extends Exception {
    MediationAdapterException(Throwable cause) {
        super(cause);
    }
}

interface LifecycleListener {
    void onResume(Context context);

    void onPause(Context context);

    void onDestroy(Context context);
}
