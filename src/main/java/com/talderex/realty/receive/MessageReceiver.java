/*
 * Handles a broadcast carrying push-message extras: reads the title, description, type and link,
 * logs all four and shows a short toast with the title.
 */
package com.talderex.realty.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import com.talderex.realty.utils.ToastUtils;

import constants.IntentKeys;

public class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without extras is ignored; any single missing key reads as null and prints
        // as "null" in the log and toast.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        BaseBundle bundle = intent.getExtras();
        String title = bundle.getString(IntentKeys.TITLE);
        String description = bundle.getString(IntentKeys.DESCRIPTION);
        String type =bundle.getString(IntentKeys.TYPE);
        String link = bundle.getString(IntentKeys.LINK);
        Log.e("cx","广播收到的通知消息=标题"+title+"描述="+description+"类型="+type+"链接="+link);
        ToastUtils.showShortToast(context,"通知标题="+title);
    }
}
