// Replacement for a linked hash map with a fixed capacity, load factor and ordering.
package cache;

import java.util.LinkedHashMap;

public class LinkedCache extends LinkedHashMap<Object, Object> {
    public LinkedCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
