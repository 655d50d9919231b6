/*
 * Two global switches that any code can set; both start false.
 */
package config;

public class FeatureFlags {
        public static boolean debugMode;
        public static boolean verboseLogging;
    }
