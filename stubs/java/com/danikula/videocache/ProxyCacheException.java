// Stand-in for AndroidVideoCache 2.7.x (com.danikula:videocache, served by no repository here): only
// com.danikula.videocache.ProxyCacheException, which the app's own proxy cache declares it throws.
package com.danikula.videocache;

public class ProxyCacheException extends Exception {
}
