/*
 * Shows the detail page of one new-housing project, chosen by the ID extra. It binds views, wires
 * list adapters, asks NewHouseDetailsPresenter for details, score and comments, and fills each
 * section as the presenter calls the show* methods back. Each list section owns a backing
 * ArrayList that is cleared and refilled in place before its adapter is notified, and a section
 * with no data is hidden. The house field set by showHouse is read later by click handlers and
 * share methods, so those paths rely on showHouse having run first. Sharing goes from
 * ShareHelper's menu into the shareTo* methods, and the WeChat mini-program card uses a cover
 * bitmap that is downloaded in the background.
 */
package com.talderex.realty.ui.mvp.ui.newHouseDetails;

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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.adapter.HouseDetailsNewsAdapter;
import com.talderex.realty.adapter.HouseModelAdapter;
import com.talderex.realty.adapter.HouseTypeAdapter;
import com.talderex.realty.adapter.HouseValueLableAdapter;
import com.talderex.realty.adapter.RecommendHouseAdapter;
import com.talderex.realty.adapter.SellDynamicAdapter;
import com.talderex.realty.adapter.SubwayInfoAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.CommentListEntity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.HouseGradeEntity;
import com.talderex.realty.entity.HouseValuesEntity;
import com.talderex.realty.entity.Images;
import com.talderex.realty.entity.NewHouseDetailsEntity;
import com.talderex.realty.entity.NewHouseScoreEntity;
import com.talderex.realty.entity.SubwayInfoEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.ui.activity.CommitCommentActivity;
import com.talderex.realty.ui.activity.HotCommentActivity;
import com.talderex.realty.ui.activity.HousePhotoActivity;
import com.talderex.realty.ui.activity.ImagesActivity;
import com.talderex.realty.ui.activity.NewsPicActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse.RecordIntentionInfoActivity;
import com.talderex.realty.ui.mvp.ui.articledetails.AboutHouseNewsActivity;
import com.talderex.realty.ui.mvp.ui.articledetails.ArticleVoiceDetailActivity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.utils.BitmapUtils;
import com.talderex.realty.utils.ShareHelper;
import com.talderex.realty.utils.SpanUtils;
import com.talderex.realty.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talderex.realty.R;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import app.realty.details.NewHouseDetailsPresenter;
import app.realty.details.NewHouseDetailsPresenterImpl;
import app.realty.details.NewHouseDetailsView;

import org.greenrobot.eventbus.Subscribe;

import constants.IntentKeys;
import api.ApiClient;
import statusbar.StatusBarHelper;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.IUiListener;

/**
 * 新房详情页
 */
