package app.ads.render;

/** Stand-ins for the ads SDK parts that its AdsComponent graph names. */
class ActionFactory extends Node { ActionFactory(Object... in) { super(in); } }
class AdCacheFactory extends Node { AdCacheFactory(Object... in) { super(in); } }
class AdEventFactory extends Node { AdEventFactory(Object... in) { super(in); } @Override public Object get() { return new TimerListenerSet(in); } }
class AdLoadTracker {}
class AdPipelineFactory extends Node { AdPipelineFactory(Object... in) { super(in); } }
class AdRenderContext extends Node { AdRenderContext(Object... in) { super(in); } }
class AdRequestSource extends Node { AdRequestSource(Object... in) { super(in); } }
class AdTokenFactory extends Node { AdTokenFactory(Object... in) { super(in); } }
class AdViewFactory extends Node { AdViewFactory(Object... in) { super(in); } }
class AdapterConfig {}
class AppContextSource {}
class BannerListenerSet extends Node { BannerListenerSet(Object... in) { super(in); } }
class BidderAdapter extends Node { BidderAdapter(Object... in) { super(in); } }
class BidderState extends Node { BidderState(Object... in) { super(in); } }
class BindingFactory extends Node { BindingFactory(Object... in) { super(in); } }
class ClickFactory extends Node { ClickFactory(Object... in) { super(in); } }
class CloseFactory extends Node { CloseFactory(Object... in) { super(in); } }
class CollectorFactory extends Node { CollectorFactory(Object... in) { super(in); } @Override public Object get() { return new CollectorListenerSet(in); } }
class CollectorListenerSet extends Node { CollectorListenerSet(Object... in) { super(in); } }
class ComponentExtras extends Node {}
class ComponentModule extends Node {}
class ConfigLoaderFactory extends Node { ConfigLoaderFactory(Object... in) { super(in); } }
class ContentSource extends Node { ContentSource(Object... in) { super(in); } }
class DispatchAdapter extends Node { DispatchAdapter(Object... in) { super(in); } }
class DispatchFactory extends Node { DispatchFactory(Object... in) { super(in); } @Override public Object get() { return new DispatchListener(in); } }
class DispatchListener extends Node { DispatchListener(Object... in) { super(in); } }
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
class ImpressionListener extends AppOpenHandler { ImpressionListener(Object... in) { super(in); } }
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
class OverlayState extends Node { OverlayState(Object... in) { super(in); } }
class OverlayStateFactory extends Node { OverlayStateFactory(Object... in) { super(in); } @Override public Object get() { return new OverlayState(in); } }
class PlacementListenerSet extends Node { PlacementListenerSet(Object... in) { super(in); } }
class PlacementStoreFactory extends Node { PlacementStoreFactory(Object... in) { super(in); } @Override public Object get() { return new PlacementStoreListenerSet(in); } }
class PlacementStoreListenerSet extends Node { PlacementStoreListenerSet(Object... in) { super(in); } }
class QueryListenerSet extends Node { QueryListenerSet(Object... in) { super(in); } }
class QueryProviderFactory extends Node { QueryProviderFactory(Object... in) { super(in); } @Override public Object get() { return new QueryListenerSet(in); } }
class QuerySignalFactory extends Node { QuerySignalFactory(Object... in) { super(in); } }
class RendererSource extends Node { RendererSource(Object... in) { super(in); } }
class ReporterFactory extends Node { ReporterFactory(Object... in) { super(in); } }
class RequestCacheFactory extends Node { RequestCacheFactory(Object... in) { super(in); } }
class RequestConfig extends Node { RequestConfig(Object... in) { super(in); } }
class RequestConfigFactory extends Node { RequestConfigFactory(Object... in) { super(in); } @Override public Object get() { return new RequestConfig(in); } }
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
class ServiceFactory extends Node { ServiceFactory(Object... in) { super(in); } @Override public Object get() { return new ServiceListenerSet(in); } }
class ServiceListenerSet extends Node { ServiceListenerSet(Object... in) { super(in); } }
class SessionListenerSet extends Node { SessionListenerSet(Object... in) { super(in); } }
class SessionManagerFactory extends Node { SessionManagerFactory(Object... in) { super(in); } @Override public Object get() { return mode(1) ? new SessionListenerSet(in) : new PlacementListenerSet(in); } }
class SignalCollectorFactory extends Node { SignalCollectorFactory(Object... in) { super(in); } }
class SignalListenerSet extends Signals { SignalListenerSet(Object... in) { super(in); } }
class StateListenerSet extends Node { StateListenerSet(Object... in) { super(in); } }
class StorageFactory extends Node { StorageFactory(Object... in) { super(in); } }
class SubscriptionFactory extends Node { SubscriptionFactory(Object... in) { super(in); } @Override public Object get() { return new SubscriptionListenerSet(in); } }
class SubscriptionListenerSet extends Node { SubscriptionListenerSet(Object... in) { super(in); } }
class TargetingInfo {}
class TimerListenerSet extends Node { TimerListenerSet(Object... in) { super(in); } }
class TimingTracker {}
class TokenAdapter extends Node { TokenAdapter(Object... in) { super(in); } }
class TokenFactory extends Node { TokenFactory(Object... in) { super(in); } }
class TokenHolderAdapter extends Node { TokenHolderAdapter(Object... in) { super(in); } }
class TokenHolderFactory extends Node { TokenHolderFactory(Object... in) { super(in); } }
class ViewFactory extends Node { ViewFactory(Object... in) { super(in); } }
class ViewabilityAdapter extends Node { ViewabilityAdapter(Object... in) { super(in); } }
class ViewabilityEventAdapter extends Node { ViewabilityEventAdapter(Object... in) { super(in); } }
class ViewabilityFactory extends Node { ViewabilityFactory(Object... in) { super(in); } @Override public Object get() { return mode(1) ? new BidderState(in) : new ViewabilityListenerSet(in); } }
class ViewabilityHelperFactory extends Node { ViewabilityHelperFactory(Object... in) { super(in); } @Override public Object get() { return new ViewabilityTracker(in); } }
class ViewabilityListenerAdapter extends Node { ViewabilityListenerAdapter(Object... in) { super(in); } }
class ViewabilityListenerSet extends Node { ViewabilityListenerSet(Object... in) { super(in); } }
class ViewabilityTracker extends Node { ViewabilityTracker(Object... in) { super(in); } }
class VisibilityMonitor {}
class WrapperFactory extends Node { WrapperFactory(Object... in) { super(in); } }
class WrapperSetFactory extends Node { WrapperSetFactory(Object... in) { super(in); } }
