/*
 * Sends the receive broadcast to the app's own package twice and drains the main looper after each
 * send, so any toast from the receiver is posted before the check. A broadcast without extras must
 * show no toast. One with a title, description, type and link must toast the title after a fixed
 * prefix.
 */
package com.talderex.realty.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import constants.IntentKeys;

/** A push message broadcast to the app's message receiver. */
@RunWith(RobolectricTestRunner.class)
public class MessageReceiverTest {

    @Test
    public void aPushedMessageShowsItsTitleAndOneWithoutFieldsIsIgnored() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(AliyunMessageIntentService.ACTION_RECEIVE).setPackage(app.getPackageName()));
        // idle runs the queued broadcast delivery on the main looper; without it the toast check
        // would run before the receiver does.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        app.sendBroadcast(new Intent(AliyunMessageIntentService.ACTION_RECEIVE).setPackage(app.getPackageName())
                .putExtra(IntentKeys.TITLE, "国贸壹号院开盘").putExtra(IntentKeys.DESCRIPTION, "本周六开盘")
                .putExtra(IntentKeys.TYPE, "2").putExtra(IntentKeys.LINK, "https://pages.example/activity.html"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("通知标题=国贸壹号院开盘", ShadowToast.getTextOfLatestToast());
    }
}
