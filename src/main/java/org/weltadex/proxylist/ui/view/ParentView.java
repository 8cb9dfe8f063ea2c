/*
 * Fills the whole layout with the background colour before its children draw, and can cut both the
 * fill and the children to a rounded rectangle whose corner radius follows a progress value given
 * to setClipPath.
 */
package org.weltadex.proxylist.ui.view;

import static app.ads.AppUtils.dp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;

import org.weltadex.proxylist.R;

public class ParentView extends ConstraintLayout {
    public final Paint paint = new Paint();
    public final RectF bounds = new RectF(0, 0, 0, 0);
    /**
     * Copied into paint only in onSizeChanged, so a later change shows only after the next resize.
     */
    public int color;
    public boolean clipped;
    public final Path clipPath = new Path();

    public ParentView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setWillNotDraw(true);
        paint.setAntiAlias(true);
        color = ContextCompat.getColor(context, R.color.background);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Clipping before the rect is drawn cuts both the fill and the children to the rounded
        // shape.
        if(clipped) {
            canvas.clipPath(clipPath);
        }
        canvas.drawRect(bounds, paint);
        super.dispatchDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        clipPath.addRoundRect(bounds, dp(32), dp(32), Path.Direction.CW);
        paint.setColor(color);
    }
    public void setClipPath(float progress) {
        clipPath.rewind();
        clipPath.addRoundRect(bounds, dp(32 * progress), dp(32 * progress), Path.Direction.CW);
        // Progress 0 turns clipping off; 0.5 gives corners of dp(16) and 1 gives dp(32).
        clipped = progress != 0;
        invalidate();
    }
}
