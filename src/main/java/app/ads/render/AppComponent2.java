/*
 * Builds and holds a dependency graph: the constructor creates every provider from the AppModule,
 * DataComponent, Settings and HostContext, wiring each one from providers made earlier in the same
 * constructor. The providers live in final fields, so every method called after construction reads
 * the same provider objects. The create and get methods then pull values from those providers to
 * assemble a RenderHost, session and cache controllers, a PlaybackHost, a RetrofitService, track
 * and library state. buildPolicy gathers listener entries from the data component and several
 * providers and hands them to the host. createHost, createSession and createLightSession each call
 * buildPolicy again on every call.
 */
package app.ads.render;

import android.content.Context;
import android.view.View;

import app.media.Defaults;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import runtime.Checks;

/** Dependency graph that wires the providers behind {@link RenderHost}. */
public final class AppComponent2 extends BaseComponent {
    /**
     * Read after construction by createHost, createSession, createLightSession and buildPolicy for
     * its context, codec, label, listener and event log providers, and for its shared, power and
     * scheduler modules.
     */
    public final DataComponent dependencies;
    /**
     * Built once from settings in the constructor and passed into most factories below, so all of
     * them receive this one instance.
     */
    public final Factory factory;
    public final AppModule module;
    /**
     * createHost reads request, config, label and snapshot() from it; buildPolicy reads config
     * again.
     */
    public final Settings settings;
    /**
     * One instance created in the constructor and shared by RequestHandlerFactory,
     * TagEditorFactory and PreviewSetFactory.
     */
    public final SharedCache cache;
    public final DependencyProvider adapterProvider;
    public final DependencyProvider albumProvider;
    public final DependencyProvider artworkProvider;
    public final DependencyProvider bundleProvider;
    public final DependencyProvider cacheLoaderProvider;
    public final DependencyProvider cacheProvider;
    /**
     * Handed to HostListenerFactory while it still has no delegate; the constructor binds
     * attachReceiverFactory to it later, and createHost wraps it with CachedProviders.lazy.
     */
    public final DelegateProvider callbackHolder;
    public final DependencyProvider clientProvider;
    public final PrefsStore prefsStore;
    public final FileStore fileStore;
    public final DependencyProvider converterProvider;
    public final DependencyProvider coverProvider;
    public final DependencyProvider dataSourceProvider;
    public final DependencyProvider decoderProvider;
    public final DependencyProvider downloadProvider;
    /**
     * Wraps the host; passed to EventBusAdapter, ImageFactory, DataSourceFactory and
     * HostListenerFactory.
     */
    public final HostEventBus eventBus;
    public final DependencyProvider exportProvider;
    public final DependencyProvider executorProvider;
    public final DependencyProvider searchProvider;
    public final DependencyProvider historyProvider;
    /**
     * createHost reads info, view, handle and connection from it, and buildPolicy passes its
     * finished listener set to createPolicy on it.
     */
    public final HostContext hostContext;
    public final DependencyProvider imageProvider;
    public final DependencyProvider interceptorProvider;
    public final DependencyProvider libraryProvider;
    public final DependencyProvider loaderFacadeProvider;
    public final DependencyProvider loaderProvider;
    public final DependencyProvider lyricsProvider;
    public final DependencyProvider mediaProvider;
    public final DependencyProvider metadataProvider;
    public final DependencyProvider networkProvider;
    public final DependencyProvider notifyProvider;
    public final DependencyProvider pathProvider;
    public final DependencyProvider photoProvider;
    public final DependencyProvider pipelineProvider;
    /**
     * Its value serves as the playback listener in buildPolicy, and the provider also feeds
     * PlaybackSetFactory and the RequestHandlerFactory placed in the track groups.
     */
    public final DependencyProvider playbackProvider;
    public final DependencyProvider playerProvider;
    public final DependencyProvider playlistProvider;
    public final DependencyProvider previewProvider;
    public final DependencyProvider queueProvider;
    public final DependencyProvider queueStoreProvider;
    public final DependencyProvider requestHandlerProvider;
    public final DependencyProvider restoreProvider;
    public final DependencyProvider resolverProvider;
    /**
     * Fed by a set that combines two data-component groups, requestHandlerProvider,
     * interceptorProvider and the installer factory; read by createHost and getRetrofitService.
     */
    public final DependencyProvider retrofitProvider;
    /**
     * Created last in the constructor; getPlaybackHost casts its value to PlaybackHost.
     */
    public final DependencyProvider rootProvider;
    public final DependencyProvider scanProvider;
    public final DependencyProvider sessionProvider;
    public final DependencyProvider sessionStoreProvider;
    public final DependencyProvider shareProvider;
    public final DependencyProvider sortProvider;
    public final DependencyProvider syncProvider;
    public final DependencyProvider tagEditorProvider;
    public final DependencyProvider tagProvider;
    public final DependencyProvider thumbProvider;
    public final DependencyProvider trackProvider;
    public final HostUiThread uiThread;
    public final DependencyProvider widgetProvider;

