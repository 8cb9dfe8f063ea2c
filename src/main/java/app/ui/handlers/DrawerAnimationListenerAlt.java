/*
 * Per-frame drawer animation update that sets the parent view's clip amount to its horizontal
 * offset divided by 180 dp.
 */
package app.ui.handlers;

import android.animation.ValueAnimator;

import org.weltadex.proxylist.ui.activity.MainActivity;
import org.weltadex.proxylist.ui.view.ParentView;

import app.ads.AppUtils;

public final class DrawerAnimationListenerAlt implements ValueAnimator.AnimatorUpdateListener {
    public final MainActivity activity;

    public DrawerAnimationListenerAlt(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ParentView parentView = activity.parentView;
        // For example, an offset of 45 dp passes 0.25. Larger offsets pass values above 1
        // unchanged.
        parentView.setClipPath(
                parentView.getTranslationX() / AppUtils.dpToPx(180.0f)
        );
    }
}
