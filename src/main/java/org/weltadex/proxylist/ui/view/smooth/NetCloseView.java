/*
 * Draws a round close button behind its text: a circle in a colour read from XML, plus a gray
 * cross and a blurred shadow while enabled. The constructor reads the SmoothStyleable attributes,
 * prepares the paints and renders the shadow once into an offscreen bitmap. onSizeChanged rebuilds
 * the cross from the width, and onDraw layers the circle, the cross and the scaled shadow, then
 * the text. Disabling swaps the fill and text to gray and hides the cross and shadow.
 */
package org.weltadex.proxylist.ui.view.smooth;

import static app.ads.AppUtils.dp;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import math.Interpolation;

import org.weltadex.proxylist.R;

public class NetCloseView extends AppCompatTextView {
    /**
     * Stays 0 when the view is built without attributes, since only the attribute branch assigns
     * it.
     */
    public int fillColor;
    public Path crossPath = new Path();
    public Paint strokePaint = new Paint();
    public RectF bounds = new RectF();
    public Paint fillPaint = new Paint();

    // SHADOW
    public Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A 200 by 200 shape drawn at offset 6 into the 212 by 212 bitmap leaves 6 pixels on every
     * side for the blur of radius 6.
     */
    public static final RectF shadowBounds = new RectF(0, 0, 200, 200);
    public static final Rect bitmapRect = new Rect(0, 0, 212, 212);
    public Bitmap shadowBitmap;
    /**
     * Scales the shadow offset in onDraw: the default 3 shifts it by (int) (3 * 80) = 240 pixels
     * on both axes.
     */
    public float animProgress = 3F;
    /**
     * Static and shared by every instance; onDraw rewrites right and bottom before each use, while
     * left and top stay 0.
     */
    public static RectF destRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);

    public NetCloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SmoothStyleable, 0, 0);
            // White is used when no fill color is given, so fillColor stays at that value unless
            // smoothColor is set.
            int color = Color.WHITE;
            // smoothMode must equal a FillMode value, 0 for Stroke or 1 for Solid; any other value
            // throws.
            if (attributes.hasValue(R.styleable.SmoothStyleable_smoothMode)) {
                int value = attributes.getInt(R.styleable.SmoothStyleable_smoothMode, 0);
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
            if (attributes.hasValue(R.styleable.SmoothStyleable_smoothTopRightRounded)) {
                attributes.getBoolean(R.styleable.SmoothStyleable_smoothTopRightRounded, true);
            }
            if (attributes.hasValue(R.styleable.SmoothStyleable_smoothTopLeftRounded)) {
                attributes.getBoolean(R.styleable.SmoothStyleable_smoothTopLeftRounded, true);
            }
            if (attributes.hasValue(R.styleable.SmoothStyleable_smoothBottomRightRounded)) {
                attributes.getBoolean(R.styleable.SmoothStyleable_smoothBottomRightRounded, true);
            }
            if (attributes.hasValue(R.styleable.SmoothStyleable_smoothBottomLeftRounded)) {
                attributes.getBoolean(R.styleable.SmoothStyleable_smoothBottomLeftRounded, true);
            }
            if (attributes.hasValue(R.styleable.SmoothStyleable_smoothColor)) {
                color = attributes.getColor(R.styleable.SmoothStyleable_smoothColor, Color.WHITE);
            }
            attributes.recycle();
            fillColor = color;
        }
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillColor);
        // Inflated disabled, it takes the disabled colours now that fillPaint exists.
        if (!isEnabled()) setEnabled(false);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(dp(2));
        strokePaint.setColor(getResources().getColor(R.color.gray_dark));

        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setStyle(Paint.Style.FILL);
        // Alpha is fixed here from the starting animProgress, so a later change to animProgress
        // moves the shadow in onDraw but doesn't change its opacity.
        shadowPaint.setAlpha((int) Interpolation.interpolate(1.0f, animProgress, 150.0f, 100.0f));
        setWillNotDraw(false);

        shadowBitmap = Bitmap.createBitmap(bitmapRect.width(), bitmapRect.height(), Bitmap.Config.ARGB_8888);
        Canvas shadowCanvas = new Canvas(shadowBitmap);
        shadowPaint.setMaskFilter(new BlurMaskFilter(6, BlurMaskFilter.Blur.NORMAL));
        shadowCanvas.translate(6, 6);
        shadowCanvas.drawRoundRect(shadowBounds, shadowBounds.width() / 40f, shadowBounds.height() / 40f, shadowPaint);


        //=== SHADOW ===//
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The radius is half the width, so the circle fits a square view.
        canvas.drawCircle(getMeasuredWidth() / 2f, getMeasuredHeight() / 2f, getMeasuredWidth() / 2f, fillPaint);

        if (isEnabled()) {
            canvas.drawPath(crossPath, strokePaint);
            int offset = (int) (animProgress * 80);
            canvas.save();
            canvas.translate(offset, offset);
            // The bitmap is scaled from its 212 by 212 source to the view's full measured size.
            destRect.right = getMeasuredWidth();
            destRect.bottom = getMeasuredHeight();
            canvas.drawBitmap(shadowBitmap, bitmapRect, destRect, shadowPaint);
            canvas.restore();
        }

        super.onDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        crossPath.reset();
        // Two diagonal strokes reaching dp(4) each way from the point (w/2, w/2) form the X; both
        // coordinates use the width.
        crossPath.moveTo(w / 2f - dp(4), w / 2f - dp(4));
        crossPath.lineTo(w / 2f + dp(4), w / 2f + dp(4));
        crossPath.moveTo(w / 2f + dp(4), w / 2f - dp(4));
        crossPath.lineTo(w / 2f - dp(4), w / 2f + dp(4));
        invalidate();
    }

    /**
     * Updates both the stored colour and the paint, so a later setEnabled(true) restores this
     * colour.
     */
    public void setColor(int color) {
        fillColor = color;
        fillPaint.setColor(color);
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (fillPaint == null) {
            // Called by TextView's constructor for android:enabled, before this class's fields exist.
        } else if (enabled) {
            fillPaint.setColor(fillColor);
            setTextColor(fillColor);
        } else {
            fillPaint.setColor(getResources().getColor(R.color.gray));
            setTextColor(getResources().getColor(R.color.gray));

        }
        super.setEnabled(enabled);

    }

    /**
     * Only the circle's paint changes: Stroke draws an outline of width dp(1), Solid fills it.
     */
    public void setMode(FillMode mode) {
        switch (mode) {
            case Stroke:
                fillPaint.setStyle(Paint.Style.STROKE);
                fillPaint.setStrokeWidth(dp(1));
                break;
            case Solid:
                fillPaint.setStyle(Paint.Style.FILL);
                break;
        }
        invalidate();
    }

    /**
     * Maps the integer smoothMode attribute to a paint style through value.
     */
    public enum FillMode {
        Stroke(0),
        Solid(1);
        public int value;

        FillMode(int value) {
            this.value = value;
        }
    }

}
