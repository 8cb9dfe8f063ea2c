package f2;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's event bus, one for the process (b_2.a). Subscribers register under their class name in
 * b; a holds the subscriber methods by tag, c the tags each registered class takes and d the sticky
 * events kept for a class name, by tag.
 */
public final class d_2 {
    public final Map a = new ConcurrentHashMap();
    public final Map b = new ConcurrentHashMap();
    public final Map c = new ConcurrentHashMap();
    public final Map d = new ConcurrentHashMap();

    /** Hands event to each method of tag that the subscriber's class takes. */
    public void a(Object subscriber, Object event, String tag) {
        List<a_2> methods = (List<a_2>) a.get(tag);
        if (methods == null) {
            return;
        }
        for (a_2 method : methods) {
            if (method.j.contains(subscriber.getClass().getName())) {
                try {
                    method.method.invoke(subscriber, event);
                } catch (ReflectiveOperationException e) {
                    Log.e("BusUtils", "Delivering " + tag + " failed.", e);
                }
            }
        }
    }

    /** A subscriber method: b is the name of its class, j the registered classes that take it. */
    public static final class a_2 {
        public final String b;
        public final Method method;
        public final List<String> j = new CopyOnWriteArrayList<>();

        public a_2(Method method) {
            this.method = method;
            this.b = method.getDeclaringClass().getName();
        }
    }

    public static final class b_2 {
        public static final d_2 a = new d_2();
    }
}
