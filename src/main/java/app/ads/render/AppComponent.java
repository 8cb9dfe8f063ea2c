/*
 * Wires the ad rendering object graph: the constructor turns an AppModule, an AdComponentHolder,
 * Settings and RenderOptions into many ValueSource fields, each a factory wrapped by
 * Memoizer.memoize, and later factories take earlier fields as inputs, so assignment order follows
 * dependency order. Several sources are merged through SetBinding from a list of single sources
 * and a list of set sources, filled from the holder and from local bindings. The accessors and
 * bundle methods only call get() on these fields and cast the result. buildRequestManager also
 * reads Settings, RenderOptions and holder values to assemble a RequestManager.
 */
package app.ads.render;

import android.content.Context;

import java.util.List;
import java.util.Set;

import tasks.TaskRunner;
import threading.ExecutorModule;
import timing.TimeModule;
import wiring.OptionsSelector;

public final class AppComponent extends BaseComponent {

    /**
     * Created once per component and handed to three consumers: requestManagerProvider,
     * headerProvider and the LogBinding placed among the placement entries.
     */
    public final SharedCache sharedCache;
    /**
     * Every ValueSource field below is assigned once in the constructor from Memoizer.memoize,
     * applied to a factory or, for rendererFactoryProvider, to a shared module instance. Apart
     * from being passed to later factories, this class reads them only through get() followed by a
     * cast.
     */
    public final ValueSource contextProvider;
    public final ValueSource requestManagerProvider;
    public final ValueSource lifecycleProvider;
    public final ValueSource connectivityProvider;
    public final ValueSource cacheProvider;
    public final ValueSource dispatcherProvider;
    public final ValueSource clockProvider;
    public final ValueSource adRequestProvider;
    public final ValueSource mediaProvider;
    public final ValueSource interceptorProvider;
    public final ValueSource rendererFactoryProvider;
    public final ValueSource loaderProvider;
    public final ValueSource consentProvider;
    public final ValueSource sessionProvider;
    public final ValueSource bannerProvider;
    public final ValueSource nativeProvider;
    public final ValueSource videoProvider;
    public final ValueSource inspectorProvider;
    public final ValueSource reportProvider;
    public final ValueSource listenerProvider;
    public final ValueSource renderingProvider;
    public final ValueSource adRendererProvider;
    public final ValueSource bidderProvider;
    public final ValueSource configProvider;
    public final ValueSource mediaRendererProvider;
    public final ValueSource eventProvider;
    public final ValueSource targetingProvider;
    public final ValueSource formatProvider;
    public final ValueSource signalProvider;
    public final ValueSource gestureProvider;
    public final ValueSource overlayProvider;
    public final ValueSource sizeProvider;
    public final ValueSource scanProvider;
    public final ValueSource headerProvider;
    public final ValueSource schemeProvider;
    public final ValueSource logProvider;
    public final ValueSource cookieProvider;
    public final ValueSource violationProvider;
    public final ValueSource placementProvider;
    public final ValueSource nativeAdProvider;
    public final ValueSource bannerRendererProvider;
    public final ValueSource videoRendererProvider;
    public final ValueSource interstitialProvider;
    public final ValueSource appOpenProvider;
    public final ValueSource rewardProvider;
    public final ValueSource overlayRendererProvider;
    public final ValueSource interceptorStateProvider;
    public final ValueSource stateSetProvider;
    public final ValueSource renderStateProvider;
    public final ValueSource adRequestListenerProvider;
    public final ValueSource contextEventProvider;
    public final ValueSource contextStateProvider;
    public final ValueSource contextWatcherProvider;
    public final ValueSource engineEventProvider;
    public final ValueSource skipProvider;

