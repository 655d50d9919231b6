package com.talderex.realty.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.talderex.realty.R;
import com.talderex.realty.utils.ActivityStack;
import com.talderex.realty.utils.BitmapUtils;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.utils.ShareHelper;
import com.talderex.realty.widget.LoadingDialog;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.ArrayList;

import constants.IntentKeys;

/**
 * Base of the app's screens: opening screens, reading extras, toasts, the loading dialog and the
 * signed-in user and chosen city from the preferences (the same keys as RealtyFragment).
 *
 * <p>It does not register with EventBus: the screens that subscribe register themselves.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Shared by every screen, so a new toast replaces the visible text instead of stacking. It is
     * built on the application context.
     */
    private static Toast toast;

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }

    /** The toolbar's up arrow goes back. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void showToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_SHORT);
        }
        toast.setText(text);
        toast.show();
    }

    /**
     * Makes the toolbar the action bar, with the given title and an up arrow.
     */
    public void initToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    public void openActivity(Class<?> pClass) {
        openActivityWithExtras(pClass, null);
    }

    public void openActivityWithExtras(Class<?> pClass, Bundle pExtras) {
        Intent intent = new Intent(this, pClass);
        if (pExtras != null) {
            intent.putExtras(pExtras);
        }
        startActivity(intent);
    }

    /** The String extra, or "" when it is missing. */
    public String getIntentString(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    /** The same as getIntentString: the String extra, or "" when it is missing. */
    public String getStringFromBundle(String key) {
        return getIntentString(key);
    }

    /** The int extra, or 0 when it is missing. */
    public int getIntentInt(String key) {
        return getIntent().getIntExtra(key, 0);
    }

    /** The boolean extra, or false when it is missing. */
    public boolean getIntentBoolean(String key) {
        return getIntent().getBooleanExtra(key, false);
    }

    /** The String list extra, or null when it is missing. */
    public ArrayList<String> getIntentStringArrayList(String key) {
        return getIntent().getStringArrayListExtra(key);
    }

    /**
     * Shows the loading dialog; a touch outside closes it. A dialog still showing from an earlier
     * call is closed first.
     */
    public Dialog showLoadingDialog() {
        dismissLoading();
        View view = View.inflate(this, R.layout.loading_dialog, null);
        loadingDialog = new LoadingDialog(this, view, R.style.CustomDialog);
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(true);
        return loadingDialog;
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /** Results presenters report as text are shown as a toast. */
    public void onStringResult(String text) {
        showToast(text);
    }

    public boolean isLoggedIn() {
        return PreferencesHelper.getInstance(this).getBoolean("islogin", false);
    }

    /**
     * The signed-in user's id ("" when signed out). Not named getUserId: Context has an int
     * getUserId() of its own.
     */
    public String getUid() {
        return PreferencesHelper.getInstance(this).getString("user_id", "");
    }

    public String getNickname() {
        return PreferencesHelper.getInstance(this).getString("nickname", "");
    }

    public String getHeadImgUrl() {
        return PreferencesHelper.getInstance(this).getString("headImgUrl", "");
    }

    /** The phone number saved with the account. */
    public String getSavedAccount() {
        return PreferencesHelper.getInstance(this).getString(IntentKeys.PHONE, "");
    }

    /** The chosen city's id, "1" until a city is chosen. */
    public String getStoredFlag() {
        return PreferencesHelper.getInstance(this).getString(IntentKeys.CITY_ID, "1");
    }

    /** The chosen city's name; the default keeps its leading space as the screens have it. */
    public String getCityName() {
        return PreferencesHelper.getInstance(this).getString(IntentKeys.CITY_NAME, " 南京");
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Dark status bar icons, for screens with a light background under the status bar. */
    public void setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    // ---------------------------------------------------------------- share messages (WeChat, Weibo, QQ)

    /** The transaction of a WeChat request the screen was started with, or "" when there is none. */
    public String getWxTransaction() {
        try {
            return new GetMessageFromWX.Req(getIntent().getExtras()).transaction;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A WeChat webpage message, to moments with timeline and to a chat otherwise, with the share logo
     * as thumb. An empty description becomes the app's line (the short one with fun); one longer than
     * 30 characters keeps its first 29 and "…".
     */
    public SendMessageToWX.Req buildWxWebpageReq(String url, String title, String desc, boolean timeline, boolean fun) {
        if (desc == null || desc.isEmpty()) {
            desc = fun ? "有趣，有料，有用，有态度！" : "我们一直在说关于房子的事，楼事提供最新、最真实的" + getCityName() + "房地产新闻";
        }
        return buildWxWebpageReqWithThumb(url, title, desc, timeline, null);
    }

    /** As buildWxWebpageReq, with the picture at thumbPath as thumb (the share logo when it cannot be read). */
    public SendMessageToWX.Req buildWxWebpageReqWithThumb(String url, String title, String desc, boolean timeline, String thumbPath) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc != null && desc.length() > 30 ? desc.substring(0, 29) + "…" : desc;
        Bitmap thumb = thumbPath == null ? null : BitmapFactory.decodeFile(thumbPath);
        if (thumb == null) {
            thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo);
        }
        msg.thumbData = BitmapUtils.bitmapToPngBytes(Bitmap.createScaledBitmap(thumb, 120, 120, true), true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = getWxTransaction();
        req.message = msg;
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return req;
    }

    private TextObject weiboText(String text, String url) {
        TextObject textObject = new TextObject();
        textObject.text = text + "-#" + getCityName() + "楼事#" + url;
        textObject.title = "楼事";
        textObject.actionUrl = url;
        return textObject;
    }

    private WeiboMultiMessage weiboMessage(String text, String url, Bitmap image) {
        WeiboMultiMessage message = new WeiboMultiMessage();
        message.textObject = weiboText(text, url);
        ImageObject imageObject = new ImageObject();
        imageObject.setImageData(image != null ? image : BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo));
        message.imageObject = imageObject;
        return message;
    }

    /** A Weibo message: the title, the city's topic and the link, with the share logo. */
    public WeiboMultiMessage buildWeiboTextMessage(String title, String url) {
        return weiboMessage(title, url, null);
    }

    /** A Weibo message with a summary after the title. */
    public WeiboMultiMessage buildWeiboTextImageMessage(String title, String url, String summary) {
        return weiboMessage(title + " " + summary, url, null);
    }

    /** A Weibo message with the given picture. */
    public WeiboMultiMessage buildWeiboBitmapMessage(String title, String url, Bitmap bitmap) {
        return weiboMessage(title, url, bitmap);
    }

    private Bundle qqBundle(String title, String url, String summary, String image, boolean imageList) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("targetUrl", url);
        if (summary != null) {
            params.putString("summary", summary);
        }
        if (imageList) {
            ArrayList<String> images = new ArrayList<>();
            images.add(image);
            params.putStringArrayList("imageUrl", images);
        } else if (image != null && image.startsWith("http")) {
            params.putString("imageUrl", image);
        } else {
            params.putString("imageLocalUrl", image);
        }
        params.putString("appName", getString(R.string.app_name));
        return params;
    }

    /** A QQ link share with the share logo. */
    public Bundle buildQqImageBundle(String title, String url) {
        return qqBundle(title, url, null, ShareHelper.getInstance(this).getImagePath(), false);
    }

    /** A Qzone link share with the share logo in its picture list. */
    public Bundle buildQqLocalImageListBundle(String title, String url) {
        return qqBundle(title, url, null, ShareHelper.getInstance(this).getImagePath(), true);
    }

    /** A QQ link share with a summary and the share logo. */
    public Bundle buildQqSummaryBundle(String title, String url, String summary) {
        return qqBundle(title, url, summary, ShareHelper.getInstance(this).getImagePath(), false);
    }

    /** A Qzone link share with a summary and the share logo in its picture list. */
    public Bundle buildQqSummaryLocalImageBundle(String title, String url, String summary) {
        return qqBundle(title, url, summary, ShareHelper.getInstance(this).getImagePath(), true);
    }

    /** A QQ link share with a summary and the picture at imageUrl. */
    public Bundle buildQqSummaryImageUrlBundle(String title, String url, String imageUrl, String summary) {
        return qqBundle(title, url, summary, imageUrl, false);
    }

    /** A Qzone link share with a summary and the picture at imageUrl in its picture list. */
    public Bundle buildQqSummaryImageListBundle(String title, String url, String imageUrl, String summary) {
        return qqBundle(title, url, summary, imageUrl, true);
    }
}
