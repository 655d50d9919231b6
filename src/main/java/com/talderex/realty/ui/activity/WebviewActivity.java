/*
 * Hosts a web page in a bridged WebView and connects it to native screens, login, WeChat binding
 * and social sharing. The page calls named handlers registered in initWebView, and the activity
 * calls the page back through callHandler for share info and login. Share data lives in
 * shareEntity, shareBitmap and imagePath, which the page, the toolbar and the poster dialog fill
 * in, and which the ShareHelper callbacks such as shareToQQ and shareToWeChatSession read when a
 * target is tapped. WeChat binding runs as a callback chain: auth request, EventBus event 1024,
 * user info, avatar upload through an upload token, then registration, then a page reload.
 * UrlHistoryClient rewrites in-app links to carry the user id and routes special links to native
 * screens.
 */
package com.talderex.realty.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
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
import com.talderex.realty.entity.LoginInfoEntity;
import com.talderex.realty.entity.QiniuTokenEntity;
import com.talderex.realty.entity.ShareActivityEntity;
import com.talderex.realty.entity.ShareInfoEntity;
import com.talderex.realty.entity.WeboUserInfoEntity;
import com.talderex.realty.entity.WechatUserInfo;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse.RecordIntentionInfoActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.weekShow.WeekShowActivity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.utils.BitmapUtils;
import com.talderex.realty.utils.FileUtils;
import com.talderex.realty.utils.ShareHelper;
import com.talderex.realty.utils.ToastUtils;
import com.talderex.realty.utils.UploadManager;
import com.talderex.realty.utils.WVJBWebView;
import com.google.gson.Gson;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Stack;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.auth.RegisterPresenter;
import app.auth.RegisterPresenterImpl;
import app.auth.RegisterView;

import api.ApiService;

import constants.IntentKeys;
import api.ApiClient;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.common.FixedZone;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.IUiListener;

/**
 * Implements the share-sheet, presenter, upload and Weibo callbacks itself, so the callbacks below
 * are invoked by ShareHelper, the presenter, UploadManager and the Weibo SDK rather than by this
 * class.
 */
