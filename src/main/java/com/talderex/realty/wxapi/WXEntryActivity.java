/*
 * Receives callbacks from the WeChat SDK. onCreate registers the app and hands the launching
 * intent to handleIntent, which calls back onReq for requests coming from WeChat or onResp for the
 * results of login and share. A successful login sends the auth code to ApiClient to get a token,
 * and onResult then posts that token on EventBus. A message shown from WeChat carries JSON in
 * extInfo, and handleShareMessage maps it to a detail screen. The handled request types and every
 * response end with finish().
 */
package com.talderex.realty.wxapi;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.talderex.realty.R;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.WXMessageEntity;
import com.talderex.realty.entity.WeChatTokenEntity;
import com.talderex.realty.ui.activity.NewsPicActivity;
import com.talderex.realty.ui.activity.StarActivityWebviewActivity;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse.HouseRecommendDetailsActiviyt;
import com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse.RecordIntentionInfoActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.smallNews.DissertationDetailsV2Activity;
import com.talderex.realty.ui.mvp.ui.articledetails.ArticleVoiceDetailActivity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.ui.mvp.ui.weeklynewsdetails.WeeklyNewsDetailsActivity;
import com.talderex.realty.utils.StringUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import api.ApiService;
import constants.IntentKeys;
import org.greenrobot.eventbus.EventBus;
import api.ApiClient;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler,
        ApiService.ResultCallback<WeChatTokenEntity> {
    /**
     * Created and registered in onCreate, before handleIntent can dispatch to onReq or onResp.
     */
    private IWXAPI api;
    @Override
    public void onResult(WeChatTokenEntity result) {
        // Called through getWeChatToken with the token result. The access token, openid and
        // unionid are posted as an EventMassage with code 1024 for any EventBus subscriber, and
        // then this activity closes.
        EventMassage message = new EventMassage();
        message.setCode(1024);
        message.setAccess_token(result.getAccess_token());
        message.setOpenid(result.getOpenid());
        message.setUnionid(result.getUnionid());
        EventBus.getDefault().post(message);
        Log.e("cx","给 loginactivity 发送数据");
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        // Parses the launching intent and calls back onReq or onResp on this activity, so the api
        // must already be created and registered.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Only request types 3 and 4 are handled; any other type returns without finishing.
        switch (req.getType()){
            case 3:
                Toast.makeText(this, "GETMESSAGE_FROM_WX", Toast.LENGTH_SHORT)
                        .show();
                finish();
                break;
            case 4:
                // Type 4 is cast to ShowMessageFromWX.Req, and handleShareMessage routes its
                // message and finishes the activity.
                ShowMessageFromWX.Req wxReq = (ShowMessageFromWX.Req) req;
                handleShareMessage(wxReq);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // 0 means there is nothing to show; each branch stores a string resource id, and only a
        // nonzero id reaches the Toast.
        int result = 0;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:  //拒绝授权
                result = R.string.errcode_deny;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:     //用户取消
                // A cancel picks its message from the response type: 1 for login, 2 for share, and
                // any other type gets the generic cancel text.
                switch (resp.getType()) {
                    case 1: //登录回调
                        result = R.string.login_canceled;
                        break;
                    case 2: //分享回调
                        result = R.string.share_canceled;
                        break;
                    default:
                        result = R.string.errcode_cancel;
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {
                    case 1: //登录回调
                        // The auth code is exchanged for a token with this activity as callback,
                        // so the result arrives in onResult; result stays 0, so no Toast is shown.
                        String code = ((SendAuth.Resp) resp).code;
                        ApiClient.getInstance(getApplicationContext()).getWeChatToken(code, this);
                        break;
                    case 2:    //分享回调
                        result = R.string.errcode_success;
                        break;
                    case 19:
                        WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
                        break;
                }
                Log.e("cx", "微信登录成功");
                break;
            default:
                // Any error code not matched above shows the unknown-error text.
                result = R.string.errcode_unknown;
                break;
        }
        // 没有需要提示的文字时不弹 Toast
        if (result != 0) {
            Toast.makeText(this, result, Toast.LENGTH_LONG).show();
        }
        finish();
    }

    /**
     *处理微信传来的消息
     */
    private void handleShareMessage(ShowMessageFromWX.Req req){
        // The WXAppExtendObject's extInfo is parsed as JSON into WXMessageEntity, and its url
        // field becomes the ID extra passed to the detail screens.
        WXMediaMessage wxMsgData = req.message;
        WXAppExtendObject obj = (WXAppExtendObject)wxMsgData.mediaObject;
        StringBuffer msg = new StringBuffer();
        msg.append("description: ");
        msg.append(wxMsgData.description);
        msg.append("\n");
        msg.append("extInfo: ");
        msg.append(obj.extInfo);
        msg.append("\n");
        msg.append("filePath: ");
        msg.append(obj.filePath);
        Log.e("cx", "extInfo="+obj.extInfo);
        WXMessageEntity entity = new Gson().fromJson(obj.extInfo,WXMessageEntity.class);
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.ID,entity.getUrl());
        // Only channel "1" is routed; a null or other channel falls straight through to finish().
        if(entity.getChannel()!=null&&entity.getChannel().equals("1")){
            switch (entity.getType()){
                case "1":
                    // A missing or empty category counts as "1". Categories "1" and "4" both open
                    // the article screen, "5" opens a web page, and any other value opens nothing.
                    if(entity.getCategary()==null||entity.getCategary().length()<=0||entity.getCategary().equals("1")){
                        openActivityWithExtras(ArticleDetailsV2Activity.class,bundle);
                    }else if(entity.getCategary().equals("2")){
                        openActivityWithExtras(NewsPicActivity.class,bundle);
                    }else if(entity.getCategary().equals("3")){
                        openActivityWithExtras(ArticleVoiceDetailActivity.class,bundle);
                    }else if(entity.getCategary().equals("4")){
                        openActivityWithExtras(ArticleDetailsV2Activity.class,bundle);
                    }else if(entity.getCategary().equals("5")){
                        openWebPage(entity.getUrl());
                    }
                    break;
                case "2":  //楼盘详情
                    openActivityWithExtras(HouseDetailsV4Activity.class,bundle);
                    break;
                case "3":
                    // The dissertation screen also gets a TITLE extra read from getStoredFlag.
                    bundle.putString(IntentKeys.TITLE, getStoredFlag());
                    openActivityWithExtras(DissertationDetailsV2Activity.class,bundle);
                    break;
                case "4":
                    // The weekly news screen gets CITY_ID from getStoredFlag instead.
                    bundle.putString(IntentKeys.CITY_ID, getStoredFlag());
                    openActivityWithExtras(WeeklyNewsDetailsActivity.class,bundle);
                    break;
                case "6":
                    openActivityWithExtras(HouseRecommendDetailsActiviyt.class,bundle);
                    break;
                case "7":
                    openWebPage(entity.getUrl());
                    break;
                case "8":
                    // Type 8 needs a logged-in user. The record screen gets TYPE 1 plus the url
                    // and title; otherwise the login screen opens with no extras.
                    if(isLoggedIn()) {
                        bundle.putInt(IntentKeys.TYPE, 1);
                        bundle.putString(IntentKeys.URL, entity.getUrl());
                        bundle.putString(IntentKeys.TITLE, entity.getTitle());
                        openActivityWithExtras(RecordIntentionInfoActivity.class, bundle);
                    }else{
                        openActivity(LoginActivity.class);
                    }
                    break;
                default:
                    break;
            }
        }
        // Finishes whether or not a screen was opened, so this activity never stays under the
        // opened screen.
        finish();
    }

    /**
     * 打开webView. The uid goes only to the backend's own host (the api_base_url setting), not to a shared link elsewhere.
     */
    private void openWebPage(String url) {
        // An empty url opens nothing.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        StringBuilder builder_url = new StringBuilder();
        builder_url.append(url);
        // The uid is added only for a logged-in user whose url host equals the host of ApiClient's
        // baseUrl, using "&" when the url already has a query.
        if (isLoggedIn() && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(ApiClient.getInstance(this).baseUrl()).getHost())) {
            builder_url.append(url.contains("?") ? "&uid=" : "?uid=");
            builder_url.append(getUid());
        }
        builder_url.append(builder_url.toString().contains("?") ? "&os=android" : "?os=android");
        Bundle bundle = new Bundle();
        // The final url goes to StarActivityWebviewActivity under WEB_URL.
        bundle.putString(IntentKeys.WEB_URL, builder_url.toString());
        openActivityWithExtras(StarActivityWebviewActivity.class, bundle);
    }

}
