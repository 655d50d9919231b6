/*
 * Builds and runs the home screen: it binds the layout's views, asks for storage, location and
 * phone permissions, and only then creates the presenter, the list adapters and the
 * pull-to-refresh setup. The presenter calls back through the show methods, which refill list
 * fields the adapters were built on and toggle whole sections. Taps on banners, menus, news,
 * projects and ads go to detail screens, chosen by string type and category codes from the server.
 * The setup order is fixed: onCreateView binds views and registers for EventBus; onActivityCreated
 * asks for permissions; initViews must run before initPullRefresh, whose delayed first load uses
 * the presenter. A city-change event clears the lists and reloads everything for the new city id.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.homePage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import home.HomePresenter;
import home.HomeView;
import home.HomePresenterImpl;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.talderex.realty.R;
import com.talderex.realty.adapter.HomeNewsAdapter;
import com.talderex.realty.adapter.HomeProjectAdapter;
import com.talderex.realty.adapter.HomeRecommendHouseAdapter;
import com.talderex.realty.adapter.NewHomeMenusAdapter;
import com.talderex.realty.adapter.NewHotHouseAdapter;
import com.talderex.realty.banner.DotView;
import com.talderex.realty.banner.SliderBanner;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.HomeNewsEntity;
import com.talderex.realty.entity.HomePageInfoEntity;
import com.talderex.realty.entity.NewHomePageInfoEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.ui.activity.NewsPicActivity;
import com.talderex.realty.ui.activity.StarActivityWebviewActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleVideoV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.finance.FinanceEconomicsActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.AdDetailsActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.ChangeCityAcitivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse.HouseRecommendListActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.search.SearchActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.smallNews.DissertationDetailsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.smallNews.SmallNewsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.weekShow.WeekShowActivity;
import com.talderex.realty.ui.mvp.ui.articledetails.ArticleDetailsActivity;
import com.talderex.realty.ui.mvp.ui.articledetails.ArticleVoiceDetailActivity;
import com.talderex.realty.ui.mvp.ui.housedetails.HouseDetailsActivity;
import com.talderex.realty.ui.mvp.ui.weeklynewsdetails.WeeklyNewsDetailsActivity;
import com.talderex.realty.ui.test.PtrTestDefaultHeader;
import com.talderex.realty.ui.test.PtrTestFrameLayout;
import com.talderex.realty.utils.ScreenUtils;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.widget.NoScrollViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.florent37.glidepalette.GlidePalette;
import com.github.florent37.glidepalette.BitmapPalette;
import androidx.palette.graphics.Palette;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.Response;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.base.RealtyFragment;

import api.ApiService;
import adbanner.AdBannerHelper;
import app.ui.HomeBannerViewHolder;
import constants.IntentKeys;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import api.ApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 首页fragment
 */