    /**
     * Kept for buildRequestManager, which pulls signalCollector from it; the constructor reads
     * config, clock, uiThread, consent and other module values straight from the parameter.
     */
    public final AppModule appModule;
    /**
     * Supplies context, cache store, app version, tracker, core network client and core listeners
     * to buildRequestManager, plus the per-feature entries and set sources merged into the
     * SetBindings below.
     */
    public final AdComponentHolder holder;
    public final Settings settings;
    /**
     * Read at wiring time by the option bindings, and again on each buildRequestManager call for
     * flags, state and the listeners chosen for the current config.
     */
    public final RenderOptions options;
    public final Factory factory;

    /**
     * Each factory receives only fields or locals already assigned above it, so no line can move
     * above any of its inputs. The constructor itself never calls get() on any provider.
     */
    public AppComponent(AppModule module, AdComponentHolder holder, Settings settings, RenderOptions options) {
        this.appModule = module;
        this.holder = holder;
        this.sharedCache = new SharedCache();
        TaskRunner taskRunner = new TaskRunner();
        this.settings = settings;
        this.options = options;
        new StartupHook();
        new StartupTrace();
        this.factory = new Factory(settings);
        // Start of the first chain: context feeds the request manager and header providers, while
        // connectivity feeds the cache, media, rendering, violation and ad request listener
        // providers.
        this.contextProvider = Memoizer.memoize(new ContextFactory(holder.context, this.factory, module.appContext, 0));
        this.requestManagerProvider = Memoizer.memoize(new RequestManagerFactory(this.sharedCache, this.contextProvider, 1));
        this.lifecycleProvider = Memoizer.memoize(new LifecycleFactory(module.lifecycle, 0));
        this.connectivityProvider = Memoizer.memoize(new ConnectivityFactory(0, this.factory));
        // Cache needs the connectivity source from the line above; dispatcher then needs cache,
        // clock needs cache and lifecycle, and adRequestProvider needs lifecycle, dispatcher and
        // clock, so these lines must keep this order.
        this.cacheProvider = Memoizer.memoize(new CacheFactory(this.factory, module.clock, this.connectivityProvider, Guards.defaults, 0));
        this.dispatcherProvider = Memoizer.memoize(new DispatcherFactory(module.config, this.cacheProvider, 0));
        this.clockProvider = Memoizer.memoize(new ClockFactory(this.cacheProvider, this.lifecycleProvider));
        this.adRequestProvider = Memoizer.memoize(new AdRequestFactory(this.lifecycleProvider, this.dispatcherProvider, module.uiThread, this.clockProvider, module.preferences, 0));
        // One background executor source is handed to the media, video, targeting, banner
        // renderer, reward, overlay renderer and ad request listener factories, and to several
        // session, gesture and report bindings.
        ExecutorSource background = ExecutorModule.background;
        this.mediaProvider = Memoizer.memoize(new MediaFactory(this.adRequestProvider, background, this.connectivityProvider, 0));
        // A single OptionsValue wraps options and is reused by the task binding's adapter, the
        // session factory and the ad renderer factory.
        OptionsValue optionsValue = new OptionsValue(options);
        OptionsAdapter optionsAdapter = new OptionsAdapter(optionsValue);
        TaskBinding taskBinding = new TaskBinding(taskRunner, optionsAdapter, 1);
        int setCount = SetBinding.count;
        // Each SetBinding below takes two lists: one of single-entry sources and one of sources
        // that contribute whole sets. The number passed on each pair of lines matches how many
        // entries that list receives: here 2 singles (request manager, task binding) and 3 set
        // sources (base and extra interceptors from the holder, plus media).
        List interceptors = com.bumptech.glide.manager.g_2.i(2);
        List interceptorSets = com.bumptech.glide.manager.g_2.i(3);
        // Adds to the two lists are interleaved. Which list an entry lands in depends only on the
        // list named, not on where the line sits relative to the other list.
        interceptorSets.add(holder.baseInterceptors);
        interceptorSets.add(holder.extraInterceptors);
        interceptors.add(this.requestManagerProvider);
        interceptorSets.add(this.mediaProvider);
        interceptors.add(taskBinding);
        this.interceptorProvider = Memoizer.memoize(new SetCollector(new SetBinding(interceptors, interceptorSets), 0));
        // Wraps a shared module instance rather than a new factory. The loader, inspector, report,
        // format, size, cookie and interstitial factories each take this one source together with
        // the UI thread, and buildRequestManager reads it as the renderer registry.
        this.rendererFactoryProvider = Memoizer.memoize(RendererFactoryModule.instance);
        this.loaderProvider = Memoizer.memoize(new LoaderFactory(this.rendererFactoryProvider, module.uiThread, 0));
        SettingsAccess settingsAccess = new SettingsAccess(settings);
        SettingsLookup settingsLookup = new SettingsLookup(settings);
        // Consent is built before sessionProvider because the session factory takes it as one of
        // its thirteen inputs.
        this.consentProvider = Memoizer.memoize(new ConsentFactory(module.consent, module.session, this.factory, settingsLookup, holder.privacySettings));
        OptionsSelector optionsSelector = new OptionsSelector(2, options);
        this.sessionProvider = Memoizer.memoize(new SessionFactory(
            module.config,
            module.uiThread,
            module.cache,
            settingsAccess,
            this.factory,
            holder.sessionStore,
            this.consentProvider,
            optionsSelector,
            optionsValue,
            module.storage,
            holder.sessionTimer,
            module.sessionSource,
            holder.privacySettings
        ));
        // The session source is reused through five bindings: this one for events, an executor
        // binding for bidders, an adapter for signals, a header binding for schemes and a renderer
        // binding for rewards.
        SessionBinding sessionBinding = new SessionBinding(this.sessionProvider, 1);
        this.bannerProvider = Memoizer.memoize(new BannerFactory(module.config, module.bannerConfig, module.bannerState, settingsAccess, this.factory, module.consent));
        this.nativeProvider = Memoizer.memoize(new NativeFactory(module.config, module.bannerConfig, settingsAccess, this.factory, module.consent, module.nativeState, holder.nativeOptions));
        // The video, targeting, banner renderer and reward factories each take the same banner and
        // native sources plus the background executor; they differ only in class and mode number.
        this.videoProvider = Memoizer.memoize(new VideoFactory(this.bannerProvider, background, this.nativeProvider, 1));
        this.inspectorProvider = Memoizer.memoize(new InspectorFactory(this.rendererFactoryProvider, module.uiThread, 0));
        this.reportProvider = Memoizer.memoize(new ReportFactory(this.rendererFactoryProvider, module.uiThread, 2));
        List listeners = com.bumptech.glide.manager.g_2.i(1);
        List listenerSets = com.bumptech.glide.manager.g_2.i(1);
        listenerSets.add(holder.listeners);
        listeners.add(this.reportProvider);
        this.listenerProvider = Memoizer.memoize(new ListenerFactory(new SetBinding(listeners, listenerSets), this.factory, 0));
        // Same report factory class as reportProvider, but fed the listener source on the
        // background executor; it is not memoized here and goes straight into the bidder singles.
        ReportFactory listenerReport = new ReportFactory(this.listenerProvider, background, 1);
        SessionExecutorBinding sessionExecutorBinding = new SessionExecutorBinding(this.sessionProvider, background, 1);
        this.renderingProvider = Memoizer.memoize(new RenderingFactory(this.adRequestProvider, this.connectivityProvider));
        // The ad renderer and media renderer factories each receive both this TimeModule clock and
        // module.clock.
        TimeSource clock = TimeModule.clock;
        this.adRendererProvider = Memoizer.memoize(new AdRendererFactory(
            module.config,
            optionsValue,
            this.factory,
            module.clock,
            clock
        ));
        // adRendererProvider is shared by three option bindings: this one for bidders,
        // RendererBinding for schemes and PlacementBinding for placements.
        AdRendererBinding adRendererBinding = new AdRendererBinding(options, this.adRendererProvider, 0);
        // Bidders merge 7 singles (two from the holder and five built here) with 3 set sources
        // (two holder sets and the rendering provider).
        List bidders = com.bumptech.glide.manager.g_2.i(7);
        List bidderSets = com.bumptech.glide.manager.g_2.i(3);
        bidders.add(holder.primaryBidder);
        bidders.add(holder.secondaryBidder);
        bidderSets.add(holder.primaryBidders);
        bidderSets.add(holder.secondaryBidders);
        bidders.add(this.videoProvider);
        bidders.add(this.inspectorProvider);
        bidders.add(listenerReport);
        bidders.add(sessionExecutorBinding);
        bidderSets.add(this.renderingProvider);
        bidders.add(adRendererBinding);
        this.bidderProvider = Memoizer.memoize(new AggregateFactory(new SetBinding(bidders, bidderSets), 2));
        // configProvider depends on bidders. In turn it feeds ConfigBinding for events,
        // ConfigRendererBinding for video renderers, ConfigVideoBinding for rewards,
        // ConfigEventBinding for context events, and the config passed to options.listenersFor in
        // buildRequestManager.
        this.configProvider = Memoizer.memoize(new ConfigFactory(this.bidderProvider, this.factory, module.cache));
        ConfigBinding configBinding = new ConfigBinding(options, this.configProvider, 0);
        MediaRendererInput mediaRendererInput = new MediaRendererInput(module.config, holder.placement);
        OptionsReader optionsReader = new OptionsReader(options);
        this.mediaRendererProvider = Memoizer.memoize(new MediaRendererFactory(
            mediaRendererInput,
            module.config,
            module.mediaConfig,
            optionsReader,
            clock,
            0
        ));
        MediaRendererBinding mediaRendererBinding = new MediaRendererBinding(options, this.mediaRendererProvider);
        // Events merge 5 singles (two holder events, the loader, the session binding and the media
        // renderer binding) with 3 set sources (two holder sets and the config binding).
        List events = com.bumptech.glide.manager.g_2.i(5);
        List eventSets = com.bumptech.glide.manager.g_2.i(3);
        events.add(holder.primaryEvent);
        eventSets.add(holder.primaryEvents);
        eventSets.add(holder.secondaryEvents);
        events.add(holder.secondaryEvent);
        events.add(this.loaderProvider);
        events.add(sessionBinding);
        eventSets.add(configBinding);
        events.add(mediaRendererBinding);
        this.eventProvider = Memoizer.memoize(new EventFactory(new SetBinding(events, eventSets), 0));
        this.targetingProvider = Memoizer.memoize(new TargetingFactory(this.bannerProvider, background, this.nativeProvider, 0));
        this.formatProvider = Memoizer.memoize(new FormatFactory(this.rendererFactoryProvider, module.uiThread, 0));
        SessionAdapter sessionAdapter = new SessionAdapter(this.sessionProvider, background, 0);
        // Signals merge 5 singles with 2 holder set sources. SignalFactory and OverlayFactory take
        // their mode number first and the binding second, unlike the other factories here.
        List signals = com.bumptech.glide.manager.g_2.i(5);
        List signalSets = com.bumptech.glide.manager.g_2.i(2);
        signals.add(holder.primarySignal);
        signals.add(holder.secondarySignal);
        signalSets.add(holder.primarySignals);
        signalSets.add(holder.secondarySignals);
        signals.add(this.targetingProvider);
        signals.add(this.formatProvider);
        signals.add(sessionAdapter);
        this.signalProvider = Memoizer.memoize(new SignalFactory(0, new SetBinding(signals, signalSets)));
        this.gestureProvider = Memoizer.memoize(new GestureFactory(this.factory, module.session));
        GestureBinding gestureBinding = new GestureBinding(this.gestureProvider, background, 0);
        List overlays = com.bumptech.glide.manager.g_2.i(1);
        List overlaySets = com.bumptech.glide.manager.g_2.i(1);
        overlaySets.add(holder.overlays);
        overlays.add(gestureBinding);
        this.overlayProvider = Memoizer.memoize(new OverlayFactory(1, new SetBinding(overlays, overlaySets)));
        this.sizeProvider = Memoizer.memoize(new SizeFactory(this.rendererFactoryProvider, module.uiThread, 0));
        List scans = com.bumptech.glide.manager.g_2.i(1);
        List scanSets = com.bumptech.glide.manager.g_2.i(1);
        scanSets.add(holder.scans);
        scans.add(this.sizeProvider);
        this.scanProvider = Memoizer.memoize(new SetAggregator(new SetBinding(scans, scanSets), 1));
        this.headerProvider = Memoizer.memoize(new HeaderFactory(this.sharedCache, this.contextProvider));
        SessionHeaderBinding sessionHeaderBinding = new SessionHeaderBinding(this.sessionProvider, 0);
        RendererBinding rendererBinding = new RendererBinding(options, this.adRendererProvider);
        ContextPlacementBinding contextPlacementBinding = new ContextPlacementBinding(holder.context, module.clock, this.factory, holder.placement);
        // Schemes are the largest merge: 8 singles (four from the holder, plus the header provider
        // and the session, renderer and context placement bindings) and 3 holder set sources.
        List schemes = com.bumptech.glide.manager.g_2.i(8);
        List schemeSets = com.bumptech.glide.manager.g_2.i(3);
        schemes.add(holder.primaryScheme);
        schemes.add(holder.secondaryScheme);
        schemes.add(holder.tertiaryScheme);
        schemeSets.add(holder.primarySchemes);
        schemeSets.add(holder.secondarySchemes);
        schemeSets.add(holder.tertiarySchemes);
        schemes.add(holder.extraScheme);
        schemes.add(this.headerProvider);
        schemes.add(sessionHeaderBinding);
        schemes.add(rendererBinding);
        schemes.add(contextPlacementBinding);
        this.schemeProvider = Memoizer.memoize(new SetAggregator(new SetBinding(schemes, schemeSets), 0));
        // logProvider aggregates the event source, so events must be built first. It then reaches
        // placements through LogBinding together with sharedCache.
        this.logProvider = Memoizer.memoize(new AggregateFactory(this.eventProvider, 1));
        LogBinding logBinding = new LogBinding(this.sharedCache, this.logProvider);
        this.cookieProvider = Memoizer.memoize(new CookieFactory(this.rendererFactoryProvider, module.uiThread, 0));
        this.violationProvider = Memoizer.memoize(new ViolationFactory(this.adRequestProvider, this.connectivityProvider, 0));
        PlacementBinding placementBinding = new PlacementBinding(options, this.adRendererProvider, 1);
        // Placements merge 3 singles (log binding, cookie provider, placement binding) with 2 set
        // sources (holder placements and the violation provider).
        List placements = com.bumptech.glide.manager.g_2.i(3);
        List placementSets = com.bumptech.glide.manager.g_2.i(2);
        placementSets.add(holder.placements);
        placements.add(logBinding);
        placements.add(this.cookieProvider);
        placementSets.add(this.violationProvider);
        placements.add(placementBinding);
        this.placementProvider = Memoizer.memoize(new PlacementFactory(new SetBinding(placements, placementSets), 1));
        // The singles list receives no entries; every native ad entry comes from the holder's one
        // set source.
        List nativeAds = com.bumptech.glide.manager.g_2.i(0);
        List nativeAdSets = com.bumptech.glide.manager.g_2.i(1);
        nativeAdSets.add(holder.nativeAds);
        this.nativeAdProvider = Memoizer.memoize(new NativeAdFactory(new SetBinding(nativeAds, nativeAdSets)));
        this.bannerRendererProvider = Memoizer.memoize(new BannerRendererFactory(this.bannerProvider, background, this.nativeProvider, 0));
        ConfigRendererBinding configRendererBinding = new ConfigRendererBinding(options, this.configProvider, 1);
        List videoRenderers = com.bumptech.glide.manager.g_2.i(1);
        List videoRendererSets = com.bumptech.glide.manager.g_2.i(1);
        videoRenderers.add(this.bannerRendererProvider);
        videoRendererSets.add(configRendererBinding);
        this.videoRendererProvider = Memoizer.memoize(new VideoRendererFactory(new SetBinding(videoRenderers, videoRendererSets), 1));
        this.interstitialProvider = Memoizer.memoize(new InterstitialFactory(this.rendererFactoryProvider, module.uiThread, 0));
        RendererBinding sessionRendererBinding = new RendererBinding(this.sessionProvider, background, 0);
        ConfigVideoBinding configVideoBinding = new ConfigVideoBinding(options, this.configProvider, 1);
        this.appOpenProvider = Memoizer.memoize(new ListenerFactory(module.config, holder.privacySettings, 2));
        AppOpenBinding appOpenBinding = new AppOpenBinding(options, this.appOpenProvider, 1);
        List rewards = com.bumptech.glide.manager.g_2.i(3);
        List rewardSets = com.bumptech.glide.manager.g_2.i(2);
        rewardSets.add(holder.rewards);
        rewards.add(this.interstitialProvider);
        rewards.add(sessionRendererBinding);
        rewardSets.add(configVideoBinding);
        rewards.add(appOpenBinding);
        // The reward set is passed unmemoized to the overlay renderer factory, along with a second
        // binding built around the separate rewardProvider.
        RewardSet rewardSet = new RewardSet(new SetBinding(rewards, rewardSets));
        this.rewardProvider = Memoizer.memoize(new RewardFactory(this.bannerProvider, background, this.nativeProvider, 0));
        List rewardList = com.bumptech.glide.manager.g_2.i(1);
        SetBinding rewardBinding = SetBindingHelper.withSingle(rewardList, this.rewardProvider, rewardList, com.bumptech.glide.manager.g_2.i(0));
        this.overlayRendererProvider = Memoizer.memoize(new OverlayRendererFactory(rewardSet, rewardBinding, background, module.cache, 1));
        // Interceptor state wraps the interceptor chain source. Its binding becomes the only set
        // source of the state merge, while StateBinding over appOpenProvider is the only single.
        this.interceptorStateProvider = Memoizer.memoize(new InterceptorStateFactory(this.interceptorProvider));
        InterceptorStateBinding interceptorStateBinding = new InterceptorStateBinding(0, this.interceptorStateProvider);
        StateBinding stateBinding = new StateBinding(options, this.appOpenProvider, 1);
        List states = com.bumptech.glide.manager.g_2.i(1);
        List stateSets = com.bumptech.glide.manager.g_2.i(1);
        stateSets.add(interceptorStateBinding);
        states.add(stateBinding);
        this.stateSetProvider = Memoizer.memoize(new SetCollector(new SetBinding(states, stateSets), 1));
        // Reuses the InspectorFactory class with different inputs and mode 1, combining placements
        // and the state set into the source behind renderState().
        this.renderStateProvider = Memoizer.memoize(new InspectorFactory(this.placementProvider, this.stateSetProvider, 1));
        this.adRequestListenerProvider = Memoizer.memoize(new AdRequestListenerFactory(this.adRequestProvider, background, this.connectivityProvider, 0));
        ConfigEventBinding configEventBinding = new ConfigEventBinding(options, this.configProvider);
        // Context events have no singles; their three set sources are the holder's own set, the ad
        // request listener provider and the config event binding.
        List contextEvents = com.bumptech.glide.manager.g_2.i(0);
        List contextEventSets = com.bumptech.glide.manager.g_2.i(3);
        contextEventSets.add(holder.contextEvents);
        contextEventSets.add(this.adRequestListenerProvider);
        contextEventSets.add(configEventBinding);
        this.contextEventProvider = Memoizer.memoize(new ContextEventFactory(holder.context, new SetBinding(contextEvents, contextEventSets), this.factory, 0));
        // Context state is assigned before the context watcher, which takes it as input; both also
        // feed skipFactory.
        this.contextStateProvider = Memoizer.memoize(new ContextStateFactory(holder.context, module.clock, this.factory, module.state));
        this.contextWatcherProvider = Memoizer.memoize(new ContextWatcherFactory(holder.context, this.contextStateProvider));
        // This LoaderFactory takes options and the UI thread, unlike loaderProvider's
        // renderer-factory input, and it is the only single entry of the engine events merge.
        LoaderFactory engineLoader = new LoaderFactory(options, module.uiThread);
        List engineEvents = com.bumptech.glide.manager.g_2.i(1);
        List engineEventSets = com.bumptech.glide.manager.g_2.i(1);
        engineEventSets.add(holder.engineEvents);
        engineEvents.add(engineLoader);
        this.engineEventProvider = Memoizer.memoize(new EngineEventFactory(new SetBinding(engineEvents, engineEventSets), 0));
        // Built last because it takes 17 inputs: the signal, event, placement, scan, context
        // event, context state, context watcher, engine event and ad request sources, plus holder
        // and module values.
        SkipFactory skipFactory = new SkipFactory(
            this.signalProvider,
            this.eventProvider,
            holder.skipState,
            this.placementProvider,
            holder.placementRegistry,
            module.uiThread,
            this.contextEventProvider,
            this.adRequestProvider,
            this.contextWatcherProvider,
            this.contextStateProvider,
            module.storage,
            this.engineEventProvider,
            module.consent,
            module.session,
            module.bannerState,
            module.nativeState,
            this.scanProvider
        );
        this.skipProvider = Memoizer.memoize(skipFactory);
    }

