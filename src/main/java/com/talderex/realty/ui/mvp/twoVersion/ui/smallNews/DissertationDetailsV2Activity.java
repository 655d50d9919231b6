/*
 * Shows one project's detail page, made of a web page, an optional video and two tabs (past issues
 * and comments), and lets the user share it. The presenter gets the intent's project id in
 * initView and answers through showDetailV2 and showDetail. showDetailV2 fills the web view and
 * the video player. showDetail stores the entity that every title-based share needs. Share
 * requests come back through ShareHelper into the shareTo and copyLink callbacks, or through the
 * poster dialog, whose buttons work only once its poster file has been fetched and decoded. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy; an event with code
 * 1036 reloads the page for another project id.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.smallNews;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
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
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.R;
import com.talderex.realty.adapter.CommentListAdapter;
import com.talderex.realty.entity.CommentListEntity;
import com.talderex.realty.entity.DessertationDetailEntity;
import com.talderex.realty.entity.DissertationDetailsV2Entity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.ui.activity.CommitCommentActivity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.utils.BitmapUtils;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.utils.ShareHelper;
import com.talderex.realty.utils.ToastUtils;
import com.talderex.realty.utils.ViewAnimator;
import com.talderex.realty.widget.LoadingDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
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
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import api.ApiClient;

import com.lzy.okgo.callback.FileCallback;

import constants.IntentKeys;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.lzy.okgo.OkGo;

import com.lzy.okgo.model.Response;

import presenter.NewsPresenter;
import presenter.NewsPresenterImpl;
import presenter.NewsView;

import app.ui.TitledFragmentPagerAdapter;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity built on the GSY detail base class, which gets the player and its options from
 * getGSYVideoPlayer and getGSYVideoOptionBuilder. It also receives presenter results as NewsView,
 * comment-row child clicks, toolbar menu clicks, share-target callbacks from ShareHelper and Weibo
 * share results.
 */
