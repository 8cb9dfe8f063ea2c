/*
 * A text view that draws a rounded rectangle behind its text, with each corner either curved or
 * square as set in XML, in a colour that turns gray while disabled. The constructor reads the
 * SmoothStyleable attributes into the corner flags, the colour and the paint style. onDraw
 * rebuilds the outline on every draw from the measured size, using the same corner curves as
 * NetRelativeLayout. setEnabled switches the paint and text colour together, and setMode picks
 * fill or outline.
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

import androidx.appcompat.widget.AppCompatTextView;

import org.weltadex.proxylist.R;

public class NetTextView extends AppCompatTextView {
    /**
     * Each flag defaults to curved and only changes when its attribute is present; onDraw reads
     * them on every draw.
     */
    public boolean topRightRounded = true;
    public boolean topLeftRounded = true;
    public boolean bottomRightRounded = true;
    public boolean bottomLeftRounded = true;
    public Paint paint = new Paint();
    /**
     * Stays 0 when the view is built without attributes; setEnabled(true) restores the paint and
     * the text to this value.
     */
    public int color;

    public NetTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.SmoothStyleable,
                    0, 0);

            // smoothMode must equal 0 (Stroke) or 1 (Solid); any other value throws.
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

            if (a.hasValue(R.styleable.SmoothStyleable_smoothTopRightRounded)) {
                topRightRounded = a.getBoolean(R.styleable.SmoothStyleable_smoothTopRightRounded, true);
            }
            if (a.hasValue(R.styleable.SmoothStyleable_smoothTopLeftRounded)) {
                topLeftRounded = a.getBoolean(R.styleable.SmoothStyleable_smoothTopLeftRounded, true);
            }
            if (a.hasValue(R.styleable.SmoothStyleable_smoothBottomRightRounded)) {
                bottomRightRounded = a.getBoolean(R.styleable.SmoothStyleable_smoothBottomRightRounded, true);
            }
            if (a.hasValue(R.styleable.SmoothStyleable_smoothBottomLeftRounded)) {
                bottomLeftRounded = a.getBoolean(R.styleable.SmoothStyleable_smoothBottomLeftRounded, true);
            }

            if (a.hasValue(R.styleable.SmoothStyleable_smoothColor)) {
                // White when absent keeps paint and text color defined for setEnabled.
                color = a.getColor(R.styleable.SmoothStyleable_smoothColor, Color.WHITE);
            } else {
                color = Color.WHITE;
            }

            a.recycle();
        }
        paint.setAntiAlias(true);

        paint.setColor(color);
        // Inflated disabled, it takes the disabled colours now that paint exists.
        if (!isEnabled()) setEnabled(false);

    }

    /**
     * Same formula as NetRelativeLayout: about 0.552 of the radius, the distance of each control
     * point from its curve end point.
     */
    public static float cornerControlOffset(float corner) {
        return corner / 60f * (float) Math.PI + corner / 2f;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float left = dp(1);
        float top = dp(1);
        float right = getMeasuredWidth() - dp(1);
        float bottom = getMeasuredHeight() - dp(1);

        // The radius comes from the height alone: a height of 54 at one pixel per dp gives 20 on
        // both axes, and the inner height of 52 then leaves a straight side of 12.
        float rxParameter = (getMeasuredHeight() / 2.7f);
        float ryParameter = (getMeasuredHeight() / 2.7f);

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

        // Each corner either curves, or goes out to the sharp corner and back along the next edge;
        // both branches end at the same point, so the relative lines between them stay aligned.
        path.moveTo(right, top + ry); // top r corner
        if (topRightRounded) {
            path.cubicTo(
                    right,
                    top + ry - cornerControlOffset(ry),
                    right - rx + cornerControlOffset(rx),
                    top,
                    right - rx,
                    top
            );
        } else {
            // From (right, top + ry) up to (right, top), then left to (right - rx, top), where the
            // curve would have ended.
            path.rLineTo(0f, -ry);
            path.rLineTo(-rx, 0f);
        }
        path.rLineTo(-widthMinusCorners, 0f); // after top r corner
        if (topLeftRounded) {
            path.cubicTo(
                    right - rx - widthMinusCorners - cornerControlOffset(rx),
                    top,
                    left,
                    top + ry - cornerControlOffset(ry),
                    left,
                    top + ry
            );  // top l corner
        } else {
            // Left to the corner (left, top), then down to (left, top + ry).
            path.rLineTo(-rx, 0f);
            path.rLineTo(0f, ry);
        }

        path.rLineTo(0f, heightMinusCorners); // after top l corner
        if (bottomLeftRounded) {
            path.cubicTo(
                    left,
                    top + ry + heightMinusCorners + cornerControlOffset(ry),
                    left + rx - cornerControlOffset(rx),
                    bottom,
                    left + rx,
                    bottom
            );
        } else {
            // Down to (left, bottom), then right to (left + rx, bottom).
            path.rLineTo(0f, ry);
            path.rLineTo(rx, 0f);
        }
        path.rLineTo(widthMinusCorners, 0f); // after bottom l corner
        if (bottomRightRounded) {
            path.cubicTo(
                    left + rx + widthMinusCorners + cornerControlOffset(rx),
                    bottom,
                    right,
                    bottom - ry + cornerControlOffset(ry),
                    right,
                    bottom - ry
            );
        } else {
            // Right to (right, bottom), then up to (right, bottom - ry).
            path.rLineTo(rx, 0f);
            path.rLineTo(0f, -ry);
        }
        // Brings the path back to (right, top + ry), so close() has nothing left to join.
        path.rLineTo(0f, -heightMinusCorners); // after bottom r corner

        path.close();

        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (paint == null) {
            // Called by TextView's constructor for android:enabled, before this class's fields exist.
        } else if (enabled) {
            // Restores the stored colour on both the background shape and the text.
            paint.setColor(color);
            setTextColor(color);
        } else {
            paint.setColor(getResources().getColor(R.color.gray));
            setTextColor(getResources().getColor(R.color.gray));
        }
        super.setEnabled(enabled);
    }

    /**
     * Only the background shape's style changes, with Stroke at width dp(1); the text is
     * unaffected.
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
