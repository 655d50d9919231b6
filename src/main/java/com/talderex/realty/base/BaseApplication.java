package com.talderex.realty.base;

import android.app.Application;
import android.content.Context;

import androidx.startup.AppInitializer;

import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.ui.activity.SplashActivity;

public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // The share and push SDKs start only once the user has agreed to the privacy statement:
        // here on every later launch, in PrivacyStatementActivity on the launch the user agrees.
        if (SplashActivity.hasConsent(this)) {
            AppInitializer.getInstance(this).initializeComponent(LSAppIntializer.class);
        }
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context getContext() {
        return context;
    }
}
