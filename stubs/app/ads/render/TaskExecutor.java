package app.ads.render;

import java.util.concurrent.ForkJoinPool;

/** Stand-in for the ads SDK's shared background executor. */
public class TaskExecutor extends Dispatcher {
    public TaskExecutor() {
        super(ForkJoinPool.commonPool());
    }
}