public class DissertationDetailsV2Activity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> implements NewsView, BaseQuickAdapter.OnItemChildClickListener, Toolbar.OnMenuItemClickListener, ShareHelper.PermissionCallback, WbShareCallback {
    /**
     * Static, so every instance shares it; initView replaces it each time an activity is set up,
     * and the QQ and Qzone share paths dereference it without a null check.
     */
    public static Tencent tencentShareApi;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.cons_video)
    ConstraintLayout consVideo;
    @BindView(R.id.floatbtn_home)
    FloatingActionButton floatbtnHome;
    @BindView(R.id.floatbtn_share)
    FloatingActionButton floatbtnShare;
    @BindView(R.id.floatbtn_top)
    FloatingActionButton floatbtnTop;
    @BindView(R.id.floatbtn_txt)
    FloatingActionButton floatbtnTxt;
    @BindView(R.id.iamge_back)
    ImageView iamgeBack;
    @BindView(R.id.image_shape)
    ImageView imageShape;
    @BindView(R.id.llayout_image)
    LinearLayout llayoutImage;
    @BindView(R.id.nested)
    NestedScrollView nested;
    @BindView(R.id.player)
    StandardGSYVideoPlayer player;
    @BindView(R.id.recycle_ago)
    RecyclerView recycleAgo;
    @BindView(R.id.recycle_comment)
    RecyclerView recycleComment;
    @BindView(R.id.rlayout_btn)
    LinearLayout rlayoutBtn;
    @BindView(R.id.rlayout_comment)
    RelativeLayout rlayoutComment;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_top)
    Toolbar toolbarTop;
    @BindView(R.id.tv_update_nums)
    TextView tvUpdateNums;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * Read from the intent's CID extra and used in every share link and in the fragments' bundle;
     * stays null when the intent has no extras.
     */
    private String channelId;
    /**
     * Null until showDetail runs; the share methods and showSharePoster return early while it is
     * null.
     */
    private DessertationDetailEntity detailEntity;
    /**
     * Holds at most one dialog: showLoading closes any open one first, and dismissLoading clears
     * the field, so repeated calls are harmless.
     */
    private LoadingDialog loadingDialog;
    private NewsPresenter presenter;
    /**
     * Starts from the intent's ID extra and is replaced by the id carried in an event with code
     * 1036.
     */
    private String projectId;
    private List<DissertationDetailsV2Entity.DataBean.PastBean> pastList = new ArrayList<>();
    /**
     * onItemChildClick looks rows up here by adapter position, so its order must match the comment
     * adapter's items.
     */
    private List<CommentListEntity.DataBean> commentList = new ArrayList<>();
    private CommentListAdapter commentAdapter;
    /**
     * The order must match the fragments added in initView: the past-issues fragment first, then
     * the comment fragment.
     */
    private String[] tabTitles = {"往期", "点评"};

    /**
     * Latch pair that makes the app-bar listener run each hide or show animation once per
     * threshold crossing instead of on every offset callback; after a hide, only a show can
     * follow, and after a show, only a hide.
     */
    private boolean hideAllowed = true;
    private boolean showAllowed = true;
    /**
     * Local path of the fetched poster, set by onPosterDownloaded; the QQ and Qzone poster buttons
     * do nothing while it is null.
     */
    private String imagePath;
    /**
     * Poster decoded from imagePath; the WeChat, Moments and Weibo poster buttons do nothing while
     * it is null.
     */
    Bitmap shareBitmap = null;



    /**
     * Tencent listener that turns QQ and Qzone share results into toasts; each share call and
     * onActivityResult create a fresh instance.
     */
    private class ShareListener implements IUiListener {
        private ShareListener() {
        }

        @Override
        public void onComplete(Object response) {
            ToastUtils.show(DissertationDetailsV2Activity.this, "分享成功");
        }

        @Override
        public void onWarning(int errorCode) {
        }

        @Override
        public void onError(com.tencent.tauth.UiError e) {
            // The error detail, code and message are joined with no separators.
            ToastUtils.show(DissertationDetailsV2Activity.this, e.errorDetail + e.errorCode + e.errorMessage);
        }

        @Override
        public void onCancel() {
            ToastUtils.show(DissertationDetailsV2Activity.this, "取消分享");
        }
    }

    /**
     * EventBus subscriber delivered on the main thread. Code 1026 calls refreshView, code 1036
     * loads another project, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage even) {
        if (even.getCode() == 1026) {
            refreshView();
        } else if (even.getCode() == 1036) {
            // The loading dialog stays up until the new web page reaches full progress in
            // ProgressChromeClient.
            showLoading();
            projectId = even.getId();
            // Stops the current video before the new detail arrives; showDetailV2 then sets up the
            // new stream or hides the player.
            player.release();
            presenter.loadDetailV2(projectId);
            presenter.loadDetail(projectId);
            // Expands the app bar so the new project is shown from the top, which also brings the
            // floating buttons back through the offset listener.
            appbar.setExpanded(true);
        }
    }


    /**
     * Used only for the hide animations: it tracks whether one is running and makes the view
     * invisible when it ends, so the hidden bars stop taking taps. The show animations pass no
     * listener.
     */
    private ViewPropertyAnimatorListener animatorListener = new ViewPropertyAnimatorListener() {
        @Override
        public void onAnimationCancel(View view) {
            animating = false;
        }

        @Override
        public void onAnimationEnd(View view) {
            // Cancel and end both clear the flag, so an interrupted animation never leaves it
            // stuck at true.
            animating = false;
            view.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onAnimationStart(View view) {
            animating = true;
        }
    };

    private boolean animating = false;

    /**
     * Must run after ButterKnife.bind, because it touches the bound views. It reads the ids,
     * creates the share API and presenter, starts both detail loads, sets up the web view, toolbar
     * and tab pager, and installs the app-bar listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // With no extras, projectId and channelId stay null and are still passed to the presenter
        // and the fragments.
        if (bundle != null) {
            projectId = bundle.getString(IntentKeys.ID);
            channelId = bundle.getString(IntentKeys.CID);
        }
        tencentShareApi = Tencent.createInstance("YOUR_QQ_APP_ID", DissertationDetailsV2Activity.this);
        // The page has its own back control (iamge_back), so the player's title and back button
        // are hidden.
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);
        presenter = new NewsPresenterImpl(this, ApiClient.getInstance(getApplicationContext()));
        // Two separate requests; their results arrive in showDetailV2 and showDetail, and neither
        // handler depends on the other having run.
        presenter.loadDetailV2(projectId);
        presenter.loadDetail(projectId);

        refreshView();

        initWebView();
        toolbar.setOnMenuItemClickListener(this);
        // Both fragments get the same bundle, with the channel stored under FRAGMENT_CID rather
        // than CID.
        Bundle bundle1 = new Bundle();
        bundle1.putString(IntentKeys.ID, projectId);
        bundle1.putString(IntentKeys.FRAGMENT_CID, channelId);
        List<Fragment> li = new ArrayList<>();
        LongAgoNewsFragment longAgoFragment = LongAgoNewsFragment.newInstance(bundle1);
        li.add(longAgoFragment);

        NewsCommentFragment commentFragment = NewsCommentFragment.newInstance(bundle1);
        li.add(commentFragment);
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(),li,Arrays.asList(tabTitles));
        viewPager.setAdapter(adapter);
        // Keeps both tab pages attached, so switching tabs does not recreate either fragment.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);


        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Takes the absolute offset by stripping the minus sign from its text. For
                // example, -2345 becomes 2345, which is above 2000 and hides both bars; -1500 or 0
                // shows them again.
                if (Integer.valueOf(String.valueOf(verticalOffset).replace("-", "")) > 2000) {
                    if (hideAllowed) {
                        hideAllowed = false;
                        showAllowed = true;
                        ViewAnimator.hide(rlayoutBtn, animatorListener);
                        ViewAnimator.hide(rlayoutComment, animatorListener);

                    }
                } else {
                    if (showAllowed) {
                        hideAllowed = true;
                        showAllowed = false;
                        ViewAnimator.show(rlayoutBtn, null);
                        ViewAnimator.show(rlayoutComment, null);

                    }

                }

            }
        });
    }


    /**
     * Filled asynchronously by downloadPicture; it keeps its previous value if the download or
     * decode fails.
     */
    Bitmap loadedBitmap = null;
    private void refreshView() {
    }

    /**
     * Downloads the detail picture to a file with OkGo, tagged with this activity, and decodes it
     * through the content resolver on success; an IOException is only printed.
     */
    private void downloadPicture(String url) {
        OkGo.<File>get(url)
                .tag(this)
                .execute(new FileCallback() {

                    @Override
                    public void onSuccess(Response<File> response) {
                        try {
                            Uri uri = Uri.fromFile(response.body());
                            loadedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void initWebView() {
        WebSettings webSettings = webview.getSettings();
        //设置js可用
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Together with overview mode this makes wide pages fit the screen width; SINGLE_COLUMN
        // further narrows the layout.
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // 禁止混合模式加载
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Shows the page and closes the loading dialog once progress reaches 100.
        webview.setWebChromeClient(new ProgressChromeClient());
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Tapping the dialog's root layout or the cancel item only closes the dialog.
     */
    private static void onShareLayoutClicked(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onCancelClicked(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Does nothing, and leaves the dialog open, until the poster has been decoded; the same holds
     * for the other poster buttons.
     */
    private void onPosterWechatClicked(Dialog dialog, View view) {
        if (shareBitmap != null) {
            shareImageToWechat(true, shareBitmap);
            dialog.dismiss();
        }
    }


    /**
     * false selects the Moments timeline scene in shareImageToWechat.
     */
    private void onPosterMomentsClicked(Dialog dialog, View view) {
        if (shareBitmap != null) {
            shareImageToWechat( false, shareBitmap );
            dialog.dismiss();
        }
    }

    /**
     * Shares the local poster file by path, with request type value 5, so it needs imagePath
     * rather than the decoded bitmap.
     */
    private void onPosterQqClicked(Dialog dialog, View view) {
        if (imagePath != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("req_type", 5);
            bundle.putString("imageLocalUrl", imagePath);
            tencentShareApi.shareToQQ(this, bundle, new DissertationDetailsV2Activity.ShareListener());
            dialog.dismiss();
        }
    }

    /**
     * Same bundle as the QQ poster share, sent through the Qzone entry point.
     */
    private void onPosterQzoneClicked(Dialog dialog, View view) {
        if (imagePath != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("req_type", 5);
            bundle.putString("imageLocalUrl", imagePath);
            tencentShareApi.shareToQzone(this, bundle, new DissertationDetailsV2Activity.ShareListener());
            dialog.dismiss();
        }
    }

    private void onPosterWeiboClicked(Dialog dialog, View view) {
        if (shareBitmap != null) {
            // detailEntity is non-null here, because showSharePoster returns before building the
            // dialog when it is null.
            LSAppIntializer.weiboApi.shareMessage(this, buildWeiboImageMessage(detailEntity.getData().getTitle(), "http://m.news.example/p/" + projectId + "/cid/" + channelId, shareBitmap), false);
            dialog.dismiss();
        }
    }

    // 分享图片到微信，toSession 为 true 时发给好友，否则发到朋友圈
    private void shareImageToWechat(boolean toSession, Bitmap bitmap) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        // WeChat gets a 120x120 scaled copy as the PNG thumbnail, alongside the full bitmap as the
        // image.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
        msg.thumbData = BitmapUtils.bitmapToPngBytes(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction();
        req.message = msg;
        // The flag is inverted in the test: toSession true gives the session scene and false gives
        // the timeline.
        req.scene = !toSession ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        LSAppIntializer.wxApi.sendReq(req);
    }


    /**
     * Needs loaded detail data and a non-empty poster URL. It opens a full-screen bottom dialog,
     * shows the poster with Glide, and separately fetches the poster to a local file whose path
     * reaches onPosterDownloaded; the share buttons use that file, not the Glide image.
     */
    @Override
    public void showSharePoster() {
        if (detailEntity == null) {
            return;
        }
        if (detailEntity.getData().getPoster() != null && detailEntity.getData().getPoster().length() > 0) {
            Dialog sharedialog = new Dialog(DissertationDetailsV2Activity.this, R.style.shareDialog);
            View share_dialog = LayoutInflater.from(DissertationDetailsV2Activity.this).inflate(R.layout.layout_share_bottom, null);
            sharedialog.setContentView(share_dialog, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = sharedialog.getWindow();
            window.setWindowAnimations(R.style.fenxiang);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            // Positions the window at the display height, so the fenxiang window animation moves
            // it in from the bottom.
            params.y = getWindowManager().getDefaultDisplay().getHeight();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            sharedialog.onWindowAttributesChanged(params);
            sharedialog.setCanceledOnTouchOutside(true);
            sharedialog.show();
            ImageView imageView = share_dialog.findViewById(R.id.image_poster);
            Glide.with(DissertationDetailsV2Activity.this).load(detailEntity.getData().getPoster()).into(imageView);

            // The callback's string is treated as a local file path by onPosterDownloaded.
            ApiClient.getInstance(DissertationDetailsV2Activity.this).fetchMessage(detailEntity.getData().getPoster(), url -> {
                onPosterDownloaded( url );
            });


            // Item mapping: itemView is WeChat friend, itemView1 is Moments, itemView2 is cancel,
            // itemView3 is QQ, itemView4 is Qzone and itemView5 is Weibo.
            TextView item1 = share_dialog.findViewById(R.id.itemView);
            TextView item11 = share_dialog.findViewById(R.id.itemView1);
            TextView item2 = share_dialog.findViewById(R.id.itemView2);
            TextView item3 = share_dialog.findViewById(R.id.itemView3);
            TextView item4 = share_dialog.findViewById(R.id.itemView4);
            TextView item5 = share_dialog.findViewById(R.id.itemView5);
            ConstraintLayout constLayout = share_dialog.findViewById(R.id.cons_share);
            constLayout.setOnClickListener(view -> onShareLayoutClicked(sharedialog, view));
            item2.setOnClickListener(view -> DissertationDetailsV2Activity.onCancelClicked(sharedialog, view));
            item1.setOnClickListener(view -> onPosterWechatClicked(sharedialog, view));
            item11.setOnClickListener(view -> onPosterMomentsClicked(sharedialog, view));
            item3.setOnClickListener(view -> onPosterQqClicked(sharedialog, view));
            item4.setOnClickListener(view -> onPosterQzoneClicked(sharedialog, view));
            item5.setOnClickListener(view -> onPosterWeiboClicked(sharedialog, view));
        } else {
            // No poster URL, so a toast is shown instead of the dialog.
            ToastUtils.show(DissertationDetailsV2Activity.this, "暂无图片");
        }
    }

    /**
     * Sets the path before decoding, so if decodeFile cannot read the file and returns null, the
     * QQ and Qzone buttons work while the bitmap-based ones stay inert.
     */
    private void onPosterDownloaded(String url) {
        imagePath = url;
        shareBitmap = BitmapFactory.decodeFile(imagePath);

        Log.e("cx", "分享图片地址=" + imagePath + "图片大小=" + new File(imagePath).length());
        new File(imagePath).length();
    }

    /**
     * Builds the Weibo text as the title, a dash, a hashtag built from the stored city name, then
     * the link; the second argument is the link even though it is named targetUrl in the text.
     */
    public TextObject getTextObject(String title, String targetUrl) {
        TextObject textObject = new TextObject();
        textObject.text = title + "-#" + getCityName() + "房闻#" + targetUrl;
        textObject.title = "房闻";
        textObject.actionUrl = "http://nanjing.news.example/";
        return textObject;
    }

    /**
     * Link shares use a fixed drawable as their image, because they do not depend on the poster.
     */
    public ImageObject getDefaultImageObject() {
        ImageObject imageObject = new ImageObject();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.weibo);
        imageObject.setImageData(bitmap);
        return imageObject;
    }

    public ImageObject getImageObject(Bitmap bitmap) {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageData(bitmap);
        return imageObject;
    }

    /**
     * The description argument is stored under targetUrl; callers pass the article link there. The
     * image list holds one path taken from ShareHelper.
     */
    public Bundle buildQzoneBundle(String title, String description) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("targetUrl", description);
        ArrayList<String> imgList = new ArrayList<>();
        imgList.add(ShareHelper.getInstance(DissertationDetailsV2Activity.this).getImagePath());
        bundle.putStringArrayList("imageUrl", imgList);
        bundle.putInt("cflag", 1);
        return bundle;
    }

    /**
     * Same layout as the Qzone bundle, except that the image goes in as a single local path and an
     * app name is added.
     */
    public Bundle buildQqBundle(String title, String description) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("targetUrl", description);
        bundle.putString("imageLocalUrl", ShareHelper.getInstance(DissertationDetailsV2Activity.this).getImagePath());
        bundle.putString("appName", "房闻");
        return bundle;
    }

    /**
     * Link share to Weibo: the text from getTextObject with the default drawable image.
     */
    public WeiboMultiMessage buildWeiboMessage(String title, String description) {

        WeiboMultiMessage weiboMessage2 = new WeiboMultiMessage();
        weiboMessage2.textObject = getTextObject(title, description);
        weiboMessage2.imageObject = getDefaultImageObject();

        return weiboMessage2;
    }

    /**
     * Weibo share callbacks report cancel and success as toasts; errors produce no message.
     */
    @Override
    public void onCancel() {
        showMessage("取消分享");
    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onComplete() {
        showMessage("分享成功");
    }

    /**
     * Poster share to Weibo: the same text as a link share, with the poster bitmap as the image.
     */
    public WeiboMultiMessage buildWeiboImageMessage(String title, String description,Bitmap bitmap) {

        WeiboMultiMessage weiboMessage2 = new WeiboMultiMessage();
        weiboMessage2.textObject = getTextObject(title, description);
        weiboMessage2.imageObject = getImageObject(bitmap);

        return weiboMessage2;
    }

    /**
     * Read twice by initToolbar to enable the up arrow and the home button.
     */
    protected boolean isHomeAsUpEnabled() {
        return true;
    }

    /**
     * Reads the transaction field of a GetMessageFromWX request built from this activity's launch
     * extras; any exception, such as missing extras, falls back to an empty string.
     */
    public String buildTransaction() {
        try {
            Intent intent = getIntent();
            GetMessageFromWX.Req req = new GetMessageFromWX.Req(intent.getExtras());
            // message identifier
            return req.transaction;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Stored user id sent with comment likes, empty when not set.
     */
    public String getUid() {
        return PreferencesHelper.getInstance(this).getString("user_id", "");
    }

    /**
     * The login flag gating comment likes and comment posting, false when not set.
     */
    public Boolean isLogin() {
        return PreferencesHelper.getInstance(this).getBoolean("islogin", false);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Closes any open dialog before creating a new one, so the screen never stacks two; the dialog
     * can be dismissed by tapping outside it.
     */
    public Dialog showLoading() {
        dismissLoading();
        View view = View.inflate(this, R.layout.loading_view, null);
        loadingDialog = new LoadingDialog(this, view, R.style.loading_dialog);
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(true);
        return loadingDialog;
    }


    /**
     * Closes the loading dialog when the page reaches full progress; since dismissLoading
     * tolerates repeated calls, progress hitting 100 again is harmless.
     */
    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                //页面加载完成
                view.setVisibility(View.VISIBLE);
                dismissLoading();
            }
        }
    }

    /**
     * Must run after setContentView, because it installs the bound toolbar as the action bar
     * before using getSupportActionBar.
     */
    public void initToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(isHomeAsUpEnabled());
        getSupportActionBar().setHomeButtonEnabled(isHomeAsUpEnabled());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // Order matters: the layout is set before ButterKnife binds the fields, initView uses
        // those fields, and initVideoBuilderMode from the GSY base class runs last, once the
        // player is bound and configured.
        setContentView(R.layout.activity_dissertation_details_v2);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        showLoading();
        initToolbar(toolbar,"");
        // This activity receives the share helper's callbacks, which land in the shareTo and
        // copyLink methods.
        ShareHelper.getInstance(DissertationDetailsV2Activity.this).setCallback( this );
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .init();
        initView();
        initVideoBuilderMode();



    }


    /**
     * Loads the web page, shows the issue count and picks the layout: with a non-empty video URL
     * it shows the player and hides the top toolbar; otherwise it hides the player and shows the
     * toolbar with a fixed title.
     */
    @Override
    public void showDetailV2(DissertationDetailsV2Entity dissertationDetailsV2Entity) {
        DissertationDetailsV2Entity.DataBean dataBean = dissertationDetailsV2Entity.getData();
        webview.loadUrl(dataBean.getWebViewUrl());
        tvUpdateNums.setText("更新至：第" + dataBean.getCount() + "期");
        Log.e("cx", "小道视频地址=" + dataBean.getVideoUrl());
        if (dataBean.getVideoUrl() != null && dataBean.getVideoUrl().length() > 0) {
            consVideo.setVisibility(View.VISIBLE);
            toolbarTop.setVisibility(View.GONE);
            viewTop.setVisibility(View.GONE);
            // Releases any earlier stream, such as one from before an event with code 1036, before
            // setting up the new URL with caching on and starting playback at once.
            player.release();
            player.setUp(dataBean.getVideoUrl(), true, "");
            player.startPlayLogic();

        } else {
            consVideo.setVisibility(View.GONE);
            viewTop.setVisibility(View.VISIBLE);
            toolbarTop.setVisibility(View.VISIBLE);

            textView.setText("房闻小道");
        }
    }

    /**
     * Stores the entity that the share paths need, then downloads the detail picture into
     * loadedBitmap.
     */
    @Override
    public void showDetail(DessertationDetailEntity dessertationDetailEntity) {
        detailEntity = dessertationDetailEntity;
        Log.e("cx","长途地址="+dessertationDetailEntity.getData().getPoster());
        Log.e("cx", "图片地址=" + dessertationDetailEntity.getData().getPicture());

        downloadPicture(dessertationDetailEntity.getData().getPicture());
    }

    @Override
    public void showComments(List<CommentListEntity.DataBean> dataBeans) {

    }

    /**
     * Toggles a like for the tapped comment and updates the row at once, without waiting for the
     * server. For example, a liked row with count "3" becomes "2" and unliked, while an unliked
     * "3" becomes "4"; a liked "0" stays "0". The count must be a decimal integer string; a null
     * count flips only the flag. Users who are not logged in go to the login screen.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (isLogin()) {
            CommentListEntity.DataBean info = commentList.get(i);
            Log.e("cx", "isIs_zan=" + info.isIs_zan());
            if (info.isIs_zan()) {
                String zan_nums = info.getZan_nub();
                if (zan_nums != null) {
                    if (Integer.valueOf(zan_nums).intValue() > 0) {
                        info.setZan_nub(Integer.valueOf(zan_nums).intValue() - 1 + "");
                    }
                }
                info.setIs_zan(false);
            } else {
                String zan_nums = info.getZan_nub();
                if (zan_nums != null) {
                    info.setZan_nub(Integer.valueOf(zan_nums).intValue() + 1 + "");
                }
                info.setIs_zan(true);
            }
            commentAdapter.notifyItemChanged(i, info);
            // Sends the same fixed value 1 for both like and unlike.
            presenter.likeComment(info.getId(), getUid(), 1);
        } else {
            openActivity(LoginActivity.class);
        }
    }

    @Override
    public void showMessage(String tips) {
        ToastUtils.show(DissertationDetailsV2Activity.this, tips);
    }

    /**
     * Turns off automatic rotation of the detail player.
     */
    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public void clickForFullScreen() {

    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return player;
    }


    /**
     * Player options: cache while playing, a blank title, touch gestures, no automatic rotation,
     * no landscape lock, an animated full screen with a lock button, and a seek ratio of 1.
     */
    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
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

    /**
     * Each ShareHelper target below returns at once while the detail is not loaded and builds its
     * link from projectId and channelId.
     */
    @Override
    public void shareToWeibo() {
        if (detailEntity == null) return;
        LSAppIntializer.weiboApi.shareMessage(this, buildWeiboMessage(detailEntity.getData().getTitle(), "http://m.news.example/project/" + projectId + "/" + channelId), false);
    }

    @Override
    public void shareToQzone() {
        if (detailEntity == null) return;
        tencentShareApi.shareToQzone(this, buildQzoneBundle(detailEntity.getData().getTitle(), "http://m.news.example/project/" + projectId + "/" + channelId), new DissertationDetailsV2Activity.ShareListener());
    }

    @Override
    public void shareToQQ() {
        if (detailEntity == null) return;
        tencentShareApi.shareToQQ(this, buildQqBundle(detailEntity.getData().getTitle(), "http://m.news.example/project/" + projectId + "/" + channelId), new DissertationDetailsV2Activity.ShareListener());
    }

    @Override
    public void shareToWeChatSession() {
        if (detailEntity == null) return;
        // Uses share_title when it is non-empty and falls back to the title; the description is
        // passed through for buildWebpageReq to trim or replace.
        SendMessageToWX.Req req = buildWebpageReq("http://m.news.example/project/" + projectId + "/" + channelId,
                (detailEntity.getData().getShare_title() != null && detailEntity.getData().getShare_title().length() > 0) ?
                detailEntity.getData().getShare_title() : detailEntity.getData().getTitle(),
                detailEntity.getData().getShare_description(), true, false);
        LSAppIntializer.wxApi.sendReq(req);
    }

    @Override
    public void shareToWeChatTimeline() {
        if (detailEntity == null) return;
        SendMessageToWX.Req req = buildWebpageReq("http://m.news.example/project/" + projectId + "/" + channelId,
                (detailEntity.getData().getShare_title() != null && detailEntity.getData().getShare_title().length() > 0) ?
                detailEntity.getData().getShare_title() : detailEntity.getData().getTitle(),
                detailEntity.getData().getShare_description(), false, false);
        LSAppIntializer.wxApi.sendReq(req);
    }

    /**
     * Unlike the other share callbacks, this one does not need detailEntity, so it works before
     * the detail has loaded.
     */
    @Override
    public void copyLink() {
        String url = "http://m.news.example/project/" + projectId + "/" + channelId;
        ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clipData = ClipData.newPlainText("复制链接", url);
        // 把数据集设置（复制）到剪贴板
        cm.setPrimaryClip(clipData);
        showMessage("复制成功");
    }

    /**
     * Builds a WeChat webpage request. A description longer than 30 characters keeps its first 29
     * plus an ellipsis, so a 45-character text becomes 30 characters, while one of exactly 30 is
     * kept whole. A null or empty description is replaced by a default chosen by isZixun, and both
     * callers in this class pass false for it.
     */
    public SendMessageToWX.Req buildWebpageReq(String url, String title, String description, boolean isSession, boolean isZixun) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        if (description != null && !description.equals("")) {
            if (description.length() > 30) {
                description = description.substring(0, 29) + "…";
            }
        } else {
            if (isZixun) {
                description = "有趣，有料，有用，有态度！";
            } else {
                description = "我们一直在说关于房子的事，房闻提供最新、最真实的" + getCityName() + "房地产新闻";
            }
        }
        msg.description = description;
        // The thumbnail is a fixed drawable, not the poster.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_pyq);
        msg.thumbData = BitmapUtils.bitmapToPngBytes(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction();
        req.message = msg;
        if (isSession) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        return req;
    }

    /**
     * Falls back to a fixed default city string when none is stored; getTextObject and
     * buildWebpageReq put the result into shared text.
     */
    public String getCityName() {
        String area = PreferencesHelper.getInstance(this).getString(IntentKeys.CITY, " 南京");
        return area;
    }


    protected void openActivity(Class<?> clazz) {
        openActivityWithBundle(clazz, (Bundle) null);
    }

    /**
     * Extras are added only when a bundle is given; openActivity passes null.
     */
    protected void openActivityWithBundle(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Click handler for the floating buttons and header controls, keyed by view id.
     */
    @OnClick({R.id.floatbtn_home, R.id.rlayout_comment, R.id.floatbtn_txt, R.id.iamge_back, R.id.image_shape, R.id.floatbtn_share, R.id.floatbtn_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.floatbtn_home:
                EventMassage massage = new EventMassage();
                // Posts event code 1037 on EventBus before finishing.
                massage.setCode(1037);
                EventBus.getDefault().post(massage);
                finish();
                break;

            case R.id.rlayout_comment:
                if (isLogin()) {
                    Bundle bundle = new Bundle();
                    // Opens the comment editor with comment type 4 and this project's id.
                    bundle.putInt(IntentKeys.COMMENT_TYPE, 4);
                    bundle.putString(IntentKeys.ID, projectId);
                    openActivityWithBundle(CommitCommentActivity.class, bundle);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.floatbtn_txt:
                openActivity(ExposureHouseActivity.class);
                break;
            case R.id.image_shape:
            // Both the header share icon and the floating share button open the ShareHelper sheet,
            // which calls back into the shareTo and copyLink methods.
            case R.id.floatbtn_share:
                ShareHelper.getInstance(DissertationDetailsV2Activity.this).setCallback(DissertationDetailsV2Activity.this).show(DissertationDetailsV2Activity.this, true);

                break;
            case R.id.iamge_back:
                // Stops the video before the activity finishes.
                player.release();
                finish();
                break;
            case R.id.floatbtn_top:
                // Expanding the app bar scrolls back to the top, which also brings the floating
                // buttons back through the offset listener.
                appbar.setExpanded(true);
                break;
        }
    }

    /**
     * Every toolbar menu item opens the same share sheet.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        ShareHelper.getInstance(DissertationDetailsV2Activity.this).setCallback(DissertationDetailsV2Activity.this).show(DissertationDetailsV2Activity.this, true);
        return false;
    }

    /**
     * Returns true for every item: the home item goes through onBackPressed, and any other item is
     * marked handled without doing anything.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //android.R.id.home id是系统默认id
        if (item.getItemId()==android.R.id.home){
            onBackPressed();
        }
        return true;
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu){
        //将menu_main与menu对象绑定
        menu.clear();
        // The menu is cleared and re-inflated on each prepare, so its items are never added twice.
        getMenuInflater().inflate(R.menu.menu_main,menu);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(int i, int i1, Intent intent) {
        // Only request codes 11101 and 10102 go to Tencent's result handler; every result,
        // whatever its code, is passed to the Weibo API before super.
        if (i == 11101 || i == 10102) {
            Tencent.onActivityResultData(i, i1, intent, new DissertationDetailsV2Activity.ShareListener());
        }
        LSAppIntializer.weiboApi.doResultIntent(intent, this);
        super.onActivityResult(i, i1, intent);

    }

    /**
     * Stops and destroys the web view, releases the player if it is activated, and undoes the
     * EventBus registration made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webview != null) {
            webview.stopLoading();
            webview.destroy();

        }
        if (player.isActivated()) {
            player.release();
        }
        EventBus.getDefault().unregister(this);
    }


}