public class WebviewActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, ShareHelper.PermissionCallback, RegisterView, UploadManager.UploadCallback, WbShareCallback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WVJBWebView webview;
    @BindView(R.id.progressbar_webview)
    ProgressBar progressbarWebview;
    @BindView(R.id.textView)
    TextView textView;
    /**
     * Written by shouldOverrideUrlLoading on every intercepted link; if decoding throws, it keeps
     * the previous link's value.
     */
    String decodedUrl;
    /**
     * Local file path of the share image. It is filled from the downloaded share icon when
     * needShare is set, or from the downloaded poster, and is used as the QQ local image and as
     * the WeChat thumbnail source.
     */
    private String imagePath;
    /**
     * Directory chosen in initWebView according to the SDK level.
     */
    private String picturePath;
    private String shareIcon;
    private String shareTitle;
    private String shareDesc;
    private int shareMode = 1;
    private WechatUserInfo wechatUser;
    private RegisterPresenter presenter;
    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> uploadCallback;
    private ArrayList<String> selectedImages = new ArrayList<>();
    private String[] pickerOptions = {"拍摄", "相册"};
    private UrlHistoryClient webViewClient;
    /**
     * Origin tag from the launching intent; "AdActivity" or any non-empty value makes back
     * navigation reopen the main screen.
     */
    private String sourceTag = "test";
    /**
     * URL of the most recently started page, set in onPageStarted; refresh, the toolbar share and
     * the post-login reload all use it.
     */
    private String baseUrl = "";
    /**
     * Selects the fixed default title, description and URL in the share methods; showShareSheet
     * resets it to false.
     */
    private boolean customShare = false;
    /**
     * When true, the share methods use the title, icon and description passed in the intent
     * instead of shareEntity.
     */
    private boolean needShare = false;
    private String defaultShareTitle = "示例星选第二季—2019年度星选楼盘大奖评比";
    private String defaultShareDesc = "快来为你最喜爱的星选楼盘打榜助力！";
    private String defaultShareUrl = "http://advisory.realty.example/Star/index/index";

    /**
     * Files queued for the upload that onQiniuToken starts; onSmsCodeSent replaces the contents
     * with one entry.
     */
    ArrayList<String> pendingImages = new ArrayList<>();
    /**
     * Current share target. It is rebuilt by the go_native_share handler, the toolbar share reply
     * and a "?share=" link, and its title follows each finished page.
     */
    ShareActivityEntity shareEntity;
    /**
     * Loaded asynchronously by Glide or decoded from the poster file; image shares to WeChat and
     * Weibo do nothing while it is null.
     */
    Bitmap shareBitmap = null;
    private Bitmap thumbBitmap = null;

    /**
     * Starts the avatar step of WeChat binding. The spinner opened here is closed in
     * onRegisterResult.
     */
    private void uploadHeadImage(String path) {
        showLoadingDialog();
        presenter.requestSmsCode(path, "");
    }

    /**
     * Sets up storage paths, share state, WebView settings, the first page load and all
     * page-to-native handlers; onCreate calls it after ButterKnife has bound the views it uses.
     */
    private void initWebView() {

        // Before Android 10 pictures go to shared external storage; from Android 10 on they go to
        // the app-private files directory.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            picturePath = Environment.getExternalStorageDirectory() + "/realty/picture/";
        } else {
            picturePath = getFilesDir().getAbsolutePath() + "/picture/";
            Log.e("cx", "newPath=" + picturePath);
        }
        File picture = new File(picturePath);
        // Any existing entry at the picture path is removed so each session starts without old
        // files.
        if (picture.exists()) {
            picture.delete();
        }
        ShareHelper.getInstance(this).setCallback(this);
        // The presenter reports back to this activity through the RegisterView callbacks.
        presenter = new RegisterPresenterImpl(ApiClient.getInstance(getApplicationContext()), this);

        String url = getIntentString(IntentKeys.URL);
        String titleWeb = getIntentString(IntentKeys.NAME);
        sourceTag = getIntentString(IntentKeys.SOURCE);
        needShare = getIntentBoolean(IntentKeys.NEED_SHARE);
        Log.e("cx","isNeedShare="+needShare);
        // When the intent asks for a custom share, the icon is downloaded first so its local path
        // can become imagePath for the QQ share and the WeChat thumbnail.
        if (needShare) {
            shareIcon = getIntentString(IntentKeys.SHARE_ICON);
            shareDesc = getIntentString(IntentKeys.SHARE_DESC);
            shareTitle = getIntentString(IntentKeys.SHARE_TITLE);
            ApiClient.getInstance(this).fetchMessage(shareIcon, path -> {
                setImagePath(path);
            });
        } else {
            shareEntity = new ShareActivityEntity();
            shareEntity.setThumb("");
            shareEntity.setShareDesc("");
            shareEntity.setUrl(url);
            shareEntity.setShareTitle(titleWeb);
        }
        if (titleWeb != null) {
            textView.setText(titleWeb);
        }

        WebSettings webSettings = webview.getSettings();
        webViewClient = new UrlHistoryClient();
        // JavaScript must be enabled for the bridge handlers registered below and for the page's
        // own scripts.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webview.setWebChromeClient(new WebviewChromeClient());
        webview.setWebViewClient(webViewClient);
        Log.e("cx", url);
        // Pages whose URL contains "star/" or "Star/" get the user id and platform appended. For
        // example, a URL ending "Star/index" becomes "Star/index?uid=<uid>&os=android", and one
        // already holding "?a=1" gets "&uid=<uid>&os=android".
        StringBuilder stringBuilder = new StringBuilder(url);
        if (url.contains("star/") || url.contains("Star/")) {
            if (stringBuilder.toString().contains("?")) {
                stringBuilder.append("&uid=");
                stringBuilder.append(getUid());
                stringBuilder.append("&os=android");
            } else {
                stringBuilder.append("?uid=");
                stringBuilder.append(getUid());
                stringBuilder.append("&os=android");
            }
        }

        webview.loadUrl(stringBuilder.toString());


        // The page title is usually not known yet at this point; onPageFinished replaces the share
        // title once each page has loaded.
        shareEntity = new ShareActivityEntity();
        shareEntity.setThumb("");
        shareEntity.setShareDesc("");
        shareEntity.setUrl(url);
        shareEntity.setShareTitle(webview.getTitle());

        // Page-driven share: the JSON payload is echoed back to the page, converted into
        // shareEntity, its icon is loaded into shareBitmap in the background, and the share sheet
        // opens without waiting for the image.
        webview.registerHandler("go_native_share", new WVJBWebView.MessageHandler() {
            @Override
            public void handle(Object data, WVJBWebView.ResponseCallback callback) {
                Log.e("cx", "分享信息: " + data.toString());
                callback.onResult(data);
                Gson gson = new Gson();
                ShareInfoEntity shareInfoEntity = gson.fromJson(data.toString(), ShareInfoEntity.class);
                shareEntity = new ShareActivityEntity();
                shareEntity.setThumb(shareInfoEntity.getShareIcon());
                shareEntity.setShareDesc(shareInfoEntity.getShareSubTitle());
                shareEntity.setUrl(shareInfoEntity.getShareUrl());
                shareEntity.setShareTitle(shareInfoEntity.getShareTitle());
                Glide.with(WebviewActivity.this).asBitmap().load(shareInfoEntity.getShareIcon())
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Log.e("cx", "bitimap请求成功");
                                shareBitmap = resource;
                            }
                        });
                ShareHelper.getInstance(WebviewActivity.this).setCallback(WebviewActivity.this).show(WebviewActivity.this, false);
            }
        });

        // Opens the native house detail screen for the house_id in the JSON payload.
        webview.registerHandler("go_native_house_detail", new WVJBWebView.MessageHandler() {
            @Override
            public void handle(Object data, WVJBWebView.ResponseCallback callback) {
                Log.e("cx", "楼盘ID: " + data.toString());
                Gson gson = new Gson();
                HouseIdEntity houseEntity = gson.fromJson(data.toString(), HouseIdEntity.class);
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.HOUSE_ID, houseEntity.getHouse_id());
                openActivityWithExtras(HouseDetailsV4Activity.class, bundle);
            }
        });

        // Opens the intention form with the house id and name, or the login screen when no user is
        // logged in.
        webview.registerHandler("go_native_inte_registe", new WVJBWebView.MessageHandler() {
            @Override
            public void handle(Object data, WVJBWebView.ResponseCallback callback) {
                Log.e("cx", "意向表信息: " + data.toString());
                Gson gson = new Gson();
                IntentionEntity intentionEntity = gson.fromJson(data.toString(), IntentionEntity.class);
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.HOUSE_ID, intentionEntity.getHouse_id());
                bundle.putString(IntentKeys.NAME, intentionEntity.getHouse_name());
                if (isLoggedIn()) {
                    openActivityWithExtras(RecordIntentionInfoActivity.class, bundle);
                } else {
                    openActivity(LoginActivity.class);
                }
            }
        });

        // Answers the page with the current user id via the response callback.
        webview.registerHandler("get_userID", new WVJBWebView.MessageHandler() {
            @Override
            public void handle(Object data, WVJBWebView.ResponseCallback callback) {
                Log.e("cx", "userID信息=" + data.toString());
                callback.onResult(getUid());
            }
        });

        webview.registerHandler("go_native_login", new WVJBWebView.MessageHandler() {
            @Override
            public void handle(Object data, WVJBWebView.ResponseCallback callback) {
                Log.e("cx", "go_native_login=" + data.toString());
                openActivity(LoginActivity.class);
            }
        });

        // Requires WeChat to be installed; it puts a fixed text on the clipboard, then opens
        // WeChat so the user can paste it there.
        webview.registerHandler("go_wechat", new WVJBWebView.MessageHandler() {
            @Override
            public void handle(Object data, WVJBWebView.ResponseCallback callback) {
                boolean flag = LSAppIntializer.wxApi.isWXAppInstalled();
                if (!flag) {
                    showToast("您还未安装微信客户端");
                    return;
                }
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData clipData = ClipData.newPlainText("复制文本", "示例媒体");
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(clipData);
                LSAppIntializer.wxApi.openWXApp();
            }
        });

        // Starts WeChat authorization for a logged-in user. The onEvent branch for code 1024
        // continues the flow with the token, openid and unionid.
        webview.registerHandler("go_bind_wechat", new WVJBWebView.MessageHandler() {
            @Override
            public void handle(Object data, WVJBWebView.ResponseCallback callback) {
                Log.e("cx","go_bind_wechat");
                if (isLoggedIn()) {
                    boolean flag = LSAppIntializer.wxApi.isWXAppInstalled();
                    if (!flag) {
                        showToast("您还未安装微信客户端");
                        return;
                    }
                    Log.e("cx","开始微信登录");
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    LSAppIntializer.wxApi.sendReq(req);
                }else {
                    openActivity(LoginActivity.class);
                }
            }
        });
        // A long press on an image offers save and share; see onImageLongClick.
        webview.setOnLongClickListener(this::onImageLongClick);
    }

    private void setImagePath(String url) {
        this.imagePath = url;
    }

    /**
     * Handles the long-press menu. Item 0 saves the image and item 1 shares it; in both cases
     * fetchMessage first turns the image URL in the hit result into a local file whose path
     * arrives as the callback value.
     */
    private void onImageMenuClick(WebView.HitTestResult result, DialogInterface dialog, int which) {
        String extra = result.getExtra();
        switch (which) {
            case 0:
                ApiClient.getInstance(this).fetchMessage(extra, new ApiService.ResultCallback<String>() {
                    @Override
                    public void onResult(String message) {
                        showToast("图片已保存到" + message);
                        // If inserting into MediaStore returns null, a media-scanner broadcast is
                        // sent for the file instead, so it can still appear in the gallery.
                        if (MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeFile(message),
                                new File(message).getName(), null) == null) {
                            // 最后通知图库更新
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.fromFile(new File(message));
                            intent.setData(uri);
                            sendBroadcast(intent);
                        }
                    }
                });

                break;
            case 1:
                ApiClient.getInstance(this).fetchMessage(extra, new ApiService.ResultCallback<String>() {
                    @Override
                    public void onResult(String message) {
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        //由文件得到uri
                        Intent share_intent = new Intent();
                        share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
                        share_intent.setType("image/jpg");//设置分享内容的类型
                        Uri uri = Uri.fromFile(new File(message));
                        share_intent.putExtra(Intent.EXTRA_STREAM, uri);//添加分享内容
                        // A new-task flag is set because the intent is started from an
                        // asynchronous callback.
                        share_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        share_intent = Intent.createChooser(share_intent, "分享");
                        startActivity(share_intent);
                    }
                });
                break;
            default:
        }
    }

    /**
     * Returns true only for image hits, which consumes the long press; for other content it
     * returns false so the WebView's default handling runs.
     */
    private boolean onImageLongClick(View v) {
        WebView.HitTestResult result = webview.getHitTestResult();
        if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            // 保存到本地的事件的对话框
            new AlertDialog.Builder(this).setItems(new String[]{"保存图片到本地", "分享图片"}, (dialog, which) -> onImageMenuClick(result, dialog, which))
                    .show();
            return true;
        }
        return false;
    }

    /**
     * Shares the poster image to Weibo only after the poster bitmap has been decoded; until then a
     * tap does nothing and the dialog stays open.
     */
    private void shareToWeibo(Dialog dialog, View view) {
        //图片加载完成后分享到微博
        if (shareBitmap != null) {
            LSAppIntializer.weiboApi.shareMessage(this, buildWeiboBitmapMessage(shareEntity.getShareTitle(), shareEntity.getUrl(), shareBitmap), false);
            dialog.dismiss();
        }
    }

    /**
     * Called with the downloaded poster's local path. It sets both imagePath and shareBitmap, so
     * one download enables the WeChat, QQ and Weibo poster buttons.
     */
    private void loadShareBitmap(String path) {
        imagePath = path;
        shareBitmap = BitmapFactory.decodeFile(imagePath);
        Log.e("cx", "图片地址=" + imagePath);

    }

    private static void closePosterDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void closeShareDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Session share of the poster; the dialog closes only if the bitmap is ready.
     */
    private void shareImageToSession(Dialog dialog, View view) {
        if (shareBitmap != null) {
            sendImageToWechat(true, shareBitmap);
            dialog.dismiss();
        }
    }

    private void shareImageToTimeline(Dialog dialog, View view) {
        if (shareBitmap != null) {
            sendImageToWechat(false, shareBitmap);
            dialog.dismiss();
        }
    }

    /**
     * QQ shares of the poster use the local file path, not the bitmap, so they depend on imagePath
     * being set.
     */
    private void shareImageToQq(Dialog dialog, View view) {
        if (imagePath != null) {

            final Bundle params = new Bundle();
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl", imagePath);

            LSAppIntializer.qqApi.shareToQQ(this, params, new ShareListener());
            dialog.dismiss();
        }
    }

    private void shareImageToQzone(Dialog dialog, View view) {
        if (imagePath != null) {
            final Bundle params = new Bundle();
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl", imagePath);

            LSAppIntializer.qqApi.shareToQzone(this, params, new ShareListener());
            dialog.dismiss();
        }
    }

    /**
     * Request code 0x400 is matched in onActivityResult, which passes the picked image to the
     * waiting file-chooser callback.
     */
    private void startGalleryPick() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickIntent, 0x400);
    }

    /**
     * Builds a WeChat image message with a 120x120 PNG thumbnail; mode true targets a chat
     * session, false the timeline.
     */
    private void sendImageToWechat(boolean mode, Bitmap bitmap) {
        //图片对象初始化
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        //设置缩略图
        msg.thumbData = BitmapUtils.bitmapToPngBytes(Bitmap.createScaledBitmap(bitmap, 120, 120, true), true);
        msg.mediaObject = imageObject;
        //初始化SendMessageToWX.Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = getWxTransaction();
        req.message = msg;
        //设置发送状态,好友或朋友圈
        req.scene = mode ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        LSAppIntializer.wxApi.sendReq(req);
        //发送图片,销毁activity
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    private void launchImagePicker() {
        startGalleryPick();
    }

    /**
     * Opens the share sheet for the shareEntity just parsed from a "?share=" link; resetting
     * customShare makes the share methods read that entity.
     */
    private void showShareSheet() {
        this.customShare = false;
        ShareHelper.getInstance(WebviewActivity.this).setCallback(WebviewActivity.this).show(WebviewActivity.this, true);
    }

    /**
     * Chooses the QQ payload in priority order: intent-provided share data, then the fixed
     * defaults, then shareEntity. With shareEntity null and neither flag set, nothing is sent.
     */
    @Override
    public void shareToQQ() {
        if (needShare) {
            LSAppIntializer.qqApi.shareToQQ(WebviewActivity.this, buildQqSummaryImageUrlBundle(textView.getText().toString(), baseUrl, shareIcon, shareDesc), new WebviewActivity.ShareListener());

        } else {
            if (this.customShare) {
                LSAppIntializer.qqApi.shareToQQ(this, buildQqImageBundle(this.defaultShareTitle, defaultShareUrl), new ShareListener());
            } else {
                if (shareEntity != null)
                    LSAppIntializer.qqApi.shareToQQ(this, buildQqImageBundle(shareEntity.getShareTitle(), shareEntity.getUrl()), new WebviewActivity.ShareListener());
            }
        }
    }

    @Override
    public void onLoginSuccess(String openid) {

    }

    /**
     * Upload result for the avatar. It registers the WeChat profile stored by onWechatUserInfo
     * together with the uploaded file's URL, so that callback must have run first.
     */
    @Override
    public void onSingleUrl(String path) {
        presenter.registerBySms(getUid(), wechatUser.getNickname(), wechatUser.getOpenid(), wechatUser.getSex() + "", UploadManager.getInstance(this).fileUrl(path), wechatUser.getUnionid(), "1");

    }

    /**
     * On success the page is reloaded so it reflects the new binding. Code 0 shows the server
     * message, while codes 9998 and 9999 produce no feedback.
     */
    @Override
    public void onRegisterResult(LoginInfoEntity entity) {
        dismissLoading();
        if (entity.isSuccess()) {
            onStringResult("绑定成功");
            webview.reload();
        } else if (entity.getCode() == 9998) {

        } else if (entity.getCode() == 9999) {

        } else if (entity.getCode() == 0) {
            onStringResult(entity.getMsg());
        }
    }

    @Override
    public void onSmsUuid(String s) {

    }

    @Override
    public void onCountdownStart() {

    }

    @Override
    public void onCountdownTick(Long seconds) {

    }

    @Override
    public void onSmsCodeExpired() {

    }

    @Override
    public void onNewUser(String s) {

    }

    /**
     * Keeps the WeChat profile for registration and starts uploading its avatar URL.
     */
    @Override
    public void onWechatUserInfo(WechatUserInfo userInfo) {
        wechatUser = userInfo;
        uploadHeadImage(userInfo.getHeadimgurl());
    }

    /**
     * Same priority as shareToQQ. The intent-provided variant uses the downloaded icon at
     * imagePath as its thumbnail.
     */
    @Override
    public void shareToWeChatSession() {
        if (needShare) {
            LSAppIntializer.wxApi.sendReq(buildWxWebpageReqWithThumb(baseUrl, shareTitle, shareIcon, false, imagePath));

        } else {
            if (this.customShare) {
                LSAppIntializer.wxApi.sendReq(buildWxWebpageReq(defaultShareUrl, defaultShareTitle, defaultShareDesc, false, false));
            } else {
                if (shareEntity != null)
                    LSAppIntializer.wxApi.sendReq(buildWxWebpageReq(shareEntity.getUrl(), shareEntity.getShareTitle(), shareEntity.getShareDesc(), false, false));
            }
        }
    }

    @Override
    public void onWeboUserInfo(WeboUserInfoEntity weboUserInfoEntity) {

    }

    /**
     * Same priority as shareToQQ, but using the image-list bundle builders.
     */
    @Override
    public void shareToQzone() {
        if (needShare) {
            LSAppIntializer.qqApi.shareToQQ(WebviewActivity.this, buildQqSummaryImageListBundle(textView.getText().toString(), baseUrl, shareIcon, shareDesc), new WebviewActivity.ShareListener());
        } else {
            if (this.customShare) {
                LSAppIntializer.qqApi.shareToQQ(this, buildQqLocalImageListBundle(this.defaultShareTitle, defaultShareUrl), new ShareListener());
            } else {
                if (shareEntity != null)
                    LSAppIntializer.qqApi.shareToQQ(this, buildQqLocalImageListBundle(shareEntity.getShareTitle(), shareEntity.getUrl()), new WebviewActivity.ShareListener());
            }
        }
    }

    /**
     * Shows the poster dialog only if shareEntity has a non-empty poster URL. Glide displays the
     * image, while a separate download fills shareBitmap and imagePath for the share buttons.
     */
    @Override
    public void showSharePoster() {
        if (shareEntity.getPoster() != null&&shareEntity.getPoster().length()>0) {

            Dialog posterDialog = new Dialog(this, R.style.dialog_sheet);
            View posterView = LayoutInflater.from(this).inflate(R.layout.poster_dialog, null);
            posterDialog.setContentView(posterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = posterDialog.getWindow();
            window.setWindowAnimations(R.style.AnimUpDown);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.x = 0;
            final int height = getWindowManager().getDefaultDisplay().getHeight();
            // The dialog window is positioned at the screen height and animated with AnimUpDown.
            layoutParams.y = height;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            posterDialog.onWindowAttributesChanged(layoutParams);
            posterDialog.setCanceledOnTouchOutside(true);
            posterDialog.show();
            ImageView mImage = posterView.findViewById(R.id.poster_image);
            Glide.with(this).load(shareEntity.getPoster()).into(mImage);

            ApiClient.getInstance(this).fetchMessage(shareEntity.getPoster(), path -> {
                loadShareBitmap(path);
            });


            TextView saveText = posterView.findViewById(R.id.saveImage);
            TextView out_pyq = posterView.findViewById(R.id.out_pyq);
            TextView out_qq = posterView.findViewById(R.id.out_qq);
            TextView out_qzone = posterView.findViewById(R.id.out_qzone);
            TextView out_wb = posterView.findViewById(R.id.out_wb);
            TextView close_text = posterView.findViewById(R.id.close_text);
            ConstraintLayout cl_root = posterView.findViewById(R.id.rl_root);
            //点击关闭Dialog
            cl_root.setOnClickListener(v -> closePosterDialog(posterDialog, v));
            close_text.setOnClickListener(v -> closeShareDialog(posterDialog, v));
            //图片分享到朋友圈
            out_pyq.setOnClickListener(v -> shareImageToTimeline(posterDialog, v));
            //图片分享到微信
            saveText.setOnClickListener(v -> shareImageToSession(posterDialog, v));
            //图片分享到QQ
            out_qq.setOnClickListener(v -> shareImageToQq(posterDialog, v));
            //图片分享到QQ空间
            out_qzone.setOnClickListener(v -> shareImageToQzone(posterDialog, v));
            //图片分享到微博
            out_wb.setOnClickListener(v -> shareToWeibo(posterDialog, v));
        }else {
            showToast("暂无图片");
        }
    }

    @Override
    public void onQiniuToken(QiniuTokenEntity entity) {
        // With a valid token, the queued files are uploaded to a fixed zone; this activity
        // receives the upload callbacks.
        if (entity.isSuccess()) {
            Configuration uploadOptions = new Configuration.Builder().zone(FixedZone.zoneNa0)
                    .build();
            UploadManager.getInstance(this.getApplicationContext()).uploadComments(pendingImages, uploadOptions, entity.getData(), this);

        }

    }

    @Override
    public void onLoginFailed() {

    }

    @Override
    public void shareToWeChatTimeline() {
        if (needShare) {
            LSAppIntializer.wxApi.sendReq(buildWxWebpageReqWithThumb(baseUrl, shareTitle, shareIcon, true, imagePath));

        } else {
            if (this.customShare) {
                LSAppIntializer.wxApi.sendReq(buildWxWebpageReq(defaultShareUrl, defaultShareTitle, defaultShareDesc, true, false));
            } else {
                if (shareEntity != null)
                    LSAppIntializer.wxApi.sendReq(buildWxWebpageReq(shareEntity.getUrl(), shareEntity.getShareTitle(), shareEntity.getShareDesc(), true, false));
            }
        }
    }

    /**
     * Copies the current shareEntity URL, which is the page URL unless a bridge handler or link
     * has replaced it.
     */
    @Override
    public void copyLink() {
        String shareUrl = shareEntity.getUrl();
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("复制链接", shareUrl);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        showToast("复制成功");

    }

    /**
     * The value delivered here becomes the single queued upload item before an upload token is
     * requested under the "ucenter" key; onQiniuToken starts the upload.
     */
    @Override
    public void onSmsCodeSent(String code) {
        pendingImages.clear();
        pendingImages.add(code);
        presenter.fetchQiniuToken("ucenter");
    }

    @Override
    public void onPhoneBound(String s) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first offered to the Weibo SDK so it can finish a pending Weibo share.
        LSAppIntializer.weiboApi.doResultIntent(data, this);
        switch (requestCode) {
            case 0x400:
                if (resultCode == RESULT_OK && data != null) {
                    Uri currentUri = data.getData();
                    if (currentUri != null) {
                        String path = FileUtils.getPath(this, currentUri);
                        if (!TextUtils.isEmpty(path)) {
                            if (filePathCallback != null) {
                                String dataString = data.getDataString();
                                Uri[] results = dataString != null ? new Uri[]{Uri.parse(dataString)} : null;
                                filePathCallback.onReceiveValue(results);
                                filePathCallback = null;
                            } else {
                                Uri uri = Uri.parse("file://" + path);
                                uploadCallback.onReceiveValue(uri);
                                uploadCallback = null;
                            }
                            break;
                        }
                    }
                }
                // Cancelled or unresolvable picks still answer the pending callback with null;
                // otherwise the page's file input would not receive a result for this pick.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                } else if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(null);
                    uploadCallback = null;
                }
                break;
            // These request codes are passed to the Tencent SDK, which reports through
            // ShareListener.
            case 11101:
            case 10102:
                Tencent.onActivityResultData(requestCode, resultCode, data, new ShareListener());
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history and leaves the screen only when there is none left.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            if (sourceTag != null && sourceTag.equals("AdActivity")) {
                openActivity(NewMainActivity.class);
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onCancel() {
        onStringResult("取消分享");
    }

    @Override
    public void onComplete() {
        onStringResult("分享成功");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds the views, and binding must come before
        // initWebView, which uses textView and webview.
        setContentView(R.layout.activity_webview);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        //初始化toolbar
        initToolbar(toolbar, "");
        //初始化WebView
        initWebView();

        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped and destroyed with the activity; the EventBus registration from
        // onCreate is removed as well.
        if (null != webview) {
            webview.stopLoading();
            webview.destroy();
        }
        EventBus.getDefault().unregister(this);
        ApiClient.getInstance(this).notifyData(this);
        super.onDestroy();
    }

    @Override
    public void onError(UiError uiError) {

    }

    /**
     * Code 1025 reloads the last page with the new user id appended and tells the page through
     * go_native_login; code 1024 carries WeChat auth data to the presenter. For example, a baseUrl
     * of "page?a=1" and id 7 loads "page?a=1&uid=7".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMassage eventMassage) {
        if (eventMassage.getCode() == 1025) {
            Log.e("cx", "webview=" + eventMassage.getId());
            String loginUrl = baseUrl + (baseUrl.contains("?") ? "&" : "?") + "uid=" + eventMassage.getId();
            webview.loadUrl(loginUrl);
            JSONObject loginObject = new JSONObject();
            try {
                loginObject.put("ucenter_id", eventMassage.getId());
                webview.callHandler("go_native_login", loginObject, new WVJBWebView.ResponseCallback() {
                    @Override
                    public void onResult(Object data) {
                        Log.e("cx", "登陆成功后给h5发消息");
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (eventMassage.getCode() == 1024) {
            Log.e("cx", " eventMassage.getUnionid()=" + eventMassage.getUnionid());
            presenter.loginWechat(eventMassage.getAccess_token(), eventMassage.getOpenid(), eventMassage.getUnionid());
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Refresh reloads baseUrl, the last started URL. Back reopens the main screen for any
        // non-empty source tag. Returning false lets other menu handling run.
        switch (menuItem.getItemId()) {
            case R.id.refresh:
                webview.loadUrl(baseUrl);
                break;
            case R.id.share:
                // The page is asked for share info asynchronously while the sheet opens at once. A
                // reply only changes the share if it arrives before a target is tapped, and an
                // empty reply leaves shareEntity unchanged.
                if (!needShare) {
                    webview.callHandler("get_share_info", null, new WVJBWebView.ResponseCallback() {
                        @Override
                        public void onResult(Object data) {
                            Log.e("cx", "主动分享信息: " + data.toString());
                            if (data.toString().length() > 0) {
                                Gson gson = new Gson();
                                HeadShareInfoEntity headInfo = gson.fromJson(data.toString(), HeadShareInfoEntity.class);
                                shareEntity = new ShareActivityEntity();
                                shareEntity.setThumb(headInfo.getShareImg());
                                shareEntity.setShareDesc(headInfo.getShareDesc());
                                shareEntity.setUrl(baseUrl);
                                shareEntity.setShareTitle(headInfo.getShareTitle());
                            }
                        }
                    });
                }
                ShareHelper.getInstance(WebviewActivity.this).setCallback(WebviewActivity.this).show(WebviewActivity.this, false);
                break;
            case R.id.back:
                if (sourceTag != null && !sourceTag.equals("")) {
                    openActivity(NewMainActivity.class);
                }
                finish();
                break;
        }
        return false;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is cleared before inflating because this runs each time the menu is prepared;
        // without the clear, items would be added again.
        menu.clear();
        getMenuInflater().inflate(R.menu.webview_menu, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onStringResult(String error) {
        showToast(error);
    }

    /**
     * Text-only Weibo share with the same priority as shareToQQ.
     */
    @Override
    public void shareToWeibo() {
        if (needShare) {
            LSAppIntializer.weiboApi.shareMessage(this,buildWeiboTextMessage(textView.getText().toString(), baseUrl), false);

        } else {
            if (this.customShare) {
                LSAppIntializer.weiboApi.shareMessage(this, buildWeiboTextMessage(defaultShareTitle, defaultShareUrl), false);
            } else {
                if (shareEntity != null)
                    LSAppIntializer.weiboApi.shareMessage(this, buildWeiboTextMessage(shareEntity.getShareTitle(), shareEntity.getUrl()), false);
            }
        }
    }

    @Override
    public void onAllUploaded(JSONArray urls) {

    }

    @Override
    public void onProgress(int count, int uploaded) {

    }

    /**
     * Keeps a stack of visited URLs for the page history. A page that redirects before it finishes
     * has its entry replaced by the redirect target.
     */
    private class UrlHistoryClient extends WebViewClient {
        private final Stack<String> urlStack = new Stack<>();
        private String pendingUrl;
        private boolean pageLoading;

        private synchronized String currentUrl() {
            return urlStack.size() > 0 ? urlStack.peek() : null;
        }

        /**
         * An empty URL or one equal to the top entry (ignoring case) is not pushed again; instead
         * the entry set aside by a redirect is restored, if there is one.
         */
        private void recordUrl(String url) {
            if (TextUtils.isEmpty(url) || url.equalsIgnoreCase(currentUrl())) {

                if (!TextUtils.isEmpty(pendingUrl)) {
                    urlStack.push(pendingUrl);
                    pendingUrl = null;
                }

            } else {
                urlStack.push(url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            textView.setText(view.getTitle());
            shareEntity.setShareTitle(view.getTitle());
            // Clearing the flag marks the page as complete, so the next onPageStarted counts as a
            // new navigation rather than a redirect.
            if (pageLoading) {

                pageLoading = false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // If the previous page was still loading, its entry is popped into pendingUrl. For
            // example, with the stack [A, B] and B redirecting to C, B is set aside and C is
            // pushed, giving [A, C].
            if (pageLoading && urlStack.size() > 0) {
                pendingUrl = urlStack.pop();
            }

            recordUrl(url);
            baseUrl = url;
            pageLoading = true;


        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any page with a certificate error is not loaded.
            handler.cancel();
        }

        /**
         * Compares the link's host with the host of the URL this screen was opened with; a missing
         * host on either side compares as null.
         */
        private boolean isOwnHost(String url) {
            return TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(getIntentString(IntentKeys.URL)).getHost());
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView webview, String url) {
            try {
                decodedUrl = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Log.e("cx", "转义后的url=" + decodedUrl);
            WebView.HitTestResult openUrl = webview.getHitTestResult();
            StringBuilder stringBuilder = new StringBuilder(url);
            // Same-host links that carry no "?share=" get the user id and platform appended:
            // "&uid=" when a query exists, otherwise "?uid=", except for URLs matching the
            // hard-coded host fragment.
            if (!stringBuilder.toString().contains("?share=") && isOwnHost(url)) {
                if (stringBuilder.toString().contains("?")) {
                    stringBuilder.append("&uid=");
                    stringBuilder.append(getUid());
                    stringBuilder.append("&os=android");
                } else {
                    if (!decodedUrl.contains("bilibili.com")) {
                        stringBuilder.append("?uid=");
                        stringBuilder.append(getUid());
                        stringBuilder.append("&os=android");
                    }
                }
            }

            // The routing differs by whether getHitTestResult returned null. In the null branch a
            // "?share=" link is only parsed and logged, and shareEntity is not changed.
            if (!TextUtils.isEmpty(decodedUrl) && openUrl == null) {

                if (decodedUrl.contains("http://m.portal.example/Public/Finance/live/detail/index")) {
                    openActivity(WeekShowActivity.class);
                    return true;
                } else if (decodedUrl.contains("/Star/house/vote")) {
                    // Adds another "&os=android" to the already-rewritten URL before loading it.
                    stringBuilder.append("&os=android");
                    webview.loadUrl(stringBuilder.toString());
                    return true;
                } else {
                    if (decodedUrl.contains("?share=")) {
                        int index = decodedUrl.indexOf("?share");
                        // Adding 7 skips the seven characters of "?share=", so the rest is the
                        // JSON share payload; for example, "x?share={...}" yields "{...}".
                        String shareMsg = decodedUrl.substring(index + 7);
                        if (shareMsg.length() > 0) {
                            Gson gson = new Gson();
                            ShareActivityEntity shareActivityEntity = gson.fromJson(shareMsg, ShareActivityEntity.class);
                            Log.e("cx", "shareActivityEntity=" + shareActivityEntity.getHousesName());
                        }
                        return true;
                    } else {
                        webview.loadUrl(stringBuilder.toString());
                        return true;
                    }
                }
            } else {
                Bundle bundle = new Bundle();
                if (decodedUrl.contains("/Star/house/vote")) {
                    stringBuilder.append("&os=android");
                    webview.loadUrl(stringBuilder.toString());
                    return true;
                } else if (decodedUrl.contains("?share=")) {
                    int index = decodedUrl.indexOf("?share");
                    String shareMsg = decodedUrl.substring(index + 7);
                    if (shareMsg.length() > 0) {
                        Gson gson = new Gson();
                        // Replaces the share target with the link's payload and opens the share
                        // sheet for it.
                        shareEntity = gson.fromJson(shareMsg, ShareActivityEntity.class);
                        showShareSheet();
                    }
                    return true;
                } else if (decodedUrl.contains("openapplogin/")) {
                    bundle.putBoolean(IntentKeys.SOURCE, true);
                    openActivityWithExtras(LoginActivity.class, bundle
                    );
                    return true;
                } else if (decodedUrl.contains("openhousedetail/?house_id=")) {
                    // The house id is everything after the first '=' in the decoded URL; for
                    // example, "openhousedetail/?house_id=88" gives "88" when no earlier '='
                    // exists.
                    int index = decodedUrl.indexOf("=");
                    String house_id = decodedUrl.substring(index + 1);
                    if (house_id.length() > 0) {
                        bundle.putString(IntentKeys.HOUSE_ID, house_id);
                        openActivityWithExtras(HouseDetailsV4Activity.class, bundle);
                    }
                    return true;
                } else if (decodedUrl.contains("bilibili")) {
                    // Links matching the hard-coded host fragment open in an external viewer, and
                    // this screen closes.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(decodedUrl));
                    startActivity(intent);
                    finish();
                    return true;
                }
                webview.loadUrl(stringBuilder.toString());
                return true;
            }
        }
    }

    /**
     * Receives QQ share results, both directly from shareToQQ calls and through
     * Tencent.onActivityResultData, and reports them with toasts.
     */
    private class ShareListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            showToast("分享成功");
        }

        @Override
        public void onError(com.tencent.tauth.UiError e) {
            ToastUtils.showShortToast(WebviewActivity.this, e.errorDetail + e.errorCode + e.errorMessage
            );
        }

        @Override
        public void onWarning(int i) {

        }

        @Override
        public void onCancel() {
            ToastUtils.showShortToast(WebviewActivity.this, "取消分享");

        }
    }

    private class WebviewChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            progressbarWebview.setProgress(newProgress);
            // The bar is hidden only at exactly 100 and shown again for any lower value, so it
            // reappears for each new load.
            if (newProgress == 100) {
                progressbarWebview.setVisibility(View.GONE);
            } else {
                progressbarWebview.setVisibility(View.VISIBLE);
            }
        }

        // 旧版WebView的文件选择回调
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            uploadCallback = uploadMsg;
            launchImagePicker();
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            uploadCallback = uploadMsg;
            launchImagePicker();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            uploadCallback = uploadMsg;
            launchImagePicker();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // A chooser still pending from an earlier request is answered with null first, so the
            // page is not left waiting on it.
            if (WebviewActivity.this.filePathCallback != null) {
                WebviewActivity.this.filePathCallback.onReceiveValue(null);
            }
            WebviewActivity.this.filePathCallback = filePathCallback;
            launchImagePicker();
            // Returning true tells the WebView that the app will deliver the result through the
            // stored callback.
            return true;
        }
    }
}