    /** Wires every provider of the graph from the module, data component, settings and host. */
    public AppComponent2(AppModule module, DataComponent data, Settings settings, HostContext host) {
        this.module = module;
        this.dependencies = data;
        cache = new SharedCache();
        modules.FactoryModule factoryModule = new modules.FactoryModule();
        this.hostContext = host;
        this.settings = settings;
        new StatelessModule();
        new NoOpModule();
        this.factory = new Factory(settings);
        DependencyProvider contextSource = data.context;
        SwitchProvider switchProvider = module.switchProvider;
        // Each provider below is created only after every provider it takes. The fields are final,
        // so reading one by simple name before it is assigned fails to compile, and reading it
        // through this. yields null. Place any new line after all of its inputs.
        cacheProvider = CachedProviders.cached(new CacheFactory(contextSource, factory, switchProvider, 0));
        requestHandlerProvider = CachedProviders.cached(new RequestHandlerFactory(cache, cacheProvider, 1));
        loaderProvider = CachedProviders.cached(new LoaderFactory(module.loaderSource, 0));
        clientProvider = CachedProviders.cached(new ClientFactory(0, factory));
        StateSource state = module.state;
        TagSource tagSource = Defaults.tagSource;
        // Takes clientProvider, so the client must exist first; decoderProvider and
        // executorProvider take this pipeline, and sessionProvider takes both of them.
        pipelineProvider = CachedProviders.cached(
                new PipelineFactory(factory, state, clientProvider, tagSource, 0));
        decoderProvider = CachedProviders.cached(new DecoderFactory(module.contextSource, pipelineProvider, 0));
        executorProvider = CachedProviders.cached(
                new ExecutorFactory(pipelineProvider, loaderProvider));
        // interceptorProvider, queueProvider and cacheLoaderProvider all take this session
        // provider, and createCache and rootProvider read it as well.
        sessionProvider = CachedProviders.cached(
                new SessionFactory(loaderProvider, decoderProvider,
                        module.backgroundExecutor, executorProvider, module.sessionOptions, 0));
        // This single OperationSource is handed to thirteen factories below, including the
        // interceptor, media, lyrics, sync, export and cache loader factories.
        OperationSource operations = Defaults.operations;
        interceptorProvider = CachedProviders.cached(
                new InterceptorFactory(sessionProvider, operations, clientProvider, 0));
        eventBus = new HostEventBus(host);
        EventBusAdapter eventBusAdapter = new EventBusAdapter(eventBus);
        // Not wrapped by CachedProviders.cached; it goes straight into the retrofit entries list.
        InstallerFactory installerFactory = new InstallerFactory(factoryModule, eventBusAdapter, 1);
        int baseSize = SetProvider.baseSize;
        // Each set below is built from an entries list and a groups list, filled from
        // DataComponent fields and providers made here. In every direct new SetProvider(...) case,
        // the number given to the list call equals the number of adds that follow it; for example,
        // two entries and three groups here.
        List retrofitEntries = com.bumptech.glide.manager.g_2.i(2);
        List retrofitGroups = com.bumptech.glide.manager.g_2.i(3);
        retrofitGroups.add(data.retrofitGroup);
        retrofitGroups.add(data.retrofitExtraGroup);
        retrofitEntries.add(requestHandlerProvider);
        // interceptorProvider joins the groups list beside the two data-component groups, while
        // requestHandlerProvider and installerFactory go into the entries list.
        retrofitGroups.add(interceptorProvider);
        retrofitEntries.add(installerFactory);
        SetProvider retrofitSet = new SetProvider(retrofitEntries, retrofitGroups);
        retrofitProvider = CachedProviders.cached(new RetrofitFactory(retrofitSet, 0));
        // Shared by the adapter, artwork, playlist, album, network, history, download and
        // queue-store factories and by FilePipelineFactory; createHost casts its value to
        // ConversionSupport.
        converterProvider = CachedProviders.cached(ConverterFactory.INSTANCE);
        adapterProvider = CachedProviders.cached(
                new AdapterFactory(converterProvider, module.backgroundExecutor, 0));
        // Both stores are built from settings. prefsStore reaches ImageFactory, ScanFactory,
        // ResolverFactory and FilePipelineFactory; fileStore reaches PhotoFactory and
        // PreferencesFactory.
        prefsStore = new PrefsStore(settings);
        fileStore = new FileStore(settings);
        photoProvider = CachedProviders.cached(
                new PhotoFactory(module.deviceInfo, module.appInfo, factory,
                        fileStore, data.timing));
        uiThread = new HostUiThread(host);
        // Needs photoProvider, uiThread and eventBus already built. Afterwards it is reused by
        // ImageSetFactory, ArtworkSetFactory, ImageSearchFactory, QueueStoreSetFactory and
        // ImageDisplayFactory, and by buildPolicy as the image listener.
        imageProvider = CachedProviders.cached(
                new ImageFactory(module.contextSource, module.backgroundExecutor,
                        module.clock, prefsStore, factory,
                        data.requestQueue, photoProvider, uiThread, eventBus,
                        module.userSettings, data.responseQueue,
                        module.settingsSource, data.timing));
        ImageSetFactory imageSetFactory = new ImageSetFactory(imageProvider, 1);
        List tagEntries = com.bumptech.glide.manager.g_2.i(3);
        List tagGroups = com.bumptech.glide.manager.g_2.i(2);
        tagEntries.add(data.tagEntry);
        tagGroups.add(data.tagGroup);
        tagGroups.add(data.tagExtraGroup);
        tagEntries.add(adapterProvider);
        tagEntries.add(imageSetFactory);
        SetProvider tagSet = new SetProvider(tagEntries, tagGroups);
        tagProvider = CachedProviders.cached(new TagFactory(tagSet, 0));
        // scanProvider and resolverProvider always travel together with operations; the loader
        // facade, media, lyrics and sync factories all take this same triple.
        scanProvider = CachedProviders.cached(
                new ScanFactory(module.contextSource, module.configSource,
                        module.storageInfo, prefsStore, factory,
                        module.deviceInfo));
        resolverProvider = CachedProviders.cached(
                new ResolverFactory(module.contextSource, module.configSource,
                        prefsStore, factory, module.deviceInfo,
                        module.locale, data.globalConfig));
        loaderFacadeProvider = CachedProviders.cached(
                new LoaderFacadeFactory(scanProvider, operations, resolverProvider, 0));
        artworkProvider = CachedProviders.cached(
                new ArtworkFactory(converterProvider, module.backgroundExecutor, 0));
        ArtworkSetFactory artworkSetFactory = new ArtworkSetFactory(imageProvider, operations, 0);
        List bundleEntries = com.bumptech.glide.manager.g_2.i(5);
        List bundleGroups = com.bumptech.glide.manager.g_2.i(2);
        bundleEntries.add(data.bundleEntry);
        bundleEntries.add(data.bundleExtraEntry);
        bundleGroups.add(data.bundleGroup);
        bundleGroups.add(data.bundleExtraGroup);
        bundleEntries.add(loaderFacadeProvider);
        bundleEntries.add(artworkProvider);
        bundleEntries.add(artworkSetFactory);
        SetProvider bundleSet = new SetProvider(bundleEntries, bundleGroups);
        bundleProvider = CachedProviders.cached(new BundleFactory(0, bundleSet));
        dataSourceProvider = CachedProviders.cached(
                new DataSourceFactory(module.contextSource, eventBus, factory, module.state, 0));
        // A separate, uncached DecoderFactory built from the host and dataSourceProvider; it is
        // added only to the library entries and is distinct from decoderProvider.
        DecoderFactory hostDecoderFactory = new DecoderFactory(host, dataSourceProvider);
        mediaProvider = CachedProviders.cached(
                new MediaFactory(scanProvider, operations, resolverProvider, 1));
        playlistProvider = CachedProviders.cached(
                new PlaylistFactory(converterProvider, module.backgroundExecutor, 0));
        albumProvider = CachedProviders.cached(
                new AlbumFactory(converterProvider, module.backgroundExecutor, 2));
        // albumProvider must exist before this set, and searchProvider must exist before
        // searchAlbumFactory and historySetFactory below.
        List searchEntries = com.bumptech.glide.manager.g_2.i(1);
        List searchGroups = com.bumptech.glide.manager.g_2.i(1);
        searchGroups.add(data.searchGroup);
        searchEntries.add(albumProvider);
        SetProvider searchSet = new SetProvider(searchEntries, searchGroups);
        searchProvider = CachedProviders.cached(
                new SearchFactory(searchSet, factory, 0));
        AlbumFactory searchAlbumFactory = new AlbumFactory(searchProvider, operations, 1);
        ImageSearchFactory imageSearchFactory = new ImageSearchFactory(imageProvider, operations, 1);
        // Not added to libraryEntries by hand; it is passed to SetFactories.append together with
        // the library lists.
        queueProvider = CachedProviders.cached(
                new QueueFactory(sessionProvider, clientProvider));
        List libraryEntries = com.bumptech.glide.manager.g_2.i(7);
        List libraryGroups = com.bumptech.glide.manager.g_2.i(3);
        libraryEntries.add(data.libraryEntry);
        libraryEntries.add(data.libraryExtraEntry);
        libraryGroups.add(data.libraryGroup);
        libraryGroups.add(data.libraryExtraGroup);
        libraryEntries.add(hostDecoderFactory);
        libraryEntries.add(mediaProvider);
        libraryEntries.add(playlistProvider);
        libraryEntries.add(searchAlbumFactory);
        libraryEntries.add(imageSearchFactory);
        // For this set the groups list was given 3 but received only 2 adds, and libraryGroups is
        // passed as both the first and last argument.
        SetProvider librarySet = SetFactories.append(libraryGroups, queueProvider, libraryEntries, libraryGroups);
        // Read by PlaybackFactory, createSession, createLightSession, createCache and
        // getLibraryState.
        libraryProvider = CachedProviders.cached(new LibraryFactory(librarySet, 2));
        metadataProvider = CachedProviders.cached(
                new MetadataFactory(factory, module.appInfo));
        MetadataSetFactory metadataSetFactory = new MetadataSetFactory(metadataProvider, operations, 0);
        List sessionStoreEntries = com.bumptech.glide.manager.g_2.i(1);
        List sessionStoreGroups = com.bumptech.glide.manager.g_2.i(1);
        sessionStoreGroups.add(data.sessionStoreGroup);
        sessionStoreEntries.add(metadataSetFactory);
        SetProvider sessionStoreSet = new SetProvider(sessionStoreEntries, sessionStoreGroups);
        // Read by HostListenerFactory, createHost and createCache.
        sessionStoreProvider = CachedProviders.cached(new SessionStoreFactory(1, sessionStoreSet));
        networkProvider = CachedProviders.cached(
                new NetworkFactory(converterProvider, module.backgroundExecutor, 0));
        List playerEntries = com.bumptech.glide.manager.g_2.i(1);
        List playerGroups = com.bumptech.glide.manager.g_2.i(1);
        playerGroups.add(data.playerGroup);
        playerEntries.add(networkProvider);
        SetProvider playerSet = new SetProvider(playerEntries, playerGroups);
        // Read by createSession, createLightSession and rootProvider.
        playerProvider = CachedProviders.cached(new PlayerFactory(playerSet, 1));
        historyProvider = CachedProviders.cached(
                new HistoryFactory(converterProvider, module.backgroundExecutor, 0));
        HistorySetFactory historySetFactory = new HistorySetFactory(searchProvider, operations, 0);
        List sortEntries = com.bumptech.glide.manager.g_2.i(2);
        List sortGroups = com.bumptech.glide.manager.g_2.i(1);
        sortGroups.add(data.sortGroup);
        sortEntries.add(historyProvider);
        sortEntries.add(historySetFactory);
        SetProvider sortSet = new SetProvider(sortEntries, sortGroups);
        // Reuses LoaderFactory, this time with the sort set and 1 instead of module.loaderSource
        // and 0.
        sortProvider = CachedProviders.cached(new LoaderFactory(sortSet, 1));
        // Must follow both libraryProvider and sortProvider, which it takes.
        playbackProvider = CachedProviders.cached(
                new PlaybackFactory(factory, libraryProvider, sortProvider));
        tagEditorProvider = CachedProviders.cached(
                new TagEditorFactory(cache, cacheProvider));
        // Reuses LibraryFactory on tagProvider; previewSetFactory then wraps this provider for the
        // notify set.
        previewProvider = CachedProviders.cached(
                new LibraryFactory(tagProvider, 1));
        PreviewSetFactory previewSetFactory = new PreviewSetFactory(cache, previewProvider);
        downloadProvider = CachedProviders.cached(
                new DownloadFactory(converterProvider, module.backgroundExecutor, 0));
        List notifyEntries = com.bumptech.glide.manager.g_2.i(2);
        List notifyGroups = com.bumptech.glide.manager.g_2.i(1);
        notifyGroups.add(data.notifyGroup);
        notifyEntries.add(previewSetFactory);
        notifyEntries.add(downloadProvider);
        SetProvider notifySet = new SetProvider(notifyEntries, notifyGroups);
        notifyProvider = CachedProviders.cached(new NotifyFactory(notifySet, 1));
        // The share set starts with an empty entries list and holds only the data-component share
        // group.
        List shareEntries = com.bumptech.glide.manager.g_2.i(0);
        List shareGroups = com.bumptech.glide.manager.g_2.i(1);
        shareGroups.add(data.shareGroup);
        SetProvider shareSet = new SetProvider(shareEntries, shareGroups);
        shareProvider = CachedProviders.cached(new ShareFactory(shareSet));
        lyricsProvider = CachedProviders.cached(
                new LyricsFactory(scanProvider, operations, resolverProvider, 0));
        List coverEntries = com.bumptech.glide.manager.g_2.i(1);
        // coverEntries gets no adds by hand; it goes to append twice, with lyricsProvider and a
        // fresh list.
        SetProvider coverSet = SetFactories.append(coverEntries, lyricsProvider, coverEntries, com.bumptech.glide.manager.g_2.i(0));
        coverProvider = CachedProviders.cached(
                new CoverFactory(coverSet, 1));
        queueStoreProvider = CachedProviders.cached(
                new QueueStoreFactory(converterProvider, module.backgroundExecutor, 0));
        QueueStoreSetFactory queueStoreSetFactory = new QueueStoreSetFactory(imageProvider, operations, 0);
        List stackEntries = com.bumptech.glide.manager.g_2.i(2);
        List stackGroups = com.bumptech.glide.manager.g_2.i(1);
        stackGroups.add(data.queueStoreGroup);
        stackEntries.add(queueStoreProvider);
        stackEntries.add(queueStoreSetFactory);
        SetProvider stackSet = new SetProvider(stackEntries, stackGroups);
        // Left uncached; its only consumer is ExportFactory, which also takes syncSet directly
        // rather than a provider built from it.
        StackFactory stackFactory = new StackFactory(stackSet);
        syncProvider = CachedProviders.cached(
                new SyncFactory(scanProvider, operations, resolverProvider, 0));
        List syncEntries = com.bumptech.glide.manager.g_2.i(1);
        // Same append pattern as the cover set, here with syncProvider.
        SetProvider syncSet = SetFactories.append(syncEntries, syncProvider, syncEntries, com.bumptech.glide.manager.g_2.i(0));
        exportProvider = CachedProviders.cached(
                new ExportFactory(stackFactory, syncSet, operations, module.clock, 1));
        // These three factories and hostFileFactory are built straight from the host and added to
        // the listener builder below.
        PlaybackSetFactory playbackSetFactory = new PlaybackSetFactory(host, playbackProvider);
        NetworkFactory dataSourceSetFactory = new NetworkFactory(host, dataSourceProvider);
        HostFileFactory hostFileFactory = new HostFileFactory(host, data.context, module.state, factory,
                data.config);
        ImageDisplayFactory imageDisplayFactory = new ImageDisplayFactory(imageProvider, 0);
        // The two constructor arguments equal the number of h calls (8) and g calls (4) that
        // follow.
        androidx.appcompat.widget.l_2 listenerSetBuilder = new androidx.appcompat.widget.l_2(8, 4);
        listenerSetBuilder.h(data.primaryListener);
        listenerSetBuilder.h(data.secondaryListener);
        listenerSetBuilder.h(data.tertiaryListener);
        listenerSetBuilder.g(data.primaryListeners);
        listenerSetBuilder.g(data.secondaryListeners);
        listenerSetBuilder.g(data.tertiaryListeners);
        listenerSetBuilder.h(data.closingListener);
        listenerSetBuilder.g(playbackSetFactory);
        listenerSetBuilder.h(dataSourceSetFactory);
        listenerSetBuilder.h(hostFileFactory);
        listenerSetBuilder.h(tagEditorProvider);
        listenerSetBuilder.h(imageDisplayFactory);
        // The built set is used only by hostListenerFactory, which feeds filePipelineFactory.
        SetProvider listenerSet = listenerSetBuilder.i();
        AlbumFactory hostListenerFactory = new AlbumFactory(host, listenerSet);
        ExtraStore extraStore = new ExtraStore(settings);
        PreferencesFactory preferencesFactory = new PreferencesFactory(factory, extraStore, data.codec, fileStore, data.label);
        List debugEntries = com.bumptech.glide.manager.g_2.i(1);
        List debugGroups = com.bumptech.glide.manager.g_2.i(1);
        debugGroups.add(data.debugGroup);
        debugEntries.add(data.debugEntry);
        SetProvider debugSet = new SetProvider(debugEntries, debugGroups);
        DebugFactory debugFactory = new DebugFactory(debugSet);
        RetryPolicy retryPolicy = data.retryPolicy;
        // Collects prefsStore, factory, retrofitProvider, hostListenerFactory, retryPolicy,
        // preferencesFactory, converterProvider and debugFactory, and is itself used only by
        // HostListenerFactory.
        FilePipelineFactory filePipelineFactory = new FilePipelineFactory(prefsStore, factory,
                retrofitProvider, hostListenerFactory, retryPolicy, preferencesFactory, converterProvider, debugFactory);
        HostBinding hostBinding = new HostBinding(host);
        HostOverlay hostOverlay = new HostOverlay(host);
        // Breaks a construction cycle: HostListenerFactory needs a callback source, but that
        // source, attachReceiverFactory, needs listenerLoader, which needs HostListenerFactory.
        // The empty holder is passed in first and filled afterwards.
        callbackHolder = new DelegateProvider();
        HostListenerFactory listenerFactory = new HostListenerFactory(filePipelineFactory, data.context,
                hostBinding, uiThread, eventBus, hostOverlay, data.status, sessionStoreProvider,
                callbackHolder, module.backgroundExecutor);
        // attachReceiverFactory can only be made once this loader exists, which is why the
        // delegate is bound after it.
        ListenerLoader listenerLoader = new ListenerLoader(listenerFactory);
        AttachReceiverFactory attachReceiverFactory = new AttachReceiverFactory(data.context, data.bucket, data.config, listenerLoader);
        // The delegate may only be bound once.
        if (callbackHolder.delegate != null) {
            throw new IllegalStateException();
        }
        // Binding here closes the cycle; binding a second time would fail the null check above.
        callbackHolder.delegate = attachReceiverFactory;
        // This RequestHandlerFactory, built on playbackProvider, is placed in trackGroups rather
        // than among the retrofit entries.
        RequestHandlerFactory playbackHandlerFactory = new RequestHandlerFactory(host, playbackProvider, 0);
        DataStreamFactory dataStreamFactory = new DataStreamFactory(module.contextSource, data.config);
        restoreProvider = CachedProviders.cached(new RestoreFactory(dataStreamFactory, 1));
        // Wraps restoreProvider and becomes the only entry added by hand to trackEntries.
        ExecutorFactory restoreExecutorFactory = new ExecutorFactory(restoreProvider);
        cacheLoaderProvider = CachedProviders.cached(
                new CacheLoaderFactory(sessionProvider, operations, clientProvider, 0));
        List trackEntries = com.bumptech.glide.manager.g_2.i(1);
        List trackGroups = com.bumptech.glide.manager.g_2.i(3);
        trackGroups.add(data.trackGroup);
        trackGroups.add(playbackHandlerFactory);
        trackEntries.add(restoreExecutorFactory);
        // trackGroups receives 2 adds against the 3 it was given, and it is passed as both the
        // first and last argument, as in the library set.
        SetProvider trackSet = SetFactories.append(trackGroups, cacheLoaderProvider, trackEntries, trackGroups);
        trackProvider = CachedProviders.cached(
                new TrackFactory(data.context, trackSet, factory, 0));
        pathProvider = CachedProviders.cached(
                new PathFactory(data.context, module.state, factory, module.valueSource));
        // Takes pathProvider, so pathProvider must be built first.
        thumbProvider = CachedProviders.cached(
                new ThumbFactory(data.context, pathProvider));
        ModeSetFactory modeSetFactory = new ModeSetFactory(data.mode);
        List widgetEntries = com.bumptech.glide.manager.g_2.i(1);
        List widgetGroups = com.bumptech.glide.manager.g_2.i(1);
        widgetGroups.add(data.widgetGroup);
        widgetEntries.add(modeSetFactory);
        SetProvider widgetSet = new SetProvider(widgetEntries, widgetGroups);
        widgetProvider = CachedProviders.cached(
                new WidgetFactory(widgetSet, 0));
        // Must come last because it takes bundle, tag, notify, track, session, thumb, path, widget
        // and player providers, nearly the whole graph.
        rootProvider = CachedProviders.cached(
                new RootFactory(bundleProvider, tagProvider,
                        data.rootOptions, notifyProvider, data.eventLog,
                        module.backgroundExecutor, trackProvider, sessionProvider,
                        thumbProvider, pathProvider, module.userSettings,
                        widgetProvider, module.deviceInfo, module.appInfo,
                        module.storageInfo, module.locale, playerProvider));
    }

