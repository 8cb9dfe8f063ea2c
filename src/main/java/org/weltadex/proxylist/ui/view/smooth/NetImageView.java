/*
 * Draws a rounded square whose corners are each built from three cubic curves behind its image,
 * filled or stroked in a colour from XML, and can clip the image to the same shape.
 * buildSquirclePath computes the outline from a centre, a side length and a corner radius. onDraw
 * calls it with sizes taken from the measured width, once for the optional clip and once for the
 * painted shape, before the image itself draws.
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

import androidx.appcompat.widget.AppCompatImageView;

import org.weltadex.proxylist.R;

public class NetImageView extends AppCompatImageView {
    public final Paint paint = new Paint();
    public boolean clip;
    /**
     * Stays 0, transparent, when the view is built without attributes.
     */
    public int color;


    public NetImageView(Context context, AttributeSet attrs) {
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
            // Unlike the other views, the color is read even when smoothColor is absent, falling
            // back to white.
            color = a.getColor(R.styleable.SmoothStyleable_smoothColor, Color.WHITE);
            clip = a.getBoolean(R.styleable.SmoothStyleable_smoothClip, false);
            a.recycle();

        }
        paint.setAntiAlias(true);
        paint.setColor(color);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        // Clip and fill use the same path, so the image is cut exactly to the painted shape; the
        // side is the width minus dp(2) and the radius is the width / 2.7, whatever the height.
        if (clip)
            canvas.clipPath(buildSquirclePath(getMeasuredWidth() / 2f, getMeasuredHeight() / 2f, getMeasuredWidth() - dp(2), (getMeasuredWidth() / 2.7f)));

        canvas.drawPath(buildSquirclePath(getMeasuredWidth() / 2f, getMeasuredHeight() / 2f, getMeasuredWidth() - dp(2), (getMeasuredWidth() / 2.7f)), paint);



        super.onDraw(canvas);
    }

    /**
     * Only the painted shape's style changes; the clip is unaffected.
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

    public void setClip(boolean flag) {
        clip = flag;
        invalidate();
    }

    public int getColor() {
        return color;
    }

    public enum FillMode {
        Stroke(0),
        Solid(1);
        public int value;

        FillMode(int value) {
            this.value = value;
        }
    }

    /**
     * Returns a new closed path that starts at the middle of the top edge and runs clockwise; each
     * corner is three cubic curves whose control points are the b1 to b8 fractions times radius,
     * measured from that corner.
     */
    public static Path buildSquirclePath(float centerX, float centerY, float rectangleSize, float radius) {
        Path path = new Path();
        float halfSize = rectangleSize / 2;
        // corner is the radius relative to half the side; it decides below whether b1 and b2 are
        // adjusted.
        float corner = radius / Math.min(halfSize, halfSize);
        float topLeftX = centerX - halfSize;
        float topLeftY = centerY - halfSize;
        float topRightX = topLeftX + rectangleSize;
        float topRightY = topLeftY;
        float bottomRightY = topLeftY + rectangleSize;
        float bottomLeftX = topLeftX;
        float bottomLeftY = bottomRightY;
        float percentage = 100;
        double p = corner;
        float b1 = 128.19f / percentage;
        float b2 = 83.62f / percentage;
        float b3 = 67.45f / percentage;
        float b4 = 51.16f / percentage;
        float b5 = 34.86f / percentage;
        float b6 = 22.07f / percentage;
        float b7 = 13.36f / percentage;
        float b8 = 04.64f / percentage;
        // Above 0.5, b1 shrinks by at most about 13.9 percent, reached once corner is 0.9; above
        // 0.6, b2 grows by at most about 4.2 percent, also reached at 0.9. For example, side 96
        // and radius 37.04 give corner 0.772, so b1 becomes about 1.161 and b2 about 0.857.
        if(p > 0.5) {
            float s = (corner - 0.5f) / 0.4f;
            float t = 0.13877845f;
            float e = 1f;
            float w = Math.min(e, s) * t;
            b1 = (1f - w) * b1;
        }
        if(p > 0.6) {
            float c = corner - 0.6f;
            float l = c / 0.3f;
            float m = 0.042454004f;
            float n = 1f;
            float k = Math.min(n, l) * m;
            float q = 1f + k;
            b2 = q * b2;
        }
        path.moveTo(topLeftX + halfSize, topLeftY);

        // The straight edge stops b1 * radius before the corner but never before the midpoint:
        // with side 96 and radius 37.04 it ends 53.0 from the left, and a radius above side / (2 *
        // b1) leaves no straight part at all.
        path.lineTo(Math.max(halfSize, rectangleSize - b1 * radius) + topLeftX, topLeftY);


        path.cubicTo(topRightX - b2 * radius, topRightY, topRightX - b3 * radius, topRightY + b8 * radius, topRightX - b4 * radius, topRightY + b7 * radius);
        path.cubicTo(topRightX - b5 * radius, topRightY + b6 * radius, topRightX - b6 * radius, topRightY + b5 * radius, topRightX - b7 * radius, topRightY + b4 * radius);
        // The last curve lands on the right edge b1 * radius down, capped at half the side, which
        // is where the next straight edge starts.
        path.cubicTo(topRightX - b8 * radius, topRightY + b3 * radius, topRightX, topRightY + b2 * radius, topRightX, topRightY + Math.min(halfSize, b1 * radius));


        path.lineTo(topRightX, Math.max(halfSize, rectangleSize - b1 * radius) + topRightY);

        path.cubicTo(topRightX, bottomRightY - b2 * radius, topRightX - b8 * radius, bottomRightY - b3 * radius, topRightX - b7 * radius, bottomRightY - b4 * radius);
        path.cubicTo(topRightX - b6 * radius, bottomRightY - b5 * radius, topRightX - b5 * radius, bottomRightY - b6 * radius, topRightX - b4 * radius, bottomRightY - b7 * radius);
        path.cubicTo(topRightX - b3 * radius, bottomRightY - b8 * radius, topRightX - b2 * radius, bottomRightY, Math.max(halfSize, rectangleSize - b1 * radius) + bottomLeftX, bottomLeftY);


        path.lineTo(Math.min(halfSize, radius * b1) + bottomLeftX, bottomLeftY);


        path.cubicTo(topLeftX + b2 * radius, bottomLeftY, topLeftX + b3 * radius, bottomLeftY - b8 * radius, topLeftX + b4 * radius, bottomLeftY - b7 * radius);
        path.cubicTo(topLeftX + b5 * radius, bottomLeftY - b6 * radius, topLeftX + b6 * radius, bottomLeftY - b5 * radius, topLeftX + b7 * radius, bottomLeftY - b4 * radius);
        path.cubicTo(topLeftX + b8 * radius, bottomLeftY - b3 * radius, topLeftX, bottomLeftY - b2 * radius, topLeftX, Math.max(halfSize, rectangleSize - b1 * radius) + topLeftY);


        path.lineTo(topLeftX, Math.min(halfSize, radius * b1) + topLeftY);


        path.cubicTo(topLeftX, topLeftY + b2 * radius, topLeftX + b8 * radius, topLeftY + b3 * radius, topLeftX + b7 * radius, topLeftY + b4 * radius);
        path.cubicTo(topLeftX + b6 * radius, topLeftY + b5 * radius, topLeftX + b5 * radius, topLeftY + b6 * radius, topLeftX + b4 * radius, topLeftY + b7 * radius);
        path.cubicTo(topLeftX + b3 * radius, topLeftY + b8 * radius, topLeftX + b2 * radius, topLeftY, Math.min(halfSize, radius * b1) + topLeftX, topLeftY);


        // The top-left corner ends on the top edge, and close() joins it back to the starting
        // midpoint.
        path.close();

        return path;
    }

}
