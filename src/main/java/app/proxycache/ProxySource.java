/*
 * Contract for a byte source used by the proxy cache, with open, offset reads, writes, an
 * available count and a completion check.
 */
package app.proxycache;

import com.danikula.videocache.ProxyCacheException;

public interface ProxySource {
  void open() throws ProxyCacheException;
  
  long available() throws ProxyCacheException;
  
  void write(byte[] bytes, int count) throws ProxyCacheException;
  
  int read(byte[] bytes, long offset, int length) throws ProxyCacheException;
  
  void close() throws ProxyCacheException;
  
  boolean isCompleted();
  
}
