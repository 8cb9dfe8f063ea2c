package app.ads.render;

/** Stand-ins for the ads SDK parts that its AppComponent graph names. */
class AdLoadBundle extends Node { AdLoadBundle(Object... in) { super(in); } }
class AdRendererBinding extends Node { AdRendererBinding(Object... in) { super(in); } }
class AdRendererFactory extends Node { AdRendererFactory(Object... in) { super(in); } }
class AdRequestFactory extends Node { AdRequestFactory(Object... in) { super(in); } }
class AdRequestListenerFactory extends Node { AdRequestListenerFactory(Object... in) { super(in); } }
class AdShowBundle extends Node { AdShowBundle(Object... in) { super(in); } }
class AggregateFactory extends Node { AggregateFactory(Object... in) { super(in); } @Override public Object get() { return mode(1) ? new LogSink() : new Bidder(); } }
class AppOpenBinding extends Node { AppOpenBinding(Object... in) { super(in); } }
class AppOpenHandler {}
class BannerRendererFactory extends Node { BannerRendererFactory(Object... in) { super(in); } }
class Bidder {}
class CacheStore {}
class ClientInfo {}
class ConfigBinding extends Node { ConfigBinding(Object... in) { super(in); } }
class ConfigEventBinding extends Node { ConfigEventBinding(Object... in) { super(in); } }
class ConfigRendererBinding extends Node { ConfigRendererBinding(Object... in) { super(in); } }
class ConfigVideoBinding extends Node { ConfigVideoBinding(Object... in) { super(in); } }
class ConnectivityFactory extends Node { ConnectivityFactory(Object... in) { super(in); } }
class ConsentFactory extends Node { ConsentFactory(Object... in) { super(in); } }
class ContextEventFactory extends Node { ContextEventFactory(Object... in) { super(in); } }
class ContextPlacementBinding extends Node { ContextPlacementBinding(Object... in) { super(in); } }
class ContextStateFactory extends Node { ContextStateFactory(Object... in) { super(in); } }
class ContextWatcherFactory extends Node { ContextWatcherFactory(Object... in) { super(in); } }
class CookieFactory extends Node { CookieFactory(Object... in) { super(in); } }
class DeviceInfo {}
class EngineEventFactory extends Node { EngineEventFactory(Object... in) { super(in); } }
class EventHub {}
class FormatFactory extends Node { FormatFactory(Object... in) { super(in); } }
class GestureBinding extends Node { GestureBinding(Object... in) { super(in); } }
class GestureFactory extends Node { GestureFactory(Object... in) { super(in); } }
class HeaderFactory extends Node { HeaderFactory(Object... in) { super(in); } }
class InspectorFactory extends Node { InspectorFactory(Object... in) { super(in); } @Override public Object get() { return new RenderState(); } }
class InterceptorChain {}
class InterceptorStateBinding extends Node { InterceptorStateBinding(Object... in) { super(in); } }
class InterceptorStateFactory extends Node { InterceptorStateFactory(Object... in) { super(in); } }
class InterstitialFactory extends Node { InterstitialFactory(Object... in) { super(in); } }
class LifecycleFactory extends Node { LifecycleFactory(Object... in) { super(in); } }
class ListenerGroup extends Node { ListenerGroup(Object... in) { super(in); } }
class LogBinding extends Node { LogBinding(Object... in) { super(in); } }
class LogSink {}
class MediaRenderer {}
class MediaRendererBinding extends Node { MediaRendererBinding(Object... in) { super(in); } }
class MediaRendererFactory extends Node { MediaRendererFactory(Object... in) { super(in); } @Override public Object get() { return new MediaRenderer(); } }
class MediaRendererInput extends Node { MediaRendererInput(Object... in) { super(in); } }
class NativeAdFactory extends Node { NativeAdFactory(Object... in) { super(in); } @Override public Object get() { return new NativeAdHandler(); } }
class NativeAdHandler {}
class NativeFactory extends Node { NativeFactory(Object... in) { super(in); } }
class NetworkClient {}
class OptionFlags {}
class OptionState {}
class OptionsAdapter extends Node { OptionsAdapter(Object... in) { super(in); } }
class OptionsReader extends Node { OptionsReader(Object... in) { super(in); } }
class OptionsValue extends Node { OptionsValue(Object... in) { super(in); } }
class OverlayHandler {}
class OverlayRenderer {}
class OverlayRendererFactory extends Node { OverlayRendererFactory(Object... in) { super(in); } @Override public Object get() { return new OverlayRenderer(); } }
class PlacementBinding extends Node { PlacementBinding(Object... in) { super(in); } }
class PlacementHandler {}
class Placements {}
class RenderState {}
class RendererBinding extends Node { RendererBinding(Object... in) { super(in); } }
class RendererFactoryModule extends Node { static final RendererFactoryModule instance = new RendererFactoryModule(); @Override public Object get() { return new RendererRegistry(); } }
class RendererRegistry {}
class RenderingFactory extends Node { RenderingFactory(Object... in) { super(in); } }
class ReportFactory extends Node { ReportFactory(Object... in) { super(in); } }
class RequestBuilder extends Node { RequestBuilder(Object... in) { super(in); } }
class RequestContext extends Node { RequestContext(Object... in) { super(in); } }
class RequestManager extends Node { RequestManager(Object... in) { super(in); } }
class RequestManagerFactory extends Node { RequestManagerFactory(Object... in) { super(in); } }
class RewardFactory extends Node { RewardFactory(Object... in) { super(in); } }
class RewardSet extends Node { RewardSet(Object... in) { super(in); } }
class ScanResult {}
class SchemeHandler {}
class SessionAdapter extends Node { SessionAdapter(Object... in) { super(in); } }
class SessionBinding extends Node { SessionBinding(Object... in) { super(in); } }
class SessionExecutorBinding extends Node { SessionExecutorBinding(Object... in) { super(in); } }
class SessionHeaderBinding extends Node { SessionHeaderBinding(Object... in) { super(in); } }
class SessionInfo extends Node { SessionInfo(Object... in) { super(in); } }
class SetAggregator extends Node { SetAggregator(Object... in) { super(in); } @Override public Object get() { return mode(1) ? new ScanResult() : new SchemeHandler(); } }
class SetCollector extends Node { SetCollector(Object... in) { super(in); } @Override public Object get() { return new InterceptorChain(); } }
class SettingsAccess extends Node { SettingsAccess(Object... in) { super(in); } }
class SettingsLookup extends Node { SettingsLookup(Object... in) { super(in); } }
class SignalCollector {}
class Signals {}
class SizeFactory extends Node { SizeFactory(Object... in) { super(in); } }
class SkipFactory extends Node { SkipFactory(Object... in) { super(in); } @Override public Object get() { return new SkipHandler(); } }
class SkipHandler {}
class StartupHook {}
class StartupTrace {}
class StateBinding extends Node { StateBinding(Object... in) { super(in); } }
class TaskBinding extends Node { TaskBinding(Object... in) { super(in); } }
class Tracker {}
class VideoFactory extends Node { VideoFactory(Object... in) { super(in); } }
class VideoRenderer {}
class VideoRendererFactory extends Node { VideoRendererFactory(Object... in) { super(in); } @Override public Object get() { return new VideoRenderer(); } }
class ViolationFactory extends Node { ViolationFactory(Object... in) { super(in); } }
