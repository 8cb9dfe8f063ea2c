package app.ads.render;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.FutureTask;

/** Stand-ins for the ads SDK's dispatchers: submit runs a task on the dispatcher's executor. */
public class Dispatcher extends DispatchService {
    public Dispatcher(Executor executor) {
        super(executor);
    }
}

class DispatchService {
    final Executor executor;

    DispatchService(Executor executor) {
        this.executor = executor;
    }

    PendingResult submit(Callable task) {
        PendingResult result = new PendingResult(task);
        executor.execute(result);
        return result;
    }
}

class PendingResult extends FutureTask {
    PendingResult(Callable task) {
        super(task);
    }
}

class ListenerExecutor extends Dispatcher {
    ListenerExecutor(Executor executor) {
        super(executor);
    }
}

class ExecutorHandle extends ListenerExecutor {
    ExecutorHandle(Executor executor) {
        super(executor);
    }
}

class ListenerExecutors {
    static final ExecutorHandle direct = new ExecutorHandle(Runnable::run);
    static final ExecutorHandle background = new ExecutorHandle(ForkJoinPool.commonPool());
}

class ExecutorHandles extends ListenerExecutors {}

class Dispatchers {
    static final Dispatcher primary = new Dispatcher(Runnable::run);
    static final Dispatcher secondary = new Dispatcher(ForkJoinPool.commonPool());
    static final Dispatcher tertiary = new Dispatcher(ForkJoinPool.commonPool());
}