    /** Builds the render host from the graph -> {@link RenderHost}. */
    @Override
    public final RenderHost createHost() {
        // config is read again for the controller state below, so both reads come from the same
        // settings field.
        RenderRequest request = this.settings.request;
        Checks.checkNotNull(request);
        RenderConfig config = this.settings.config;
        Checks.checkNotNull(config);
        // The provider's value is cast on each call, so a provider yielding another type throws
        // ClassCastException here.
        RetrofitService retrofitService = (RetrofitService) retrofitProvider.get();
        // buildPolicy builds a new listener set on every call, including this one.
        RenderPolicy policy = buildPolicy();
        ModelFactory modelFactory = dependencies.shared.modelFactory;
        RenderConfig controllerConfig = this.settings.config;
        Checks.checkNotNull(controllerConfig);
        String label = this.settings.label;
        CodecDescriptor codec = (CodecDescriptor) dependencies.codec.get();
        HostSnapshot snapshot = this.settings.snapshot();
        String sessionLabel = (String) dependencies.label.get();
        ControllerState controllerState = new ControllerState(controllerConfig, label, codec, snapshot, sessionLabel);
        ConversionSupport conversion = (ConversionSupport) converterProvider.get();
        // Starts from the shared base listeners and adds one entry that pairs listenerSource with
        // the primary dispatcher.
        SetBuilder listeners = new SetBuilder(2);
        listeners.addAll(dependencies.shared.baseListeners);
        ListenerSource listenerSource = (ListenerSource) dependencies.listenerSource.get();
        Dispatcher dispatcher = Dispatchers.primary;
        Checks.checkNotNull(dispatcher);
        listeners.add(new ListenerEntry(listenerSource, dispatcher));
        FrozenSet listenerSet = listeners.build();
        ListenerSetModule listenerSetModule = new ListenerSetModule(listenerSet);
        // Bundles the request, configs, services, policy, model factory, controller state,
        // conversion and listener module into one core that is handed to the host.
        RenderCore core = new RenderCore(request, config, retrofitService, policy,
                modelFactory, controllerState, conversion, listenerSetModule);
        Context context = (Context) dependencies.context.get();
        HostInfo info = this.hostContext.info;
        Checks.checkNotNull(info);
        View view = this.hostContext.view;
        Checks.checkNotNull(view);
        HostContext host = this.hostContext;
        HostHandle handle = host.handle;
        HostConnection connection = host.connection;
        Checks.checkNotNull(connection);
        // Taken from the power module's monitor field and cast, not obtained from a provider.
        PowerMonitor monitor = (PowerMonitor) dependencies.powerModule.monitor;
        Checks.checkNotNull(monitor);
        SessionStore sessionStore = (SessionStore) sessionStoreProvider.get();
        // Wraps the holder whose delegate the constructor bound; the lazy wrapper is not resolved
        // here.
        LazyValue callbacks = CachedProviders.lazy(callbackHolder);
        // The same background executor provider the constructor passed to many factories.
        Executor executor = (Executor) this.module.backgroundExecutor.get();
        return new RenderHost(core, context, info, view, handle, connection, monitor, sessionStore, callbacks, executor);
    }