    /**
     * Builds a new RequestManager on each call from a RequestContext (settings identity,
     * interceptor chain, scheme handler, network client, request builder, renderer registry and
     * listener set), a ListenerGroup, and option, log, signal and overlay values. Settings client
     * info, device info and options.state each pass through Guards.requireNonNull before use.
     */
    @Override
    public final RequestManager buildRequestManager() {
        ClientInfo clientInfo = this.settings.clientInfo;
        Guards.requireNonNull(clientInfo);
        DeviceInfo deviceInfo = this.settings.deviceInfo;
        Guards.requireNonNull(deviceInfo);
        InterceptorChain interceptor = (InterceptorChain) this.interceptorProvider.get();
        SchemeHandler scheme = (SchemeHandler) this.schemeProvider.get();
        NetworkClient networkClient = this.holder.core.networkClient;
        DeviceInfo requestDeviceInfo = this.settings.deviceInfo;
        Guards.requireNonNull(requestDeviceInfo);
        String label = this.settings.label;
        CacheStore cacheStore = (CacheStore) this.holder.cacheStore.get();
        SessionInfo sessionInfo = this.settings.sessionInfo();
        String appVersion = (String) this.holder.appVersion.get();
        RequestBuilder requestBuilder = new RequestBuilder(requestDeviceInfo, label, cacheStore, sessionInfo, appVersion);
        RendererRegistry rendererRegistry = (RendererRegistry) this.rendererFactoryProvider.get();
        int capacityHint = FrozenSet.capacityHint;
        // Request-level listeners are all core listeners from the holder, plus the tracker paired
        // with the direct listener executor.
        FrozenSetBuilder listenerBuilder = new FrozenSetBuilder(2);
        listenerBuilder.addAll(this.holder.core.listeners);
        Tracker tracker = (Tracker) this.holder.tracker.get();
        ListenerExecutor direct = ListenerExecutors.direct;
        Guards.requireNonNull(direct);
        listenerBuilder.add(new ListenerEntry(tracker, direct));
        FrozenSet listeners = listenerBuilder.build();
        ListenerSet listenerSet = new ListenerSet(listeners);
        RequestContext requestContext = new RequestContext(clientInfo, deviceInfo, interceptor, scheme, networkClient, requestBuilder, rendererRegistry, listenerSet);
        Context context = (Context) this.holder.context.get();
        OptionFlags flags = this.options.flags;
        // Group listeners are the ones options select for the current config, plus the media
        // renderer and the app open handler, both paired with the background listener executor.
        FrozenSetBuilder groupBuilder = new FrozenSetBuilder(3);
        Set configListeners = this.options.listenersFor((Config) this.configProvider.get());
        Guards.requireNonNull(configListeners);
        groupBuilder.addAll(configListeners);
        MediaRenderer mediaRenderer = (MediaRenderer) this.mediaRendererProvider.get();
        ListenerExecutor background = ListenerExecutors.background;
        groupBuilder.add(new ListenerEntry(mediaRenderer, background));
        AppOpenHandler appOpenHandler = (AppOpenHandler) this.appOpenProvider.get();
        groupBuilder.add(new ListenerEntry(appOpenHandler, background));
        FrozenSet groupSet = groupBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(groupSet);
        OptionState state = this.options.state;
        Guards.requireNonNull(state);
        LogSink logSink = (LogSink) this.logProvider.get();
        SignalCollector signalCollector = (SignalCollector) this.appModule.signalCollector.get();
        OverlayRenderer overlayRenderer = (OverlayRenderer) this.overlayRendererProvider.get();
        return new RequestManager(requestContext, context, flags, listenerGroup, state, logSink, signalCollector, overlayRenderer);
    }

