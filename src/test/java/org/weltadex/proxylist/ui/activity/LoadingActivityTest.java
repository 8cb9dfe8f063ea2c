/*
 * Launches the app's launcher activity against a local API server and checks the startup flow.
 * This covers the login and configuration it stores, the retries that switch the server id, the
 * path for a package that fails the check, and the launch counter that decides whether the startup
 * ad is asked for. runUntil and prefs are static so that other activity tests can poll and read
 * preferences through them. Every launch goes through the package manager's launcher intent, so it
 * starts the activity the manifest declares, provided that activity extends LoadingActivity.
 */
package org.weltadex.proxylist.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.ads.AppUtilsTest;
import app.ads.CryptoUtil;
import app.network.ProxyApiTest;

import client.MobileAdsSettingManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.weltadex.proxylist.ApplicationLoader;
import org.weltadex.proxylist.R;

import startup.Bootstrap;

/** The login and the configuration from the launcher; the stand-in serves id 31 only, the first host the app tries is id 30's. */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    @Rule
    public final ProxyApiTest.Server server = new ProxyApiTest.Server();

    @Before
    public void setUp() {
        // Runs before every test so that the app finds its signing package installed. The package
        // test then installs a second package on top of it.
        AppUtilsTest.installSignedPackage(RuntimeEnvironment.getApplication());
    }

    public static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /** Runs the main looper, with real time for the network, until done holds. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        // At most 1500 rounds, each with a 10 ms real sleep, so about 15 seconds plus looper work
        // before the final assert fails the test.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more so that a timeout fails here and not later in a confusing state.
        assertTrue(done.getAsBoolean());
    }

    /** Starts the activity that the app's launcher intent names, as the home screen does. */
    static ActivityController<? extends LoadingActivity> launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's launcher entry, so the started class can change
        // without editing this code. asSubclass throws ClassCastException if that class is not a
        // LoadingActivity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> activity = Class.forName(launcher.getComponent().getClassName());
        return Robolectric.buildActivity(activity.asSubclass(LoadingActivity.class), launcher).setup();
    }

    static boolean retryShown(LoadingActivity activity) {
        // A visible retry button is the sign that loading has stopped on an error.
        return activity.retryButton.getVisibility() == View.VISIBLE;
    }

    @Test
    public void goodDataIsStoredAndTheMainScreenOpensOnceTheTimerHasRunAndTheActivityIsResumed() throws Exception {
        ActivityController<? extends LoadingActivity> controller = launch();
        LoadingActivity activity = controller.get();
        // The app's start ran the bootstrap, started the ads SDK and made this app's AdManager.
        Application app = RuntimeEnvironment.getApplication();
        // These asserts read static state that was set while the application started, before the
        // activity ran.
        assertEquals(app.getPackageName(), Bootstrap.context.getPackageName());
        assertTrue(MobileAdsSettingManager.getInstance().getStatus());
        // assertSame relies on getSharedPreferences handing back the same object for the same
        // name.
        assertSame(app.getSharedPreferences("", 0), AdManager.instance.prefs);
        runUntil(() -> activity.dataLoaded);
        // One try was enough, and the server id that was stored is 31.
        assertEquals(1, activity.retryCount);
        assertEquals(31, prefs("userconfing").getInt("ourServerId", 0));
        assertFalse(prefs("userconfing").getString("user_x", "").isEmpty());
        // The login filled the static AdConfig with a bearer authorization and a non-empty list of
        // best proxies.
        assertTrue(AdConfig.authorization.startsWith("Bearer ey"));
        assertFalse(AdConfig.bestProxies.isEmpty());
        // Resumed before the timer has run, it waits for the timer; paused when the timer ends, it
        // waits for the resume.
        controller.pause().resume().pause();
        // 3100 ms of looper time lets the timer end while the activity is paused, so no activity
        // starts yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull(shadowOf(activity).getNextStartedActivity());
        controller.resume();
        // Resuming after the timer has run starts the main screen at once and finishes this
        // activity.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withTheServerDownTwentyTriesSwitchTheHostThenRetryStartsOver() throws Exception {
        // With the server stopped every request fails, so the activity uses up its full number of
        // tries.
        server.api.server.stop(0);
        LoadingActivity activity = launch().get();
        runUntil(() -> retryShown(activity));
        assertEquals(20, activity.retryCount);
        // Twenty failed tries leave server id 50, and the retry round further down ends at 71.
        assertEquals(50, CryptoUtil.serverId);
        assertEquals(activity.getString(R.string.RetryError), activity.messageText.getText().toString());

        activity.retryButton.performClick();
        // Clicking retry hides the button and shows the fetching message straight away, before any
        // request finishes.
        assertEquals(View.INVISIBLE, activity.retryButton.getVisibility());
        assertEquals(activity.getString(R.string.FetchingTurboData), activity.messageText.getText().toString());
        runUntil(() -> retryShown(activity));
        assertEquals(71, CryptoUtil.serverId);
    }

    @Test
    public void notLoggedInShowsTheRetryMessage() throws Exception {
        // A stored user that the server does not know makes the login fail. That failure ends in
        // the retry message with the progress bar hidden.
        prefs("userconfing").edit().putString("user_x", "a user the server never issued").apply();
        LoadingActivity activity = launch().get();
        runUntil(() -> retryShown(activity));
        assertEquals(activity.getString(R.string.RetryError), activity.messageText.getText().toString());
        assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());
    }

    @Test
    public void aCopyRunningUnderAnotherPackageGetsNotValidApkAndTheDownloadButtonOpensTheStore() throws Exception {
        // The app's identity is the package it runs as: here the context of a repackaged copy.
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo copy = new PackageInfo();
        copy.packageName = "org.example.copy";
        copy.applicationInfo = new ApplicationInfo();
        // A separate data directory keeps the copy's preferences apart from the app's own.
        copy.applicationInfo.dataDir = app.getDataDir() + "-copy";
        shadowOf(app.getPackageManager()).installPackage(copy);
        // The app reads its package name from this static context, so replacing it is enough to
        // make the app act as the copy.
        ApplicationLoader.appContext = app.createPackageContext(copy.packageName, 0);
        LoadingActivity activity = launch().get();
        runUntil(() -> retryShown(activity));
        assertEquals(activity.getString(R.string.NotValidApk), activity.messageText.getText().toString());
        // In this case the retry button is relabelled Download and opens the store instead of
        // retrying.
        assertEquals(activity.getString(R.string.Download), activity.retryButton.getText().toString());

        activity.retryButton.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the activity's package name, not from the copy's.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void launchCountSkipsTheLastStoredValueAndEveryGapthLaunchPastTwoGapsAsksForTheStartupAd() throws Exception {
        SharedPreferences config = prefs("teleturboconfig");
        // The stand-in's open-app gap is 4: launch 8 is not past 8, launch 11 is bumped to 12.
        config.edit().putInt("backPressedCount", 7).apply();
        LoadingActivity first = launch().get();
        runUntil(() -> first.dataLoaded);
        // Launch 8 is stored as the last count and asks for no ad.
        assertEquals(8, config.getInt("lastBackPressedCount", 0));
        assertFalse(config.getBoolean("showStartUpInterstitial", false));

        // This launch would count 10 to 11, which equals the last stored value, so the count moves
        // on to 12. 12 is past 8 and divisible by 4, so the startup ad is asked for.
        config.edit().putInt("backPressedCount", 10).putInt("lastBackPressedCount", 11).apply();
        LoadingActivity second = launch().get();
        runUntil(() -> second.dataLoaded);
        assertEquals(12, config.getInt("backPressedCount", 0));
        assertTrue(config.getBoolean("showStartUpInterstitial", false));
    }

    @Test
    public void aBannerPlaceIsPassedOverAndAnOpenAppGapOfZeroAsksForTheStartupAdOnEveryLaunch() throws Exception {
        JsonObject login = server.api.client.getAsJsonObject("login");
        // Places 4, 9 and 14 pair with the types n, b and n. The place typed b is dropped, which
        // leaves native places 4 and 14.
        login.add("ads", JsonParser.parseString("{\"places\": [4, 9, 14], \"type\": [\"n\", \"b\", \"n\"]}"));
        // With a gap of 0 the ad is asked for even on this first launch, with no launch count
        // stored.
        login.getAsJsonObject("openAppAds").addProperty("gap", 0);
        LoadingActivity activity = launch().get();
        runUntil(() -> activity.dataLoaded);
        assertEquals(Arrays.asList(4, 14), AdConfig.nativeAdPlaces);
        assertTrue(prefs("teleturboconfig").getBoolean("showStartUpInterstitial", false));
    }
}
