/*
 * Holds one static HashMap shared by the whole process, created with initial capacity 0.
 */
package app.track;

import java.util.HashMap;

public abstract class SharedCache {
    public static final HashMap cache = new HashMap(0);
}
