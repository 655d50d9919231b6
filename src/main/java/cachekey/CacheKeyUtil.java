package cachekey;

import com.facebook.common.util.SecureHashUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class CacheKeyUtil {

    /**
     * Return the hashed key of a cache key. For a {@link MultiCacheKey}, the first key is hashed.
     *
     * @param cacheKey the cache key
     */
    public static String getHashedKey(CacheKey cacheKey) {
        // Only the first key of a MultiCacheKey is hashed. An empty key list throws
        // IndexOutOfBoundsException.
        try {
            if (cacheKey instanceof MultiCacheKey) {
                return hashKey(((MultiCacheKey) cacheKey).getKeys().get(0));
            } else {
                return hashKey(cacheKey);
            }
        } catch (UnsupportedEncodingException exception) {
            // Rethrown unchecked. UTF-8 is a charset every Java platform must support.
            throw new RuntimeException(exception);
        }
    }

    /**
     * If the cache key is not a MultiCacheKey, it will return a list which contains only one hashed key.
     * Otherwise return the hashed keys of the multi cache keys.
     *
     * @param cacheKey the cache key
     */
    public static List<String> getHashedKeys(CacheKey cacheKey) {
        List<String> hashedKeys;
        try {
            if (cacheKey instanceof MultiCacheKey) {
                List<CacheKey> cacheKeys = ((MultiCacheKey) cacheKey).getKeys();
                // The output keeps the input order, with one hash per key.
                hashedKeys = new ArrayList<>(cacheKeys.size());
                for (int i = 0; i < cacheKeys.size(); i++) {
                    hashedKeys.add(hashKey(cacheKeys.get(i)));
                }
            } else {
                hashedKeys = new ArrayList<>(1);
                hashedKeys.add(hashKey(cacheKey));
            }
        } catch (UnsupportedEncodingException exception) {
            throw new RuntimeException(exception);
        }

        return hashedKeys;
    }

    private static String hashKey(CacheKey cacheKey) throws UnsupportedEncodingException {
        // The key string is encoded as UTF-8 bytes before hashing.
        return SecureHashUtil.makeSHA1HashBase64(cacheKey.getKey().getBytes("UTF-8"));
    }
}
