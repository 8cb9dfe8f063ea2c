package app.ads.render;

import c4.p3_2;

/** Stand-in for the ads SDK's parcel of native ad options; the loader of ads with no assets reads none. */
public final class rt {
    public rt(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, p3_2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
