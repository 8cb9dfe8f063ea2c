package app.ads.render;

import java.util.concurrent.ForkJoinPool;

/** Stand-in for the ads SDK's shared background executor (ExecutorModule.background). */
public class TaskExecutor extends ExecutorHandle {
    TaskExecutor() {
        super(ForkJoinPool.commonPool());
    }
}
