/*
 * Shows the detail screen for one property listing and lets the user like comments, collect the
 * listing and share it. onCreate binds the views and calls initView, which builds the presenter,
 * asks it for details, comments and grade, and wires each RecyclerView to a field-owned list. The
 * presenter answers through the HouseDetailsView methods, which refill those lists, notify the
 * adapters and hide rows whose data is empty. isCollected and collectionStatus are set together by
 * showHouseDetails and onCollectResult, and the scroll listener reads them to pick the star icon.
 * Sharing runs through ShareHelper, which calls back into the share methods; tapping the share
 * icon also starts a cover download that only the WeChat mini-program share waits for.
 */
package com.talderex.realty.ui.mvp.ui.housedetails;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.R;
import com.talderex.realty.adapter.ArticleAboutNewsAdapter;
import com.talderex.realty.adapter.CommentListAdapter;
import com.talderex.realty.adapter.HotNewsAdapter;
import com.talderex.realty.adapter.HousePhotoAdapter;
import com.talderex.realty.adapter.LableAdapter;
import com.talderex.realty.adapter.SubwayInfoAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.CommentListEntity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.HomeNewsEntity;
import com.talderex.realty.entity.HouseDetailsEntity;
import com.talderex.realty.entity.HouseGradeEntity;
import com.talderex.realty.entity.HousePhotoEntity;
import com.talderex.realty.entity.Images;
import com.talderex.realty.entity.SubwayInfoEntity;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.ui.activity.CommitCommentActivity;
import com.talderex.realty.ui.activity.HotCommentActivity;
import com.talderex.realty.ui.activity.HousePhotoActivity;
import com.talderex.realty.ui.activity.ImagesActivity;
import com.talderex.realty.ui.activity.NewsPicActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleVideoV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivity;
import com.talderex.realty.ui.mvp.ui.articledetails.ArticleDetailsActivity;
import com.talderex.realty.ui.mvp.ui.articledetails.ArticleVoiceDetailActivity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.utils.BitmapUtils;
import com.talderex.realty.utils.ShareHelper;
import com.talderex.realty.utils.SpanUtils;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.ImageGridAdapter;
import housedetail.HouseDetailsPresenter;
import housedetail.HouseDetailsPresenterImpl;
import housedetail.HouseDetailsView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.ApiClient;
import constants.IntentKeys;
import statusbar.StatusBarHelper;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/**
 * Acts as its own presenter view, as the click listener for the photo, comment and image-grid
 * adapters, as the ShareHelper callback for the share targets, and as the Weibo share result
 * callback.
 */
