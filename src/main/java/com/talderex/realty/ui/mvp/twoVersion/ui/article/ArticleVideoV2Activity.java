/*
 * Shows a single article with its video, description, HTML body, recommended houses and comment
 * list, and lets the user like the article, like comments and share the article. initView reads
 * the article id from the intent, builds both WebViews, the player and both lists, then asks the
 * presenter for details, hot houses, comments and house grade data; the presenter answers through
 * the ArticleView callbacks (showDetails, showContent, showComments and others), which fill the
 * views. Sharing runs either through the ShareHelper sheet, whose callbacks share a link built
 * from articleId and the stored city id, or through the poster dialog, which shares a downloaded
 * poster image once it is ready. An EventBus event with code 1026 reloads comments and house grade
 * data, and onDestroy undoes the player, WebView and EventBus setup made at start.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.article;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.R;
import com.talderex.realty.adapter.ArticleVideoRecommendHouseAdapter;
import com.talderex.realty.adapter.CommentListAdapter;
import com.talderex.realty.entity.ArticleDetailsEntity;
import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.CommentListEntity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.HotHouseEntity;
import com.talderex.realty.entity.HouseGradeEntity;
import com.talderex.realty.entity.RecommendVideoArticleEntity;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.ui.activity.CommitCommentActivity;
import com.talderex.realty.ui.activity.HotCommentActivity;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.utils.ShareHelper;
import com.talderex.realty.utils.ToastUtils;
import com.talderex.realty.utils.BitmapUtils;
import com.talderex.realty.utils.SpanUtils;
import com.talderex.realty.utils.PreferencesHelper;
import app.mvp.article.ArticlePresenter;
import app.mvp.article.ArticlePresenterImpl;
import app.mvp.article.ArticleView;
import constants.IntentKeys;
import api.ApiClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleVideoV2Activity extends GSYBaseActivityDetail<StandardGSYVideoPlayer>  implements ArticleView, ShareHelper.PermissionCallback, BaseQuickAdapter.OnItemChildClickListener, WbShareCallback {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.player)
    StandardGSYVideoPlayer player;
    @BindView(R.id.view_left)
    View viewLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_read_nums)
    TextView tvReadNums;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_show_more)
    TextView tvShowMore;
    @BindView(R.id.llayout_desc)
    LinearLayout llayoutDesc;
    @BindView(R.id.webview_article)
    WebView webviewArticle;
    @BindView(R.id.recycle_view_house)
    RecyclerView recycleViewHouse;
    @BindView(R.id.recycle_view_comment)
    RecyclerView recycleViewComment;
    @BindView(R.id.webview_video)
    WebView webviewVideo;
    @BindView(R.id.rlayout_bottom)
    LinearLayout rlayoutBottom;
    @BindView(R.id.rlayout_comment)
    LinearLayout rlayoutComment;
    @BindView(R.id.tv_comments)
    TextView tvComments;
    @BindView(R.id.rlayout_praise)
    RelativeLayout rlayoutPraise;
    @BindView(R.id.image_praise)
    ImageView imagePraise;
    @BindView(R.id.rlayout_share)
    RelativeLayout rlayoutShare;
    @BindView(R.id.cons_comment)
    ConstraintLayout consComment;
    @BindView(R.id.llayout_video)
    LinearLayout llayoutVideo;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tvCompile)
    TextView tvCompile;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.rlayout_title_info)
    RelativeLayout rlayoutTitleInfo;
    @BindView(R.id.rlayout_comment_nums)
    RelativeLayout rlayoutCommentNums;

    /**
     * Created in initView before any load call, so every callback and click handler here assumes
     * it is non-null.
     */
    private ArticlePresenter presenter;
    private String referrer;
    private String articleId;

    /**
     * Set only by showDetails; share actions and the poster dialog check it for null because they
     * can run before details arrive.
     */
    private ArticleDetailsEntity.DataBean.DetailsBean details;

    /**
     * Backing list handed to houseAdapter; showHotHouses replaces its contents in place so the
     * adapter keeps the same reference.
     */
    private List<HotHouseEntity.DataBean> houses = new ArrayList<>();

    /**
     * Never changed here; passed as is to toggleCollection.
     */
    private int pageIndex = 1;
    //点赞状态
    private int praiseState = 0;

    /**
     * Both adapters are built in initView around the houses and comments lists, so edits to those
     * lists plus a notify call are how the rows change.
     */
    private ArticleVideoRecommendHouseAdapter houseAdapter;
    private CommentListAdapter commentAdapter;

    /**
     * Sent with every loadComments request; the click handlers pass the same literal 2 to the
     * comment screens.
     */
    private int commentType = 2;

    /**
     * Backing list of commentAdapter; onItemChildClick indexes it by adapter position, which holds
     * because the adapter was built on this same list.
     */
    private List<CommentListEntity.DataBean> comments = new ArrayList<>();

    //评论列表当前页码数和每页多少评论
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Local file path of the downloaded poster, filled by saveImagePath; the QQ and Qzone poster
     * shares do nothing while it is null.
     */
    private String imagePath;

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @SuppressWarnings("deprecation")
    private void configureWebView(WebView webView) {
        // Applied to both the article WebView and the video WebView, so any change here affects
        // both.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//是否允许执行js
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        settings.setUseWideViewPort(true);//将图片调整到适合webView大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕大小
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(false);// 不允许访问文件数据
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setGeolocationEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setWebChromeClient(new WebChromeClient());

        //设置网页在当前WebView加载
        webView.setWebViewClient(new WebViewClient() {
            // 在用户单击当前已加载的WebView中的链接时进行控制
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isWebUrl(url)) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }


    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = android.net.Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * Asks the presenter only for house grade data for this article with the type string "2";
     * article details are not reloaded here.
     */
    private void loadArticle() {
        presenter.loadHouseGrade(articleId, "2");

    }

    private void loadComments() {
        // Always requests page pageNum of size pageSize; neither value changes in this class, so
        // each reload fetches the same first page for the current user id.
        presenter.loadComments(articleId, commentType, pageNum, pageSize, getUid());
    }

    @Override
    public void showDetails(ArticleDetailsEntity.DataBean.DetailsBean d) {
        // Stored first so the share actions and the poster dialog can read title, description and
        // poster later.
        details = d;

        if (details.getTitle() != null) {
            tvTitle.setText(details.getTitle());
        }
        if (details.getPublished() != null) {
            tvTime.setText(details.getPublished());
        }
        if (details.getPv() != null) {
            tvReadNums.setText(details.getPv());
        }
        // The description block is shown only for a non-empty description and is hidden otherwise,
        // so stale text from an earlier call never stays visible.
        if (details.getDescription() != null && details.getDescription().length() > 0) {
            llayoutDesc.setVisibility(View.VISIBLE);
            tvDescription.setText(details.getDescription().trim());
        } else {
            llayoutDesc.setVisibility(View.GONE);
        }
        // praiseState mirrors the server flag, 0 for not liked and any non-zero flag mapped to 1;
        // showCollectResult flips it from here on.
        if (details.getIs_zan() == 0) {
            praiseState = 0;
            imagePraise.setImageResource(R.mipmap.praise_default);
        } else {
            praiseState = 1;
            imagePraise.setImageResource(R.mipmap.praise_selected);
        }
        if (details.getPublished_name() != null && details.getPublished_name().length() > 0) {
            tvCompile.setText("责任编辑：" + details.getPublished_name());
        }

        // A non-empty direct video URL plays in the native player; otherwise the player is hidden
        // and the source link is loaded into the video WebView instead.
        if (details.getQiniu_video() != null && details.getQiniu_video().length() > 0) {
            player.setVisibility(View.VISIBLE);
            webviewVideo.setVisibility(View.GONE);
            //清除历史加载的视频
            player.release();
            // The cover image is a fresh ImageView filled by Glide from the thumb URL and shown by
            // the player until playback starts.
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).asBitmap().load(details.getThumb()).into(imageView);
            player.setThumbImageView(imageView);
            // The second argument turns on caching while playing; the title is left empty because
            // the title view is hidden in initView.
            player.setUp(details.getQiniu_video(), true, "");
        } else {
            //加载网页视频
            player.setVisibility(View.GONE);
            webviewVideo.setVisibility(View.VISIBLE);
            webviewVideo.loadUrl(details.getSource_link());
        }

    }

    @Override
    public void showContent(String html) {
        // The body is trimmed, passed through SpanUtils.formatHtml, then loaded with a null base
        // URL, so relative links inside it have no base to resolve against.
        String text = html.trim();
        text = SpanUtils.formatHtml(text);
        webviewArticle.loadDataWithBaseURL(null, text, "text/html; charset=UTF-8", null, "");
    }

    /**
     * Counts how often the footer was added; showComments adds it only while this is 0, so later
     * reloads after the 1026 event do not stack a second footer.
     */
    int footerShown = 0;

    public View createFooterView() {
        // Inflated against the comment list's parent for layout parameters without attaching, so
        // the adapter can own the view.
        View footerView = getLayoutInflater().inflate(R.layout.layout_gradient_footer_view, (ViewGroup) (recycleViewComment.getParent()), false);
        TextView textView = footerView.findViewById(R.id.tv_title);
        textView.setText("~已经到底了~");
        return footerView;
    }


    public View createEmptyCommentView() {
        View emptyView = getLayoutInflater().inflate(R.layout.layout_comment_empty, (ViewGroup) (recycleViewComment.getParent()), false);
        return emptyView;
    }

    @Override
    public void showCommentCount(HouseGradeEntity entity) {
        // The count is taken as text straight from the entity and written to the bottom comment
        // counter.
        tvComments.setText(entity.getData().getCount());
    }

    @Override
    public void showHotHouses(List<HotHouseEntity.DataBean> hotHouses) {
        // A null list leaves the current houses shown; any non-null list, even an empty one,
        // replaces them.
        if (hotHouses != null) {
            houses.clear();
            houses.addAll(hotHouses);
            houseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showRecommendVideo(RecommendVideoArticleEntity entity) {

    }

    @Override
    public void showTags(List<String> tags) {

    }

    @Override
    public void showRelatedArticles(List<ArticleDetailsEntity.DataBean.AboutBean> about) {

    }

    @Override
    public void showComments(CommentListEntity list) {
        // A non-empty page replaces the shown comments and adds the end footer once; an empty or
        // null page sets the counter to "0" and installs the empty view.
        if (list.getData() != null && list.getData().size() > 0) {
            comments.clear();
            comments.addAll(list.getData());
            commentAdapter.notifyDataSetChanged();
            if (footerShown == 0) {
                commentAdapter.addFooterView(createFooterView());
                footerShown++;
            }
        } else {
            tvComments.setText("0");
            commentAdapter.setEmptyView(createEmptyCommentView());
        }
    }

    @Override
    public void showCancelCollectResult(CollectionResultEntity entity) {

    }

    @Override
    public void showCollectResult(CollectionResultEntity entity) {
        // The like icon and praiseState change only after the server reports success, so a failed
        // request leaves the state as it was. Example: state 0, success, becomes 1 with the
        // selected icon; a second success returns it to 0.
        if (entity.isSuccess()) {
            if (praiseState == 0) {
                imagePraise.setImageResource(R.mipmap.praise_selected);
                praiseState = 1;
            } else {
                praiseState = 0;
                imagePraise.setImageResource(R.mipmap.praise_default);
            }
        }

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView and before initView, because initView
        // uses the bound views.
        setContentView(R.layout.activity_article_video);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; onEnent receives events only in between.
        EventBus.getDefault().register(this);
        setupToolbar(toolbar, "");
        // The header text is the stored city name followed by a fixed label; getCityName supplies
        // a default when no city is stored.
        textView.setText(getCityName() + "宅讯新闻");
        initView();
    }


    private void initView() {
        //后退、标题全部隐藏
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);

        // Both ids come from intent extras through getIntentExtra, which gives an empty string
        // when the intent has no extras and null when the key is missing.
        referrer = getIntentExtra(IntentKeys.REFERRER);
        articleId = getIntentExtra(IntentKeys.ID);
        configureWebView(webviewArticle);
        configureWebView(webviewVideo);
        initVideoBuilderMode();
        // The presenter is created before the lists, but all list adapters exist before its first
        // callbacks can fill them only if those callbacks arrive after initView returns.
        presenter = new ArticlePresenterImpl(ApiClient.getInstance(getApplicationContext()), this);
        presenter.loadArticleDetails(articleId, getUid());

        recycleViewHouse.setNestedScrollingEnabled(false);
        recycleViewHouse.setLayoutManager(new LinearLayoutManager(this));
        houseAdapter = new ArticleVideoRecommendHouseAdapter(R.layout.item_left_tag_house_new, houses);
        recycleViewHouse.setAdapter(houseAdapter);
        // Item clicks on houses go to the same handler as child clicks, so that handler tells the
        // cases apart by the clicked view id.
        houseAdapter.setOnItemClickListener(this::onItemChildClick);
        houseAdapter.setOnItemChildClickListener(this);

        recycleViewComment.setNestedScrollingEnabled(false);
        recycleViewComment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentListAdapter(R.layout.item_comment_list_new, comments);
        recycleViewComment.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(this);

        // Hot houses, comments and house grade data are requested after both adapters exist, so
        // their callbacks find houseAdapter and commentAdapter set.
        presenter.loadHotHouses(articleId);
        //加载热门评论
        loadComments();

        loadArticle();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts like the back key; every item returns true, so no item is handled
        // further down.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        //QQ 分享回调的请求码
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, intent, new ShareListener());
        }
        LSAppIntializer.weiboApi.doResultIntent(intent, this);
        super.onActivityResult(requestCode, resultCode, intent);
    }

    protected boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Teardown order: release the player, stop and destroy both WebViews, unregister from
        // EventBus, then tell ApiClient this activity is going away before the superclass runs.
        player.release();
        if (webviewArticle != null) {
            webviewArticle.stopLoading();
            webviewArticle.destroy();
        }
        if (webviewVideo != null) {
            webviewVideo.stopLoading();
            webviewVideo.destroy();
        }
        EventBus.getDefault().unregister(this);
        ApiClient.getInstance(getApplicationContext()).notifyData(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage massage) {
        // Only code 1026 is acted on; it reloads the comment list and the house grade data, any
        // other code is ignored.
        if (massage.getCode() == 1026) {
            loadComments();
            loadArticle();
        }
    }

    @Override
    public void onStringResult(String message) {
        ToastUtils.showShortToast(this, message);
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        // Returning false keeps the video player from rotating the screen on its own.
        return false;
    }

    @Override
    public void clickForFullScreen() {

    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return player;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // The returned builder turns on cache-while-playing, touch gestures and full-screen
        // animation with lock, and keeps rotation off to match getDetailOrientationRotateAuto.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).asBitmap().load("").into(imageView);
        return new GSYVideoOptionBuilder()
                .setCacheWithPlay(true)
                .setVideoTitle(" ")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }


    @OnClick({R.id.rlayout_comment, R.id.tv_show_more, R.id.tv_comments, R.id.image_praise, R.id.rlayout_comment_nums, R.id.rlayout_share})
    public void onViewClicked(View view) {
        // One bundle per click; comment screens get the article id and comment type 2, while
        // writing a comment or liking the article first sends logged-out users to the login
        // screen.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rlayout_comment:
                if (isLoggedIn()) {
                    bundle.putInt(IntentKeys.COMMENT_TYPE, 2);
                    bundle.putString(IntentKeys.ID, articleId);
                    startActivityWithBundle(CommitCommentActivity.class, bundle);
                } else {
                    startActivityOf(LoginActivity.class);
                }
                break;
            case R.id.tv_show_more:
                bundle.putString(IntentKeys.ID, articleId);
                bundle.putInt(IntentKeys.COMMENT_TYPE, 2);
                startActivityWithBundle(HotCommentActivity.class, bundle);
                break;
            case R.id.image_praise:
                if (isLoggedIn()) {
                    // praiseState is sent with the request so the presenter can pick like or
                    // unlike; the icon changes only in showCollectResult.
                    presenter.toggleCollection(articleId, getUid(), pageIndex, praiseState);
                } else {
                    startActivityOf(LoginActivity.class);
                }
                break;
            case R.id.rlayout_comment_nums:
                bundle.putString(IntentKeys.ID, articleId);
                bundle.putInt(IntentKeys.COMMENT_TYPE, 2);
                startActivityWithBundle(HotCommentActivity.class, bundle);
                break;
            case R.id.rlayout_share:
                // Opens the shared share sheet with this activity as callback, so its choices come
                // back through the shareTo... and copyLink methods below.
                ShareHelper.getInstance(this).setCallback(this).show(this, true);
                break;
        }
    }

    private void shareImageToQQ(Dialog dialog, View view) {
        // imagePath is filled only after the poster download in showSharePoster finishes; a tap
        // before then does nothing and the dialog stays open.
        if (imagePath != null) {
            Bundle params = new Bundle();
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl", imagePath);
            LSAppIntializer.qqApi.shareToQQ(this, params, new ShareListener());
            dialog.dismiss();
        }
    }

    private void shareImageToQzone(Dialog dialog, View view) {
        if (imagePath != null) {
            Bundle params = new Bundle();
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl", imagePath);
            LSAppIntializer.qqApi.shareToQzone(this, params, new ShareListener());
            dialog.dismiss();
        }
    }

    /**
     * Decoded from imagePath in saveImagePath; the Weibo and WeChat poster shares need it non-null
     * and otherwise ignore the tap.
     */
    Bitmap shareBitmap = null;

    private void shareImageToWeibo(Dialog dialog, View view) {
        if (shareBitmap != null) {
            // Text is built from the article title and the share link made from articleId and the
            // stored city id, with the poster bitmap attached.
            WeiboMultiMessage msg = buildWeiboMessageWithImage(details.getTitle(), "http://m.news.example/p/" + articleId + "/cid/" + getCityId(), shareBitmap);
            LSAppIntializer.weiboApi.shareMessage(this, msg, false);
            dialog.dismiss();
        }
    }

    private void shareBitmapToSession(Dialog dialog, View view) {
        if (shareBitmap != null) {
            shareBitmapToWeChat(true, shareBitmap);
            dialog.dismiss();
        }
    }

    private void shareBitmapToTimeline(Dialog dialog, View view) {
        if (shareBitmap != null) {
            shareBitmapToWeChat(false, shareBitmap);
            dialog.dismiss();
        }
    }

    private static void closeDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissDialogAt(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void saveImagePath(String path) {
        imagePath = path;
        // Called from the fetchMessage callback, so both fields change only after the poster file
        // is on disk.
        shareBitmap = BitmapFactory.decodeFile(imagePath);
        Log.e("cx", "图片地址=" + imagePath);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showSharePoster() {
        // The dialog opens only when details are loaded and carry a non-empty poster URL;
        // otherwise a short toast is shown.
        if (details != null && details.getPoster() != null && details.getPoster().length() > 0) {
            Dialog shareDialog = new Dialog(this, R.style.BottomDialog);
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_share_dialog, null);
            shareDialog.setContentView(contentView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = shareDialog.getWindow();
            window.setWindowAnimations(R.style.BottomDialog_Animation);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            // The y offset is the full display height and the window matches the parent in both
            // directions, with the bottom dialog style and animation.
            lp.y = getWindowManager().getDefaultDisplay().getHeight();   //设置Dialog距离底部的距离
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;   //高度
            shareDialog.onWindowAttributesChanged(lp);
            shareDialog.setCanceledOnTouchOutside(true);
            shareDialog.show();
            ImageView imagePosterShare = contentView.findViewById(R.id.image_poster_share);
            // Glide shows the poster straight from its URL, while fetchMessage downloads it
            // separately to a local file for the share buttons.
            Glide.with(this)
                    .load(details.getPoster())
                    .into(imagePosterShare);

            ApiClient.getInstance(this).fetchMessage(details.getPoster(), path -> saveImagePath(path));
            TextView sendFriend = contentView.findViewById(R.id.tv_send_friend);
            TextView sendFriends = contentView.findViewById(R.id.tv_send_friends);
            TextView sendQq = contentView.findViewById(R.id.tv_send_qq);
            TextView sendQzone = contentView.findViewById(R.id.tv_send_qzone);
            TextView sendWeibo = contentView.findViewById(R.id.tv_send_weibo);
            TextView tvCancle = contentView.findViewById(R.id.tv_cancle);
            final ConstraintLayout consMain = contentView.findViewById(R.id.cons_main);
            // Tapping the background or the cancel text only dismisses the dialog; each share
            // button calls its helper, which dismisses only after it actually shares.
            consMain.setOnClickListener(v -> dismissDialogAt(shareDialog, v));
            tvCancle.setOnClickListener(v -> closeDialog(shareDialog, v));
            sendFriend.setOnClickListener(v -> shareBitmapToSession(shareDialog, v));
            sendFriends.setOnClickListener(v -> shareBitmapToTimeline(shareDialog, v));
            sendQq.setOnClickListener(v -> shareImageToQQ(shareDialog, v));
            sendQzone.setOnClickListener(v -> shareImageToQzone(shareDialog, v));
            sendWeibo.setOnClickListener(v -> shareImageToWeibo(shareDialog, v));
        } else {
            ToastUtils.showShortToast(this, "暂无图片");
        }
    }

    private void shareBitmapToWeChat(boolean flag, Bitmap bmp) {
        // The full bitmap is the image payload, and a 120 by 120 scaled copy converted to PNG
        // bytes is the thumbnail.
        WXImageObject imgObj = new WXImageObject(bmp);
        //初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
        msg.thumbData = BitmapUtils.bitmapToPngBytes(thumbBmp, true);// 设置缩略图
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = getTransactionId();
        req.message = msg;
        // true sends to a single chat (session), false to the timeline.
        req.scene = flag ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        //发送请求
        LSAppIntializer.wxApi.sendReq(req);

        // The activity finishes one second after the request is sent, whichever scene was chosen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.imageView:
                // The house comes from the adapter's own data at the clicked position, and its id
                // opens the house detail screen.
                HotHouseEntity.DataBean house = (HotHouseEntity.DataBean) adapter.getData().get(position);
                bundle.putString(IntentKeys.ID, house.getH_id());
                startActivityWithBundle(HouseDetailsV4Activity.class, bundle);
                break;
            case R.id.img_live_comment_item_zan:
                if (isLoggedIn()) {
                    // The like is applied locally first: the flag flips and the count string moves
                    // by one, but is never pushed below zero. Example: liked with "3" becomes "2"
                    // and not liked; not liked with "3" becomes "4" and liked; a null count stays
                    // null.
                    CommentListEntity.DataBean comment = comments.get(position);
                    Log.e("cx", "isIs_zan=" + comment.isIs_zan());
                    if (comment.isIs_zan()) {
                        String nums = comment.getZan_nub();
                        if (nums != null) {
                            int num = Integer.valueOf(nums);
                            if (num > 0) {
                                comment.setZan_nub("" + (num - 1));
                            }
                        }
                        comment.setIs_zan(false);
                    } else {
                        String nums = comment.getZan_nub();
                        if (nums != null) {
                            int num = Integer.valueOf(nums);
                            comment.setZan_nub("" + (num + 1));
                        }
                        comment.setIs_zan(true);
                    }
                    // The comment is passed as the payload so only that row is rebound; the server
                    // is then told with praiseComment, with no rollback here if it fails.
                    commentAdapter.notifyItemChanged(position, comment);
                    presenter.praiseComment(comment.getId(), getUid(), 1);
                } else {
                    startActivityOf(LoginActivity.class);
                }
                break;
        }
    }

    @Override
    public void onComplete() {
        // Weibo share results arrive here through WbShareCallback after onActivityResult hands the
        // intent to the Weibo SDK.
        onStringResult("分享成功");
    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {
        onStringResult("取消分享");
    }

    @Override
    public void shareToWeChatSession() {
        // Sends a web page share to a WeChat chat with the current title text and the article
        // description; nothing is sent before details are loaded.
        if (details != null) {
            SendMessageToWX.Req req = buildWebpageRequest("http://m.news.example/p/" + articleId + "/cid/" + getCityId(), tvTitle.getText().toString(), details.getDescription(), true, false);
            LSAppIntializer.wxApi.sendReq(req);
        }
    }


    @Override
    public void shareToWeChatTimeline() {

        // Same as the chat share except the scene is the timeline.
        if (details != null) {
            SendMessageToWX.Req req = buildWebpageRequest("http://m.news.example/p/" + articleId + "/cid/" + getCityId(), tvTitle.getText().toString(), details.getDescription(), false, false);
            LSAppIntializer.wxApi.sendReq(req);
        }
    }

    @Override
    public void shareToWeibo() {
        // Unlike the other link shares this one does not check details, because it reads only the
        // title view and the ids.
        WeiboMultiMessage msg = buildWeiboMessage(tvTitle.getText().toString(), "http://m.news.example/p/" + articleId + "/cid/" + getCityId());
        LSAppIntializer.weiboApi.shareMessage(this, msg, false);
    }

    @Override
    public void shareToQQ() {
        // The QQ link share carries the title view text, the article share link and the image path
        // held by ShareHelper.
        String title = tvTitle.getText().toString();
        String uri = "http://m.news.example/p/" + articleId + "/cid/" + getCityId();
        Bundle params = buildQqShareBundle(title, uri);
        LSAppIntializer.qqApi.shareToQQ(this, params, new ShareListener());
    }

    @Override
    public void copyLink() {
        // Puts the article share link, built from articleId and the stored city id, on the
        // clipboard as plain text.
        String content = "http://m.news.example/p/" + articleId + "/cid/" + getCityId();
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("复制链接", content);
        cm.setPrimaryClip(mClipData);
        onStringResult("复制成功");
    }

    @Override
    public void shareToQzone() {
        String title = tvTitle.getText().toString();
        // The Qzone bundle wraps the ShareHelper image path in a one-item list, as Qzone expects a
        // list of images.
        String uri = "http://m.news.example/p/" + articleId + "/cid/" + getCityId();
        Bundle params = buildQzoneShareBundle(title, uri);
        LSAppIntializer.qqApi.shareToQzone(this, params, new ShareListener());
    }


    /**
     * Used by the poster share, so the Weibo post carries the downloaded poster bitmap.
     */
    public WeiboMultiMessage buildWeiboMessageWithImage(String title, String url, Bitmap bmp) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.textObject = buildTextObject(title, url);
        weiboMessage.imageObject = createImageObject(bmp);
        return weiboMessage;
    }


    /**
     * Used by the sheet share; the attached image is the launcher icon from
     * createDefaultImageObject.
     */
    public WeiboMultiMessage buildWeiboMessage(String title, String url) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        //用户可以分享文本、图片、网页、音乐、视频中的一种
        weiboMessage.textObject = buildTextObject(title, url);
        weiboMessage.imageObject = createDefaultImageObject();
        return weiboMessage;
    }

    public String getUid() {
        // The stored user id, or an empty string when none is saved; it is sent with loads, likes
        // and comment likes.
        return PreferencesHelper.getInstance(this).getString("user_id", "");
    }

    public String getCityName() {
        // Falls back to the default value shown when no city has been chosen.
        return PreferencesHelper.getInstance(this).getString(IntentKeys.CITY_NAME, " 南京");
    }

    public String getCityId() {
        // The city id used in every share link, defaulting to "1".
        return PreferencesHelper.getInstance(this).getString(IntentKeys.CITY_ID, "1");
    }

    public Bundle buildQqShareBundle(String title, String targetUrl) {
        Bundle params = new Bundle();
        // The req_type value selects the share type in the QQ SDK; the poster share uses a
        // different value with only a local image.
        params.putInt("req_type", 1);
        //标题
        params.putString("title", title);
        //链接
        params.putString("targetUrl", targetUrl);
        //本地图片（此处可以换成缩略图）
        params.putString("imageLocalUrl", ShareHelper.getInstance(this).getImagePath());
        params.putString("appName", "宅讯");//选填
        return params;
    }

    public String getIntentExtra(String name) {
        // Returns an empty string only when the intent has no extras at all; with extras but
        // without the key, Bundle.getString gives null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getString(name);
        }
        return "";
    }


    public void setupToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        // setSupportActionBar must come before getSupportActionBar, which would otherwise return
        // null; both up-button flags follow isHomeAsUpEnabled.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(isHomeAsUpEnabled());
        getSupportActionBar().setHomeButtonEnabled(isHomeAsUpEnabled());
    }

    public Boolean isLoggedIn() {
        // Login state is a stored boolean flag, false when never set; every like and comment
        // action checks it.
        return PreferencesHelper.getInstance(this).getBoolean("islogin", false);
    }


    public Bundle buildQzoneShareBundle(String title, String targetUrl) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);//必填
        params.putString("targetUrl", targetUrl);//选填
        ArrayList<String> images = new ArrayList<>();
        images.add(ShareHelper.getInstance(this).getImagePath());
        params.putStringArrayList("imageUrl", images);
        params.putInt("cflag", 1);
        return params;
    }

    /**
     * One instance is made per QQ or Qzone call; each outcome only shows a toast, and errors show
     * detail, code and message joined together.
     */
    private class ShareListener implements IUiListener {

        @Override
        public void onWarning(int progress) {
        }

        @Override
        public void onComplete(Object response) {
            ToastUtils.showShortToast(ArticleVideoV2Activity.this, "分享成功");
        }

        @Override
        public void onError(com.tencent.tauth.UiError error) {
            ToastUtils.showShortToast(ArticleVideoV2Activity.this, error.errorDetail + error.errorCode + error.errorMessage);
        }

        @Override
        public void onCancel() {
            ToastUtils.showShortToast(ArticleVideoV2Activity.this, "取消分享");
        }
    }

    public TextObject buildTextObject(String title, String url) {
        TextObject textObject = new TextObject();
        // Text is the title, then the city name and a fixed tag between # marks, then the share
        // URL; for title "T" the text starts "T-#" and ends with the link.
        textObject.text = title + "-#" + getCityName() + "宅讯#" +  url;
        textObject.title = "宅讯";
        textObject.actionUrl = "http://www.news.example/";
        //文本数据后，还需要设置actionUrl属性
        return textObject;
    }

    /**
     * 创建图片消息对象。
     *
     * @return 图片消息对象。
     */
    public ImageObject createImageObject(Bitmap bmp) {
        // Wraps the given bitmap as the Weibo image payload.
        ImageObject imageObject = new ImageObject();
        imageObject.setImageData(bmp);
        return imageObject;
    }

    /**
     * 创建图片消息对象。
     *
     * @return 图片消息对象。
     */
    public ImageObject createDefaultImageObject() {
        ImageObject imageObject = new ImageObject();
        // Decodes the launcher icon from resources each time it is called.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        imageObject.setImageData(bitmap);
        return imageObject;
    }

    public String getTransactionId() {
        try {
            // Reads the transaction id from the intent extras as a WeChat request; any exception,
            // such as missing extras, yields an empty string instead.
            GetMessageFromWX.Req req = new GetMessageFromWX.Req(getIntent().getExtras());
            return req.transaction;
        } catch (Exception e) {
            return "";
        }
    }


    public SendMessageToWX.Req buildWebpageRequest(String url, String title, String desc, boolean session, boolean evaluation) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        // An empty description is replaced by one of two fixed texts chosen by evaluation; callers
        // here always pass false. A longer one is cut: 30 characters or fewer stay whole, a
        // 45-character text becomes its first 29 characters plus an ellipsis.
        if (desc.equals("")) {
            if (evaluation) {
                desc = "有趣，有料，有用，有态度！";
            } else {
                desc = "我们一直在说关于房子的事，宅讯提供最新、最真实的" + getCityName() + "房地产新闻";
            }
            msg.description = desc;
        } else {
            if (desc.length() <= 30) {
                msg.description = desc;
            } else {
                msg.description = desc.substring(0, 29) + "…";
            }
        }
        // The thumbnail is always the share logo resource converted to PNG bytes, whatever the
        // article.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo);
        msg.thumbData = BitmapUtils.bitmapToPngBytes(bmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = getTransactionId();
        req.message = msg;
        if (session) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        return req;
    }

    protected void startActivityOf(Class<?> target) {
        startActivityWithBundle(target, null);
    }

    protected void startActivityWithBundle(Class<?> target, Bundle bundle) {
        Intent intent = new Intent(this, target);
        // A null bundle starts the target with no extras; startActivityOf relies on this.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


}
