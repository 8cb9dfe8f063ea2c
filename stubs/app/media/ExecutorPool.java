package app.media;

import app.ads.render.TaskExecutor;

/** The executor that the render graphs share. */
public final class ExecutorPool {
    public static final TaskExecutor sharedExecutor = new TaskExecutor();
}
