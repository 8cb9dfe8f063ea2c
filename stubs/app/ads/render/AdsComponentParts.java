/*
 * Declares package-private classes, most of which only pass their constructor arguments on to
 * Node's constructor. Those that override get make a new object on every call: a TimerListenerSet,
 * CollectorListenerSet, DispatchListener, OverlayState, PlacementStoreListenerSet,
 * QueryListenerSet, RequestConfig, ServiceListenerSet, SubscriptionListenerSet or
 * ViewabilityTracker. SessionManagerFactory and ViewabilityFactory instead pick the class by the
 * inherited mode(1): a SessionListenerSet or PlacementListenerSet, and a BidderState or
 * ViewabilityListenerSet. ImpressionListener and SignalListenerSet add nothing to AppOpenHandler
 * and Signals.
 */
package app.ads.render;

/** Stand-ins for the ads SDK parts that its AdsComponent graph names. */
class ActionFactory extends Node { ActionFactory(Object... in) { super(in); } }
class AdCacheFactory extends Node { AdCacheFactory(Object... in) { super(in); } }
class AdEventFactory extends Node { AdEventFactory(Object... in) { super(in); } @Override public Object get() { return new TimerListenerSet(); } }
class AdLoadTracker {}
class AdPipelineFactory extends Node { AdPipelineFactory(Object... in) { super(in); } }
class AdRenderContext extends Node { AdRenderContext(Object... in) { super(in); } }
class AdRequestSource extends Node { AdRequestSource(Object... in) { super(in); } }
class AdTokenFactory extends Node { AdTokenFactory(Object... in) { super(in); } }
class AdViewFactory extends Node { AdViewFactory(Object... in) { super(in); } }
class AdapterConfig {}
class AppContextSource {}
class BannerListenerSet {}
class BidderAdapter extends Node { BidderAdapter(Object... in) { super(in); } }
class BidderState {}
class BindingFactory extends Node { BindingFactory(Object... in) { super(in); } }
class ClickFactory extends Node { ClickFactory(Object... in) { super(in); } }
class CloseFactory extends Node { CloseFactory(Object... in) { super(in); } }
class CollectorFactory extends Node { CollectorFactory(Object... in) { super(in); } @Override public Object get() { return new CollectorListenerSet(); } }
class CollectorListenerSet {}
class ComponentExtras {}
class ComponentModule {}
class ConfigLoaderFactory extends Node { ConfigLoaderFactory(Object... in) { super(in); } }
class ContentSource extends Node { ContentSource(Object... in) { super(in); } }
class DispatchAdapter extends Node { DispatchAdapter(Object... in) { super(in); } }
class DispatchFactory extends Node { DispatchFactory(Object... in) { super(in); } @Override public Object get() { return new DispatchListener(); } }
class DispatchListener {}
class ErrorAdapter extends Node { ErrorAdapter(Object... in) { super(in); } }
class ErrorFactory extends Node { ErrorFactory(Object... in) { super(in); } }
class EventChannel {}
class EventLoggerFactory extends Node { EventLoggerFactory(Object... in) { super(in); } }
class EventTrackerFactory extends Node { EventTrackerFactory(Object... in) { super(in); } }
class HostConfigReader extends Node { HostConfigReader(Object... in) { super(in); } }
class HostConfigWrapper extends Node { HostConfigWrapper(Object... in) { super(in); } }
class HostObserver extends Node { HostObserver(Object... in) { super(in); } }
class HostTrackerFactory extends Node { HostTrackerFactory(Object... in) { super(in); } }
class ImpressionAdapter extends Node { ImpressionAdapter(Object... in) { super(in); } }
class ImpressionListener extends AppOpenHandler {}
class ImpressionListenerAdapter extends Node { ImpressionListenerAdapter(Object... in) { super(in); } }
class ImpressionListenerSet extends Node { ImpressionListenerSet(Object... in) { super(in); } }
class LifecycleMonitorSource {}
class LinkFactory extends Node { LinkFactory(Object... in) { super(in); } }
class ListenerBinding extends Node { ListenerBinding(Object... in) { super(in); } }
class MediaController {}
class MediaEventAdapter extends Node { MediaEventAdapter(Object... in) { super(in); } }
class MediaListenerAdapter extends Node { MediaListenerAdapter(Object... in) { super(in); } }
class MediaLoaderAdapter extends Node { MediaLoaderAdapter(Object... in) { super(in); } }
class MediaLoaderFactory extends Node { MediaLoaderFactory(Object... in) { super(in); } }
class MediaTokenAdapter extends Node { MediaTokenAdapter(Object... in) { super(in); } }
class NetworkClientFactory extends Node { NetworkClientFactory(Object... in) { super(in); } }
class OverlayAdapter extends Node { OverlayAdapter(Object... in) { super(in); } }
class OverlayEventAdapter extends Node { OverlayEventAdapter(Object... in) { super(in); } }
class OverlayListenerAdapter extends Node { OverlayListenerAdapter(Object... in) { super(in); } }
class OverlayListeners extends Node { OverlayListeners(Object... in) { super(in); } }
class OverlayState {}
class OverlayStateFactory extends Node { OverlayStateFactory(Object... in) { super(in); } @Override public Object get() { return new OverlayState(); } }
class PlacementListenerSet {}
class PlacementStoreFactory extends Node { PlacementStoreFactory(Object... in) { super(in); } @Override public Object get() { return new PlacementStoreListenerSet(); } }
class PlacementStoreListenerSet {}
class QueryListenerSet {}
class QueryProviderFactory extends Node { QueryProviderFactory(Object... in) { super(in); } @Override public Object get() { return new QueryListenerSet(); } }
class QuerySignalFactory extends Node { QuerySignalFactory(Object... in) { super(in); } }
class RendererSource extends Node { RendererSource(Object... in) { super(in); } }
class ReporterFactory extends Node { ReporterFactory(Object... in) { super(in); } }
class RequestCacheFactory extends Node { RequestCacheFactory(Object... in) { super(in); } }
class RequestConfig {}
class RequestConfigFactory extends Node { RequestConfigFactory(Object... in) { super(in); } @Override public Object get() { return new RequestConfig(); } }
class RequestCoordinator {}
class RequestExtras {}
class RequestHandlerSource extends Node { RequestHandlerSource(Object... in) { super(in); } }
class RequestInfo {}
class RequestInfoSource extends Node { RequestInfoSource(Object... in) { super(in); } }
class RequestListenerSet extends Node { RequestListenerSet(Object... in) { super(in); } }
class RequestMetadata extends Node { RequestMetadata(Object... in) { super(in); } }
class RequestParams extends Node { RequestParams(Object... in) { super(in); } }
class RequestParamsSource extends Node { RequestParamsSource(Object... in) { super(in); } }
class RequestSourceFactory extends Node { RequestSourceFactory(Object... in) { super(in); } }
class RequestState extends Node { RequestState(Object... in) { super(in); } }
class ServerResponse {}
class ServiceFactory extends Node { ServiceFactory(Object... in) { super(in); } @Override public Object get() { return new ServiceListenerSet(); } }
class ServiceListenerSet {}
class SessionListenerSet {}
class SessionManagerFactory extends Node { SessionManagerFactory(Object... in) { super(in); } @Override public Object get() { return mode(1) ? new SessionListenerSet() : new PlacementListenerSet(); } }
class SignalCollectorFactory extends Node { SignalCollectorFactory(Object... in) { super(in); } }
class SignalListenerSet extends Signals {}
class StateListenerSet {}
class StorageFactory extends Node { StorageFactory(Object... in) { super(in); } }
class SubscriptionFactory extends Node { SubscriptionFactory(Object... in) { super(in); } @Override public Object get() { return new SubscriptionListenerSet(); } }
class SubscriptionListenerSet {}
class TargetingInfo {}
class TimerListenerSet {}
class TimingTracker {}
class TokenAdapter extends Node { TokenAdapter(Object... in) { super(in); } }
class TokenFactory extends Node { TokenFactory(Object... in) { super(in); } }
class TokenHolderAdapter extends Node { TokenHolderAdapter(Object... in) { super(in); } }
class TokenHolderFactory extends Node { TokenHolderFactory(Object... in) { super(in); } }
class ViewFactory extends Node { ViewFactory(Object... in) { super(in); } }
class ViewabilityAdapter extends Node { ViewabilityAdapter(Object... in) { super(in); } }
class ViewabilityEventAdapter extends Node { ViewabilityEventAdapter(Object... in) { super(in); } }
class ViewabilityFactory extends Node { ViewabilityFactory(Object... in) { super(in); } @Override public Object get() { return mode(1) ? new BidderState() : new ViewabilityListenerSet(); } }
class ViewabilityHelperFactory extends Node { ViewabilityHelperFactory(Object... in) { super(in); } @Override public Object get() { return new ViewabilityTracker(); } }
class ViewabilityListenerAdapter extends Node { ViewabilityListenerAdapter(Object... in) { super(in); } }
class ViewabilityListenerSet {}
class ViewabilityTracker {}
class VisibilityMonitor {}
class WrapperFactory extends Node { WrapperFactory(Object... in) { super(in); } }
class WrapperSetFactory extends Node { WrapperSetFactory(Object... in) { super(in); } }
