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
    public static int adFrequency;
    public static int skipSeconds;
    public static String name;
    public static String region;
    public static String country;


    public static boolean adsLoaded;
    public static List<String> messages;
    public static List<Integer> ids;

    public static List<Proxy> proxies;
    public static List<Proxy> backupProxies;
    public static String selectedProxy;
    public static ProxiesResponse.Message proxiesMessage;


    public static ArrayList pendingItems = new ArrayList();
    public static ArrayList proxyCacheU = new ArrayList(16);
    public static ArrayList proxyCacheV = new ArrayList(16);

    public static Integer counter;
}
