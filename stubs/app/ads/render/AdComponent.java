package app.ads.render;

import java.util.Set;

/**
 * Stand-ins for the bases of the ads SDK's object graphs. An AdComponent also carries the parent
 * graph's providers that an AppComponent made on it reads; whoever makes the graph sets them.
 */
abstract class AdComponent {
    ValueSource appVersion, baseInterceptors, cacheStore, context, contextEvents, engineEvents,
        extraInterceptors, extraScheme, listeners, nativeAds, nativeOptions, overlays, placement,
        placementRegistry, placements, primaryBidder, primaryBidders, primaryEvent, primaryEvents,
        primaryScheme, primarySchemes, primarySignal, primarySignals, privacySettings, rewards, scans,
        secondaryBidder, secondaryBidders, secondaryEvent, secondaryEvents, secondaryScheme,
        secondarySchemes, secondarySignal, secondarySignals, sessionTimer, skipState, tertiaryScheme,
        tertiarySchemes, tracker;
    AdCore core;

    abstract PrimaryRenderer getRendererPrimary();

    abstract SecondaryRenderer getRendererSecondary();

    abstract RendererSession createRenderer(Settings settings, RendererOptions options);
}

class AdCore {
    NetworkClient networkClient;
    Set listeners;
}

abstract class AdComponentBase {
    abstract AdRenderContext createRenderContext();

    abstract ViewabilityListenerSet viewabilityListeners();

    abstract SignalListenerSet signalListeners();

    abstract RequestConfig requestConfig();

    abstract TimerListenerSet timerListeners();

    abstract PlacementStoreListenerSet placementStoreListeners();
}

/** Base of AppComponent and AppComponent2: each builds only the parts that it overrides. */
abstract class BaseComponent {
    RequestManager buildRequestManager() { throw new UnsupportedOperationException(); }
    Signals signals() { throw new UnsupportedOperationException(); }
    Bidder bidder() { throw new UnsupportedOperationException(); }
    OverlayHandler overlayHandler() { throw new UnsupportedOperationException(); }
    RenderState renderState() { throw new UnsupportedOperationException(); }
    RenderHost createHost() { throw new UnsupportedOperationException(); }
    LibraryState getLibraryState() { throw new UnsupportedOperationException(); }
}
