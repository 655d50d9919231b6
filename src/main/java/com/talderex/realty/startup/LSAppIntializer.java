package com.talderex.realty.startup;

import android.content.Context;

import androidx.startup.Initializer;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.talderex.realty.utils.PreferencesHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.util.Collections;
import java.util.List;

/**
 * Starts the share SDKs (WeChat, Weibo, QQ) and the push channel. Run through AppInitializer once
 * the user has agreed to the privacy statement; the screens share through the static fields.
 */
public class LSAppIntializer implements Initializer<LSAppIntializer> {

    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";
    public static final String WEIBO_REDIRECT_URL = "http://www.portal.example";
    public static final String WEIBO_SCOPE = "email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog," + "invitation_write";

    public static IWXAPI wxApi;
    public static IWBAPI weiboApi;
    public static Tencent qqApi;

    @Override
    public LSAppIntializer create(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
        wxApi.registerApp(WX_APP_ID);

        weiboApi = WBAPIFactory.createWBAPI(context);
        weiboApi.registerApp(context, new AuthInfo(context, WEIBO_APP_KEY, WEIBO_REDIRECT_URL, WEIBO_SCOPE));

        qqApi = Tencent.createInstance(QQ_APP_ID, context);

        // The push channel's device id, which the fragments read as "deviceId".
        PreferencesHelper.getInstance(context)
                .putString("deviceId", PushServiceFactory.getCloudPushService().getDeviceId());
        return this;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
