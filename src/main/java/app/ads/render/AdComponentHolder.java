/*
 * Builds the ad-rendering object graph in a single constructor and keeps its roots in public final
 * fields. The constructor takes the configuration carried by componentProvider, plus policyModule,
 * sharedCache, adRequestFactory and several optional modules, and passes them through factories in
 * dependency order. Along the way it groups intermediate objects into ProviderSet and ProviderMap
 * collections, which then feed larger factories such as Mediator, RenderDispatcher and
 * RendererFactory. After construction, the two renderer getters return whatever rendererProvider
 * and bannerRenderers yield, and createRenderer hands this holder to a new RendererSession. A
 * field must be assigned before any later line reads it.
 */
package app.ads.render;

import app.media.MediaDispatchers;
import bidding.BidDefaults;
import common.CacheInput;
import common.FormatSource;
import common.PrivacyInput;
import common.SetWrapper;
import common.SizeSource;
import core.AdListenerModule;
import events.EventDefaults;
import java.util.List;
import session.SessionIds;
import sizing.AdSizes;

/**
 * Extends AdComponent and overrides its three renderer accessors. Every dependency is a public
 * final field, so the graph cannot change once the constructor returns, and any holder of a
 * reference to this object can reach all of it.
 */
public final class AdComponentHolder extends AdComponent {
   /**
    * Always refers to this instance. It is read in two places: to build selfInstance for the
    * renderer adapters, and to pass the holder into each RendererSession.
    */
   public final AdComponentHolder self;
   public final AppModule componentProvider;
   public final RequestModule adRequestFactory;
   public final ValueProvider configSource;
   public final PairFactory mediaCache;
   public final SignalBuilder signalBuilder;
   public final ValueProvider priorityProvider;
   public final ValueProvider dispatcherSource;
   public final InstanceProvider clock;
   public final ValueProvider userSource;
   public final ValueProvider networkSource;
   public final PolicyHolder policyHolder;
   public final ValueProvider sessionIdSource;
   public final ValueProvider bidderSource;
   public final ValueProvider targetingSource;
   public final ValueProvider lockSource;
   public final ValueProvider ttlSource;
   public final ValueProvider gpsSource;
   public final ValueProvider inventorySource;
   public final BannerCache bannerCache;
   public final DispatchLookup dispatchLookup;
   public final ValueProvider adLoaderSource;
   public final LoaderHolder loaderHolder;
   public final ValueProvider signalsProvider;
   public final ValueProvider rendererSignals;
   public final ValueProvider bidRequestSource;
   public final ValueProvider auctionSource;
   public final ValueProvider bidRenderSource;
   public final ValueProvider combinedSource;
   public final ValueProvider adSizeSource;
   public final AssetSource assetSource;
   public final ValueProvider rendererChainSource;
   public final ValueProvider auctionConfigSource;
   public final ValueProvider dataSource;
   public final DataHolder dataHolder;
   public final ValueProvider valueSource;
   public final ValueProvider adapterSource;
   public final ValueProvider listSource;
   public final ValueProvider factorySource;
   public final FactoryHolder factoryHolder;
   public final ValueProvider readerSource;
   public final ValueProvider paramSource;
   public final ValueProvider cacheSource;
   public final Mediator mediator;
   public final ValueProvider loaderSource;
   public final ValueProvider stateSource;
   public final ValueProvider bannerRenderers;
   public final SessionRenderer sessionRenderer;
   public final ValueProvider contentSource;
   public final ConsentConfig consentConfig;
   public final ValueProvider clientSource;
   public final ValueProvider configHolder;
   public final ValueProvider bridgeSource;
   public final ValueProvider hookSource;
   public final ValueProvider contextSource;
   public final ValueProvider loaderLookup;
   public final ValueProvider bundleSource;
   public final ValueProvider feedSource;
   public final ValueProvider listenerSource;
   public final ValueProvider parserSource;
   public final ValueProvider responseSource;
   public final ValueProvider metricSource;
   public final ValueProvider throttleSource;
   public final ValueProvider apiSource;
   public final ValueProvider rendererProvider;
   public final InspectorSupplier inspectorSupplier;
   public final SessionStore sessionStore;
   public final NativeAdSource nativeAdSource;
   public final AdLoaderFactory rewardSource;
   public final InterstitialSource interstitialSource;
   public final ValueProvider reporterSource;
   public final AppOpenSource appOpenSource;
   public final VideoSource videoSource;
   public final ValueProvider cacheEntrySource;
   public final PlacementSource placementSource;
   public final OverlaySource overlaySource;
   public final ConsentSource consentSource;
   public final TestModeSource testModeSource;
   public final ValueProvider bannerHolder;
   public final LogSource logSource;
   public final BidSource bidSource;
   public final SchemeSource schemeSource;
   public final SizeSource sizeSource;
   public final ValueProvider adUnitSource;
   public final ValueProvider appDataSource;
   public final ValueProvider urlSource;
   public final TtlFactory cookieSource;
   public final GestureSource gestureSource;
   public final ViolationSource violationSource;
   public final ValueProvider versionSource;
   public final ValueProvider privacySource;
   public final TargetSource targetSource;
   public final ScanSource scanSource;
   public final EventSource eventSource;
   public final ValueProvider codeSource;
   public final FormatSource formatSource;
   public final HeaderSource headerSource;

