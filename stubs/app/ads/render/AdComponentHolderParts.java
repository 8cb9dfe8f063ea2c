/*
 * Declares package-private classes, most of which only pass whatever constructor arguments they
 * get on to Node's constructor, so a graph can build each from any parts it holds. A few differ.
 * RendererFactory's get gives a new PrimaryRenderer on every call, and VideoSource's gives a new
 * SecondaryRenderer. AuctionDefaults, PriorityDefaults, RendererSignalsDefaults and
 * SignalsDefaults each hold one shared INSTANCE made with no arguments, and BridgeDefaults holds
 * two, BRIDGE and REPORTER. SignalInputs holds one SignalInput. ClockModule, LinkModule,
 * OptionsModule, PolicyModule, PrimaryRenderer, RendererOptions, ScanSource and SecondaryRenderer
 * are empty.
 */
package app.ads.render;

/** Stand-ins for the ads SDK parts that its AdComponentHolder graph names. */
class AdLoaderFactory extends Node { AdLoaderFactory(Object... in) { super(in); } }
class AdOptionsFactory extends Node { AdOptionsFactory(Object... in) { super(in); } }
class AdUnitFactory extends Node { AdUnitFactory(Object... in) { super(in); } }
class AppDataFactory extends Node { AppDataFactory(Object... in) { super(in); } }
class AppOpenSource extends Node { AppOpenSource(Object... in) { super(in); } }
class AssetLoader extends Node { AssetLoader(Object... in) { super(in); } }
class AssetRenderer extends Node { AssetRenderer(Object... in) { super(in); } }
class AssetSource extends Node { AssetSource(Object... in) { super(in); } }
class AuctionDefaults extends Node { static final AuctionDefaults INSTANCE = new AuctionDefaults(); }
class AuctionFactory extends Node { AuctionFactory(Object... in) { super(in); } }
class AvailabilityFactory extends Node { AvailabilityFactory(Object... in) { super(in); } }
class BannerCache extends Node { BannerCache(Object... in) { super(in); } }
class BidRenderFactory extends Node { BidRenderFactory(Object... in) { super(in); } }
class BidRequestFactory extends Node { BidRequestFactory(Object... in) { super(in); } }
class BidSource extends Node { BidSource(Object... in) { super(in); } }
class BidderFactory extends Node { BidderFactory(Object... in) { super(in); } }
class BridgeDefaults extends Node { static final BridgeDefaults BRIDGE = new BridgeDefaults(), REPORTER = new BridgeDefaults(); }
class BrowserRenderFactory extends Node { BrowserRenderFactory(Object... in) { super(in); } }
class CacheReader extends Node { CacheReader(Object... in) { super(in); } }
class ClockModule {}
class CodeFactory extends Node { CodeFactory(Object... in) { super(in); } }
class CombinedFactory extends Node { CombinedFactory(Object... in) { super(in); } }
class ConfigHolderFactory extends Node { ConfigHolderFactory(Object... in) { super(in); } }
class ConsentConfig extends Node { ConsentConfig(Object... in) { super(in); } }
class ConsentConfigFactory extends Node { ConsentConfigFactory(Object... in) { super(in); } }
class ConsentSource extends Node { ConsentSource(Object... in) { super(in); } }
class ContentLoader extends Node { ContentLoader(Object... in) { super(in); } }
class ContentWrapper extends Node { ContentWrapper(Object... in) { super(in); } }
class CustomTabsRenderer extends Node { CustomTabsRenderer(Object... in) { super(in); } }
class DataFactory extends Node { DataFactory(Object... in) { super(in); } }
class DataHolder extends Node { DataHolder(Object... in) { super(in); } }
class DataWrapper extends Node { DataWrapper(Object... in) { super(in); } }
class DispatchLookup extends Node { DispatchLookup(Object... in) { super(in); } }
class DisplayFactory extends Node { DisplayFactory(Object... in) { super(in); } }
class EventRenderer extends Node { EventRenderer(Object... in) { super(in); } }
class EventSource extends Node { EventSource(Object... in) { super(in); } }
class FactoryHolder extends Node { FactoryHolder(Object... in) { super(in); } }
class FeatureFactory extends Node { FeatureFactory(Object... in) { super(in); } }
class FetchFactory extends Node { FetchFactory(Object... in) { super(in); } }
class FilterFactory extends Node { FilterFactory(Object... in) { super(in); } }
class FirstPartyRenderer extends Node { FirstPartyRenderer(Object... in) { super(in); } }
class GatewayFactory extends Node { GatewayFactory(Object... in) { super(in); } }
class GestureSource extends Node { GestureSource(Object... in) { super(in); } }
class GpsFactory extends Node { GpsFactory(Object... in) { super(in); } }
class HandlerFactory extends Node { HandlerFactory(Object... in) { super(in); } }
class HeaderSource extends Node { HeaderSource(Object... in) { super(in); } }
class HookFactory extends Node { HookFactory(Object... in) { super(in); } }
class HookPolicy extends Node { HookPolicy(Object... in) { super(in); } }
class InputFactory extends Node { InputFactory(Object... in) { super(in); } }
class InspectorSupplier extends Node { InspectorSupplier(Object... in) { super(in); } }
class InterstitialSource extends Node { InterstitialSource(Object... in) { super(in); } }
class JobFactory extends Node { JobFactory(Object... in) { super(in); } }
class LinkClient extends Node { LinkClient(Object... in) { super(in); } }
class LinkConfig extends Node { LinkConfig(Object... in) { super(in); } }
class LinkModule {}
class ListFactory extends Node { ListFactory(Object... in) { super(in); } }
class LoaderHolder extends Node { LoaderHolder(Object... in) { super(in); } }
class LoaderLookupFactory extends Node { LoaderLookupFactory(Object... in) { super(in); } }
class LockFactory extends Node { LockFactory(Object... in) { super(in); } }
class LogSource extends Node { LogSource(Object... in) { super(in); } }
class MediationHandler extends Node { MediationHandler(Object... in) { super(in); } }
class Mediator extends Node { Mediator(Object... in) { super(in); } }
class ModuleFactory extends Node { ModuleFactory(Object... in) { super(in); } }
class NativeAdSource extends Node { NativeAdSource(Object... in) { super(in); } }
class NetworkOptions extends Node { NetworkOptions(Object... in) { super(in); } }
class NpaFactory extends Node { NpaFactory(Object... in) { super(in); } }
class OptionsModule {}
class OverlaySource extends Node { OverlaySource(Object... in) { super(in); } }
class PairFactory extends Node { PairFactory(Object... in) { super(in); } }
class ParamBridge extends Node { ParamBridge(Object... in) { super(in); } }
class ParamFactory extends Node { ParamFactory(Object... in) { super(in); } }
class ParserFactory extends Node { ParserFactory(Object... in) { super(in); } }
class PolicyFlagFactory extends Node { PolicyFlagFactory(Object... in) { super(in); } }
class PolicyHolder extends Node { PolicyHolder(Object... in) { super(in); } }
class PolicyJob extends Node { PolicyJob(Object... in) { super(in); } }
class PolicyModule {}
class PolicyOptions extends Node { PolicyOptions(Object... in) { super(in); } }
class PrimaryRenderer {}
class PriorityDefaults extends Node { static final PriorityDefaults INSTANCE = new PriorityDefaults(); }
class PrivacyWriter extends Node { PrivacyWriter(Object... in) { super(in); } }
class ReaderFactory extends Node { ReaderFactory(Object... in) { super(in); } }
class ReaderListener extends Node { ReaderListener(Object... in) { super(in); } }
class RecursiveRenderer extends Node { RecursiveRenderer(Object... in) { super(in); } }
class RenderDispatcher extends Node { RenderDispatcher(Object... in) { super(in); } }
class RendererCallback extends Node { RendererCallback(Object... in) { super(in); } }
class RendererChain extends Node { RendererChain(Object... in) { super(in); } }
class RendererFactory extends Node { RendererFactory(Object... in) { super(in); } @Override public Object get() { return new PrimaryRenderer(); } }
class RendererOptions {}
class RendererSelector extends Node { RendererSelector(Object... in) { super(in); } }
class RendererSession extends Node { RendererSession(Object... in) { super(in); } }
class RendererSignalsDefaults extends Node { static final RendererSignalsDefaults INSTANCE = new RendererSignalsDefaults(); }
class RequestModule {}
class RequestRenderer extends Node { RequestRenderer(Object... in) { super(in); } }
class ResourceBuilder extends Node { ResourceBuilder(Object... in) { super(in); } }
class ResponseFactory extends Node { ResponseFactory(Object... in) { super(in); } }
class RtbAdapter extends Node { RtbAdapter(Object... in) { super(in); } }
class RtbInterstitialRenderer extends Node { RtbInterstitialRenderer(Object... in) { super(in); } }
class ScanSource {}
class SchemeSource extends Node { SchemeSource(Object... in) { super(in); } }
class SecondaryRenderer {}
class SessionHandler extends Node { SessionHandler(Object... in) { super(in); } }
class SessionRenderer extends Node { SessionRenderer(Object... in) { super(in); } }
class SignalBuilder extends Node { SignalBuilder(Object... in) { super(in); } }
class SignalInput extends Node {}
class SignalInputs { static final SignalInput INSTANCE = new SignalInput(); }
class SignalsDefaults extends Node { static final SignalsDefaults INSTANCE = new SignalsDefaults(); }
class SizedRenderer extends Node { SizedRenderer(Object... in) { super(in); } }
class TargetSource extends Node { TargetSource(Object... in) { super(in); } }
class TaskFactory extends Node { TaskFactory(Object... in) { super(in); } }
class TestModeSource extends Node { TestModeSource(Object... in) { super(in); } }
class ThirdPartyAdapter extends Node { ThirdPartyAdapter(Object... in) { super(in); } }
class ThirdPartyRenderer extends Node { ThirdPartyRenderer(Object... in) { super(in); } }
class ThrottleFactory extends Node { ThrottleFactory(Object... in) { super(in); } }
class TtlFactory extends Node { TtlFactory(Object... in) { super(in); } }
class UiFactory extends Node { UiFactory(Object... in) { super(in); } }
class UrlFactory extends Node { UrlFactory(Object... in) { super(in); } }
class UserFactory extends Node { UserFactory(Object... in) { super(in); } }
class UtilityFactory extends Node { UtilityFactory(Object... in) { super(in); } }
class ValidatorFactory extends Node { ValidatorFactory(Object... in) { super(in); } }
class ValueBinding extends Node { ValueBinding(Object... in) { super(in); } }
class ValueFactory extends Node { ValueFactory(Object... in) { super(in); } }
class VerticalOptOutFactory extends Node { VerticalOptOutFactory(Object... in) { super(in); } }
class VideoSource extends Node { VideoSource(Object... in) { super(in); } @Override public Object get() { return new SecondaryRenderer(); } }
class ViewNotifier extends Node { ViewNotifier(Object... in) { super(in); } }
class ViolationSource extends Node { ViolationSource(Object... in) { super(in); } }
class WatchHandler extends Node { WatchHandler(Object... in) { super(in); } }
class WebEventFactory extends Node { WebEventFactory(Object... in) { super(in); } }
class ZoneAdapter extends Node { ZoneAdapter(Object... in) { super(in); } }
