/*
 * Shows an app-open ad when the app process comes to the foreground. It observes the process
 * lifecycle's ON_START event and uses activity callbacks to keep track of the current activity. On
 * start it shows the cached ad if one is fresh and none is already showing; otherwise it asks for
 * a new one. A loaded ad is stored together with its load time and counts as available for less
 * than four hours.
 */
package org.weltadex.proxylist.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

import org.weltadex.proxylist.ApplicationLoader;

import adsapi.AdLoadListener;
import adsapi.LoadFailure;

import appopen.StartupAd;

import callback.AdDisplayCallback;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Null until a load succeeds; loadTime decides whether it is still fresh.
     */
    public StartupAd appOpenAd = null;
    public StartupAd.LoadCallback loadCallback;
    public long loadTime = 0;
    /**
     * This class only reads the flag; while it is set, onStart loads instead of showing.
     */
    public static boolean isShowingAd = false;
    public final ApplicationLoader application;
    /**
     * The last activity that was started or resumed, cleared when any activity is destroyed;
     * show() receives this value.
     */
    public Activity currentActivity;

    public AppOpenManager(ApplicationLoader application) {
        this.application = application;
        // Registration happens in the constructor, so simply creating the object starts the
        // callbacks. It needs to be created before the first activity starts, or currentActivity
        // stays unset until the next start.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns at once while a fresh ad exists, so repeated calls never replace it. Otherwise it
     * requests an ad, and the success callback stores the ad and the current time.
     */
    public final void loadAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new StartupAd.LoadCallback() {
            @Override
            public void onLoaded(Object ad) {
                AppOpenManager.this.appOpenAd = (StartupAd) ad;
                AppOpenManager.this.loadTime = (new Date()).getTime();
            }

            @Override
            public void onFailedToLoad(LoadFailure loadAdError) {

            }
        };
        AdLoadListener request = new AdLoadListener(new AdLoadListener.AdLoadListenerBuilder());

        // The ad unit id is read from private shared preferences under appOpenAdUnit, with an
        // empty default if the key is missing; this depends on ApplicationLoader.appContext
        // already being set.
        StartupAd.load(
                this.application, ApplicationLoader.appContext.getSharedPreferences("teleturboconfig", Context.MODE_PRIVATE).getString("appOpenAdUnit", ""), request,
                loadCallback);
    }

    public final boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * With numHours 4 the limit is 4 × 3,600,000 = 14,400,000 ms. An ad loaded 3 h 59 min ago
     * passes, while one loaded exactly 4 h ago fails because the comparison is strict.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = DateUtils.HOUR_IN_MILLIS;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // If an ad is showing or none is fresh, the else branch runs loadAd, which itself returns
        // at once when a fresh ad is cached.
        if (!isShowingAd && isAdAvailable()) {
            appOpenAd.setContentCallback(new AdDisplayCallback(this));
            appOpenAd.show(currentActivity);
        } else {
            loadAd();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Both started and resumed update the target, so show() gets the activity that is in the
        // foreground.
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
