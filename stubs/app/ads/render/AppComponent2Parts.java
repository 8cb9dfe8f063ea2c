package app.ads.render;

/** Stand-ins for the ads SDK parts that its AppComponent2 graph names. */
class AlbumFactory extends Node { AlbumFactory(Object... in) { super(in); } }
class ArtworkFactory extends Node { ArtworkFactory(Object... in) { super(in); } }
class ArtworkSetFactory extends Node { ArtworkSetFactory(Object... in) { super(in); } }
class AttachReceiverFactory extends Node { AttachReceiverFactory(Object... in) { super(in); } }
class BundleFactory extends Node { BundleFactory(Object... in) { super(in); } @Override public Object get() { return new BundleState(); } }
class BundleState {}
class CacheController extends Node { CacheController(Object... in) { super(in); } }
class CacheListener {}
class CacheLoaderFactory extends Node { CacheLoaderFactory(Object... in) { super(in); } }
class CodecDescriptor {}
class ControllerState extends Node { ControllerState(Object... in) { super(in); } }
class ConversionSupport {}
class ConverterFactory extends Node { static final ConverterFactory INSTANCE = new ConverterFactory(); @Override public Object get() { return new ConversionSupport(); } }
class CoverFactory extends Node { CoverFactory(Object... in) { super(in); } @Override public Object get() { return new CoverState(); } }
class CoverState {}
class DataSourceFactory extends Node { DataSourceFactory(Object... in) { super(in); } @Override public Object get() { return new DataSourceListener(); } }
class DataSourceListener {}
class DataStreamFactory extends Node { DataStreamFactory(Object... in) { super(in); } }
class DebugFactory extends Node { DebugFactory(Object... in) { super(in); } }
class DecoderFactory extends Node { DecoderFactory(Object... in) { super(in); } }
class DownloadFactory extends Node { DownloadFactory(Object... in) { super(in); } }
class EventBusAdapter extends Node { EventBusAdapter(Object... in) { super(in); } }
class EventLog {}
class ExecutorFactory extends Node { ExecutorFactory(Object... in) { super(in); } }
class ExportFactory extends Node { ExportFactory(Object... in) { super(in); } @Override public Object get() { return new ExportState(); } }
class ExportState {}
class ExtraStore extends Node { ExtraStore(Object... in) { super(in); } }
class FilePipelineFactory extends Node { FilePipelineFactory(Object... in) { super(in); } }
class FileStore extends Node { FileStore(Object... in) { super(in); } }
class HistoryFactory extends Node { HistoryFactory(Object... in) { super(in); } }
class HistorySetFactory extends Node { HistorySetFactory(Object... in) { super(in); } }
class HostBinding extends Node { HostBinding(Object... in) { super(in); } }
class HostConnection {}
class HostEnvironment {}
class HostEventBus extends Node { HostEventBus(Object... in) { super(in); } }
class HostFileFactory extends Node { HostFileFactory(Object... in) { super(in); } }
class HostHandle {}
class HostInfo {}
class HostListenerFactory extends Node { HostListenerFactory(Object... in) { super(in); } }
class HostLoadListener extends Node { HostLoadListener(Object... in) { super(in); } }
class HostOverlay extends Node { HostOverlay(Object... in) { super(in); } }
class HostSnapshot extends Node { HostSnapshot(Object... in) { super(in); } }
class HostUiThread extends Node { HostUiThread(Object... in) { super(in); } }
class ImageDisplayFactory extends Node { ImageDisplayFactory(Object... in) { super(in); } }
class ImageFactory extends Node { ImageFactory(Object... in) { super(in); } @Override public Object get() { return new ImageListener(); } }
class ImageListener {}
class ImageSearchFactory extends Node { ImageSearchFactory(Object... in) { super(in); } }
class ImageSetFactory extends Node { ImageSetFactory(Object... in) { super(in); } }
class InstallerFactory extends Node { InstallerFactory(Object... in) { super(in); } }
class LibraryFactory extends Node { LibraryFactory(Object... in) { super(in); } @Override public Object get() { return new LibraryState(); } }
class LibraryState {}
class LightSessionController extends Node { LightSessionController(Object... in) { super(in); } }
class ListenerLoader extends Node { ListenerLoader(Object... in) { super(in); } }
class ListenerSetModule extends Node { ListenerSetModule(Object... in) { super(in); } }
class ListenerSource {}
class LoaderFacadeFactory extends Node { LoaderFacadeFactory(Object... in) { super(in); } }
class LyricsFactory extends Node { LyricsFactory(Object... in) { super(in); } }
class MetadataSetFactory extends Node { MetadataSetFactory(Object... in) { super(in); } }
class ModeSetFactory extends Node { ModeSetFactory(Object... in) { super(in); } }
class ModelFactory {}
class NoOpModule {}
class NotificationState {}
class NotifyFactory extends Node { NotifyFactory(Object... in) { super(in); } @Override public Object get() { return new NotificationState(); } }
class PathFactory extends Node { PathFactory(Object... in) { super(in); } }
class PhotoFactory extends Node { PhotoFactory(Object... in) { super(in); } }
class PipelineFactory extends Node { PipelineFactory(Object... in) { super(in); } }
class PlaybackFactory extends Node { PlaybackFactory(Object... in) { super(in); } @Override public Object get() { return new PlaybackListener(); } }
class PlaybackHost {}
class PlaybackListener {}
class PlaybackSetFactory extends Node { PlaybackSetFactory(Object... in) { super(in); } }
class PlayerFactory extends Node { PlayerFactory(Object... in) { super(in); } @Override public Object get() { return new PlayerState(); } }
class PlayerState {}
class PlaylistFactory extends Node { PlaylistFactory(Object... in) { super(in); } }
class PowerMonitor {}
class PreferencesFactory extends Node { PreferencesFactory(Object... in) { super(in); } }
class PrefsStore extends Node { PrefsStore(Object... in) { super(in); } }
class PreviewSetFactory extends Node { PreviewSetFactory(Object... in) { super(in); } }
class QueueFactory extends Node { QueueFactory(Object... in) { super(in); } }
class QueueStoreFactory extends Node { QueueStoreFactory(Object... in) { super(in); } }
class QueueStoreSetFactory extends Node { QueueStoreSetFactory(Object... in) { super(in); } }
class RenderConfig {}
class RenderCore extends Node { RenderCore(Object... in) { super(in); } }
class RenderHost extends Node { RenderHost(Object... in) { super(in); } }
class RenderPolicy extends Node { RenderPolicy(Object... in) { super(in); } }
class RenderRequest {}
class RequestHandlerFactory extends Node { RequestHandlerFactory(Object... in) { super(in); } }
class ResolverFactory extends Node { ResolverFactory(Object... in) { super(in); } }
class RestoreFactory extends Node { RestoreFactory(Object... in) { super(in); } }
class RetrofitFactory extends Node { RetrofitFactory(Object... in) { super(in); } @Override public Object get() { return new RetrofitService(); } }
class RetrofitService {}
class RetryPolicy {}
class RootFactory extends Node { RootFactory(Object... in) { super(in); } @Override public Object get() { return new PlaybackHost(); } }
class ScanFactory extends Node { ScanFactory(Object... in) { super(in); } }
class SearchFactory extends Node { SearchFactory(Object... in) { super(in); } }
class SessionController extends Node { SessionController(Object... in) { super(in); } }
class SessionState {}
class ShareFactory extends Node { ShareFactory(Object... in) { super(in); } @Override public Object get() { return new ShareState(); } }
class ShareState {}
class StackFactory extends Node { StackFactory(Object... in) { super(in); } }
class StatelessModule {}
class SyncFactory extends Node { SyncFactory(Object... in) { super(in); } }
class TagEditorFactory extends Node { TagEditorFactory(Object... in) { super(in); } @Override public Object get() { return new ListenerEntry(); } }
class TagFactory extends Node { TagFactory(Object... in) { super(in); } @Override public Object get() { return new TagState(); } }
class TagState {}
class ThumbFactory extends Node { ThumbFactory(Object... in) { super(in); } }
class TrackFactory extends Node { TrackFactory(Object... in) { super(in); } @Override public Object get() { return new TrackState(); } }
class TrackState {}
class WidgetFactory extends Node { WidgetFactory(Object... in) { super(in); } }
