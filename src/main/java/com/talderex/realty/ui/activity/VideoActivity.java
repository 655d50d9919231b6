/*
 * Shows one video article with its comments and lets the user like the article, like single
 * comments, comment and share. onCreate registers with EventBus, and onDestroy unregisters it.
 * initView creates the ArticlePresenter, then requests the details, the comment page and the
 * comment count. The presenter answers through the ArticleView callbacks: showDetails fills the
 * header and loads the source link into the WebView, and showComments refills the shared
 * `comments` list behind the adapter. Each share action builds its page link from articleId and
 * getStoredFlag. Share results come back through ShareCallback, the Weibo callbacks or
 * onActivityResult.
 */
package com.talderex.realty.ui.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.ArticleDetailsEntity;
import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.CommentListEntity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.HotHouseEntity;
import com.talderex.realty.entity.HouseGradeEntity;
import com.talderex.realty.entity.RecommendVideoArticleEntity;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.utils.ShareHelper;
import com.talderex.realty.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

import app.mvp.article.ArticlePresenter;
import app.mvp.article.ArticlePresenterImpl;
import app.mvp.article.ArticleView;

import constants.IntentKeys;
import api.ApiClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ArticleView receives presenter results. ShareHelper.PermissionCallback is what the share sheet
 * is given. The item-child listener handles likes on comment rows, and WbShareCallback receives
 * Weibo share outcomes.
 */
