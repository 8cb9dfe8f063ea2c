/*
 * A RelativeLayout that paints a rounded rectangle inset by dp(1) and keeps its children inside
 * it. The outline comes from createRoundedRectPath, whose corners are single cubic curves with
 * control points set by cornerControlOffset. It is rebuilt on each size change and used in
 * dispatchDraw, first for painting and then as the clip.
 */
package org.weltadex.proxylist.ui.view.smooth;

import static app.ads.AppUtils.dp;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import org.weltadex.proxylist.R;

public class NetRelativeLayout extends RelativeLayout {
    public final Paint paint = new Paint();
    public Path outline;
    /**
     * Stays 0, transparent, when the view is built without attributes.
     */
    public int color;

    public NetRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.SmoothStyleable,
                    0, 0);

            if (a.hasValue(R.styleable.SmoothStyleable_smoothMode)) {
                int value = a.getInt(R.styleable.SmoothStyleable_smoothMode, 0);
                boolean found = false;
                for (FillMode mode : FillMode.values()) {
                    if (mode.value == value) {
                        setMode(mode);
                        found = true;
                        break;
                    }
                }
                if (!found)
                    throw new IllegalArgumentException();
            }
            if (a.hasValue(R.styleable.SmoothStyleable_smoothColor)) {
                color = a.getColor(R.styleable.SmoothStyleable_smoothColor, Color.WHITE);
            }
            else {
                color = Color.WHITE;
            }
            a.recycle();
        }
        paint.setAntiAlias(true);
        paint.setColor(color);
        // Built here while the measured sizes are still 0, so dispatchDraw has a path before the
        // first size change; onSizeChanged replaces it with the real one.
        outline = createRoundedRectPath(
                dp(1),
                dp(1),
                getMeasuredWidth() - dp(1),
                getMeasuredHeight() - dp(1),
                dp(18),
                dp(18)
        );
    }

    /**
     * Returns corner * (π / 60 + 1 / 2), about 0.552 of it; for a radius of 18 that is about 9.94,
     * the distance of each control point from its end point toward the corner.
     */
    public static float cornerControlOffset(float corner) {
        return corner / 60f * (float) Math.PI + corner / 2f;
    }

    /**
     * Traces the rectangle counter-clockwise on screen from the top of the right edge; each corner
     * is one cubic from one tangent point to the next, and the relative lines fill the straight
     * runs between them.
     */
    public static Path createRoundedRectPath(float left, float top, float right, float bottom, float rxParameter, float ryParameter) {
        Path path = new Path();
        // Ensure radii are non-negative
        float rx = (rxParameter < 0f) ? 0f : rxParameter;
        float ry = (ryParameter < 0f) ? 0f : ryParameter;

        float width = right - left;
        float height = bottom - top;
        // Restrict rx/ry to be at most half of width/height
        rx = (rx > width / 2f) ? width / 2f : rx;
        ry = (ry > height / 2f) ? height / 2f : ry;

        float widthMinusCorners = width - 2f * rx;
        float heightMinusCorners = height - 2f * ry;

        path.moveTo(right, top + ry); // top r corner
        path.cubicTo(
                right,
                top + ry - cornerControlOffset(ry),
                right - rx + cornerControlOffset(rx),
                top,
                right - rx,
                top
        );

        path.rLineTo(-widthMinusCorners, 0f); // after top r corner
        path.cubicTo(
                right - rx - widthMinusCorners - cornerControlOffset(rx),
                top,
                left,
                top + ry - cornerControlOffset(ry),
                left,
                top + ry
        );  // top l corner

        path.rLineTo(0f, heightMinusCorners); // after top l corner
        path.cubicTo(
                left,
                top + ry + heightMinusCorners + cornerControlOffset(ry),
                left + rx - cornerControlOffset(rx),
                bottom,
                left + rx,
                bottom
        );

        path.rLineTo(widthMinusCorners, 0f); // after bottom l corner
        path.cubicTo(
                left + rx + widthMinusCorners + cornerControlOffset(rx),
                bottom,
                right,
                bottom - ry + cornerControlOffset(ry),
                right,
                bottom - ry
        );

        path.rLineTo(0f, -heightMinusCorners); // after bottom r corner

        path.close();

        return path;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Painting comes before the clip so the shape's own paint isn't cut; children drawn
        // afterwards stay inside the outline.
        canvas.drawPath(outline, paint);
        canvas.clipPath(outline);
        super.dispatchDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Uses the measured size rather than w and h, with the corner radius fixed at dp(18).
        outline = createRoundedRectPath(
                dp(1),
                dp(1),
                getMeasuredWidth() - dp(1),
                getMeasuredHeight() - dp(1),
                dp(18),
                dp(18)
        );
    }

    /**
     * Only the outline's paint style changes; the clip uses the same path either way.
     */
    public void setMode(FillMode mode) {
        switch (mode) {
            case Stroke:
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1));
                break;
            case Solid:
                paint.setStyle(Paint.Style.FILL);
                break;
        }
        invalidate();
    }


    public enum FillMode {
        Stroke(0),
        Solid(1);
        public int value;

        FillMode(int value) {
            this.value = value;
        }
    }
}
