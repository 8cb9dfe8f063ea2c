/*
 * On each animation frame, sets the parent view's clip amount to its current horizontal offset as
 * a fraction of 180 dp.
 */
package app.ui.handlers;

import android.animation.ValueAnimator;

import org.weltadex.proxylist.ui.activity.MainActivity;
import org.weltadex.proxylist.ui.view.ParentView;

import app.ads.AppUtils;

public final class DrawerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final MainActivity activity;

    public DrawerAnimationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ParentView parentView = this.activity.parentView;
        // Example: at an offset of 90 dp the value is 0.5, and at 180 dp it is 1; it is not
        // clamped here.
        parentView.setClipPath(
                parentView.getTranslationX() / AppUtils.dpToPx(180.0f)
        );
    }

}