public class VideoActivity extends BaseActivity implements ArticleView, ShareHelper.PermissionCallback,
        BaseQuickAdapter.OnItemChildClickListener, WbShareCallback {


    @BindView(R.id.text_tool_bar)
    TextView textView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_read_nums)
    TextView tvReadNums;
    @BindView(R.id.tv_lable)
    TextView tvLable;
    @BindView(R.id.image_praise)
    ImageView imagePraise;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.rlayout_bottom)
    LinearLayout rlayoutBottom;
    @BindView(R.id.rlayout_comment)
    LinearLayout rlayoutComment;
    @BindView(R.id.rlayout_praise)
    RelativeLayout rlayoutPraise;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.rlayout_comment_nums)
    RelativeLayout rlayoutCommentNums;
    @BindView(R.id.tv_comments)
    TextView tvComments;
    @BindView(R.id.rlayout_share)
    RelativeLayout rlayoutShare;
    /**
     * Created in initView, so every load method and click handler must run after onCreate.
     */
    private ArticlePresenter presenter;
    /**
     * Stays null until showDetails runs; the two WeChat share methods check it because they need
     * the description.
     */
    private ArticleDetailsEntity.DataBean.DetailsBean details;
    /**
     * Sent unchanged to toggleCollection and flipped only in showCollectResult after a successful
     * response.
     */
    private int praiseState = 0;//1 已点赞  0 未点赞
    private String articleId;
    private List<CommentListEntity.DataBean> comments = new ArrayList<>();
    private CommentListAdapter commentAdapter;
    private String categoryId;

    /**
     * The same value goes to the comment request and to both comment screens opened from
     * onViewClicked.
     */
    private int commentType = 2;//评论

    /**
     * pageNum is never changed here, so only the first page of up to pageSize comments is
     * requested.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private int praiseType = 1;
    // the "end of list" footer is added only once
    int footerAdded = 0;

    /**
     * The answer arrives in showCommentCount.
     */
    private void loadCommentCount() {
        presenter.loadHouseGrade(articleId, "2");
    }


    /**
     * The answer arrives in showComments, which replaces the list contents.
     */
    private void loadComments() {
        presenter.loadComments(articleId, commentType, pageNum, pageSize, getUid());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the @BindView fields cannot be found.
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        // Paired with the unregister in onDestroy; without it, onEnent would never receive events.
        EventBus.getDefault().register(this);

        textView.setText(getCityName() + "示例新闻");

        initView();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        WebSettings webSettings = webview.getSettings();
        // 允许使用Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //支持内容重新布局
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // setAllowFileAccess(false) keeps pages from reading local files. Mixed-content
        // compatibility mode lets an https page load some http resources.
        webview.getSettings().setUseWideViewPort(true);

        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.getSettings().setGeolocationEnabled(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webview.setWebChromeClient(new WebChromeClient());
        // Returning true after loadUrl keeps every clicked link inside this WebView; onBackPressed
        // then walks that history before leaving the screen.
        webview.setWebViewClient(new WebViewClient() {
            /**
             * 重写此方法：使跳转在应用内完成
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    private void initView() {
        // Order matters here: the presenter must exist before any load call, the WebView is
        // configured before showDetails can load a URL into it, and the ids are read from the
        // intent before the requests use them.
        presenter = new ArticlePresenterImpl(ApiClient.getInstance(getApplicationContext()), this);


        initWebView();
        categoryId = getIntentString(IntentKeys.CATEGORY_ID);
        articleId = getIntentString(IntentKeys.ARTICLE_ID);
        presenter.loadArticleDetails(articleId, getUid());

        recycleview.setNestedScrollingEnabled(false);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the same `comments` list object; showComments changes it in place with
        // clear and addAll, so reassigning the field would disconnect the adapter.
        commentAdapter = new CommentListAdapter(R.layout.item_house_comment, comments);
        recycleview.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(this);
        loadComments();
        loadCommentCount();

    }

    @Override
    public void showContent(String content) {

    }

    @Override
    public void showRecommendVideo(RecommendVideoArticleEntity response) {

    }

    @Override
    public void shareToQQ() {
        // summary is taken from the title view, so sharing before details arrive sends that view's
        // current text.
        String webUrl = "http://m.portal.example/p/" + articleId + "/cid/" + getStoredFlag();

        // 分享内容
        String summary = tvTitle.getText().toString();

        // A fresh ShareCallback reports cancel, success or error with a toast.
        ShareCallback requestListener = new ShareCallback();
        LSAppIntializer.qqApi.shareToQQ(this,
                buildQqImageBundle(summary, webUrl),
                requestListener);
    }

    @Override
    public void shareToWeChatSession() {
        // WeChat shares need the description from details, so nothing is sent before showDetails
        // has run.
        if (details!=null) {
            String webUrl = "http://m.portal.example/p/" + articleId + "/cid/" + getStoredFlag();

            // 分享内容
            String title = tvTitle.getText().toString();
            String description = details.getDescription();

            LSAppIntializer.wxApi.sendReq(buildWxWebpageReq(webUrl, title, description, false, false));
        }
    }

    @Override
    public void shareToWeChatTimeline() {
        if (details != null) {
            String webUrl = "http://m.portal.example/p/" + articleId + "/cid/" + getStoredFlag();

            String title = tvTitle.getText().toString();
            String description = details.getDescription();

            // Identical to the session share except that the fourth argument is true.
            LSAppIntializer.wxApi.sendReq(buildWxWebpageReq(webUrl, title, description, true, false));
        }
    }

    @Override
    public void showMessage(String message) {

    }
    @Override
    public void shareToQzone() {
        String webUrl = "http://m.portal.example/p/" + articleId + "/cid/" + getStoredFlag();

        // 分享内容
        String summary = tvTitle.getText().toString();

        ShareCallback requestListener = new ShareCallback();
        LSAppIntializer.qqApi.shareToQzone(this,
                buildQqLocalImageListBundle(summary, webUrl),
                requestListener);
    }
    /**
     * Receives results of QQ and Qzone shares, both directly and through
     * Tencent.onActivityResultData in onActivityResult.
     */
    private class ShareCallback implements IUiListener {

        @Override
        public void onCancel() {
            ToastUtils.showShortToast(VideoActivity.this, "取消分享");
        }

        @Override
        public void onComplete(Object response) {
            showToast("分享成功");
        }

        @Override
        public void onError(com.tencent.tauth.UiError e) {
            // detail, code and message are concatenated with no separator into one toast.
            ToastUtils.showShortToast(VideoActivity.this, e.errorDetail + e.errorCode + e.errorMessage);
        }

        @Override
        public void onWarning(int msgId) {

        }
    }

    @Override
    public void showSharePoster() {
        showTip("暂未开放，敬请期待");
    }

    @Override
    public void showTags(List<String> tags) {

    }

    @Override
    public void showCommentCount(HouseGradeEntity response) {
        tvComments.setText(response.getData().getCount());
    }

    @Override
    public void showCollectResult(CollectionResultEntity response) {
        // The like count is read back from tvPraise's text, so that text must always be an integer
        // string, or Integer.valueOf throws NumberFormatException. Example: with text "5" and
        // praiseState 0, the icon turns red, the text becomes "6" and the state becomes 1.
        if (response.isSuccess()) {
            if (praiseState == 0) {
                imagePraise.setImageResource(R.mipmap.ic_red_zan);
                String praiseNums = tvPraise.getText().toString();
                tvPraise.setVisibility(View.VISIBLE);
                int nums = Integer.valueOf(praiseNums) + 1;
                tvPraise.setText(nums + "");
                praiseState = 1;
            } else {
                praiseState = 0;
                imagePraise.setImageResource(R.mipmap.ic_zan);
                String praiseNums = tvPraise.getText().toString();
                // Example: with text "1" and praiseState 1, nums is 0, so the count is hidden.
                int nums = Integer.valueOf(praiseNums) - 1;
                if (nums == 0) {
                    tvPraise.setVisibility(View.GONE);
                    // The text is still set to "0" while hidden, so a later like parses 0 and
                    // shows 1.
                    tvPraise.setText(0 + "");
                } else {
                    tvPraise.setText(nums + "");
                }
            }
        }
    }

    @Override
    public void showCancelCollectResult(CollectionResultEntity response) {
        // Only shows the server message; the like state is not changed here.
        showTip(response.getMsg());
    }

    @Override
    public void copyLink() {
        // Uses the same link format as the share methods.
        String webUrl = "http://m.portal.example/p/" + articleId + "/cid/" + getStoredFlag();
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("复制链接", webUrl);
// 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        showTip("复制成功");

    }

    @Override
    public void shareToWeibo() {
        String webUrl = "http://m.portal.example/p/" + articleId + "/cid/" + getStoredFlag();

        // 分享内容
        String title = tvTitle.getText().toString();

        LSAppIntializer.weiboApi.shareMessage(this, buildWeiboTextMessage(title, webUrl), false);
    }

    @Override
    public void showDetails(ArticleDetailsEntity.DataBean.DetailsBean detailsBean) {

        // Kept for the WeChat share methods, which need the description.
        details = detailsBean;
        tvTitle.setText(detailsBean.getTitle());
        tvLable.setText(detailsBean.getCate_name());
        tvReadNums.setText(detailsBean.getPv());

        tvDescription.setText(detailsBean.getDescription());
        // An is_zan value of 0 means not liked; any other value counts as liked.
        if (detailsBean.getIs_zan() == 0) {
            //未点赞
            praiseState = 0;
            imagePraise.setImageResource(R.mipmap.ic_zan);
        } else {
            //已点赞
            praiseState = 1;
            imagePraise.setImageResource(R.mipmap.ic_red_zan);

        }
        // num_zan arrives as a string and is parsed. A count of 0 or less hides tvPraise without
        // setting its text.
        Integer praiseNums = Integer.valueOf(detailsBean.getNum_zan());
        if (praiseNums > 0) {
            tvPraise.setVisibility(View.VISIBLE);
            tvPraise.setText(detailsBean.getNum_zan());
        } else {
            tvPraise.setVisibility(View.GONE);
        }
        // Loaded through the WebViewClient from initWebView, so links clicked in the page stay in
        // this view.
        webview.loadUrl(detailsBean.getSource_link());

    }

    @Override
    public void showRelatedArticles(List<ArticleDetailsEntity.DataBean.AboutBean> response) {

    }

    @Override
    public void showComments(CommentListEntity response) {
        // A non-empty page replaces the whole list. footerAdded keeps the end-of-list footer from
        // being added twice when comments are reloaded after event 1026.
        if (response.getData() != null && response.getData().size() > 0) {
            comments.clear();
            comments.addAll(response.getData());
            commentAdapter.notifyDataSetChanged();
            if (footerAdded == 0) {
                commentAdapter.addFooterView(createFooterView());
                footerAdded++;
            }
        } else {
            // A null or empty response forces the count label to "0" and shows the empty view.
            tvComments.setText("0");
            commentAdapter.setEmptyView(createEmptyView());
        }
    }

    @Override
    public void showHotHouses(List<HotHouseEntity.DataBean> hotHouses) {

    }

    public void showTip(String msg) {
        showToast(msg);
    }

    public View createFooterView() {
        // The parent is passed only for layout params; attachToRoot is false because the adapter
        // adds the view itself.
        View view = getLayoutInflater().inflate(R.layout.footer_layout, (ViewGroup) recycleview.getParent(), false);
        TextView tvText = view.findViewById(R.id.tv_title);
        tvText.setText("~已经到底了~");
        return view;
    }

    public View createEmptyView() {
        return getLayoutInflater().inflate(R.layout.empty_comment_view, (ViewGroup) recycleview.getParent(), false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // results of the QQ / Qzone share screens
        if (requestCode == 11101 || requestCode == 10102) {
            // Tencent's SDK parses the result and reports it to a new ShareCallback.
            Tencent.onActivityResultData(requestCode, resultCode, data, new ShareCallback());
        }
        // Runs for every result code, so Weibo share outcomes reach the WbShareCallback methods
        // below.
        LSAppIntializer.weiboApi.doResultIntent(data, this);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history in the WebView, and only closes the screen
        // when no history is left.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Loading is stopped and the WebView is destroyed before super.onDestroy.
        if (webview != null) {
            webview.stopLoading();
            webview.destroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // event 1026 asks to reload the comments
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage massage) {
        // Any other event code is ignored; 1026 refreshes both the list and the count so they stay
        // in step.
        if (massage.getCode() == 1026) {
            loadComments();
            loadCommentCount();
        }
    }

    @OnClick({R.id.rlayout_comment, R.id.rlayout_praise, R.id.rlayout_comment_nums, R.id.rlayout_share})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.rlayout_comment:
                // Commenting and liking the article need a login and otherwise open LoginActivity;
                // opening more comments and sharing do not.
                if (isLoggedIn()) {
                    bundle = new Bundle();
                    bundle.putInt(IntentKeys.COMMENT_TYPE, commentType);
                    bundle.putString(IntentKeys.ARTICLE_ID, articleId);
                    openActivityWithExtras(CommitCommentActivity.class, bundle);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.rlayout_praise:
                if (isLoggedIn()) {
                    // The current praiseState is sent as is; the icon and count change only when
                    // showCollectResult reports success.
                    presenter.toggleCollection(articleId, getUid(), praiseType, praiseState);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.rlayout_comment_nums:
                bundle = new Bundle();
                // 更多评论,传递切换类型给更多评论页面
                bundle.putString(IntentKeys.ARTICLE_ID, articleId);
                bundle.putInt(IntentKeys.COMMENT_TYPE, commentType);
                openActivityWithExtras(HotCommentActivity.class, bundle);
                break;

            case R.id.rlayout_share:
                // This activity is set as the callback before the sheet is shown, so sheet actions
                // come back to it.
                ShareHelper.getInstance(this).setCallback(this).show(this, true);
                break;
        }
    }

    /**
     * onComplete, onError and onCancel without arguments are the WbShareCallback side, fed by
     * doResultIntent.
     */
    @Override
    public void onComplete() {
        showTip("分享成功");
    }

    @Override
    public void onError(UiError uiError) {
    }

    @Override
    public void onCancel() {
        showTip("取消分享");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is updated locally before the request is sent. Example: a liked comment with
        // count "3" becomes "2" and unliked; an unliked one with "3" becomes "4" and liked. A null
        // count leaves the number alone and only flips the flag.
        if (isLoggedIn()) {
            CommentListEntity.DataBean dataBean = comments.get(position);
            Log.e("cx", "isIs_zan=" + dataBean.isIs_zan());
            if (dataBean.isIs_zan()) {
                //已点赞的 取消点赞
                String praiseNums = dataBean.getZan_nub();
                if (praiseNums != null) {
                    // A liked comment's count never drops below 0: "0" stays "0".
                    if (Integer.valueOf(praiseNums) > 0) {
                        int nums = Integer.valueOf(praiseNums) - 1;
                        dataBean.setZan_nub(nums + "");
                    }
                }
                dataBean.setIs_zan(false);
            } else {
                //未点赞
                String praiseNums = dataBean.getZan_nub();
                if (praiseNums != null) {
                    int nums = Integer.valueOf(praiseNums) + 1;
                    dataBean.setZan_nub(nums + "");
                }
                dataBean.setIs_zan(true);
            }
            // Passing dataBean as the payload lets the adapter rebind only that row.
            commentAdapter.notifyItemChanged(position, dataBean);
            // The request is sent after the local change and is not awaited here, so a failed
            // request leaves the row showing the new state.
            presenter.praiseComment(dataBean.getId(), getUid(), 1);

        } else {
            openActivity(LoginActivity.class);
        }
    }

}
