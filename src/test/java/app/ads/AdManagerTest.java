/*
 * Each test launches MainActivity under Robolectric against the API server that the Server rule
 * runs, then checks ads through AdManager.instance's fields, the "teleturboconfig" preferences and
 * which views are visible. Time passes only when idle moves the main looper's clock, so the skip
 * countdowns and posted ad loads run at known points. Tests call launch first and only then change
 * preferences or the static AdConfig fields, so their values replace the ones the launch stored.
 * AdConfig's fields are static, so a test that changes them does so for the whole JVM.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.weltadex.proxylist.ui.activity.LoadingActivityTest.prefs;
import static org.weltadex.proxylist.ui.activity.MainActivityTest.launch;
import static org.weltadex.proxylist.ui.activity.MainActivityTest.row;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ProxyApiTest;
import app.proxylist.viewholder.AdHolder;
import app.proxylist.viewholder.ProxyHolder;
import app.ui.handlers.AdLoadRunnable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.weltadex.proxylist.R;
import org.weltadex.proxylist.ui.activity.LoadingActivity;
import org.weltadex.proxylist.ui.activity.MainActivity;
import org.weltadex.proxylist.ui.view.smooth.NetCloseView;

/**
 * The ads from the app's start against the API server and ads stand-ins. The login's ad settings: list
 * ads at rows 4 and 14, a native full-screen ad (intermediateAdType 1) every 3rd action with a 5 s
 * skip countdown, a startup ad every 4th launch, native full screen (openAppAdType 1).
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * Starts the server for id 31 before each test and stops it after, so every launch has a live
     * API to log in against.
     */
    @Rule
    public final ProxyApiTest.Server server = new ProxyApiTest.Server();
    /**
     * Counts runs of onEnd, the action passed to maybeShowAd; the interstitial test expects 1
     * after three calls.
     */
    final int[] ended = {0};
    final Runnable onEnd = () -> ended[0]++;

    /**
     * Moves the main looper's virtual clock forward by ms and runs every task due by then; idle(0)
     * runs only the tasks that are already due, such as posted load callbacks.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The full-screen ad counts as shown only while nativeFullAdHolder2 is VISIBLE; INVISIBLE and
     * GONE both read as hidden.
     */
    static boolean adShows(MainActivity activity) {
        return activity.findViewById(R.id.nativeFullAdHolder2).getVisibility() == View.VISIBLE;
    }

    /**
     * Casts the row to AdHolder, so it throws if that position is not an ad row; a row whose card
     * is not visible reads as false.
     */
    static boolean rowHoldsAd(MainActivity activity, int position) {
        return ((AdHolder) row(activity.homeAdapter, position)).card.getVisibility() == View.VISIBLE;
    }

    @Test
    public void theStartupAdShowsWithItsSkipCountdownFromTheStart() throws Exception {
        // The 12th launch, past twice the gap and a multiple of it, has the startup ad.
        prefs("teleturboconfig").edit().putInt("backPressedCount", 11).apply();
        // backPressedCount 11 is stored before the launch, so this launch is the 12th.
        MainActivity activity = launch();
        NetCloseView skip = activity.findViewById(R.id.skip);
        assertTrue(adShows(activity));
        // For 5 seconds the skip view reads 5, 4, 3, 2, 1 and stays disabled, one step per idled
        // second.
        for (int left = 5; left > 0; left--) {
            assertEquals(left + " false", skip.getText() + " " + skip.isEnabled());
            idle(1000);
        }
        assertEquals(" true", skip.getText() + " " + skip.isEnabled());
        skip.performClick();
        assertFalse(adShows(activity));
        // The default is true, so this passes only if false was really written when the ad was
        // skipped.
        assertFalse(prefs("teleturboconfig").getBoolean("showStartUpInterstitial", true));
    }

    @Test
    public void aStartupNativeAdWithoutMediaContentShowsToo() throws Exception {
        launch();
        // Set after the first launch so that the next MainActivity built below shows the startup
        // ad.
        prefs("teleturboconfig").edit().putBoolean("showStartUpInterstitial", true).apply();
        // An ad whose f() returns null; the startup ad must still make the holder visible.
        AdManager.instance.nativeAd = new j4.b_2(null) {
            @Override
            public c4.w2_2 f() {
                return null;
            }
        };
        assertTrue(adShows(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    @Test
    public void everyThirdConnectShowsTheAdPreloadedOnTheOneBeforeAndItsLinkOpensOnTheSkipAtZero() throws Exception {
        MainActivity activity = launch();
        AdManager manager = AdManager.instance;
        // The action view of row 2, clicked three times to count connects.
        View connect = ((ProxyHolder) row(activity.homeAdapter, 2)).action;
        connect.performClick();
        // After the first connect nothing is loaded; the second connect starts the load, which
        // lands during the following idle.
        idle(0);
        assertNull(manager.nativeAd);
        connect.performClick();
        idle(0);
        j4.b_2 ad = manager.nativeAd;
        assertNotNull(ad);
        // Drops activities started so far, so getNextStartedActivity below sees only what the skip
        // click starts.
        shadowOf(activity).clearNextStartedActivities();
        connect.performClick();
        NetCloseView skip = activity.findViewById(R.id.skip);
        for (int left = 5; left > 0; left--) {
            assertEquals(left + " false", skip.getText() + " " + skip.isEnabled());
            idle(1000);
        }
        assertTrue(skip.isEnabled() && adShows(activity));
        // Nothing is started while the countdown runs out; the click on the enabled skip starts
        // the activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        skip.performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ad.destroyed && manager.nativeAd == null && !adShows(activity));
    }

    @Test
    public void interstitialRunsTheActionWhenDismissedAndAFailedLoadIsRetriedUpToFiveTries() throws Exception {
        MainActivity activity = launch();
        AdManager manager = AdManager.instance;
        // With adType 3 the first two calls load the interstitial and the third shows it,
        // returning true.
        AdConfig.adType = 3;
        manager.maybeShowAd(activity, onEnd);
        manager.maybeShowAd(activity, onEnd);
        idle(0);
        f4.a_2 ad = manager.interstitialAd;
        assertTrue(manager.maybeShowAd(activity, onEnd));
        idle(0);
        assertTrue(ad.shown && manager.interstitialAd == null);
        assertEquals(1, ended[0]);
        // A first try without an ad unit fails as an invalid request; its retry has the unit.
        String unit = AdConfig.interstitialAdUnitId;
        // The empty unit applies only to the call made now; the unit is restored before idle runs
        // the retry.
        AdConfig.interstitialAdUnitId = "";
        manager.loadInterstitial(activity, 0);
        AdConfig.interstitialAdUnitId = unit;
        idle(0);
        assertNotNull(manager.interstitialAd);
        manager.interstitialAd = null;
        // A call at try 5 loads nothing, so the slot stays null.
        manager.loadInterstitial(activity, 5);
        idle(0);
        assertNull(manager.interstitialAd);
    }

    @Test
    public void startupAdOfAppOpenAdType2IsTheInterstitialShownOnTheFirstResumeOnly() throws Exception {
        launch();
        // appOpenAdType 2 makes the startup ad the interstitial that AdLoadRunnable loads into
        // backupInterstitialAd.
        prefs("teleturboconfig").edit().putBoolean("showStartUpInterstitial", true).putInt("appOpenAdType", 2).apply();
        // The LoadingActivity is built but never created; the runnable only needs it to start the
        // load.
        new AdLoadRunnable(Robolectric.buildActivity(LoadingActivity.class).get()).run();
        idle(0);
        f4.a_2 ad = AdManager.instance.backupInterstitialAd;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        assertTrue(ad.shown);
        // The interstitial is shown instead of the native holder, and the flag is cleared as for a
        // native startup ad.
        assertFalse(adShows(activity));
        assertFalse(prefs("teleturboconfig").getBoolean("showStartUpInterstitial", true));
    }

    @Test
    public void listAdsLandInTheirRowsOnTheFirstPageAndOnceALaterPageReachesThem() throws Exception {
        launch();
        // Ad rows at 4 and 30; row 30 lies past the first page, so it can only change once a later
        // page reaches it.
        AdConfig.nativeAdPlaces.clear();
        AdConfig.nativeAdPlaces.addAll(Arrays.asList(4, 30));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = main.get();
        List<Integer> changed = new ArrayList<>();
        // Registered before start, so every range change the first page causes is recorded.
        activity.homeAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                changed.add(start);
            }
        });
        main.start().resume().visible();
        idle(10);
        // Only row 4 has changed after the first page.
        assertEquals(Arrays.asList(4), changed);
        activity.homeAdapter.setItems(AdConfig.allProxies);
        activity.homeAdapter.setItems(AdConfig.allProxies);
        // After the second page and 2 s, row 30 has changed as well and shows a visible card.
        idle(2000);
        assertEquals(Arrays.asList(4, 30), changed);
        assertTrue(rowHoldsAd(activity, 30));
    }
}
