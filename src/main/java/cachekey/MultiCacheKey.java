package cachekey;

import java.util.List;

/**
 * A cache key made of a list of cache keys.
 */
public class MultiCacheKey implements CacheKey {

    /**
     * getKey, equals and hashCode all derive from this list.
     */
    List<CacheKey> keys;

    public MultiCacheKey(List<CacheKey> keys) {
        this.keys = keys;
    }

    // Returns the key of the first cache key
    @Override
    public String getKey() {
        // Exposes only the first key's string and throws on an empty list.
        return keys.get(0).getKey();
    }

    /**
     * A list of CacheKeys.
     */
    public List<CacheKey> getKeys() {
        return keys;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof MultiCacheKey) {
            MultiCacheKey multiKey = (MultiCacheKey) o;
            // Equal only when both lists hold equal keys in the same order.
            return keys.equals(multiKey.keys);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        return "MultiCacheKey:" + keys.toString();
    }
}
