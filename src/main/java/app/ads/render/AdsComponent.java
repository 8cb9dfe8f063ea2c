/*
 * Builds and holds an ad component's dependency graph. The constructor creates each field's
 * provider once, from the AppModule, ConfigModule, Settings and HostConfig it is given, and wraps
 * each in ProviderCache.memoize. Providers built early are the inputs of later ones, so the
 * constructor's statement order is the dependency order. Listener groups are gathered into
 * ProviderSet objects from two lists each and handed to a factory. Most public methods call get()
 * on one field and cast the result; createRenderContext and createOverlayListeners combine several
 * providers, settings and config values into one object.
 */
package app.ads.render;

import android.content.Context;

import java.util.List;
import java.util.Set;

import runtime.Checks;

public final class AdsComponent extends AdComponentBase {

  /**
   * Built over a ProviderSet of the request handler and query signals plus the config module's two
   * query listener groups and the signal collector; it is read by queryListeners and
   * createRenderContext, and tokenHolder is built on it.
   */
  public final ValueProvider queryProvider;
  public final ConfigModule appConfig;

  public final
  AppModule appComponent;

  public final ValueProvider placementProvider;
  public final ValueProvider adCollector;
  public final ValueProvider signalProvider;
  public final ValueProvider eventProvider;
  /**
   * Read directly in createRenderContext for its event bus, adapter config and listenersFor, and
   * also passed as the first argument of several adapters built in the constructor.
   */
  public final HostConfig hostConfig;

  public final ValueProvider viewProvider;
  /**
   * Holds the SubscriptionFactory built over the impression listener set; its value is cast to
   * SubscriptionListenerSet, and it also feeds bidderProvider, requestProvider, requestConfig and
   * overlayState.
   */
  public final ValueProvider subscriptionToken;
  public final ValueProvider sessionManager;
  public final ValueProvider mediaLoader;

  /**
   * Created new for each component and passed to the request handler, the client factory and the
   * bidder adapter, so those three receive the same SharedCache instance.
   */
  public final SharedCache scopeHolder;
  /**
   * Read again on every createRenderContext call for targeting, adResponse, adUnit and
   * buildRequestState, and also used to build dependencyFactory and both request sources.
   */
  public final Settings settings;
  /**
   * A single Factory built from settings and passed to most of the factories below, so they all
   * receive the same instance.
   */
  public final Factory dependencyFactory;
  public final ValueProvider tokenHolder;
  public final ValueProvider eventTracker;
  public final ValueProvider networkClient;
  public final ValueProvider actionProvider;
  public final ValueProvider rendererFactory;
  public final ValueProvider sessionProvider;
  public final ValueProvider clientProvider;
  public final ValueProvider reporterProvider;
  public final ValueProvider viewabilityHelper;
  public final ValueProvider adPipeline;
  public final ValueProvider adCache;
  public final ValueProvider bannerProvider;
  public final ValueProvider viewabilityProvider;
  public final ValueProvider contextProvider;
  public final ValueProvider wrapperProvider;
  public final ValueProvider bindingProvider;
  public final ValueProvider impressionProvider;
  public final ValueProvider clickProvider;
  public final ValueProvider bidderProvider;
  public final ValueProvider trackerProvider;
  public final ValueProvider linkProvider;
  public final ValueProvider dispatchProvider;
  public final ValueProvider stateProvider;
  public final ValueProvider closeProvider;
  public final ValueProvider errorProvider;
  public final ValueProvider requestConfig;
  public final ValueProvider requestCache;
  public final ValueProvider requestProvider;
  /**
   * Built by AdEventFactory from adCollector and rewardProvider with trailing argument 1, and
   * returned by timerListeners.
   */
  public final ValueProvider timerRegistry;
  public final ValueProvider requestHandler;
  public final ValueProvider listenerProvider;
  public final ValueProvider adEventProvider;
  public final ValueProvider rewardProvider;
  public final ValueProvider overlayState;
  public final ValueProvider metadataProvider;
  public final ValueProvider adRequestFactory;
  public final ValueProvider hostTracker;
  public final ValueProvider eventLogger;
  public final ValueProvider signalCollector;
  public final ValueProvider adTokenProvider;
  public final ValueProvider placementStore;
  public final ValueProvider sessionStore;
  public final ValueProvider configLoader;
  public final ValueProvider tokenProvider;
  public final ValueProvider clockSource;
  public final ValueProvider overlayProvider;
  public final ValueProvider storageProvider;
  public final ValueProvider adViewProvider;
  public final ValueProvider serviceProvider;

