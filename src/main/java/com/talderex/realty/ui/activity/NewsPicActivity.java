/*
 * Shows an article as a swipeable photo gallery with a caption for each photo, plus praise,
 * comment and share controls. initView reads the article id and creates an ArticlePresenterImpl.
 * The presenter then calls back into the ArticleView methods here, mainly showDetails, which fills
 * the pager and sets the praise state. The images list feeds the pager, while imageList keeps the
 * source entries at the same positions; the page listener and the download button read the caption
 * and image of the shown page from it. An EventBus event with code 1026 calls refreshData again.
 * Every share callback builds the same link from the article id and the stored flag.
 */
package com.talderex.realty.ui.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import api.ApiService;
import app.mvp.article.ArticlePresenter;
import app.mvp.article.ArticlePresenterImpl;
import app.mvp.article.ArticleView;
import app.ui.SimplePhotoPagerAdapter;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.ArticleDetailsEntity;
import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.CommentListEntity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.HotHouseEntity;
import com.talderex.realty.entity.HouseGradeEntity;
import com.talderex.realty.entity.Images;
import com.talderex.realty.entity.RecommendVideoArticleEntity;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.utils.ShareHelper;
import com.talderex.realty.utils.ToastUtils;
import com.google.android.material.snackbar.Snackbar;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.talderex.realty.R;

