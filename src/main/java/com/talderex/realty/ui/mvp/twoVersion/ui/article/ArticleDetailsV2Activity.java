/*
 * onCreate builds five adapters over lists this activity owns, then starts three independent
 * loads: the details through ApiClient into showArticle, and recommended videos plus comments and
 * their count through the presenter, whose results return in the ArticleView callbacks. Each
 * result refills its list in place and shows or hides its section, so an empty or missing part
 * collapses instead of leaving a blank block. data stays null until the details succeed, and each
 * click that needs it checks first. Sharing goes through the app-wide WeChat, QQ and Weibo clients
 * held by LSAppIntializer.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.article;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.talderex.realty.R;
import com.talderex.realty.adapter.ArticleAboutNewsV3Adapter;
import com.talderex.realty.adapter.CommentListAdapter;
import com.talderex.realty.adapter.RecommendArticleV3Adapter;
import com.talderex.realty.adapter.RecommendHouseV3Adapter;
import com.talderex.realty.adapter.RecommendVideoArticleAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.ArticleDetailsEntity;
import com.talderex.realty.entity.ArticleDetailsV2Entity;
import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.CommentListEntity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.HotHouseEntity;
import com.talderex.realty.entity.HouseGradeEntity;
import com.talderex.realty.entity.RecommendVideoArticleEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.ui.activity.CommitCommentActivity;
import com.talderex.realty.ui.activity.DialogShareActivity;
import com.talderex.realty.ui.activity.HotCommentActivity;
import com.talderex.realty.ui.activity.NewsPicActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.smallNews.DissertationDetailsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.weekShow.WeekShowActivity;
import com.talderex.realty.ui.mvp.ui.articledetails.ArticleVoiceDetailActivity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.utils.ShareHelper;
import com.talderex.realty.utils.SpanUtils;
import com.talderex.realty.utils.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.mvp.article.ArticlePresenter;
import app.mvp.article.ArticlePresenterImpl;
import app.mvp.article.ArticleView;
import constants.IntentKeys;

/**
 * The article page, opened with the article's id under ID: title, time, reads and summary, the
 * video (in the player, or none for a text article), the body, the houses the article names, the
 * small-news headline with related topics, the week show, recommended videos and articles, the ad,
 * the first comments, and the bottom bar (write a comment, all comments, collect, share). Its views
 * are bound by ArticleDetailsV2Activity_ViewBinding.
 */
