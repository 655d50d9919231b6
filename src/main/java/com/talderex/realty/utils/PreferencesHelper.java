package com.talderex.realty.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talderex.realty.base.BaseApplication;

/**
 * The app's preferences: one SharedPreferences file for every screen. The put...2 forms write at
 * once (commit); the others write in the background (apply).
 */
public class PreferencesHelper {

    public static final String FILE_NAME = "realty_prefs";

    private static PreferencesHelper instance;

    private final Context appContext;
    private final SharedPreferences preferences;

    private PreferencesHelper(Context appContext) {
        this.appContext = appContext;
        preferences = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null context (a fragment not attached yet) stands for the application's context.
     */
    public static synchronized PreferencesHelper getInstance(Context context) {
        Context app = context != null ? context.getApplicationContext() : BaseApplication.getAppContext();
        if (instance == null || instance.appContext != app) {
            instance = new PreferencesHelper(app);
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void commitString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public void commitBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }
}
