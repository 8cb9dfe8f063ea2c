/*
 * Process-wide mutable settings held in static fields and read by the ad classes here: adType
 * selects interstitial (3) or native (2) ads, adFrequency sets how often maybeShowAd shows one,
 * and skipSeconds seeds the skip countdown.
 */
package app.ads;

import com.google.android.api.models.Proxy;
import com.google.android.api.models.responses.ProxiesResponse;

import java.util.ArrayList;
import java.util.List;

public final class AdConfig {

    public static String nativeAdUnitId;
    public static String interstitialAdUnitId;
    public static String backupAdUnitId;
    public static String nativeIntermediateAdUnitId;
    public static boolean adsEnabled;
    public static int adType;
    /**
     * Used as a modulus in AdManager.maybeShowAd, so it must be nonzero before that runs; a value
     * of 1 also makes each dismissal or skip start loading the next ad.
     */
    public static int adFrequency;
    public static int skipSeconds;
    public static String ip;
    public static String country;
    public static String isp;


    public static boolean showOpenAppAds;
    public static List<String> adPlaceTypes;
    public static List<Integer> adPlaces;

    public static List<Proxy> bestProxies;
    public static List<Proxy> allProxies;
    public static String authorization;
    public static ProxiesResponse.Message proxiesMessage;


    public static ArrayList nativeAdPlaces = new ArrayList();
    public static ArrayList proxyCacheU = new ArrayList(16);
    public static ArrayList proxyCacheV = new ArrayList(16);

    public static Integer openAppAdGap;
}
