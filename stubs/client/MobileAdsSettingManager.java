package client;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import adsapi.RequestSettings;
import app.ads.render.AdapterCreator;
import listener.AdsInitListener;

/**
 * Stand-in for the ads SDK's process-wide settings and start: it holds the request configuration
 * and the client; the client's start completes through its InitCallback, which marks the SDK
 * started and tells each queued listener.
 */
public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;
    public final Object settingsLock = new Object();
    public final Object initLock = new Object();
    public RequestSettings requestConfiguration;
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<AdsInitListener> listeners = new ArrayList<>();
    public Client client;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public boolean getStatus() {
        synchronized (initLock) {
            return initialized;
        }
    }

    public void ensureClient(Context context) throws RemoteException {
        if (client == null) {
            client = new Client();
        }
    }

    /** Starts the client; the start is done once its init callback is told. */
    public void startInitialization(Context context) {
        synchronized (settingsLock) {
            client.initCallback.onInitialized();
        }
    }

    void complete() {
        ArrayList<AdsInitListener> waiting;
        synchronized (initLock) {
            initialized = true;
            initializing = false;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (AdsInitListener listener : waiting) {
            listener.onComplete(true);
        }
    }

    /** The SDK's client: its start callback; no ad here needs the creator of mediation adapters. */
    public static final class Client {
        public InitCallback initCallback;

        public void setInitCallback(InitCallback callback) throws RemoteException {
            initCallback = callback;
        }

        public void setAdapterCreator(AdapterCreator creator) throws RemoteException {
        }
    }
}
