/*
 * Static settings are read once when the class loads, so the server address is fixed from the JVM
 * property at that moment, and changing the property afterwards has no effect.
 */
package com.brilalio.erp.config;

import com.brilalio.erp.BuildConfig;

/** App-wide settings: server address (JVM property erp.server overrides the default), debug flag, shared constants. */
public class BaseConfig {
    public static final String baseUrl = System.getProperty("erp.server", "https://service.vendor.example/");
    /** Base of the app's web pages in debug builds. */
    public static final String WEB_VIEW_BASE_WEB = baseUrl;
    public static final boolean ISDEBUG = BuildConfig.DEBUG;
    /** How many pictures the picker may select; set by each screen before picking. */
    public static int MULTI_SELECTION_IMG = 9;
    /**
     * A boxed 1, for comparing against Integer-typed flags.
     */
    public static final Integer INT_YES = 1;
}
