package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import j4.b_2;

/**
 * Stand-in for the ads SDK's view of a native ad: it keeps the views that show the ad's assets.
 * Given an ad, it records the ad's impression, and a click on the call to action view records a
 * click.
 */
public class NativeAdView extends FrameLayout {
    private View headlineView, bodyView, callToActionView, iconView;
    private MediaView mediaView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(final b_2 ad) {
        callToActionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.recordClick();
            }
        });
        // Recorded on every call here; the SDK itself decides when the ad counts as seen.
        ad.recordImpression();
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }
}
