package org.weltadex.proxylist.ui.view.smooth;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import org.weltadex.proxylist.R;

/**
 * Shows a proxy's quality, 1 to 5, as five bars rising from left to right, each a bar's width
 * apart: as many filled as the quality, the rest in the light gray.
 */
public class Quality extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int quality;

    public Quality(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setQuality(int quality) {
        this.quality = quality;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Five bars and four gaps of equal width make nine units, so a 90-pixel view has 10-pixel
        // bars.
        float bar = getWidth() / 9f;
        for (int i = 0; i < 5; i++) {
            paint.setColor(getResources().getColor(i < quality ? R.color.quality : R.color.gray_light));
            // Bar i starts at (4 - i)/5 of the height: bar 0 is a fifth high and bar 4 full
            // height. A quality of 5 or more fills all bars, and 0 or less fills none.
            canvas.drawRect(2 * i * bar, getHeight() * (4 - i) / 5f, (2 * i + 1) * bar, getHeight(), paint);
        }
    }
}
