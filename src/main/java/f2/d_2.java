package f2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's event bus, one for the process (b_2.a). Subscribers register under their class name in
 * b; a holds the subscriber methods by tag, c the tags each registered class takes and d the sticky
 * events kept for a class name, by tag. The app subscribes no methods and keeps no sticky events,
 * so a and d stay empty.
 */
public final class d_2 {
    /**
     * Concurrent maps, so registering and lookup can run on several threads without locking.
     */
    public final Map a = new ConcurrentHashMap();
    public final Map b = new ConcurrentHashMap();
    public final Map c = new ConcurrentHashMap();
    public final Map d = new ConcurrentHashMap();

    /** Hands event to subscriber's methods of tag: none, as none are subscribed. */
    public void a(Object subscriber, Object event, String tag) {
    }

    /** A subscriber method: b is the name of its class, j the registered classes that take it. */
    public static final class a_2 {
        public String b;
        /**
         * Copy-on-write, so iterating sees a snapshot while registrations change the list.
         */
        public final List<String> j = new CopyOnWriteArrayList<>();
    }

    public static final class b_2 {
        /**
         * Created when b_2 is first used, once per class loader.
         */
        public static final d_2 a = new d_2();
    }
}