public class NewHouseDetailsActivity extends BaseActivity implements NewHouseDetailsView, OnBannerListener, ShareHelper.PermissionCallback, WbShareCallback {
    /**
     * Built in initView with this activity as its view, so every result comes back through the
     * show* callbacks; onDestroy hands the activity back through onResult.
     */
    private NewHouseDetailsPresenter presenter;
    /**
     * Set from the ID extra in initView and replaced in onNewIntent; every presenter request,
     * share link and opened sub-page reads the current value.
     */
    private String houseId = ""; //楼盘id
    private boolean fromMain = false;
    private HouseValueLableAdapter labelAdapter;
    /**
     * Shared with labelAdapter. It is refilled in place rather than reassigned, so the adapter
     * keeps pointing at the same list.
     */
    private List<HouseValuesEntity> houseValues = new ArrayList<>(); //楼盘标签列表
    private SubwayInfoAdapter subwayAdapter;
    /**
     * Filled by showSubwayInfo and shown through subwayAdapter.
     */
    private List<SubwayInfoEntity> subwayList = new ArrayList<>();
    private SubwayInfoAdapter studyAdapter;
    /**
     * Filled by showSubways and shown through studyAdapter, which uses the same adapter class and
     * item layout as the subway list.
     */
    private List<SubwayInfoEntity> studyList = new ArrayList<>();
    private SellDynamicAdapter sellAdapter;
    private List<NewHouseDetailsEntity.DataBean.MakerDynamic> dynamicList = new ArrayList<>();
    private HouseDetailsNewsAdapter newsAdapter;
    private List<NewHouseDetailsEntity.DataBean.Article> articleList = new ArrayList<>();
    private HouseTypeAdapter shapeAdapter;
    private List<NewHouseDetailsEntity.DataBean.ApartMent> apartmentList = new ArrayList<>();
    private HouseModelAdapter modelAdapter;
    private List<NewHouseDetailsEntity.DataBean.Sample> sampleList = new ArrayList<>();
    private RecommendHouseAdapter recommendAdapter;
    private List<NewHouseDetailsEntity.DataBean.RecommendHousesBean> recommendHouses = new ArrayList<>();
    /**
     * Kept in step with collectState by showCollected and showCollectionResult.
     */
    private boolean collected = false; //是否已经收藏
    /**
     * Starts true together with collapsed so that the first offset callback can settle the pair.
     * Only the app bar listener changes the two flags.
     */
    private boolean expanded = true; //是否展开
    /**
     * Paired with expanded: after any flip, exactly one of the two is true, so each flip happens
     * only when the offset crosses the 100 threshold.
     */
    private boolean collapsed = true; //是否收起
    /**
     * Sent to presenter.collect as the current state and flipped only when the server reports
     * success.
     */
    private int collectState = 0; //0表示未收藏，1表示收藏
    /**
     * Passed unchanged to presenter.collect as the type argument.
     */
    private int collectType = 2;
    /**
     * Reused by the floor-plan and sample-room click handlers. Each click clears it and refills it
     * before it is handed to ImagesActivity.
     */
    private List<Images> images=new ArrayList<>();
    /**
     * Replaced by the list that showTags receives. The nearby page opens only when this list is
     * non-empty.
     */
    private List<String> addresses = new ArrayList<>(); //楼盘周边经纬度集合
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.nested)
    NestedScrollView nested;
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.imageCollection)
    ImageView imageCollection;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.imageShare)
    ImageView imageShare;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.rlayoutShare)
    RelativeLayout rlayoutShare;
    @BindView(R.id.rlayoutCollection)
    RelativeLayout rlayoutCollection;
    @BindView(R.id.tvHouseTitle)
    TextView tvHouseTitle;
    @BindView(R.id.tvAreaInfo)
    TextView tvAreaInfo;
    @BindView(R.id.tvHousePrice)
    TextView tvHousePrice;
    @BindView(R.id.llayoutBannerInfo)
    LinearLayout llayoutBannerInfo;
    @BindView(R.id.rlayoutAddress)
    RelativeLayout rlayoutAddress;
    @BindView(R.id.tvHouseAddress)
    TextView tvHouseAddress;
    @BindView(R.id.viewAddressTag)
    View viewAddressTag;
    @BindView(R.id.llayoutNearby)
    LinearLayout llayoutNearby;
    @BindView(R.id.llayoutEvaluate)
    LinearLayout llayoutEvaluate;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvIntroduce)
    TextView tvIntroduce;
    @BindView(R.id.recycleViewHouseLabel)
    RecyclerView recycleViewHouseLabel;
    @BindView(R.id.tvBaseInfoDetails)
    TextView tvBaseInfoDetails;
    @BindView(R.id.recycleViewEvaluateType)
    RecyclerView recycleViewEvaluateType;
    @BindView(R.id.tvHouseType)
    TextView tvHouseType;
    @BindView(R.id.llayoutHouseType)
    LinearLayout llayoutHouseType;
    @BindView(R.id.tvHouseFitment)
    TextView tvHouseFitment;
    @BindView(R.id.llayoutHouseFitment)
    LinearLayout llayoutHouseFitment;
    @BindView(R.id.tvAddressTag)
    TextView tvAddressTag;
    @BindView(R.id.imageTraffic)
    ImageView imageTraffic;
    @BindView(R.id.llayoutSubway)
    LinearLayout llayoutSubway;
    @BindView(R.id.recycleviewSubway)
    RecyclerView recycleviewSubway;
    @BindView(R.id.imageLive)
    ImageView imageLive;
    @BindView(R.id.imageSchool)
    ImageView imageSchool;
    @BindView(R.id.imageTreatment)
    ImageView imageTreatment;
    @BindView(R.id.llayoutStudyArea)
    LinearLayout llayoutStudyArea;
    @BindView(R.id.recycleviewStudy)
    RecyclerView recycleviewStudy;
    @BindView(R.id.imageInfo)
    ImageView imageInfo;
    @BindView(R.id.llayoutHouseNews)
    LinearLayout llayoutHouseNews;
    @BindView(R.id.viewHouseNews)
    View viewHouseNews;
    @BindView(R.id.recycleViewHouseSell)
    RecyclerView recycleViewHouseSell;
    @BindView(R.id.llayoutHouseSell)
    LinearLayout llayoutHouseSell;
    @BindView(R.id.rlayoutMoreSellInfo)
    RelativeLayout rlayoutMoreSellInfo;
    @BindView(R.id.recycleViewHouseNews)
    RecyclerView recycleViewHouseNews;
    @BindView(R.id.rlayoutHouseNews)
    RelativeLayout rlayoutHouseNews;
    @BindView(R.id.recycleViewHouseShape)
    RecyclerView recycleViewHouseShape;
    @BindView(R.id.viewHouseShapeLine)
    View viewHouseShapeLine;
    @BindView(R.id.llayoutHouseShape)
    LinearLayout llayoutHouseShape;
    @BindView(R.id.rlayoutHouseShape)
    RelativeLayout rlayoutHouseShape;
    @BindView(R.id.recycleViewModelHouse)
    RecyclerView recycleViewModelHouse;
    @BindView(R.id.viewModelHouse)
    View viewModelHouse;
    @BindView(R.id.llayoutModelHouse)
    LinearLayout llayoutModelHouse;
    @BindView(R.id.rlayoutModelHouse)
    RelativeLayout rlayoutModelHouse;
    @BindView(R.id.rlayoutEvaluateScore)
    RelativeLayout rlayoutEvaluateScore;
    @BindView(R.id.imageUser)
    GlideImageView imageUser;
    @BindView(R.id.tvEvaluateUser)
    TextView tvEvaluateUser;
    /**
     * Renders the first comment's content as HTML; its settings are configured in initView.
     */
    @BindView(R.id.webviewEvaluateContent)
    WebView webviewEvaluateContent;
    @BindView(R.id.rlayoutEvaluateContent)
    RelativeLayout rlayoutEvaluateContent;
    @BindView(R.id.tvNoEvaluate)
    TextView tvNoEvaluate;
    @BindView(R.id.rlayoutEmptyEvaluate)
    RelativeLayout rlayoutEmptyEvaluate;
    @BindView(R.id.imageEmptyEvaluate)
    ImageView imageEmptyEvaluate;
    @BindView(R.id.llayoutComment)
    LinearLayout llayoutComment;
    @BindView(R.id.tvComments)
    TextView tvComments;
    @BindView(R.id.llayoutCommentList)
    RelativeLayout llayoutCommentList;
    @BindView(R.id.viewSellLine)
    View viewSellLine;
    @BindView(R.id.recycleViewRecommendHouse)
    RecyclerView recycleViewRecommendHouse;
    @BindView(R.id.tvRecommendHouse)
    TextView tvRecommendHouse;
    @BindView(R.id.imageMapInfo)
    ImageView imageMapInfo;
    @BindView(R.id.tvSubway)
    TextView tvSubway;
    /**
     * URL of the first carousel image. The share button downloads it as the WeChat thumbnail.
     */
    private String carouselUrl;
    private int pageIndex = 0;
    /**
     * Null until showHouse runs. Click handlers, showTags and the share methods call its getters
     * directly.
     */
    NewHouseDetailsEntity.DataBean.HousesBean house; //楼盘实体类
    /**
     * Written asynchronously by loadShareBitmap. shareToWeChatTimeline recycles it and sets it
     * back to null after each send.
     */
    Bitmap shareBitmap = null;
    Bundle savedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks up the views in
        // the inflated content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_details);
        // The loading dialog stays up until showHouse calls dismissLoading.
        showLoadingDialog();
        savedState = savedInstanceState;
        // Binding has to happen before StatusBarHelper and initView touch appbar, toolbar and the
        // other bound views.
        ButterKnife.bind(this);
        // Registration is needed for onEnent to receive events. onDestroy unregisters.
        EventBus.getDefault().register(this);
        StatusBarHelper.setCollapsingStatusBar(this, appbar, collapsingToolbar, toolbar, Color.parseColor("#da3514"));
        initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Sets up the banner, every RecyclerView with its adapter and click handling, and the comment
     * WebView. Only after that does it fire the first data requests, so the show* callbacks always
     * find their adapters in place.
     */
    private void initView() {
        // Routes the share menu's choices into the shareTo* and copyLink methods of this activity.
        ShareHelper.getInstance(this).setCallback(this);
        // houseId has to be read before loadInitialData below, because every request uses it.
        houseId = getIntentString(IntentKeys.ID);
        fromMain = getIntentBoolean(IntentKeys.FLAG);
        presenter = new NewHouseDetailsPresenterImpl(ApiClient.getInstance(getApplicationContext()),this);
        //设置只显示指示器
        banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // FIT_XY stretches each image to fill the banner, ignoring the image's aspect
                // ratio.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Glide is bound to this activity, so image loads follow the activity's lifecycle.
                Glide.with(NewHouseDetailsActivity.this).load(path).into(imageView);
            }
        });
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        banner.setDelayTime(5000);
        // OnBannerClick is an empty override, so taps on the banner have no effect.
        banner.setOnBannerListener(this);

        // Turning off nested scrolling lets these lists move together with the outer
        // NestedScrollView instead of scrolling on their own.
        recycleViewEvaluateType.setNestedScrollingEnabled(false);
        recycleViewHouseLabel.setNestedScrollingEnabled(false);
        recycleViewHouseNews.setNestedScrollingEnabled(false);
        recycleViewHouseSell.setNestedScrollingEnabled(false);
        recycleViewModelHouse.setNestedScrollingEnabled(false);
        recycleviewStudy.setNestedScrollingEnabled(false);
        recycleviewSubway.setNestedScrollingEnabled(false);
        recycleViewRecommendHouse.setNestedScrollingEnabled(false);

        //楼盘推荐
        recycleViewRecommendHouse.setLayoutManager(new LinearLayoutManager(this));
        recommendAdapter = new RecommendHouseAdapter(R.layout.item_house_center_result, recommendHouses);
        recycleViewRecommendHouse.setAdapter(recommendAdapter);
        // Child-view clicks and whole-item clicks below do the same thing: open this activity
        // class again with the recommended house's id and FLAG set to false.
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewHouseDetailsEntity.DataBean.RecommendHousesBean recommendHouse = (NewHouseDetailsEntity.DataBean.RecommendHousesBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.ID, recommendHouse.getH_id());
                bundle.putBoolean(IntentKeys.FLAG, false);
                openActivityWithExtras(NewHouseDetailsActivity.class, bundle);
            }
        });
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewHouseDetailsEntity.DataBean.RecommendHousesBean recommendHouse = (NewHouseDetailsEntity.DataBean.RecommendHousesBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.ID, recommendHouse.getH_id());
                bundle.putBoolean(IntentKeys.FLAG, false);
                openActivityWithExtras(NewHouseDetailsActivity.class, bundle);
            }
        });
        //楼盘标签
        labelAdapter = new HouseValueLableAdapter(R.layout.item_house_label, houseValues);
        // Flexbox lays the labels out in rows from the start edge, wrapping as needed, so tags of
        // different widths fit without a fixed grid.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        //按正常方向排列
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //从起始位置排列
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recycleViewHouseLabel.setLayoutManager(layoutManager);
        recycleViewHouseLabel.setAdapter(labelAdapter);
        //地铁信息
        recycleviewSubway.setLayoutManager(new LinearLayoutManager(this));
        subwayAdapter = new SubwayInfoAdapter(R.layout.item_subway_info, subwayList);
        recycleviewSubway.setAdapter(subwayAdapter);
        //教育信息
        recycleviewStudy.setLayoutManager(new LinearLayoutManager(this));
        studyAdapter = new SubwayInfoAdapter(R.layout.item_subway_info, studyList);
        recycleviewStudy.setAdapter(studyAdapter);
        //最新动态
        recycleViewHouseSell.setLayoutManager(new LinearLayoutManager(this));
        sellAdapter = new SellDynamicAdapter(R.layout.item_sell_dynamic, dynamicList);
        recycleViewHouseSell.setAdapter(sellAdapter);
        // Opens the detail page of one sales update. The name and project id come from house, so
        // this needs showHouse to have run.
        sellAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewHouseDetailsEntity.DataBean.MakerDynamic makerDynamic = (NewHouseDetailsEntity.DataBean.MakerDynamic) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.ID, makerDynamic.getS_id());
                bundle.putString(IntentKeys.NAME, house.getHouses());
                bundle.putString(IntentKeys.DATA, house.getHouses_id());
                openActivityWithExtras(SellDynamicDetailsActivity.class, bundle);
            }
        });

        //楼盘头条
        newsAdapter = new HouseDetailsNewsAdapter(R.layout.item_house_news_list, articleList);
        recycleViewHouseNews.setLayoutManager(new LinearLayoutManager(this));
        recycleViewHouseNews.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // modelid is parsed with Integer.valueOf and so must be a numeric string. For
                // example, "2" opens the picture set, "4" opens the article page with URL and ID,
                // "3" opens a web page with URL and title, "5" opens the audio article, and any
                // other number opens the article page with only the ID.
                NewHouseDetailsEntity.DataBean.Article article = (NewHouseDetailsEntity.DataBean.Article) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                if (Integer.valueOf(article.getModelid()) == 2) {//图集
                    bundle.putString(IntentKeys.ID, article.getContentid());
                    openActivityWithExtras(NewsPicActivity.class, bundle);
                } else if (Integer.valueOf(article.getModelid()) == 4) {//跳转新链接
                    bundle.putString(IntentKeys.URL, article.getUrl());
                    bundle.putString(IntentKeys.ID, article.getContentid());
                    openActivityWithExtras(ArticleDetailsV2Activity.class, bundle);
                } else if (Integer.valueOf(article.getModelid()) == 3) {//外部链接
                    bundle.putString(IntentKeys.URL, article.getUrl());
                    bundle.putString(IntentKeys.TITLE, article.getTitle());
                    openActivityWithExtras(WebviewActivity.class, bundle);
                } else if (Integer.valueOf(article.getModelid()) == 5) {//录音
                    bundle.putString(IntentKeys.ID, article.getContentid());
                    openActivityWithExtras(ArticleVoiceDetailActivity.class, bundle);
                } else {
                    bundle.putString(IntentKeys.ID, article.getContentid());
                    openActivityWithExtras(ArticleDetailsV2Activity.class, bundle);
                }
            }
        });

        //户型图
        recycleViewHouseShape.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        shapeAdapter = new HouseTypeAdapter(R.layout.item_house_type, apartmentList);
        recycleViewHouseShape.setAdapter(shapeAdapter);
        shapeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds one Images entry for every floor plan, not just the clicked one, so the
                // viewer can page through all of them. Each entry takes the clicked view's window
                // position and size.
                List<NewHouseDetailsEntity.DataBean.ApartMent> datas = adapter.getData();
                // Clearing first keeps entries from an earlier click out of the list, because the
                // list is shared.
                getImages(NewHouseDetailsActivity.this).clear();
                for(NewHouseDetailsEntity.DataBean.ApartMent item:datas){
                    String url=item.getImage_url();
                    //创建一个int型数组用于存放图片的位置
                    int[] location=new int[2] ;
                    //获取图片在屏幕中的位置
                    view.getLocationInWindow(location);
                    //获取图片的X坐标
                    int x =location[0];
                    //获取图片的Y坐标
                    int y =location[1];
                    //获取图片的宽度
                    int width=view.getWidth();
                    //获取图片的高度
                    int height=view.getHeight();
                    Images images=new Images(url,width,height,x,y);
                    getImages(NewHouseDetailsActivity.this).add(images);
                }
                Bundle bundle=new Bundle();
                // The cast works because the backing field is an ArrayList. The clicked position
                // goes in the ID slot so the viewer can start at that image.
                bundle.putSerializable(IntentKeys.IMAGES,(Serializable) getImages(NewHouseDetailsActivity.this));
                bundle.putInt(IntentKeys.ID,position);
                openActivityWithExtras(ImagesActivity.class,bundle);
                // Passing 0 and 0 turns off the default window transition for the opening of
                // ImagesActivity.
                overridePendingTransition(0,0);
            }
        });
        //楼盘样板间
        recycleViewModelHouse.setLayoutManager(new GridLayoutManager(this, 3));
        modelAdapter = new HouseModelAdapter(R.layout.item_house_model, sampleList);
        recycleViewModelHouse.setAdapter(modelAdapter);
        // Same flow as the floor-plan handler, but each image URL comes from Sample.getUrl.
        modelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<NewHouseDetailsEntity.DataBean.Sample> datas = adapter.getData();
                getImages(NewHouseDetailsActivity.this).clear();
                for(NewHouseDetailsEntity.DataBean.Sample item:datas){
                    String url=item.getUrl();
                    //创建一个int型数组用于存放图片的位置
                    int[] location=new int[2] ;
                    //获取图片在屏幕中的位置
                    view.getLocationInWindow(location);
                    //获取图片的X坐标
                    int x =location[0];
                    //获取图片的Y坐标
                    int y =location[1];
                    //获取图片的宽度
                    int width=view.getWidth();
                    //获取图片的高度
                    int height=view.getHeight();
                    Images images=new Images(url,width,height,x,y);
                    getImages(NewHouseDetailsActivity.this).add(images);
                }
                Bundle bundle=new Bundle();
                bundle.putSerializable(IntentKeys.IMAGES,(Serializable) getImages(NewHouseDetailsActivity.this));
                bundle.putInt(IntentKeys.ID,position);
                openActivityWithExtras(ImagesActivity.class,bundle);
                overridePendingTransition(0,0);
            }
        });
        WebSettings mWebSettings = webviewEvaluateContent.getSettings();
        // JavaScript and DOM storage are turned on for the comment HTML that SpanUtils.formatHtml
        // produces.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // A wide viewport combined with overview mode scales the page to fit the WebView's width.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        //支持通过JS打开新窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        mWebSettings.setAllowFileAccess(true);  //是否允许访问文件
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setDomStorageEnabled(true);
        // SINGLE_COLUMN reflows content into one column the width of the view.
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setLoadWithOverviewMode(true);
        //允许加载http和https混合的页面
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        webviewEvaluateContent.setWebChromeClient(new WebChromeClient());
        webviewEvaluateContent.setWebViewClient(new WebViewClient());

        // Requests go out only after every adapter and list is wired above, because the callbacks
        // update those lists.
        loadInitialData();

        //监听折叠视图的展开收起情况
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // The offset is zero or negative as the bar collapses. Dropping the minus sign
                // from its text gives the distance, so -150 becomes 150.
                String str = String.valueOf(offset);
                String result = str.replace("-", "");
                Log.e("cx", "offset=" + result);
                // 150 is over 100 and counts as collapsed. 40 counts as expanded.
                if (Integer.valueOf(result) > 100) {//收起
                    // Flags change only when they differ from the new state, so repeated callbacks
                    // on the same side of 100 do nothing.
                    if (isExpanded(NewHouseDetailsActivity.this)) {
                        setExpanded(NewHouseDetailsActivity.this, false);
                        setCollapsed(NewHouseDetailsActivity.this, true);
                    }
                } else {//展开
                    if (isCollapsed(NewHouseDetailsActivity.this)) {
                        setExpanded(NewHouseDetailsActivity.this, true);
                        setCollapsed(NewHouseDetailsActivity.this, false);
                    }
                }
            }
        });
    }

    //下载分享用的封面图片
    private void loadShareBitmap(String url) {
        ((GetRequest) OkGo.get(url)
                .tag(this))
                .execute(new FileCallback() {
                    @Override
                    public void onSuccess(Response<File> response) {
                        try {
                            Uri uri = Uri.fromFile(response.body());
                            shareBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //刷新评论，包括热门评论和总数量
    private void refreshComments() {
        // Asks for the grade data and the first page of comments, 10 per page for the current
        // user. Both results come back through view callbacks and replace what is on screen.
        presenter.loadHouseGrade(houseId, "1");
        presenter.loadComments(houseId, 1, 1, 10, getUid());
    }

    /**
     * Called from initView and onNewIntent. Details, score and comments are all re-requested for
     * whatever houseId holds at that moment.
     */
    private void loadInitialData() {
        presenter.loadHouseDetails(houseId); //获取楼盘详情
        presenter.loadHouseScore(houseId, "1");
        refreshComments();
    }

    //打开热门评论
    private void openHotComments() {
        // Type 1 is passed together with the house id, matching the type used when opening the
        // comment editor.
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.ID, houseId);
        bundle.putInt(IntentKeys.TYPE, 1);
        openActivityWithExtras(HotCommentActivity.class, bundle);
    }

    //显示楼盘相册
    private void openHousePhotos() {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.ID, houseId);
        openActivityWithExtras(HousePhotoActivity.class, bundle);
    }

    @Override
    public void showScoreEmpty() {

    }

    @Override
    public void showHouse(NewHouseDetailsEntity.DataBean.HousesBean house) {
        this.house = house;
        tvHouseTitle.setText(house.getHouses() != null ? house.getHouses() : house.getItems());
        textView.setText(house.getHouses());
        StringBuilder areaInfo = new StringBuilder();
        // Area and plate are joined by two spaces, and either part is left out when empty. For
        // example, "A" and "B" give "A  B", while only "B" gives "B".
        if (house.getArea() != null && house.getArea().length() > 0) {
            areaInfo.append(house.getArea()).append("  ");
        }
        if (house.getPlate() != null && house.getPlate().length() > 0) {
            areaInfo.append(house.getPlate());
        }
        tvAreaInfo.setText(areaInfo);
        // A null, empty or "0" average price shows "待售", highlighted over characters 0 to 2.
        if (house.getAverage_price() == null || house.getAverage_price().length() == 0 || house.getAverage_price().equals("0")) {
            tvHousePrice.setText(SpanUtils.highlight("待售", 0, 2));
        } else {
            SpannableStringBuilder sBuilder = new SpannableStringBuilder();
            SpannableString priceStr;
            // When is_total_price is anything other than 1, the total-price form is shown. For a
            // total of "120", the text "120万元/套起" has 9 characters, and the spans cover characters
            // 0 to 4, which is the number "120", because the suffix is 5 characters long.
            if (Integer.valueOf(house.getIs_total_price()) != 1) {
                sBuilder.append("总价：");
                String tempStr = house.getTotal_price() + "万元/套起";
                priceStr = new SpannableString(tempStr);
                priceStr.setSpan(new RelativeSizeSpan(1.8f), 0, tempStr.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                priceStr.setSpan(new ForegroundColorSpan(Color.parseColor("#da3514")), 0, tempStr.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Average-price form. For "18000", the text "18000元/㎡" loses its 3-character
                // suffix from the span, so only "18000" is enlarged 1.8 times and colored.
                sBuilder.append("均价：");
                String tempStr = house.getAverage_price() + "元/㎡";
                priceStr = new SpannableString(tempStr);
                priceStr.setSpan(new RelativeSizeSpan(1.8f), 0, tempStr.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                priceStr.setSpan(new ForegroundColorSpan(Color.parseColor("#da3514")), 0, tempStr.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            sBuilder.append(priceStr);
            tvHousePrice.setText(sBuilder);
        }

        if (house.getOne_describe() != null && house.getOne_describe().length() > 0) {
            tvIntroduce.setVisibility(View.VISIBLE);
            tvIntroduce.setText(house.getOne_describe());
        } else {
            tvIntroduce.setVisibility(View.GONE);
        }
        tvHouseType.setText(house.getBuilding_type());
        // Fitment text is shown when present; otherwise its whole row is hidden.
        if(house.getStandards()!=null&&house.getStandards().length()>0){
            tvHouseFitment.setText(house.getStandards());
        }else {
            llayoutHouseFitment.setVisibility(View.GONE);
        }
        // This is the only place in the page that dismisses the loading dialog opened in onCreate.
        dismissLoading();
    }

    @Override
    public void showHouseScore(NewHouseScoreEntity.DataBeanX score) {
        if (score.getFraction() > 0) {
            llayoutEvaluate.setVisibility(View.VISIBLE);
            ratingbar.setRating(score.getFraction());
            tvCode.setText(score.getFraction() + "分");
        }
    }

    @Override
    public void showCarousel(List<NewHouseDetailsEntity.DataBean.CarouselBean> carousels) {
        // Collects each carousel image URL in order, then hands the list to the banner.
        List<String> urlList = new ArrayList<>();
        for (NewHouseDetailsEntity.DataBean.CarouselBean carousel : carousels) {
            urlList.add(carousel.getUrl());
        }
        //设置图片集合
        banner.update(urlList);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // Reads the first element, so the presenter has to call this only with a non-empty list.
        carouselUrl=carousels.get(0).getUrl();
        Log.e("cx","图片地址="+carouselUrl);
    }

    @Override
    public void showNoCarousel() {

    }

    @Override
    public void OnBannerClick(int position) {
    }

    @Override
    public void showHouseValues(List<HouseValuesEntity> values) {
        Log.e("cx", "楼盘标签=" + values.toString());
        // An empty list leaves the labels that are already shown in place, instead of clearing
        // them.
        if (values.size() > 0) {
            houseValues.clear();
            houseValues.addAll(values);
            labelAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showTags(List<String> tags) {
        // For a non-null list, the address text comes from house and addresses is pointed at the
        // very list received. For null, the address, nearby and tag views are all hidden.
        if (tags != null) {
            tvHouseAddress.setText(house.getAddress_items());
            addresses = tags;

            Log.e("cx", "经纬度" + tags.toString());
        } else {
            llayoutNearby.setVisibility(View.GONE);
            rlayoutAddress.setVisibility(View.GONE);
            viewAddressTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSubways(List<SubwayInfoEntity> subways) {
        // Null or empty hides the study area. Otherwise studyList is replaced.
        if (subways != null && subways.size() > 0) {
            studyList.clear();
            studyList.addAll(subways);
            studyAdapter.notifyDataSetChanged();
        } else {
            llayoutStudyArea.setVisibility(View.GONE);
        }
    }


    @Override
    public void showSubwayInfo(List<SubwayInfoEntity> subways) {
        // Null or empty hides the subway section. Otherwise subwayList is replaced.
        if (subways != null && subways.size() > 0) {
            subwayList.clear();
            subwayList.addAll(subways);
            subwayAdapter.notifyDataSetChanged();
        } else {
            llayoutSubway.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMakerDynamics(List<NewHouseDetailsEntity.DataBean.MakerDynamic> dynamics) {
        // Only null hides the section and its divider. An empty list keeps the section visible
        // with no rows.
        if (dynamics != null) {
            dynamicList.clear();
            dynamicList.addAll(dynamics);
            sellAdapter.notifyDataSetChanged();
        } else {
            llayoutHouseSell.setVisibility(View.GONE);
            viewSellLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void showArticles(List<NewHouseDetailsEntity.DataBean.Article> articles) {
        if (articles != null) {
            articleList.clear();
            // Copies at most the first two articles. Five articles give two rows, and one article
            // gives one.
            for (int i = 0; i < articles.size(); i++) {
                if (i < 2) {
                    articleList.add(articles.get(i));
                } else {
                    break;
                }
            }
            newsAdapter.notifyDataSetChanged();
        } else {
            viewHouseNews.setVisibility(View.GONE);
            llayoutHouseNews.setVisibility(View.GONE);
        }
    }

    @Override
    public void showApartments(List<NewHouseDetailsEntity.DataBean.ApartMent> apartments) {
        // Null hides the floor-plan section and its line. Any list, even an empty one, replaces
        // the current plans.
        if (apartments != null) {
            apartmentList.clear();
            apartmentList.addAll(apartments);
            shapeAdapter.notifyDataSetChanged();
        } else {
            viewHouseShapeLine.setVisibility(View.GONE);
            llayoutHouseShape.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSamples(List<NewHouseDetailsEntity.DataBean.Sample> samples) {
        // Null hides the sample-room section and its divider. Otherwise sampleList is replaced.
        if (samples != null) {
            sampleList.clear();
            sampleList.addAll(samples);
            modelAdapter.notifyDataSetChanged();
        } else {
            llayoutModelHouse.setVisibility(View.GONE);
            viewModelHouse.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRecommendHouses(List<NewHouseDetailsEntity.DataBean.RecommendHousesBean> recommendHouses) {
        // Null leaves the previous recommendations untouched; no section is hidden.
        if (recommendHouses != null) {
            this.recommendHouses.clear();
            this.recommendHouses.addAll(recommendHouses);
            recommendAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showComments(CommentListEntity comments) {
        // Only the first comment is shown as a preview. A non-empty list shows the content and
        // score views, and a null or empty list shows the empty-state views instead.
        List<CommentListEntity.DataBean> dataList = comments.getData();
        if (dataList != null && dataList.size() > 0) {
            rlayoutEmptyEvaluate.setVisibility(View.GONE);
            rlayoutEvaluateContent.setVisibility(View.VISIBLE);
            tvNoEvaluate.setVisibility(View.GONE);
            rlayoutEvaluateScore.setVisibility(View.VISIBLE);
            CommentListEntity.DataBean commentData = dataList.get(0);
            // The avatar loads only when a logo URL is present, so a comment without one keeps
            // whatever the view already showed.
            if (!com.talderex.realty.utils.StringUtils.isEmpty(commentData.getUser_logo())) {
                Glide.with(this).load(commentData.getUser_logo()).into(imageUser);
            }
            tvEvaluateUser.setText(commentData.getNickname());
            String result = commentData.getContent();
            // A null base URL means the HTML loads with no origin, and it is decoded as UTF-8.
            webviewEvaluateContent.loadDataWithBaseURL(null, SpanUtils.formatHtml(result),
                    "text/html; charset=UTF-8",
                    null, null);
        } else {
            rlayoutEmptyEvaluate.setVisibility(View.VISIBLE);
            rlayoutEvaluateContent.setVisibility(View.GONE);
            tvNoEvaluate.setVisibility(View.VISIBLE);
            rlayoutEvaluateScore.setVisibility(View.GONE);
        }
    }

    //显示评论数量
    @Override
    public void showCommentCount(HouseGradeEntity entity) {
        tvComments.setText(entity.getData().getCount());
    }

    @Override
    public void showSharePoster() {
        // Only shows a toast; no poster is produced.
        onStringResult("暂未开放");
    }

    @Override
    public void showCollectionResult(CollectionResultEntity result) {
        // On success the state flips. For example, collectState 0 becomes 1 with the selected
        // icon, and 1 becomes 0 with the white icon. The server message is shown as a toast
        // whatever the outcome.
        if (result.isSuccess()) {
            if (collectState == 0) {
                collectState = 1;
                collected = true;
                imageCollection.setImageResource(R.mipmap.ic_selectcollection);
            } else {
                collectState = 0;
                collected = false;
                imageCollection.setImageResource(R.mipmap.ic_collection_white);
            }
        }
        showToast(result.getMsg());
    }

    @Override
    public void showCollected(boolean result) {
        // Applies the server's collected state directly, so collectState and the icon match it
        // before the user first taps.
        collected = result;
        if (result) {
            collectState = 1;
            imageCollection.setImageResource(R.mipmap.ic_selectcollection);
        } else {
            collectState = 0;
            imageCollection.setImageResource(R.mipmap.ic_collection_white);
        }
    }


    @OnClick({R.id.rlayout_publish_comment, R.id.llayoutNearby, R.id.rlayoutMoreSellInfo, R.id.rlayoutHouseNews, R.id.rlayoutModelHouse, R.id.rlayoutEvaluateContent, R.id.imageBack, R.id.imageShare,
            R.id.imageCollection, R.id.rlayoutHouseShape, R.id.rlayoutEmptyEvaluate, R.id.llayoutCommentList, R.id.llayoutComment, R.id.rlayoutAddress, R.id.tvBaseInfoDetails, R.id.llayoutHouseShape, R.id.imageTraffic,
            R.id.imageLive, R.id.imageTreatment, R.id.imageSchool})
    public void onViewClicked(View view) {
        // One bundle per click, filled only by the branch that opens a page. Several branches read
        // house and need showHouse to have run.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // The address row has no action of its own.
            case R.id.rlayoutAddress:
                break;
            case R.id.tvBaseInfoDetails: //楼盘基本信息
                bundle.putString(IntentKeys.ID, houseId);
                openActivityWithExtras(HouseBaseInfoActivity.class, bundle);
                break;
            case R.id.imageBack:
                finish();
                break;
            case R.id.imageShare: //分享
                // The cover download starts only if a carousel URL is known, and the menu opens
                // right away without waiting for it.
                if (carouselUrl != null) {
                    loadShareBitmap(carouselUrl);
                }
                ShareHelper.getInstance(this).setCallback(this).show(this, false);
                break;
            case R.id.imageCollection: //收藏
                // collectState tells the presenter the current state, so one button both adds and
                // removes. Without a login, the login page opens instead.
                if (isLoggedIn()) {
                    presenter.collect(houseId, getUid(), collectType, collectState);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.llayoutNearby: //周边分布
                if (addresses.size() > 0) {
                    // The cast needs the list delivered to showTags to be an ArrayList at runtime.
                    bundle.putStringArrayList(IntentKeys.DATA, (ArrayList<String>) addresses);
                    bundle.putString(IntentKeys.NAME, house.getHouses());
                    openActivityWithExtras(HouseNearbyInfoActivity.class, bundle);
                }
                break;
            case R.id.rlayoutMoreSellInfo: //更多销售动态
                bundle.putString(IntentKeys.NAME, house.getHouses());
                bundle.putString(IntentKeys.ID, house.getHouses_id());
                openActivityWithExtras(MoreSellDynamicActivity.class, bundle);
                break;
            case R.id.rlayoutHouseNews: //更多楼盘头条
                bundle.putString(IntentKeys.NAME, house.getHouses());
                bundle.putString(IntentKeys.ID, house.getHouses_id());
                openActivityWithExtras(AboutHouseNewsActivity.class, bundle);
                break;
            // Floor-plan and sample-room headers both fall through to the house photo album.
            case R.id.rlayoutHouseShape: //户型图
            case R.id.rlayoutModelHouse: //样板房
                openHousePhotos();
                break;
            case R.id.rlayoutEvaluateContent: //热门评论
                openHotComments();
                break;
            // The publish button and the empty-state area both open the comment editor, after a
            // login check.
            case R.id.rlayout_publish_comment:
            case R.id.rlayoutEmptyEvaluate: //添加评论
                if (isLoggedIn()) {
                    bundle.putInt(IntentKeys.TYPE, 1);
                    bundle.putString(IntentKeys.ID, houseId);
                    bundle.putString(IntentKeys.DATA, house.getHouses());
                    openActivityWithExtras(CommitCommentActivity.class, bundle);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.llayoutCommentList:
                openHotComments();
                break;
            // Opens RecordIntentionInfoActivity with the house id, type 1 and the house name, and
            // requires a login.
            case R.id.llayoutComment:
                if (isLoggedIn()) {
                    bundle.putString(IntentKeys.ID, houseId);
                    bundle.putInt(IntentKeys.TYPE, 1);
                    bundle.putString(IntentKeys.HOUSE_NAME, house.getHouses());
                    openActivityWithExtras(RecordIntentionInfoActivity.class, bundle);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
        }
    }

    /**
     * 显示toast
     */
    @Override
    public void onStringResult(String message) {
        showToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter gets the activity back before EventBus unregisters, which is the last step
        // of teardown.
        presenter.onResult(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到刷新通知后重新加载评论
     *
     * @param event 刷新通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage event) {
        // Only events with code 1026 reload the grade and comments; every other code is ignored.
        if (event.getCode() == 1026) {
            refreshComments();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Assumes the new intent carries extras, since getString is called on the bundle directly.
        Bundle bundle = intent.getExtras();
        houseId = bundle.getString(IntentKeys.ID);
        Log.e("cx", "onNewIntent=" + houseId);
        fromMain = getIntentBoolean(IntentKeys.FLAG);
        // Reloads everything for the new id, then expands the app bar and scrolls to the top so
        // the page starts over.
        loadInitialData();
        appbar.setExpanded(true);
        nested.fullScroll(View.FOCUS_UP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with the two listed request codes go to Tencent's handler with a fresh
        // ShareCallback. Every result is also passed to the Weibo API.
        if (requestCode == 11101 || requestCode == 10102) { //分享到QQ里
            Tencent.onActivityResultData(requestCode, resultCode, data, new ShareCallback());
        }
        LSAppIntializer.weiboApi.doResultIntent(data, this); //分享到微博
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void shareToWeibo() {
        // Shares the house name plus a page link built from houseId and getStoredFlag, and the
        // same link form is used by all the share methods.
        LSAppIntializer.weiboApi.shareMessage(this, buildWeiboTextMessage(house.getHouses(), "http://m.listings.example/Houses/houses_info/hid/" + houseId + "/cid/" + getStoredFlag()), false);
    }

    @Override
    public void shareToWeChatSession() {
        LSAppIntializer.wxApi.sendReq(buildWxWebpageReq("http://m.listings.example/Houses/houses_info/hid/" + houseId + "/cid/" + getStoredFlag(), house.getHouses(), "", false, false));
    }

    @Override
    public void shareToWeChatTimeline() {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        //小程序页面路径
        miniProgramObj.path = "pages/inbuild/inbuild?id=" + houseId;
        //小程序原始id
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        //低版本微信打开的网页地址
        miniProgramObj.webpageUrl = "http://m.listings.example/Houses/houses_info/hid/" + houseId + "/cid/" + getStoredFlag();

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        //小程序消息title
        msg.title = house.getHouses() + "--" + getCityName() + "房讯";
        //小程序消息desc
        msg.description = "";
        if (shareBitmap != null) {
            // The thumbnail is scaled to 200 by 200 and PNG-encoded.
            msg.thumbData = BitmapUtils.bitmapToPngBytes(scaleBitmap(shareBitmap, 200, 200), true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = getWxTransaction();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            LSAppIntializer.wxApi.sendReq(req);
            // Recycling frees the bitmap after the send. Setting it to null means the next share
            // needs a new download from the share button.
            shareBitmap.recycle();
            shareBitmap = null;
        } else {
            onStringResult("请稍等……");
        }
    }

    @Override
    public void shareToQQ() {
        LSAppIntializer.qqApi.shareToQQ(this, buildQqImageBundle(house.getHouses(), "http://m.listings.example/Houses/houses_info/hid/" + houseId + "/cid/" + getStoredFlag()), new ShareCallback());
    }

    @Override
    public void shareToQzone() {
        LSAppIntializer.qqApi.shareToQzone(this, buildQqLocalImageListBundle(house.getHouses(), "http://m.listings.example/Houses/houses_info/hid/" + houseId + "/cid/" + getStoredFlag()), new ShareCallback());
    }

    @Override
    public void copyLink() {
        // Copies the same page link as the other share methods to the clipboard as plain text.
        String link = "http://m.listings.example/Houses/houses_info/hid/" + houseId + "/cid/" + getStoredFlag();
        ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("复制链接", link);
        myClipboard.setPrimaryClip(myClip);
        onStringResult("复制成功，可以去粘贴啦！");
    }

    @Override
    public void onComplete() {
        // Weibo share callback; onError and onCancel below do nothing.
        onStringResult("分享成功");
    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }

    /**
     * Receives QQ and Qzone share results. Each one is shown as a toast, and onError shows the
     * error detail, code and message together.
     */
    private class ShareCallback implements IUiListener {

        @Override
        public void onCancel() {
            ToastUtils.showShortToast(NewHouseDetailsActivity.this, "取消分享");
            //QQ分享回调
        }

        @Override
        public void onError(com.tencent.tauth.UiError qqShareError) {
            ToastUtils.showShortToast(NewHouseDetailsActivity.this, qqShareError.errorDetail + qqShareError.errorCode + qqShareError.errorMessage);
            //QQ分享回调
        }

        @Override
        public void onComplete(Object o) {
            showToast("分享成功");
            //QQ分享回调
        }

        @Override
        public void onWarning(int i) {

        }
    }


    /**
     * Scales width and height by separate factors, so the aspect ratio is not kept. For 800 by 600
     * scaled to 200 by 200, the factors are 0.25 and about 0.333. The true flag turns on
     * filtering.
     */
    public Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;//缩放
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBM;
    }

    /**
     * Static accessors let the anonymous listeners in initView read and write these private fields
     * through an explicit activity reference.
     */
    static List getImages(NewHouseDetailsActivity activity) {
        return activity.images;
    }

    static boolean isCollapsed(NewHouseDetailsActivity activity) {
        return activity.collapsed;
    }

    static boolean isExpanded(NewHouseDetailsActivity activity) {
        return activity.expanded;
    }

    static void setCollapsed(NewHouseDetailsActivity activity, boolean collapsed) {
        activity.collapsed = collapsed;
    }

    static void setExpanded(NewHouseDetailsActivity activity, boolean expanded) {
        activity.expanded = expanded;
    }

}
