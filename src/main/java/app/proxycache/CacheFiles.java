/*
 * Bundles the cache settings that HttpProxyClient reads when it builds a proxy: the directory,
 * file naming, source-info storage, header injection and disk usage.
 */
package app.proxycache;

import java.io.File;

import app.filecache.FileNameGenerator;
import app.filecache.SourceInfoStorage;
import app.headers.HeaderInjector;
import app.diskusage.DiskUsage;

class CacheFiles {
  public final File cacheDirectory;
  public final FileNameGenerator fileNameGenerator;
  public final SourceInfoStorage sourceInfoStorage;
  public final HeaderInjector headerInjector;
  public final DiskUsage diskUsage;
  
  CacheFiles(File cacheDirectory,
             FileNameGenerator fileNameGenerator,
             SourceInfoStorage sourceInfoStorage,
             HeaderInjector headerInjector,
             DiskUsage diskUsage) {
    this.cacheDirectory = cacheDirectory;
    this.fileNameGenerator = fileNameGenerator;
    this.sourceInfoStorage = sourceInfoStorage;
    this.headerInjector = headerInjector;
    this.diskUsage = diskUsage;
    
  }
  
  /**
   * Only builds a path under the cache directory from the generated name; nothing is created on
   * disk here.
   */
  File getCacheFile(String url) {
    String fileName = fileNameGenerator.generate(url);
    return new File(cacheDirectory, fileName);
  }
  
}
