/*
 * Shows one article chosen by the id in the launching intent: an ArticlePresenter fetches its
 * details, HTML body, tags, related reads, comments and rating data, and calls back into the show
 * methods here to fill the views. The body is rendered in a WebView, and each finished page gets
 * injected scripts that report every image to a JavaScript bridge, so tapping an image opens a
 * gallery at that image's index, while tapped links open in a separate web activity. Article
 * praise is toggled through the presenter and redrawn only when its result comes back. Comment
 * praise is redrawn at once, before its request is sent, and both need a logged-in user. Sharing
 * goes to the clipboard, Weibo, WeChat, QQ, Qzone or a generated long picture, all pointing at one
 * article link built from articleId and getStoredFlag(). The loaded bean in details gates the
 * WeChat shares and the poster.
 */
package com.talderex.realty.ui.mvp.ui.articledetails;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.talderex.realty.adapter.AboutReadAdapter;
import com.talderex.realty.adapter.CommentListAdapter;
import com.talderex.realty.adapter.LableAdapter;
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
import com.talderex.realty.ui.activity.ImagesActivity;
import com.talderex.realty.ui.activity.CommitCommentActivity;
import com.talderex.realty.ui.activity.DialogShareActivity;
import com.talderex.realty.ui.activity.HotCommentActivity;
import com.talderex.realty.ui.activity.NewsPicActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.utils.ShareHelper;
import com.talderex.realty.utils.ToastUtils;
import com.talderex.realty.utils.BitmapUtils;
import com.talderex.realty.utils.SpanUtils;
import com.talderex.realty.widget.drawPic.DrawLongPicUtil;
import com.talderex.realty.widget.drawPic.Info;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.mvp.article.ArticlePresenter;
import app.mvp.article.ArticlePresenterImpl;
import app.mvp.article.ArticleView;

import api.ApiService;

import constants.IntentKeys;

import api.ApiClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.IUiListener;

/**
 * Serves as the presenter's view and as the share panel's callback, handles child clicks in the
 * comment list, and receives Weibo share results through onComplete, onCancel and onError.
 */
