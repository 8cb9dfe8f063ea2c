package app.ads.render;

import android.view.View;
import java.util.Collections;
import java.util.Set;

/**
 * Stand-ins for the ads SDK's graph inputs: the modules, settings and host parts that a graph is
 * made with. Their fields are set by whoever makes the graph.
 */
class Settings {
    ClientInfo clientInfo;
    DeviceInfo deviceInfo;
    String label, adUnit;
    RenderRequest request;
    RenderConfig config;
    TargetingInfo targeting;
    ServerResponse adResponse;

    SessionInfo sessionInfo() {
        return new SessionInfo(this);
    }

    HostSnapshot snapshot() {
        return new HostSnapshot(this);
    }

    RequestState buildRequestState() {
        return new RequestState(this);
    }
}

class RenderOptions {
    OptionFlags flags;
    OptionState state;

    Set listenersFor(Config config) {
        return Collections.singleton(config);
    }
}

class HostContext {
    HostInfo info;
    View view;
    HostHandle handle;
    HostConnection connection;

    RenderPolicy createPolicy(FrozenSet listeners) {
        return new RenderPolicy(this, listeners);
    }
}

class HostConfigBase {
    EventChannel eventBus;
    AdapterConfig adapterConfig;
}

class HostConfig extends HostConfigBase {
    Set listenersFor(ViewabilityTracker tracker) {
        return Collections.singleton(tracker);
    }
}

class AppModule {
    AppContextSource appContext;
    LifecycleMonitorSource lifecycleMonitor;
    StateSource state;
    ValueSource appInfo, backgroundExecutor, bannerConfig, bannerState, cache, clock, config,
        configSource, consent, contextSource, deviceInfo, lifecycle, loaderSource, locale, mediaConfig,
        nativeState, preferences, session, sessionOptions, sessionSource, settingsSource, signalCollector,
        storage, storageInfo, uiThread, userSettings, valueSource;
    ValueSource activityTracker, adConfig, adapterConfig, adapterRegistry, assetStore, bidderConfig,
        browserConfig, cacheConfig, clockProvider, contentConfig, context, cookieManager, debugSettings,
        deviceState, displayConfig, eventLogger, extraHandler, featureFlags, flagStore, gatewayConfig,
        handlerConfig, httpGateway, imageCache, interstitialConfig, inventoryStore, jobConfig, jobQueue,
        logger, mediationConfig, mediationRegistry, networkConfig, networkExecutor,
        npaSetting, overlayConfig, overlaySource, readerConfig, renderConfig, requestQueue, requestTracker,
        rtbConfig, scheduler, settingsStore, taskRunner, thirdPartyConfig, timeSource, timingTracker,
        ttlConfig, userConfig, validatorConfig, versionInfo, zoneConfig;
    EnvironmentModule environmentModule;
    SwitchProvider switchProvider;
}

class EnvironmentModule {
    Object environment;
}

class ConfigModule {
    ValueSource adFormat, adHandlerSets, adHandlers, adListenerSets, adListeners, adLoadTracker, adSize, adUnitId,
        adWebView, adWebViewClient, clickHandlerSets, clickHandlers, clickListenerSets, clickListeners,
        collectorListenerSets, context, errorListenerSets, eventListeners, extrasSource, impressionHandlerSets,
        impressionHandlers, impressionListenerSets, impressionListeners, linkListenerSets, mediaController,
        nativeOptions, placementCallbacks, placementHandlerSets, placementHandlers, placementListenerSets,
        placementListeners, placementObserverSets, placementObservers, queryListeners, querySignalListeners,
        requestCoordinator, requestFlags, sessionId, sessionListenerSets, stateListenerSets, tokenListenerSets,
        visibilityMonitor, wrapperListenerSets;
    AdParams adParams;
}

class AdParams {
    RequestInfo requestInfo;
    Set eventHandlers;
}

class DataComponent {
    ValueSource bucket, bundleEntry, bundleExtraEntry, bundleExtraGroup, bundleGroup, cacheListener,
        closingListener, codec, config, context, debugEntry, debugGroup, eventLog, globalConfig, label,
        libraryEntry, libraryExtraEntry, libraryExtraGroup, libraryGroup, listenerSource, mode, notifyGroup,
        playerGroup, primaryListener, primaryListeners, queueStoreGroup, requestQueue, responseQueue,
        retrofitExtraGroup, retrofitGroup, rootOptions, searchGroup, secondaryListener, secondaryListeners,
        sessionStoreGroup, shareGroup, sortGroup, status, tagEntry, tagExtraGroup, tagGroup, tertiaryListener,
        tertiaryListeners, timing, trackGroup, widgetGroup;
    RetryPolicy retryPolicy;
    SharedModule shared;
    PowerModule powerModule;
    SchedulerModule schedulerModule;
}

class SharedModule {
    ModelFactory modelFactory;
    Set baseListeners, policyListeners;
}

class PowerModule {
    Object monitor;
}

class SchedulerModule {
    Object scheduler;
}
