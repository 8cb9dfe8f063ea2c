package app.ads.render;

/** Stand-ins for the ads SDK parts that its graphs share. */
class AdapterFactory extends Node { AdapterFactory(Object... in) { super(in); } }
class BannerFactory extends Node { BannerFactory(Object... in) { super(in); } @Override public Object get() { return new BannerListenerSet(); } }
class BlankState {}
class CacheFactory extends Node { CacheFactory(Object... in) { super(in); } }
class ClientFactory extends Node { ClientFactory(Object... in) { super(in); } }
class ClockFactory extends Node { ClockFactory(Object... in) { super(in); } }
class Config {}
class ConfigFactory extends Node { ConfigFactory(Object... in) { super(in); } @Override public Object get() { return new Config(); } }
class ContextFactory extends Node { ContextFactory(Object... in) { super(in); } }
class DispatcherFactory extends Node { DispatcherFactory(Object... in) { super(in); } }
class ErrorCodes extends Node { ErrorCodes(Object... in) { super(in); } }
class EventFactory extends Node { EventFactory(Object... in) { super(in); } @Override public Object get() { return new EventHub(); } }
class Factory extends Node { Factory(Object... in) { super(in); } }
class InterceptorFactory extends Node { InterceptorFactory(Object... in) { super(in); } }
class ListenerEntry extends Node { ListenerEntry(Object... in) { super(in); } }
class ListenerFactory extends Node { ListenerFactory(Object... in) { super(in); } @Override public Object get() { return new ImpressionListener(); } }
class ListenerSet extends Node { ListenerSet(Object... in) { super(in); } }
class LoaderFactory extends Node { LoaderFactory(Object... in) { super(in); } }
class MediaFactory extends Node { MediaFactory(Object... in) { super(in); } }
class MetadataFactory extends Node { MetadataFactory(Object... in) { super(in); } }
class NetworkFactory extends Node { NetworkFactory(Object... in) { super(in); } }
class OverlayFactory extends Node { OverlayFactory(Object... in) { super(in); } @Override public Object get() { return new OverlayHandler(); } }
class PlacementFactory extends Node { PlacementFactory(Object... in) { super(in); } @Override public Object get() { return new PlacementHandler(); } }
class PlacementSource extends Node { PlacementSource(Object... in) { super(in); } }
class SchedulerSource {}
class SessionFactory extends Node { SessionFactory(Object... in) { super(in); } @Override public Object get() { return new SessionState(); } }
class SessionStore extends Node { SessionStore(Object... in) { super(in); } }
class SessionStoreFactory extends Node { static final SessionStoreFactory INSTANCE = new SessionStoreFactory(); SessionStoreFactory(Object... in) { super(in); } @Override public Object get() { return new SessionStore(); } }
class SignalFactory extends Node { SignalFactory(Object... in) { super(in); } @Override public Object get() { return new SignalListenerSet(); } }
class StateFactory extends Node { StateFactory(Object... in) { super(in); } @Override public Object get() { return new StateListenerSet(); } }
class StateSource extends Node { StateSource(Object... in) { super(in); } }
class TargetingFactory extends Node { TargetingFactory(Object... in) { super(in); } }
class TrackerFactory extends Node { TrackerFactory(Object... in) { super(in); } }
