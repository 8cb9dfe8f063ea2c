package app.media;

import app.ads.render.Dispatcher;
import java.util.concurrent.ForkJoinPool;

/** The dispatcher that the render graphs share: it runs tasks on the common pool. */
public final class MediaDispatchers {
    public static final Dispatcher INSTANCE = new Dispatcher(ForkJoinPool.commonPool());
}
