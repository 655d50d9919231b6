/*
 * Receives push SDK callbacks and turns notification clicks into screens of this app. The click
 * callbacks parse the JSON string passed as s2 and read its "type" and "url" fields. They start
 * the matching activity in a new task, passing url as a link, description or item id depending on
 * the target. Shared preferences supply the share mode and city id that some screens receive. The
 * remaining callbacks log their arguments.
 */
package com.talderex.realty.receive;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.talderex.realty.ui.activity.MessageNotifyActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.smallNews.DissertationDetailsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.weekShow.WeekShowActivity;
import com.talderex.realty.ui.mvp.ui.weeklynewsdetails.WeeklyNewsDetailsActivity;
import com.talderex.realty.utils.JsonWrapper;
import com.talderex.realty.utils.PreferencesHelper;

import constants.IntentKeys;

import java.util.Map;

/**
 * 自定义的IntentService，需要继承AliyunMessageIntentService
 */
public class MyMessageIntentService extends AliyunMessageIntentService {

    private Map<String, String> extras;

    /**
     * 推送消息接收的回调
     */
    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        Log.e("cx", "onMessage收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    /**
     * 收到一条推送通知
     */
    @Override
    protected void onNotification(Context context, String s, String s1, Map<String, String> map) {
        Log.e("cx", "onNotification收到一条推送通知 ： " + s + ", summary:" + s1+"map="+map.toString());
        // Each notification replaces the extras map kept from the previous one.
        this.extras = map;
         String type = map.get("type");
         String url = map.get("url");
    }

    /**
     * 通知被点击且无预设动作时的回调
     */

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {
        Log.e("cx", "onNotificationClickedWithNoAction ：  : " + s + " : " + s1 + " : " + s2);
        // Share mode falls back to "1" when nothing is stored. It is forwarded only to
        // WeeklyNewsDetailsActivity and DissertationDetailsV2Activity.
        String  share_mode =PreferencesHelper.getInstance(context).getString(IntentKeys.SHARE_MODE,"1");
        // Only the type and url keys of the parsed JSON are read, plus dtype when type is "3".
        JsonWrapper jsonWrapper = JsonWrapper.parse(s2);
        String type = jsonWrapper.getString("type");
        String url = jsonWrapper.getString("url");
        Intent similaryIntent;
        //type 1 文章 2外链 3周报 5 房源 6 专题 7周展
        if (type != null && type.equals("2")) {
            similaryIntent = new Intent(context, WebviewActivity.class);
            similaryIntent.putExtra(IntentKeys.TYPE, type);
            //外链
            similaryIntent.putExtra(IntentKeys.LINK, url);
        } else if (type != null && type.equals("1")) {
            similaryIntent = new Intent(context, ArticleDetailsV2Activity.class);
            similaryIntent.putExtra(IntentKeys.TYPE, type);
            similaryIntent.putExtra(IntentKeys.ID, url);
        } else if (type != null && type.equals("3")) {
            String dType = jsonWrapper.getString("dtype");//dtype 1 播报 其他 小道
            Log.e("cx", "dtype=" + dType);
            similaryIntent = new Intent(context, WeeklyNewsDetailsActivity.class);
            // The dtype string is sent as an Integer extra, whereas types "1" and "2" send TYPE as
            // a String. A dtype of "1" selects the first description label, and any other value
            // selects the second.
            similaryIntent.putExtra(IntentKeys.TYPE, Integer.valueOf(dType));
            similaryIntent.putExtra(IntentKeys.ID, url);
            // City id defaults to "1" when none is stored. The type "6" branch reads the same
            // preference but sends it under CID.
            similaryIntent.putExtra(IntentKeys.CITY_ID, PreferencesHelper.getInstance(context).getString(IntentKeys.CITY_ID, "1"));
            similaryIntent.putExtra(IntentKeys.DESCRIPTION, dType.equals("1") ? "楼事播报" : "楼事小道");
            similaryIntent.putExtra(IntentKeys.SHARE_MODE, share_mode);
        }else if (type != null && type.equals("5")) {//房源详情
            similaryIntent = new Intent(context, HouseDetailsV4Activity.class);
            similaryIntent.putExtra(IntentKeys.ID, url);
        } else if (type != null && type.equals("6")) {//专题详情
            similaryIntent = new Intent(context, DissertationDetailsV2Activity.class);
            similaryIntent.putExtra(IntentKeys.ID, url);
            similaryIntent.putExtra(IntentKeys.CID, PreferencesHelper.getInstance(context).getString(IntentKeys.CITY_ID, "1"));
            similaryIntent.putExtra(IntentKeys.SHARE_MODE, share_mode);
        }else if (type != null && type.equals("7")) {//周展
            similaryIntent = new Intent(context, WeekShowActivity.class);
            similaryIntent.putExtra(IntentKeys.ID, url);
        } else {
            return;
        }
        // A service has no activity task, so the chosen screen has to start in a new task.
        similaryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(similaryIntent);
    }

    /**
     * Routes more coarsely than onNotificationClickedWithNoAction. Type "2" opens
     * MessageNotifyActivity with url as the DESCRIPTION extra. Every other type, null included,
     * opens ArticleDetailsV2Activity with url as the ID.
     */
    @Override
    protected void onNotificationOpened(Context context, String s, String s1, String s2) {
        Log.i("cx", "onNotificationOpened ：  : " + s + " : " + s1 + " : " + s2);
        JsonWrapper jsonWrapper = JsonWrapper.parse(s2);
        String type = jsonWrapper.getString("type");
        String url = jsonWrapper.getString("url");
        Intent intent;
        if (type != null && type.equals("2")) {
            intent = new Intent(context, MessageNotifyActivity.class);
            intent.putExtra(IntentKeys.TYPE, type);
            //外链
            intent.putExtra(IntentKeys.DESCRIPTION, url);
        } else {
            intent = new Intent(context, ArticleDetailsV2Activity.class);
            intent.putExtra(IntentKeys.TYPE, type);
            intent.putExtra(IntentKeys.ID, url);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 处理消息在前台收到的动作
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String s, String s1, Map<String, String> map, int i, String s2, String s3) {

        // Only logs its arguments; nothing is shown or started from this callback.
        Log.e("cx", "onNotificationReceivedInApp ：  : " + s + " : " + s1 + "  " + map + " : " + i + " : " + s2 + " : " + s3);
    }
    /**
     * 通知被删除时的回调
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        Log.e("cx", "onNotificationRemoved ： " + messageId);
    }
}
