/*
 * Shows one video article with its header, article HTML, video, past episodes, linked houses and
 * comments. onCreate binds the views and opens a loading dialog, then initView sets up the player,
 * both WebViews and the three lists, reads the article id and type from the intent, and asks the
 * presenter for the detail and the comments. The presenter answers through bindDetail and
 * bindComments, which fill the screen, choose how the video is shown and close the dialog.
 * articleId, videoType, detail and praiseStatus are shared by these paths: past-item taps and
 * onNewIntent change the id and type and reload, every share method waits for detail, and praise
 * taps flip praiseStatus locally. Share targets picked in ShareHelper come back through the
 * callback methods here, and onActivityResult relays results to the Tencent and Weibo SDKs.
 */
package com.talderex.realty.ui.mvp.threeVersion.news;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.R;
import com.talderex.realty.adapter.HouseCommentAdapter;
import com.talderex.realty.adapter.v4.AboutHouseAdapter;
import com.talderex.realty.adapter.v4.PastListAdapter;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.HouseCommentListEntity;
import com.talderex.realty.entity.LiveProjectDetailsEntity;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse.CommitHouseCommentActivity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.utils.AppBarStateChangeListener;
import com.talderex.realty.utils.BitmapUtils;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.utils.ShareHelper;
import com.talderex.realty.utils.SpanUtils;
import com.talderex.realty.utils.ToastUtils;
import com.talderex.realty.widget.LoadingDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import constants.IntentKeys;
import api.ApiClient;
import presenter.DetailPresenter;
import presenter.DetailPresenterImpl;
import presenter.DetailView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import androidx.palette.graphics.Palette;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.IUiListener;

/**
 * The GSY base class gets its player and options from getGSYVideoPlayer and
 * getGSYVideoOptionBuilder. DetailView receives presenter answers, ShareHelper.PermissionCallback
 * receives the chosen share target, and WbShareCallback receives Weibo share outcomes.
 */