    /** Builds a session controller -> {@link SessionController}. */
    public final SessionController createSession() {
        // Pulls the same ten values in the same order as createLightSession; only the resulting
        // controller class differs.
        BundleState bundle = (BundleState) bundleProvider.get();
        PlayerState player = (PlayerState) playerProvider.get();
        LibraryState library = (LibraryState) libraryProvider.get();
        TagState tags = (TagState) tagProvider.get();
        RenderPolicy policy = buildPolicy();
        EventLog eventLog = (EventLog) dependencies.eventLog.get();
        NotificationState notifications = (NotificationState) notifyProvider.get();
        ShareState share = (ShareState) shareProvider.get();
        CoverState cover = (CoverState) coverProvider.get();
        ExportState export = (ExportState) exportProvider.get();
        return new SessionController(bundle, player, library, tags, policy, eventLog, notifications, share, cover, export);
    }

    /** Builds a cache controller -> {@link CacheController}. */
    public final CacheController createCache() {
        // Needs five providers, all assigned during construction, so it is usable right after the
        // constructor returns.
        BundleState bundle = (BundleState) bundleProvider.get();
        LibraryState library = (LibraryState) libraryProvider.get();
        SessionStore sessionStore = (SessionStore) sessionStoreProvider.get();
        TrackState track = (TrackState) trackProvider.get();
        SessionState session = (SessionState) sessionProvider.get();
        return new CacheController(bundle, library, sessionStore, track, session);
    }

