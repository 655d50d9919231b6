/*
 * Shows one news article in a WebView with its comment count, first 20 comments, related news and
 * share actions. The TYPE extra sets fromType: 2 uses comment type 4 and related-news type 2, and
 * any other value uses 3 and 1. initView configures the WebView and starts the initial requests;
 * results return through the WeeklyNewsView callbacks and fill lists the adapters hold by
 * reference. An EventBus event with code 1026 reloads comments, and onDestroy undoes that
 * registration. Sharing goes through ShareHelper to QQ, WeChat and Weibo, with results returned
 * via onActivityResult and the callback classes.
 */
package com.talderex.realty.ui.mvp.ui.weeklynewsdetails;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.R;
import com.talderex.realty.adapter.CommentListAdapter;
import com.talderex.realty.adapter.GetMoreNewsAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.CommentListEntity;
import com.talderex.realty.entity.DessertationDetailEntity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.GetMoreNewsEntity;
import com.talderex.realty.entity.HouseGradeEntity;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.ui.activity.CommitCommentActivity;
import com.talderex.realty.ui.activity.HotCommentActivity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.utils.ShareHelper;
import com.talderex.realty.utils.ToastUtils;
import com.talderex.realty.widget.NewWebView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import api.ApiClient;
import constants.IntentKeys;
import org.greenrobot.eventbus.Subscribe;
import weeklynews.WeeklyNewsPresenter;
import weeklynews.WeeklyNewsPresenterImpl;
import weeklynews.WeeklyNewsView;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.IUiListener;

/**
 * 新房周报新闻 / 楼市小道新闻的详情
 * fromType;1/2 周报新闻/楼市小道
 */
