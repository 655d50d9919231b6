/*
 * Shows one live broadcast: its title, times, view count, likes, and a player, web page or cover
 * image chosen by the live's status. initView reads liveId from the intent, sets up the two tabs
 * (intro and comments) on a ViewPager2 and asks LivePresenter for the details. The presenter
 * answers through renderLiveDetails, which stores liveData and picks the layout. Every share
 * action except showSharePoster, plus copyLink, reads liveData and does nothing until it has
 * loaded. onNewIntent reloads for a new liveId and posts an EventBus event so the comment tab
 * follows. Likes are sent to the presenter, and the count shown is updated locally.
 */
package com.talderex.realty.ui.mvp.threeVersion.news;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.R;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.LiveDetailsV4Entity;
import com.talderex.realty.entity.LiveProjectDetailsEntity;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse.CommitHouseCommentActivity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.utils.BitmapUtils;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.utils.ShareHelper;
import com.talderex.realty.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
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

import java.util.ArrayList;
import java.util.List;

import live.LivePresenter;
import live.LivePresenterImpl;
import live.LiveView;

import api.ApiClient;

import org.greenrobot.eventbus.EventBus;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class LiveDetailsActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> implements LiveView, ShareHelper.PermissionCallback, WbShareCallback {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set in initView from the launching intent and replaced in onNewIntent. It goes to the
     * presenter, the tab fragments and the comment editor.
     */
    String liveId;//直播的id
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rlayout_comment)
    LinearLayout rlayoutComment;
    @BindView(R.id.image_praise)
    ImageView imagePraise;
    @BindView(R.id.tv_nums)
    TextView tvNums;
    @BindView(R.id.rlayout_praise)
    RelativeLayout rlayoutPraise;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_info)
    TextView tvTimeInfo;
    @BindView(R.id.tv_pv_nums)
    TextView tvPvNums;
    @BindView(R.id.webview_video)
    WebView webviewVideo;
    @BindView(R.id.player)
    StandardGSYVideoPlayer player;
    @BindView(R.id.rlayout_share)
    RelativeLayout rlayoutShare;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.cons_live_type)
    ConstraintLayout consLiveType;//点击购票的横幅
    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.cons_bottom_info)
    ConstraintLayout consBottomInfo;

    @BindView(R.id.image_share)
    ImageView imageShare;//分享按钮

    @BindView(R.id.rlayout_bottom)
    LinearLayout rlayoutBottom;

    /**
     * Indexed by ViewPager2 position in setTabText, so its order must match the fragments list:
     * intro first, comments second.
     */
    private String[] tabTitles = {"介绍", "互动"};
    /**
     * Filled once in initView. FragmentTabAdapter hands out these exact instances.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentTabAdapter pagerAdapter;
    private LivePresenter presenter;
    /**
     * Passed to the presenter before each click flips it, so the presenter receives the state from
     * before the click.
     */
    private int praiseState = 1;//点赞的状态1 是未点赞状态   2 是已经点赞的状态
    /**
     * Null until the first renderLiveDetails call; the share methods and copyLink check it first.
     */
    private LiveDetailsV4Entity.DataBean liveData;
    /**
     * Set in renderLiveDetails and read by the banner click. While it is null, that click does
     * nothing.
     */
    private String viewStatus;//1 购票直播 2 观看直播
    private String orderLink;// 用于WebView加载的订单链接

    /**
     * Sets up the WebView used for online replay (review_type "2"). File access is off and mixed
     * content is never allowed, so http resources inside an https page are blocked. The plain
     * WebViewClient keeps navigation inside this WebView instead of handing it to a browser.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        // 启用Javascript
        settings.setJavaScriptEnabled(true);
        // 启用缓存
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //使用宽视口
        settings.setUseWideViewPort(true);
        //尺寸调整
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setGeolocationEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
    }

    private void setTabText(TabLayout.Tab tab, int position) {
        // The position comes from TabLayoutMediator and is 0 or 1 for the two fragments. A
        // position past the end of tabTitles would throw.
        tab.setText(tabTitles[position]);
    }

    private void initView() {
        // liveId is read first because the tab fragments and the detail request below both use it.
        liveId = getIntentString(IntentKeys.LIVE_ID);
        // 设置标题不可见
        player.getTitleTextView().setVisibility(View.GONE);
        // 设置返回按钮不可见
        player.getBackButton().setVisibility(View.GONE);
        initVideoBuilderMode();
        presenter = new LivePresenterImpl(ApiClient.getInstance(this), this);
        // Fragment初始化
        fragments.add(LiveInfoFragment.newInstance(liveId));
        fragments.add(LiveCommentFragment.newInstance(liveId));
        pagerAdapter = new FragmentTabAdapter(this, fragments);
        // The adapter must be set before TabLayoutMediator.attach, which throws if the ViewPager2
        // has no adapter.
        viewPager.setAdapter(pagerAdapter);
        // TabLayout关联ViewPager2
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> setTabText(tab, position)).attach();
        initWebSettings(webviewVideo);
        // 加载直播数据
        presenter.loadLiveDetails(liveId);
    }

    public String getCityName() {
        // Falls back to the default city when none is saved. The result goes into the share texts.
        return PreferencesHelper.getInstance(this).getString(IntentKeys.CITY, " 南京");
    }

    public ImageObject createImageObject() {
        ImageObject object = new ImageObject();
        object.setImageData(BitmapFactory.decodeResource(getResources(), R.drawable.share_logo));
        return object;
    }

    @Override
    public void shareToQQ() {
        if (liveData != null) {
            LSAppIntializer.qqApi.shareToQQ(this, buildQqShareBundle(liveData.getTitle(), liveData.getShareLink()), new ShareCallbackListener());
        }
    }

    public SendMessageToWX.Req buildWxWebpageReq(String url, String title, String desc, boolean isSession, boolean isFun) {
        WXWebpageObject webObject = new WXWebpageObject();
        webObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webObject);
        msg.title = title;
        // Three cases for the description. An empty desc gets a stock slogan, chosen by isFun. Up
        // to 30 characters are kept as they are. Anything longer is cut to 29 characters plus an
        // ellipsis, so a 40-character desc becomes 30 characters.
        if (desc.equals("")) {
            msg.description = isFun ? "有趣，有料，有用，有态度！" : "我们一直在说关于房子的事，楼事提供最新、最真实的" + getCityName() + "房地产新闻";
        } else if (desc.length() <= 30) {
            msg.description = desc;
        } else {
            desc = desc.substring(0, 29) + "…";
            msg.description = desc;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.loushi_share);
        // The thumbnail is always the bundled share image, whatever the live's own cover is.
        msg.thumbData = BitmapUtils.bitmapToPngBytes(bitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = getWxTransaction();
        req.message = msg;
        // isSession true sends to a chat; false sends to the timeline.
        if (isSession) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            //分享到微信朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        return req;
    }

    public String getIntentString(String key) {
        // Returns "" only when the intent has no extras at all. If the extras exist but lack the
        // key, Bundle.getString returns null.
        String result = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            result = extras.getString(key);
        }
        return result;
    }

    public TextObject buildTextObject(String title, String url) {
        TextObject textObject = new TextObject();
        // Joins title, city tag and url. For example, title "A", city "X" and url "u" give
        // "A-#X楼事#u".
        textObject.text = title + "-" + "#" + getCityName() + "楼事" + "#" + url;
        textObject.title = "楼事";
        textObject.actionUrl = "http://news.realty.example/";
        return textObject;
    }

    public String getWxTransaction() {
        // Reads the transaction from the intent extras. Any exception, such as missing extras,
        // yields "".
        try {
            final GetMessageFromWX.Req req = new GetMessageFromWX.Req(getIntent().getExtras());
            return req.transaction;
        } catch (Exception e) {
            return "";
        }
    }

    // Toolbar初始化方法
    public void setupToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        // Must come before the getSupportActionBar calls below, which act on the bar installed
        // here.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public void shareToWeChatTimeline() {
        if (liveData != null) {
            SendMessageToWX.Req request_wx_2 = buildWxWebpageReq(liveData.getShareLink(), liveData.getTitle(), liveData.getDesc(), false, false);
            LSAppIntializer.wxApi.sendReq(request_wx_2);
        }
    }

    public Boolean isLoggedIn() {
        // Reads the saved "islogin" flag; it is false when the flag was never written.
        return PreferencesHelper.getInstance(this).getBoolean("islogin", false);
    }

    protected void startActivityOf(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void startActivityWithBundle(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle still starts the activity, just without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public Bundle buildQqShareBundle(String title, String link) {
        Bundle extras = new Bundle();
        extras.putInt("req_type", 1);
        extras.putString("title", title);
        extras.putString("targetUrl", link);
        // Reads liveData directly, so it relies on the null check in shareToQQ.
        extras.putString("summary", liveData.getDesc());
        extras.putString("imageLocalUrl", ShareHelper.getInstance(this).getImagePath());
        extras.putString("appName", "楼事");
        return extras;
    }

    @Override
    public void shareToQzone() {
        if (liveData != null) {
            LSAppIntializer.qqApi.shareToQzone(this, buildQzoneShareBundle(liveData.getTitle(), liveData.getShareLink()), new ShareCallbackListener());
        }
    }

    /**
     * Same text fields as the QQ bundle, but the image path goes in as a one-element list and
     * cflag is added. The summary also reads liveData directly.
     */
    public Bundle buildQzoneShareBundle(String title, String link) {
        Bundle extras = new Bundle();
        extras.putInt("req_type", 1);
        extras.putString("title", title);
        extras.putString("targetUrl", link);
        extras.putString("summary", liveData.getDesc());
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(ShareHelper.getInstance(this).getImagePath());
        extras.putStringArrayList("imageUrl", imageUrls);
        extras.putInt("cflag", 1);
        return extras;
    }

    @Override
    public void showSharePoster() {

    }


    public WeiboMultiMessage buildWeiboMessage(String title, String link) {
        // Combines the text from buildTextObject with the bundled share_logo image.
        WeiboMultiMessage multiMessage = new WeiboMultiMessage();
        //设置文本
        multiMessage.textObject = buildTextObject(title, link);
        ImageObject imageObject = createImageObject();
        multiMessage.imageObject = imageObject;
        return multiMessage;
    }

    @Override
    public void renderLiveDetails(LiveDetailsV4Entity.DataBean data) {//渲染UI的方法
        tvTitle.setText(data.getTitle());
        tvPvNums.setText(data.getPv());
        tvTime.setText(data.getLive_start_time());
        tvTimeInfo.setText(data.getLive_end_time());
        textView.setText(data.getTitle());
        // Stored here so the share actions and the banner click can use it.
        liveData = data;
        textView.setTextColor(getResources().getColor(R.color.black));//设置颜色
        // praiseState starts from the server value; clicks then flip it.
        Log.e("cx", "是否点赞=" + data.isIsZan());
        if (data.isIsZan()) {
            imagePraise.setBackgroundResource(R.mipmap.ic_video_zan);
            praiseState = 2;//已点赞
        } else {
            praiseState = 1;//未点赞
            imagePraise.setBackgroundResource(R.mipmap.ic_video_unzan);
        }
        // The praise click later parses this text as an int, so it has to be a whole number.
        tvNums.setText(data.getZan());
        // 保存 view_status 和 orderLink
        viewStatus = data.getView_status();
        orderLink = data.getOrderLink();
        // Status "1" shows a static cover with the booking banner; status "2" shows the cover with
        // a watch label and returns. Any other status is treated as finished and branches on
        // review_type.
        if (data.getView_status().equals("1")) {//购票直播
            player.setVisibility(View.GONE);
            webviewVideo.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            consLiveType.setBackgroundResource(R.mipmap.ic_subscribe_live);
        } else {
            if (data.getView_status().equals("2")) {
                image.setVisibility(View.VISIBLE);
                Glide.with(this).load(data.getVideo_cover()).into(image);
                tvType.setText("立即观看");
                consLiveType.setBackgroundResource(R.drawable.bg_live_banner);
                return;
            }
            tvType.setText("回放");
            consLiveType.setBackgroundResource(R.drawable.bg_live_banner);

            switch (data.getReview_type()) {//直播回放类型: 1 本地播放  2 线上回放  3 第三方链接 4 暂无回放
                case "1"://本地播放，这种要加载回放的封面
                    consBottomInfo.setVisibility(View.GONE);
                    player.setVisibility(View.VISIBLE);
                    webviewVideo.setVisibility(View.GONE);
                    // Releases the player before giving it a new source.
                    player.release();
                    //增加封面
                    ImageView imageView = new ImageView(this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(this).asBitmap().load(data.getVideo_cover()).into(imageView);
                    player.setThumbImageView(imageView);
                    // Arguments: source URL, caching while playing enabled, and an empty title.
                    player.setUp(data.getVideo_link(), true, "");
                    player.startPlayLogic();
                    return;
                case "2"://线上回放，则webview加载
                    webviewVideo.setVisibility(View.VISIBLE);
                    webviewVideo.loadUrl(data.getReview_iframe_url());
                    consBottomInfo.setVisibility(View.GONE);
                    return;
                case "3"://第三方链接，跳转到打开手机默认浏览器,加载回放链接
                    // Passes live_link to whatever app handles ACTION_VIEW; this screen's layout
                    // stays unchanged.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getLive_link())));
                    return;
                case "4"://暂无回放--加载回放的封面
                    image.setVisibility(View.VISIBLE);
                    tvType.setText("暂无回放");
                    break;
                default:
                    // An unknown review_type returns without loading the cover.
                    return;
            }
        }
        // Reached only for view_status "1" and review_type "4"; every other path has returned or
        // loaded its media already.
        Glide.with(this).load(data.getVideo_cover()).into(image);
    }

    @Override
    public void shareToWeChatSession() {
        if (liveData != null) {
            SendMessageToWX.Req request_wx_1 = buildWxWebpageReq(liveData.getShareLink(), liveData.getTitle(), liveData.getDesc(), true, false);
            LSAppIntializer.wxApi.sendReq(request_wx_1);
        }
    }

    @Override
    public void copyLink() {
        if (liveData == null) {
            return;
        }
        // Puts the share link on the clipboard as plain text and confirms with a snackbar.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("复制链接", liveData.getShareLink());
        cmb.setPrimaryClip(myClip);
        showToast("复制成功");
    }

    @Override
    public void onPraiseChanged(boolean praised) {
        // The click has already flipped praiseState and the icon; nothing else follows the answer.
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The QQ SDK result is handled only for these two request codes, while the Weibo handler
        // sees every result.
        if (requestCode == 11101 || requestCode == 10102)
            Tencent.onActivityResultData(requestCode, resultCode, data, new LiveDetailsActivity.ShareCallbackListener());
        LSAppIntializer.weiboApi.doResultIntent(data, this);
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onCancel() {
        showToast("取消分享");
    }

    @Override
    public void onComplete() {
        showToast("分享成功");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_details);
        // Views are bound before setupToolbar and initView, because both use bound fields.
        ButterKnife.bind(this);
        // 设置Toolbar
        setupToolbar(toolbar, "");
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Detaches from the presenter first. The WebView is stopped and destroyed after the
        // superclass teardown, and the null check guards a view that was never bound.
        presenter.detachView(this);
        super.onDestroy();
        if (webviewVideo != null) {
            webviewVideo.stopLoading();//stopLoading() 用来停止加载 WebView
            webviewVideo.destroy();//配合Activity的生命周期 , Activity执行了onDestroy()时执行
        }
    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent without extras leaves the current live as it is.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            liveId = bundle.getString(IntentKeys.LIVE_ID);
            presenter.loadLiveDetails(liveId);
            // Expands the app bar so the header of the newly loaded live is visible.
            appbar.setExpanded(true);
            // 通知评论页加载新直播的评论
            EventMassage event = new EventMassage();
            // LiveCommentFragment reacts to 1043 by taking this id and reloading its comments.
            event.setCode(1043);
            event.setId(liveId);
            EventBus.getDefault().post(event);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:  // 左上角返回箭头
                onBackPressed();
                break;
        }
        // Returns true for every item; only the home arrow does anything, which is going back.
        return true;
    }