public class ArticleDetailsActivity extends BaseActivity implements ArticleView, ShareHelper.PermissionCallback, BaseQuickAdapter.OnItemChildClickListener, WbShareCallback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlayout_share)
    RelativeLayout rlayoutShare;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_read_nums)
    TextView tvReadNums;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_publish_name)
    TextView tvPublishName;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.recycleview_lable)
    RecyclerView recycleviewLable;
    @BindView(R.id.recycleview_read)
    RecyclerView recycleviewRead;
    @BindView(R.id.tv_about_read)
    TextView tvAboutRead;
    @BindView(R.id.tv_comments)
    TextView tvComments;
    @BindView(R.id.rlayout_comment_nums)
    RelativeLayout rlayoutCommentNums;
    @BindView(R.id.recycleview_comment)
    RecyclerView recycleviewComment;
    @BindView(R.id.rlayout_comment)
    LinearLayout rlayoutComment;
    @BindView(R.id.image_praise)
    ImageView imagePraise;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    @BindView(R.id.rlayout_praise)
    RelativeLayout rlayoutPraise;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.llayout_share)
    LinearLayout llayoutShare;
    @BindView(R.id.rlayout_bottom)
    LinearLayout rlayoutBottom;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_wxcircle)
    TextView tvWxcircle;
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;
    @BindView(R.id.tv_comment_nums)
    TextView tvCommentNums;
    @BindView(R.id.llayout_desc)
    LinearLayout llayoutDesc;
    /**
     * Created in initView before any request is made. Article, comment and praise requests go
     * through it, but the poster cover is fetched with ApiClient directly.
     */
    private ArticlePresenter presenter;
    /**
     * Read from the intent in initView, used for every article-level request and for the shared
     * article link.
     */
    private String articleId;


    private LableAdapter tagAdapter;//标签
    private AboutReadAdapter aboutAdapter;//相关阅读
    /**
     * The list tagAdapter was built on; showTags appends to it through the adapter.
     */
    private List<String> tagList = new ArrayList<>();
    /**
     * The list aboutAdapter was built on; showRelatedArticles appends to it through the adapter.
     */
    private List<ArticleDetailsEntity.DataBean.AboutBean> aboutList = new ArrayList<>();
    private CommentListAdapter commentAdapter;
    @BindView(R.id.progressbar_webview)
    ProgressBar progressbarWebview;
    /**
     * Comment query arguments that nothing in this class reassigns, so every load asks for page 1
     * of up to 20 comments with list type 2.
     */
    private int listType = 2;
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Passed unchanged as the third argument of each toggleCollection call.
     */
    private int pageCursor = 1;
    /**
     * The list commentAdapter was built on. showComments refills it in place, and onItemChildClick
     * indexes it by adapter position.
     */
    private List<CommentListEntity.DataBean> commentList = new ArrayList<>();
    private int praiseState = 0;//0，是未点击，1是已点击
    /**
     * Null until showDetails runs. While it is null, the two WeChat link shares and
     * showSharePoster do nothing.
     */
    private ArticleDetailsEntity.DataBean.DetailsBean details;
    /**
     * Read from the intent. showCollectResult posts it times ten as an event code, e.g. type 2
     * posts code 20.
     */
    private int shareType = 0;
    /**
     * When true, onBackPressed opens NewMainActivity before leaving.
     */
    private boolean fromHome = false;
    /**
     * Draws the share poster; it is created once in initView and reused for every poster request.
     */
    DrawLongPicUtil longPicUtil;
    /**
     * Holds the downloaded cover file so that it can be deleted once the long picture is saved.
     */
    File[] imageFiles;
    /**
     * Stays 0 until the first non-empty comment list adds the end footer, then becomes 1, so
     * reloads never stack a second footer.
     */
    int footerAdded = 0;
    /**
     * imageUrls and images are parallel lists: index i in both is the same page image, appended in
     * document order by readImageUrl.
     */
    private List<String> imageUrls = new ArrayList<>();//图片地址
    private List<Images> images = new ArrayList<>();//图片对象
    private boolean sharePending = false;   // 为 true 时，长图生成后以小程序卡片分享到微信

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_details);
        // Binding must come before configureWebView and initView, because both use the bound
        // views.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; onEnent receives the posted events.
        EventBus.getDefault().register(this);
        initToolbar(toolbar, "");
        configureWebView();
        initView();
        // Share panel actions call back into this activity; the share buttons set the callback
        // again before showing the panel.
        ShareHelper.getInstance(this).setCallback(this);

    }

    /**
     * Reads the intent and starts the article request, then builds three lists: a wrapping flexbox
     * of tags, related reads that open a screen chosen by model id, and comments whose child
     * clicks toggle praise.
     */
    private void initView() {
        longPicUtil = new DrawLongPicUtil(this);
        articleId = getIntentString(IntentKeys.KEY_ID);
        shareType = getIntentInt(IntentKeys.KEY_TYPE);
        fromHome = getIntentBoolean(IntentKeys.KEY_FROM_HOME);
        // The presenter must exist before the loads below; their results arrive through the show
        // methods of this activity.
        presenter = new ArticlePresenterImpl(ApiClient.getInstance(getApplicationContext()), this);
        presenter.loadArticleDetails(articleId, getUid());
        // Nested scrolling is turned off for all three lists, so none of them runs its own nested
        // scroll inside the page.
        recycleviewComment.setNestedScrollingEnabled(false);
        recycleviewRead.setNestedScrollingEnabled(false);
        recycleviewLable.setNestedScrollingEnabled(false);
        //标签
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(ArticleDetailsActivity.this);
        // Rows wrap and align to the start, so short tags flow across the line and continue on the
        // next one.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recycleviewLable.setLayoutManager(flexboxLayoutManager);
        tagAdapter = new LableAdapter(R.layout.item_article_contenttag, tagList);
        recycleviewLable.setAdapter(tagAdapter);
        //相关阅读
        aboutAdapter = new AboutReadAdapter(R.layout.item_about_read, aboutList);
        recycleviewRead.setLayoutManager(new LinearLayoutManager(this));
        recycleviewRead.setAdapter(aboutAdapter);
        aboutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleDetailsEntity.DataBean.AboutBean aboutBean = (ArticleDetailsEntity.DataBean.AboutBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The model id picks the target screen. "1" opens another article, "2" opens news
                // pictures, "3" opens the item's url in WebviewActivity and "5" opens
                // ArticleVoiceDetailActivity; any other value opens nothing.
                switch (aboutBean.getModelid()) {
                    case "1":
                        //展示文章详情
                        bundle.putString(IntentKeys.KEY_ID, aboutBean.getContentid());
                        openActivityWithExtras(ArticleDetailsActivity.class, bundle);
                        break;
                    case "2":
                        //新闻图谱
                        bundle.putString(IntentKeys.KEY_ID, aboutBean.getContentid());
                        openActivityWithExtras(NewsPicActivity.class, bundle);
                        break;
                    case "3":
                        //打开外部网站
                        bundle.putString(IntentKeys.KEY_URL, "" + aboutBean.getUrl());
                        bundle.putString(IntentKeys.KEY_TITLE, aboutBean.getTitle());
                        openActivityWithExtras(WebviewActivity.class, bundle);
                        break;
                    case "5":
                        //展示收音机
                        bundle.putString(IntentKeys.KEY_ID, aboutBean.getContentid());
                        openActivityWithExtras(ArticleVoiceDetailActivity.class, bundle);
                        break;
                }
            }
        });
        // Comments and rating data are requested here, and again whenever onEnent receives code
        // 1026.
        loadArticleData();
        //评论列表
        recycleviewComment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentListAdapter(R.layout.commentlist_item, commentList);
        recycleviewComment.setAdapter(commentAdapter);
        // Child clicks inside comment rows go to onItemChildClick, which toggles praise on that
        // comment.
        commentAdapter.setOnItemChildClickListener(this);
    }

    private void loadArticleData() {
        // Uses the fixed paging fields, so a reload replaces the same first page rather than
        // appending a new one.
        presenter.loadComments(articleId, listType, pageNum, pageSize, getUid());
        // Asks for this article's rating data with type "2".
        presenter.loadHouseGrade(articleId, "2");

    }

    /**
     * JavaScript must be on for the bridge and for the scripts that hookPageImages injects. The
     * bridge's registered name and the script text in hookPageImages must change together.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void configureWebView() {
        WebSettings settings = webview.getSettings();
        //注入JS
        webview.addJavascriptInterface(new JsImageBridge(ArticleDetailsActivity.this), "imagelistner");

        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);// 将图片调整到适合webView的大小
        settings.setAllowFileAccess(false);// 正文不需要访问本地文件
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setGeolocationEnabled(true);// 使能地理位置
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The chrome client drives the progress bar and reveals the content views. The page client
        // hooks images after each load and intercepts link taps.
        webview.setWebChromeClient(new ProgressChromeClient());
        webview.setWebViewClient(new PageLoadClient());
    }

    //绑定JavascriptInterface，然后就可以调用里面的方法了。
    public class JsImageBridge {
        private Context context;

        /**
         * Empties both image lists. It is constructed only once, in configureWebView, so this runs
         * before any page reports its images.
         */
        JsImageBridge(Context context) {
            this.context = context;
            imageUrls.clear();
            images.clear();
        }

        //        打开图片图集
        @JavascriptInterface
        public void openImage(String img) {
            // Sends the whole image list, plus the index of the first url equal to the tapped src,
            // to the gallery. With urls [a, b], tapping b sends index 1. If no url matches, no
            // gallery opens.
            Bundle bundle = new Bundle();
            bundle.putSerializable(IntentKeys.KEY_TITLE, (Serializable) images);
            for (int i = 0; i < imageUrls.size(); i++) {
                if (img.equals(imageUrls.get(i))) {
                    bundle.putInt(IntentKeys.KEY_ID, i);
                    openActivityWithExtras(ImagesActivity.class, bundle);
                    break;
                }
            }
        }

        //        读取js中图片地址，装到列表里
        @JavascriptInterface
        public void readImageUrl(String src) {
            // The injected script calls this once for each img element. The matching Images entry
            // gets zero for its four numeric fields.
            imageUrls.add(src);
            Images image = new Images(src, 0, 0, 0, 0);
            images.add(image);
        }

    }

    /**
     * Hooks the page's images once loading finishes, and keeps link taps from navigating the
     * article WebView.
     */
    private class PageLoadClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // The scripts run here because the img and a elements exist only once the page has
            // finished.
            hookPageImages();
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null url gives a null scheme, which matches neither test, so nothing opens.
            String scheme = url == null ? null : Uri.parse(url).getScheme();
            // Web links open in WebviewActivity, titled with the current header text.
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                //正文中的链接在网页页面中打开
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.KEY_URL, url);
                bundle.putString(IntentKeys.KEY_TITLE, tvTitle.getText().toString());
                openActivityWithExtras(WebviewActivity.class, bundle);
            }
            // Returns true for every url, so this WebView never navigates away from the article,
            // and non-web schemes are simply dropped.
            return true;
        }


    }

    /**
     * Runs two scripts inside the loaded page through javascript: urls on the WebView.
     */
    private void hookPageImages() {
        String js = "javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++) {" +
//                    向js传递图片地址
                "window.imagelistner.readImageUrl(objs[i].src); " +
//                点击时进行处理
                " objs[i].onclick=function() " +
                " {  " +
//                    调用js中点击方法
                "window.imagelistner.openImage(this.src); " +
                " }" +
                " }" +
                "})()";
        // The first script sends each img src to readImageUrl in page order, which is the order
        // openImage indexes. It also gives each image an onclick that calls openImage with that
        // image's own src.
        webview.loadUrl(js);
        String css = "javascript:(function(){" +
                "        var $a = document.getElementsByTagName('a');" +
                "        for(var l in $a){" +
                "            $a[l].style.display='none';" +
                "        };" +
                "})()";
        // The second script hides every a element by setting its display to none.
        webview.loadUrl(css);

    }

    private class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            progressbarWebview.setProgress(newProgress);//设置进度值
            // At 100, the progress bar goes away and the WebView, share row, related heading and
            // comment count are shown. Any lower value shows the bar again.
            if (newProgress == 100) {
                progressbarWebview.setVisibility(View.GONE);//加载完网页进度条消失
                view.setVisibility(View.VISIBLE);
                tvShare.setVisibility(View.VISIBLE);
                llayoutShare.setVisibility(View.VISIBLE);
                tvAboutRead.setVisibility(View.VISIBLE);
                tvCommentNums.setVisibility(View.VISIBLE);
            } else {
                progressbarWebview.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
            }
        }

    }

    @Override
    public void showDetails(ArticleDetailsEntity.DataBean.DetailsBean detailsBean) {
        // Keeps the bean for the share methods, then fills the header fields. A view keeps its
        // layout text when its field is null.
        details = detailsBean;
        if (detailsBean.getTitle() != null) {
            tvTitle.setText(detailsBean.getTitle());
        }

        if (detailsBean.getPublished() != null) {
            tvTime.setText(detailsBean.getPublished());
        }
        if (detailsBean.getPv() != null) {
            tvReadNums.setText(detailsBean.getPv());
        }
        // The summary block is shown only for a non-empty description, and the text is trimmed
        // first.
        if (detailsBean.getDescription() != null && detailsBean.getDescription().length() > 0) {
            llayoutDesc.setVisibility(View.VISIBLE);
            tvDescription.setText(detailsBean.getDescription().trim());//摘要
        } else {
            llayoutDesc.setVisibility(View.GONE);//摘要
        }
        if (detailsBean.getPublished_name() != null && detailsBean.getPublished_name().length() > 0) {
            // The editor line is set only when a publisher name is present and non-empty.
            tvPublishName.setText(String.format("责任编辑：%s", detailsBean.getPublished_name()));
        }

        // An is_zan of 0 means not praised; any other value is treated as praised. praiseState
        // follows it so that the first toggle goes the right way.
        if (detailsBean.getIs_zan() == 0) {
            //未赞
            praiseState = 0;
            imagePraise.setImageResource(R.mipmap.praise);
        } else {
            praiseState = 1;
            imagePraise.setImageResource(R.mipmap.praised);
        }
        // The praise count is shown only above zero: "3" is shown, while "0" hides the view.
        if (Integer.valueOf(detailsBean.getNum_zan()) > 0) {
            tvPraise.setVisibility(View.VISIBLE);
            tvPraise.setText(detailsBean.getNum_zan());
        } else {
            tvPraise.setVisibility(View.GONE);
        }
        // Joins the city name with a string resource into one label.
        textView.setText(detailsBean.getCity_name() + getString(R.string.msg_kind));

    }

    //展示正文
    @Override
    public void showContent(String content) {
        // Trims the body and runs it through SpanUtils.formatHtml before loading. With a null base
        // URL, the page loads as about:blank.
        String s = SpanUtils.formatHtml(content.trim());
        webview.loadDataWithBaseURL(null, s, "text/html; charset=UTF-8", null, "");
    }

    //标签
    @Override
    public void showTags(List<String> tags) {
        // Appends, so a repeated call adds its tags after the earlier ones.
        tagAdapter.addData(tags);
    }

    @Override
    public void showRelatedArticles(List<ArticleDetailsEntity.DataBean.AboutBean> relatedArticles) {
        // The related-reads heading is hidden when the list is null or empty.
        if (relatedArticles != null && relatedArticles.size() > 0) {
            tvAboutRead.setVisibility(View.VISIBLE);
            aboutAdapter.addData(relatedArticles);
        } else {
            tvAboutRead.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRecommendVideo(RecommendVideoArticleEntity recommendVideoArticleEntity) {

    }

    //评论
    @Override
    public void showComments(CommentListEntity comments) {
        // A non-empty list replaces the contents of commentList, which is the list commentAdapter
        // was built on, and the adapter is then notified. A null or empty list sets the empty view
        // instead.
        if (comments.getData() != null && comments.getData().size() > 0) {
            commentList.clear();
            commentList.addAll(comments.getData());
            commentAdapter.notifyDataSetChanged();
            // footerAdded keeps the end footer to a single copy across repeated loads.
            if (footerAdded == 0) {
                commentAdapter.addFooterView(createEndFooterView());
                footerAdded++;
            }

        } else {
            commentAdapter.setEmptyView(createEmptyCommentView());
        }
    }

    //评论总数
    @Override
    public void showCommentCount(HouseGradeEntity rating) {
        // The same count goes into two views, the second one with a prefix.
        tvComments.setText(rating.getData().getCount());
        tvCommentNums.setText("评论 " + rating.getData().getCount());
    }

    //热门推荐
    @Override
    public void showHotHouses(List<HotHouseEntity.DataBean> hotHouses) {

    }

    @Override
    public void showCollectResult(CollectionResultEntity collectionResultEntity) {
        // The event coded shareType times ten is posted before success is checked, so listeners
        // get it even when the call fails.
        EventMassage eventMassage = new EventMassage();
        eventMassage.setCode(shareType * 10);
        EventBus.getDefault().post(eventMassage);
        // On success, praise is flipped against the old state and the count is re-read from the
        // screen text, so the view must hold a number.
        if (collectionResultEntity.isSuccess()) {
            if (praiseState == 0) {
                imagePraise.setImageResource(R.mipmap.praised);
                String count = tvPraise.getText().toString();
                tvPraise.setVisibility(View.VISIBLE);
                // Praising with "4" shown displays "5".
                int i = Integer.valueOf(count) + 1;
                tvPraise.setText("" + i);
                praiseState = 1;
            } else {
                praiseState = 0;
                imagePraise.setImageResource(R.mipmap.praise);
                int i = Integer.valueOf(tvPraise.getText().toString()) - 1;
                // Unpraising from "1" reaches 0, which hides the count and stores "0" so that a
                // later praise displays "1".
                if (i == 0) {
                    tvPraise.setVisibility(View.GONE);
                    tvPraise.setText("0");
                } else {
                    tvPraise.setText("" + i);
                }

            }
        }
    }

    @Override
    public void showCancelCollectResult(CollectionResultEntity collectionResultEntity) {
        // The server message is shown as a toast.
        onStringResult(collectionResultEntity.getMsg());
    }

    @Override
    public void onStringResult(String result) {
        BaseActivity.showToast(result);
    }

    @Override
    public void showMessage(String message) {
    }

    //复制链接
    @Override
    public void copyLink() {
        // Builds the same article link as every share target, from articleId and getStoredFlag().
        String url = "http://m.realtynews.example/p/" + articleId + "/cid/" + getStoredFlag();
        //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("复制链接", url);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        onStringResult("复制成功");
    }

    //分享到微博
    @Override
    public void shareToWeibo() {
        String url = "http://m.realtynews.example/p/" + articleId + "/cid/" + getStoredFlag();
        // Shares a text message of the header title and the link. The outcome comes back to
        // onComplete, onCancel or onError here, through onActivityResult.
        LSAppIntializer.weiboApi.shareMessage(this, buildWeiboTextMessage(tvTitle.getText().toString(), url), false);
    }

    //分享到微信好友
    @Override
    public void shareToWeChatSession() {
        if (details != null) {
            // The title is read from the header view, while the description comes from the loaded
            // details.
            String url = "http://m.realtynews.example/p/" + articleId + "/cid/" + getStoredFlag();
            // The fourth argument is the only difference from shareToWeChatTimeline; both do
            // nothing until details has loaded.
            LSAppIntializer.wxApi.sendReq(buildWxWebpageReq(url, tvTitle.getText().toString(), details.getDescription(), false,false));
        }

    }

    //分享到微信朋友圈
    @Override
    public void shareToWeChatTimeline() {
        if (details != null) {
            String url = "http://m.realtynews.example/p/" + articleId + "/cid/" + getStoredFlag();
            // Same request as the chat share, except that its fourth argument is true.
            LSAppIntializer.wxApi.sendReq(buildWxWebpageReq(url, tvTitle.getText().toString(), details.getDescription(), true,false));
        }


    }

    //分享到QQ
    @Override
    public void shareToQQ() {

        String url = "http://m.realtynews.example/p/" + articleId + "/cid/" + getStoredFlag();
        // Shares the title and link to QQ with a new ShareCallback. onActivityResult also routes
        // the returning result to a ShareCallback.
        LSAppIntializer.qqApi.shareToQQ(this, buildQqImageBundle(tvTitle.getText().toString(), url), new ShareCallback());
    }

    //分享到QQ空间
    @Override
    public void shareToQzone() {
        String url = "http://m.realtynews.example/p/" + articleId + "/cid/" + getStoredFlag();
        // Qzone uses a bundle built by buildQqLocalImageListBundle, with the same title and link.
        LSAppIntializer.qqApi.shareToQzone(this, buildQqLocalImageListBundle(tvTitle.getText().toString(), url), new ShareCallback());
    }

    //分享到图片
    @Override
    public void showSharePoster() {
        // Downloads the cover and draws a long picture with the title, description, a city footer
        // and a QR code of the article link. The result is then either sent to WeChat as a mini
        // program card or passed to DialogShareActivity.
        if (details == null) {
            return;
        }
        Log.e("cx", "图片封面地址=" + details.getThumb());
        // The loading dialog stays up until the saved-picture callback dismisses it.
        showLoadingDialog();
        // The callback result is used as a local file path for the downloaded cover.
        ApiClient.getInstance(this).fetchMessage(details.getThumb(), new ApiService.ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                String bigpath = new File(result).getParent();
                File dirs = new File(bigpath);
                // Drawing goes on only if the file's parent path is a directory.
                if (dirs.isDirectory()) {
                    // The downloaded cover is the picture at the top of the long picture.
                    imageFiles = new File[]{new File(result)};
                    Log.e("cx", "图片地址=" + imageFiles[0].getPath());
                    Info info = new Info();
                    info.setDesc(details.getDescription());//摘要
                    info.setTitle(details.getTitle());
                    info.setImagePath(imageFiles[0].getPath());
                    info.setFileName(imageFiles[0].getName());
                    info.setFooter(getCityName());//来源拼城市名
                    info.setQrContent("http://m.realtynews.example/p/" + articleId + "/cid/" + getStoredFlag());//二维码地址
                    // setData and setPicOnclick must both run before createLongPic, so the
                    // listener is in place when the picture is saved.
                    longPicUtil.setData(info);
                    longPicUtil.setPicOnclick(new DrawLongPicUtil.PicClickListener() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void onPicSaved(String longPicUrl) {
                            Log.e("cx", "长图地址=" + longPicUrl);
                            // The downloaded cover is deleted once the long picture is saved.
                            for (int j = 0; j < imageFiles.length; j++) {
                                imageFiles[j].delete();
                            }
                            // Moves the saved path to the main thread before the dialog is
                            // dismissed and the views or share request are touched.
                            Flowable.just(longPicUrl)
                                    .map(new Function<String, String>() {
                                        @Override
                                        public String apply(String integer) {
                                            return integer;
                                        }
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String aVoid) {
                                            dismissLoading();
                                            // sharePending is cleared before sending, so one
                                            // generated picture sends at most one card.
                                            if (sharePending) {
                                                sharePending = false;
                                                // Decodes the saved picture and scales it to 300 by
                                                // 350 for the card thumbnail, which is stored as PNG
                                                // bytes.
                                                Bitmap thumb = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(aVoid), 300, 350, true);
                                                WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                                                miniProgram.miniprogramType = 0;
                                                miniProgram.path = "pages/article/article?id=" + articleId;
                                                miniProgram.userName = "YOUR_MINI_PROGRAM_ID";
                                                miniProgram.webpageUrl = "http://m.realtynews.example/p/" + articleId + "/cid/" + getStoredFlag();
                                                WXMediaMessage wxMessage = new WXMediaMessage(miniProgram);
                                                wxMessage.title = getCityName() + "房讯-我们一直在说关于房子的事";
                                                wxMessage.description = "";
                                                wxMessage.thumbData = BitmapUtils.bitmapToPngBytes(thumb, true);
                                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                req.transaction = getWxTransaction();
                                                req.message = wxMessage;
                                                // The session scene sends the card to a chat rather
                                                // than to the timeline.
                                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                                LSAppIntializer.wxApi.sendReq(req);
                                            } else {
                                                Bundle bundle = new Bundle();
                                                // The long picture's path is passed under KEY_TITLE.
                                                bundle.putString(IntentKeys.KEY_TITLE, aVoid);
                                                openActivityWithExtras(DialogShareActivity.class, bundle);
                                            }

                                        }
                                    });


                        }
                    });
                    // Starts drawing; the listener set above continues the flow once the picture
                    // is saved.
                    longPicUtil.createLongPic();
                }
            }
        });


    }

    public View createEmptyCommentView() {
        // Inflated against the list's parent for layout params without being attached, then used
        // as the adapter's empty view.
        return getLayoutInflater().inflate(R.layout.activity_no_data, (ViewGroup) recycleviewComment.getParent(), false);
    }

    public View createEndFooterView() {
        // Inflated the same way as the empty view, with its title set to an end-of-list message.
        View footerView = getLayoutInflater().inflate(R.layout.item_footer_view, (ViewGroup) recycleviewComment.getParent(), false);
        TextView textView = footerView.findViewById(R.id.tv_title);
        textView.setText("~已经到底了~");
        return footerView;
    }

    @OnClick(R.id.rlayout_comment_nums)
    public void onViewClicked() {
        // Opens the full comment list for this article with type 2, the same type the comment
        // composer receives.
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.KEY_ID, articleId);
        bundle.putInt(IntentKeys.KEY_TYPE, 2);
        openActivityWithExtras(HotCommentActivity.class, bundle);
    }

    @OnClick({R.id.rlayout_comment, R.id.rlayout_praise, R.id.tv_comments, R.id.rlayout_share, R.id.tv_wxcircle, R.id.tv_wechat, R.id.tv_weibo, R.id.tv_more, R.id.tv_comment_nums})
    public void onViewClicked(View view) {
        // Commenting and praising require login; without it, LoginActivity opens in place of the
        // action.
        switch (view.getId()) {
            case R.id.rlayout_comment:
                if (isLoggedIn()) {
                    //评论
                    Bundle bundle = new Bundle();
                    bundle.putInt(IntentKeys.KEY_TYPE, 2);
                    bundle.putString(IntentKeys.KEY_ID, articleId);
                    openActivityWithExtras(CommitCommentActivity.class, bundle);
                } else {
                    openActivity(LoginActivity.class);
                }

                break;
            // Sends the current praiseState and pageCursor. The icon and count change only later,
            // in showCollectResult.
            case R.id.rlayout_praise:
                if (isLoggedIn()) {
                    //称赞
                    presenter.toggleCollection(articleId, getUid(), pageCursor, praiseState);
                } else {
                    openActivity(LoginActivity.class);
                }

                break;
            //分享
            case R.id.rlayout_share:
            // Both the share layout and the more button open the share panel, with this activity
            // as the callback.
            case R.id.tv_more:
                ShareHelper.getInstance(this)
                        .setCallback(this)
                        .show(this, true);
                break;
            // The three icon buttons call the matching share methods directly, without opening the
            // panel.
            case R.id.tv_wxcircle:
                shareToWeChatTimeline();
                break;
            case R.id.tv_weibo:
                shareToWeibo();
                break;
            case R.id.tv_wechat:
                shareToWeChatSession();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage eventMassage) {
        // Delivered on the main thread. Code 1026 reloads the comments and rating data, and any
        // other code is ignored.
        if (eventMassage.getCode() == 1026) {
            loadArticleData();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Optimistic update: is_zan and the count are flipped on the item and its row is redrawn,
        // then praiseComment is sent with 1 as its third argument in both directions.
        if (isLoggedIn()) {
            CommentListEntity.DataBean dataBean = commentList.get(position);
            if (dataBean.isIs_zan()) {
                String zan_nub = dataBean.getZan_nub();
                // Unpraising from "3" gives "2", and the count is never taken below 0. A null
                // count stays null in both directions.
                if (zan_nub != null && Integer.valueOf(zan_nub) > 0) {
                    dataBean.setZan_nub("" + (Integer.valueOf(zan_nub) - 1));
                }
                dataBean.setIs_zan(false);

            } else {
                String zan_nub = dataBean.getZan_nub();
                if (zan_nub != null) {
                    dataBean.setZan_nub("" + (Integer.valueOf(zan_nub) + 1));
                }
                dataBean.setIs_zan(true);

            }
            // The position indexes commentList directly because the adapter has a footer but no
            // header.
            commentAdapter.notifyItemChanged(position, dataBean);
            presenter.praiseComment(dataBean.getId(), getUid(), 1);
        } else {
            openActivity(LoginActivity.class);
        }

    }

    @Override
    public void onComplete() {
        // Reports a completed Weibo share as a toast.
        onStringResult("分享成功");
    }

    @Override
    public void onCancel() {
        // Reports a cancelled Weibo share as a toast.
        onStringResult("取消分享");
    }

    @Override
    public void onError(UiError uiError) {

    }

    /**
     * Listener for QQ and Qzone results; a new instance is made for each call that needs one.
     */
    private class ShareCallback implements IUiListener {
        @Override
        public void onError(com.tencent.tauth.UiError shareError) {
            // The toast joins the error detail, code and message with no separator.
            ToastUtils.showShortToast(ArticleDetailsActivity.this, shareError.errorDetail + shareError.errorCode + shareError.errorMessage);
        }

        @Override
        public void onCancel() {
            ToastUtils.showShortToast(ArticleDetailsActivity.this, "取消分享");
        }

        @Override
        public void onWarning(int i) {

        }

        @Override
        public void onComplete(Object o) {
            // A completed QQ or Qzone share shows a success toast.
            BaseActivity.showToast("分享成功");
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these two request codes are handed to the Tencent SDK, with a new ShareCallback.
        // Every result also goes to the Weibo API before the base class handles it.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new ShareCallback());
        }
        LSAppIntializer.weiboApi.doResultIntent(data, this);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onBackPressed() {
        // When opened from home, the main screen is started before the normal back press finishes
        // this one; otherwise back behaves as usual.
        if (fromHome) {
            Log.e("cx", "打开首页");
            openActivity(NewMainActivity.class);
        } else {
            Log.e("cx", "返回");
        }
        super.onBackPressed();
    }
}