    /** Builds a light session controller -> {@link LightSessionController}. */
    public final LightSessionController createLightSession() {
        BundleState bundle = (BundleState) bundleProvider.get();
        PlayerState player = (PlayerState) playerProvider.get();
        LibraryState library = (LibraryState) libraryProvider.get();
        TagState tags = (TagState) tagProvider.get();
        RenderPolicy policy = buildPolicy();
        EventLog eventLog = (EventLog) dependencies.eventLog.get();
        NotificationState notifications = (NotificationState) notifyProvider.get();
        ShareState share = (ShareState) shareProvider.get();
        CoverState cover = (CoverState) coverProvider.get();
        ExportState export = (ExportState) exportProvider.get();
        return new LightSessionController(bundle, player, library, tags, policy, eventLog, notifications, share, cover, export);
    }

    /** The playback host -> {@link PlaybackHost}. */
    public final PlaybackHost getPlaybackHost() {
        // Each call reads rootProvider and casts its value.
        return (PlaybackHost) rootProvider.get();
    }

    /** The retrofit service -> {@link RetrofitService}. */
    public final RetrofitService getRetrofitService() {
        return (RetrofitService) retrofitProvider.get();
    }

    /** The track state -> {@link TrackState}. */
    public final TrackState getConfig() {
        // Returns trackProvider's value cast to TrackState.
        return (TrackState) trackProvider.get();
    }

