package app.ads.render;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the ads SDK's list map: entries held in a list, with an overflow map for the rest,
 * and mutable until it is made immutable.
 */
class ListMap {
    static int maxArraySize;
    final List<Map.Entry> entries = new ArrayList<>();
    final Map overflow = new TreeMap();
    boolean immutable;

    void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    Map.Entry removeAt(int index) {
        return entries.remove(index);
    }
}
