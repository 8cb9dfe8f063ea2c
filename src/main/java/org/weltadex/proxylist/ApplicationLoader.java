/*
 * Starts the app process: MultiDex is installed when the base context is attached, then onCreate
 * caches the application context in a static field, sets a request configuration with one test
 * device id on MobileAdsSettingManager, and starts the ads SDK at most once. Depending on two
 * switch and flag pairs, that start runs on a background executor, a secondary executor or the
 * calling thread. After that it creates AdManager and AppOpenManager and gets the
 * FirebaseAnalytics instance. AppOpenManager later reads appContext, so onCreate must have set it
 * first.
 */
package org.weltadex.proxylist;

import android.content.Context;
import android.os.RemoteException;

import client.BackgroundInitTask;
import client.ClientSettings;
import client.InitCallback;
import client.MobileAdsSettingManager;
import client.SecondaryInitTask;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.ads.render.AdExecutors;
import app.ads.render.AdFlags;
import app.ads.render.AdapterCreator;
import app.ads.render.ErrorLogger;
import app.ads.render.InitSwitches;

import startup.Bootstrap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import listener.AdsInitListener;

import org.weltadex.proxylist.manager.AppOpenManager;

import app.ads.AdManager;

import adsapi.RequestSettings;

public class ApplicationLoader extends MultiDexApplication {

    /**
     * Volatile so that other threads see the context written in onCreate. AppOpenManager reads it
     * to open shared preferences when it loads an ad.
     */
    public static volatile Context appContext;
    public static boolean initialized = false;

    @Override
    public final void onCreate() {
        Bootstrap.init(this);
        // A failure here is swallowed; the null check at the end of onCreate tries the lookup
        // again.
        try {
            appContext = getApplicationContext();
        } catch (Throwable ignore) {

        }
        super.onCreate();
        // singletonList is immutable, so the id is copied into a mutable list before it is handed
        // to RequestSettings; the list ends up holding exactly that one id.
        ArrayList<String> testDeviceList=new ArrayList<>();
        List<String> testDeviceIds = Collections.singletonList("346F76D1D3953960A0D0CD2ECCF7F7D9");
        testDeviceList.clear();
        testDeviceList.addAll(testDeviceIds);
        RequestSettings requestConfiguration = new RequestSettings(testDeviceList);
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // The write holds settingsLock, the same lock held below during client setup, so the two
        // cannot interleave.
        synchronized (settingManager.settingsLock) {
            settingManager.requestConfiguration = requestConfiguration;
        }

        // The ads SDK starts only once; later callers are queued or get the current status.
        AdsInitListener initListener = new AdsInitListener();
        MobileAdsSettingManager initManager = MobileAdsSettingManager.getInstance();
        // Set only in the branch that claims the start, so the setup block below runs for at most
        // one caller, and only after initLock is released.
        boolean startInitialization = false;
        synchronized (initManager.initLock) {
            if (initManager.initializing) {
                initManager.listeners.add(initListener);
            } else if (!initManager.initialized) {
                initManager.initializing = true;
                initManager.listeners.add(initListener);
                startInitialization = true;
            } else {
                initListener.onComplete(initManager.getStatus());
            }
        }
        if (startInitialization) {
            synchronized (initManager.settingsLock) {
                try {
                    // ensureClient must come first because client is used right after it. A
                    // RemoteException from any of these three calls is logged, and flag setup and
                    // the thread choice still go ahead.
                    initManager.ensureClient(this);
                    initManager.client.setInitCallback(new InitCallback(initManager));
                    initManager.client.setAdapterCreator(new AdapterCreator());
                } catch (RemoteException e) {
                    ErrorLogger.logError("MobileAdsSettingManager initialization failed", e);
                }
                AdFlags.init(this);
                // Both executor paths also need the BACKGROUND_INIT client flag. The background
                // executor wins when both switches are on, and if neither path applies,
                // initialization runs synchronously inside onCreate.
                if ((Boolean) InitSwitches.BACKGROUND.get()
                        && (Boolean) ClientSettings.INSTANCE.flags.read(AdFlags.BACKGROUND_INIT)) {
                    ErrorLogger.logInfo("Initializing on bg thread");
                    AdExecutors.BACKGROUND.execute(new BackgroundInitTask(initManager, this, initListener));
                } else if ((Boolean) InitSwitches.SECONDARY.get()
                        && (Boolean) ClientSettings.INSTANCE.flags.read(AdFlags.BACKGROUND_INIT)) {
                    AdExecutors.SECONDARY.execute(new SecondaryInitTask(initManager, this, initListener));
                } else {
                    ErrorLogger.logInfo("Initializing on calling thread");
                    initManager.startInitialization(this);
                }
            }
        }

        // These are kept only for their side effects; AppOpenManager registers itself for
        // lifecycle callbacks in its constructor, so no reference needs to be held.
        new AdManager(this);
        new AppOpenManager(this);

        FirebaseAnalytics.getInstance(this);

        // Second attempt, for the case where the lookup at the start of onCreate threw.
        if (appContext == null) {
            appContext = getApplicationContext();
        }
    }

    /**
     * MultiDex is installed right after the base context is attached, before onCreate.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