    /** The library state -> {@link LibraryState}. */
    @Override
    public final LibraryState getLibraryState() {
        return (LibraryState) libraryProvider.get();
    }

    /** Collects all listener entries and lets the host build the policy from them. */
    public final RenderPolicy buildPolicy() {
        // Adds entries in a fixed order: three single data listeners, cache listeners, shared
        // policy listeners, the closing listener, then playback, data source, host load, tag
        // editor and image entries.
        HostContext host = this.hostContext;
        int sizeHint = FrozenSet.sizeHint;
        SetBuilder listeners = new SetBuilder(12);
        listeners.add((ListenerEntry) dependencies.primaryListener.get());
        listeners.add((ListenerEntry) dependencies.secondaryListener.get());
        listeners.add((ListenerEntry) dependencies.tertiaryListener.get());
        // The cache listener is expanded into a set through SharedCache.listenerSet paired with
        // the primary dispatcher.
        CacheListener cacheListener = (CacheListener) dependencies.cacheListener.get();
        Dispatcher primary = Dispatchers.primary;
        Checks.checkNotNull(primary);
        Set cacheListeners = SharedCache.listenerSet(cacheListener, primary);
        Checks.checkNotNull(cacheListeners);
        listeners.addAll(cacheListeners);
        listeners.addAll(dependencies.shared.policyListeners);
        Set emptyListeners = Collections.emptySet();
        Checks.checkNotNull(emptyListeners);
        listeners.addAll(emptyListeners);
        listeners.add((ListenerEntry) dependencies.closingListener.get());
        PlaybackListener playbackListener = (PlaybackListener) playbackProvider.get();
        Dispatcher tertiary;
        // tertiary is assigned inside this expression and reused for HostLoadListener below;
        // moving that use above this line leaves the variable unassigned and fails to compile.
        Set playbackListeners = Collections.singleton(new ListenerEntry(playbackListener, tertiary = Dispatchers.tertiary));
        Checks.checkNotNull(playbackListeners);
        listeners.addAll(playbackListeners);
        DataSourceListener dataSourceListener = (DataSourceListener) dataSourceProvider.get();
        // The data source listener is the only entry here on the secondary dispatcher.
        listeners.add(new ListenerEntry(dataSourceListener, Dispatchers.secondary));
        Context context = (Context) dependencies.context.get();
        HostEnvironment environment = (HostEnvironment) module.environmentModule.environment;
        Checks.checkNotNull(environment);
        RenderConfig config = settings.config;
        Checks.checkNotNull(config);
        SchedulerSource scheduler = (SchedulerSource) dependencies.schedulerModule.scheduler;
        Checks.checkNotNull(scheduler);
        // A new HostLoadListener is built on every call from context, environment, config and
        // scheduler.
        listeners.add(new ListenerEntry(new HostLoadListener(context, environment, config, scheduler), tertiary));
        // The tag editor value is cast straight to ListenerEntry, whereas the playback, data
        // source and image values are wrapped here.
        listeners.add((ListenerEntry) tagEditorProvider.get());
        ImageListener imageListener = (ImageListener) imageProvider.get();
        // Like the cache listeners, the image listener runs on the primary dispatcher.
        listeners.add(new ListenerEntry(imageListener, primary));
        return host.createPolicy(listeners.build());
    }
}
