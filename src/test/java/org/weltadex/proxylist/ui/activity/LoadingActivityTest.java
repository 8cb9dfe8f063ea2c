package org.weltadex.proxylist.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import apiserver.ApiServer;

import app.ads.AdConfig;
import app.ads.AppUtilsTest;
import app.ads.CryptoUtil;
import app.network.ProxyApiTest;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.weltadex.proxylist.R;

/** J2 from the app's start; the stand-in serves id 31 only, the first host the app tries is id 30's. */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    ApiServer server;

    @Before
    public void setUp() {
        AppUtilsTest.installSignedPackage(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (server != null) server.server.stop(0);
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /** Runs the main looper, with real time for the network, until done holds. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static LoadingActivity launch() {
        return Robolectric.buildActivity(LoadingActivity.class).setup().get();
    }

    static boolean retryShown(LoadingActivity activity) {
        return activity.retryButton.getVisibility() == View.VISIBLE;
    }

    @Test
    public void goodDataIsStoredAndTheMainScreenOpensOnceTheTimerHasRun() throws Exception {
        server = ProxyApiTest.startServer(443, "31");
        LoadingActivity activity = launch();
        runUntil(() -> activity.dataLoaded);
        assertEquals(1, activity.retryCount);
        assertEquals(31, prefs("userconfing").getInt("ourServerId", 0));
        assertFalse(prefs("userconfing").getString("user_x", "").isEmpty());
        assertTrue(AdConfig.selectedProxy.startsWith("Bearer ey"));
        assertFalse(AdConfig.proxies.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withTheServerDownTwentyTriesSwitchTheHostThenRetryStartsOver() throws Exception {
        LoadingActivity activity = launch();
        runUntil(() -> retryShown(activity));
        assertEquals(20, activity.retryCount);
        assertEquals(50, CryptoUtil.serverId);
        assertEquals(activity.getString(R.string.RetryError), activity.messageText.getText().toString());

        activity.retryButton.performClick();
        assertEquals(View.INVISIBLE, activity.retryButton.getVisibility());
        assertEquals(activity.getString(R.string.FetchingTurboData), activity.messageText.getText().toString());
        runUntil(() -> retryShown(activity));
        assertEquals(71, CryptoUtil.serverId);
    }

    @Test
    public void notLoggedInShowsTheRetryMessage() throws Exception {
        server = ProxyApiTest.startServer(443, "31");
        prefs("userconfing").edit().putString("user_x", "a user the server never issued").apply();
        LoadingActivity activity = launch();
        runUntil(() -> retryShown(activity));
        assertEquals(activity.getString(R.string.RetryError), activity.messageText.getText().toString());
        assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());
    }

    @Test
    public void notValidApkShowsTheDownloadButtonThatOpensTheStore() throws Exception {
        server = ProxyApiTest.startServer(443, "31");
        server.server.removeContext("/api/v3/");
        server.server.createContext("/api/v3/", exchange -> {
            byte[] body = "{\"successful\":false,\"reason\":\"NotValidApk\"}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        LoadingActivity activity = launch();
        runUntil(() -> retryShown(activity));
        assertEquals(activity.getString(R.string.NotValidApk), activity.messageText.getText().toString());
        assertEquals(activity.getString(R.string.Download), activity.retryButton.getText().toString());

        activity.retryButton.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void launchCountSkipsTheLastStoredValueAndEveryGapthLaunchPastTwoGapsAsksForTheStartupAd() throws Exception {
        server = ProxyApiTest.startServer(443, "31");
        SharedPreferences config = prefs("teleturboconfig");
        // The stand-in's open-app gap is 4: launch 8 is not past 8, launch 11 is bumped to 12.
        config.edit().putInt("backPressedCount", 7).apply();
        LoadingActivity first = launch();
        runUntil(() -> first.dataLoaded);
        assertEquals(8, config.getInt("lastBackPressedCount", 0));
        assertFalse(config.getBoolean("showStartUpInterstitial", false));

        config.edit().putInt("backPressedCount", 10).putInt("lastBackPressedCount", 11).apply();
        LoadingActivity second = launch();
        runUntil(() -> second.dataLoaded);
        assertEquals(12, config.getInt("backPressedCount", 0));
        assertTrue(config.getBoolean("showStartUpInterstitial", false));
    }
}
