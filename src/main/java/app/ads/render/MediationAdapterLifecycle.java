/*
 * Forwards resume, pause and destroy callbacks to a wrapped mediation adapter. Any Throwable from
 * the adapter is wrapped in MediationAdapterException and handed to the outer catch, which logs it
 * instead of letting it propagate.
 */
package app.ads.render;

import android.content.Context;

public final class MediationAdapterLifecycle implements LifecycleListener {

  public final MediationAdapterWrapper adapter;

  public MediationAdapterLifecycle(MediationAdapterWrapper wrapper) {
    this.adapter = wrapper;
  }

  @Override
  public final void onResume(Context context) {

    try {

      MediationAdapterWrapper wrapper = adapter;
      try {
        wrapper.adapter.resume();
      } catch (Throwable e) {
        throw new MediationAdapterException(e);
      }

      // A null context skips only the attachContext step; resume has already been called by this
      // point.
      if (context == null) {
        return;
      }

      try {

        // Runs after resume, so a failure in resume means the context is never attached during
        // that call.
        wrapper.adapter.attachContext(new wrapping.WrappedObject<>(context));
      } catch (Throwable e) {
        throw new MediationAdapterException(e);
      }
    } catch (MediationAdapterException e) {

      ErrorLogger.logError("Cannot invoke onResume for the mediation adapter.", e);
    }
  }

  @Override
  public final void onPause(Context context) {

    try {
      MediationAdapterWrapper wrapper = adapter;

      try {
        wrapper.adapter.pause();
      } catch (Throwable e) {
        throw new MediationAdapterException(e);
      }

    } catch (MediationAdapterException e) {

      ErrorLogger.logError("Cannot invoke onPause for the mediation adapter.", e);
    }
  }

  @Override
  public final void onDestroy(Context context) {

    try {
      MediationAdapterWrapper wrapper = adapter;

      try {
        wrapper.adapter.destroy();
      } catch (Throwable e) {
        throw new MediationAdapterException(e);
      }

    } catch (MediationAdapterException e) {

      ErrorLogger.logError("Cannot invoke onDestroy for the mediation adapter.", e);
    }
  }
}
