package app.ads.render;

import javax.inject.Provider;

/**
 * Stand-in base for the ads SDK's graph parts (factories, bindings, modules and the values they
 * build): a part keeps the inputs it was made from, and each get() makes a new part from them.
 */
public class Node implements ValueSource {
    public final Object[] in;

    public Node(Object... in) {
        this.in = in;
    }

    @Override
    public Object get() {
        return new Node(in);
    }

    /** Whether this part was made in the given mode, the int among its inputs. */
    final boolean mode(int mode) {
        for (Object input : in) {
            if (input instanceof Integer) {
                return (Integer) input == mode;
            }
        }
        return false;
    }
}

/** The ads SDK's provider types: each is a javax.inject.Provider, and a ValueSource is all of them. */
interface ValueProvider extends Provider {}

interface DependencyProvider extends Provider {}

interface ValueSource extends ValueProvider, DependencyProvider {}

/** Memoizing provider: the first get() asks the source, later ones return that same value. */
class CachingProvider implements ValueSource {
    private Provider source;
    private Object value;

    CachingProvider(Provider source) {
        this.source = source;
    }

    static CachingProvider of(Provider source) {
        return new CachingProvider(source);
    }

    @Override
    public synchronized Object get() {
        if (source != null) {
            value = source.get();
            source = null;
        }
        return value;
    }
}

class LazyValue extends CachingProvider {
    LazyValue(Provider source) {
        super(source);
    }
}

class Memoizer {
    static CachingProvider memoize(Provider source) {
        return CachingProvider.of(source);
    }
}

class ProviderCache extends Memoizer {}

class CachedProviders {
    static CachingProvider cached(Provider source) {
        return CachingProvider.of(source);
    }

    static LazyValue lazy(Provider source) {
        return new LazyValue(source);
    }
}

/** Provider of one given instance. */
class InstanceProvider extends Node {
    InstanceProvider(Object instance) {
        super(instance);
    }

    static InstanceProvider of(Object instance) {
        return new InstanceProvider(java.util.Objects.requireNonNull(instance));
    }

    static InstanceProvider ofNullable(Object instance) {
        return new InstanceProvider(instance);
    }

    @Override
    public Object get() {
        return in[0];
    }
}

/** Provider bound to its delegate after it is made, to break a cycle in a graph. */
class DelegateProvider extends Node {
    Provider delegate;

    @Override
    public Object get() {
        return delegate.get();
    }
}
