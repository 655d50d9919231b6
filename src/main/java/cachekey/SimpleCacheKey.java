/*
 * Wraps one string as a cache key whose equality, hash code and string form all come straight from
 * that string.
 */
package cachekey;

import com.facebook.common.internal.Preconditions;

public class SimpleCacheKey implements CacheKey {

    final String key;

    public SimpleCacheKey(String key) {
        // A null key fails here at construction, so getKey, equals and hashCode never see null.
        this.key = Preconditions.checkNotNull(key);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SimpleCacheKey) {
            SimpleCacheKey key2 = (SimpleCacheKey) o;
            return key.equals(key2.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