public class HouseDetailsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, HouseDetailsView, ImageGridAdapter.OnImageClickListener, BaseQuickAdapter.OnItemChildClickListener, ShareHelper.PermissionCallback, WbShareCallback {

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycleview_house_photo)
    RecyclerView recycleviewHousePhoto;
    @BindView(R.id.recycleview_house_article)
    RecyclerView recycleviewHouseArticle;
    @BindView(R.id.recycleview_comment)
    RecyclerView recycleviewComment;
    @BindView(R.id.recycleview_lable)
    RecyclerView recycleviewLable;
    @BindView(R.id.recycleview_study)
    RecyclerView recycleviewStudy;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.tv_ratin_type)
    TextView tvRatinType;
    @BindView(R.id.tv_build_area)
    TextView tvBuildArea;
    @BindView(R.id.tv_house_area)
    TextView tvHouseArea;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.llayout_house_type)
    LinearLayout llayoutHouseType;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.tv_afforest)
    TextView tvAfforest;
    @BindView(R.id.tv_real_area)
    TextView tvRealArea;
    @BindView(R.id.tv_property_free)
    TextView tvPropertyFree;
    @BindView(R.id.tv_year_limit)
    TextView tvYearLimit;
    @BindView(R.id.tv_comments)
    TextView tvComments;
    @BindView(R.id.tv_all_people)
    TextView tvAllPeople;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_project_address)
    TextView tvProjectAddress;
    @BindView(R.id.recycleview_subway)
    RecyclerView recycleviewSubway;
    @BindView(R.id.tv_subway)
    TextView tvSubway;
    @BindView(R.id.tv_study_area)
    TextView tvStudyArea;
    @BindView(R.id.tv_read_more)
    TextView tvReadMore;
    @BindView(R.id.tv_read_few)
    TextView tvReadFew;
    /**
     * Extra detail block that starts collapsed; tv_read_more and tv_read_few in onViewClicked swap
     * its visibility and their own.
     */
    @BindView(R.id.llayout_more)
    LinearLayout llayoutMore;
    @BindView(R.id.image_collection)
    ImageView imageCollection;
    @BindView(R.id.image_info)
    ImageView imageInfo;
    @BindView(R.id.rlayout_collection)
    RelativeLayout rlayoutCollection;
    @BindView(R.id.rlayout_share)
    RelativeLayout rlayoutShare;
    @BindView(R.id.tv_about_article)
    TextView tvAboutArticle;
    @BindView(R.id.recycleview_about_article)
    RecyclerView recycleviewAboutArticle;
    @BindView(R.id.llayout_subway)
    LinearLayout llayoutSubway;
    @BindView(R.id.llayout_study_area)
    LinearLayout llayoutStudyArea;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_statue)
    TextView tvStatue;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.llayout_house_pic)
    LinearLayout llayoutHousePic;
    /**
     * Tapping this row opens HotCommentActivity through openHotComments, the same target as the
     * footer link built in createHotCommentFooter.
     */
    @BindView(R.id.llayout_comment_list)
    RelativeLayout llayoutCommentList;
    @BindView(R.id.image_share)
    ImageView imageShare;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.tv_house_fitment)
    TextView tvHouseFitment;
    @BindView(R.id.llayout_house_fitment)
    LinearLayout llayoutHouseFitment;
    @BindView(R.id.llayout_house_area)
    LinearLayout llayoutHouseArea;
    @BindView(R.id.llayout_build_area)
    LinearLayout llayoutBuildArea;
    @BindView(R.id.llayout_afforest)
    LinearLayout llayoutAfforest;
    @BindView(R.id.llayout_volume)
    LinearLayout llayoutVolume;
    @BindView(R.id.llayout_all_people)
    LinearLayout llayoutAllPeople;
    @BindView(R.id.llayout_car)
    LinearLayout llayoutCar;
    @BindView(R.id.llayout_project_address)
    LinearLayout llayoutProjectAddress;
    @BindView(R.id.llayout_real_area)
    LinearLayout llayoutRealArea;
    @BindView(R.id.llayout_property_free)
    LinearLayout llayoutPropertyFree;
    @BindView(R.id.llayout_year_limit)
    LinearLayout llayoutYearLimit;
    @BindView(R.id.view_house)
    View viewHouse;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view_about_article)
    View viewAboutArticle;
    @BindView(R.id.llayout_about_article)
    LinearLayout llayoutAboutArticle;
    @BindView(R.id.llayout_comment)
    LinearLayout llayoutComment;
    /**
     * Its vertical scroll offset, compared with the toolbar height, decides whether the toolbar
     * uses its transparent or its white style, both here and in onCollectResult.
     */
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    private HousePhotoAdapter photoAdapter;
    private HotNewsAdapter hotNewsAdapter;
    /**
     * Read from the launching intent in initView and used in every presenter request, share URL
     * and bundle this screen opens.
     */
    private String houseId = "";
    private HouseDetailsPresenter presenter;
    private boolean autoRefresh = true;
    /**
     * Backing list for photoAdapter; showHouseDetails refills it with at most two samples plus one
     * trailing entry.
     */
    private List<HousePhotoEntity> photos = new ArrayList<>();
    /**
     * Backing list for hotNewsAdapter; it gets at most three cached items, and only in initView.
     */
    private List<HomeNewsEntity.DataBean> news = new ArrayList<>();
    /**
     * Backing list for commentAdapter, replaced whole by showComments; onItemChildClick indexes it
     * with the adapter position.
     */
    private List<CommentListEntity.DataBean> comments = new ArrayList<>();
    private List<String> tags = new ArrayList<>();
    private CommentListAdapter commentAdapter;
    /**
     * Kept in step with collectionStatus: false goes with 0 and true with 1. Only the scroll
     * listener reads it, to choose the star icon.
     */
    private boolean isCollected = false;
    /**
     * The current state, 0 or 1, sent to presenter.collect; onCollectResult flips it only after
     * the server reports success.
     */
    private int collectionStatus = 0;
    /**
     * Passed unchanged as the third argument of presenter.collect; nothing in this class changes
     * it.
     */
    private int pageSize = 2;
    private LableAdapter lableAdapter;
    private List<SubwayInfoEntity> subwayInfos = new ArrayList<>();
    private List<SubwayInfoEntity> studyInfos = new ArrayList<>();
    private SubwayInfoAdapter subwayAdapter;
    private SubwayInfoAdapter studyAdapter;
    private List<HouseDetailsEntity.DataBean.ArticleBean> aboutArticles = new ArrayList<>();
    private ArticleAboutNewsAdapter aboutNewsAdapter;
    /**
     * Read from the intent; when true, onBackPressed opens NewMainActivity after the activity
     * finishes.
     */
    private boolean fromHome = false;
    /**
     * Null until showHouseDetails runs; shareToWeChatTimeline reads it.
     */
    private HouseDetailsEntity.DataBean.HousesBean houses;
    /**
     * URL of the first carousel image, set in showHouseDetails; it stays null when there is no
     * carousel, and then the share click starts no download.
     */
    private String coverUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, because binding looks the ids up in the
        // inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_details);
        ButterKnife.bind(this);
        // The loading dialog stays up until showHouseDetails calls dismissLoading.
        showLoadingDialog();
        // Registration lets onEnent receive events; onDestroy unregisters to balance it.
        EventBus.getDefault().register(this);
        initToolbar(toolbar, "");
        StatusBarHelper.setCollapsingStatusBar(this, appbar, collapsingToolbar, toolbar, Color.parseColor("#80000000"));
        initView();

    }

    /**
     * Builds the presenter and fires the first requests before the adapters exist; the lists the
     * adapters wrap are created with their fields, so results can land in them at any time.
     */
    private void initView() {
        // Registers this activity as the share callback early; the share click registers it again
        // before showing the panel.
        ShareHelper.getInstance(this).setCallback(this);
        // Created before loadDetails and loadHouseData below, because both call into it.
        presenter = new HouseDetailsPresenterImpl(this, ApiClient.getInstance(getApplicationContext()));
        houseId = getIntentString(IntentKeys.ID);
        fromHome = getIntentBoolean(IntentKeys.FROM_HOME);
        // The presenter reports back through this activity's HouseDetailsView methods, starting
        // with showHouseDetails.
        presenter.loadDetails(houseId, getUid());
        loadHouseData();
        // With nested scrolling off, these lists move with the outer NestedScrollView and do not
        // scroll on their own.
        recycleviewLable.setNestedScrollingEnabled(false);
        recycleviewHousePhoto.setNestedScrollingEnabled(false);
        recycleviewSubway.setNestedScrollingEnabled(false);
        recycleviewHousePhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoAdapter = new HousePhotoAdapter(R.layout.item_house_photo, photos);
        recycleviewHousePhoto.setAdapter(photoAdapter);
        // Whole-item clicks reach onItemClick and child-view clicks reach the listener below; both
        // open HousePhotoActivity for this house.
        photoAdapter.setOnItemClickListener(this);
        //处理复杂布局item中的子View的点击事件
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                openHousePhotos();
            }
        });

        // Read once here and captured by the scroll listener; the layout params hold the height
        // set in the layout.
        int actionBarHeight = toolbar.getLayoutParams().height;
        // Restyles the toolbar on each scroll event. For example, with a toolbar height of 150,
        // scrollY 100 keeps the transparent bar with white icons, and scrollY 200 switches to the
        // white bar with dark icons.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Reset on each event so the app bar's own background never shows under the
                // toolbar colour.
                appbar.setBackgroundColor(0);
                if (scrollY <= actionBarHeight)//toolbar的高度
                {
                    toolbar.setBackgroundColor(Color.parseColor("#00000000"));
                    toolbar.setNavigationIcon(R.drawable.back_nor);
                    rlayoutCollection.setBackgroundResource(R.drawable.rayout_border_style);
                    rlayoutShare.setBackgroundResource(R.drawable.rayout_border_style);
                    imageShare.setImageResource(R.mipmap.sharewhite);
                    // A collected listing always shows the yellow star; an uncollected one shows
                    // the white or the dark outline, depending on the scroll offset.
                    if (!isCollected) {
                        imageCollection.setImageResource(R.mipmap.ic_collection_white);
                    } else {
                        imageCollection.setImageResource(R.mipmap.ic_collection_yellow);
                    }

                } else {
                    Log.e("cx", "=" + 1);
                    toolbar.setBackgroundColor(Color.WHITE);
                    toolbar.setNavigationIcon(R.drawable.back_nor_black);
                    rlayoutCollection.setBackgroundColor(Color.WHITE);
                    rlayoutShare.setBackgroundColor(Color.WHITE);
                    imageShare.setImageResource(R.mipmap.share);
                    if (!isCollected) {
                        imageCollection.setImageResource(R.mipmap.collection);
                    } else {
                        imageCollection.setImageResource(R.mipmap.ic_collection_yellow);
                    }

                }
            }
        });
        hotNewsAdapter = new HotNewsAdapter(R.layout.layout_hot_news_item, news);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleviewHouseArticle.setLayoutManager(linearLayoutManager);
        recycleviewHouseArticle.setAdapter(hotNewsAdapter);
        recycleviewHouseArticle.setNestedScrollingEnabled(false);
        hotNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                // adapter.getData() is the news list, so position maps straight to the tapped
                // item.
                HomeNewsEntity.DataBean bean = (HomeNewsEntity.DataBean) adapter.getData().get(position);
                String modelid = bean.getModelid();
                // The string model id picks the screen to open; values other than "1" to "5" open
                // nothing.
                switch (modelid) {
                    case "1": {
                        bundle.putString(IntentKeys.ID, bean.getContentid());
                        openActivityWithExtras(ArticleDetailsActivity.class, bundle);
                        break;
                    }
                    case "2": {
                        bundle.putString(IntentKeys.ID, bean.getContentid());
                        openActivityWithExtras(NewsPicActivity.class, bundle);
                        break;
                    }
                    case "3": {
                        // Appending "" turns a null URL into the text "null" instead of a null
                        // extra.
                        bundle.putString(IntentKeys.URL, bean.getUrl() + "");
                        bundle.putString(IntentKeys.TITLE, bean.getTitle());
                        openActivityWithExtras(WebviewActivity.class, bundle);
                        break;
                    }
                    case "4": {
                        // Video items pass their source link as the URL and their content id as
                        // the ID.
                        bundle.putString(IntentKeys.URL, bean.getSource_link());
                        bundle.putString(IntentKeys.ID, bean.getContentid());
                        openActivityWithExtras(ArticleVideoV2Activity.class, bundle);
                        break;
                    }
                    case "5": {
                        bundle.putString(IntentKeys.ID, bean.getContentid());
                        openActivityWithExtras(ArticleVoiceDetailActivity.class, bundle);
                        break;
                    }
                }

            }
        });
        // Reads the news list saved under "house_news" as JSON; if nothing was saved, the parse
        // yields null and the checks below skip the block.
        String string = PreferencesHelper.getInstance(this).getString("house_news", "");
        HomeNewsEntity homeNewsEntity = new Gson().fromJson(string, HomeNewsEntity.class);
        if (homeNewsEntity != null && homeNewsEntity.getData() != null && homeNewsEntity.getData().size() > 0) {
            news.clear();
            // Copies only indices 0 to 2: five cached items give three rows, and two cached items
            // give two.
            for (int i = 0; i < homeNewsEntity.getData().size(); i++) {
                if (i < 3) {
                    news.add(homeNewsEntity.getData().get(i));
                }
            }
            hotNewsAdapter.notifyDataSetChanged();
        }
        recycleviewComment.setNestedScrollingEnabled(false);
        recycleviewComment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentListAdapter(R.layout.layout_item_comment, comments);
        recycleviewComment.setAdapter(commentAdapter);
        // Child clicks on comment items reach onItemChildClick, which toggles the like.
        commentAdapter.setOnItemChildClickListener(this);
        // Labels are laid out in a row from the start edge, using Flexbox instead of a linear
        // list.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recycleviewLable.setLayoutManager(flexboxLayoutManager);
        lableAdapter = new LableAdapter(R.layout.layout_item_lable, tags);
        recycleviewLable.setAdapter(lableAdapter);

        // Called on the class, not on an adapter instance, so the listener is registered for
        // ImageGridAdapter as a whole; onImageClick receives its clicks.
        ImageGridAdapter.setOnImageClickListener(this);

        recycleviewSubway.setLayoutManager(new LinearLayoutManager(this));
        subwayAdapter = new SubwayInfoAdapter(R.layout.layout_subwayinfo_item, subwayInfos);
        recycleviewSubway.setAdapter(subwayAdapter);
        recycleviewStudy.setNestedScrollingEnabled(false);
        recycleviewStudy.setLayoutManager(new LinearLayoutManager(this));
        // The study-area list uses the same adapter type and item layout as the subway list, with
        // its own backing list.
        studyAdapter = new SubwayInfoAdapter(R.layout.layout_subwayinfo_item, studyInfos);
        recycleviewStudy.setAdapter(studyAdapter);
        recycleviewAboutArticle.setNestedScrollingEnabled(false);
        recycleviewAboutArticle.setLayoutManager(new LinearLayoutManager(this));
        aboutNewsAdapter = new ArticleAboutNewsAdapter(R.layout.two_version_layout_item_find_news_2, aboutArticles);
        recycleviewAboutArticle.setAdapter(aboutNewsAdapter);
        aboutNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                HouseDetailsEntity.DataBean.ArticleBean bean = (HouseDetailsEntity.DataBean.ArticleBean) adapter.getData().get(position);
                // Here the model id is an int, and only 1, 2, 3 and 5 are handled; any other
                // value, 4 included, opens nothing.
                int modelid = bean.getModelid();
                switch (modelid) {
                    case 1: {
                        bundle.putString(IntentKeys.ID, bean.getContentid());
                        openActivityWithExtras(ArticleDetailsActivity.class, bundle);

                        break;
                    }
                    case 2: {
                        bundle.putString(IntentKeys.ID, bean.getContentid());
                        openActivityWithExtras(NewsPicActivity.class, bundle);

                        break;
                    }
                    case 3: {
                        bundle.putString(IntentKeys.URL, bean.getUrl() + "");
                        bundle.putString(IntentKeys.TITLE, bean.getTitle());
                        openActivityWithExtras(WebviewActivity.class, bundle);

                        break;
                    }
                    case 5: {
                        bundle.putString(IntentKeys.ID, bean.getContentid());
                        openActivityWithExtras(ArticleVoiceDetailActivity.class, bundle);

                        break;
                    }
                }
            }
        });

    }

    /**
     * This is set by loadShareBitmap when its download completes. shareToWeChatTimeline consumes it,
     * recycles it and sets it back to null.
     */
    Bitmap bitmap = null;

    /**
     * Downloads the file at url with OkGo and decodes it through the content resolver into the
     * bitmap field. The request is tagged with this activity so it can be cancelled by tag.
     * Completion is asynchronous, so shareToWeChatTimeline may run before the field is set. A
     * decode IOException is only printed, and the field keeps its earlier value.
     */
    private void loadShareBitmap(String url) {
        ((GetRequest) OkGo.get(url).tag(this)).execute(new FileCallback() {
            @Override
            public void onSuccess(Response<File> response) {
                Uri uri = Uri.fromFile(response.body());
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks for the first page of comments, ten per page, and the grade. The page size of 10
     * matches the threshold showComments uses to choose its footer. Also called again when event
     * 1026 arrives.
     */
    private void loadHouseData() {
        presenter.loadComments(houseId, 1, 1, 10, getUid());
        presenter.loadGrade(houseId, "1");
    }

    public View createEmptyView() {
        // Inflated against the list's parent so it gets proper layout params, but not attached,
        // because the adapter attaches it.
        View view = getLayoutInflater().inflate(R.layout.layout_commnet_emptyview, (ViewGroup) recycleviewComment.getParent(), false);
        return view;
    }

    /**
     * Runs on the main thread so the reload can touch views; events with any other code are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage eventMassage) {
        if (eventMassage.getCode() == 1026) {
            loadHouseData();
        }
    }

    /**
     * The share methods build the same page URL from houseId and getStoredFlag(), and take the
     * title from tvTitle, so the title is whatever showHouseDetails last put there.
     */
    @Override
    public void shareToQzone() {
        LSAppIntializer.qqApi.publishToQzone(this, buildQqLocalImageListBundle(tvTitle.getText().toString(), "http://m.listing.example/Houses/houses_info/hid/" + houseId + "/cid/" + getStoredFlag()), new ShareListener());
    }

    @Override
    public void shareToWeChatSession() {
        String shareUrl = "http://m.listing.example/Houses/houses_info/hid/" + houseId + "/cid/" + getStoredFlag();
        // Sends a WeChat web-page request with an empty description; the two false flags are
        // passed straight to buildWxWebpageReq.
        LSAppIntializer.wxApi.sendReq(buildWxWebpageReq(shareUrl, tvTitle.getText().toString(), "", false, false));
    }

    @Override
    public void shareToQQ() {
        LSAppIntializer.qqApi.shareToQQ(this, buildQqImageBundle(tvTitle.getText().toString(), "http://m.listing.example/Houses/houses_info/hid/" + houseId + "/cid/" + getStoredFlag()), new ShareListener());
    }

    @Override
    public void shareToWeibo() {
        LSAppIntializer.weiboApi.shareMessage(this, buildWeiboTextMessage(tvTitle.getText().toString(), "http://m.listing.example/Houses/houses_info/hid/" + houseId + "/cid/" + getStoredFlag()), false);
    }


    /**
     * Despite the method name, the request goes out with scene WXSceneSession, as a mini-program
     * card that opens the inbuild page with this house id and falls back to the web URL.
     */
    @Override
    public void shareToWeChatTimeline() {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.miniprogramType = 0;
        miniProgramObj.path = "pages/inbuild/inbuild?id=" + houseId;
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
        miniProgramObj.webpageUrl = "http://m.listing.example/Houses/houses_info/hid/" + houseId + "/cid/" + getStoredFlag();
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // The title joins the listing name from houses with the city name from getCityName().
        msg.title = houses.getHouses() + "--" + getCityName() + "安居";
        msg.description = "";

        // Sends only once the cover download has produced a bitmap; otherwise it shows 请稍等…… and
        // sends nothing.
        if (bitmap != null) {
            // The cover is stretched to 200 by 200 by scaleBitmap, then encoded as PNG bytes for
            // the thumbnail.
            msg.thumbData = BitmapUtils.bitmapToPngBytes(scaleBitmap(bitmap, 200, 200), true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = getWxTransaction();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            LSAppIntializer.wxApi.sendReq(req);
            // The original bitmap is recycled and cleared after sending, so a second share of this
            // kind needs the share icon tapped again to download a fresh copy.
            bitmap.recycle();
            bitmap = null;
        } else {
            showToast4("请稍等……");
        }
    }

    @Override
    public void copyLink() {
        String shareUrl = "http://m.listing.example/Houses/houses_info/hid/" + houseId + "/cid/" + getStoredFlag();
        // Puts the same page URL used by the other share targets on the clipboard as plain text,
        // then confirms with a toast.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("复制链接", shareUrl);
        cmb.setPrimaryClip(clipData);
        showToast4("复制成功，可以去粘贴啦！");
    }

    @Override
    public void showToast4(String msg) {
        showToast(msg);
    }

    /**
     * A non-empty result replaces the whole comment list. The footer is added only the first time:
     * fewer than 10 items give the end-of-list footer, and 10 give the hot-comment link. Later
     * reloads keep that first footer even if the count changes. A null or empty result leaves the
     * list as it was and sets the empty view.
     */
    @Override
    public void showComments(CommentListEntity entity) {
        if (entity.getData() != null && entity.getData().size() > 0) {
            comments.clear();
            comments.addAll(entity.getData());
            commentAdapter.notifyDataSetChanged();
            if (commentFooterCount == 0) {
                if (entity.getData().size() < 10) {
                    commentAdapter.addFooterView(createEndFooter());
                } else {
                    commentAdapter.addFooterView(createHotCommentFooter());
                }
                commentFooterCount++;
            }

        } else {
            commentAdapter.setEmptyView(createEmptyView());
        }
    }

    /**
     * 0 until showComments adds its first footer, then 1; it is never reset, so no second footer
     * is ever added.
     */
    int commentFooterCount = 0;

    public View createHotCommentFooter() {
        View view = getLayoutInflater().inflate(R.layout.layout_comments_footer, (ViewGroup) recycleviewComment.getParent(), false);
        ((TextView) view.findViewById(R.id.tv_title)).setOnClickListener(v -> onCommentMoreClick(v));

        return view;
    }

    public View createEndFooter() {
        View view = getLayoutInflater().inflate(R.layout.layout_comments_footer_end, (ViewGroup) recycleviewComment.getParent(), false);
        TextView tvEnd = view.findViewById(R.id.tv_title);
        // The end footer reuses tv_title for the fixed 已经到底了 text.
        tvEnd.setText("~已经到底了~");
        return view;
    }

    @Override
    public void onCollectResult(CollectionResultEntity collectionResultEntity) {
        // The state flips only when the server reports success, but the server message is shown as
        // a toast either way.
        if (collectionResultEntity.isSuccess()) {
            if (collectionStatus == 0) {
                collectionStatus = 1;
                isCollected = true;
                imageCollection.setImageResource(R.mipmap.ic_collection_yellow);
            } else {
                collectionStatus = 0;
                isCollected = false;
                // Uses the same threshold as the scroll listener to match the toolbar style. For
                // example, with a height of 150 and scrollY 300 it shows the dark outline; at
                // scrollY 50 it shows the white one.
                imageCollection.setImageResource(scrollView.getScrollY() > toolbar.getLayoutParams().height ? R.mipmap.collection : R.mipmap.ic_collection_white);
            }
        }
        showToast(collectionResultEntity.getMsg());
    }

    @Override
    public void onCollectFailed(CollectionResultEntity errorEntity) {
        showToast4(errorEntity.getMsg());
    }

    @OnClick({R.id.llayout_comment_list, R.id.llayout_comment, R.id.tv_read_more, R.id.tv_read_few, R.id.image_collection, R.id.image_share})
    public void onViewClicked(View view) {
        // One bundle is shared by all cases; only the comment case fills it, and openHotComments
        // builds its own.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.llayout_comment_list: {
                openHotComments();
                break;
            }
            case R.id.llayout_comment: {
                // Writing a comment needs a login; otherwise LoginActivity opens. DATA_TYPE 1 and
                // the house id go to the comment screen.
                if (isLoggedIn()) {
                    bundle.putInt(IntentKeys.DATA_TYPE, 1);
                    bundle.putString(IntentKeys.ID, houseId);
                    openActivityWithExtras(CommitCommentActivity.class, bundle);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            }
            case R.id.tv_read_few: {
                llayoutMore.setVisibility(View.GONE);
                tvReadMore.setVisibility(View.VISIBLE);
                tvReadFew.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_read_more: {
                llayoutMore.setVisibility(View.VISIBLE);
                tvReadMore.setVisibility(View.GONE);
                tvReadFew.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.image_collection: {
                if (isLoggedIn()) {
                    // Sends the current status; the new icon and state come back through
                    // onCollectResult or onCollectFailed.
                    presenter.collect(houseId, getUid(), pageSize, collectionStatus);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            }
            case R.id.image_share: {
                // When there is a cover, its download starts each time the share panel opens. Only
                // the WeChat mini share waits for it.
                if (coverUrl != null) {
                    loadShareBitmap(coverUrl);
                }
                // setCallback returns the helper, so the callback is registered again just before
                // the panel opens.
                ShareHelper.getInstance(this).setCallback(this).show(this, false);
                break;
            }
        }
    }

    private void onCommentMoreClick(View v) {
        openHotComments();
    }

    /**
     * Shared by the comment-list row and the hot-comment footer; it passes the house id with
     * DATA_TYPE 1.
     */
    private void openHotComments() {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.ID, houseId);
        bundle.putInt(IntentKeys.DATA_TYPE, 1);
        openActivityWithExtras(HotCommentActivity.class, bundle);
    }


    /**
     * Updates the like at once before the server call. For example, a liked comment with count "5"
     * becomes "4" and unliked, and an unliked one with "5" becomes "6". A count of "0" is not
     * lowered, and a null count stays null while the flag still flips. Without a login it opens
     * LoginActivity and changes nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (isLoggedIn()) {
            CommentListEntity.DataBean dataBean = comments.get(position);
            Log.e("cx", "isIs_zan=" + dataBean.isIs_zan());
            if (dataBean.isIs_zan()) {
                String count = dataBean.getZan_nub();
                if (count != null && Integer.valueOf(count) > 0) {
                    int current = Integer.valueOf(count) - 1;
                    dataBean.setZan_nub(current + "");
                }
                dataBean.setIs_zan(false);
            } else {
                String count = dataBean.getZan_nub();
                if (count != null) {
                    int current = Integer.valueOf(count) + 1;
                    dataBean.setZan_nub(current + "");
                }
                dataBean.setIs_zan(true);
            }
            // Passing the bean as a payload makes the adapter redraw only this row, not the whole
            // list.
            commentAdapter.notifyItemChanged(position, dataBean);
            // The praise request goes out after the local change, whichever way the like was
            // toggled.
            presenter.praiseComment(dataBean.getId(), getUid(), 1);
        } else {
            openActivity(LoginActivity.class);
        }
    }

    @Override
    public void showHouseDetails(HouseDetailsEntity entity) {
        // Stores the listing for shareToWeChatTimeline before filling the header, price, fact
        // rows, sample photos, collection state and related articles.
        houses = entity.getData().getHouses();
        tvTitle.setText(entity.getData().getHouses().getHouses());
        // With no carousel images, a bundled image is shown and coverUrl stays unset.
        if (entity.getData().getCarousel() != null && entity.getData().getCarousel().size() > 0) {
            Glide.with(this).load(entity.getData().getCarousel().get(0).getUrl()).into(image);
            coverUrl = entity.getData().getCarousel().get(0).getUrl();
        } else {
            image.setImageResource(R.mipmap.img_test);
        }
        if (entity.getData().getHouses().getArea() != null && entity.getData().getHouses().getPlate() != null) {
            // Area and plate are shown only when both are present, joined by two spaces.
            tvArea.setText(String.format("%s  %s", entity.getData().getHouses().getArea(), entity.getData().getHouses().getPlate()));
        }
        // A null, empty or "0" average price shows 待售 in grey instead of a price.
        if (houses.getAverage_price() == null
                || houses.getAverage_price().equals("")
                || houses.getAverage_price().equals("0")) {
            tvStatue.setText("待售");
            tvStatue.setTextColor(getResources().getColor(R.color.grey9));
        } else {
            // Any value other than 1 shows the total price. The highlight ends at the text length
            // minus the 5-character suffix of allPrice. For example, "300" gives "300万元/套起" of
            // length 8, so 0 to 3 highlights exactly "300" in the shown "300万元/套".
            if (Integer.valueOf(houses.getIs_total_price()) != 1) {
                //总价显示万元
                String allPrice = houses.getTotal_price() + "万元/套起";
                tvStatue.setText(SpanUtils.highlight(houses.getTotal_price() + "万元/套",
                        0, allPrice.length() - 5));
            } else {
                //单价显示元/㎡
                String allPrice = houses.getAverage_price() + "元/㎡";
                // Unit-price branch: "25000元/㎡" has length 8, and minus the 3-character suffix
                // gives 5, so only the digits are highlighted.
                tvStatue.setText(SpanUtils.highlight(houses.getAverage_price() + "元/㎡",
                        0, allPrice.length() - 3));
            }
        }

        if (houses.getIs_refined_decoration() != null && houses.getIs_refined_decoration().length() > 0) {
            Log.e("cx", "getIs_refined_decoration=" + houses.getIs_refined_decoration());
            // "1" shows 精装修 and any other number shows 毛坯; a missing value hides the whole row.
            int isRefineD = Integer.valueOf(houses.getIs_refined_decoration());
            if (isRefineD == 1) {
                tvHouseFitment.setText("精装修");
            } else {
                tvHouseFitment.setText("毛坯");
            }
        } else {
            llayoutHouseFitment.setVisibility(View.GONE);
        }

        if (houses.getFloor_area() != null && houses.getFloor_area().length() > 0) {
            // Area values are trimmed and given a ㎡ suffix; a null or empty value hides the row
            // instead.
            tvHouseArea.setText(String.format("%s㎡", houses.getFloor_area().trim()));
        } else {
            llayoutHouseArea.setVisibility(View.GONE);
        }
        if (houses.getTotal_area() != null && houses.getTotal_area().length() > 0) {
            tvBuildArea.setText(String.format("%s㎡", houses.getTotal_area().trim()));
        } else {
            llayoutBuildArea.setVisibility(View.GONE);
        }
        if (houses.getAfforest() == null || houses.getAfforest().equals("")) {
            llayoutAfforest.setVisibility(View.GONE);
        } else {
            //字段中已带%时不再追加
            String str = houses.getAfforest();
            // Counts the % signs in the value. For example, "35" has none and shows "35%", while
            // "35%" has one and is shown unchanged and untrimmed.
            int count = 0;
            int index = 0;
            while ((index = str.indexOf("%", index)) != -1) {
                index = index + 1;
                count++;
            }
            Log.e("cx", "匹配到的数量=" + count);
            if (count == 0) {
                tvAfforest.setText(String.format("%s%%", houses.getAfforest().trim()));

            } else {
                tvAfforest.setText(houses.getAfforest());
            }
        }
        // Only null hides this row; an empty string still shows it, with blank text.
        if (houses.getPlot_ratio() != null) {
            tvVolume.setText(houses.getPlot_ratio().trim());
        } else {
            llayoutVolume.setVisibility(View.GONE);
        }
        if (houses.getSum_family() != null && houses.getSum_family().length() > 0) {
            tvAllPeople.setText(String.format("%s户", houses.getSum_family().trim()));
        } else {
            llayoutAllPeople.setVisibility(View.GONE);
        }
        if (houses.getCarport() != null && houses.getCarport().length() > 0) {
            tvCar.setText(houses.getCarport().trim());
        } else {
            llayoutCar.setVisibility(View.GONE);
        }
        if (houses.getAddress_items() != null && houses.getAddress_items().length() > 0) {
            tvProjectAddress.setText(houses.getAddress_items().trim());
        } else {
            llayoutProjectAddress.setVisibility(View.GONE);
        }
        if (houses.getConstruction_ratio() == null || houses.getConstruction_ratio().equals("")) {
            llayoutRealArea.setVisibility(View.GONE);
        } else {
            //带百分号显示  如果为待定 则直接显示字段
            if (!houses.getConstruction_ratio().equals("待定")) {
                tvRealArea.setText(String.format("%s%%", houses.getConstruction_ratio()));
            } else {
                tvRealArea.setText(houses.getConstruction_ratio());
            }

        }
        if (houses.getProperty_fee() != null && houses.getProperty_fee().length() > 0) {
            tvPropertyFree.setText(houses.getProperty_fee());
        } else {
            llayoutPropertyFree.setVisibility(View.GONE);
        }
        if (houses.getDeadline() != null && houses.getDeadline().length() > 0) {
            //处理年限,年限是否带上年字
            if (houses.getDeadline() != null && houses.getDeadline().length() == 2) {
                tvYearLimit.setText(String.format("%s年", houses.getDeadline()));
            } else {
                tvYearLimit.setText(houses.getDeadline());
            }

        } else {
            llayoutYearLimit.setVisibility(View.GONE);
        }
        // Keeps at most the first two samples, then adds one fixed trailing entry. For example,
        // five samples give three photo items and one sample gives two. With no samples the photo
        // section and its dividers are hidden.
        photos.clear();
        List<HouseDetailsEntity.DataBean.SampleBean> samples = entity.getData().getSample();
        //右边最后添加个item
        if (samples.size() > 0) {
            for (int i = 0; i < samples.size(); i++) {
                HouseDetailsEntity.DataBean.SampleBean sampleBean = samples.get(i);
                if (i < 2) {
                    HousePhotoEntity photo = new HousePhotoEntity(sampleBean.getId(), sampleBean.getHouses_id(), sampleBean.getUrl(), sampleBean.getName(), sampleBean.getType());
                    photos.add(photo);
                }
            }
            // The trailing entry has the same click handling as the sample items: both whole-item
            // and child clicks open HousePhotoActivity.
            HousePhotoEntity addMore = new HousePhotoEntity("10244", "10244", "test", "test", "1");
            photos.add(addMore);
            photoAdapter.notifyDataSetChanged();
        } else {
            viewHouse.setVisibility(View.GONE);
            llayoutHousePic.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
        // Sets both collection fields from the server, which later toggles start from; the white
        // star matches the transparent toolbar the screen opens with.
        if (entity.getData().getIs_collection() == 0) {
            isCollected = false;
            collectionStatus = 0;
            imageCollection.setImageResource(R.mipmap.ic_collection_white);
        } else {
            collectionStatus = 1;
            isCollected = true;
            imageCollection.setImageResource(R.mipmap.ic_collection_yellow);
        }
        // Closes the dialog opened in onCreate once the main fields are filled.
        dismissLoading();
        List<HouseDetailsEntity.DataBean.ArticleBean> articles = entity.getData().getArticle();
        if (articles != null && articles.size() > 0) {
            // The section heading is the listing name followed by 相关资讯.
            tvAboutArticle.setText(houses.getHouses() + "相关资讯");
            aboutArticles.clear();
            aboutArticles.addAll(articles);
            aboutNewsAdapter.notifyDataSetChanged();
        } else {
            viewAboutArticle.setVisibility(View.GONE);
            llayoutAboutArticle.setVisibility(View.GONE);
        }
    }


    @Override
    public void showTags(List<String> list) {
        // An empty list leaves the labels shown before in place.
        if (list.size() > 0) {
            tags.clear();
            tags.addAll(list);
            lableAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showHouseTypes(List<String> list) {
        if (list.size() > 0) {

            StringBuilder builder = new StringBuilder();
            for (String type : list) {
                String targetStr = type + ", ";
                builder.append(targetStr);
            }
            // Joins the types with ", " and cuts the trailing separator. For example, ["3室", "4室"]
            // builds "3室, 4室, " and shows "3室, 4室". An empty list leaves the text unchanged.
            tvHouseType.setText(builder.substring(0, builder.length() - 2));
        }
    }

    @Override
    public void showGrade(HouseGradeEntity entity) {
        // The count string goes into the text view as given.
        tvComments.setText(entity.getData().getCount());
        //星级
        String defaltString = entity.getData().getFraction();
        float flo = 0f;
        // An unparsable fraction leaves flo at 0; the finally block sets the rating either way.
        // Casting to int keeps whole stars only, so "4.6" shows 4 stars.
        try {
            flo = Float.valueOf(defaltString);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ratingbar.setRating((int) flo);
        }
    }

    @Override
    public void showStudyArea(List<SubwayInfoEntity> list) {
        Log.e("cx", "学区范围=" + list);
        // A null or empty result hides the study-area block; otherwise the list is replaced.
        if (list != null && list.size() > 0) {
            studyInfos.clear();
            studyInfos.addAll(list);
            studyAdapter.notifyDataSetChanged();
        } else {
            llayoutStudyArea.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSubway(List<SubwayInfoEntity> list) {
        // Same rule as the study area: no stations hides the subway block.
        if (list != null && list.size() > 0) {
            subwayInfos.clear();
            subwayInfos.addAll(list);
            subwayAdapter.notifyDataSetChanged();
        } else {
            llayoutSubway.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        // Pauses Glide loads on the application context, so requests started with this activity do
        // not keep loading.
        Glide.with(getApplicationContext()).pauseRequests();
        // Balances the register in onCreate so the bus holds no reference after destroy.
        EventBus.getDefault().unregister(this);
        // Detaches this view from the presenter before the base class tears the activity down.
        presenter.detach(this);

        super.onDestroy();
    }

    /**
     * Whole-item clicks from photoAdapter, the trailing entry included.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        openHousePhotos();
    }

    private void openHousePhotos() {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.ID, houseId);
        openActivityWithExtras(HousePhotoActivity.class, bundle);
    }

    @Override
    public void showSharePoster() {
        showToast4("暂未开放");
    }

    private List<Images> images = new ArrayList<>();

    @Override
    public void onImageClick(List<String> urls, int position, View view) {
        // Builds one Images entry per URL, all with the clicked view's window position and size.
        // For example, three URLs give three entries with the same x, y, width and height. The
        // list goes under the TITLE key and the tapped index under the ID key.
        images.clear();
        for (int i = 0; i < urls.size(); i++) {
            String url = urls.get(i);
            int[] viewLocation = new int[2];
            view.getLocationInWindow(viewLocation);
            int x = viewLocation[0];
            int y = viewLocation[1];
            int width = view.getWidth();
            int height = view.getHeight();
            Images image = new Images(url, width, height, x, y);
            images.add(image);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKeys.TITLE, (Serializable) images);
        bundle.putInt(IntentKeys.ID, position);
        openActivityWithExtras(ImagesActivity.class, bundle);
        // Zero animations turn off the default window transition, so ImagesActivity can run its
        // own from the passed view bounds.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for request codes 11101 and 10102 go to the QQ SDK, which reports them to a new
        // ShareListener.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new ShareListener());
        }
        //接收微博客户端返回的分享结果
        LSAppIntializer.weiboApi.doResultIntent(data, this);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first; when it came from home, NewMainActivity is then
        // opened.
        super.onBackPressed();
        if (fromHome) {
            Log.e("cx", "打开首页");
            openActivity(NewMainActivity.class);
        } else {
            Log.e("cx", "返回");
        }
    }

    /**
     * Weibo share callbacks: only success shows a toast, while cancel and error are ignored.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onComplete() {
        showToast4("分享成功");

    }

    @Override
    public void onError(UiError error) {

    }

    /**
     * Listener for QQ and Qzone shares, created fresh for each request; it only shows toasts.
     */
    private class ShareListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            showToast("分享成功");
        }

        @Override
        public void onError(com.tencent.tauth.UiError error) {
            // The code, message and detail are joined with no separator between them.
            ToastUtils.showShortToast(HouseDetailsActivity.this, error.errorCode + error.errorMessage + error.errorDetail);
        }

        @Override
        public void onWarning(int postType) {
        }

        @Override
        public void onCancel() {
            ToastUtils.showShortToast(HouseDetailsActivity.this, "取消分享");
        }
    }

    /**
     * Stretches to exactly wid by hid without keeping the aspect ratio. For example, 800 by 600
     * gives scale factors 0.25 and 0.333, and so a 200 by 200 result. The filter flag smooths the
     * resample, and the source bitmap is not modified.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int wid, int hid) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        Matrix m = new Matrix();
        m.postScale((float) wid / (float) bitmapWidth, (float) hid / (float) bitmapHeight);
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, m, true);
        return bitmap2;
    }
}
