package app.media;

import app.ads.render.Dispatcher;

/** Stand-in for the ads SDK's media dispatcher: the SDK's one background executor. */
public final class MediaDispatchers {
    public static final Dispatcher INSTANCE = threading.ExecutorModule.background;
}