  /**
   * A final field read as this.field before it is assigned does not compile, and locals must be
   * declared before use. So a statement can only move to a point after all of its inputs have been
   * created.
   */
  public AdsComponent(AppModule appComponent1, ConfigModule configModule, Settings settings, HostConfig hostConfig1) {
    this.appComponent = appComponent1;
    this.appConfig = configModule;
    this.scopeHolder = new SharedCache();
    defaults.DefaultOptions defaultOptions = new defaults.DefaultOptions();
    this.settings = settings;
    this.hostConfig = hostConfig1;
    new ComponentModule();
    new ComponentExtras();
    // Created before any provider, because nearly every factory below takes it.
    this.dependencyFactory = new Factory(settings);
    ValueProvider contextSource = configModule.context;
    LifecycleMonitorSource lifecycleMonitor = appComponent1.lifecycleMonitor;
    Factory factorySource = this.dependencyFactory;
    // First provider in the graph: ad requests come from the config module's context, the shared
    // factory and the app lifecycle monitor. Both the request handler and clientProvider are built
    // on it.
    ValueProvider adRequests = ProviderCache.memoize(new AdRequestSource(contextSource, factorySource, lifecycleMonitor, 0));
    this.adRequestFactory = adRequests;
    ValueProvider requestHandlers = ProviderCache.memoize(new RequestHandlerSource(this.scopeHolder, adRequests, 1));
    this.requestHandler = requestHandlers;
    this.clockSource = ProviderCache.memoize(new ClockFactory(appComponent1.clockProvider, 0));
    ValueProvider storage = ProviderCache.memoize(new StorageFactory(0, factorySource));
    this.storageProvider = storage;
    // Config loading needs storage, so storageProvider must exist first. The resulting configs
    // then feed both the event logger and the network client.
    ValueProvider configs = ProviderCache.memoize(new ConfigLoaderFactory(this.dependencyFactory, appComponent1.clock, storage, configModule.requestFlags, 0));
    this.configLoader = configs;
    ValueProvider loggers = ProviderCache.memoize(new EventLoggerFactory(appComponent1.appContext, configs, 0));
    this.eventLogger = loggers;
    this.networkClient = ProviderCache.memoize(new NetworkClientFactory(configs, this.clockSource));
    // The ad cache combines clock, logger, network client and the app's background and network
    // executors. It is reused by signal collection, ad tokens, the context provider, the error
    // provider and requestConfig.
    ValueProvider caches = ProviderCache.memoize(new AdCacheFactory(this.clockSource, loggers, appComponent1.backgroundExecutor, this.networkClient, appComponent1.networkExecutor, 0));
    this.adCache = caches;
    // One static executor, read once here and passed to every adapter and factory below that takes
    // an executor argument.
    TaskExecutor executor = app.media.ExecutorPool.sharedExecutor;
    ValueProvider collectors = ProviderCache.memoize(new SignalCollectorFactory(caches, executor, this.storageProvider, 0));
    this.signalCollector = collectors;
    // hostReader wraps hostConfig1 and is shared by the query signals (through HostConfigWrapper),
    // the media loader and the overlay factory.
    HostConfigReader hostReader = new HostConfigReader(hostConfig1);
    HostConfigWrapper hostWrapper = new HostConfigWrapper(hostReader);
    QuerySignalFactory querySignals = new QuerySignalFactory(defaultOptions, hostWrapper, 1);
    int sizeHint = ProviderSet.sizeHint;
    // Each ProviderSet gets two lists made by g_2.i, and the int passed matches the number of
    // entries added afterwards. Here that is 2 for requestHandler and querySignals, and 3 for the
    // two query groups and the signal collector.
    List queryItems = com.bumptech.glide.manager.g_2.i(2);
    List querySets = com.bumptech.glide.manager.g_2.i(3);
    querySets.add(configModule.queryListeners);
    querySets.add(configModule.querySignalListeners);
    queryItems.add(this.requestHandler);
    querySets.add(this.signalCollector);
    queryItems.add(querySignals);
    ProviderSet queryListenerSet = new ProviderSet(queryItems, querySets);
    this.queryProvider = ProviderCache.memoize(new QueryProviderFactory(queryListenerSet, 0));
    // Built from SessionStoreFactory.INSTANCE. The request cache, event, ad event, event tracker,
    // binding, tracker and wrapper providers are each built from it together with the app's
    // background executor.
    this.sessionStore = ProviderCache.memoize(SessionStoreFactory.INSTANCE);
    ValueProvider requestCaches = ProviderCache.memoize(new RequestCacheFactory(this.sessionStore, appComponent1.backgroundExecutor, 0));
    this.requestCache = requestCaches;
    // Both sources read settings: infoSource feeds the renderer, and paramsSource feeds the media
    // loader and both view factories.
    RequestParamsSource paramsSource = new RequestParamsSource(settings);
    RequestInfoSource infoSource = new RequestInfoSource(settings);
    ValueProvider requestTracker = appComponent1.requestTracker;
    this.rendererFactory = ProviderCache.memoize(new RendererSource(requestTracker, appComponent1.mediationRegistry, this.dependencyFactory, infoSource, configModule.adUnitId));
    AppContextSource appContext = appComponent1.appContext;
    ValueProvider backgroundExecutor = appComponent1.backgroundExecutor;
    ValueProvider scheduler = appComponent1.scheduler;
    ValueProvider adWebView = configModule.adWebView;
    ValueProvider adConfig = appComponent1.adConfig;
    // The media loader combines the renderer factory with web view, cookie manager, host binding
    // and ad unit inputs. It then reaches the listener sets only through five adapters built
    // further down.
    ValueProvider loaders = ProviderCache.memoize(new MediaLoaderFactory(appContext, backgroundExecutor, scheduler, paramsSource, this.dependencyFactory, adWebView, this.rendererFactory, new bindings.HostBinding(2, hostConfig1), hostReader, adConfig, configModule.adWebViewClient, appComponent1.cookieManager, configModule.adUnitId));
    this.mediaLoader = loaders;
    MediaLoaderAdapter loaderAdapter = new MediaLoaderAdapter(loaders, 1);
    AppContextSource viewContext = appComponent1.appContext;
    ValueProvider viewFlags = appComponent1.flagStore;
    ValueProvider viewAdapters = appComponent1.adapterRegistry;
    ValueProvider viewTracker = appComponent1.requestTracker;
    // viewProvider and adViewProvider are paired again in the ad pipeline, host tracker, reporter
    // and click factories, each time with the shared executor between them.
    this.viewProvider = ProviderCache.memoize(
        new ViewFactory(viewContext, viewFlags, viewAdapters, paramsSource, this.dependencyFactory, viewTracker));
    AppContextSource adViewContext = appComponent1.appContext;
    ValueProvider adViewFlags = appComponent1.flagStore;
    ValueProvider adViewTracker = appComponent1.requestTracker;
    ValueProvider adViewLogger = appComponent1.logger;
    ValueProvider adViews = ProviderCache.memoize(
        new AdViewFactory(adViewContext, adViewFlags, paramsSource, this.dependencyFactory, adViewTracker, adViewLogger, configModule.nativeOptions));
    this.adViewProvider = adViews;
    this.adPipeline = ProviderCache.memoize(new AdPipelineFactory(this.viewProvider, executor, adViews, 1));
    // AdEventFactory and EventFactory are each used twice in this constructor, with different
    // inputs and trailing ints; events here uses 2 and listenerEvents below uses 1.
    ValueProvider adEvents = ProviderCache.memoize(new AdEventFactory(this.sessionStore, this.appComponent.backgroundExecutor, 0));
    this.adEventProvider = adEvents;
    ValueProvider events = ProviderCache.memoize(new EventFactory(this.sessionStore, this.appComponent.backgroundExecutor, 2));
    this.eventProvider = events;
    List eventItems = com.bumptech.glide.manager.g_2.i(1);
    List eventSets = com.bumptech.glide.manager.g_2.i(1);
    eventSets.add(configModule.eventListeners);
    eventItems.add(events);
    ProviderSet eventListenerSet = new ProviderSet(eventItems, eventSets);
    ValueProvider listeners = ProviderCache.memoize(new ListenerFactory(eventListenerSet, this.dependencyFactory, 0));
    this.listenerProvider = listeners;
    // Not wrapped in memoize: this plain source goes straight into the click list, wrapping the
    // memoized listeners provider.
    EventFactory listenerEvents = new EventFactory(listeners, executor, 1);
    MediaEventAdapter mediaEvents = new MediaEventAdapter(this.mediaLoader, executor, 1);
    ValueProvider adTokens = ProviderCache.memoize(new AdTokenFactory(caches, this.storageProvider));
    this.adTokenProvider = adTokens;
    ValueProvider overlays = ProviderCache.memoize(
        new OverlayFactory(appComponent1.appContext, hostReader, this.dependencyFactory, appComponent1.clock, configModule.adSize));
    this.overlayProvider = overlays;
    OverlayAdapter overlayAdapter = new OverlayAdapter(hostConfig1, overlays, 0);
    // The click set takes seven single entries and three groups. Its ViewabilityFactory result
    // becomes viewabilityProvider, which feeds the viewability helper, overlayState and
    // createOverlayListeners.
    List clickItems = com.bumptech.glide.manager.g_2.i(7);
    List clickSets = com.bumptech.glide.manager.g_2.i(3);
    clickItems.add(configModule.clickListeners);
    clickItems.add(configModule.clickHandlers);
    clickSets.add(configModule.clickListenerSets);
    clickSets.add(configModule.clickHandlerSets);
    clickItems.add(this.adPipeline);
    clickItems.add(adEvents);
    clickItems.add(listenerEvents);
    clickItems.add(mediaEvents);
    clickSets.add(adTokens);
    clickItems.add(overlayAdapter);
    ProviderSet clickListenerSet = new ProviderSet(clickItems, clickSets);
    // ViewabilityFactory is reused further down for bidderProvider, with trailing int 1 over
    // subscriptionToken.
    this.viewabilityProvider = ProviderCache.memoize(new ViewabilityFactory(clickListenerSet, 2));
    ValueProvider helpers = ProviderCache.memoize(
        new ViewabilityHelperFactory(this.viewabilityProvider, this.dependencyFactory, appComponent1.scheduler));
    this.viewabilityHelper = helpers;
    // In the constructor, the viewability helper reaches other sets only through adapters that
    // pair it with hostConfig1: this one, plus the viewability listener, viewability event and
    // error adapters below.
    ViewabilityAdapter viewabilityAdapter = new ViewabilityAdapter(hostConfig1, helpers, 0);
    ContentSource contentSource = new ContentSource(appComponent1.appContext, configModule.adFormat);
    HostObserver hostObserver = new HostObserver(hostConfig1);
    ValueProvider dispatchers = ProviderCache.memoize(new DispatchFactory(contentSource, appComponent1.appContext, appComponent1.activityTracker, hostObserver, configModule.adSize, 0));
    this.dispatchProvider = dispatchers;
    DispatchAdapter dispatchAdapter = new DispatchAdapter(hostConfig1, dispatchers);
    List impressionItems = com.bumptech.glide.manager.g_2.i(5);
    List impressionSets = com.bumptech.glide.manager.g_2.i(3);
    impressionItems.add(this.appConfig.impressionListeners);
    impressionSets.add(this.appConfig.impressionListenerSets);
    impressionSets.add(this.appConfig.impressionHandlerSets);
    impressionItems.add(this.appConfig.impressionHandlers);
    impressionItems.add(this.requestCache);
    impressionItems.add(loaderAdapter);
    impressionSets.add(viewabilityAdapter);
    impressionItems.add(dispatchAdapter);
    ProviderSet impressionListenerSet = new ProviderSet(impressionItems, impressionSets);
    this.subscriptionToken = ProviderCache.memoize(new SubscriptionFactory(impressionListenerSet, 0));
    this.hostTracker = ProviderCache.memoize(
        new HostTrackerFactory(this.viewProvider, executor, this.adViewProvider, 0));
    this.eventTracker = ProviderCache.memoize(new EventTrackerFactory(this.sessionStore, this.appComponent.backgroundExecutor, 0));
    MediaListenerAdapter mediaListeners = new MediaListenerAdapter(this.mediaLoader, executor, 0);
    List adItems = com.bumptech.glide.manager.g_2.i(5);
    List adSets = com.bumptech.glide.manager.g_2.i(2);
    adItems.add(this.appConfig.adListeners);
    adItems.add(this.appConfig.adHandlers);
    adSets.add(this.appConfig.adListenerSets);
    adSets.add(this.appConfig.adHandlerSets);
    adItems.add(this.hostTracker);
    adItems.add(this.eventTracker);
    adItems.add(mediaListeners);
    ProviderSet adListenerSet = new ProviderSet(adItems, adSets);
    // SignalFactory takes its int first, as do ActionFactory and PlacementStoreFactory.
    // signalProvider feeds requestConfig, overlayState and createOverlayListeners.
    this.signalProvider = ProviderCache.memoize(new SignalFactory(0, adListenerSet));
    this.tokenProvider = ProviderCache.memoize(
        new TokenFactory(this.dependencyFactory, this.appComponent.mediationRegistry));
    TokenAdapter tokenAdapter = new TokenAdapter(this.tokenProvider, executor, 0);
    List tokenItems = com.bumptech.glide.manager.g_2.i(1);
    List tokenSets = com.bumptech.glide.manager.g_2.i(1);
    tokenSets.add(this.appConfig.tokenListenerSets);
    tokenItems.add(tokenAdapter);
    ProviderSet tokenListenerSet = new ProviderSet(tokenItems, tokenSets);
    this.actionProvider = ProviderCache.memoize(new ActionFactory(1, tokenListenerSet));
    this.bindingProvider = ProviderCache.memoize(new BindingFactory(this.sessionStore, this.appComponent.backgroundExecutor, 0));
    List sessionItems = com.bumptech.glide.manager.g_2.i(1);
    List sessionSets = com.bumptech.glide.manager.g_2.i(1);
    sessionSets.add(this.appConfig.sessionListenerSets);
    sessionItems.add(this.bindingProvider);
    ProviderSet sessionListenerSet = new ProviderSet(sessionItems, sessionSets);
    // SessionManagerFactory builds both sessionManager here, with trailing 1, and
    // placementProvider below, with trailing 0, each from a different listener set.
    this.sessionManager = ProviderCache.memoize(new SessionManagerFactory(sessionListenerSet, 1));
    this.clientProvider = ProviderCache.memoize(new ClientFactory(this.scopeHolder, this.adRequestFactory));
    MediaTokenAdapter mediaTokens = new MediaTokenAdapter(this.mediaLoader, 0);
    OverlayListenerAdapter overlayListeners = new OverlayListenerAdapter(hostConfig1, this.overlayProvider);
    PlacementSource placementSource = new PlacementSource(
        configModule.context, appComponent1.clock, this.dependencyFactory, configModule.adFormat);
    // Eight single entries: four from the config module, then clientProvider, the media token
    // adapter, the overlay listener adapter and placementSource.
    List placementItems = com.bumptech.glide.manager.g_2.i(8);
    List placementSets = com.bumptech.glide.manager.g_2.i(3);
    placementItems.add(this.appConfig.placementListeners);
    placementItems.add(this.appConfig.placementHandlers);
    placementItems.add(this.appConfig.placementObservers);
    placementSets.add(this.appConfig.placementListenerSets);
    placementSets.add(this.appConfig.placementHandlerSets);
    placementSets.add(this.appConfig.placementObserverSets);
    placementItems.add(this.appConfig.placementCallbacks);
    placementItems.add(this.clientProvider);
    placementItems.add(mediaTokens);
    placementItems.add(overlayListeners);
    placementItems.add(placementSource);
    ProviderSet placementListenerSet = new ProviderSet(placementItems, placementSets);
    this.placementProvider = ProviderCache.memoize(new SessionManagerFactory(placementListenerSet, 0));
    this.bidderProvider = ProviderCache.memoize(new ViewabilityFactory(this.subscriptionToken, 1));
    BidderAdapter bidderAdapter = new BidderAdapter(this.scopeHolder, this.bidderProvider);
    this.trackerProvider = ProviderCache.memoize(
        new TrackerFactory(this.sessionStore, this.appComponent.backgroundExecutor, 0));
    this.contextProvider = ProviderCache.memoize(new ContextFactory(this.adCache, this.storageProvider, 0));
    OverlayEventAdapter overlayEvents = new OverlayEventAdapter(hostConfig1, this.overlayProvider, 1);
    List collectorItems = com.bumptech.glide.manager.g_2.i(3);
    List collectorSets = com.bumptech.glide.manager.g_2.i(2);
    collectorSets.add(this.appConfig.collectorListenerSets);
    collectorItems.add(bidderAdapter);
    collectorItems.add(this.trackerProvider);
    collectorSets.add(this.contextProvider);
    collectorItems.add(overlayEvents);
    ProviderSet collectorListenerSet = new ProviderSet(collectorItems, collectorSets);
    this.adCollector = ProviderCache.memoize(new CollectorFactory(collectorListenerSet, 1));
    // The state set has no single entries, only the config module's state groups. g_2.i(0) still
    // supplies an empty first list for ProviderSet.
    List stateItems = com.bumptech.glide.manager.g_2.i(0);
    List stateSets = com.bumptech.glide.manager.g_2.i(1);
    stateSets.add(this.appConfig.stateListenerSets);
    ProviderSet stateListenerSet = new ProviderSet(stateItems, stateSets);
    this.stateProvider = ProviderCache.memoize(new StateFactory(stateListenerSet));
    this.reporterProvider = ProviderCache.memoize(
        new ReporterFactory(this.viewProvider, executor, this.adViewProvider, 0));
    ViewabilityListenerAdapter viewabilityListeners = new ViewabilityListenerAdapter(hostConfig1, this.viewabilityHelper, 1);
    List bannerItems = com.bumptech.glide.manager.g_2.i(1);
    List bannerSets = com.bumptech.glide.manager.g_2.i(1);
    bannerItems.add(this.reporterProvider);
    bannerSets.add(viewabilityListeners);
    ProviderSet bannerListenerSet = new ProviderSet(bannerItems, bannerSets);
    this.bannerProvider = ProviderCache.memoize(new BannerFactory(bannerListenerSet, 1));
    this.wrapperProvider = ProviderCache.memoize(
        new WrapperFactory(this.sessionStore, this.appComponent.backgroundExecutor, 0));
    OverlayListenerAdapter mediaOverlayListeners = new OverlayListenerAdapter(this.mediaLoader, executor, 0);
    ViewabilityEventAdapter viewabilityEvents = new ViewabilityEventAdapter(hostConfig1, this.viewabilityHelper, 1);
    // This ListenerFactory call takes the app context and ad unit id rather than a listener set.
    // The value is read directly in createRenderContext and also wrapped by two host-config
    // adapters.
    this.impressionProvider = ProviderCache.memoize(
        new ListenerFactory(this.appComponent.appContext, this.appConfig.adUnitId, 2));
    ImpressionAdapter impressionAdapter = new ImpressionAdapter(hostConfig1, this.impressionProvider, 1);
    List wrapperItems = com.bumptech.glide.manager.g_2.i(3);
    List wrapperSets = com.bumptech.glide.manager.g_2.i(2);
    wrapperSets.add(this.appConfig.wrapperListenerSets);
    wrapperItems.add(this.wrapperProvider);
    wrapperItems.add(mediaOverlayListeners);
    wrapperSets.add(viewabilityEvents);
    wrapperItems.add(impressionAdapter);
    ProviderSet wrapperListenerSet = new ProviderSet(wrapperItems, wrapperSets);
    // The wrapper set is not memoized on its own: WrapperSetFactory goes straight into
    // ServiceFactory together with the click-based service set.
    WrapperSetFactory wrapperSetFactory = new WrapperSetFactory(wrapperListenerSet);
    this.clickProvider = ProviderCache.memoize(new ClickFactory(this.viewProvider, executor, this.adViewProvider, 0));
    List clickProviders = com.bumptech.glide.manager.g_2.i(1);
    ProviderSet serviceListenerSet = ProviderSetHelper.addAndBuild(clickProviders, this.clickProvider, clickProviders,
        com.bumptech.glide.manager.g_2.i(0));
    this.serviceProvider = ProviderCache.memoize(
        new ServiceFactory(wrapperSetFactory, serviceListenerSet, executor, this.appComponent.scheduler, 1));
    // tokenHolder is built on queryProvider, so the reward set below depends on the query listener
    // set built near the top.
    this.tokenHolder = ProviderCache.memoize(new TokenHolderFactory(this.queryProvider));
    TokenHolderAdapter tokenHolderAdapter = new TokenHolderAdapter(0, this.tokenHolder);
    ImpressionListenerAdapter impressionListeners = new ImpressionListenerAdapter(hostConfig1, this.impressionProvider, 1);
    List rewardItems = com.bumptech.glide.manager.g_2.i(1);
    List rewardSets = com.bumptech.glide.manager.g_2.i(1);
    rewardSets.add(tokenHolderAdapter);
    rewardItems.add(impressionListeners);
    ProviderSet rewardListenerSet = new ProviderSet(rewardItems, rewardSets);
    this.rewardProvider = ProviderCache.memoize(new QueryProviderFactory(rewardListenerSet, 1));
    // Needs both adCollector and rewardProvider, so this line must follow both of them.
    this.timerRegistry = ProviderCache.memoize(
        new AdEventFactory(this.adCollector, this.rewardProvider, 1));
    this.requestProvider = ProviderCache.memoize(
        new RequestSourceFactory(this.subscriptionToken, this.dependencyFactory, 0));
    MediaTokenAdapter requestTokens = new MediaTokenAdapter(this.requestProvider);
    List storeItems = com.bumptech.glide.manager.g_2.i(1);
    // The mirror of the state set: one single entry, the request token adapter, and an empty group
    // list.
    List storeSets = com.bumptech.glide.manager.g_2.i(0);
    storeItems.add(requestTokens);
    ProviderSet storeListenerSet = new ProviderSet(storeItems, storeSets);
    this.placementStore = ProviderCache.memoize(new PlacementStoreFactory(0, storeListenerSet));
    this.errorProvider = ProviderCache.memoize(
        new ErrorFactory(this.adCache, executor, this.storageProvider, 0));
    ErrorAdapter errorAdapter = new ErrorAdapter(hostConfig1, this.viewabilityHelper);
    // Groups only: the config module's error groups, the error provider and the error adapter,
    // with an empty first list.
    List errorItems = com.bumptech.glide.manager.g_2.i(0);
    List errorSets = com.bumptech.glide.manager.g_2.i(3);
    errorSets.add(this.appConfig.errorListenerSets);
    errorSets.add(this.errorProvider);
    errorSets.add(errorAdapter);
    ProviderSet errorListenerSet = new ProviderSet(errorItems, errorSets);
    this.metadataProvider = ProviderCache.memoize(
        new MetadataFactory(this.appConfig.context, errorListenerSet, this.dependencyFactory, 0));
    this.sessionProvider = ProviderCache.memoize(
        new SessionFactory(this.appConfig.context, this.appComponent.clock, this.dependencyFactory,
            this.appComponent.deviceState));
    // Built on sessionProvider, which therefore has to be created first.
    this.closeProvider = ProviderCache.memoize(new CloseFactory(this.appConfig.context, this.sessionProvider));
    // This is a different RequestCacheFactory constructor from the one used for requestCache,
    // taking hostConfig1 and the background executor.
    RequestCacheFactory linkSource = new RequestCacheFactory(hostConfig1, this.appComponent.backgroundExecutor);
    List linkItems = com.bumptech.glide.manager.g_2.i(1);
    List linkSets = com.bumptech.glide.manager.g_2.i(1);
    linkSets.add(this.appConfig.linkListenerSets);
    linkItems.add(linkSource);
    ProviderSet linkListenerSet = new ProviderSet(linkItems, linkSets);
    this.linkProvider = ProviderCache.memoize(new LinkFactory(linkListenerSet, 0));
    // Takes seventeen inputs, so it can only come after linkProvider, metadataProvider,
    // closeProvider and the other providers it names.
    this.requestConfig = ProviderCache.memoize(new RequestConfigFactory(this.signalProvider, this.subscriptionToken,
        this.appConfig.requestCoordinator, this.adCollector, this.appConfig.mediaController,
        this.appComponent.backgroundExecutor, this.metadataProvider, this.adCache,
        this.closeProvider, this.sessionProvider, this.appComponent.adConfig,
        this.linkProvider, this.appComponent.requestTracker, this.appComponent.mediationRegistry,
        this.appComponent.adapterRegistry, this.appComponent.logger, this.sessionManager));
    // Takes the same eleven sources, in the same order, that createOverlayListeners reads
    // directly.
    this.overlayState = ProviderCache.memoize(
        new OverlayStateFactory(this.signalProvider, this.sessionManager, this.viewabilityProvider,
            this.subscriptionToken, this.placementProvider, this.serviceProvider,
            this.appConfig.mediaController, this.stateProvider, this.adCollector,
            this.placementStore, this.bannerProvider));
  }

