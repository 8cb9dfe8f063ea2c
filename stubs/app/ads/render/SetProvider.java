package app.ads.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-ins for the ads SDK's set and map bindings and their builders: a set binding is made from
 * a list of single providers and a list of providers of whole collections.
 */
public class SetProvider extends SetBinding {
    public static int baseSize;

    public SetProvider(List singles, List groups) {
        super(singles, groups);
    }
}

class ProviderSet extends Node {
    static int sizeHint;

    ProviderSet(List singles, List groups) {
        super(singles, groups);
    }
}

class SetBinding extends ProviderSet {
    static int count;

    SetBinding(List singles, List groups) {
        super(singles, groups);
    }
}

/** Adds the provider to the target list, then makes the set binding of the two lists. */
class SetHelper {
    static SetProvider append(List target, Object provider, List singles, List groups) {
        target.add(provider);
        return new SetProvider(singles, groups);
    }
}

class SetFactories extends SetHelper {}

class SetBindingHelper {
    static SetProvider withSingle(List target, Object provider, List singles, List groups) {
        return SetHelper.append(target, provider, singles, groups);
    }
}

class ProviderSetHelper {
    static SetProvider addAndBuild(List target, Object provider, List singles, List groups) {
        return SetHelper.append(target, provider, singles, groups);
    }
}

class FrozenSet extends Node {
    static int capacityHint, sizeHint, sizeLimit;

    FrozenSet(Object[] items) {
        super(items);
    }
}

class FrozenSetBuilder extends LinkedHashSet {
    FrozenSetBuilder(int size) {
        super(size);
    }

    FrozenSet build() {
        return new FrozenSet(toArray());
    }
}

class SetBuilder extends FrozenSetBuilder {
    SetBuilder(int size) {
        super(size);
    }
}

class ProviderSetBuilder extends ArrayList {
    BuiltProviderSet build() {
        return new BuiltProviderSet(toArray());
    }
}

class BuiltProviderSet extends Node {
    BuiltProviderSet(Object[] items) {
        super(items);
    }
}

class ProviderMap extends Node {
    static int sizeHint;

    ProviderMap(Object map) {
        super(map);
    }
}

class ProviderMapBuilder extends LinkedHashMap {
    ProviderMapBuilder(int size) {
        super(size);
    }

    ProviderMap build() {
        return new ProviderMap(Collections.unmodifiableMap(this));
    }
}

enum ComponentKey { SIGNALS, RENDERER }

/** The graphs' shared cache part; a listener bound to a dispatcher is a ListenerEntry. */
class SharedCache extends Node {
    static final SharedCache SHARED = new SharedCache();

    static Set listenerSet(Object listener, Dispatcher dispatcher) {
        return Collections.singleton(new ListenerEntry(listener, dispatcher));
    }
}