public class HouseVideoProjectActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> implements
        DetailView, ShareHelper.PermissionCallback,
        WbShareCallback {

    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.rlayout_share)
    RelativeLayout rlayoutShare;
    @BindView(R.id.rlayout_praise)
    RelativeLayout rlayoutPraise;
    @BindView(R.id.co)
    ConstraintLayout co;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    //头布局start
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Holds the praise count as plain digits, set from getZan in bindDetail. The praise click
     * parses it with Integer.parseInt and writes back one more or one less.
     */
    @BindView(R.id.tv_nums)
    TextView tvNums;
    /**
     * Filled by Glide in bindDetail, and only when the detail carries a QR code value.
     */
    @BindView(R.id.image_qrCode)
    ImageView imageQRCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Shows the article HTML, which bindDetail passes through SpanUtils.formatHtml and loads with
     * a null base URL.
     */
    @BindView(R.id.webview_houseInfo)
    WebView webviewHouseInfo;
    /**
     * Used when review_type is "1". bindDetail releases it and sets it up again for each such
     * answer, and onDestroy releases it.
     */
    @BindView(R.id.player)
    StandardGSYVideoPlayer player;
    //end
    @BindView(R.id.unc)
    View view;
    //往期回顾start
    @BindView(R.id.llayout_old)
    LinearLayout llayoutOld;
    @BindView(R.id.view_old)
    View viewOld;
    @BindView(R.id.recycle_old)
    RecyclerView recycleOld;
    //end
    //关联的房产start
    @BindView(R.id.llayout_house)
    LinearLayout llayoutHouse;
    @BindView(R.id.tvAboutHouse)
    TextView tvAboutHouse;
    @BindView(R.id.view_houseLeft)
    View viewHouseLeft;
    @BindView(R.id.viewAboutHouse)
    View viewAboutHouse;
    @BindView(R.id.recycleHouse)
    RecyclerView recycleHouse;
    //end
    @BindView(R.id.webview_video)
    WebView webviewVideo;
    @BindView(R.id.llayout_video)
    LinearLayout llayoutVideo;
    //用户留言start
    @BindView(R.id.llayout_comment)
    LinearLayout llayoutComment;
    @BindView(R.id.tv_houseInfo)
    TextView tvHouseInfo;
    @BindView(R.id.viewComment)
    View viewComment;
    @BindView(R.id.recycle_comment)
    RecyclerView recycleComment;
    /**
     * Opens the comment editor when the user is logged in, otherwise the login screen.
     */
    @BindView(R.id.rlayout_comment)
    LinearLayout rlayoutComment;

    //end
    @BindView(R.id.nested)
    NestedScrollView nested;
    @BindView(R.id.rlayout_bottom)
    LinearLayout rlayoutBottom;
    @BindView(R.id.image_share)
    ImageView imageShare;
    @BindView(R.id.image_praise)
    ImageView imagePraise;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Shows the view count from detail.getPv().
     */
    @BindView(R.id.tv_pv_nums)
    TextView tvPvNums;
    /**
     * Initial list handed to pastAdapter; bindDetail replaces the adapter's data through setNewData.
     */
    private List<LiveProjectDetailsEntity.DataBean.PastList> pastList = new ArrayList<>();
    /**
     * Shows past episodes in a two-column grid. Tapping an item, or a child view inside it, opens
     * this activity again for that episode.
     */
    private PastListAdapter pastAdapter;
    /**
     * Initial list handed to houseAdapter. bindDetail swaps in the server's list through
     * setNewData, so this list only backs the empty first state.
     */
    private List<LiveProjectDetailsEntity.DataBean.HouseListBean> houseList = new ArrayList<>();
    private AboutHouseAdapter houseAdapter;
    private DetailPresenter presenter;
    /**
     * Id of the article being shown. initView and onNewIntent set it from the extras, and a
     * past-item tap overwrites it just before starting the next screen. Detail, comment, praise
     * and comment-editor requests all use it.
     */
    String articleId;
    private LoadingDialog loadingDialog;
    /**
     * Null until the first non-null bindDetail. Every share method returns early while it is null.
     */
    private LiveProjectDetailsEntity.DataBean detail;
    /**
     * Type string from the extras. applyTitleStyle maps "2", "3" and "4" to a header text and
     * background. The collapsed-toolbar title checks "2" and "3" again on each collapse.
     * applyTitleStyle runs only from initView, so a type that arrives through onNewIntent reaches
     * only the collapsed title.
     */
    private String videoType = "";
    /**
     * The header image decoded on the last collapse. Palette reads it to tint the toolbar, and
     * onDestroy recycles it.
     */
    private Bitmap shareBitmap = null;
    /**
     * Value sent with the next praise request: 1 while not praised, 2 while praised. A click flips
     * it after sending, and bindDetail resets it from isIsZan.
     */
    private int praiseStatus = 1;
    /**
     * The list commentAdapter was built with. bindComments clears and refills this same list
     * instead of giving the adapter a new one.
     */
    private List<HouseCommentListEntity.DataBean> comments = new ArrayList<>();
    private HouseCommentAdapter commentAdapter;

    /**
     * Requests both the detail, keyed by the stored city id and articleId, and the comments, with
     * the arguments 10 and 1. The answers arrive later through bindDetail and bindComments.
     * Callers must have created presenter and set articleId first.
     */
    private void loadComments() {
        presenter.requestDetail(getAreaId(), articleId);
        presenter.requestComments(articleId, 10, 1);
    }


    /**
     * webView的配置信息
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void configWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);  // 支持js
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        //设置不可访问文件
        webSettings.setAllowFileAccess(false);
        //插件支持
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setGeolocationEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // With mixed content never allowed, an HTTPS page does not load HTTP subresources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Setting a plain WebViewClient makes links open inside this WebView instead of being
        // handed to a browser app.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());

    }

    /**
     * Sets the expanded header text and background for "2", "3" and "4". Any other value, or null,
     * leaves the layout's defaults.
     */
    private void applyTitleStyle() {
        if (videoType != null) {
            switch (videoType) {
                case "2":
                    collapsingToolbar.setBackgroundResource(R.mipmap.ic_rekly_story);
                    tvType.setText("Alan的探房日记");
                    break;
                case "3":
                    tvType.setText("Mona的地产实验室");
                    collapsingToolbar.setBackgroundResource(R.mipmap.ic_six_gb);
                    break;
                case "4":
                    tvType.setText("小苏看房");
                    collapsingToolbar.setBackgroundResource(R.mipmap.ic_goddess_bg);
                    break;
            }
        }
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound views. It creates the adapters
     * and the presenter before issuing the first requests, so the callbacks bindDetail and
     * bindComments find them ready.
     */
    private void initView() {
        // The player's own title and back button are hidden because the screen has its own back
        // image and title.
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);
        initVideoBuilderMode();
        configWebView(webviewHouseInfo);
        configWebView(webviewVideo);

        //往期回顾start
        recycleOld.setLayoutManager(new GridLayoutManager(this, 2));
        pastAdapter = new PastListAdapter(R.layout.item_hot_video, pastList);
        recycleOld.setAdapter(pastAdapter);
        recycleOld.setNestedScrollingEnabled(false);
        // The item listener and the child listener here do the same thing. Each stores the tapped
        // item's type and id, then starts this activity with them as extras. Whether that makes a
        // new screen or reaches onNewIntent depends on the manifest launch mode.
        pastAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveProjectDetailsEntity.DataBean.PastList item =
                        (LiveProjectDetailsEntity.DataBean.PastList) adapter.getData().get(position);
                // These fields change before the start. If this same instance receives the intent,
                // onNewIntent reads the same values back from the extras.
                videoType = item.getType();
                articleId = item.getId();
                Bundle extras = new Bundle();
                extras.putString(IntentKeys.FLOOR_ID, articleId);
                extras.putString(IntentKeys.FLOOR_TYPE, videoType);
                startActivityWithBundle(HouseVideoProjectActivity.class, extras);
            }
        });
        pastAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LiveProjectDetailsEntity.DataBean.PastList item =
                        (LiveProjectDetailsEntity.DataBean.PastList) adapter.getData().get(position);
                videoType = item.getType();
                articleId = item.getId();
                Bundle extras = new Bundle();
                extras.putString(IntentKeys.FLOOR_ID, articleId);
                extras.putString(IntentKeys.FLOOR_TYPE, videoType);
                startActivityWithBundle(HouseVideoProjectActivity.class, extras);
            }
        });
        //end
        //关联的房产start
        recycleHouse.setNestedScrollingEnabled(false);
        recycleHouse.setLayoutManager(new LinearLayoutManager(this));
        houseAdapter = new AboutHouseAdapter(R.layout.item_house_center_result, houseList);
        recycleHouse.setAdapter(houseAdapter);
        // Both house listeners open the house detail screen, passing only the house id.
        houseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveProjectDetailsEntity.DataBean.HouseListBean item = (LiveProjectDetailsEntity.DataBean.HouseListBean) adapter.getData().get(position);
                Bundle extras = new Bundle();
                extras.putString(IntentKeys.FLOOR_ID, item.getId());
                Intent intent = new Intent(HouseVideoProjectActivity.this, HouseDetailsV4Activity.class);
                intent.putExtras(extras);
                startActivity(intent);
            }
        });
        houseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LiveProjectDetailsEntity.DataBean.HouseListBean item = (LiveProjectDetailsEntity.DataBean.HouseListBean) adapter.getData().get(position);
                Bundle extras = new Bundle();
                extras.putString(IntentKeys.FLOOR_ID, item.getId());
                Intent intent = new Intent(HouseVideoProjectActivity.this, HouseDetailsV4Activity.class);
                intent.putExtras(extras);
                startActivity(intent);
            }
        });
        //end
        //评论区start
        recycleComment.setLayoutManager(new LinearLayoutManager(this));
        recycleComment.setNestedScrollingEnabled(false);
        commentAdapter = new HouseCommentAdapter(R.layout.item_house_comment, comments);
        recycleComment.setAdapter(commentAdapter);
        //end

        Bundle bundle = getIntent().getExtras();
        articleId = bundle.getString(IntentKeys.FLOOR_ID);
        videoType = bundle.getString(IntentKeys.FLOOR_TYPE);
        applyTitleStyle();
        presenter = new DetailPresenterImpl(this,
                ApiClient.getInstance(this));
        loadComments();
        // On collapse, puts the header name in the toolbar and tints the toolbar with a color
        // taken from the matching header image. Between states, it clears the title and makes the
        // toolbar transparent. When expanded, it only logs.
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    Log.e("cx", "展开状态");
                } else if (state == State.COLLAPSED) {
                    Log.e("cx", "折叠状态");
                    if (videoType.equals("2")) {
                        shareBitmap = BitmapFactory.decodeResource(getResources(),
                                R.mipmap.ic_rekly_story);
                        textView.setText("Alan的探房日记");
                    } else if (videoType.equals("3")) {
                        shareBitmap = BitmapFactory.decodeResource(getResources(),
                                R.mipmap.ic_six_gb);
                        textView.setText("Mona的地产实验室");
                    } else {
                        textView.setText("小苏看房");
                        shareBitmap = BitmapFactory.decodeResource(getResources(),
                                R.mipmap.ic_goddess_bg);
                    }
                    // 用封面图的取色给折叠后的标题栏着色
                    Palette.from(shareBitmap).generate(new Palette.PaletteAsyncListener() {
                        @Override
                        public void onGenerated(Palette palette) {
                            // Runs after Palette's asynchronous generation finishes. The toolbar
                            // takes the RGB of the vibrant swatch from shareBitmap.
                            Palette.Swatch swatch = palette.getVibrantSwatch();
                            toolbar.setBackgroundColor(swatch.getRgb());
                        }
                    });
                } else {
                    textView.setText("");
                    // A color of "#00000000" has zero alpha, so the header image shows through
                    // while the bar is between states.
                    toolbar.setBackgroundColor(Color.parseColor("#00000000"));
                    Log.e("cx", "中间");
                }
            }
        });
    }

    @OnClick({R.id.rlayout_comment, R.id.image_back, R.id.image_share, R.id.rlayout_share,
            R.id.image_praise, R.id.rlayout_praise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.rlayout_comment:
                // Posting a comment needs a logged-in user. The flag comes from preferences
                // through isLogin.
                if (isLogin()) {
                    Bundle extras = new Bundle();
                    extras.putString(IntentKeys.FLOOR_ID, articleId);
                    extras.putInt(IntentKeys.FLOOR_TYPE, 10);
                    startActivityWithBundle(CommitHouseCommentActivity.class, extras);
                } else {
                    startActivityOf(LoginActivity.class);
                }
                break;
            case R.id.image_share:
            case R.id.rlayout_share:
                //分享
                ShareHelper.getInstance(this)
                        .setCallback(this)
                        .show(this, false);
                break;
            case R.id.image_praise:
            case R.id.rlayout_praise:
                // Sends the status as it was before the flip. Example: with status 1 and a count
                // of 12, the request carries 1, the count shows 13, the icon turns to praised and
                // the status becomes 2. A second tap sends 2 and shows 12 again. The screen does
                // not wait for the answer.
                presenter.requestPraise(articleId, praiseStatus);
                int i = Integer.parseInt(tvNums.getText().toString());
                if (praiseStatus == 1) {
                    tvNums.setText(i + 1 + "");
                    imagePraise.setBackgroundResource(R.mipmap.ic_video_zan);
                    praiseStatus = 2;
                } else {
                    praiseStatus = 1;
                    tvNums.setText(i - 1 + "");
                    imagePraise.setBackgroundResource(R.mipmap.ic_video_unzan);
                }
                break;
        }
    }

    protected void startActivityOf(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    /**
     * When extras is null, the screen starts with a bare intent.
     */
    protected void startActivityWithBundle(Class<?> clazz, Bundle extras) {
        Intent intent = new Intent(this, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /**
     * Rebuilds a WeChat GetMessageFromWX request from this activity's intent extras and returns
     * its transaction. Any exception while doing so yields an empty string. buildWxWebpageReq uses
     * the result as the transaction of outgoing share requests.
     */
    public String getWxTransaction() {
        try {
            final GetMessageFromWX.Req req = new GetMessageFromWX.Req(getIntent().getExtras());
            return req.transaction;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Nulling the field makes repeated calls harmless. It also lets showShareDialog replace the
     * dialog without leaving an old one showing.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void copyLink() {
        if (detail == null) return;
        // Copies the share link as plain text with a label, then confirms with a toast.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("复制链接", detail.getShareLink());
        cm.setPrimaryClip(mClipData);
        showToast("复制成功");
    }

    @Override
    public void shareToWeibo() {
        if (detail == null) return;
        // Sends the title text plus the bundled logo image. The outcome returns through
        // onActivityResult's doResultIntent to onComplete, onError or onCancel.
        WeiboMultiMessage message = buildWeiboMessage(detail.getTitle(), detail.getShareLink());
        LSAppIntializer.weiboApi.shareMessage(this, message, false);
    }

    public ImageObject buildImageObject() {
        ImageObject imageObject = new ImageObject();
        // Decoded from resources on each call. The article's own images are not used for Weibo.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.share_logo);
        imageObject.setImageData(bitmap);
        return imageObject;
    }

    public WeiboMultiMessage buildWeiboMessage(String title, String url) {
        WeiboMultiMessage message = new WeiboMultiMessage();
        message.textObject = buildWeiboTextObject(title, url);
        message.imageObject = buildImageObject();
        return message;
    }

    @Override
    public void shareToWeChatSession() {
        if (detail != null) {
            String webPageUrl = detail.getShareLink();
            String title = detail.getTitle();
            String description = detail.getDesc();
            // A true isWxSession sends the page to a chat. A false funTone keeps the city-based
            // default description for empty descriptions.
            SendMessageToWX.Req request = buildWxWebpageReq(webPageUrl, title, description, true, false);
            LSAppIntializer.wxApi.sendReq(request);
        }

    }

    @Override
    public void shareToWeChatTimeline() {
        if (detail != null) {
            String webPageUrl = detail.getShareLink();
            String title = detail.getTitle();
            String description = detail.getDesc();
            // A false isWxSession targets the timeline. The rest matches the chat share.
            SendMessageToWX.Req request = buildWxWebpageReq(webPageUrl, title, description, false,
                    false);
            LSAppIntializer.wxApi.sendReq(request);
        }
    }

    @Override
    public void shareToQzone() {
        if (detail == null) return;
        Bundle params = buildQzoneShareBundle(detail.getTitle(), detail.getShareLink());
        // A new ShareListener receives the outcome and shows it as a toast.
        LSAppIntializer.qqApi.shareToQzone(this, params, new ShareListener());
    }

    @Override
    public void shareToQQ() {
        if (detail == null) return;
        Bundle bundle = buildQqShareBundle(detail.getTitle(), detail.getShareLink());
        // Like Qzone, it uses a new ShareListener. The bundle builder reads detail, so this null
        // check must come first.
        LSAppIntializer.qqApi.shareToQQ(this, bundle, new ShareListener());
    }

    /**
     * Wraps the link in a WeChat webpage message with a title, a trimmed description and a bundled
     * thumbnail. The request carries the transaction from getWxTransaction and a session or
     * timeline scene.
     */
    public SendMessageToWX.Req buildWxWebpageReq(String webPageUrl,
                                                 String title,
                                                 String description,
                                                 boolean isWxSession,
                                                 boolean funTone) {
        WXWebpageObject webpageObj = new WXWebpageObject();
        webpageObj.webpageUrl = webPageUrl;

        WXMediaMessage msg = new WXMediaMessage(webpageObj);
        msg.title = title;
        // An empty description gets a default text that includes the stored city name, or a fixed
        // slogan when funTone is true.
        if (description.equals("")) {
            String desc = "我们一直在说关于房子的事，家讯提供最新、最真实的" + getCityName()
                    + "房地产新闻";
            if (funTone) {
                desc = "有趣，有料，有用，有态度！";
            }
            msg.description = desc;
        } else if (description.length() <= 30) {
            msg.description = description;
        } else {
            // Keeps the first 29 characters and adds an ellipsis. A 45-character description
            // becomes 29 characters plus "…", 30 in all, matching the 30-character limit of the
            // branch above.
            String desc = description.substring(0, 29) + "…";
            msg.description = desc;
        }

        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.loushi_share);

        msg.thumbData = BitmapUtils.bitmapToPngBytes(thumb, true);

        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = getWxTransaction();
        request.message = msg;
        // True picks the chat scene, false the timeline.
        if (isWxSession) {
            request.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            request.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        return request;
    }

    public TextObject buildWeiboTextObject(String title, String url) {
        TextObject textObject = new TextObject();
        // Joins the title, a city hashtag and the link. For example, title "A", city "X" and url
        // "u" give "A-#X家讯#u".
        textObject.text = title + "-#" + getCityName() + "家讯#" + url;
        textObject.title = "家讯";
        textObject.actionUrl = "http://news.example/";
        return textObject;
    }

    /**
     * Builds the QQ share parameters under the string keys the QQ SDK reads, with ShareHelper's
     * image path as a local image. It calls detail.getDesc directly, so detail must not be null.
     */
    public Bundle buildQqShareBundle(String title, String url) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("targetUrl", url);
        params.putString("summary", detail.getDesc());
        params.putString("imageLocalUrl",
                ShareHelper.getInstance(this).getImagePath());
        params.putString("appName", "家讯");
        return params;
    }

    /**
     * Qzone takes its image paths as a list. As in the QQ bundle, detail.getDesc is read directly,
     * so shareToQzone's null check has to run first.
     */
    public Bundle buildQzoneShareBundle(String title, String url) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("targetUrl", url);
        params.putString("summary", detail.getDesc());
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(ShareHelper.getInstance(this).getImagePath());
        params.putStringArrayList("imageUrl", imageUrls);

        params.putInt("cflag", 1);
        return params;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these two request codes go to the Tencent SDK. Every result also goes to the Weibo
        // API with this activity as its callback, and super runs last so the base class still sees
        // each result.
        if (requestCode == 11101 ||
                requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new ShareListener());
        }
        LSAppIntializer.weiboApi.doResultIntent(data, this);
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onCancel() {
        // Weibo share cancelled. QQ and Qzone cancellations go to ShareListener instead.
        showToast("取消分享");
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return player;
    }

    /**
     * Built fresh on each call. It caches while playing, uses a blank title, enables touch
     * gestures, turns off automatic rotation, locks full screen and sets a seek ratio of 1.
     */
    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        return new GSYVideoOptionBuilder().setCacheWithPlay(true).setVideoTitle(" ")
                .setIsTouchWiget(true).setRotateViewAuto(false)
                .setLockLand(false).setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }

    @Override
    public void showToast(String text) {
        ToastUtils.showShortToast(this, text);
    }

    /**
     * Shows the loading dialog rather than a share dialog. Any existing dialog is dismissed first,
     * so the field holds at most one. onCreate opens it, bindDetail closes it even for a null
     * answer, and tapping outside also closes it.
     */
    public Dialog showShareDialog() {
        dismissLoading();
        View v = View.inflate(this, R.layout.dialog_loading, null);
        loadingDialog = new LoadingDialog(this, v, R.style.CustomDialog);
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(true);
        return loadingDialog;
    }

    @Override
    public void onComplete() {
        showToast("分享成功");
    }

    @Override
    public void bindDetail(LiveProjectDetailsEntity.DataBean data) {
        // A null answer only closes the dialog. Content already shown and the previous detail
        // stay.
        if (data == null) {
            dismissLoading();
            return;
        }
        this.detail = data;
        tvTitle.setText(detail.getTitle());
        tvTime.setText(detail.getTime());
        tvPvNums.setText(detail.getPv());
        if (data.getShizhang_qcode() != null) {
            Glide.with(this).load(data.getShizhang_qcode()).into(imageQRCode);
        }
        if (data.getArticle() != null) {
            webviewHouseInfo.loadDataWithBaseURL(null, SpanUtils.formatHtml(data.getArticle()),
                    "text/html; charset=UTF-8", null, "");
        }
        tvNums.setText(data.getZan());
        // review_type picks how the video is shown. "1" plays the link in the embedded player, "2"
        // loads an iframe page in webviewVideo, and "3" opens the link with ACTION_VIEW in another
        // app. Other values leave both views as they were.
        switch (data.getReview_type()) {
            case "1":
                player.setVisibility(View.VISIBLE);
                webviewVideo.setVisibility(View.GONE);
                // Release first, so a video from an earlier answer stops before setUp loads the
                // new link.
                player.release();
                // A fresh ImageView serves as the cover until playback starts. Glide fills it
                // asynchronously.
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(this).asBitmap()
                        .load(data.getVideo_cover())
                        .into(imageView);
                player.setThumbImageView(imageView);
                player.setUp(data.getVideo_link(), true, "");
                player.startPlayLogic();
                break;
            case "2":
                player.setVisibility(View.GONE);
                webviewVideo.setVisibility(View.VISIBLE);
                webviewVideo.loadUrl(data.getReview_iframe_url());
                break;
            case "3":
                Uri uri = Uri.parse(data.getVideo_bilibili_link());
                Intent intentVideo = new Intent(Intent.ACTION_VIEW, uri);
                // Starts the outside viewer at once, and this screen stays underneath.
                startActivity(intentVideo);
                break;
        }

        // setNewData replaces the rows, so a second bindDetail shows only the new ones.
        if (data.getHouseList() != null && data.getHouseList().size() > 0) {
            llayoutHouse.setVisibility(View.VISIBLE);
            List<LiveProjectDetailsEntity.DataBean.HouseListBean> houseList = data.getHouseList();
            houseAdapter.setNewData(houseList);
        } else {
            llayoutHouse.setVisibility(View.GONE);
        }

        if (data.getPastList() != null && data.getPastList().size() > 0) {
            // The section shows only when there is at least one past episode; otherwise it is
            // hidden and the adapter keeps its earlier rows.
            llayoutOld.setVisibility(View.VISIBLE);
            List<LiveProjectDetailsEntity.DataBean.PastList> list1 = data.getPastList();
            pastAdapter.setNewData(list1);
        } else {
            llayoutOld.setVisibility(View.GONE);
        }

        // Re-syncs the icon and the next request value with the server state.
        if (detail.isIsZan()) {
            imagePraise.setBackgroundResource(R.mipmap.ic_video_zan);
            praiseStatus = 2;
        } else {
            praiseStatus = 1;
            imagePraise.setBackgroundResource(R.mipmap.ic_video_unzan);
        }
        dismissLoading();
    }

    @Override
    public void togglePraiseState(boolean isPraised) {
        // The click has already flipped praiseStatus and the icon; nothing else follows the answer.
    }

    @Override
    public void bindComments(List<HouseCommentListEntity.DataBean> result) {
        if (result != null && result.size() > 0) {
            llayoutComment.setVisibility(View.VISIBLE);
            comments.clear();
            comments.addAll(result);
            commentAdapter.notifyDataSetChanged();
        } else {
            llayoutComment.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the stored login flag, which is false when it was never saved.
     */
    public Boolean isLogin() {
        return PreferencesHelper.getInstance(this).getBoolean("islogin",
                false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_video_project);
        ButterKnife.bind(this);
        // Opens the loading dialog before initView sends the requests, so bindDetail has a dialog
        // to close.
        showShareDialog();
        // Registered here and unregistered in onDestroy. onEvent runs on the main thread.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).init();
        initView();
        // Posted so it runs after layout, once the CoordinatorLayout has given the AppBarLayout
        // its behavior. The drag callback returns true, so the app bar can be dragged directly.
        appbar.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)
                        appbar.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(AppBarLayout appBarLayout) {
                        return true;
                    }
                });
            }
        });
    }

    @Override
    public void showSharePoster() {
    }

    @Override
    protected void onDestroy() {
        // Releases the player, the header bitmap and both WebViews before super.
        // ApiClient.notifyData is handed this activity, and the EventBus unregistration matches
        // the registration in onCreate.
        player.release();
        if (shareBitmap != null) shareBitmap.recycle();
        if (webviewHouseInfo != null) {
            webviewHouseInfo.stopLoading();
            webviewHouseInfo.destroy();
        }
        if (webviewVideo != null) {
            webviewVideo.stopLoading();
            webviewVideo.destroy();
        }
        ApiClient.getInstance(getApplicationContext()).notifyData(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void clickForFullScreen() {
    }


    /**
     * 接收EventBus发过来的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMassage messageEvent) {
        // Code 1041 requests the comments again, with the same arguments loadComments uses,
        // without reloading the detail. Other codes are ignored.
        switch (messageEvent.getCode()) {
            case 1041:
                presenter.requestComments(articleId, 10, 1);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent with extras switches the article. The id and type are replaced, the
        // detail and comments are requested again, and the screen returns to the top with the app
        // bar expanded. getIntent still returns the first intent, so getWxTransaction keeps
        // reading that one.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            articleId = bundle.getString(IntentKeys.FLOOR_ID);
            videoType = bundle.getString(IntentKeys.FLOOR_TYPE);
            loadComments();
            appbar.setExpanded(true);
            nested.fullScroll(View.FOCUS_UP);
        }

    }

    @Override
    public void onError(UiError uiError) {
    }

    /**
     * Stored city name, defaulting to " 南京" with a leading space. It appears in the default WeChat
     * description and the Weibo hashtag.
     */
    public String getCityName() {
        PreferencesHelper sp = PreferencesHelper.getInstance(this);
        String cityName = sp.getString(IntentKeys.INITIAL_CITY_NAME,
                " 南京");
        return cityName;
    }

    /**
     * Stored city id, defaulting to "1". loadComments passes it with the detail request.
     */
    public String getAreaId() {
        PreferencesHelper sp = PreferencesHelper.getInstance(this);
        String areaId = sp.getString(IntentKeys.INITIAL_CITY_ID,
                "1");
        return areaId;
    }


    /**
     * Turns QQ and Qzone share outcomes into toasts. Errors show the detail, code and message
     * joined without separators, and progress warnings are ignored.
     */
    private class ShareListener implements IUiListener {

        @Override
        public void onCancel() {
            ToastUtils.showShortToast(HouseVideoProjectActivity.this, "取消分享");
        }

        @Override
        public void onComplete(Object value) {
            ToastUtils.showShortToast(HouseVideoProjectActivity.this, "分享成功");
        }

        @Override
        public void onError(com.tencent.tauth.UiError uiError) {
            ToastUtils.showShortToast(HouseVideoProjectActivity.this,
                    uiError.errorDetail + uiError.errorCode + uiError.errorMessage);
        }

        @Override
        public void onWarning(int progress) {
        }
    }
}
