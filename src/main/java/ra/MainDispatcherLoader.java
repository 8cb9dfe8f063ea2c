/*
 * Picks the main coroutine dispatcher once, during class initialization. It loads every
 * MainDispatcherFactory through ServiceLoader, keeps the one with the highest load priority, and
 * asks it to create the dispatcher, passing the full list of loaded factories. The result is
 * stored in mainDispatcher, and nothing in this class changes it afterwards. If no factory is
 * found or creation fails, initialization throws an IllegalStateException.
 */
package ra;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import runtime.Checks;
import app.sequence.ConstrainedSequence;
import app.sequence.IteratorSequence;
import app.sequence.Sequence;
import app.sequence.SequencesKt;
import oa.Dispatcher;

public final class MainDispatcherLoader {
    public static final Dispatcher mainDispatcher;

    static {
        Dispatcher dispatcher;
        // The value is unused; reading it initializes ProcessorCount before the factories are
        // loaded.
        int i = ProcessorCount.availableProcessors;
        String property = null;
        try {
            // Under a SecurityManager this read may be forbidden, and property then stays null.
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        // The parsed flag is discarded, so the property does not change how factories are loaded
        // below.
        Boolean.parseBoolean(property);
        try {
            Iterator load = ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator();
            Checks.checkNotNullParameter("<this>", load);
            Sequence sequence = new IteratorSequence(load);
            if (!(sequence instanceof ConstrainedSequence)) {
                sequence = new ConstrainedSequence(sequence);
            }
            List list = SequencesKt.toList(sequence);
            Iterator it = list.iterator();
            Object best;
            if (!it.hasNext()) {
                best = null;
            } else {
                best = it.next();
                if (it.hasNext()) {
                    int bestPriority = ((MainDispatcherFactory) best).getLoadPriority();
                    do {
                        Object candidate = it.next();
                        int candidatePriority = ((MainDispatcherFactory) candidate).getLoadPriority();
                        // Strict less-than keeps the earlier factory on a tie: with priorities 0,
                        // 2, 2 the first factory with priority 2 wins.
                        if (bestPriority < candidatePriority) {
                            best = candidate;
                            bestPriority = candidatePriority;
                        }
                    } while (it.hasNext());
                }
            }
            MainDispatcherFactory mainDispatcherFactory = (MainDispatcherFactory) best;
            if (mainDispatcherFactory != null) {
                try {
                    // Every loaded factory is passed, not just the chosen one.
                    dispatcher = mainDispatcherFactory.createDispatcher(list);
                } catch (Throwable cause) {
                    // When the chosen factory fails, its error is thrown as the cause, with the
                    // factory's hint as the message.
                    throw new IllegalStateException(mainDispatcherFactory.hintOnError(), cause);
                }
            } else {
                dispatcher = null;
            }
            // Without a factory, loading throws here. Class initialization then fails, and every
            // later use of this class fails too.
            if (dispatcher != null) {
                mainDispatcher = dispatcher;
            } else {
                throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            }
        } catch (Throwable e) {
            throw e;
        }
    }
}
