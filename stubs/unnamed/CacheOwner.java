package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: something that keeps a
 * cache.
 */
public class CacheOwner {
    public final Map<Object, Object> cache = new HashMap<>();

    public static Map<Object, Object> cacheOf(CacheOwner owner) {
        return owner.cache;
    }
}
