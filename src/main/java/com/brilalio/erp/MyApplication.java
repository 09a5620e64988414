/*
 * Sets up process-wide state at start: the application context, a private settings store, the
 * LitePal database and, in debug builds, the stored environment address. The push SDK starts here
 * only if the consent flag says consent was already given. Otherwise initThirdService must be
 * called later, after onCreate has set context.
 */
package com.brilalio.erp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.brilalio.erp.config.BaseConfig;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.litepal.LitePal;

import cn.jpush.android.api.JPushInterface;

/**
 * The application: holds the app context and the settings store, and starts the outside SDKs once
 * the user has agreed to the privacy policy.
 */
public class MyApplication extends Application {
    public static final String BASE_DEBUG_WEB_UAT = "https://uat.vendor.example/";
    public static final String BASE_DEBUG_WEB_SIT = "https://sit.vendor.example/";

    /**
     * Set in onCreate and null before that; RetrofitUtil checks for that null.
     */
    private static Context context;
    /** Settings kept apart from SharePreferenceUtil's file, so its clearData() leaves them. */
    public static Store sp;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        sp = new Store(getSharedPreferences("app_settings", Context.MODE_PRIVATE));
        LitePal.initialize(this);
        // The environment chosen in Activity_SwitchEnvironment becomes the base address.
        String netDomainName = sp.getString("netDomainName", "");
        if (BaseConfig.ISDEBUG && !netDomainName.isEmpty()) {
            new SharePreferenceUtil(this).setBaseWeb(netDomainName);
        }
        // The flag defaults to true, so a fresh install with nothing stored skips the SDKs until
        // consent is recorded.
        if (!sp.getBoolean("firstPrivacyPolicyStart", true)) {
            initThirdService();
        }
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Starts the outside SDKs; called only after the privacy consent.
     */
    public static void initThirdService() {
        JPushInterface.setDebugMode(BaseConfig.ISDEBUG);
        JPushInterface.init(context);
    }

    /**
     * Thin wrapper over one SharedPreferences file. Writes use commit(), so they finish
     * synchronously and the next read sees them.
     */
    public static class Store {
        private final SharedPreferences prefs;

        Store(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public boolean getBoolean(String key, boolean defValue) {
            return prefs.getBoolean(key, defValue);
        }

        public void putBoolean(String key, boolean value) {
            prefs.edit().putBoolean(key, value).commit();
        }

        public String getString(String key, String defValue) {
            return prefs.getString(key, defValue);
        }

        public void putString(String key, String value) {
            prefs.edit().putString(key, value).commit();
        }
    }
}
