package threading;

import app.ads.render.ExecutorSource;

/** Stand-in for the ads SDK's executor module: its one shared background executor. */
public final class ExecutorModule {
    public static final ExecutorSource background = new ExecutorSource();
}