public class FragmentHomeTestVideo extends RealtyFragment implements AppBarLayout.OnOffsetChangedListener, HomeView,
        AdBannerHelper.AdBannerListener, PtrTestDefaultHeader.OpenAdListener, EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks {
    /**
     * Every field marked BindView is filled by ButterKnife.bind in onCreateView and released by
     * unbind in onDestroyView, so it can only be used between those two calls.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_seach)
    ImageView imageSeach;
    @BindView(R.id.rlayout_house)
    RelativeLayout rlayoutHouse;
    @BindView(R.id.rlayout_search)
    RelativeLayout rlayoutSearch;
    @BindView(R.id.rlayout_top)
    RelativeLayout rlayoutTop;
    @BindView(R.id.cons_recommedn)
    ConstraintLayout consRecommedn;
    @BindView(R.id.cons_top)
    ConstraintLayout consTop;
    @BindView(R.id.cons_house_deepness_info)
    ConstraintLayout consHouseDeepnessInfo;
    @BindView(R.id.image_more_menu)
    ImageView imageMoreMenu;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.recycleview_menus)
    RecyclerView recycleviewMenus;
    @BindView(R.id.recycle_recommend_house)
    RecyclerView recycleRecommendHouse;
    @BindView(R.id.recycleview_hot_house)
    RecyclerView recycleviewHotHouse;
    @BindView(R.id.cardRecommendHouse)
    CardView cardRecommendHouse;
    /**
     * Cover of the deep-read article when it is not a video; tapping it opens the article through
     * openNewsItem.
     */
    @BindView(R.id.image_one)
    ImageView iamgeOne;
    /**
     * Cover of the first news item, which showNews takes out of the list and shows here on its
     * own.
     */
    @BindView(R.id.image_pic)
    GlideImageView imagePic;
    /**
     * Shows the first project whose image_type is "1"; the grid below gets only the other
     * projects.
     */
    @BindView(R.id.image_project)
    GlideImageView imageProject;
    @BindView(R.id.rlayout_default_gb)
    RelativeLayout rlayoutDefaultGb;
    /**
     * Target of the Glide load in showDropAd; the palette taken from that image paints
     * rlayoutDefaultGb's background.
     */
    @BindView(R.id.image_gone)
    ImageView imageGone;
    @BindView(R.id.image_article)
    GlideImageView imageArticle;
    @BindView(R.id.tv_article_title)
    TextView tvArticleTitle;
    @BindView(R.id.tv_article_introduce)
    TextView tvArticleIntroduce;
    @BindView(R.id.image_weekshow)
    GlideImageView imageWeekshow;
    @BindView(R.id.tv_weekshow_title)
    TextView tvWeekshowTitle;
    @BindView(R.id.tv_weekshow_introduce)
    TextView tvWeekshowIntroduce;
    @BindView(R.id.tv_read_nums)
    TextView tvReadNums;
    @BindView(R.id.image_voice_state)
    ImageView imageVoiceState;
    @BindView(R.id.constraint_video)
    ConstraintLayout constraintVideo;
    @BindView(R.id.recycleview_project)
    RecyclerView recycleviewProject;
    @BindView(R.id.tv_show_more)
    TextView tvShowMore;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Pull-to-refresh container; onOffsetChanged turns it off while the app bar is scrolled away
     * and back on only at offset 0.
     */
    @BindView(R.id.ptrFrame)
    PtrTestFrameLayout ptrFrame;
    @BindView(R.id.rlayout_root)
    RelativeLayout rlayoutRoot;
    @BindView(R.id.frame_root)
    FrameLayout frameRoot;
    /**
     * Used only for deep-read videos whose video_type is "1"; other videos play in player.
     */
    @BindView(R.id.webview_video)
    WebView webviewVideo;
    @BindView(R.id.tv_open_details)
    TextView tvOpenDetails;
    /**
     * Inline player for the deep-read video; showDeepRead sets it up and onPause and event 1042
     * pause it.
     */
    @BindView(R.id.player)
    StandardGSYVideoPlayer player;
    /**
     * Carousel of app cards, driven through adBannerPresenter; cards can be removed one by one
     * through onAdCardDeleted.
     */
    @BindView(R.id.slider_banner_ad)
    SliderBanner sliderBannerAd;
    @BindView(R.id.slider_banner_pager_ad)
    NoScrollViewPager sliderBannerPagerAd;
    @BindView(R.id.slider_banner_indicator_ad)
    DotView sliderBannerIndicatorAd;
    @BindView(R.id.rlayout_ad)
    RelativeLayout rlayoutAd;
    /**
     * Plain default background, shown only when there is no drop ad.
     */
    @BindView(R.id.image)
    RelativeLayout image;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.llayout_project)
    LinearLayout llayoutProject;
    @BindView(R.id.frame_article)
    FrameLayout frameArticle;
    @BindView(R.id.view_house_left)
    View viewHouseLeft;
    @BindView(R.id.recycleview_recommend_house)
    RecyclerView recycleHouseRecommend;
    @BindView(R.id.tv_more_project)
    TextView tvMoreProject;
    /**
     * Side ad image; it is shown only when showSidesAd gets at least one ad.
     */
    @BindView(R.id.image_home_ad)
    ImageView imageHomeAd;
    @BindView(R.id.view_news)
    View viewNews;
    /**
     * Main banner carousel; onResume starts its autoplay and onPause stops it.
     */
    @BindView(R.id.slider_banner)
    SliderBanner sliderBanner;
    @BindView(R.id.slider_banner_pager)
    NoScrollViewPager sliderBannerPager;
    @BindView(R.id.slider_banner_indicator)
    DotView sliderBannerIndicator;
    /**
     * Holds the blurred drop-ad image; events 1031 and 1032 swap it with the palette background.
     */
    @BindView(R.id.image_ad)
    ImageView imageAd;
    @BindView(R.id.tv_more_house)
    TextView tvMoreHouse;
    @BindView(R.id.cardProject)
    CardView cardProject;
    @BindView(R.id.view_left)
    View viewLeft;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_introduce_info)
    TextView tvIntroduceInfo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_show_more_house)
    TextView tvShowMoreHouse;
    //视频播放
    GSYVideoOptionBuilder videoBuilder;
    Unbinder unbinder;
    /**
     * Created in initViews; each data request goes through it, and it answers through the HomeView
     * show methods.
     */
    private HomePresenter homePresenter;
    /**
     * Wraps sliderBanner; it gets bannerList after that list is converted to the older banner
     * type.
     */
    private HomeBannerViewHolder bannerPresenter;
    private AdBannerHelper adBannerPresenter;
    /**
     * Checked and requested as a group, so the app counts as granted only when all three are held.
     */
    private static final String[] PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE};
    // 首页新闻适配器
    private HomeNewsAdapter newsAdapter;
    private NewHomeMenusAdapter menusAdapter;
    /**
     * hotHouseAdapter and recommendHotHouseAdapter are both built on housesList; showHouses
     * refills that list in place and then notifies both.
     */
    private NewHotHouseAdapter hotHouseAdapter;
    private NewHotHouseAdapter recommendHotHouseAdapter;
    /**
     * The first item of the latest news page, kept so taps on image_pic or frame_root can open it.
     */
    private HomeNewsEntity.DataBean newsItem;
    private HomeProjectAdapter projectAdapter;
    private HomeRecommendHouseAdapter recommendHouseAdapter;
    private List<HomeNewsEntity.DataBean> newsList = new ArrayList<>();
    /**
     * Defaults to "1" and is replaced by the saved region code or by a city-change event;
     * requestPageData parses it with Integer.valueOf, so it must stay a numeric string.
     */
    private String cityId = "1";
    /**
     * Sent with pageSize to loadNewsList; the refresh and city-change paths set it back to 1.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * App cards converted to the banner type, in carousel order; onAdCardDeleted removes entries
     * by position.
     */
    private List<HomePageInfoEntity.DataBean.BannerBean> adBannerList = new ArrayList<>();
    private List<HomePageInfoEntity.DataBean.BannerBean> bannerList = new ArrayList<>();
    private List<NewHomePageInfoEntity.DataBean.ModuleBean> menuList = new ArrayList<>();
    private List<NewHomePageInfoEntity.DataBean.HousesBean> housesList = new ArrayList<>();
    private List<NewHomePageInfoEntity.DataBean.DissertationBean> projectList = new ArrayList<>();
    private List<NewHomePageInfoEntity.DataBean.DiscussHouses> recommendHouseList = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Static, so one listener is shared by every instance of this fragment; the more-menu icon
     * calls its open method.
     */
    public static VideoMenuListener menuListener;
    /**
     * headerVisible and headerHidden make sure the scroll handler disables pull-to-refresh only
     * once each time the header goes out of view.
     */
    private boolean headerVisible = true;
    private boolean headerHidden = true;
    /**
     * article, xiaodao and showInfo hold the three parts of the deep-read block; the click handler
     * reads them, so they are set only after showDeepRead has run.
     */
    private NewHomePageInfoEntity.DataBean.ShenduBean.ArticleBean article;
    private NewHomePageInfoEntity.DataBean.ShenduBean.XiaodaoBean xiaodao;
    private NewHomePageInfoEntity.DataBean.ShenduBean.ShowBean showInfo;
    /**
     * Set by showDropAd and read by onOpenAd when the pull header asks to open the ad.
     */
    private NewHomePageInfoEntity.DataBean.DropAdBean dropAd;
    private NewHomePageInfoEntity.DataBean.SidesAdBean sidesAd;
    private int loadState = 0;
    private int pendingPage = 0;
    /**
     * Raw project list from the server; projectList is the part of it without image_type "1".
     */
    private List<NewHomePageInfoEntity.DataBean.DissertationBean> dissertationList = new ArrayList<>();
    private boolean voiceOn = true;

    /**
     * Objects.requireNonNull throws if the fragment has no activity, so this is only called while
     * it is attached.
     */
    private boolean checkPermissions() {
        return EasyPermissions.hasPermissions(Objects.requireNonNull(getActivity()), PERMISSIONS);
    }

    /**
     * Only the first drop ad is used. Its small image goes to the pull header, is downloaded once
     * more with OkGo to be blurred into imageAd, and is loaded with Glide into imageGone so the
     * palette can color rlayoutDefaultGb.
     */
    @Override
    public void showDropAd(List<NewHomePageInfoEntity.DataBean.DropAdBean> dataBeanList) {
        if (dataBeanList != null && dataBeanList.size() > 0) {
            imageAd.setVisibility(View.VISIBLE);
            // Gives the pull-to-refresh header the ad image as its background; the empty case
            // calls the no-argument form to restore the default.
            ptrFrame.setRefreshBg(dataBeanList.get(0).getSmall_image());
            rlayoutDefaultGb.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
            dropAd = dataBeanList.get(0);
            // Tagged with this fragment so the request can be found by that tag.
            GetRequest request = (GetRequest) OkGo.get(dropAd.getSmall_image
                    ()).tag(this);
            request.execute(new BitmapCallback() {
                @Override
                public void onSuccess(Response<Bitmap> response) {
                    // Blurs the downloaded bitmap with radius 3 and sets the result into imageAd.
                    imageAd.setImageBitmap(blurBitmap(getActivity(), response.body(), 3));//设置模糊
                }
            });
            Glide.with(FragmentHomeTestVideo.this)
                    .load(dataBeanList.get(0).getSmall_image())
                    .listener(GlidePalette.with(dataBeanList.get(0).getSmall_image())
                            .use(0).intoBackground(rlayoutDefaultGb, 0).crossfade(true)
                            .intoCallBack(new BitmapPalette.CallBack() {
                                @Override
                                public void onPaletteLoaded(Palette palette) {
                                }
                            })
                            .setGlideListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object m, Target<Drawable> t, boolean
                                        isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable d, Object m, Target<Drawable> t, DataSource s,
                                                               boolean isFirstResource) {
                                    return false;
                                }
                            }).setPaletteBuilderInterceptor(new BitmapPalette.PaletteBuilderInterceptor() {
                        @Override
                        public Palette.Builder intercept(Palette.Builder builder) {
                            // Palette shrinks the bitmap to about 30000 pixels of area before it
                            // samples colors; for example a 600x400 image (240000 pixels) becomes
                            // about 212x141.
                            return builder.resizeBitmapArea(30000);
                        }
                    })).into(imageGone);
        } else {
            // With no drop ad, the blurred and palette layers are hidden and the default mipmap
            // background shows.
            imageAd.setVisibility(View.GONE);
            rlayoutDefaultGb.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            image.setBackgroundResource(R.mipmap.bg_home_default);
            ptrFrame.setRefreshBg();
        }
    }

    /**
     * Empties the main carousel and moves its indicator to the first dot. The 400 ms interval
     * holds until showBanners gets new data and sets 4000 ms after one second.
     */
    private void resetBanner() {
        bannerList.clear();
        bannerPresenter.updateData(bannerList);
        sliderBanner.setTimeInterval(400);
        sliderBannerIndicator.setSelected(0);
    }

    /**
     * Finger travel is divided by the 2.3 resistance, so a 230 px drag moves the header about 100
     * px. A ratio of 1 means the full header height must be pulled. Refresh fires on release
     * rather than during the pull, and horizontal drags such as banner swipes are left to the
     * child views.
     */
    private void initPullRefresh() {
        ptrFrame.setResistance(2.3f);
        ptrFrame.setRatioOfHeaderHeightToRefresh(1f);
        ptrFrame.setDurationToClose(200);
        ptrFrame.setDurationToCloseHeader(500);
        ptrFrame.setPullToRefresh(false);
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setKeepHeaderWhenRefresh(true);
        // The first data load waits 150 ms after setup; both requests need homePresenter, so
        // initViews has to run before this method.
        ptrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestPageData();
                requestCityNews();
            }
        }, 150);
        setupPtrHandler();
        // Static registration, so the header sends its open-ad callback to the fragment that
        // registered last.
        PtrTestDefaultHeader.setSetOpenAdSetail(this);

    }

    /**
     * Creates the presenter and banner helpers and attaches an adapter to each list. It is called
     * from the grant path, the denial path and the activity-result path, so each of those runs it
     * again.
     */
    private void initViews() {
        // A saved region name replaces the default city id "1" with the saved region code before
        // any request is made.
        if (!getRegionName().equals("")) {
            tvAddress.setText(getRegionName());
            cityId = getRegionCode();
        }
        homePresenter = new HomePresenterImpl(ApiClient.getInstance(getActivity()), this);
        bannerPresenter = new HomeBannerViewHolder(sliderBanner, getActivity());
        adBannerPresenter = new AdBannerHelper(sliderBannerAd, getActivity());
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsAdapter = new HomeNewsAdapter(R.layout.item_home_news, newsList);
        recycleview.setAdapter(newsAdapter);
        // Nested scrolling is off so the news list scrolls with the page and the app bar rather
        // than on its own.
        recycleview.setHasFixedSize(true);
        recycleview.setNestedScrollingEnabled(false);
        newsAdapter.addFooterView(createNewsFooter());
        // A tap on a child view and a tap on the row both open the same news item.
        newsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HomeNewsEntity.DataBean newsEntity = (HomeNewsEntity.DataBean) adapter.getData()
                        .get(position);
                openNewsItem(newsEntity);
            }
        });
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeNewsEntity.DataBean newsEntity = (HomeNewsEntity.DataBean) adapter.getData()
                        .get(position);
                openNewsItem(newsEntity);
            }
        });
        recycleviewMenus.setNestedScrollingEnabled(false);
        // Five columns by default; showMenus switches to four when exactly four menus arrive.
        recycleviewMenus.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        menusAdapter = new NewHomeMenusAdapter(R.layout.home_menus_cardview2, menuList);
        recycleviewMenus.setAdapter(menusAdapter);
        menusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewHomePageInfoEntity.DataBean.ModuleBean item = (NewHomePageInfoEntity.DataBean.ModuleBean)
                        adapter.getData
                                ().get(position);
                Log.e("cx", "getType=" + item.getType() + item.getTitle());
                Bundle bundle = new Bundle();
                // Menu types: "2" opens small news, "3" opens week show with an empty id, "5" does
                // nothing, "4" opens finance, and any other type opens the menu's URL in a web
                // view.
                if (item.getType().equals("2")) {
                    openPage(SmallNewsV2Activity.class);
                } else if (item.getType().equals("3")) {
                    bundle.putString(IntentKeys.KEY_ID, "");
                    openPageWithExtras(WeekShowActivity.class, bundle);
                } else if (item.getType().equals("5")) {
                    // 类型5不跳转
                } else if (item.getType().equals("4")) {
                    openPage(FinanceEconomicsActivity.class);
                } else {
                    bundle.putString(IntentKeys.KEY_URL, item.getUrl());
                    bundle.putString(IntentKeys.KEY_TITLE, item.getTitle());
                    openPageWithExtras(WebviewActivity.class, bundle);
                }
            }
        });
        recycleRecommendHouse.setNestedScrollingEnabled(false);
        recycleRecommendHouse.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager
                .HORIZONTAL, false));
        recycleviewHotHouse.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager
                .HORIZONTAL, false));
        // The two house adapters share housesList and differ only in row layout; only the
        // recommended strip opens house details when tapped.
        hotHouseAdapter = new NewHotHouseAdapter(R.layout.home_hothouse_cardview, housesList);
        recommendHotHouseAdapter = new NewHotHouseAdapter(R.layout.list_house_item, housesList);
        recycleRecommendHouse.setAdapter(recommendHotHouseAdapter);
        recycleviewHotHouse.setAdapter(hotHouseAdapter);
        recommendHotHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewHomePageInfoEntity.DataBean.HousesBean item = (NewHomePageInfoEntity.DataBean.HousesBean) adapter
                        .getData
                                ().get(position);
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.KEY_ID, item.getHouses_id());
                openPageWithExtras(HouseDetailsV4Activity.class, bundle);
            }
        });
        // Projects appear three to a row, and only taps on child views inside an item open them.
        recycleviewProject.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        projectAdapter = new HomeProjectAdapter(R.layout.item_project, projectList);
        recycleviewProject.setAdapter(projectAdapter);
        projectAdapter.setOnItemChildClickListener((listAdapter, itemView, position) -> onProjectItemClick
                (listAdapter, itemView, position));
        // Static registration of this fragment as the listener for ad-card events such as
        // onAdCardDeleted.
        AdBannerHelper.setListener(this);
        //初始化RecyclerView
        recycleHouseRecommend.setNestedScrollingEnabled(false);
        recycleHouseRecommend.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager
                .HORIZONTAL, false));
        recommendHouseAdapter = new HomeRecommendHouseAdapter(R.layout.item_recommend_house, recommendHouseList);
        recycleHouseRecommend.setAdapter(recommendHouseAdapter);
        setupWebView(webviewVideo);
    }

    /**
     * Turns on JavaScript, wide-viewport fit, single-column layout, file access and geolocation
     * for the embedded video page. The default WebViewClient keeps link loads inside this view.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void setupWebView(WebView webView) {
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        ws.setAllowFileAccess(true);
        ws.setPluginState(WebSettings.PluginState.ON);
        ws.setGeolocationEnabled(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
    }

    /**
     * Takes the project at the tapped position from the adapter's own data and routes it through
     * openProjectItem.
     */
    private void onProjectItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewHomePageInfoEntity.DataBean.DissertationBean item = (NewHomePageInfoEntity.DataBean.DissertationBean)
                adapter.getData().get(position);
        openProjectItem(item);
    }

    /**
     * Side-ad types: "1" with a category becomes a project whose link is obj_id, "2" opens weekly
     * news with link_url as the id and the current region code, "4" opens a web page, and "5"
     * opens house details. Any other type does nothing.
     */
    private void openSidesAd(NewHomePageInfoEntity.DataBean.SidesAdBean dataBean) {
        Bundle bundle = new Bundle();
        switch (dataBean.getType()) {
            case "1":
                // An empty category would give openDissertation nothing to match, so type "1"
                // needs one to open.
                if (!dataBean.getCategory().equals("")) {
                    NewHomePageInfoEntity.DataBean.DissertationBean dissertation = new NewHomePageInfoEntity.DataBean
                            .DissertationBean();
                    dissertation.setTitle(dataBean.getTitle());
                    dissertation.setLink(dataBean.getObj_id());
                    dissertation.setCategory(dataBean.getCategory());
                    openDissertation(dissertation);
                }
                break;
            case "2":
                bundle.putString(IntentKeys.KEY_ID, dataBean.getLink_url());
                bundle.putString(IntentKeys.KEY_CITY_ID, getRegionCode());
                openPageWithExtras(WeeklyNewsDetailsActivity.class, bundle);
                break;
            case "4":
                bundle.putString(IntentKeys.KEY_TITLE, dataBean.getTitle());
                bundle.putString(IntentKeys.KEY_URL, dataBean.getLink_url());
                // A link_url containing "star" or "Star" anywhere opens the star-activity web
                // view; openNewsItem only matches those words with a slash after them.
                if (dataBean.getLink_url().contains("star") || dataBean.getLink_url().contains("Star")) {
                    Log.e("cx", "星选活动");
                    openPageWithExtras(StarActivityWebviewActivity.class, bundle);
                } else {
                    openPageWithExtras(WebviewActivity.class, bundle);
                }
                break;
            case "5":
                bundle.putString(IntentKeys.KEY_ID, dataBean.getLink_url());
                openPageWithExtras(HouseDetailsActivity.class, bundle);
                break;
        }
    }

    /**
     * dataType 1 routes by category, dataType 2 opens the small-news list, and any other value
     * opens week show by id. The category must be a numeric string, because Integer.valueOf throws
     * on anything else.
     */
    private void openNewsItem(HomeNewsEntity.DataBean bean) {
        Bundle bundle = new Bundle();
        if (bean.getDataType() == 1) {
            if (Integer.valueOf(bean.getCategory()) == 2) {
                bundle.putString(IntentKeys.KEY_ID, bean.getId());
                openPageWithExtras(NewsPicActivity.class, bundle);
            } else if (Integer.valueOf(bean.getCategory()) == 4) {
                bundle.putString(IntentKeys.KEY_URL, bean.getLink_url());
                bundle.putString(IntentKeys.KEY_ID, bean.getId());
                openPageWithExtras(ArticleDetailsV2Activity.class, bundle);
            } else if (bean.getItemType() == 1) {
                bundle.putString(IntentKeys.KEY_ID, bean.getId());
                openPageWithExtras(ArticleDetailsV2Activity.class, bundle);
            } else if (Integer.valueOf(bean.getCategory()) == 3) {
                bundle.putString(IntentKeys.KEY_URL, bean.getLink_url());
                bundle.putString(IntentKeys.KEY_TITLE, bean.getTitle());
                Log.e("cx", "点击url=" + bean.getLink_url());
                if (bean.getLink_url().contains("star/") || bean.getLink_url().contains
                        ("Star/")) {
                    //星选活动
                    openPageWithExtras(StarActivityWebviewActivity.class, bundle);
                } else {
                    openPageWithExtras(WebviewActivity.class, bundle);
                }
            } else if (Integer.valueOf(bean.getCategory()) == 5) {
                bundle.putString(IntentKeys.KEY_URL, bean.getLink_url());
                bundle.putString(IntentKeys.KEY_TITLE, bean.getTitle());
                openPageWithExtras(WebviewActivity.class, bundle);
            } else {
                bundle.putString(IntentKeys.KEY_ID, bean.getId());
                openPageWithExtras(ArticleDetailsV2Activity.class, bundle);
            }
        } else if (bean.getDataType() == 2) {
            openPage(SmallNewsV2Activity.class);
        } else {
            bundle.putString(IntentKeys.KEY_ID, bean.getId());
            openPageWithExtras(WeekShowActivity.class, bundle);
        }
    }

    /**
     * Category "1" opens article details, "2" the picture page, "3" a web page with title, "4" the
     * video article with the link as both URL and id, and "5" the voice article. An unknown
     * category leaves newActivity null, so nothing opens.
     */
    private void openDissertation(NewHomePageInfoEntity.DataBean.DissertationBean item) {
        Bundle bundle = new Bundle();
        Class<?> newActivity = null;
        switch (item.getCategory()) {
            case "1":
                bundle.putString(IntentKeys.KEY_ID, item.getLink());
                newActivity = ArticleDetailsActivity.class;
                break;
            case "2":
                bundle.putString(IntentKeys.KEY_ID, item.getLink());
                newActivity = NewsPicActivity.class;
                break;
            case "3":
                bundle.putString(IntentKeys.KEY_URL, item.getLink());
                bundle.putString(IntentKeys.KEY_TITLE, item.getTitle());
                newActivity = WebviewActivity.class;
                break;
            case "4":
                bundle.putString(IntentKeys.KEY_URL, item.getLink());
                bundle.putString(IntentKeys.KEY_ID, item.getLink());
                newActivity = ArticleVideoV2Activity.class;
                break;

            case "5":
                bundle.putString(IntentKeys.KEY_ID, item.getLink());
                newActivity = ArticleVoiceDetailActivity.class;
                break;
        }
        if (newActivity != null) {
            openPageWithExtras(newActivity, bundle);
        }
    }

    /**
     * Project type "1" hands the item to openDissertation when it has a category, "2" opens weekly
     * news with the item's own city id, "4" opens the link in a web view without a title, and "5"
     * opens house details. Other types open nothing.
     */
    private void openProjectItem(NewHomePageInfoEntity.DataBean.DissertationBean item) {
        Bundle bundle = new Bundle();
        Class<?> newActivity = null;
        switch (item.getType()) {
            case "1":
                if (!item.getCategory().equals("")) {
                    openDissertation(item);
                }
                break;
            case "2":
                bundle.putString(IntentKeys.KEY_ID, item.getLink());
                bundle.putString(IntentKeys.KEY_CITY_ID, item.getCity_id());
                newActivity = WeeklyNewsDetailsActivity.class;
                break;
            case "4":
                bundle.putString(IntentKeys.KEY_URL, item.getLink());
                newActivity = WebviewActivity.class;
                break;
            case "5":
                bundle.putString(IntentKeys.KEY_ID, item.getLink());
                newActivity = HouseDetailsActivity.class;
                break;
        }
        if (newActivity != null) {
            openPageWithExtras(newActivity, bundle);
        }
    }

    /**
     * Clears the shared house list through hotHouseAdapter and notifies both house adapters. It
     * then asks for the city's page info and the first news page. News rows are not cleared here,
     * so the city-change handler clears them before calling.
     */
    private void reloadNews() {
        hotHouseAdapter.getData().clear();
        hotHouseAdapter.notifyDataSetChanged();
        recommendHotHouseAdapter.notifyDataSetChanged();
        pageNumber = 1;
        loadState = 1;
        homePresenter.loadHomePageInfo(cityId);
        requestPageData();
    }

    /**
     * The default handler refreshes only when the content cannot scroll further up. The refresh
     * work runs one second after the pull, closes the header first, clears news and houses, and
     * then loads page 1 and the city info again.
     */
    private void setupPtrHandler() {
        ptrFrame.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrame.refreshComplete();
                        newsAdapter.getData().clear();
                        newsAdapter.notifyDataSetChanged();
                        hotHouseAdapter.getData().clear();
                        hotHouseAdapter.notifyDataSetChanged();
                        recommendHotHouseAdapter.getData().clear();
                        recommendHotHouseAdapter.notifyDataSetChanged();
                        pageNumber = 1;
                        loadState = 1;
                        requestPageData();
                        requestCityNews();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Blurs in place: the result is copied back into the input bitmap, so the same object is
     * returned. ScriptIntrinsicBlur takes radii above 0 up to 25, and U8_4 matches four-channel
     * 8-bit bitmaps.
     */
    private Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) {
        RenderScript rs = RenderScript.create(context);
        Log.i("cx", "scale size:" + bitmap.getWidth() + "*" + bitmap.getHeight());
        final Allocation input = Allocation.createFromBitmap(rs, bitmap);
        final Allocation output = Allocation.createTyped(rs, input.getType());
        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        script.setRadius(radius);
        script.forEach(output);
        output.copyTo(bitmap);
        rs.destroy();
        return bitmap;
    }

    private void loadHomeNews() {
        ApiClient.getInstance(getActivity()).getHomeNews(getRegionCode(), 1, 1, 10, new ApiService
                .ResultCallback<HomeNewsEntity>() {

            @Override
            public void onResult(HomeNewsEntity value) {

            }
        });
    }

    public static void setMenuListener(VideoMenuListener listener) {
        menuListener = listener;
    }

    /**
     * Implemented outside this fragment and called when the more-menu icon is tapped.
     */
    public interface VideoMenuListener {
        void open();
    }

    /**
     * EventBus registration here is paired with unregister in onDestroyView; registering the same
     * subscriber twice would make EventBus throw.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_page_fragment2, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Cancels the video countdown, releases the bound views and unregisters from EventBus before
     * the view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        unbinder.unbind();
        ApiClient.getInstance(getActivity()).notifyData(this);
        EventBus.getDefault().unregister(this);
        if (null != player) {
            player.release();
        }
    }

    /**
     * Carousel autoplay follows the visible lifecycle; onPause stops it.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("cx", "onResume");
        sliderBanner.startPlay();
    }

    /**
     * Loads the banners, menus, houses, ads and deep-read block for cityId; each part comes back
     * through its own show method.
     */
    private void requestCityNews() {
        homePresenter.loadHomePageInfo(cityId + "");
    }

    // 请求首页分页数据
    private void requestPageData() {
        // For example, cityId "12" requests page pageNumber of 10 items for city 12; the device id
        // is uploaded with the region code only when isNotifyEnabled returns true.
        homePresenter.loadNewsList(Integer.valueOf(cityId), pageNumber, pageSize);
        if (isNotifyEnabled()) {
            homePresenter.uploadDeviceId(getRegionCode(), getDeviceId());
        }
    }

    /**
     * 上报设备ID
     */
    private void reportDeviceId() {
        if (isNotifyEnabled()) {
            String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
            Log.e("cx", "切换城市后获取设备ID=" + deviceId);
            homePresenter.uploadDeviceId(cityId, deviceId);
        }
    }

    // 订阅事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage event) {
        // Code 1 means a city change. cityId is assigned before reloadNews so the reload uses the
        // new city, and the new name is saved in preferences.
        if (event.getCode() == 1) {// 切换城市
            resetBanner();
            newsAdapter.getData().clear();
            newsAdapter.notifyDataSetChanged();
            tvAddress.setText(event.getTxt());
            cityId = event.getId();
            reloadNews();
            PreferencesHelper.getInstance(getActivity())
                    .commitString(IntentKeys.KEY_CITY_NAME, event.getTxt());
            reportDeviceId();
            loadHomeNews();
        } else if (event.getCode() == 1031) {// 改变背景
            imageAd.setVisibility(View.GONE);
            rlayoutDefaultGb.setVisibility(View.VISIBLE);
            Log.e("cx", "改变背景");
        } else if (event.getCode() == 1032) {// 恢复背景
            Log.e("cx", "恢复背景");
            imageAd.setVisibility(View.VISIBLE);
            rlayoutDefaultGb.setVisibility(View.GONE);
        } else if (event.getCode() == 1042) {
            tvOpenDetails.setVisibility(View.GONE);
            disposables.clear();
            if (null != player) {
                player.onVideoPause();
            }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The offset is 0 or negative as the app bar collapses; removing the minus sign gives its
        // size, so -150 becomes 150.
        String offset = String.valueOf(i).replace("-", "");
        // Past 100 px the pull-to-refresh is turned off once. Scrolling back under 100 only resets
        // the flags; refresh comes back only at exactly 0, so between 1 and 100 it stays off.
        if (Integer.valueOf(offset) > 100) {
            if (headerVisible) {
                headerVisible = false;
                headerHidden = true;
                ptrFrame.setEnabled(false);
            }
        } else {
            if (headerHidden) {
                headerVisible = true;
                headerHidden = false;
            }
        }
        if (Integer.valueOf(offset) == 0) {
            ptrFrame.setEnabled(true);
        }
    }

    /**
     * Converts each banner to the older BannerBean type the holder uses, with modelid turned into
     * a string. An empty list leaves the current banners in place. The interval goes back to 4000
     * ms one second later, undoing resetBanner's 400.
     */
    @Override
    public void showBanners(List<NewHomePageInfoEntity.DataBean.BannerBean> sliderEntity) {
        if (sliderEntity.size() > 0) {
            bannerList.clear();
            for (NewHomePageInfoEntity.DataBean.BannerBean item :
                    sliderEntity) {
                HomePageInfoEntity.DataBean.BannerBean banner = new HomePageInfoEntity.DataBean.BannerBean();
                banner.setCategory(item.getCategory());
                banner.setId(item.getId());
                banner.setImage(item.getImage());
                banner.setModelid(item.getModelid() + "");
                banner.setShow_in_pic(item.getShow_in_pic());
                banner.setTitle(item.getTitle());
                banner.setUrl(item.getUrl());
                bannerList.add(banner);
            }
            bannerPresenter.setData(bannerList, true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    sliderBanner.setTimeInterval(4000);
                }
            }, 1000);
        }
    }

    /**
     * Card fields are mapped so onBannerClick can route them: link becomes url, category becomes
     * modelid and type becomes category. Swiping is turned off before the branch, so the pager
     * never takes manual swipes.
     */
    @Override
    public void showAppCards(List<NewHomePageInfoEntity.DataBean.AppCardBean> adItemList) {
        if (adItemList != null && adItemList.size() > 0) {
            rlayoutAd.setVisibility(View.VISIBLE);
            sliderBannerPagerAd.setNoScroll(true);
            adBannerList.clear();
            for (NewHomePageInfoEntity.DataBean.AppCardBean bannerItem : adItemList) {
                HomePageInfoEntity.DataBean.BannerBean ad = new HomePageInfoEntity.DataBean.BannerBean();
                ad.setUrl(bannerItem.getLink());
                ad.setImage(bannerItem.getImage());
                ad.setId(bannerItem.getId());
                ad.setTitle(bannerItem.getTitle());
                ad.setModelid(bannerItem.getCategory());
                ad.setCategory(bannerItem.getType());
                adBannerList.add(ad);
            }
            // Two or more cards loop; a single card is set without looping, paging is locked and
            // the pager disabled, so it stays still.
            if (adItemList.size() > 1) {
                adBannerPresenter.setData(adBannerList, true);
            } else {
                adBannerPresenter.setData(adBannerList, false);
                adBannerPresenter.lockPaging();
                sliderBannerPagerAd.setNoScroll(true);
                sliderBannerPagerAd.setEnabled(false);
            }

        } else {
            rlayoutAd.setVisibility(View.GONE);
        }
    }

    /**
     * Category "1" becomes a project using modelid as its category, "2" opens weekly news with the
     * current region code, "4" opens a live page or a web page, and "5" opens house details. Other
     * categories do nothing.
     */
    @Override
    public void onBannerClick(HomePageInfoEntity.DataBean.BannerBean item) {
        Bundle bundle = new Bundle();
        switch (item.getCategory()) {
            case "1":
                NewHomePageInfoEntity.DataBean.DissertationBean dissertation = new NewHomePageInfoEntity.DataBean
                        .DissertationBean();
                dissertation.setCategory(item.getModelid());
                dissertation.setId(item.getId());
                dissertation.setLink(item.getUrl());
                dissertation.setTitle(item.getTitle());
                openDissertation(dissertation);
                break;
            case "2":
                bundle.putString(IntentKeys.KEY_ID, item.getUrl());
                bundle.putString(IntentKeys.KEY_CITY_ID, getRegionCode());
                openPageWithExtras(WeeklyNewsDetailsActivity.class, bundle);
                break;
            case "4":
                Log.e("cx", "视频地址=" + item.getUrl());
                if (item.getUrl().contains("Public/Finance/live/detail/index")) {
                    // The id is read from four characters after the question mark: for
                    // "…/index?id=88", substring starts after "?id=" and gives "88". Without a
                    // question mark indexOf returns -1 and the text from the fourth character on
                    // is used.
                    int temp = item.getUrl().indexOf("?");
                    String itemData = item.getUrl().substring(temp + 4);
                    Log.e("cx", item.getUrl() + "itemData" + itemData);
                    bundle.putString(IntentKeys.KEY_ID, itemData);
                    openPageWithExtras(WeekShowActivity.class, bundle);
                } else {
                    bundle.putString(IntentKeys.KEY_URL, item.getUrl());
                    openPageWithExtras(WebviewActivity.class, bundle);
                }
                break;
            case "5":
                bundle.putString(IntentKeys.KEY_ID, item.getUrl());
                openPageWithExtras(HouseDetailsActivity.class, bundle);
                break;
        }
    }

    @Override
    public void showHouses(List<NewHomePageInfoEntity.DataBean.HousesBean> housesList) {
        // An empty list hides both house sections. A later non-empty list shows both again.
        if (housesList.size() > 0) {
            rlayoutHouse.setVisibility(View.VISIBLE);
            cardRecommendHouse.setVisibility(View.VISIBLE);
            // housesList is refilled in place rather than replaced, because both house adapters
            // were built on this same list object.
            this.housesList.clear();
            this.housesList.addAll(housesList);
            hotHouseAdapter.notifyDataSetChanged();
            recommendHotHouseAdapter.notifyDataSetChanged();
        } else {
            rlayoutHouse.setVisibility(View.GONE);
            cardRecommendHouse.setVisibility(View.GONE);
        }
    }

    /**
     * An empty list keeps the previous menus. Exactly four menus use a four-column grid so one row
     * fills the width; any other count uses five, so seven menus become a row of five and a row of
     * two.
     */
    @Override
    public void showMenus(List<NewHomePageInfoEntity.DataBean.ModuleBean> menuList) {
        if (menuList.size() > 0) {
            if (menuList.size() == 4) {
                recycleviewMenus.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            } else {
                recycleviewMenus.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            }
            this.menuList.clear();
            this.menuList.addAll(menuList);
            menusAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the first side ad is kept; it is the one the side image shows and the one a tap opens.
     */
    @Override
    public void showSidesAd(List<NewHomePageInfoEntity.DataBean.SidesAdBean> sidesAd) {
        if (sidesAd != null && sidesAd.size() > 0) {
            this.sidesAd = sidesAd.get(0);
            imageHomeAd.setVisibility(View.VISIBLE);
            Glide.with(this).load(this.sidesAd.getPicture()).into(imageHomeAd);
        } else {
            imageHomeAd.setVisibility(View.GONE);
        }

    }

    /**
     * A null or empty list keeps the current recommended houses rather than clearing them.
     */
    @Override
    public void showDiscussHouses(List<NewHomePageInfoEntity.DataBean.DiscussHouses> discussHouses) {
        if (discussHouses != null && discussHouses.size() > 0) {
            recommendHouseList.clear();
            recommendHouseList.addAll(discussHouses);
            recommendHouseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The first project with image_type "1" fills the large image, and the grid gets only projects
     * of other types. For types "2","1","1","3" the image shows the second item, the grid shows
     * the first and fourth, and the third appears nowhere. A null or empty list hides the whole
     * section.
     */
    @Override
    public void showProjects(List<NewHomePageInfoEntity.DataBean.DissertationBean> dissertationList) {
        if (dissertationList != null && dissertationList.size() > 0) {
            this.dissertationList.clear();
            this.dissertationList.addAll(dissertationList);
            projectList.clear();
            if (this.dissertationList != null && this.dissertationList.size() > 0) {
                llayoutProject.setVisibility(View.VISIBLE);
                for (NewHomePageInfoEntity.DataBean.DissertationBean item :
                        dissertationList) {
                    if (item.getImage_type().equals("1")) {
                        imageProject.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(item.getImage())
                                .into(imageProject);
                        break;
                    } else {
                        imageProject.setVisibility(View.GONE);
                    }
                }
                for (int i = 0; i < this.dissertationList.size(); i++) {
                    if (!this.dissertationList.get(i).getImage_type()
                            .equals("1")) {
                        projectList.add(this.dissertationList.get(i));
                    }
                }
                projectAdapter.notifyDataSetChanged();
                return;
            }
        }
        llayoutProject.setVisibility(View.GONE);
    }

    /**
     * The first item fills the featured slot and is then removed from the passed-in list, so only
     * the rest are appended as rows. addData appends, so later pages add to the list until a
     * refresh or city change clears it.
     */
    @Override
    public void showNews(List<HomeNewsEntity.DataBean> homeNewsList) {
        if (homeNewsList != null && homeNewsList.size() > 0) {
            newsItem = homeNewsList.get(0);
            Glide.with(this).load(newsItem.getCover()).into(imagePic);
            tvTitle.setText(newsItem.getTitle());
            tvTime.setText(newsItem.getStart_time());
            tvReadNums.setText(newsItem.getPv());
            List<HomeNewsEntity.DataBean.TaglistBean> tags = newsItem.getTaglist();
            if (tags != null && tags.size() > 0) {
                // 只按第一个标签显示
                HomeNewsEntity.DataBean.TaglistBean bean = tags.get(0);
                // The first two tag names get the gold outlined style, the third gets the
                // primary-color style, and any other name hides the tag.
                if (bean.getName().equals("原创") || bean.getName().equals("视频")) {
                    tvTag.setVisibility(View.VISIBLE);
                    tvTag.setBackgroundResource(R.drawable.shape_tag2);
                    tvTag.setTextColor(getResources().getColor(R.color.gold_logo));
                    tvTag.setText(bean.getName());
                } else if (bean.getName().equals("广告")) {
                    tvTag.setVisibility(View.VISIBLE);
                    tvTag.setBackgroundResource(R.drawable.shape_tag3);
                    tvTag.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tvTag.setText(bean.getName());
                } else {
                    tvTag.setVisibility(View.GONE);
                }

            }
            homeNewsList.remove(0);
            newsAdapter.addData(homeNewsList);

        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    /**
     * Category "4" articles are shown as video: video_type "1" loads the URL in the web view and
     * any other value uses the native player. Other categories show the article card. xiaodao and
     * showInfo are read without checks, so the response must include both.
     */
    @Override
    public void showDeepRead(NewHomePageInfoEntity.DataBean.ShenduBean newHomePageInfoEntity) {
        if (null != newHomePageInfoEntity) {
            article = newHomePageInfoEntity.getArticle();
            xiaodao = newHomePageInfoEntity.getXiaodao();
            showInfo = newHomePageInfoEntity.getShow();
            if (article.getCategory().equals("4")) {
                if (article.getVideo_type().equals("1")) {
                    webviewVideo.setVisibility(View.VISIBLE);
                    player.setVisibility(View.GONE);
                    webviewVideo.loadUrl(article.getVideo());
                } else {
                    webviewVideo.setVisibility(View.GONE);
                    player.setVisibility(View.VISIBLE);
                    frameArticle.setVisibility(View.GONE);
                    constraintVideo.setVisibility(View.VISIBLE);
                    // A new thumbnail view holds the article cover until playback starts.
                    ImageView imageView = new ImageView(getActivity());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(this).asBitmap().load(article.getCover())
                            .into(imageView);
                    player.setVisibility(View.VISIBLE);
                    player.getTitleTextView().setVisibility(View.GONE);
                    player.getBackButton().setVisibility(View.GONE);
//设置状态提示
                    player.setNeedShowWifiTip(true);
                    videoBuilder = new GSYVideoOptionBuilder();
                    // Touch gestures on the inline player are off, the video is cached while it
                    // plays, and fullscreen locks to landscape with rotation following the device.
                    videoBuilder
                            .setIsTouchWiget(false)
                            .setThumbImageView(imageView)
                            .setUrl(article.getVideo())
                            .setCacheWithPlay(true)
                            .setRotateViewAuto(true)
                            .setLockLand(true)
                            .setShowFullAnimation(true)
                            .setNeedLockFull(true)
                            .setVideoAllCallBack(new GSYSampleCallBack() {
                                @Override
                                public void onAutoComplete(String url, Object... objects) {
                                    super.onAutoComplete(url, objects);
                                    imageVoiceState.setVisibility(View.GONE);
                                }

                                @Override
                                public void onPrepared(String url, Object... objects) {
                                    super.onPrepared(url, objects);
                                    // Inline playback starts muted; the fullscreen callbacks below
                                    // turn sound on when entering and off again when leaving.
                                    if (!player.isIfCurrentIsFullscreen()) {
                                        GSYVideoManager.instance().setNeedMute(true);
                                    }
                                    tvOpenDetails.setVisibility(View.GONE);
                                    imageVoiceState.setVisibility(View.VISIBLE);
                                    // A muted player shows icon_sound_open and a sound-on player
                                    // shows icon_voice_mute; the voice tap handler keeps the same
                                    // mapping.
                                    imageVoiceState.setBackgroundResource(GSYVideoManager.instance().isNeedMute() ? R.mipmap
                                            .icon_sound_open : R
                                            .mipmap.icon_voice_mute);
                                    // 15秒倒计时结束后显示查看详情
                                    disposables.add(Flowable.interval(1, TimeUnit.SECONDS).take(16L)
                                            .map(aLong -> 15L - aLong).subscribeOn(Schedulers
                                                    .io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                                                Log.e("cx", aLong + "=计时开始");
                                                if (aLong == 0) {
                                                    tvOpenDetails.setVisibility(View.VISIBLE);
                                                }
                                            }));
                                }

                                @Override
                                public void onEnterFullscreen(String url, Object... objects) {
                                    super.onEnterFullscreen(url, objects);
                                    GSYVideoManager.instance().setNeedMute(false);
                                }

                                @Override
                                public void onQuitFullscreen(String url, Object... objects) {
                                    super.onQuitFullscreen(url, objects);
                                    GSYVideoManager.instance().setNeedMute(true);
                                }
                            }).build((player));
                    // Plays at once on Wi-Fi; on other networks a dialog asks first, and
                    // cancelling leaves the player idle.
                    if (ScreenUtils.isWifiConnected()) {
                        player.startPlayLogic();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage(getResources().getString(R.string.nonet));
                        builder.setPositiveButton(getResources().getString(R.string.play), new
                                DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        player.startPlayLogic();
                                    }
                                });
                        builder.setNegativeButton(getResources().getString(R.string.cancel), new
                                DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        builder.create().show();
                    }
                    // The fullscreen button is given its own click handler, so it pauses the video
                    // and opens the article details page.
                    player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            player.onVideoPause();
                            Bundle bundle = new Bundle();
                            bundle.putString(IntentKeys.KEY_ID, article.getId());
                            openPageWithExtras(ArticleDetailsV2Activity.class, bundle);
                        }
                    });
                }
            } else {
                frameArticle.setVisibility(View.VISIBLE);
                constraintVideo.setVisibility(View.GONE);
                Glide.with(this).load(article.getCover()).into(iamgeOne);
                tvProjectName.setText(article.getTitle());
                tvIntroduceInfo.setText(article.getDescription());
            }
            Glide.with(this).load(xiaodao.getPicture()).into(imageArticle);
            tvArticleTitle.setText(xiaodao.getTitle());
            tvArticleIntroduce.setText(xiaodao.getDescription());

            Glide.with(this).load(showInfo.getCover()).into(imageWeekshow);
            tvWeekshowTitle.setText(showInfo.getTitle());
            tvWeekshowIntroduce.setText(showInfo.getDescription());
        }

    }

    /**
     * The position must be a valid index into adBannerList. After removal one card stays still,
     * two or more keep looping, and none hides the card row; the indicator goes back to the first
     * dot each time.
     */
    @Override
    public void onAdCardDeleted(int position) {
        if (adBannerList.size() > 0) {
            adBannerList.remove(position);
            sliderBannerIndicatorAd.setSelected(0);
            if (adBannerList.size() == 1) {
                adBannerPresenter.setData(adBannerList, false);
                adBannerPresenter.stopTurning();
                adBannerPresenter.lockPaging();
                sliderBannerPagerAd.setNoScroll(true);
            } else if (adBannerList.size() > 1) {
                adBannerPresenter.setData(adBannerList, true);
            } else {
                rlayoutAd.setVisibility(View.GONE);
                adBannerPresenter.stopTurning();
                adBannerPresenter.updateData(adBannerList);
            }

        } else {
            rlayoutAd.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    /**
     * Routes taps on the bound views. Handlers that read article, showInfo or player without a
     * null check rely on showDeepRead having filled them first.
     */
    @OnClick({R.id.tv_open_details, R.id.image_voice_state, R.id.tv_show_more_house, R.id
            .tv_show_more, R.id.image_weekshow,
            R.id.image_article, R.id.image_one, R.id.image_pic, R.id.frame_root, R.id
            .rlayout_search, R.id.image_home_ad, R.id
            .image_project, R.id.tv_address, R.id.image_more_menu})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_address:
                bundle.putString(IntentKeys.KEY_TITLE, tvAddress.getText().toString().trim());
                openPageWithExtras(ChangeCityAcitivity.class, bundle);
                break;
            case R.id.image_more_menu:
                if (menuListener != null) {
                    menuListener.open();
                }
                break;
            case R.id.image_home_ad:
                if (null != sidesAd) {
                    openSidesAd(sidesAd);
                }
                break;
            case R.id.rlayout_search:
                openPage(SearchActivity.class);
                break;
            case R.id.image_article:
                if (xiaodao == null) {
                    break;
                }
                bundle.putString(IntentKeys.KEY_ID, xiaodao.getId());
                // The region code goes under the title key, next to xiaodao's id.
                bundle.putString(IntentKeys.KEY_TITLE, getRegionCode());
                openPageWithExtras(DissertationDetailsV2Activity.class, bundle);
                break;
            case R.id.image_one:
                // 转换为资讯条目后打开
                HomeNewsEntity.DataBean entity = new HomeNewsEntity.DataBean();
                // dataType 1 sends the converted article into openNewsItem's category branch.
                entity.setDataType(1);
                entity.setId(article.getId());
                entity.setLink_url(article.getAttribute());
                // Categories 5 and 3 are swapped: an article of category "5" opens as a category-3
                // news item with its link_url, so star links still reach the star page, and "3"
                // opens as category 5, a plain web view of its attribute value.
                if (article.getCategory().equals("5")) {
                    entity.setCategory("3");
                    Log.e("cx", "article.getLink_url()=" + article.getLink_url());
                    entity.setLink_url(article.getLink_url());
                } else if (article.getCategory().equals("3")) {
                    entity.setCategory("5");
                } else {
                    entity.setCategory(article.getCategory());
                }

                openNewsItem(entity);
                break;
            case R.id.image_project:
                if (null != dissertationList && dissertationList.size() > 0) {
                    // This opens the first entry with image_type "1", the one shown as the image.
                    for (NewHomePageInfoEntity.DataBean.DissertationBean item : dissertationList) {
                        if (item.getImage_type().equals("1")) {
                            openProjectItem(item);
                            break;
                        }
                    }
                }
                break;
            case R.id.tv_show_more_house:
                openPage(HouseRecommendListActivity.class);
                break;
            case R.id.tv_show_more:
                openPage(FinanceEconomicsActivity.class);
                break;
            case R.id.frame_root:
            // frame_root and image_pic both open the featured first news item, once showNews has
            // set it.
            case R.id.image_pic:
                if (newsItem != null) {
                    openNewsItem(newsItem);
                }
                break;
            case R.id.image_weekshow:
                bundle.putString(IntentKeys.KEY_ID, showInfo.getId());
                openPageWithExtras(WeekShowActivity.class, bundle);
                break;
            case R.id.tv_open_details:
                // The details page is opened first, then the inline video is paused.
                bundle.putString(IntentKeys.KEY_ID, article.getId());
                openPageWithExtras(ArticleDetailsV2Activity.class, bundle);
                player.onVideoPause();
                break;
            case R.id.image_voice_state:
                // The tap follows the player's mute state, which playback callbacks also change;
                // voiceOn only records the last tap.
                if (GSYVideoManager.instance().isNeedMute()) {
                    voiceOn = false;
                    GSYVideoManager.instance().setNeedMute(false);
                    imageVoiceState.setBackgroundResource(R.mipmap.icon_voice_mute);
                } else {
                    voiceOn = true;
                    imageVoiceState.setBackgroundResource(R.mipmap.icon_sound_open);
                    GSYVideoManager.instance().setNeedMute(true);
                }
                break;
        }
    }

    //PullRefreshHeader回调
    @Override
    public void onOpenAd() {
        ptrFrame.setDefaultStatue();
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.KEY_URL, dropAd.getLink_url());
        bundle.putString(IntentKeys.IMAGE, dropAd.getBig_image());
        bundle.putString(IntentKeys.KEY_TYPE, dropAd.getType());
        bundle.putString(IntentKeys.KEY_ID, dropAd.getObj_id());
        bundle.putString(IntentKeys.KEY_AD_TITLE, dropAd.getTitle());
        bundle.putString("category", dropAd.getCategory());
        openPageWithExtras(AdDetailsActivity.class, bundle);
    }

    //RecyclerView Footer
    private View createNewsFooter() {
        View view = getLayoutInflater().inflate(R.layout.item_recycle_footer_loading,
                (ViewGroup) recycleview.getParent(), false);
        RelativeLayout layout = view.findViewById(R.id.rlayout_more_news);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击暂不处理
            }
        });
        return view;
    }

    /**
     * The request code 124 must match the AfterPermissionGranted value, so EasyPermissions calls
     * this method again after the grant, finds every permission held and runs the setup. The same
     * setup sequence is also run by the denial dialog and by onActivityResult.
     */
    @AfterPermissionGranted(124)
    public void applyPermission() {
        if (checkPermissions()) {
            initViews();
            initPullRefresh();
            appbar.addOnOffsetChangedListener(this);
            loadHomeNews();
        } else {
            EasyPermissions.requestPermissions(new PermissionRequest
                    .Builder(this, 124, PERMISSIONS)
                    .setRationale(R.string.camera_rationale)
                    .setPositiveButtonText("确认")
                    .setNegativeButtonText("取消")
                    .setTheme(R.style.CommonDialog)
                    .build());
        }
    }

    /**
     * A permanent denial shows the system-settings dialog. Otherwise a dialog either asks again
     * through applyPermission or goes on without the permissions and runs the same setup.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d("cx", "onPermissionsDenied:" + requestCode + ":" + perms.size());
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请失败")
                    .setRationale("安居通需要您授权应用权限才能运行，点击确定打开系统设置修改安居通APP权限！")
                    .setThemeResId(R.style.CommonDialog)
                    .build()
                    .show();
        } else {
            new androidx.appcompat.app.AlertDialog.Builder(getActivity(), R.style.CommonDialog)
                    .setMessage("APP获取权限后才能正常运行，希望您伸出小手点击同意吧，安居通网不会损害用户信息，放心授权吧！")
                    .setPositiveButton("确认授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            applyPermission();
                        }
                    })
                    .setNegativeButton("不授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                            initViews();
                            initPullRefresh();
                            // A lambda forwarding to onOffsetChanged is registered here, not this,
                            // so it is a separate listener object with the same behaviour.
                            appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset)
                                    -> onOffsetChanged(layout, offset));
                            loadHomeNews();
                        }
                    })
                    .create()
                    .show();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the permission check, and with it the whole setup, once the host activity exists.
        applyPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With request code 16061 the same setup as after a grant runs; other codes are ignored
        // here.
        if (requestCode == 16061) {
            initViews();
            initPullRefresh();
            appbar.addOnOffsetChangedListener(this);
            loadHomeNews();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("cx", "onPause");
        // Stops carousel autoplay and pauses the inline video while the screen is hidden; onResume
        // restarts only the carousel.
        sliderBanner.stopPlay();
        if (null != player) {
            player.onVideoPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        // Results must reach EasyPermissions for the granted, denied and AfterPermissionGranted
        // callbacks to run.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将结果转发给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