public class ArticleDetailsV2Activity extends BaseActivity implements ArticleView, ShareHelper.PermissionCallback,
        BaseQuickAdapter.OnItemChildClickListener, WbShareCallback {

    TextView textView;
    Toolbar toolbar;
    TextView tvTitle;
    TextView tvTime;
    TextView tvReadNums;
    RelativeLayout rlayoutTitleInfo;
    TextView tvDescription;
    LinearLayout llayoutDesc;
    WebView webviewVideo;
    StandardGSYVideoPlayer player;
    ConstraintLayout llayoutVideo;
    WebView webviewArticle;
    RecyclerView recycleViewHouse;
    TextView tvCompile;
    View viewLeft;
    TextView tvShowMore;
    ConstraintLayout consComment;
    RecyclerView recycleViewComment;
    LinearLayout rlayoutComment;
    ImageView image;
    TextView tvComments;
    RelativeLayout rlayoutCommentNums;
    ImageView imagePraise;
    RelativeLayout rlayoutPraise;
    RelativeLayout rlayoutShare;
    LinearLayout rlayoutBottom;
    CollapsingToolbarLayout collapsingToolbar;
    View viewLeftPlay;
    ConstraintLayout consPlay;
    RecyclerView recycleviewHotNews;
    GlideImageView imageArticle;
    TextView tvArticleTitle;
    TextView tvArticleIntroduce;
    CardView cardHotNews;
    GlideImageView imageWeekshow;
    TextView tvWeekshowTitle;
    TextView tvWeekshowIntroduce;
    View viewLeftRecommend;
    ConstraintLayout consRecommend;
    RecyclerView recycleviewRecommendInfo;
    AppBarLayout appbar;
    NestedScrollView nested;
    ImageView imageAd;
    RecyclerView recycleRecommendArticle;
    ConstraintLayout cons_recommend_article;

    /**
     * Built in onCreate; the comment, count, collection, praise and recommended-video requests go
     * through it and answer in the callbacks below.
     */
    private ArticlePresenter presenter;
    private String articleId;
    /**
     * Null until showArticle receives a successful result with an article, so when non-null its
     * article is also non-null, which showSharePoster relies on.
     */
    private ArticleDetailsV2Entity.DataBean data;
    /**
     * The collection state shown by imagePraise; set from the article and flipped only by a
     * successful collection result.
     */
    private boolean collected;

    /**
     * These lists are handed to the adapters once and then only cleared and refilled, never
     * replaced, so each adapter keeps seeing the same list.
     */
    private final List<ArticleDetailsV2Entity.DataBean.ArticleBean.HouseList> houses = new ArrayList<>();
    private final List<ArticleDetailsV2Entity.DataBean.SpecialListBean> topics = new ArrayList<>();
    private final List<ArticleDetailsV2Entity.DataBean.RecommendListBean> articles = new ArrayList<>();
    private final List<RecommendVideoArticleEntity.DataBean> videos = new ArrayList<>();
    private final List<CommentListEntity.DataBean> comments = new ArrayList<>();
    private RecommendHouseV3Adapter houseAdapter;
    private ArticleAboutNewsV3Adapter topicAdapter;
    private RecommendArticleV3Adapter articleAdapter;
    private RecommendVideoArticleAdapter videoAdapter;
    private CommentListAdapter commentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_details_v2);
        // Binding must come before any view use below, since the view fields are empty until then.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; needed for onEvent to receive the new-comment
        // code.
        EventBus.getDefault().register(this);
        initToolbar(toolbar, "");
        textView.setText(getCityName() + "房产新闻");
        articleId = getIntentString(IntentKeys.ID);
        presenter = new ArticlePresenterImpl(ApiClient.getInstance(getApplicationContext()), this);
        // A plain WebViewClient keeps links clicked in the body inside this WebView instead of
        // handing them to another app.
        webviewArticle.setWebViewClient(new WebViewClient());

        houseAdapter = new RecommendHouseV3Adapter(R.layout.item_recommend_house_v3, houses);
        houseAdapter.setOnItemChildClickListener(this);
        setList(recycleViewHouse, houseAdapter);
        topicAdapter = new ArticleAboutNewsV3Adapter(R.layout.item_special_news, topics);
        topicAdapter.setOnItemChildClickListener(this);
        setList(recycleviewHotNews, topicAdapter);
        articleAdapter = new RecommendArticleV3Adapter(R.layout.item_recommend_article_v3, articles);
        // Recommended articles open through two paths, the adapter's own listener and a whole-row
        // click; both route by category through openArticle.
        articleAdapter.setListener((position, item) -> openArticle(item.getId(), item.getCategory()));
        articleAdapter.setOnItemClickListener((adapter, view, position) -> openArticle(articles.get(position).getId(), articles.get(position).getCategory()));
        setList(recycleRecommendArticle, articleAdapter);
        videoAdapter = new RecommendVideoArticleAdapter(R.layout.item_recommend_video_article, videos);
        setList(recycleviewRecommendInfo, videoAdapter);
        commentAdapter = new CommentListAdapter(R.layout.item_comment_list_new, comments);
        commentAdapter.setOnItemChildClickListener(this);
        setList(recycleViewComment, commentAdapter);

        // The three loads are independent and may finish in any order; each fills only its own
        // section.
        ApiClient.getInstance(getApplicationContext()).getArticleDetailsV2(articleId, getUid(), this::showArticle);
        presenter.loadRecommendVideo(articleId);
        loadComments();
    }

    private static void setList(RecyclerView list, BaseQuickAdapter<?, ?> adapter) {
        // The lists sit inside a scrolling page, so their own nested scrolling is turned off and
        // the outer view does the scrolling.
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
    }

    /** The first 20 comments and the comment count. */
    private void loadComments() {
        // 2 is the comment type the bottom bar also passes as COMMENT_TYPE for articles, then page
        // 1 and size 20; the grade call with "2" returns the count shown by showCommentCount.
        presenter.loadComments(articleId, 2, 1, 20, getUid());
        presenter.loadHouseGrade(articleId, "2");
    }

    @SuppressLint("SetTextI18n")
    private void showArticle(ArticleDetailsV2Entity entity) {
        // A failed or empty result shows the server message and returns, leaving data null and the
        // views at their layout state.
        if (!entity.isSuccess() || entity.getData() == null || entity.getData().getArticle() == null) {
            onStringResult(entity.getMsg());
            return;
        }
        data = entity.getData();
        ArticleDetailsV2Entity.DataBean.ArticleBean article = data.getArticle();
        tvTitle.setText(article.getTitle());
        tvTime.setText(article.getStart_time());
        tvReadNums.setText(article.getPv());
        // Whitespace-only counts as no summary: a description of "  " hides the block, and a shown
        // one is trimmed.
        boolean hasDesc = article.getDescription() != null && article.getDescription().trim().length() > 0;
        llayoutDesc.setVisibility(hasDesc ? View.VISIBLE : View.GONE);
        tvDescription.setText(hasDesc ? article.getDescription().trim() : "");
        // With a video URL the player gets a cropped cover thumbnail and the URL; with none,
        // consPlay is hidden.
        if (article.getVideo() != null && article.getVideo().length() > 0) {
            ImageView thumb = new ImageView(this);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(article.getCover()).into(thumb);
            player.setThumbImageView(thumb);
            player.setUp(article.getVideo(), true, "");
        } else {
            consPlay.setVisibility(View.GONE);
        }
        // The body is loaded as an HTML string with no base URL; a null body becomes an empty page
        // instead of failing on trim.
        webviewArticle.loadDataWithBaseURL(null, SpanUtils.formatHtml(article.getContent() == null ? "" : article.getContent().trim()),
                "text/html; charset=UTF-8", null, "");
        collected = article.isIs_collect();
        imagePraise.setImageResource(collected ? R.mipmap.praise_selected : R.mipmap.praise_default);
        // fill hides the house and topic lists when empty; the recommended articles pass null
        // because their container cons_recommend_article is toggled on the next line instead.
        fill(houses, article.getHouse_list(), houseAdapter, recycleViewHouse);
        fill(topics, data.getSpecial_list(), topicAdapter, recycleviewHotNews);
        fill(articles, data.getRecommend_list(), articleAdapter, null);
        cons_recommend_article.setVisibility(articles.isEmpty() ? View.GONE : View.VISIBLE);
        if (data.getXiaodao() != null) {
            Glide.with(this).load(data.getXiaodao().getPicture()).into(imageArticle);
            tvArticleTitle.setText(data.getXiaodao().getTitle());
        }
        // The card holds both the small-news headline and the topics, so it hides only when both
        // are missing: no xiaodao but one topic still shows it.
        cardHotNews.setVisibility(data.getXiaodao() == null && topics.isEmpty() ? View.GONE : View.VISIBLE);
        if (data.getShow() != null) {
            Glide.with(this).load(data.getShow().getCover()).into(imageWeekshow);
            tvWeekshowTitle.setText(data.getShow().getTitle());
        } else {
            // Only the image is hidden when there is no week show; the title keeps its layout
            // text.
            imageWeekshow.setVisibility(View.GONE);
        }
        if (data.getAdvertisement() != null) {
            Glide.with(this).load(data.getAdvertisement().getPicture()).into(imageAd);
        } else {
            imageAd.setVisibility(View.GONE);
        }
    }

    private static <T> void fill(List<T> list, List<T> items, BaseQuickAdapter<?, ?> adapter, View view) {
        // Clears before adding so a second result replaces rather than appends; null items leave
        // the list empty, and view, when given, shows only if something was added.
        list.clear();
        if (items != null) {
            list.addAll(items);
        }
        adapter.notifyDataSetChanged();
        if (view != null) {
            view.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /** Opens an article on the screen of its category (2 pictures, 5 voice, else this page). */
    private void openArticle(String id, String category) {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.ID, id);
        // Constant-first equals, so a null category falls through to this page.
        if ("2".equals(category)) {
            openActivityWithExtras(NewsPicActivity.class, bundle);
        } else if ("5".equals(category)) {
            openActivityWithExtras(ArticleVoiceDetailActivity.class, bundle);
        } else {
            openActivityWithExtras(ArticleDetailsV2Activity.class, bundle);
        }
    }

    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rlayout_comment:
            case R.id.click:
                // Writing a comment and collecting need a login; without one the login screen
                // opens instead.
                if (isLoggedIn()) {
                    bundle.putInt(IntentKeys.COMMENT_TYPE, 2);
                    bundle.putString(IntentKeys.ID, articleId);
                    openActivityWithExtras(CommitCommentActivity.class, bundle);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            // The show-more link, the count and the count row all open the full comment list for
            // this article.
            case R.id.tv_show_more:
            case R.id.tv_comments:
            case R.id.rlayout_comment_nums:
                bundle.putString(IntentKeys.ID, articleId);
                bundle.putInt(IntentKeys.COMMENT_TYPE, 2);
                openActivityWithExtras(HotCommentActivity.class, bundle);
                break;
            // The icon is not changed here; it flips in showCollectResult once the server reports
            // success.
            case R.id.image_praise:
                if (isLoggedIn()) {
                    // state 0 collects, 1 takes the collection back
                    presenter.toggleCollection(articleId, getUid(), 1, collected ? 1 : 0);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.rlayout_share:
                // ShareHelper calls back into this activity's share methods through the
                // PermissionCallback set here.
                ShareHelper.getInstance(this).setCallback(this).show(this, true);
                break;
            case R.id.image_article:
                // These three tap targets read parts of data, so they do nothing before the
                // article loads or when that part is absent.
                if (data != null && data.getXiaodao() != null) {
                    bundle.putString(IntentKeys.ID, data.getXiaodao().getId());
                    openActivityWithExtras(DissertationDetailsV2Activity.class, bundle);
                }
                break;
            case R.id.image_weekshow:
                if (data != null && data.getShow() != null) {
                    bundle.putString(IntentKeys.ID, data.getShow().getId());
                    openActivityWithExtras(WeekShowActivity.class, bundle);
                }
                break;
            case R.id.image_ad:
                if (data != null && data.getAdvertisement() != null) {
                    bundle.putString(IntentKeys.URL, data.getAdvertisement().getUrl());
                    openActivityWithExtras(WebviewActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The three listening adapters are told apart by identity; the article and video adapters
        // never reach here.
        if (adapter == houseAdapter) {
            bundle.putString(IntentKeys.HOUSE_ID, houses.get(position).getH_id());
            openActivityWithExtras(HouseDetailsV4Activity.class, bundle);
        } else if (adapter == topicAdapter) {
            bundle.putString(IntentKeys.ID, topics.get(position).getId());
            openActivityWithExtras(DissertationDetailsV2Activity.class, bundle);
        } else if (adapter == commentAdapter) {
            if (!isLoggedIn()) {
                openActivity(LoginActivity.class);
                return;
            }
            // shown at once; the count never goes below 0
            CommentListEntity.DataBean comment = comments.get(position);
            // Zan_nub must be a number, or parseInt throws. Example: 5 not yet praised becomes 6
            // and praised; 0 already praised stays 0 and becomes not praised.
            int count = Integer.parseInt(comment.getZan_nub());
            comment.setZan_nub(String.valueOf(comment.isIs_zan() ? Math.max(0, count - 1) : count + 1));
            comment.setIs_zan(!comment.isIs_zan());
            commentAdapter.notifyItemChanged(position, comment);
            // The request follows the local update and carries only the comment id, user and 1,
            // not the new state.
            presenter.praiseComment(comment.getId(), getUid(), 1);
        }
    }

    @Override
    public void showComments(CommentListEntity list) {
        // Replaces the list as fill does; show more hides when there are no comments.
        comments.clear();
        if (list.getData() != null) {
            comments.addAll(list.getData());
        }
        commentAdapter.notifyDataSetChanged();
        tvShowMore.setVisibility(comments.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showCommentCount(HouseGradeEntity grade) {
        // Without data the count keeps its previous text.
        if (grade.getData() != null) {
            tvComments.setText(grade.getData().getCount());
        }
    }

    @Override
    public void showRecommendVideo(RecommendVideoArticleEntity entity) {
        // Hides the whole recommended-video section when the result has no videos.
        fill(videos, entity.getData(), videoAdapter, consRecommend);
    }

    @Override
    public void showCollectResult(CollectionResultEntity body) {
        if (body.isSuccess()) {
            // Flips only on success, so a failed request leaves the icon as it was; the server
            // message shows either way.
            collected = !collected;
            imagePraise.setImageResource(collected ? R.mipmap.praise_selected : R.mipmap.praise_default);
        }
        onStringResult(body.getMsg());
    }

    /**
     * This and the remaining ArticleView callbacks are left empty; this page takes no action on
     * them.
     */
    @Override
    public void showCancelCollectResult(CollectionResultEntity body) {
    }

    @Override
    public void showDetails(ArticleDetailsEntity.DataBean.DetailsBean details) {
    }

    @Override
    public void showRelatedArticles(List<ArticleDetailsEntity.DataBean.AboutBean> recommended) {
    }

    @Override
    public void showHotHouses(List<HotHouseEntity.DataBean> houses) {
    }

    @Override
    public void showTags(List<String> tags) {
    }

    @Override
    public void showContent(String content) {
    }

    @Override
    public void showMessage(String msg) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMassage massage) {
        // 1026: a comment was posted
        if (massage.getCode() == 1026) {
            // Reloads both the first page and the count, so the new comment appears and the number
            // updates.
            loadComments();
        }
    }

    private String link() {
        // Built from the article id and the stored flag; the same link goes to every share target
        // and to copy.
        return "http://m.news.example/p/" + articleId + "/cid/" + getStoredFlag();
    }

    private String title() {
        // Reads the shown title, so before the article loads it is whatever the layout holds.
        return tvTitle.getText().toString();
    }

    @Override
    public void shareToWeChatSession() {
        // Session and timeline shares differ only in the fourth argument, true for the timeline;
        // the summary is the shown description, empty when the article has none.
        LSAppIntializer.wxApi.sendReq(buildWxWebpageReq(link(), title(), tvDescription.getText().toString(), false, false));
    }

    @Override
    public void shareToWeChatTimeline() {
        LSAppIntializer.wxApi.sendReq(buildWxWebpageReq(link(), title(), tvDescription.getText().toString(), true, false));
    }

    @Override
    public void shareToQQ() {
        // QQ gets a bundle from buildQqImageBundle and Qzone one from buildQqLocalImageListBundle,
        // both with title and link; results come back through onActivityResult to a QqListener.
        LSAppIntializer.qqApi.shareToQQ(this, buildQqImageBundle(title(), link()), new QqListener());
    }

    @Override
    public void shareToQzone() {
        LSAppIntializer.qqApi.shareToQzone(this, buildQqLocalImageListBundle(title(), link()), new QqListener());
    }

    @Override
    public void shareToWeibo() {
        // Weibo gets title and link as a text message; its result arrives at onComplete, onError
        // or onCancel below.
        LSAppIntializer.weiboApi.shareMessage(this, buildWeiboTextMessage(title(), link()), false);
    }

    @Override
    public void copyLink() {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copies the same link used for sharing, under the label 复制链接, then confirms.
        cm.setPrimaryClip(ClipData.newPlainText("复制链接", link()));
        onStringResult("复制成功");
    }

    /** The poster, downloaded and shown in the share-image screen. */
    @Override
    public void showSharePoster() {
        // data non-null means the article is non-null too, so only the poster needs its own null
        // and empty check.
        if (data == null || data.getArticle().getPoster() == null || data.getArticle().getPoster().isEmpty()) {
            onStringResult("暂无图片");
            return;
        }
        showLoadingDialog();
        ApiClient.getInstance(this).fetchMessage(data.getArticle().getPoster(), path -> {
            // The loading dialog closes in the callback, before the share screen opens with the
            // downloaded path.
            dismissLoading();
            Bundle bundle = new Bundle();
            bundle.putString(IntentKeys.CONTENT, path);
            openActivityWithExtras(DialogShareActivity.class, bundle);
        });
    }

    /** QQ and Qzone share results. */
    private class QqListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            onStringResult("分享成功");
        }

        @Override
        public void onError(com.tencent.tauth.UiError error) {
            ToastUtils.showShortToast(ArticleDetailsV2Activity.this, error.errorMessage);
        }

        @Override
        public void onCancel() {
            onStringResult("取消分享");
        }

        /**
         * Warnings are ignored.
         */
        @Override
        public void onWarning(int code) {
        }
    }

    /**
     * These three are the Weibo WbShareCallback results; QQ results go to QqListener.
     */
    @Override
    public void onComplete() {
        onStringResult("分享成功");
    }

    @Override
    public void onError(UiError uiError) {
        onStringResult(uiError.errorMessage);
    }

    @Override
    public void onCancel() {
        onStringResult("取消分享");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these two request codes go to Tencent's handler; every result, of any code, is also
        // passed to the Weibo client.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new QqListener());
        }
        LSAppIntializer.weiboApi.doResultIntent(data, this);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The player and both WebViews are released before super.onDestroy, and the bus is
        // unregistered so no event reaches this closing screen.
        player.release();
        webviewArticle.destroy();
        webviewVideo.destroy();
        EventBus.getDefault().unregister(this);
        ApiClient.getInstance(getApplicationContext()).notifyData(this);
        super.onDestroy();
    }
}
