/*
 * Serves requests for one URL through a lazily built HttpProxy, which all concurrent requests for
 * that URL share, and relays its cache progress to subscribed listeners. processRequest creates
 * the proxy on first use, counts the request, runs it and then releases the count. When the count
 * drops to zero the proxy is shut down and dropped, so the next request builds a fresh one. The
 * proxy reports progress to a ListenerHandler, which reposts each update to the main thread and
 * fans it out to the list that subscribe and unsubscribe change. shutdown tears everything down
 * regardless of requests in flight.
 */
package app.proxycache;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.danikula.videocache.ProxyCacheException;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.filecache.FileCache;

final class HttpProxyClient {
  // Delivers cache progress to the subscribed listeners on the main thread.
  private static final class ListenerHandler extends Handler implements CacheListener {
    private final List<CacheListener> listeners;
    private final String url;
    
    public ListenerHandler(String str, List<CacheListener> list) {
      super(Looper.getMainLooper());
      this.url = str;
      this.listeners = list;
    }
    
    @Override
    public void onCacheAvailable(File file, String str, int i) {
      // The URL argument is ignored; delivery uses the handler's own url, while the file and
      // percentage travel in obj and arg1.
      Message obtainMessage = obtainMessage();
      obtainMessage.arg1 = i;
      obtainMessage.obj = file;
      sendMessage(obtainMessage);
    }
    
    @Override
    public void handleMessage(Message message) {
      for (CacheListener listener : this.listeners) {
        listener.onCacheAvailable( (File) message.obj, this.url, message.arg1);
      }
    }
  }
  
  private final AtomicInteger clientsCount = new AtomicInteger(0);
  private final CacheFiles cacheFiles;
  private final CacheListener listenerHandler;
  /**
   * Copy-on-write, so the main-thread loop in handleMessage iterates a stable snapshot while other
   * threads subscribe or unsubscribe.
   */
  private final List<CacheListener> listeners = new CopyOnWriteArrayList<>();
  /**
   * Volatile, so the unlocked reads in processRequest and shutdown see the proxy that was assigned
   * under the lock.
   */
  private volatile HttpProxy proxy;
  private final String url;
  
  public HttpProxyClient(String url, CacheFiles cacheFiles) {
    this.url = ProxyUtils.checkNotNull(url);
    this.cacheFiles = ProxyUtils.checkNotNull(cacheFiles);
    this.listenerHandler = new ListenerHandler(url, this.listeners);
  }
  
  // Shuts the proxy down once the last client has finished.
  private synchronized void release() {
    // For example, with two requests in flight the count is 2: the first release leaves 1 and
    // keeps the proxy, and the second reaches 0 and shuts it down.
    if (this.clientsCount.decrementAndGet() <= 0) {
      this.proxy.shutdown();
      this.proxy = null;
    }
    
  }
  
  private HttpProxy createProxy() throws ProxyCacheException {
     // A new source and file cache are built on each creation, but the file comes from the same
     // url, so a rebuilt proxy reuses the cached file.
     HttpUrlSource source = new HttpUrlSource(url, cacheFiles.headerInjector, cacheFiles.diskUsage);
    FileCache cache = new FileCache(cacheFiles.getCacheFile(url), cacheFiles.sourceInfoStorage);
    HttpProxy httpProxy = new HttpProxy(source, cache);
    httpProxy.setListener(this.listenerHandler);
    return httpProxy;
  }
  
  private synchronized void ensureProxy() throws ProxyCacheException {
    // An existing proxy is kept; only a null field leads to creation, and if createProxy throws,
    // the field stays null.
    this.proxy = this.proxy == null ? createProxy() : this.proxy;
  }
  
  public int getClientsCount() {
    return this.clientsCount.get();
  }
  
  public void processRequest(HttpRequest request,
                             Socket socket) throws
                                            ProxyCacheException,
                                            IOException {
    // The proxy is made and the count raised under one lock, so a finishing request's release can't
    // shut it down in between; release in finally balances the increment even when processing throws.
    synchronized (this) {
      ensureProxy();
      this.clientsCount.incrementAndGet();
    }
    try {
      this.proxy.processRequest(request, socket);
    } finally {
      release();
    }
  }
  
  public void subscribe(CacheListener cacheListener) {
    this.listeners.add(cacheListener);
  }
  
  public void shutdown() {
    // Listeners are cleared and the proxy detached from the handler before it is shut down, so any
    // update still queued reaches no one.
    this.listeners.clear();
    if (this.proxy != null) {
      this.proxy.setListener(null);
      this.proxy.shutdown();
      this.proxy = null;
    }
    // The count is reset directly rather than counted down by the requests still running.
    this.clientsCount.set(0);
  }
  
  public void unsubscribe(CacheListener cacheListener) {
    this.listeners.remove(cacheListener);
  }
}
