package com.talderex.realty.testutil;

import com.weibo.ssosdk.VisitorLoginListener;
import com.weibo.ssosdk.WeiboSsoSdk;
import com.weibo.ssosdk.WeiboSsoSdkConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Shadow of the Weibo SDK's device sign-on part (com.weibo.ssosdk.WeiboSsoSdk, in the served
 * Weibo core AAR). Its class initializer loads the native library libsharewind, which exists only
 * for Android's ARM ABIs, and its constructor starts threads that sign the device on at Weibo's
 * servers. Under Robolectric neither can run, so registering the app with Weibo
 * (IWBAPI.registerApp) keeps the app key, does no device sign-on and reports it done with an empty
 * visitor (the SDK shares and signs in only once it has). Registered for every test in
 * robolectric.properties.
 */
@Implements(className = "com.weibo.ssosdk.WeiboSsoSdk", isInAndroidSdk = false)
public class ShadowWeiboSsoSdk {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected static boolean initConfig(WeiboSsoSdkConfig config) {
        return true;
    }

    @Implementation
    protected void visitorLogin(VisitorLoginListener listener) {
        listener.handler(new WeiboSsoSdk.VisitorLoginInfo());
    }
}
