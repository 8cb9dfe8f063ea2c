package org.weltadex.proxylist.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import appopen.StartupAd;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The app-open ad, from the AppOpenManager that ApplicationLoader registers. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    /** Sends the activity, and with it the process (700 ms later), to the background and back. */
    static void backAndForth(ActivityController<Activity> activity) {
        activity.pause().stop();
        // The second of idling lets the process stop, 700 ms later, happen before the restart, so
        // the resume counts as a new foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void comingToTheForegroundShowsTheLoadedAdButNotOneLoadedFourHoursBefore() {
        // Android creates the manifest's providers before the application; Robolectric does not.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Application app = RuntimeEnvironment.getApplication();
        // Set before the activity is built, because the first start already loads an ad with this
        // unit.
        app.getSharedPreferences("teleturboconfig", 0).edit().putString("appOpenAdUnit", "unit").apply();
        AppOpenManager manager = null;
        // The manager is found among the application's registered callbacks; the last one that is
        // an AppOpenManager is kept.
        for (Object callbacks : (List<?>) ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks")) {
            manager = callbacks instanceof AppOpenManager ? (AppOpenManager) callbacks : manager;
        }
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The first start only loads.
        StartupAd first = manager.appOpenAd;
        assertFalse(first.shown);
        backAndForth(activity);
        assertTrue(first.shown);
        // Dismissed, it was replaced by a new one; that one expires.
        StartupAd next = manager.appOpenAd;
        // Four hours back makes the loaded ad too old: coming back does not show it and loads a
        // new one instead.
        manager.loadTime -= 4 * 3600000L;
        backAndForth(activity);
        assertFalse(next.shown);
        assertNotSame(next, manager.appOpenAd);
        activity.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
