package cachekey;

/**
 * Cache key.
 */
public interface CacheKey {

    /**
     * Returns the key string.
     */
    String getKey();

    /**
     * Redeclared so implementations override hashCode alongside equals.
     */
    @Override
    int hashCode();
}