   /**
    * activityHook is read only by mediaCache, and metricModule only by metricSource.
    * listenerModule feeds the view, task, video, test-mode and ad-unit factories. clockModule and
    * optionsModule are wrapped with InstanceProvider.ofNullable.
    */
   public AdComponentHolder(AppModule componentProvider, AdListenerModule listenerModule, androidx.activity.q_2 activityHook, AdListenerModule metricModule, SharedCache sharedCache, RequestModule adRequestFactory, PolicyModule policyModule, LinkModule linkModule, ClockModule clockModule, OptionsModule optionsModule) {
      this.self = this;
      this.componentProvider = componentProvider;
      this.adRequestFactory = adRequestFactory;
      // configSource is built from the context and timeSource. It is read by mediaCache and later
      // by HandlerFactory, so it must be assigned before both.
      this.configSource = CachingProvider.of(new ConfigFactory(componentProvider.context, componentProvider.timeSource, 1));
      this.mediaCache = new PairFactory(activityHook, this.configSource);
      this.signalBuilder = new SignalBuilder(componentProvider.context);
      this.priorityProvider = CachingProvider.of(PriorityDefaults.INSTANCE);
      // dispatcherSource depends on signalBuilder and priorityProvider, which is why those two are
      // assigned first. Moving this line above them would pass null, because a final field read
      // inside the constructor before its assignment still holds its default.
      this.dispatcherSource = CachingProvider.of(new DispatcherFactory(componentProvider.context, this.signalBuilder, componentProvider.taskRunner, EventDefaults.INSTANCE, this.priorityProvider, 0));
      // clock reaches two consumers: userSource, and clockUtility in the handler set.
      this.clock = InstanceProvider.ofNullable(clockModule);
      // userSource combines dispatcherSource and clock. It is the shared input for networkSource,
      // feedSource, parserSource, cacheEntrySource, bannerHolder and appDataSource.
      this.userSource = CachingProvider.of(new PairFactory(this.dispatcherSource, this.clock, 1));
      // A single dispatcher instance is reused by every factory below that takes a Dispatcher, so
      // all of them receive the same object.
      Dispatcher dispatcher = MediaDispatchers.INSTANCE;
      this.networkSource = CachingProvider.of(new NetworkFactory(this.userSource, dispatcher, 1));
      // One PolicyHolder wraps policyModule and is passed to the bidder, loader, handler,
      // mediation, session, renderer and placement factories. policyModule itself also goes
      // directly to DataFactory, PolicyFlagFactory, HookPolicy and PolicyJob.
      this.policyHolder = new PolicyHolder(policyModule);
      this.sessionIdSource = CachingProvider.of(SessionIds.INSTANCE);
      SignalInput signalInput = SignalInputs.INSTANCE;
      // bidderSource is later read by targetingSource, auctionSource, HandlerFactory and
      // sessionRenderer. signalInput is the same SignalInputs instance that reaches the mediation,
      // user and session handlers.
      this.bidderSource = CachingProvider.of(new BidderFactory(componentProvider.bidderConfig, componentProvider.timeSource, this.policyHolder, this.sessionIdSource, signalInput));
      this.targetingSource = CachingProvider.of(new TargetingFactory(this.bidderSource, componentProvider.bidderConfig, 1));
      this.lockSource = CachingProvider.of(new LockFactory(this.priorityProvider, 0));
      this.ttlSource = CachingProvider.of(new TtlFactory(this.lockSource, componentProvider.ttlConfig, componentProvider.timeSource));
      // gpsSource sits at the end of two chains that must both exist first. One runs bidderSource
      // to targetingSource; the other runs priorityProvider to lockSource to ttlSource.
      // throttleSource and urlSource reuse the same targetingSource and ttlSource pair.
      this.gpsSource = CachingProvider.of(new GpsFactory(this.targetingSource, dispatcher, this.ttlSource, 2));
      this.inventorySource = CachingProvider.of(new PairFactory(componentProvider.inventoryStore, componentProvider.appInfo, 2));
      // sharedCache paired with inventorySource recurs in BannerCache, both cache readers,
      // CacheInput, InspectorSupplier, rewardSource, LogSource and cookieSource. All of them
      // therefore receive the same two objects.
      this.bannerCache = new BannerCache(sharedCache, this.inventorySource);
      this.dispatchLookup = new DispatchLookup(2, adRequestFactory);
      this.adLoaderSource = CachingProvider.of(new AdLoaderFactory(componentProvider.debugSettings, this.policyHolder, this.sessionIdSource, 1));
      this.loaderHolder = new LoaderHolder(this.adLoaderSource, 1);
      this.signalsProvider = CachingProvider.of(SignalsDefaults.INSTANCE);
      this.rendererSignals = CachingProvider.of(RendererSignalsDefaults.INSTANCE);
      int mapSizeHint = ProviderMap.sizeHint;
      // ProviderMapBuilder is created in this file with a number equal to the entries then put
      // into it: two here, then one, eight and six at the later maps.
      ProviderMapBuilder signalMapBuilder = new ProviderMapBuilder(2);
      signalMapBuilder.put(ComponentKey.SIGNALS, this.signalsProvider);
      signalMapBuilder.put(ComponentKey.RENDERER, this.rendererSignals);
      ProviderMap signalMap = signalMapBuilder.build();
      // rendererSelector combines dispatcherSource with the two-entry signal map keyed by
      // ComponentKey. Its only consumer is bidRequestSource.
      RendererSelector rendererSelector = new RendererSelector(this.dispatcherSource, signalMap);
      this.bidRequestSource = CachingProvider.of(new BidRequestFactory(dispatcher, rendererSelector, 4));
      int setSizeHint = ProviderSet.sizeHint;
      // each ProviderSet takes single providers first, then collection providers
      List auctionProviders = com.bumptech.glide.manager.g_2.i(2);
      List auctionCollections = com.bumptech.glide.manager.g_2.i(0);
      auctionProviders.add(AuctionDefaults.INSTANCE);
      // SharedCache.SHARED is a static member of SharedCache. It is a separate reference from the
      // sharedCache constructor argument used elsewhere.
      auctionProviders.add(SharedCache.SHARED);
      ProviderSet auctionSet = new ProviderSet(auctionProviders, auctionCollections);
      this.auctionSource = CachingProvider.of(new AuctionFactory(this.bidderSource, auctionSet, componentProvider.requestQueue));
      List bidProviders = com.bumptech.glide.manager.g_2.i(1);
      List bidCollections = com.bumptech.glide.manager.g_2.i(0);
      bidProviders.add(BidDefaults.INSTANCE);
      ProviderSet bidSet = new ProviderSet(bidProviders, bidCollections);
      // bidRenderSource reuses the lockSource built for ttlSource rather than a new lock factory.
      this.bidRenderSource = CachingProvider.of(new BidRenderFactory(bidSet, this.lockSource, 1));
      // combinedSource depends on both auctionSource and bidRenderSource, so those two must be
      // built first.
      this.combinedSource = CachingProvider.of(new CombinedFactory(this.auctionSource, this.bidRenderSource));
      CacheReader cacheReader = new CacheReader(sharedCache, this.inventorySource);
      this.adSizeSource = CachingProvider.of(AdSizes.INSTANCE);
      AssetLoader assetLoader = new AssetLoader(componentProvider.context);
      this.assetSource = new AssetSource(assetLoader, componentProvider.assetStore);
      AssetRenderer assetRenderer = new AssetRenderer(this.assetSource, componentProvider.settingsStore);
      SizedRenderer sizedRenderer = new SizedRenderer(this.adSizeSource, assetRenderer);
      // The renderer chain nests objects: assetLoader feeds assetSource, assetSource and
      // settingsStore feed assetRenderer, and adSizeSource with assetRenderer feeds sizedRenderer.
      // The result is wrapped with the dispatcher.
      this.rendererChainSource = CachingProvider.of(new PairFactory(sizedRenderer, dispatcher, 3));
      List chainProviders = com.bumptech.glide.manager.g_2.i(2);
      List chainCollections = com.bumptech.glide.manager.g_2.i(2);
      // Adds to the two lists are interleaved, but only the order within each list counts. That
      // gives chainProviders as combinedSource then rendererChainSource, and chainCollections as
      // bidRequestSource then cacheReader.
      chainCollections.add(this.bidRequestSource);
      chainProviders.add(this.combinedSource);
      chainCollections.add(cacheReader);
      chainProviders.add(this.rendererChainSource);
      ProviderSet chainSet = new ProviderSet(chainProviders, chainCollections);
      RendererChain rendererChain = new RendererChain(chainSet);
      // auctionConfigSource wraps a second CacheReader, this one built over the dispatcher, event
      // logger and rendererChain. It feeds adapterSource, the mediator, the four renderers given
      // rtbConfig, RenderDispatcher and RendererFactory.
      this.auctionConfigSource = CachingProvider.of(new CacheReader(dispatcher, componentProvider.eventLogger, rendererChain, 2));
      this.dataSource = CachingProvider.of(new DataFactory(policyModule, componentProvider.context, 0));
      // dataHolder wraps dataSource. valueSource then takes both, and so does valueBinding in the
      // handler set.
      this.dataHolder = new DataHolder(this.dataSource);
      this.valueSource = CachingProvider.of(new ValueFactory(this.dataSource, this.dataHolder, 3));
      this.adapterSource = CachingProvider.of(new AdapterFactory(this.auctionConfigSource, this.dataSource, 1));
      this.listSource = CachingProvider.of(new ListFactory(componentProvider.requestQueue, componentProvider.timeSource, this.policyHolder, 0));
      // factorySource builds on listSource, and both read the same requestQueue. factoryHolder,
      // HandlerFactory, the hook factory, ViewNotifier and several listener-side sources all take
      // factorySource.
      this.factorySource = CachingProvider.of(new FactoryProvider(componentProvider.requestQueue, this.listSource, 0));
      this.factoryHolder = new FactoryHolder(this.factorySource);
      // HandlerFactory takes six inputs built above: factoryHolder, factorySource, configSource,
      // policyHolder, bidderSource and handlerConfig.
      HandlerFactory handlerFactory = new HandlerFactory(this.factoryHolder, componentProvider.handlerConfig, this.factorySource, this.configSource, this.policyHolder, this.bidderSource);
      FeatureFactory featureFactory = new FeatureFactory(componentProvider.featureFlags, this.policyHolder, componentProvider.context, componentProvider.versionInfo, 1);
      FilterFactory filterFactory = new FilterFactory(componentProvider.requestQueue, this.policyHolder, 4);
      List signalProviders = com.bumptech.glide.manager.g_2.i(1);
      List signalCollections = com.bumptech.glide.manager.g_2.i(0);
      signalProviders.add(signalInput);
      ProviderSet signalSet = new ProviderSet(signalProviders, signalCollections);
      ModuleFactory moduleFactory = new ModuleFactory(dispatcher, componentProvider.context, signalSet, 1);
      JobFactory jobFactory = new JobFactory(dispatcher, componentProvider.jobQueue, componentProvider.scheduler, componentProvider.jobConfig, 1);
      TaskFactory dataTask = new TaskFactory(this.dataSource, dispatcher, 1);
      UiFactory signalUi = new UiFactory(signalSet, 2);
      PolicyFlagFactory policyFlagFactory = new PolicyFlagFactory(policyModule);
      PolicyOptions policyOptions = new PolicyOptions(policyFlagFactory);
      NativeAdSource contextAdSource = new NativeAdSource(componentProvider.context);
      ValueBinding valueBinding = new ValueBinding(this.dataHolder, this.valueSource, 4);
      UtilityFactory clockUtility = new UtilityFactory(2, this.clock);
      WebEventFactory webEventFactory = new WebEventFactory(this.policyHolder, componentProvider.taskRunner, componentProvider.timeSource);
      InputFactory contextInput = new InputFactory(dispatcher, componentProvider.context, 2);
      this.readerSource = CachingProvider.of(new ReaderFactory(componentProvider.readerConfig, componentProvider.context, dispatcher, 1));
      ReaderListener readerListener = new ReaderListener(this.readerSource);
      TrackerFactory trackerFactory = new TrackerFactory(componentProvider.context, componentProvider.taskRunner);
      PairFactory contextPair = new PairFactory(dispatcher, componentProvider.context, 4);
      UtilityFactory dispatcherUtility = new UtilityFactory(1, dispatcher);
      ValidatorFactory validatorFactory = new ValidatorFactory(componentProvider.validatorConfig, dispatcher, componentProvider.context, 1);
      HeaderSource dispatcherHeader = new HeaderSource(2, dispatcher);
      InputFactory browserInput = new InputFactory(dispatcher, componentProvider.browserConfig, 3);
      ValueFactory versionValue = new ValueFactory(dispatcher, componentProvider.versionInfo, 4);
      this.paramSource = CachingProvider.of(new ParamFactory(componentProvider.jobQueue, 1));
      // mediationHandler needs paramSource, which is why paramSource is assigned just above it.
      // The same paramSource is later wrapped by ParamBridge for the RTB interstitial renderer.
      MediationHandler mediationHandler = new MediationHandler(componentProvider.eventLogger, signalInput, componentProvider.mediationConfig, this.dataSource, this.policyHolder, this.paramSource, componentProvider.jobQueue);
      InputFactory contextInputLate = new InputFactory(dispatcher, componentProvider.context, 4);
      InstanceProvider optionsInstance = InstanceProvider.ofNullable(optionsModule);
      SetWrapper optionsWrapper = new SetWrapper(4, optionsInstance);
      TargetingFactory sessionTargeting = new TargetingFactory(this.priorityProvider, this.sessionIdSource, 2);
      UserFactory userFactory = new UserFactory(componentProvider.userConfig, this.policyHolder, signalInput);
      StateFactory debugState = new StateFactory(dispatcher, componentProvider.debugSettings, 2);
      SessionHandler sessionHandler = new SessionHandler(componentProvider.eventLogger, signalInput, this.dataSource, this.policyHolder, componentProvider.appInfo);
      AdOptionsFactory adOptionsFactory = new AdOptionsFactory(dispatcher, this.policyHolder, 2);
      AvailabilityFactory availabilityFactory = new AvailabilityFactory(componentProvider.context, componentProvider.versionInfo, componentProvider.eventLogger, dispatcher, 2);
      NetworkOptions networkOptions = new NetworkOptions(dispatcher, this.policyHolder, componentProvider.networkConfig, 2);
      LockFactory contextLock = new LockFactory(componentProvider.context, 1);
      // Each of the thirty-four objects on the following lines is passed to handlerSetBuilder in
      // order. The builder's result, handlerSet, is a ProviderSet read only by GatewayFactory.
      androidx.appcompat.widget.l_2 handlerSetBuilder = new androidx.appcompat.widget.l_2(34, 0);
      handlerSetBuilder.h(handlerFactory);
      handlerSetBuilder.h(featureFactory);
      handlerSetBuilder.h(filterFactory);
      handlerSetBuilder.h(moduleFactory);
      handlerSetBuilder.h(jobFactory);
      handlerSetBuilder.h(dataTask);
      handlerSetBuilder.h(signalUi);
      handlerSetBuilder.h(policyOptions);
      handlerSetBuilder.h(contextAdSource);
      handlerSetBuilder.h(valueBinding);
      handlerSetBuilder.h(clockUtility);
      handlerSetBuilder.h(webEventFactory);
      handlerSetBuilder.h(contextInput);
      handlerSetBuilder.h(readerListener);
      handlerSetBuilder.h(trackerFactory);
      // featureFlags and extraHandler come straight from componentProvider rather than being built
      // in this constructor.
      handlerSetBuilder.h(this.componentProvider.featureFlags);
      handlerSetBuilder.h(contextPair);
      handlerSetBuilder.h(this.componentProvider.extraHandler);
      handlerSetBuilder.h(dispatcherUtility);
      handlerSetBuilder.h(validatorFactory);
      handlerSetBuilder.h(dispatcherHeader);
      handlerSetBuilder.h(browserInput);
      handlerSetBuilder.h(versionValue);
      handlerSetBuilder.h(mediationHandler);
      handlerSetBuilder.h(contextInputLate);
      handlerSetBuilder.h(optionsWrapper);
      handlerSetBuilder.h(sessionTargeting);
      handlerSetBuilder.h(userFactory);
      handlerSetBuilder.h(debugState);
      handlerSetBuilder.h(sessionHandler);
      handlerSetBuilder.h(adOptionsFactory);
      handlerSetBuilder.h(availabilityFactory);
      handlerSetBuilder.h(networkOptions);
      handlerSetBuilder.h(contextLock);
      ProviderSet handlerSet = handlerSetBuilder.i();
      this.cacheSource = CachingProvider.of(new CacheFactory(this.componentProvider.cacheConfig, 1));
      // gatewayFactory is the only consumer of handlerSet. Its own single consumer is the
      // mediator, so every handler registered above reaches rendering through the mediator.
      GatewayFactory gatewayFactory = new GatewayFactory(this.componentProvider.context, handlerSet, this.cacheSource, this.componentProvider.gatewayConfig);
      // The mediator joins auction, data, signal, value, adapter, settings, priority and gateway
      // inputs. It is then shared by eventRenderer and RendererFactory.
      this.mediator = new Mediator(this.auctionConfigSource, this.componentProvider.taskRunner, this.dataHolder, this.signalBuilder, this.valueSource, this.adapterSource, this.componentProvider.settingsStore, this.priorityProvider, gatewayFactory);
      EventRenderer eventRenderer = new EventRenderer(this.componentProvider.context, this.mediator, this.adSizeSource, this.assetSource, this.componentProvider.settingsStore);
      // loaderSource wraps eventRenderer and settingsStore. stateSource and versionSource are both
      // derived from it.
      this.loaderSource = CachingProvider.of(new ValueBinding(eventRenderer, this.componentProvider.settingsStore, 2));
      this.stateSource = CachingProvider.of(new StateSource(this.loaderSource, dispatcher, 1));
      List rendererProviders = com.bumptech.glide.manager.g_2.i(5);
      List rendererCollections = com.bumptech.glide.manager.g_2.i(2);
      // rendererSet holds five single providers (mediaCache, networkSource, gpsSource,
      // loaderHolder, stateSource) and two collection providers (bannerCache, dispatchLookup).
      rendererProviders.add(this.mediaCache);
      rendererProviders.add(this.networkSource);
      rendererProviders.add(this.gpsSource);
      rendererCollections.add(this.bannerCache);
      rendererCollections.add(this.dispatchLookup);
      rendererProviders.add(this.loaderHolder);
      rendererProviders.add(this.stateSource);
      ProviderSet rendererSet = new ProviderSet(rendererProviders, rendererCollections);
      // bannerRenderers is both the value returned by getRendererSecondary and an input to
      // RenderDispatcher, so both receive the same provider object.
      this.bannerRenderers = CachingProvider.of(new VideoSource(adRequestFactory, rendererSet, 1));
      this.sessionRenderer = new SessionRenderer(this.componentProvider.appInfo, this.componentProvider.context, this.componentProvider.taskRunner, this.policyHolder, signalInput, this.cacheSource, this.bidderSource);
      NpaFactory npaFactory = new NpaFactory(this.componentProvider.npaSetting, 0);
      ProviderMapBuilder measurementMapBuilder = new ProviderMapBuilder(1);
      // The measurement map holds one entry, keyed by the string setAppMeasurementNPA.
      measurementMapBuilder.put("setAppMeasurementNPA", npaFactory);
      ProviderMap measurementMap = measurementMapBuilder.build();
      CacheFactory cookieFactory = new CacheFactory(this.dataSource, 0);
      BrowserRenderFactory browserRenderFactory = new BrowserRenderFactory(this.componentProvider.browserConfig, 0);
      // contentSource is stored as a field and also placed in the settings map under
      // contentUrlOptedOutSetting, so the same provider object appears in both places.
      this.contentSource = CachingProvider.of(new UiFactory(this.componentProvider.settingsStore, 0));
      VerticalOptOutFactory verticalOptOutFactory = new VerticalOptOutFactory(this.componentProvider.settingsStore, 0);
      ConsentConfigFactory consentConfigFactory = new ConsentConfigFactory(this.componentProvider.context, 0);
      // debugSettings feeds three separate settings entries: inspector gesture, test mode and
      // policy violations.
      HeaderSource inspectorGesture = new HeaderSource(0, this.componentProvider.debugSettings);
      ConsentSource testMode = new ConsentSource(0, this.componentProvider.debugSettings);
      DispatchLookup policyViolations = new DispatchLookup(1, this.componentProvider.debugSettings);
      ProviderMapBuilder settingsMapBuilder = new ProviderMapBuilder(8);
      settingsMapBuilder.put("setCookie", cookieFactory);
      settingsMapBuilder.put("setRenderInBrowser", browserRenderFactory);
      settingsMapBuilder.put("contentUrlOptedOutSetting", this.contentSource);
      settingsMapBuilder.put("contentVerticalOptedOutSetting", verticalOptOutFactory);
      settingsMapBuilder.put("setAppMeasurementConsentConfig", consentConfigFactory);
      settingsMapBuilder.put("setInspectorGesture", inspectorGesture);
      settingsMapBuilder.put("setTestMode", testMode);
      settingsMapBuilder.put("setPolicyViolations", policyViolations);
      ProviderMap settingsMap = settingsMapBuilder.build();
      // consentConfig holds the measurement map and the eight-entry settings map. RendererFactory
      // receives it directly.
      this.consentConfig = new ConsentConfig(measurementMap, settingsMap);
      ZoneAdapter zoneAdapter = new ZoneAdapter(this.componentProvider.adapterConfig, this.componentProvider.zoneConfig, this.componentProvider.gatewayConfig, this.componentProvider.ttlConfig);
      this.clientSource = CachingProvider.of(new ClientFactory(this.sessionIdSource, 1));
      // configHolder combines adRequestFactory, requestQueue, the four-config zoneAdapter,
      // clientSource and renderConfig. It feeds hookSource and RenderDispatcher.
      this.configHolder = CachingProvider.of(new ConfigHolderFactory(adRequestFactory, this.componentProvider.requestQueue, zoneAdapter, this.clientSource, this.componentProvider.renderConfig));
      HookPolicy hookPolicy = new HookPolicy(policyModule);
      this.bridgeSource = CachingProvider.of(BridgeDefaults.BRIDGE);
      this.hookSource = CachingProvider.of(new HookFactory(this.configHolder, this.componentProvider.taskRunner, this.factoryHolder, this.componentProvider.handlerConfig, this.dataSource, hookPolicy, this.bridgeSource, this.componentProvider.requestQueue, this.componentProvider.readerConfig, 1));
      // selfInstance wraps this holder while every field assigned after this point is still null.
      // The holder is complete only once the constructor returns.
      InstanceProvider selfInstance = InstanceProvider.of(this.self);
      RtbAdapter rtbAdapter = new RtbAdapter(this.dataSource, selfInstance);
      ParamBridge paramBridge = new ParamBridge(this.paramSource);
      RtbInterstitialRenderer rtbInterstitialRenderer = new RtbInterstitialRenderer(this.auctionConfigSource, this.componentProvider.rtbConfig, rtbAdapter, paramBridge);
      ThirdPartyAdapter thirdPartyAdapter = new ThirdPartyAdapter(this.dataSource, this.componentProvider.taskRunner, selfInstance);
      ThirdPartyRenderer thirdPartyRenderer = new ThirdPartyRenderer(this.auctionConfigSource, this.componentProvider.rtbConfig, this.componentProvider.thirdPartyConfig, thirdPartyAdapter);
      this.contextSource = CachingProvider.of(new ContextFactory(this.componentProvider.context, this.componentProvider.eventLogger, this.componentProvider.interstitialConfig, this.cacheSource, 0));
      HeaderSource overlayHeader = new HeaderSource(1, this.componentProvider.overlayConfig);
      this.loaderLookup = CachingProvider.of(new LoaderLookupFactory(this.dataSource, this.componentProvider.readerConfig, this.contextSource, this.componentProvider.taskRunner, this.componentProvider.overlaySource, this.dispatcherSource, overlayHeader));
      FirstPartyRenderer firstPartyRenderer = new FirstPartyRenderer(this.dataSource, this.componentProvider.taskRunner, this.policyHolder, this.componentProvider.displayConfig, selfInstance, this.loaderLookup);
      LinkClient linkClient = new LinkClient(linkModule);
      RendererCallback rendererCallback = new RendererCallback(this.dataSource, selfInstance);
      // AvailabilityFactory is built here with renderer inputs, unlike the context-based instance
      // in the handler set. It is registered under the CustomRenderer key.
      AvailabilityFactory customRenderer = new AvailabilityFactory(this.auctionConfigSource, this.componentProvider.rtbConfig, linkClient, rendererCallback, 1);
      CustomTabsRenderer customTabsRenderer = new CustomTabsRenderer(this.dataSource, this.componentProvider.displayConfig, selfInstance, this.componentProvider.browserConfig, 0);
      PolicyJob policyJob = new PolicyJob(policyModule);
      LinkConfig linkConfig = new LinkConfig(linkModule);
      RequestRenderer requestRenderer = new RequestRenderer(adRequestFactory);
      RecursiveRenderer recursiveRenderer = new RecursiveRenderer(this.componentProvider.appInfo, policyJob, linkConfig, requestRenderer);
      // The six string keys are the only link in this file between a renderer name and its object.
      // The map is wrapped with ConsentSource into bundleSource, which RenderDispatcher receives.
      ProviderMapBuilder rendererMapBuilder = new ProviderMapBuilder(6);
      rendererMapBuilder.put("RtbRendererInterstitial", rtbInterstitialRenderer);
      rendererMapBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
      rendererMapBuilder.put("FirstPartyRenderer", firstPartyRenderer);
      rendererMapBuilder.put("CustomRenderer", customRenderer);
      rendererMapBuilder.put("CustomTabsRenderer", customTabsRenderer);
      rendererMapBuilder.put("RecursiveRenderer", recursiveRenderer);
      ProviderMap rendererMap = rendererMapBuilder.build();
      this.bundleSource = CachingProvider.of(new ConsentSource(1, rendererMap));
      // RenderDispatcher gathers auctionConfigSource, configHolder, bannerRenderers, hookSource,
      // bundleSource, clientSource and cacheSource. Each of these was assigned above, so this line
      // must stay below them.
      RenderDispatcher renderDispatcher = new RenderDispatcher(this.componentProvider.context, this.auctionConfigSource, this.configHolder, this.bannerRenderers, this.hookSource, this.componentProvider.renderConfig, this.bundleSource, this.componentProvider.eventLogger, this.clientSource, this.cacheSource);
      ViewNotifier viewNotifier = new ViewNotifier(listenerModule, this.factorySource, 0);
      this.feedSource = CachingProvider.of(new LoaderHolder(this.userSource, 0));
      List listenerProviders = com.bumptech.glide.manager.g_2.i(2);
      List listenerCollections = com.bumptech.glide.manager.g_2.i(0);
      listenerProviders.add(viewNotifier);
      listenerProviders.add(this.feedSource);
      ProviderSet listenerSet = new ProviderSet(listenerProviders, listenerCollections);
      // listenerSet holds viewNotifier and feedSource as single providers and no collections.
      this.listenerSource = CachingProvider.of(new ListenerFactory(0, listenerSet));
      // emptyInstance wraps an explicit null. RendererFactory receives it in the slot after
      // listenerSource.
      InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
      DisplayFactory displayFactory = new DisplayFactory(this.componentProvider.context);
      // contentLoader is shared by resourceBuilder and contentWrapper, so placement and resource
      // building use the same loader.
      ContentLoader contentLoader = new ContentLoader(this.componentProvider.context, this.componentProvider.displayConfig, this.componentProvider.imageCache, this.componentProvider.httpGateway, this.componentProvider.contentConfig, this.componentProvider.cacheConfig);
      ResourceBuilder resourceBuilder = new ResourceBuilder(displayFactory, contentLoader);
      DataWrapper dataWrapper = new DataWrapper(this.dataSource);
      ContentWrapper contentWrapper = new ContentWrapper(dataWrapper, contentLoader);
      PlacementFactory placementFactory = new PlacementFactory(this.componentProvider.context, this.policyHolder, contentWrapper, dispatcher, this.componentProvider.eventLogger, this.adSizeSource, this.cacheSource, 0);
      ProviderSetBuilder placementSetBuilder = new ProviderSetBuilder();
      placementSetBuilder.add(placementFactory);
      // placementSet comes from ProviderSetBuilder rather than the ProviderSet constructor, and
      // holds only placementFactory.
      BuiltProviderSet placementSet = placementSetBuilder.build();
      TaskFactory listenerTask = new TaskFactory(listenerModule, this.factorySource);
      this.parserSource = CachingProvider.of(new ParserFactory(this.userSource, dispatcher, 1));
      this.responseSource = CachingProvider.of(new ResponseFactory(this.componentProvider.context, this.policyHolder, this.componentProvider.taskRunner, this.componentProvider.settingsStore, this.componentProvider.scheduler, this.componentProvider.cacheConfig));
      this.metricSource = CachingProvider.of(new TestModeSource(metricModule, this.responseSource, 1));
      this.throttleSource = CachingProvider.of(new ThrottleFactory(this.targetingSource, dispatcher, this.ttlSource, 1));
      CacheInput cacheInput = new CacheInput(sharedCache, this.inventorySource);
      UtilityFactory requestUtility = new UtilityFactory(3, adRequestFactory);
      StateFactory loaderState = new StateFactory(this.adLoaderSource, dispatcher, 1);
      FetchFactory fetchFactory = new FetchFactory(this.componentProvider.context, this.componentProvider.validatorConfig);
      this.apiSource = CachingProvider.of(new AdOptionsFactory(fetchFactory, dispatcher, 1));
      List interceptorProviders = com.bumptech.glide.manager.g_2.i(6);
      List interceptorCollections = com.bumptech.glide.manager.g_2.i(2);
      interceptorProviders.add(listenerTask);
      interceptorProviders.add(this.parserSource);
      interceptorProviders.add(this.metricSource);
      interceptorProviders.add(this.throttleSource);
      interceptorCollections.add(cacheInput);
      interceptorCollections.add(requestUtility);
      interceptorProviders.add(loaderState);
      // Five single providers are added to interceptorProviders directly. apiSource is not added
      // to the list but passed separately to SetHelper.append, with the two lists, to form
      // interceptorSet.
      ProviderSet interceptorSet = SetHelper.append(interceptorProviders, this.apiSource, interceptorProviders, interceptorCollections);
      ListenerSet interceptorListeners = new ListenerSet(interceptorSet);
      InterceptorFactory interceptorFactory = new InterceptorFactory(placementSet, interceptorListeners);
      // rendererProvider depends on nearly every major object built above. It is therefore the
      // last provider assigned before the remaining field-only sources.
      this.rendererProvider = CachingProvider.of(new RendererFactory(this.sessionRenderer, this.policyHolder, this.auctionConfigSource, this.consentConfig, renderDispatcher, this.listenerSource, emptyInstance, resourceBuilder, this.mediator, interceptorFactory, this.clientSource));
      this.inspectorSupplier = new InspectorSupplier(sharedCache, this.inventorySource);
      this.sessionStore = new SessionStore(1, adRequestFactory);
      this.nativeAdSource = new NativeAdSource(this.factorySource);
      // rewardSource is an AdLoaderFactory built from sharedCache and inventorySource, unlike the
      // adLoaderSource factory built from debugSettings.
      this.rewardSource = new AdLoaderFactory(sharedCache, this.inventorySource);
      this.interstitialSource = new InterstitialSource(2, adRequestFactory);
      this.reporterSource = CachingProvider.of(BridgeDefaults.REPORTER);
      this.appOpenSource = new AppOpenSource(this.reporterSource, 1);
      this.videoSource = new VideoSource(listenerModule, this.factorySource, 0);
      // cacheEntrySource, bannerHolder and appDataSource are further views over the same
      // userSource.
      this.cacheEntrySource = CachingProvider.of(new StateFactory(this.userSource, dispatcher, 0));
      this.placementSource = new PlacementSource(this.inventorySource);
      this.overlaySource = new OverlaySource(2, adRequestFactory);
      this.consentSource = new ConsentSource(2, adRequestFactory);
      this.testModeSource = new TestModeSource(listenerModule, this.factorySource, 0);
      this.bannerHolder = CachingProvider.of(new BannerFactory(this.userSource, 1));
      this.logSource = new LogSource(sharedCache, this.inventorySource);
      this.bidSource = new BidSource(1, adRequestFactory);
      this.schemeSource = new SchemeSource(2, adRequestFactory);
      this.sizeSource = new SizeSource(1, adRequestFactory);
      this.adUnitSource = CachingProvider.of(new AdUnitFactory(listenerModule, this.factorySource, 0));
      this.appDataSource = CachingProvider.of(new AppDataFactory(this.userSource, dispatcher, 1));
      this.urlSource = CachingProvider.of(new UrlFactory(this.targetingSource, this.ttlSource, 1));
      // cookieSource is a TtlFactory over sharedCache and inventorySource, not over the lock and
      // TTL config used for ttlSource.
      this.cookieSource = new TtlFactory(sharedCache, this.inventorySource);
      this.gestureSource = new GestureSource(2, adRequestFactory);
      this.violationSource = new ViolationSource(1, adRequestFactory);
      // versionSource is a FilterFactory over loaderSource and the dispatcher, unlike the
      // requestQueue-based FilterFactory in the handler set.
      this.versionSource = CachingProvider.of(new FilterFactory(this.loaderSource, dispatcher, 3));
      PrivacyWriter privacyWriter = new PrivacyWriter(this.inventorySource);
      PrivacyInput privacyInput = new PrivacyInput(1, adRequestFactory);
      List privacyProviders = com.bumptech.glide.manager.g_2.i(0);
      List privacyCollections = com.bumptech.glide.manager.g_2.i(2);
      privacyCollections.add(privacyWriter);
      privacyCollections.add(privacyInput);
      ProviderSet privacySet = new ProviderSet(privacyProviders, privacyCollections);
      // privacySet has no single providers and two collection providers: privacyWriter, then
      // privacyInput.
      this.privacySource = CachingProvider.of(new SetWrapper(1, privacySet));
      this.targetSource = new TargetSource(1, adRequestFactory);
      this.scanSource = new ScanSource();
      this.eventSource = new EventSource(1, adRequestFactory);
      WatchHandler watchHandler = new WatchHandler(1, adRequestFactory);
      List codeProviders = com.bumptech.glide.manager.g_2.i(0);
      List codeCollections = com.bumptech.glide.manager.g_2.i(1);
      codeCollections.add(watchHandler);
      ProviderSet codeSet = new ProviderSet(codeProviders, codeCollections);
      // codeSet likewise has no single providers, only watchHandler as a collection provider.
      this.codeSource = CachingProvider.of(new CodeFactory(1, codeSet));
      this.formatSource = new FormatSource(1, adRequestFactory);
      this.headerSource = new HeaderSource(4, adRequestFactory);
   }

   @Override
   public final PrimaryRenderer getRendererPrimary() {
      // Returns rendererProvider's value cast to PrimaryRenderer. If the provider yielded any
      // other type, the cast would throw ClassCastException.
      return (PrimaryRenderer)this.rendererProvider.get();
   }

   @Override
   public final SecondaryRenderer getRendererSecondary() {
      // Returns bannerRenderers' value, the same provider RenderDispatcher holds, cast to
      // SecondaryRenderer.
      return (SecondaryRenderer)this.bannerRenderers.get();
   }

   @Override
   public final RendererSession createRenderer(Settings settings, RendererOptions options) {
      // Builds a new RendererSession on every call. It passes componentProvider and this holder
      // along with the caller's settings and options, so the session can reach every public field
      // here.
      return new RendererSession(this.componentProvider, this.self, settings, options);
   }
}
