/*
 * Renders the notice card, the main screen's parent view and single smooth views into bitmaps and
 * checks exact ARGB pixels at points chosen inside or outside their shapes. draw measures and lays
 * out a view at a given width, at its own height when asked, and at maps a child's local point
 * into the drawn bitmap. The tests cover shape drawing and the gray of disabled views, whether
 * disabled later or at inflation. They also cover the parent's corner clip, the corner and colour
 * attributes, and the rejection of an unknown mode.
 */
package org.weltadex.proxylist.ui.view.smooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.weltadex.proxylist.R;
import org.weltadex.proxylist.ui.view.ParentView;

/**
 * Density 3 (xxhdpi), so the dp(1) inset and stroke cover whole pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class SmoothViewsTest {
    /**
     * Wrapped in the app theme so that inflated layouts, and views built from attributes, resolve
     * the theme's attributes.
     */
    final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * Expected opaque colours, compared as exact ints, so the sampled points sit away from
     * antialiased edges.
     */
    final int white = 0xFFFFFFFF, grayLight = 0xFFE3E6EA, gray = 0xFFB0B4BA, grayDark = 0xFF5F646B;

    static Bitmap draw(View view, int width, int height) {
        // Height 0 measures unbounded so the view picks its own height; draw(card, 900, 0) yields
        // a 900-pixel-wide bitmap as tall as the card measures.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, height == 0 ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, view.getMeasuredHeight());
        // An ARGB_8888 bitmap starts fully transparent, so any pixel that no shape covers reads as
        // 0.
        Bitmap bitmap = Bitmap.createBitmap(width, view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Colour at (x, y) of child, in the bitmap of its parent. */
    static int at(Bitmap bitmap, View child, int x, int y) {
        // A child's left and top are relative to its own parent, so this matches only when that
        // parent is the drawn view or sits at its origin.
        return bitmap.getPixel(child.getLeft() + x, child.getTop() + y);
    }

    @Test
    public void noticeLayoutDrawsItsShapesAndDisabledViewsTurnGray() {
        ViewGroup card = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_notice, null);
        NetCloseView close = card.findViewById(R.id.notice_close);
        NetTextView button = card.findViewById(R.id.notice_button);
        View image = card.findViewById(R.id.notice_image);
        Bitmap bitmap = draw(card, 900, 0);
        // The card's solid white rounded rect, clear in its corner; the close view's solid circle
        // beside its cross; the button's stroked outline, hollow inside; the image's squircle.
        assertEquals(white, bitmap.getPixel(30, bitmap.getHeight() / 2));
        assertEquals(0, bitmap.getPixel(4, 4));
        // A quarter of the height down hits the close view's circle, above its centred cross.
        assertEquals(grayLight, at(bitmap, close, close.getWidth() / 2, close.getHeight() / 4));
        // x = 3 lands on the outline, which the dp(1) inset and stroke put on whole pixels at
        // density 3; a quarter of the width in, the card's white shows through the hollow button.
        assertEquals(grayDark, at(bitmap, button, 3, button.getHeight() / 2));
        assertEquals(white, at(bitmap, button, button.getWidth() / 4, button.getHeight() / 2));
        // The image view has no drawable here, so its centre shows the squircle fill.
        assertEquals(grayLight, at(bitmap, image, image.getWidth() / 2, image.getHeight() / 2));

        // Disabling turns the close fill, the button outline and the button text gray; re-enabling
        // below draws the outline dark again.
        close.setEnabled(false);
        button.setEnabled(false);
        bitmap = draw(card, 900, 0);
        assertEquals(gray, at(bitmap, close, close.getWidth() / 2, close.getHeight() / 2));
        assertEquals(gray, at(bitmap, button, 3, button.getHeight() / 2));
        assertEquals(gray, button.getCurrentTextColor());
        button.setEnabled(true);
        assertEquals(grayDark, at(draw(card, 900, 0), button, 3, button.getHeight() / 2));
    }

    @Test
    public void parentViewClipsItsCornersOnlyWhileTheProgressIsAboveZero() {
        // Taken from the inflated main layout so it carries the attributes that layout gives it.
        ParentView parent = LayoutInflater.from(context).inflate(R.layout.activity_main, null).findViewById(R.id.parentView);
        int background = context.getColor(R.color.background);
        // A clip progress of 1 cuts the corners, leaving (2, 2) transparent while the inside shows
        // the background; 0 draws the corner square.
        parent.setClipPath(1);
        Bitmap bitmap = draw(parent, 900, 1200);
        assertEquals(0, bitmap.getPixel(2, 2));
        assertEquals(background, bitmap.getPixel(450, 100));
        parent.setClipPath(0);
        assertEquals(background, draw(parent, 900, 1200).getPixel(2, 2));
    }

    @Test
    public void cornerFlagsModeAndColourComeFromTheAttributes() {
        // Only the top-left corner is made square, so (5, 5) is filled while the same offset in
        // the top-right corner, (594, 5), stays clear.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.smoothTopLeftRounded, "false")
                .addAttribute(R.attr.smoothMode, "solid").addAttribute(R.attr.smoothColor, "#FFFF0000").build();
        Bitmap bitmap = draw(new NetTextView(context, attrs), 600, 150);
        assertEquals(0xFFFF0000, bitmap.getPixel(5, 5));
        assertEquals(0, bitmap.getPixel(594, 5));
        assertEquals(0xFFFF0000, bitmap.getPixel(300, 75));
    }

    @Test
    public void viewsInflatedDisabledShowGray() {
        // The enabled attribute set to false wins over the red colour for both view kinds.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.enabled, "false")
                .addAttribute(R.attr.smoothMode, "solid").addAttribute(R.attr.smoothColor, "#FFFF0000").build();
        assertEquals(gray, draw(new NetTextView(context, attrs), 600, 150).getPixel(300, 75));
        assertEquals(gray, draw(new NetCloseView(context, attrs), 150, 150).getPixel(75, 75));
    }

    @Test
    public void anUnknownModeFailsEachView() {
        // A mode value that no view knows makes each of the four constructors throw
        // IllegalArgumentException.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.smoothMode, "7").build();
        assertThrows(IllegalArgumentException.class, () -> new NetTextView(context, attrs));
        assertThrows(IllegalArgumentException.class, () -> new NetImageView(context, attrs));
        assertThrows(IllegalArgumentException.class, () -> new NetCloseView(context, attrs));
        assertThrows(IllegalArgumentException.class, () -> new NetRelativeLayout(context, attrs));
    }
}