  /**
   * Calls get() on each source at call time, in the order passed to OverlayStateFactory. Each cast
   * throws ClassCastException if a provider yields a different type.
   */
  public final OverlayListeners createOverlayListeners() {
    return new OverlayListeners((SignalListenerSet) this.signalProvider.get(),
        (SessionListenerSet) this.sessionManager.get(), (ViewabilityListenerSet) this.viewabilityProvider.get(),
        (SubscriptionListenerSet) this.subscriptionToken.get(), (PlacementListenerSet) this.placementProvider.get(),
        (ServiceListenerSet) this.serviceProvider.get(), (MediaController) this.appConfig.mediaController.get(),
        (StateListenerSet) this.stateProvider.get(), (CollectorListenerSet) this.adCollector.get(),
        (PlacementStoreListenerSet) this.placementStore.get(), (BannerListenerSet) this.bannerProvider.get());
  }

  /**
   * Assembles the context in three parts. First, RequestParams from settings, config values and
   * the query and placement listeners. Second, an impression listener set. Third, the service
   * listeners, coordinator, bidder state, response and trackers.
   */
  @Override
  public final AdRenderContext createRenderContext() {
    TargetingInfo targeting = this.settings.targeting;
    Checks.checkNotNull(targeting);
    ServerResponse response = this.settings.adResponse;
    Checks.checkNotNull(response);
    QueryListenerSet queryListeners = (QueryListenerSet) this.queryProvider.get();
    PlacementListenerSet placementListeners = (PlacementListenerSet) this.placementProvider.get();
    RequestInfo requestInfo = this.appConfig.adParams.requestInfo;
    // adResponse is read from settings separately for params, metadata and the render context, and
    // each read is checked on its own.
    ServerResponse metadataResponse = this.settings.adResponse;
    Checks.checkNotNull(metadataResponse);
    String adUnit = this.settings.adUnit;
    RequestExtras extras = (RequestExtras) this.appConfig.extrasSource.get();
    // Called on every build of the render context, not once in the constructor.
    RequestState requestState = this.settings.buildRequestState();
    String sessionId = (String) this.appConfig.sessionId.get();
    RequestMetadata metadata = new RequestMetadata(metadataResponse, adUnit, extras, requestState, sessionId);
    SessionStore sessionCache = (SessionStore) this.sessionStore.get();
    int sizeLimit = FrozenSet.sizeLimit;
    // The 2 matches the two calls below: addAll of the config module's event handlers, then the
    // visibility monitor binding.
    FrozenSetBuilder requestBuilder = new FrozenSetBuilder(2);
    requestBuilder.addAll(this.appConfig.adParams.eventHandlers);
    VisibilityMonitor visibilityMonitor = (VisibilityMonitor) this.appConfig.visibilityMonitor.get();
    ExecutorHandle directExecutor = ExecutorHandles.direct;
    Checks.checkNotNull(directExecutor);
    // The visibility monitor is bound to the direct executor handle, while the dispatch and
    // impression listeners below are bound to the background handle.
    requestBuilder.add(new ListenerBinding(visibilityMonitor, directExecutor));
    FrozenSet requestListeners = requestBuilder.build();
    RequestListenerSet requestListenerSet = new RequestListenerSet(requestListeners);
    RequestParams params = new RequestParams(targeting, response, queryListeners, placementListeners, requestInfo,
        metadata, sessionCache, requestListenerSet);
    Context context = (Context) this.appConfig.context.get();
    HostConfigBase host = this.hostConfig;
    EventChannel eventChannel = host.eventBus;
    AdapterConfig adapterConfig = host.adapterConfig;
    Checks.checkNotNull(adapterConfig);
    // The 3 matches the three calls below: the host's viewability listeners, then the dispatch
    // listener and the impression listener.
    FrozenSetBuilder impressionBuilder = new FrozenSetBuilder(3);
    // The host is asked for listeners using the viewability helper's current value, cast to
    // ViewabilityTracker.
    Set viewabilityListeners = this.hostConfig.listenersFor((ViewabilityTracker) this.viewabilityHelper.get());
    Checks.checkNotNull(viewabilityListeners);
    impressionBuilder.addAll(viewabilityListeners);
    DispatchListener dispatchListener = (DispatchListener) this.dispatchProvider.get();
    // ExecutorHandles.background is a handle, distinct from the appComponent.backgroundExecutor
    // provider used in the constructor.
    ExecutorHandle backgroundExecutor = ExecutorHandles.background;
    impressionBuilder.add(new ListenerBinding(dispatchListener, backgroundExecutor));
    ImpressionListener impressionListener = (ImpressionListener) this.impressionProvider.get();
    impressionBuilder.add(new ListenerBinding(impressionListener, backgroundExecutor));
    FrozenSet impressionListeners = impressionBuilder.build();
    ImpressionListenerSet impressionListenerSet = new ImpressionListenerSet(impressionListeners);
    ServiceListenerSet serviceListeners = (ServiceListenerSet) this.serviceProvider.get();
    RequestCoordinator coordinator = (RequestCoordinator) this.appConfig.requestCoordinator.get();
    // bidderProvider is built over subscriptionToken, so this reads the impression-based chain.
    BidderState bidderState = (BidderState) this.bidderProvider.get();
    ServerResponse renderResponse = this.settings.adResponse;
    Checks.checkNotNull(renderResponse);
    TimingTracker timingTracker = (TimingTracker) this.appComponent.timingTracker.get();
    AdLoadTracker adLoadTracker = (AdLoadTracker) this.appConfig.adLoadTracker.get();
    return new AdRenderContext(params, context, eventChannel, adapterConfig, impressionListenerSet,
        serviceListeners, coordinator, bidderState, renderResponse, timingTracker, adLoadTracker);
  }

  @Override
  public final ViewabilityListenerSet viewabilityListeners() {
    return (ViewabilityListenerSet) this.viewabilityProvider.get();
  }

  public final CollectorListenerSet collectorListeners() {
    return (CollectorListenerSet) this.adCollector.get();
  }

  @Override
  public final SignalListenerSet signalListeners() {
    return (SignalListenerSet) this.signalProvider.get();
  }

  @Override
  public final RequestConfig requestConfig() {
    return (RequestConfig) this.requestConfig.get();
  }

  @Override
  public final TimerListenerSet timerListeners() {
    return (TimerListenerSet) this.timerRegistry.get();
  }

  @Override
  public final PlacementStoreListenerSet placementStoreListeners() {
    // The set behind this holds only the request token adapter over requestProvider.
    return (PlacementStoreListenerSet) this.placementStore.get();
  }

  public final SubscriptionListenerSet subscriptionListeners() {
    return (SubscriptionListenerSet) this.subscriptionToken.get();
  }

  public final OverlayState overlayState() {
    return (OverlayState) this.overlayState.get();
  }

  public final QueryListenerSet queryListeners() {
    return (QueryListenerSet) this.queryProvider.get();
  }
}