    /**
     * Reads the same ten sources in the same order as showBundle; only the bundle type differs.
     * Both bundles take the holder's placement registry rather than a provider built here.
     */
    public final AdLoadBundle loadBundle() {
        return new AdLoadBundle(
            (Signals) this.signalProvider.get(),
            (ScanResult) this.scanProvider.get(),
            (Bidder) this.bidderProvider.get(),
            (EventHub) this.eventProvider.get(),
            (SchemeHandler) this.schemeProvider.get(),
            (Placements) this.holder.placementRegistry.get(),
            (PlacementHandler) this.placementProvider.get(),
            (NativeAdHandler) this.nativeAdProvider.get(),
            (VideoRenderer) this.videoRendererProvider.get(),
            (OverlayRenderer) this.overlayRendererProvider.get()
        );
    }

    public final AdShowBundle showBundle() {
        return new AdShowBundle(
            (Signals) this.signalProvider.get(),
            (ScanResult) this.scanProvider.get(),
            (Bidder) this.bidderProvider.get(),
            (EventHub) this.eventProvider.get(),
            (SchemeHandler) this.schemeProvider.get(),
            (Placements) this.holder.placementRegistry.get(),
            (PlacementHandler) this.placementProvider.get(),
            (NativeAdHandler) this.nativeAdProvider.get(),
            (VideoRenderer) this.videoRendererProvider.get(),
            (OverlayRenderer) this.overlayRendererProvider.get()
        );
    }

    /**
     * Each accessor below calls get() on one provider and casts the result; the cast throws
     * ClassCastException if the source yields another type.
     */
    @Override
    public final Signals signals() {
        return (Signals) this.signalProvider.get();
    }

    @Override
    public final Bidder bidder() {
        return (Bidder) this.bidderProvider.get();
    }

    @Override
    public final OverlayHandler overlayHandler() {
        return (OverlayHandler) this.overlayProvider.get();
    }

    @Override
    public final RenderState renderState() {
        return (RenderState) this.renderStateProvider.get();
    }

    public final PlacementHandler placementHandler() {
        return (PlacementHandler) this.placementProvider.get();
    }

    public final InterceptorChain interceptorChain() {
        return (InterceptorChain) this.interceptorProvider.get();
    }

    public final SkipHandler skipHandler() {
        return (SkipHandler) this.skipProvider.get();
    }
}
