package cachekey;

import com.facebook.cache.common.CacheEventListener;

/**
 * Listener that ignores every cache event. All callbacks have empty bodies.
 */
public class NoOpCacheEventListener implements CacheEventListener {

    private static NoOpCacheEventListener instance;

    private NoOpCacheEventListener() {
    }
    
    /**
     * Synchronized, so concurrent first calls share one instance.
     */
    public synchronized static NoOpCacheEventListener getInstance() {
        if (instance == null) {
            instance = new NoOpCacheEventListener();
        }
        return instance;
    }

    @Override
    public void a(com.facebook.cache.common.a_2 cacheKey) {
    }

    @Override
    public void b(com.facebook.cache.common.a_2 cacheKey) {
    }

    @Override
    public void c(com.facebook.cache.common.a_2 cacheKey) {
    }

    @Override
    public void d(com.facebook.cache.common.a_2 cacheKey) {
    }

    @Override
    public void e(com.facebook.cache.common.a_2 cacheKey) {
    }

    @Override
    public void f(com.facebook.cache.common.a_2 cacheKey) {
    }

    @Override
    public void g(com.facebook.cache.common.a_2 cacheKey) {
    }
}
