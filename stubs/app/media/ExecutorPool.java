package app.media;

import app.ads.render.TaskExecutor;

/** Stand-in for the ads SDK's executor pool: its shared executor is the SDK's one background executor. */
public final class ExecutorPool {
    public static final TaskExecutor sharedExecutor = threading.ExecutorModule.background;
}