import constants.IntentKeys;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsPicActivity extends BaseActivity implements ApiService.ResultCallback<ArticleDetailsEntity>,
        ArticleView,
        ShareHelper.PermissionCallback, WbShareCallback {
    @BindView(R.id.image_download)
    ImageView imageDownload;
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvComments)
    TextView tvComments;
    @BindView(R.id.rlayoutShare)
    RelativeLayout rlayoutShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.rlayout_comment_nums)
    RelativeLayout rlayoutCommentNums;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    @BindView(R.id.rlayout_praise)
    RelativeLayout rlayoutPraise;
    @BindView(R.id.rlayout_comment)
    LinearLayout rlayoutComment;
    @BindView(R.id.rlayout_bottom)
    LinearLayout rlayoutBottom;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.image_praise)
    ImageView imagePraise;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private String articleId;

    /**
     * Passed unchanged to toggleCollection on each praise tap.
     */
    private int sortType = 1;

    /**
     * 1 while this user has praised the article, 0 otherwise. It is set from the details and
     * flipped by each successful toggle result.
     */
    private int praised = 0;

    private ArticlePresenter presenter;

    private SimplePhotoPagerAdapter pagerAdapter;

    private List<Images> images = new ArrayList<>();

    /**
     * Index of the page on screen, updated by the page listener.
     */
    int currentPosition = 0;

    /**
     * Photo entry on the page shown. It stays null until details with at least one image arrive,
     * and the download button does nothing while it is null.
     */
    private ArticleDetailsEntity.DataBean.DetailsBean.ImglistBean currentImage;

    /**
     * Source entries, index-aligned with images; null until showDetails runs.
     */
    private List<ArticleDetailsEntity.DataBean.DetailsBean.ImglistBean> imageList;

    private String title;
    private ArticleDetailsEntity.DataBean.DetailsBean details;

    private void refreshData() {
        // Requests data for articleId with the argument "2"; the answer comes back through this
        // activity's view callbacks.
        presenter.loadHouseGrade(articleId,"2");
    }

    private void initView() {
        articleId = getIntentString(IntentKeys.ID);

        presenter = new ArticlePresenterImpl(ApiClient.getInstance(getApplicationContext()), this);
        // Details load later, so the pager below starts with the empty images list and showDetails
        // fills it.
        presenter.loadArticleDetails(articleId, getUid());

        pagerAdapter = new SimplePhotoPagerAdapter(this, images);
        viewpager.setAdapter(pagerAdapter);
        viewpager.setCurrentItem(0);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Relies on imageList sharing indexes with images, which showDetails builds from
                // it in the same order.
                currentImage = imageList.get(position);
                tvInfo.setText(currentImage.getNote());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        refreshData();
    }

    /**
     * 显示文章详情
     */
    @Override
    public void showDetails(ArticleDetailsEntity.DataBean.DetailsBean article) {

        if (article != null) {
            this.details = article;
            this.imageList = article.getImglist();
            this.title = article.getTitle();

            if (imageList != null && imageList.size() > 0) {
                for (ArticleDetailsEntity.DataBean.DetailsBean.ImglistBean imglistBean: imageList) {
                    // Only the image address is taken from each entry; the other four constructor
                    // values are all 0.
                    Images images = new Images(imglistBean.getImage(), 0, 0, 0, 0);
                    this.images.add(images);
                }

                pagerAdapter.notifyDataSetChanged();

                // The first page appears without a page-selected event, so its caption is set
                // here.
                currentImage = imageList.get(0);
                tvInfo.setText(currentImage.getNote());

            }

            if (article.getIs_zan() == 0) {
                praised = 0;
                imagePraise.setImageResource(R.mipmap.ic_zan);
            } else {
                praised = 1;
                imagePraise.setImageResource(R.mipmap.ic_red_zan);
            }

            // The praise count arrives as a string. It is parsed only to decide visibility and is
            // shown as received.
            if (Integer.valueOf(article.getNum_zan()) > 0) {
                tvPraise.setVisibility(View.VISIBLE);
                tvPraise.setText(article.getNum_zan());
            } else {
                tvPraise.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void showRelatedArticles(List<ArticleDetailsEntity.DataBean.AboutBean> list) {

    }

    @Override
    public void showContent(String str) {

    }

    @Override
    public void onResult(ArticleDetailsEntity data) {

    }

    @Override
    public void showRecommendVideo(RecommendVideoArticleEntity data) {

    }

    @Override
    public void showHotHouses(List<HotHouseEntity.DataBean> data) {

    }

    @Override
    public void showCommentCount(HouseGradeEntity data) {
        tvComments.setText(data.getData().getCount());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_pic);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvTitle.setText(getCityName() + "房产新闻");
        initView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage event) {
        // Only event code 1026 triggers a reload; other events are ignored.
        if (event.getCode() == 1026) {
            refreshData();
        }
    }

    /**
     * 显示点赞结果
     */
    @Override
    public void showCollectResult(CollectionResultEntity data) {
        // Updates the praise icon and count locally without reloading the details, flipping on the
        // praised value held when the result arrives; a failed result changes nothing. Example:
        // unpraised with "5" shown becomes praised with 6. Praised with "1" shown becomes
        // unpraised, with the count hidden and reset to "0", so the next praise shows 1.
        if (data.isSuccess()) {
            if (praised == 0) {
                imagePraise.setImageResource(R.mipmap.ic_red_zan);
                String sPraiseNum = tvPraise.getText().toString();
                tvPraise.setVisibility(View.VISIBLE);
                int iPraiseNum = Integer.valueOf(sPraiseNum) + 1;
                tvPraise.setText("" + iPraiseNum);
                praised = 1;
            } else {
                praised = 0;
                imagePraise.setImageResource(R.mipmap.ic_zan);
                String sPraiseNum = tvPraise.getText().toString();
                int iPraiseNum = Integer.valueOf(sPraiseNum) - 1;
                if (iPraiseNum == 0) {
                    tvPraise.setVisibility(View.GONE);
                    tvPraise.setText("0");
                } else {
                    tvPraise.setText("" + iPraiseNum);
                }

            }
        }
    }

    @Override
    public void showCancelCollectResult(CollectionResultEntity data) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showComments(CommentListEntity data) {
        if (data.getData() != null && data.getData().size() > 0) {

            // Shows the number of comments in the returned list; a null or empty list shows 0.
            tvComments.setText("" + data.getData().size());
        } else {
            tvComments.setText("0");
        }
    }

    @Override
    public void showTags(List<String> tagEntityList) {

    }

    @OnClick({R.id.image_download, R.id.imageBack, R.id.rlayout_comment, R.id.image_praise, R.id.rlayout_comment_nums, R.id.rlayoutShare})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.image_download:
                // Nothing is downloaded until details with at least one image have set
                // currentImage.
                if (currentImage != null) {
                    presenter.downloadImage(currentImage.getImage());
                }
                break;
            case R.id.imageBack:
                finish();
                break;
            case R.id.rlayout_comment:
                // Writing a comment and praising both send a logged-out user to LoginActivity
                // instead.
                if (isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt(IntentKeys.TYPE, 2);
                    bundle.putString(IntentKeys.ID, articleId);
                    openActivityWithExtras(CommitCommentActivity.class, bundle);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.image_praise:
                if (isLoggedIn()) {
                    // Sends the current praised value with the article and user. praised itself is
                    // not changed here; only a successful showCollectResult flips it.
                    presenter.toggleCollection(articleId, getUid(), sortType, praised);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.rlayout_comment_nums:
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.ID, articleId);
                bundle.putInt(IntentKeys.TYPE, 2);

                openActivityWithExtras(HotCommentActivity.class, bundle);
                break;
            case R.id.rlayoutShare:
                // This activity is the share callback, so the chosen target calls one of the share
                // methods below.
                ShareHelper.getInstance(this).setCallback(this).show(this, true);
                break;
        }
    }

    @Override
    public void shareToWeChatSession() {
        // WeChat sharing needs the loaded details for the description, so nothing is sent before
        // showDetails has run. The session and timeline variants differ only in the fourth
        // argument.
        if (details != null) {

            LSAppIntializer.wxApi.sendReq(buildWxWebpageReq("http://m.newsapp.example/p/" + articleId + "/cid/" + getStoredFlag(), title, details.getDescription(), false, false));
        }
    }

    @Override
    public void shareToWeChatTimeline() {
        if (details != null) {
            LSAppIntializer.wxApi.sendReq(buildWxWebpageReq("http://m.newsapp.example/p/" + articleId + "/cid/" + getStoredFlag(), title, details.getDescription(), true, false));
        }
    }

    @Override
    public void shareToQQ() {
        // Uses the title field, which stays null until details arrive. The Qzone and Weibo shares
        // use the heading text instead.
        Bundle params = buildQqImageBundle(title, "http://m.newsapp.example/p/" + articleId + "/cid/" + getStoredFlag());
        LSAppIntializer.qqApi.shareToQQ(this, params, new ShareListener());
    }


    @Override
    public void shareToQzone() {
        Bundle params = buildQqLocalImageListBundle(tvTitle.getText().toString(), "http://m.newsapp.example/p/" + articleId + "/cid/" + getStoredFlag());
        LSAppIntializer.qqApi.shareToQzone(this, params, new ShareListener());
    }

    @Override
    public void shareToWeibo() {
        LSAppIntializer.weiboApi.shareMessage(this, buildWeiboTextMessage(tvTitle.getText().toString(), "http://m.newsapp.example/p/" + articleId + "/cid/" + getStoredFlag()), false);
    }

    @Override
    public void copyLink() {
        ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The same link as the share methods: articleId and the stored flag placed into a fixed
        // address.
        String content = "http://m.newsapp.example/p/" + articleId + "/cid/" + getStoredFlag();

        ClipData clipData = ClipData.newPlainText("复制链接", content);
        copy.setPrimaryClip(clipData);

        showMessage("复制成功");
    }

    @Override
    public void showSharePoster() {
        showMessage("暂未开放，敬请期待");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request codes 11101 and 10102 go to the Tencent SDK. Every result also goes to the
        // Weibo API, with this activity as its WbShareCallback.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new ShareListener());
        }

        super.onActivityResult(requestCode, resultCode, data);
        LSAppIntializer.weiboApi.doResultIntent(data, this);
    }

    /**
     * The Weibo share callbacks follow; onError shows nothing.
     */
    @Override
    public void onCancel() {
        showMessage("分享取消");
    }

    @Override
    public void onComplete() {
        showMessage("分享成功");
    }

    @Override
    public void onError(UiError uiError) {

    }

    /**
     * Shows the saved path in a long snackbar anchored on the comment count view.
     */
    public void onImageSaved(String path) {
        Snackbar.make(tvComments, "图片已保存至：" + path, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String message) {
        BaseActivity.showToast(message);
    }

    /**
     * Listener for QQ and Qzone shares and for results routed through
     * Tencent.onActivityResultData.
     */
    private class ShareListener implements IUiListener {

        @Override
        public void onComplete(Object data) {
            BaseActivity.showToast("分享成功");
        }

        @Override
        public void onError(com.tencent.tauth.UiError e) {
            // Joins the error code, message and detail with no separator.
            ToastUtils.showShortToast(NewsPicActivity.this, e.errorCode + e.errorMessage + e.errorDetail);
        }

        @Override
        public void onCancel() {
            ToastUtils.showShortToast(NewsPicActivity.this, "取消分享");
        }

        @Override
        public void onWarning(int offset) {

        }
    }
}
