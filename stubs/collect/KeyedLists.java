// Replacement for Guava's multimap backing map: one collection of values per key, in insertion order.
package collect;

import java.util.LinkedHashMap;

public class KeyedLists extends LinkedHashMap<Object, Object> {
    public static KeyedLists create() {
        return new KeyedLists();
    }
}
