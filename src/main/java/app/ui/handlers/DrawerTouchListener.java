/*
 * Lets the main content be dragged like a drawer. Each touch event goes to the activity's gesture
 * detector, and a press records the raw x position. On release, the menu snaps open or shut
 * depending on how far the content has moved.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

import org.weltadex.proxylist.ui.activity.MainActivity;

import app.ads.AppUtils;

public final class DrawerTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public DrawerTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MainActivity activity = this.activity;
        view.performClick();
        activity.gestureDetector.onTouchEvent(motionEvent);
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                activity.lastDragX = motionEvent.getRawX();
                return true;
            }
            // Returning false on release leaves the event for other handlers.
            case MotionEvent.ACTION_UP: {
                // If a menu tap was seen, the snap is skipped and the flag is cleared, so the next
                // release is judged normally.
                if (!activity.menuTapped) {
                    // The threshold is 125 dp: content moved 130 dp opens the menu, and content
                    // moved 100 dp closes it.
                    if (activity.parentView.getTranslationX() >= AppUtils.dpToPx(125.0f)) {
                        this.activity.showMenu();
                        return false;
                    } else {
                        this.activity.hideMenu();
                        return false;
                    }
                }
                activity.menuTapped = false;
                return false;
            }
            // Returning true for moves and other actions keeps the rest of the gesture coming
            // here.
            default: {
                return true;
            }
        }
    }
}
