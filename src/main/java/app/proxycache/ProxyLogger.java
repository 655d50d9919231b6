/*
 * Static logging helpers for the proxy cache that write to Android's log, under a fixed default
 * tag or a caller's tag, and only while DEBUG is on.
 */
package app.proxycache;

import android.text.TextUtils;
import android.util.Log;

public class ProxyLogger {
  /**
   * Non-final and package-visible, so code in this package can turn every helper off at once.
   */
  static boolean DEBUG = true;
  
  public static void logError(String str) {
    if (DEBUG && !TextUtils.isEmpty(str)) {
      Log.e("HttpProxyCacheDebuger", str);
    }
  }
  
  public static void logException(String str, Exception e) {
    if (DEBUG) {
      if (!TextUtils.isEmpty(str)) {
        Log.e("HttpProxyCacheDebuger", str);
      }
      // The stack trace is printed even when the message is empty.
      e.printStackTrace();
    }
  }
  
  public static void logErrorWithTag(String tag, String str) {
    if (DEBUG && !TextUtils.isEmpty(str)) {
      Log.e(tag, str);
    }
  }
  
  public static void logInfo(String message) {
    logInfoWithTag("HttpProxyCacheDebuger", message);
  }
  
  public static void logInfoWithTag(String tag, String message) {
    if (DEBUG && message != null && !TextUtils.isEmpty(message)) {
      Log.i(tag, message);
    }
  }
  
  public static void logWarning(String str) {
    logWarningWithTag("HttpProxyCacheDebuger", str);
  }
  
  public static void logWarningWithTag(String tag, String str) {
    if (DEBUG && str != null && !TextUtils.isEmpty(str)) {
      Log.w(tag, str);
    }
  }
  
  
}
