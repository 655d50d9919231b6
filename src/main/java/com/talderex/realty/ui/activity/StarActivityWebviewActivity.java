/*
 * Hosts a campaign web page in a WebView and bridges it to native screens and social sharing.
 * initWebView loads the start URL, registers JavaScript bridge handlers for sharing, house details
 * and intention registration, and installs a client that adds uid and os query parameters to
 * same-host links and intercepts share, login and house-detail URLs. Share requests from the page,
 * the toolbar menu or intercepted URLs all replace the shared shareEntity field and open the
 * ShareHelper dialog. That dialog calls back into this activity, which sends either the fixed
 * campaign texts (while isStarMode is set) or shareEntity to WeChat, Weibo or QQ. The poster
 * dialog shares shareBitmap and localImagePath, which are filled asynchronously, and a login event
 * from EventBus reloads the current page with the new uid.
 */
package com.talderex.realty.ui.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.R;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.HeadShareInfoEntity;
import com.talderex.realty.entity.HouseIdEntity;
import com.talderex.realty.entity.IntentionEntity;
import com.talderex.realty.entity.ShareActivityEntity;
import com.talderex.realty.entity.ShareInfoEntity;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse.RecordIntentionInfoActivity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.utils.BitmapUtils;
import com.talderex.realty.utils.FileUtils;
import com.talderex.realty.utils.ShareHelper;
import com.talderex.realty.utils.ToastUtils;
import com.talderex.realty.utils.WVJBWebView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import constants.IntentKeys;
import api.ApiClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/**
 * 类说明  活动Webview
 */

