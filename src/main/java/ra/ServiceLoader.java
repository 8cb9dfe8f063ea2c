package ra;

import java.util.Iterator;

public final class ServiceLoader {
    /** The MainDispatcherFactory services that META-INF/services names, loaded one by one. */
    public static Iterator<MainDispatcherFactory> load() {
        return java.util.ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator();
    }
}
