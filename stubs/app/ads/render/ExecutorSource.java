package app.ads.render;

/** Stand-in: the ads SDK's shared background executor under the type its executor module names. */
public class ExecutorSource extends TaskExecutor {}
