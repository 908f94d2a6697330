/*
 * Wraps one concurrent map, reachable both as a public field and through a static accessor.
 */
package androidx.core.view.inputmethod.serialization;

import java.util.concurrent.ConcurrentHashMap;

public final class SerializerCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static final ConcurrentHashMap cacheOf(SerializerCache serializerCache) {
        return serializerCache.cache;
    }
}
