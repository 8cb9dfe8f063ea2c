/*
 * Checks that MainDispatcherLoader, loading factories through the service file, picks High. High's
 * priority 3 beats Low's 1, and among the equal priorities the first one loaded wins over HighToo.
 */
package ra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import oa.Dispatcher;
import org.junit.Test;

/** META-INF/services/ra.MainDispatcherFactory in the test resources loads Low, High and HighToo. */
public class MainDispatcherLoaderTest {
    /**
     * Acts as its own dispatcher, so the loaded dispatcher's class names the chosen factory, and
     * it keeps the list it was given.
     */
    public static class Factory implements MainDispatcherFactory, Dispatcher {
        final int priority;
        List<? extends MainDispatcherFactory> all;

        Factory(int priority) {
            this.priority = priority;
        }

        @Override
        public int getLoadPriority() {
            return priority;
        }

        @Override
        public Dispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories) {
            all = allFactories;
            return this;
        }

        @Override
        public String hintOnError() {
            return null;
        }
    }

    public static final class Low extends Factory {
        public Low() {
            super(1);
        }
    }

    public static final class High extends Factory {
        public High() {
            super(3);
        }
    }

    public static final class HighToo extends Factory {
        public HighToo() {
            super(3);
        }
    }

    @Test
    public void picksTheFirstLoadedFactoryOfHighestPriority() {
        assertTrue(MainDispatcherLoader.mainDispatcher instanceof High);
        // The chosen factory is handed every loaded factory, all three.
        assertEquals(3, ((Factory) MainDispatcherLoader.mainDispatcher).all.size());
    }
}
