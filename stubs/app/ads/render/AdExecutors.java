package app.ads.render;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's executors: Android's background thread pool and its serial executor. */
public final class AdExecutors {
    public static final Executor BACKGROUND = AsyncTask.THREAD_POOL_EXECUTOR;
    public static final Executor SECONDARY = AsyncTask.SERIAL_EXECUTOR;
}