public class StarActivityWebviewActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, ShareHelper.PermissionCallback, WbShareCallback {
    /**
     * These views are injected by ButterKnife.bind in onCreate, so they are null until that call
     * has run.
     */
    @BindView(R.id.webview)
    WVJBWebView webview;
    @BindView(R.id.progressbar_webview)
    ProgressBar progressbarWebview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_view)
    TextView textView;
    /**
     * Single-Uri callback from the openFileChooser overloads; onActivityResult answers it and then
     * clears it.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser; at most one is kept, and onActivityResult answers
     * it and sets it back to null.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private String pictureDir;
    private int pickerMode = 1;
    private ArrayList<String> imageList = new ArrayList<>();
    private HistoryWebViewClient webViewClient;
    private String[] pickerOptions = {"拍摄", "相册"};
    private String sourceTag = "test";
    /**
     * Current share payload; every share source replaces it, and showSharePoster and copyLink
     * dereference it directly, so it must be set before the dialog offers those actions.
     */
    ShareActivityEntity shareEntity;
    /**
     * Last URL reported by onPageStarted; refresh, the toolbar share and the login reload all
     * build on it.
     */
    private String currentUrl = "";
    /**
     * True when startUrl contains "Star"; while set, the share callbacks send the default title,
     * description and URL instead of shareEntity.
     */
    private boolean isStarMode = false;
    /**
     * Filled either by the Glide load in go_native_share or by loadLocalImage; while it is null,
     * the poster buttons for WeChat and Weibo do nothing.
     */
    Bitmap shareBitmap = null;

    /**
     * Share texts used only while isStarMode is true.
     */
    private String defaultShareTitle = "好房星选第二季——2019年度星选楼盘大奖评比";
    private String defaultShareDesc = "快来为你最喜爱的星选楼盘打榜助力！";
    private String defaultShareUrl = "http://star-activity.example/Star/index/index";

    /**
     * 海报图片保存在本地的路径
     */
    private String localImagePath;

    /**
     * Order matters: the layout must be set before ButterKnife.bind, and initWebView uses the
     * bound webview and textView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_webview_page);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        initWebView();
        toolbar.setOnMenuItemClickListener(this);
    }

    /**
     * Reads the intent extras, configures the WebView, loads startUrl and registers the handlers
     * the page calls through the bridge.
     */
    private void initWebView() {
        ShareHelper.getInstance(this).setCallback(this);
        startUrl = getIntentString(IntentKeys.URL);

        String title = getIntentString(IntentKeys.HOUSE_NAME);

        sourceTag = getIntentString(IntentKeys.SOURCE);
        if (title != null) {
            textView.setText(title);
        }
        // The HOUSE_NAME key serves both as the title string and as a serialized share entity;
        // when the extra is a String, the instanceof check fails and shareEntity stays null.
        shareEntity = getIntent().getSerializableExtra(IntentKeys.HOUSE_NAME) instanceof ShareActivityEntity ? (ShareActivityEntity) getIntent().getSerializableExtra(IntentKeys.HOUSE_NAME) : null;

        WebSettings webSettings = webview.getSettings();

        webViewClient = new HistoryWebViewClient();
        // JavaScript must be enabled for the bridge handlers registered below to be reachable from
        // the page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 让JavaScript可以自动打开windows
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
//允许访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        // 缩放至屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setLoadWithOverviewMode(true);
        // Lets http resources load inside https pages instead of being blocked.
        webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // The chrome client drives the progress bar and the file chooser, while webViewClient
        // tracks the URL stack and intercepts links.
        webview.setWebChromeClient(new FileChooserChromeClient());
        webview.setWebViewClient(webViewClient);

        Log.e("cx", startUrl);
        // The match is case-sensitive on the whole URL; for example, defaultShareUrl contains
        // "/Star/" and would turn star mode on.
        if (startUrl.contains("Star")) {

            isStarMode = true;
        } else {
            isStarMode = false;
        }
        webview.loadUrl(startUrl);
        // Builds the picture directory path under external storage.
        pictureDir = Environment.getExternalStorageDirectory() + "/appdata/picture/";

        File fileDir = new File(pictureDir);
        // File.delete removes a directory only when it has no entries.
        if (fileDir.exists()) {

            fileDir.delete();
        }

        // Echoes the payload back to the page, maps the ShareInfoEntity fields into a fresh
        // shareEntity, starts an asynchronous icon load and shows the dialog at once. As a result,
        // shareBitmap may still hold an older bitmap or null when the dialog appears. isStarMode
        // is not touched here, so in star mode the dialog still sends the default texts.
        webview.registerHandler("go_native_share", new WVJBWebView.MessageHandler() {
            @Override
            public void handle(Object o, WVJBWebView.ResponseCallback responseCallback) {
                Log.e("cx", "分享信息: " + o.toString());
                responseCallback.onResult(o);
                ShareInfoEntity shareInfoEntity = new Gson().fromJson(o.toString(), ShareInfoEntity.class);
                shareEntity = new ShareActivityEntity();
                shareEntity.setThumb(shareInfoEntity.getShareIcon());
                shareEntity.setShareDesc(shareInfoEntity.getShareSubTitle());
                shareEntity.setUrl(shareInfoEntity.getShareUrl());
                shareEntity.setShareTitle(shareInfoEntity.getShareTitle());

                // Glide delivers the bitmap later on the callback, so shareBitmap is only set once
                // onResourceReady runs.
                Glide.with(StarActivityWebviewActivity.this)
                        .asBitmap()    //强制Glide返回一个Bitmap对象
                        .load(shareInfoEntity.getShareIcon())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Log.e("cx", "bitimap请求成功");
                                shareBitmap = resource;
                            }
                        });
                ShareHelper.getInstance(StarActivityWebviewActivity.this)
                        .setCallback(StarActivityWebviewActivity.this).show(StarActivityWebviewActivity.this, false);
            }
        });
        // Parses house_id from the payload and opens the detail screen; the page's response
        // callback is not invoked.
        webview.registerHandler("go_native_house_detail", new WVJBWebView.MessageHandler() {
            @Override
            public void handle(Object o, WVJBWebView.ResponseCallback responseCallback) {
                Log.e("cx", "楼盘ID: " + o.toString());
                HouseIdEntity houseIdEntity = new Gson().fromJson(o.toString(), HouseIdEntity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString(IntentKeys.HOUSE_ID, houseIdEntity.getHouse_id());
                openActivityWithExtras(HouseDetailsV4Activity.class, mBundle);
            }
        });
        // The intention form opens only for a logged-in user; otherwise the login screen opens and
        // the prepared bundle is discarded.
        webview.registerHandler("go_native_inte_registe", new WVJBWebView.MessageHandler() {
            @Override
            public void handle(Object o, WVJBWebView.ResponseCallback responseCallback) {
                Log.e("cx", "意向表信息: " + o.toString());
                IntentionEntity houseIdEntity = new Gson().fromJson(o.toString(), IntentionEntity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString(IntentKeys.HOUSE_ID, houseIdEntity.getHouse_id());
                mBundle.putString(IntentKeys.HOUSE_NAME, houseIdEntity.getHouse_name());
                if (isLoggedIn()) {


                    openActivityWithExtras(RecordIntentionInfoActivity.class, mBundle);
                } else {
                    openActivity(LoginActivity.class);
                }

            }
        });


    }


    /**
     * Reports load progress and turns page file-input requests into the gallery picker.
     */
    private class FileChooserChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            progressbarWebview.setProgress(newProgress);
            // The bar hides at 100 and shows for any other value, so each new load shows it again.
            if (newProgress == 100) {
                progressbarWebview.setVisibility(View.GONE);
            } else {
                progressbarWebview.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean onShowFileChooser
        (WebView webView, ValueCallback<Uri[]> filePathCallback,
         WebChromeClient.FileChooserParams fileChooserParams) {
            // Answers an earlier request with null so the page is not left waiting before the new
            // callback replaces it.
            if (StarActivityWebviewActivity.this.filePathCallback != null) {

                StarActivityWebviewActivity.this.filePathCallback.onReceiveValue(null);

            }

            StarActivityWebviewActivity.this.filePathCallback = filePathCallback;
            launchImagePickerFor();
            // Returning true tells WebView that the app will deliver the result through
            // filePathCallback.
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            uploadMessage = valueCallback;
            launchImagePickerFor();
        }

        public void openFileChooser(ValueCallback valueCallback,
                                    String acceptType) {
            uploadMessage = valueCallback;
            launchImagePickerFor();
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback,
                                    String acceptType, String capture) {
            uploadMessage = valueCallback;
            launchImagePickerFor();
        }
    }

    /**
     * Opens the system gallery with request code 1024, which onActivityResult matches to deliver
     * the chosen image.
     */
    private void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 1024);
    }

    /**
     * Clearing isStarMode makes the share callbacks use shareEntity from the intercepted URL, and
     * it stays cleared for the rest of this activity's life.
     */
    private void showShareChooser() {
       isStarMode = false;
        ShareHelper.getInstance(this)
                .setCallback(this)
                .show(this, true);
    }

    private void launchImagePickerFor() {
        openImagePicker();
    }

    /**
     * Does nothing and leaves the dialog open while shareBitmap is still null.
     */
    private void shareImageToWechatSession(Dialog dialog, View view) {
        if (shareBitmap != null) {
            sendImageToWechat(true, shareBitmap);
            dialog.dismiss();
        }
    }

    private void shareImageToWechatTimeline(Dialog dialog, View view) {
        if (shareBitmap != null) {
            sendImageToWechat(false, shareBitmap);
            dialog.dismiss();
        }
    }

    /**
     * Needs localImagePath, which loadLocalImage sets; until the ApiClient callback runs, a tap
     * does nothing.
     */
    private void shareLocalImageToQQ(Dialog dialog, View view) {
        if (localImagePath != null) {
            Bundle params = new Bundle();
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl",
                    localImagePath);
            LSAppIntializer.qqApi.shareToQQ(StarActivityWebviewActivity.this, params, new ShareCallbackListener());
            dialog.dismiss();
        }
    }

    private void shareLocalImageToQzone(Dialog dialog, View view) {
        if (localImagePath != null) {
            Bundle params = new Bundle();
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl",
                    localImagePath);
            LSAppIntializer.qqApi.shareToQzone(StarActivityWebviewActivity.this, params, new ShareCallbackListener());
            dialog.dismiss();

        }
    }

    /**
     * Combines the current shareEntity title and URL with shareBitmap into a Weibo message.
     */
    private void shareCardToWeibo(Dialog dialog, View view) {
        if (shareBitmap != null) {
            LSAppIntializer.weiboApi.shareMessage(this,buildWeiboBitmapMessage(shareEntity.getShareTitle(),shareEntity.getUrl(),shareBitmap),false);
            dialog.dismiss();
        }
    }

    /**
     * A true flag sends to a WeChat chat session and false sends to the timeline. The thumbnail is
     * a 120x120 scaled copy encoded as PNG bytes, and the activity finishes one second after the
     * request is sent.
     */
    private void sendImageToWechat(boolean flag, Bitmap bitmap) {

        // 1.创建WXImageObject对象，填充图片的字节数据

        WXImageObject imageObject = new WXImageObject(bitmap);

        // 2.创建WXMediaMessage对象

        WXMediaMessage mediaMessage = new WXMediaMessage();

        mediaMessage.mediaObject = imageObject;

        // 3.设置缩略图

        mediaMessage.thumbData = BitmapUtils.bitmapToPngBytes(Bitmap.createScaledBitmap(bitmap, 120, 120, true), true);

        // 4.创建Req

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        req.transaction = getWxTransaction();

        req.message = mediaMessage;

        req.scene = flag ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        // 5.调用api接口发送数据到微信

        LSAppIntializer.wxApi.sendReq(req);
        // new Handler() binds to the calling thread's looper; here that is the main thread, since
        // this runs from a click listener.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StarActivityWebviewActivity.this.finish();

            }
        }, 1000);


    }


    /**
     * Keeps a stack of started URLs and rewrites or intercepts navigation. pageLoading is true
     * from onPageStarted until onPageFinished. If page B starts while page A is still loading, A
     * is popped into pendingUrl and B is pushed. A later start of the same URL that is already on
     * top then pushes A back.
     */
    private class HistoryWebViewClient extends WebViewClient {
        private final Stack<String> urlHistory = new Stack<String>();
        private boolean pageLoading = false;
        private String pendingUrl;

        /**
         * Returns null on an empty stack; because equalsIgnoreCase(null) is false, the first URL
         * is always pushed.
         */
        private synchronized String peekUrl() {
            return urlHistory.size() > 0 ? urlHistory.peek() : null;
        }

        /**
         * Skips empty URLs and URLs equal (ignoring case) to the top; in that case it restores a
         * pending URL, if there is one, and clears it.
         */
        private void pushUrl(String value) {
            if (!TextUtils.isEmpty(value) && !value.equalsIgnoreCase(peekUrl())) {
                urlHistory.push(value);
            } else if (!TextUtils.isEmpty(pendingUrl)) {
                urlHistory.push(pendingUrl);
                pendingUrl = null;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // The toolbar title follows the title of each finished page.
            textView.setText(view.getTitle());
            if (pageLoading) {
                pageLoading = false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (pageLoading && urlHistory.size() > 0) {
                pendingUrl = urlHistory.pop();
            }
            pushUrl(url);
            Log.e("cx", "onPageStarted=" + url);
            currentUrl = url;

            pageLoading = true;

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error aborts the load instead of proceeding.
            handler.cancel();//证书校验失败时终止加载
        }

        /**
         * Decodes the URL into decodedUrl, adds uid and os to same-host links, and then matches
         * decodedUrl against the share, login and house-detail patterns. Any other URL is loaded
         * in its rewritten form, and true is always returned, so WebView never navigates by
         * itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                // UTF-8 is always supported, so decoding fails only on malformed escapes, which
                // throw IllegalArgumentException instead.
                decodedUrl = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            Log.e("cx", "转义后的url=" + decodedUrl);
            view.getHitTestResult();
            StringBuilder stringBuilder = new StringBuilder(url);
            if (!stringBuilder.toString().contains("?share=") && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(startUrl).getHost())) {
                if (stringBuilder.toString().contains("?")) {

                    stringBuilder.append("&uid=").append(getUid()).append("&os=android");
                } else {
                    stringBuilder.append("?uid=").append(getUid()).append("&os=android");

                }

            }
            Bundle mBundle = new Bundle();

            Log.e("cx", "builder=" + stringBuilder.toString());
            // The payload is the JSON after "share=" up to the end of the decoded URL; the offset
            // of 6 is the length of "share=". An empty payload is swallowed without opening the
            // dialog.
            if (decodedUrl.contains("share=")) {
                Log.e("cx", "分享");

                int index = decodedUrl.indexOf("share=");
                String shareStr = decodedUrl.substring(index + 6);
                if (shareStr.length() > 0) {
                    Gson gson = new Gson();
                    shareEntity = gson.fromJson(shareStr, ShareActivityEntity.class);


                    showShareChooser();
                }
                return true;

            } else if (decodedUrl.contains("openapplogin/")) {

                // Passes true under SOURCE so the login screen knows it was opened from this page.
                mBundle.putBoolean(IntentKeys.SOURCE, true);
                openActivityWithExtras(LoginActivity.class, mBundle);

                return true;
            } else if (decodedUrl.contains("openhousedetail/?house_id=")) {
                int index = decodedUrl.indexOf("=");
                String houseId = decodedUrl.substring(index + 1);
                if (houseId.length() > 0) {
                    mBundle.putString(IntentKeys.HOUSE_ID, houseId);

                    openActivityWithExtras(HouseDetailsV4Activity.class, mBundle);
                }


                return true;
            }

            view.loadUrl(stringBuilder.toString());

            return true;
        }


    }

    /**
     * Turns QQ share results into toasts.
     */
    private class ShareCallbackListener implements IUiListener {
        @Override
        public void onWarning(int shareCode) {
        }

        @Override
        public void onComplete(Object obj) {
            showToast("分享成功");
        }

        @Override
        public void onCancel() {
            ToastUtils.showShortToast(StarActivityWebviewActivity.this, "取消分享");
        }

        @Override
        public void onError(com.tencent.tauth.UiError e) {
            // Error code, message and detail are joined without separators.
            ToastUtils.showShortToast(StarActivityWebviewActivity.this, e.errorCode + e.errorMessage + e.errorDetail);
        }
    }


    /**
     * reject opens the main screen when sourceTag is non-empty and then finishes; refresh reloads
     * currentUrl; share asks the page for its share data. The method always returns false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.reject:
                if (sourceTag != null && !sourceTag.equals("")) {
                    openActivity(NewMainActivity.class);
                }
                finish();
                break;
            case R.id.refresh:
                webview.loadUrl(currentUrl);
                break;
            case R.id.share:
                webview.callHandler("get_share_info", null, new WVJBWebView.ResponseCallback() {
                                     @Override
                                     public void onResult(Object data) {
                                         Log.e("cx", "主动分享信息: " + data.toString());
                                         HeadShareInfoEntity shareInfoEntity = new Gson().fromJson(data.toString(), HeadShareInfoEntity.class);
                                         shareEntity = new ShareActivityEntity();
                                         shareEntity.setThumb(shareInfoEntity.getShareImg());
                                         shareEntity.setShareDesc(shareInfoEntity.getShareDesc());
                                         // The shared URL is the page currently shown, not a URL
                                         // from the page's data.
                                         shareEntity.setUrl(currentUrl);
                                         shareEntity.setShareTitle(shareInfoEntity.getShareTitle());
                                         ShareHelper.getInstance(StarActivityWebviewActivity.this)
                                                 .setCallback(StarActivityWebviewActivity.this)
                                                 .show(StarActivityWebviewActivity.this, false);
                                     }
                                 }
                );

                break;
        }
        return false;
    }


    /**
     * Clearing before inflating keeps the menu items from being added again on each prepare.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.clear();
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return super.onPrepareOptionsMenu(menu);
    }


    /**
     * The fourth argument is false for a chat session and true in shareToWeChatTimeline; a null
     * shareEntity means nothing is sent.
     */
    @Override
    public void shareToWeChatSession() {

        if (isStarMode) {

            LSAppIntializer.wxApi.sendReq(buildWxWebpageReq(defaultShareUrl, defaultShareTitle, defaultShareDesc, false, false));
        } else {
            if (shareEntity != null)
                LSAppIntializer.wxApi.sendReq(buildWxWebpageReq(shareEntity.getUrl(), shareEntity.getShareTitle(), shareEntity.getShareDesc(), false, false));

        }

    }

    /**
     * Shares title and URL as text; outside star mode nothing happens without shareEntity.
     */
    @Override
    public void shareToWeibo() {
        if (isStarMode) {
            LSAppIntializer.weiboApi.shareMessage(this, buildWeiboTextMessage(defaultShareTitle,defaultShareUrl), false);
        } else {
            if (shareEntity != null)
                LSAppIntializer.weiboApi.shareMessage(this, buildWeiboTextMessage(shareEntity.getShareTitle(),shareEntity.getUrl()), false);
        }
    }

    @Override
    public void shareToWeChatTimeline() {
        if (isStarMode) {
            LSAppIntializer.wxApi.sendReq(buildWxWebpageReq(defaultShareUrl, defaultShareTitle, defaultShareDesc, true, false));

        } else {
            if (shareEntity != null)
                LSAppIntializer.wxApi.sendReq(buildWxWebpageReq(shareEntity.getUrl(), shareEntity.getShareTitle(), shareEntity.getShareDesc(), true, false));

        }
    }

    /**
     * In star mode the QQ bundle uses the default title and URL, otherwise the shareEntity fields.
     */
    @Override
    public void shareToQQ() {
        if (isStarMode) {
            LSAppIntializer.qqApi.shareToQQ(StarActivityWebviewActivity.this, buildQqImageBundle(defaultShareTitle, defaultShareUrl), new ShareCallbackListener());
        } else {
            if (shareEntity != null)
                LSAppIntializer.qqApi.shareToQQ(StarActivityWebviewActivity.this, buildQqImageBundle(shareEntity.getShareTitle(), shareEntity.getUrl()), new ShareCallbackListener());
        }


    }

    /**
     * Weibo share errors produce no feedback.
     */
    @Override
    public void onError(UiError uiError) {

    }

    /**
     * Uses qqApi.shareToQQ with the bundle from buildQqLocalImageListBundle.
     */
    @Override
    public void shareToQzone() {
        if (isStarMode) {
            LSAppIntializer.qqApi.shareToQQ(StarActivityWebviewActivity.this, buildQqLocalImageListBundle(defaultShareTitle, defaultShareUrl), new ShareCallbackListener());
        } else {
            if (shareEntity != null)
                LSAppIntializer.qqApi.shareToQQ(StarActivityWebviewActivity.this, buildQqLocalImageListBundle(shareEntity.getShareTitle(), shareEntity.getUrl()), new ShareCallbackListener());
        }
    }

    /**
     * Requires shareEntity to be non-null and shows a toast when it has no poster. Otherwise it
     * opens a full-screen dialog, displays the poster with Glide and requests a local copy whose
     * path arrives in loadLocalImage. Each share button then acts only once its bitmap or path has
     * arrived.
     */
    @Override
    public void showSharePoster() {
        Dialog dialog;

        if (shareEntity.getPoster() == null || shareEntity.getPoster().length() <= 0) {
            showToast("暂无图片");
            return;

        } else {


            dialog = new Dialog(this, R.style.share_dialog_style);
            View confirmView = LayoutInflater.from(this).inflate(R.layout.layout_poster, null);
            dialog.setContentView(confirmView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.DraftDialog);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0; // 新位置X坐标
            // Places the window's y offset at the display height, with the window sized to match
            // the parent.
            lp.y = this.getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT; // 高度
            dialog.onWindowAttributesChanged(lp);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

            ImageView bookTypeImageViewDialog = confirmView.findViewById(R.id.poster_image_save);
            //加载海报
            Glide.with(this).load(shareEntity.getPoster()).into(bookTypeImageViewDialog);
            /**
             * 保存海报图片至本地
             */
            ApiClient.getInstance(this)
                    .fetchMessage(shareEntity.getPoster(), url -> loadLocalImage(url));

            TextView wechatFriend = confirmView.findViewById(R.id.text_wechat_friend);
            TextView wechatTimeLine = confirmView.findViewById(R.id.text_wechat_time_line);
            TextView shareQQ = confirmView.findViewById(R.id.text_qq);
            TextView shareQzone = confirmView.findViewById(R.id.text_qzone);
            TextView shareWeibo = confirmView.findViewById(R.id.text_weibo);

            TextView dismiss = confirmView.findViewById(R.id.text_sale_end);

            ConstraintLayout constraintLayout = confirmView.findViewById(R.id.image_corner);

            constraintLayout.setOnClickListener((view) -> dismissOnBackgroundClick(dialog, view));
            dismiss.setOnClickListener((view) -> dismissOnCloseClick(dialog, view));
            wechatFriend.setOnClickListener((view) -> shareImageToWechatSession(dialog, view));

            wechatTimeLine.setOnClickListener((view) -> shareImageToWechatTimeline(dialog, view));

            shareQQ.setOnClickListener((view) -> shareLocalImageToQQ(dialog, view));
            shareQzone.setOnClickListener((view) -> shareLocalImageToQzone(dialog, view));
            shareWeibo.setOnClickListener((view) -> shareCardToWeibo(dialog, view));

        }


    }

    /**
     * Tapping the background area closes the poster dialog.
     */
    private static void dismissOnBackgroundClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The close text also just dismisses the dialog.
     */
    private static void dismissOnCloseClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Set from the intent in initWebView; shouldOverrideUrlLoading compares its host with each
     * link's host.
     */
    String startUrl;

    /**
     * Rewritten on each intercepted navigation; if decoding throws, the previous value is reused.
     */
    String decodedUrl;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        LSAppIntializer.weiboApi.doResultIntent(intent,this);
        if (requestCode == 1024) {
            if (resultCode == RESULT_OK && intent != null) {
                Uri uri = intent.getData();
                if (uri != null) {
                    String imagePath = FileUtils.getPath(this, uri);
                    if (!TextUtils.isEmpty(imagePath)) {
                        if (filePathCallback != null) {
                            String url = intent.getDataString();
                            Uri[] results = null;
                            if (url != null) {
                                results = new Uri[]{Uri.parse(url)};
                            }
                            filePathCallback.onReceiveValue(results);
                            filePathCallback = null;
                        } else {
                            Uri pickerUri = Uri.parse("file://" + imagePath);
                            uploadMessage.onReceiveValue(pickerUri);
                            uploadMessage = null;
                        }
                        return;
                    }
                }
            }
            // Reached on cancel, missing data or an unresolvable path, so the page's file input is
            // always released.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        } else if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, intent, new ShareCallbackListener());
        }


    }

    /**
     * 记录本地海报图片路径并解码为分享用的位图
     *
     * @param localImagePath
     */
    private void loadLocalImage(String localImagePath) {
        // BitmapFactory.decodeFile returns null for a file it cannot decode, which disables the
        // bitmap-based poster shares.
        this.localImagePath = localImagePath;
        shareBitmap = BitmapFactory.decodeFile(localImagePath);
        Log.e("cx", "图片地址=" + this.localImagePath);
    }

    /**
     * Steps back through web history first. At the first page it opens the main screen only when
     * the source is "AdActivity", before closing.
     */
    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            if (sourceTag != null && sourceTag.equals("AdActivity")) {
                openActivity(NewMainActivity.class);
            }

            super.onBackPressed();
        }


    }


    /**
     * Copies the shareEntity URL to the clipboard; shareEntity must be non-null here.
     */
    @Override
    public void copyLink() {
        String url = shareEntity.getUrl();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        //创建一个新的文本clip对象
        ClipData clip = ClipData.newPlainText("复制链接", url);
        //把clip对象放在剪贴板中
        clipboard.setPrimaryClip(clip);
        showToast("复制成功");
    }


    /**
     * Weibo share callbacks report through toasts.
     */
    @Override
    public void onComplete() {
        showToast("分享成功");
    }

    @Override
    public void onCancel() {
        showToast("取消分享");
    }

    /**
     * Stops and destroys the WebView, and unregisters from EventBus to balance the registration in
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        if (webview != null) {
            webview.stopLoading();
            webview.destroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMassage event) {


        if (event.getCode() == 1025) {
            Log.e("cx", "webview=" + event.getId());

            String url = currentUrl + (currentUrl.contains("?") ? "&uid=" : "?uid=") + event.getId();

            webview.loadUrl(url);

            JSONObject jsonString = new JSONObject();
            try {
                jsonString.put("ucenter_id", event.getId());


                // Sends the id to the page as ucenter_id through the go_native_login handler;
                // JSONObject.put throws JSONException only for invalid values.
                webview.callHandler("go_native_login", jsonString, new WVJBWebView.ResponseCallback() {
                    @Override
                    public void onResult(Object data) {
                        Log.e("cx", "登陆成功后给h5发消息");
                    }
                });
            } catch (
                    JSONException e) {
                e.printStackTrace();
            }

        }

    }

}