/**
 * 点击每个组件的逻辑（观看直播，回放）*/
    @OnClick({R.id.cons_live_type, R.id.rlayout_comment, R.id.image_share, R.id.rlayout_share, R.id.image_praise})
    public void onViewClicked(View view) {
         // One bundle is shared by the cases; only the banner and comment cases fill it.
         Bundle bundle = new Bundle();
        switch (view.getId()) {

            case R.id.cons_live_type://点击观看直播/观看回放等的横幅---根据逻辑
                // Status "1" opens orderLink in the in-app WebviewActivity; status "2" opens the
                // live link in an external app. Any other status, or none yet, does nothing.
                if (viewStatus != null && viewStatus.equals("1")){//购票直播
                    bundle.putString(IntentKeys.URL, orderLink);
                    startActivityWithBundle(WebviewActivity.class,bundle);

                }else if (viewStatus != null && viewStatus.equals("2")){//观看直播
                        //启动原生的系统浏览器
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(liveData.getLive_link())));
                }

                break;
            case R.id.rlayout_comment://评论部分
                // Logged-in users go to the comment editor with this liveId and an image limit of
                // 10; everyone else goes to login.
                if (isLoggedIn()) {
                    bundle.putString(IntentKeys.LIVE_ID, liveId);
                    bundle.putInt(IntentKeys.MAX_IMAGE_COUNT, 10);
                    startActivityWithBundle(CommitHouseCommentActivity.class,bundle);
                } else {
                    startActivityOf(LoginActivity.class);
                }

                break;
            case R.id.image_share://直播间详情分享
            case R.id.rlayout_share:
                ShareHelper.getInstance(this).setCallback(this).show(this, false);
                break;
            case R.id.image_praise://点赞
                // Sent before the local flip, so the presenter receives the state from before the
                // click.
                presenter.togglePraise(liveId, praiseState);
                // Parses the displayed count and changes it by one locally. The server's new count
                // is never read back.
                int i = Integer.parseInt(tvNums.getText().toString());//获取目前文本框中数量
                // Branches on praiseState, which flips here. Example: unpraised with count 5, a
                // click shows 6 and sets state 2.
                if (praiseState == 1) {//未点赞时点赞
                    tvNums.setText(i + 1 + "");
                    praiseState = 2;//已点赞
                    imagePraise.setBackgroundResource(R.mipmap.ic_video_zan);
                } else {
                    praiseState = 1;//未点赞
                    tvNums.setText(i - 1 + "");
                    imagePraise.setBackgroundResource(R.mipmap.ic_video_unzan);
                }
                break;
        }
    }

    @Override
    public void clickForFullScreen() {

    }

    public void showToast(String message) {
        // The snackbar is anchored to the toolbar, so the toolbar must be bound before any message
        // is shown.
        Snackbar.make(toolbar, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        // Hands the bound player to the detail base class.
        return player;
    }

    @Override
    public void onPastListLoaded(List<LiveProjectDetailsEntity.DataBean.PastList> data) {

    }

    @Override
    public void onHouseListLoaded(List<LiveDetailsV4Entity.HouseListBean> data) {
    }


    @Override
    public void shareToWeibo() {
        if (liveData != null) {
            LSAppIntializer.weiboApi.shareMessage(this, buildWeiboMessage(liveData.getTitle(), liveData.getShareLink()), false);
        }
    }

    /**
     * Serves the fragments built in initView by position, instead of creating new ones. The page
     * count follows the list size, which is two here.
     */
    public class FragmentTabAdapter extends FragmentStateAdapter {
        List<Fragment> fragments;

        public FragmentTabAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> list) {
            super(fragmentActivity);
            this.fragments = list;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    @Override
    public com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // Player options: caching while playing, touch gestures for seeking and brightness, no
        // auto-rotation, a lock option in full screen, and a seek ratio of 1.
        return new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder()
                .setCacheWithPlay(true)//缓存
                .setVideoTitle(" ")
                .setIsTouchWiget(true)//左右滑动调整视频进度和右边上下滑动调整亮度
                .setRotateViewAuto(false)//自动旋转
                .setLockLand(false)//默认锁屏横屏
                .setShowFullAnimation(true)
                .setNeedLockFull(true)//全屏是否需要锁屏
                .setSeekRatio(1);//滑动调整百分比系数
    }



    /**
     * Receives the QQ and Qzone share results and shows each one as a toast. The error toast joins
     * message, detail and code with no separators.
     */
    private class ShareCallbackListener implements IUiListener {
        @Override
        public void onComplete(Object result) {
            ToastUtils.showShortToast(
                    LiveDetailsActivity.this,
                    "分享成功"
            );
        }

        @Override
        public void onError(com.tencent.tauth.UiError error) {
            ToastUtils.showShortToast(
                    LiveDetailsActivity.this,
                    error.errorMessage + error.errorDetail + error.errorCode
            );
        }

        @Override
        public void onCancel() {
            ToastUtils.showShortToast(
                    LiveDetailsActivity.this,
                    "取消分享"
            );
        }

        @Override
        public void onWarning(int progress) {

        }

    }
}