public class WeeklyNewsDetailsActivity extends BaseActivity implements WeeklyNewsView, ShareHelper.PermissionCallback, BaseQuickAdapter.OnItemChildClickListener, WbShareCallback {
    @BindView(R.id.webview)
    NewWebView webview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressbar_webview)
    ProgressBar progressbarWebview;
    @BindView(R.id.recycleview_more)
    RecyclerView recycleviewMore;
    @BindView(R.id.tv_comments)
    TextView tvComments;
    @BindView(R.id.tv_comment_nums)
    TextView tvCommentNums;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.rlayout_comment)
    LinearLayout rlayoutComment;
    @BindView(R.id.rlayout_share)
    RelativeLayout rlayoutShare;
    @BindView(R.id.rlayout_bottom)
    LinearLayout rlayoutBottom;
    @BindView(R.id.llayout_info)
    LinearLayout llayoutInfo;
    @BindView(R.id.recycleview_comment)
    RecyclerView recycleviewComment;
    @BindView(R.id.textView)
    TextView textView;

    //全屏时视频加载view
    private FrameLayout customViewContainer;
    /**
     * Set only by onDetailLoaded; until then the share methods fall back to the intent title and
     * no description.
     */
    private DessertationDetailEntity detailEntity;
    /**
     * Non-null while a full-screen custom view is shown; the back key checks it to decide whether
     * to leave full screen first.
     */
    private View customView;
    //用于记录View的状态的接口
    private WebChromeClient.CustomViewCallback customViewCallback;
    protected static final FrameLayout.LayoutParams fullscreenParams =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

    private CommentListAdapter commentAdapter;
    private List<CommentListEntity.DataBean> commentData = new ArrayList<>();
    private WeeklyNewsPresenter presenter;
    private GetMoreNewsAdapter moreNewsAdapter;
    private LinearLayoutManager moreLayoutManager;
    private List<GetMoreNewsEntity.DataBean> moreNewsData = new ArrayList<>();
    private String newsId, cityId;
    /**
     * Starts at 2, but initView overwrites it from the TYPE extra before any request is made.
     */
    private int fromType = 2;
    private String shareTitle;
    /**
     * Counts footer insertions so the end-of-list footer is added only once, even when comments
     * are reloaded.
     */
    int footerAdded = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekly_news_details);
        ButterKnife.bind(this);
        // This registration is balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initToolbar(toolbar, "");
        // initView needs the bound views, so it runs after ButterKnife.bind.
        initView();
        ShareHelper.getInstance(this).setCallback(this);
    }

    /**
     * Reloads the first page of 20 comments and the comment count. fromType 2 maps to comment type
     * 4, anything else to 3; the same mapping is used when opening the comment screen.
     */
    private void loadDetailData() {
        if (fromType == 2) {
            presenter.loadComments(newsId, 4, 1, 20, getUid());
            presenter.loadCommentCount(newsId, "4");
        } else {
            presenter.loadComments(newsId, 3, 1, 20, getUid());
            presenter.loadCommentCount(newsId, "3");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage eventMassage) {
        // Other event codes on the bus are ignored; 1026 reloads the comments and the count.
        if (eventMassage.getCode() == 1026) {
            loadDetailData();
        }
    }

    /**
     * Static, so all instances share one Tencent client; each initView replaces it, and the QQ
     * share methods use whichever one was created last.
     */
    public static Tencent shareHelper;

    private void initView() {
        shareHelper = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        newsId = getIntentString(IntentKeys.ID);
        cityId = getIntentString(IntentKeys.CITY_ID);
        fromType = getIntentInt(IntentKeys.TYPE);
        shareTitle = getIntentString(IntentKeys.TITLE);
        // The page address is built from the article id and city id taken from the intent.
        String url = "http://m.realty-news.example/app_project/" + newsId + "/" + cityId;
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // Mixed content is refused, so secure pages won't load insecure sub-resources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webview.setWebChromeClient(new WebProgressClient());
        // Loading the link in this same WebView and returning true keeps navigation inside the
        // screen and builds the history that onKeyUp walks back through.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        Log.e("cx", url);
        webview.loadUrl(url);
        presenter = new WeeklyNewsPresenterImpl(ApiClient.getInstance(getApplicationContext()), this);
        // The grade response supplies the comment count shown on screen; see onGradeLoaded.
        presenter.loadGrade(newsId);
        moreLayoutManager = new LinearLayoutManager(this);
        recycleviewMore.setLayoutManager(moreLayoutManager);
        // With nested scrolling off, the list hands scrolling to its parent instead of scrolling
        // by itself.
        recycleviewMore.setNestedScrollingEnabled(false);
        moreNewsAdapter = new GetMoreNewsAdapter(R.layout.item_more_news, moreNewsData);
        recycleviewMore.setAdapter(moreNewsAdapter);
        moreNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens another instance of this activity for the tapped item and keeps the
                // current fromType so it stays in the same news family; no TITLE extra is passed.
                GetMoreNewsEntity.DataBean item = (GetMoreNewsEntity.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.ID, item.getId());
                bundle.putString(IntentKeys.CITY_ID, item.getCity_id());
                bundle.putInt(IntentKeys.TYPE, fromType);
                openActivityWithExtras(WeeklyNewsDetailsActivity.class, bundle);
            }
        });
        recycleviewComment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentListAdapter(R.layout.item_comment, commentData);
        recycleviewComment.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(this);
        // fromType 2 requests related news of type 2 and labels the section to match; anything
        // else uses type 1.
        if (fromType == 2) {
            presenter.loadMoreNews(newsId, cityId, 2);
            textView.setText("楼事小道");
        } else {
            presenter.loadMoreNews(newsId, cityId, 1);
            textView.setText("楼事播报");
        }
        loadDetailData();
    }

    @Override
    public void onMoreNewsLoaded(List<GetMoreNewsEntity.DataBean> data) {
        // Appends rather than replaces, so each result adds to the items already shown.
        moreNewsAdapter.addData(data);
    }

    public View createEmptyCommentView() {
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view_2, (ViewGroup) recycleviewComment.getParent(), false);
        return view;
    }

    private class WebProgressClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100 the bar hides and the info section becomes visible; any lower value shows the
            // bar again.
            progressbarWebview.setProgress(newProgress);
            if (newProgress == 100) {
                progressbarWebview.setVisibility(View.GONE);
                llayoutInfo.setVisibility(View.VISIBLE);
            } else {
                progressbarWebview.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 退出全屏态
     */
    private void exitCustomView() {
        // Nothing to undo when no custom view is showing.
        if (customView == null) {
            return;
        }
        // Passing true clears the full-screen flag before the container is removed.
        setFullscreen(true);
        //将自定义View从FrameLayout中移除
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        // Tells the WebView its custom view is gone, after the local references are cleared.
        customViewCallback.onCustomViewHidden();
        //恢复原视图
        webview.setVisibility(View.VISIBLE);
    }

    //true 时清除全屏标志，false 时设置全屏标志
    private void setFullscreen(boolean enabled) {
        int flags = enabled ? 0 : 1024;
        // setFlags changes only the bits in the 1024 mask, so other window flags are kept:
        // enabled=false gives setFlags(1024, 1024), and enabled=true gives setFlags(0, 1024).
        getWindow().setFlags(flags, 1024);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Logged-out users are sent to login, and no like state changes.
        if (isLoggedIn()) {
            CommentListEntity.DataBean bean = commentData.get(position);
            Log.e("cx", "isIs_zan=" + bean.isIs_zan());
            // Toggles the like locally before the server call: liked with count "3" becomes
            // unliked "2", a count of "0" stays 0, and unliked "3" becomes liked "4". A null count
            // only flips the flag.
            if (bean.isIs_zan()) {
                String zanNums = bean.getZan_nub();
                if (null != zanNums) {
                    int nums;
                    if (Integer.valueOf(zanNums) > 0) {
                        nums = Integer.valueOf(zanNums) - 1;
                        bean.setZan_nub(nums + "");
                    }
                }
                bean.setIs_zan(false);
            } else {
                String zanNums = bean.getZan_nub();
                if (null != zanNums) {
                    int nums = Integer.valueOf(zanNums) + 1;
                    bean.setZan_nub(nums + "");
                }
                bean.setIs_zan(true);
            }
            // Refreshes only this row after the local change.
            commentAdapter.notifyItemChanged(position, bean);
            presenter.likeComment(bean.getId(), getUid(), 1);
        } else {
            openActivity(LoginActivity.class);
        }
    }

    @Override
    public void onCommentList(CommentListEntity commentListEntity) {
        // A non-empty list replaces the comments; null or empty shows the empty view and leaves
        // any earlier comments in place.
        if (commentListEntity.getData() != null && commentListEntity.getData().size() > 0) {
            commentData.clear();
            commentData.addAll(commentListEntity.getData());
            commentAdapter.notifyDataSetChanged();
            if (footerAdded == 0) {
                // footerAdded prevents a second footer when the EventBus reload calls back here
                // again.
                commentAdapter.addFooterView(createFooterView());
                footerAdded++;
            }
        } else {
            commentAdapter.setEmptyView(createEmptyCommentView());
        }
    }

    public View createFooterView() {
        // Inflated against the list's parent for layout params but not attached; the adapter adds
        // it as a footer.
        View view = getLayoutInflater().inflate(R.layout.footer_layout, (ViewGroup) recycleviewComment.getParent(), false);
        TextView tvFooter = view.findViewById(R.id.tv_footer);
        tvFooter.setText("~已经到底了~");
        return view;
    }

    @Override
    public void onStringResult(String str) {
        BaseActivity.showToast(str);
    }

    @OnClick({R.id.rlayout_comment, R.id.rlayout_comment_nums, R.id.rlayout_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Commenting requires login and passes the same type mapping as loadDetailData: 2
            // gives 4, anything else 3.
            case R.id.rlayout_comment:
                if (isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    if (fromType == 2) {
                        bundle.putInt(IntentKeys.TYPE, 4);
                    } else {
                        bundle.putInt(IntentKeys.TYPE, 3);
                    }
                    bundle.putString(IntentKeys.ID, newsId);
                    openActivityWithExtras(CommitCommentActivity.class, bundle);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.rlayout_send_comment:
                //打开热门评论
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.ID, newsId);
                if (fromType == 2) {
                    bundle.putInt(IntentKeys.TYPE, 4);
                } else {
                    bundle.putInt(IntentKeys.TYPE, 3);
                }
                openActivityWithExtras(HotCommentActivity.class, bundle);
                break;
            case R.id.rlayout_share:
                ShareHelper.getInstance(this).setCallback(this).show(this, false);
                break;
        }
    }

    @Override
    public void onGradeLoaded(HouseGradeEntity gradeEntity) {
        // Both text views show the same count, taken from the grade response.
        tvComments.setText(gradeEntity.getData().getCount());
        tvCommentNums.setText("评论 " + gradeEntity.getData().getCount());
    }

    @Override
    public void shareToWeChatTimeline() {
        String url = "http://m.realty-news.example/project/" + newsId + "/" + cityId;
        // Prefers a non-empty share title from the loaded detail and otherwise falls back to the
        // intent title; the description stays null until the detail arrives.
        String shareTitle = (detailEntity != null && detailEntity.getData().getShare_title() != null && detailEntity.getData().getShare_title().length() > 0)
                ? detailEntity.getData().getShare_title() : this.shareTitle;
        String description = detailEntity != null ? detailEntity.getData().getShare_description() : null;
        // The fourth argument is true here and false in shareToWeChatSession, the only difference
        // between the two WeChat shares.
        LSAppIntializer.wxApi.sendReq(buildWxWebpageReq(url, shareTitle, description, true, false));
    }

    @Override
    public void copyLink() {
        String url = "http://m.realty-news.example/project/" + newsId + "/" + cityId;
        ClipboardManager cmb = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
        // Copies the project page link to the clipboard as plain text, then shows a success toast.
        cmb.setPrimaryClip(ClipData.newPlainText("复制链接", url));
        onStringResult("复制成功");
    }

    @Override
    public void showSharePoster() {
        onStringResult("暂未开放，敬请期待");
    }

    @Override
    public void onCollectionResult(CollectionResultEntity resultEntity) {
        if (resultEntity.isSuccess()) {
        }
        BaseActivity.showToast(resultEntity.getMsg());
    }

    @Override
    public void shareToQQ() {
        String url = "http://m.realty-news.example/project/" + newsId + "/" + cityId;
        // QQ and Qzone shares always use the intent title, never the detail's share title.
        shareHelper.shareToQQ(this, buildQqImageBundle(shareTitle, url), new ShareCallback());
    }

    @Override
    public void shareToQzone() {
        String url = "http://m.realty-news.example/project/" + newsId + "/" + cityId;
        // Qzone uses a different bundle builder from QQ but the same title, URL and callback type.
        shareHelper.shareToQzone(this, buildQqLocalImageListBundle(shareTitle, url), new ShareCallback());
    }

    @Override
    public void shareToWeChatSession() {
        String url = "http://m.realty-news.example/project/" + newsId + "/" + cityId;
        String shareTitle = (detailEntity != null && detailEntity.getData().getShare_title() != null && detailEntity.getData().getShare_title().length() > 0)
                ? detailEntity.getData().getShare_title() : this.shareTitle;
        String description = detailEntity != null ? detailEntity.getData().getShare_description() : null;
        LSAppIntializer.wxApi.sendReq(buildWxWebpageReq(url, shareTitle, description, false, false));
    }

    @Override
    public void shareToWeibo() {
        String url = "http://m.realty-news.example/project/" + newsId + "/" + cityId;
        // Weibo results return through onActivityResult and then reach onComplete, onError or
        // onCancel below.
        LSAppIntializer.weiboApi.shareMessage(this, buildWeiboTextMessage(shareTitle, url), false);
    }

    @Override
    protected void onDestroy() {
        if (webview != null) {
            // The WebView is stopped and destroyed first so it releases its resources before the
            // activity goes away.
            webview.stopLoading();
            webview.destroy();
        }
        EventBus.getDefault().unregister(this);
        presenter.detachView(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //qq分享回调
        if (requestCode == 11101 || requestCode == 10102) {
            // Each QQ result gets a new ShareCallback, which toasts success, cancel or the error
            // details.
            Tencent.onActivityResultData(requestCode, resultCode, data, new ShareCallback());
        }
        // Every result, not only QQ ones, is also handed to the Weibo API, with this activity as
        // its share callback.
        LSAppIntializer.weiboApi.doResultIntent(data, this);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back first leaves full screen, then steps back through WebView history, and
                // finishes only when there is no history left; the key is always consumed.
                if (customView != null) {
                    exitCustomView();
                } else {
                    if (webview.canGoBack()) {
                        webview.goBack();
                    } else {
                        finish();
                    }
                }
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onDetailLoaded(DessertationDetailEntity detailEntity) {
        // Stored only so the share methods can read the share title and description.
        this.detailEntity = detailEntity;
    }

    @Override
    public void onComplete() {
        // Weibo share success shows a toast; Weibo errors and cancels below show nothing.
        onStringResult("分享成功");
    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }

    private class ShareCallback implements IUiListener {

        @Override
        public void onComplete(Object o) {
            // Success and cancel show fixed messages; errors show the detail, code and message run
            // together.
            BaseActivity.showToast("分享成功");
        }

        @Override
        public void onCancel() {
            ToastUtils.showShortToast(WeeklyNewsDetailsActivity.this, "取消分享");
        }

        @Override
        public void onError(com.tencent.tauth.UiError error) {
            ToastUtils.showShortToast(WeeklyNewsDetailsActivity.this, error.errorDetail + error.errorCode + error.errorMessage);
        }

        @Override
        public void onWarning(int errorCode) {
        }
    }
}
