package app.ads.render;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * Stand-ins for the ads SDK's dispatchers: submit runs a task on the dispatcher's executor. There
 * are two: the direct one runs a task at once, the background one is ExecutorModule.background.
 */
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
    static final ExecutorHandle background = threading.ExecutorModule.background;
}

class ExecutorHandles extends ListenerExecutors {}

class Dispatchers {
    static final Dispatcher primary = ListenerExecutors.direct;
    static final Dispatcher secondary = ListenerExecutors.background, tertiary = secondary;
}
