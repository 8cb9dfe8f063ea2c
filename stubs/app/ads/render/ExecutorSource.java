package app.ads.render;

import java.util.concurrent.ForkJoinPool;

/** Stand-in for the ads SDK's shared background executor. */
public class ExecutorSource extends Dispatcher {
    public ExecutorSource() {
        super(ForkJoinPool.commonPool());
    }
}
