/*
 * Runs the real-estate home screen. It shows a collapsing header with a banner carousel, a menu
 * grid, scrolling flash headlines, recommended houses and a tabbed content pager, and fills them
 * from HomeNewsPresenterImpl through the HomeNewsView callbacks. onActivityCreated calls initViews
 * to build the presenter and adapters, then initPtrFrame posts the first load; each show* callback
 * copies results into field lists that back adapters, or sets images directly. Taps are turned
 * into Bundles and passed to openPage/openPageWithExtras. EventBus messages switch the city or
 * toggle header parts, and app bar offsets switch pull-to-refresh on or off and recolor the tabs.
 * A version check can offer an APK update that is saved through DownloadManager.
 */
package com.talderex.realty.ui.mvp.threeVersion.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.talderex.realty.R;
import com.talderex.realty.adapter.HomeProjectAdapter;
import com.talderex.realty.adapter.HomeTabAdapter;
import com.talderex.realty.adapter.NewHomeMenusV4Adapter;
import com.talderex.realty.adapter.RecommendHouseV4Adapter;
import com.talderex.realty.banner.DotView;
import com.talderex.realty.banner.SliderBanner;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.HomeNewsEntity;
import com.talderex.realty.entity.HomeNewsV5Entity;
import com.talderex.realty.entity.HomePageInfoEntity;
import com.talderex.realty.entity.NewHomePageInfoEntity;
import com.talderex.realty.entity.VersionInfoEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.ui.activity.NewsPicActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.ui.mvp.threeVersion.news.HouseVideoProjectActivity;
import com.talderex.realty.ui.mvp.threeVersion.news.LiveActivity;
import com.talderex.realty.ui.mvp.threeVersion.news.LiveDetailsActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleVideoV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.finance.FinanceEconomicsActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.house.SearchHouseActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.AdDetailsActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.ChangeCityAcitivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.search.SearchActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.smallNews.DissertationDetailsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.smallNews.SmallNewsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.weekShow.WeekShowActivity;
import com.talderex.realty.ui.mvp.ui.articledetails.ArticleDetailsActivity;
import com.talderex.realty.ui.mvp.ui.articledetails.ArticleVoiceDetailActivity;
import com.talderex.realty.ui.mvp.ui.housedetails.HouseDetailsActivity;
import com.talderex.realty.ui.mvp.ui.weeklynewsdetails.WeeklyNewsDetailsActivity;
import com.talderex.realty.ui.test.PtrTestDefaultHeader;
import com.talderex.realty.utils.AppBarStateChangeListener;
import com.talderex.realty.utils.AppVersionUtils;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.widget.NoScrollViewPager;
import com.talderex.realty.widget.VerticalTextview;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lzy.okgo.request.GetRequest;

import adbanner.AdBannerHelper;

import app.base.RealtyFragment;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

import text.StringUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.home.HomeNewsPresenter;
import app.home.HomeNewsView;
import app.home.HomeNewsPresenterImpl;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import app.ui.HomeCarouselViewHolder;
import api.ApiClient;
import api.ApiService;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.Response;
import com.github.florent37.glidepalette.GlidePalette;
import com.github.florent37.glidepalette.BitmapPalette;
import androidx.palette.graphics.Palette;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import constants.IntentKeys;
import io.reactivex.disposables.CompositeDisposable;
import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * Several sources drive this class: app bar offset changes, banner taps relayed by AdBannerHelper,
 * the pull header's ad opener, EasyPermissions results, presenter results and tab selection. Each
 * interface method below runs when its source calls it, not from inside this class.
 */
public class FragmentHomeV4 extends RealtyFragment implements AppBarLayout.OnOffsetChangedListener,
        AdBannerHelper.AdBannerListener, PtrTestDefaultHeader.OpenAdListener, EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks, HomeNewsView, TabLayout.OnTabSelectedListener {

    Unbinder unbinder;
    /**
     * Holds the id that DownloadManager.enqueue returned for the most recent update download. It
     * is static, so every instance of this fragment shares one value and it stays after the view
     * is destroyed.
     */
    public static long downloadId;
    @BindView(R.id.recycle_tab)
    RecyclerView recycle_tab;
    @BindView(R.id.image)
    RelativeLayout image;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Pager for the content-type tabs. showContentTypeList sets its adapter, and TabLayoutMediator
     * links it to tabLayout so that tab i and page i match.
     */
    @BindView(R.id.view_pager)
    ViewPager2 viewpager;

    /**
     * Pull-to-refresh container. onOffsetChanged turns it off once the app bar has scrolled more
     * than 100 pixels and back on only at offset zero.
     */
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;

    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * Top carousel. HomeCarouselViewHolder supplies its data, onResume and onPause start and stop
     * playback, and resetBanner and showCarousel change its switch interval.
     */
    @BindView(R.id.slider)
    SliderBanner sliderBanner;

    @BindView(R.id.slider_pager)
    NoScrollViewPager sliderBannerPager;

    @BindView(R.id.slider_indicator)
    DotView sliderBannerIndicator;

    @BindView(R.id.slider_ad)
    SliderBanner sliderBannerAd;

    @BindView(R.id.slider_pager_ad)
    NoScrollViewPager sliderBannerPagerAd;

    @BindView(R.id.slider_indicator_ad)
    DotView sliderBannerIndicatorAd;

    /**
     * Title and time scrollers are kept in step. showFlashList rebuilds both text lists from the
     * same data, so index i in either one matches flashList.get(i).
     */
    @BindView(R.id.tv_flash_title)
    VerticalTextview tv_flash_title;
    @BindView(R.id.tv_flash_time)
    VerticalTextview tv_flash_time;
    @BindView(R.id.image_flash)
    ImageView imageFlash;
    @BindView(R.id.image_home_ad)
    ImageView imageHomeAd;

    @BindView(R.id.cardView_RecommendHouse)
    CardView cardRecommendHouse;

    @BindView(R.id.recycle_recommend_house)
    RecyclerView recycleRecommendHouse;

    @BindView(R.id.recycleview_menus)
    RecyclerView recycleviewMenus;

    @BindView(R.id.recycleview_projetc)
    RecyclerView recycleviewProject;
    @BindView(R.id.recycleview_hot_house)
    RecyclerView recycleviewHotHouse;

    @BindView(R.id.view_live)
    View viewLive;
    @BindView(R.id.view_menu)
    View viewMenu;
    @BindView(R.id.tv_live)
    TextView tvLive;

    @BindView(R.id.llayout_project)
    LinearLayout llayoutProject;

    @BindView(R.id.tv_more_project)
    TextView tvMoreProject;

    @BindView(R.id.rlayout_ad)
    RelativeLayout rlayoutAd;

    @BindView(R.id.rlayout_search)
    RelativeLayout rlayoutSearch;

    @BindView(R.id.rlayout_top)
    RelativeLayout rlayoutTop;

    @BindView(R.id.rlayout_default_gb)
    RelativeLayout rlayoutDefaultGb;

    @BindView(R.id.rlayout_house)
    RelativeLayout rlayoutHouse;

    @BindView(R.id.llayout_top_image)
    RelativeLayout llayout_top_image;

    @BindView(R.id.tv_more_house)
    TextView tvMoreHouse;

    @BindView(R.id.consLive)
    ConstraintLayout consLive;

    @BindView(R.id.imageLive)
    GlideImageView imageLive;

    @BindView(R.id.imageSmall)
    GlideImageView imageSmallBoxBg;

    @BindView(R.id.tv_videoTime)
    TextView tvVideoTime;

    @BindView(R.id.tvSmall)
    TextView tvSmall;

    @BindView(R.id.imageProject)
    GlideImageView imageProject;

    @BindView(R.id.view_noBanner)
    View view_no_banner;

    /**
     * Shows the blurred drop-ad image. showDropAd toggles it, and so do EventBus codes 1031 and
     * 1032, each paired with the opposite visibility for rlayoutDefaultGb.
     */
    @BindView(R.id.image_ad)
    ImageView imageAd;

    /**
     * Target of the Glide load in showDropAd. The palette taken from that load colors the
     * rlayoutDefaultGb background.
     */
    @BindView(R.id.image_gone)
    ImageView imageGone;

    @BindView(R.id.tv_otherHouse)
    TextView tvOtherHouse;

    @BindView(R.id.imageSeach)
    ImageView imageSeach;

    @BindView(R.id.image_subject)
    ImageView image_subject;

    @BindView(R.id.image_menu)
    ImageView imageMoreMenu;

    @BindView(R.id.image_live_icon)
    ImageView imagePlay;

    private List<HomeNewsEntity.DataBean> newsList = new ArrayList<>();
    /**
     * 城市ID
     */
    private String cityId = "1";

    /**
     * Reset to 1 on each refresh. No code in this fragment increases it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * 轮播数据
     */
    private List<HomePageInfoEntity.DataBean.BannerBean> bannerList = new ArrayList<>();
    private List<HomeNewsV5Entity.DataBean.CarouselBean> carouselList = new ArrayList<>();
    /**
     * moduleList and housesList are handed to the menu and recommend adapters at construction.
     * They are cleared and refilled in place, and the adapters show the changes once
     * notifyDataSetChanged runs.
     */
    private List<HomeNewsV5Entity.DataBean.ModuleBean> moduleList = new ArrayList<>();
    private List<HomeNewsV5Entity.DataBean.HousesBean> housesList = new ArrayList<>();
    private NewHomeMenusV4Adapter menusAdapter;

    private RecommendHouseV4Adapter recommendAdapter;

    private HomeProjectAdapter projectAdapter;
    private List<NewHomePageInfoEntity.DataBean.DissertationBean> dissertationList = new ArrayList<>();
    /**
     * TAB适配器
     */
    private HomeTabAdapter tabAdapter;
    /**
     * EventBus code 1042 clears this set rather than disposing it, so it can still accept new
     * disposables afterwards.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private HomeNewsPresenter homePresenter;
    private HomeCarouselViewHolder carouselHolder;
    /**
     * Backs tabAdapter for the horizontal recycle_tab list. No code in this fragment adds items to
     * it.
     */
    private List<HomeNewsV5Entity.DataBean.ContentTypeListBean> contentTypes = new ArrayList<>();
    double latitude = 32.060255;//纬度
    double longitude = 118.796877;//经度
    /**
     * The single storage-write permission that hasStoragePermission checks and applyPermission
     * requests under request code 124.
     */
    private static final String[] STORAGE_PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private ArrayList<String> flashTitles = new ArrayList<>();
    private ArrayList<String> flashTimes = new ArrayList<>();

    /**
     * Rebuilt in showContentTypeList together with contentTypeList.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Position i in this list, tab i and pager page i describe the same content type.
     * onTabSelected, onTabUnselected and the app bar listener depend on that to read and flip
     * isCurrentTab.
     */
    private List<HomeNewsV5Entity.DataBean.ContentTypeListBean> contentTypeList = new ArrayList<>();

    HomePagerAdapter pagerAdapter;

    /**
     * Created in showUpdateDialog. Its cancel button dismisses it, and so does downloadApk once
     * the request is queued, which means downloadApk needs the dialog to exist already.
     */
    Dialog updateDialog;
    Dialog popAdDialog;
    /**
     * Copied from the version response in showUpdateDialog. The link actually passed to
     * downloadApk is the "url" value read from the decoded description JSON.
     */
    String updateUrl;
    private String updateImage;
    private String updateType = "";
    private String updateObjId = "";
    /**
     * Set by showDropAd to the first drop ad. onOpenAd reads its fields, so a drop ad must have
     * arrived before the pull header opens the ad.
     */
    private HomeNewsV5Entity.DataBean.DropAdBean dropAd;

    /**
     * Written by the app bar state listener: false when collapsed, true in the intermediate state,
     * left unchanged when fully expanded. onTabUnselected reads it to choose the unselected tab
     * background.
     */
    private boolean appbarExpanded = false;
    /**
     * collapsed and expanded act as edge flags for onOffsetChanged. The refresh-disable step runs
     * once each time the offset crosses 100 pixels, not on every offset event.
     */
    private boolean collapsed = true;
    private boolean expanded = true;
    private boolean autoPlay = true;
    private boolean dialogShown = false;

    /**
     * Filled by showFlashList and read by the flash-title click listener, which looks up an item
     * by the index of the tapped text.
     */
    private List<HomeNewsV5Entity.DataBean.FlashListBean> flashList = new ArrayList<>();
    //小盒子
    private HomeNewsV5Entity.DataBean.ShenduBean.XiaodaoBean xiaodao = null;
    //直播
    private HomeNewsV5Entity.DataBean.ShenduBean.ZhiboBean zhibo = null;
    //专题

    private List<HomeNewsV5Entity.DataBean.SubjectBean> subjects = new ArrayList<>();
    private boolean firstLoad = true;
    /**
     * Hook for the more-menu action. It is stored in a static field, so the latest setMenuListener
     * call applies to every instance, and a null opener makes the tap do nothing.
     */
    public interface MenuOpener { void open(); }
    public static MenuOpener menuOpener;

    public static void setMenuListener(MenuOpener o) { menuOpener = o; }

    /**
     * Two actions handed off to other code. openOtherHouse comes from the other-house tap;
     * openMenuModule comes from type "5" menu items whose title differs from the one fixed title
     * checked in the menu click routing.
     */
    public interface FeatureCallback{
        void openOtherHouse();

        void openMenuModule();
    }

    /**
     * Static and shared by all instances. Each use checks it for null first, so while it is unset
     * those taps do nothing.
     */
    public static FeatureCallback featureCallback;

    public static void setFeatureCallback(FeatureCallback featureCallback) {
        FragmentHomeV4.featureCallback = featureCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. ButterKnife binds the @BindView fields
        // here, and the EventBus registration here is paired with the unregister in onDestroyView.
        View view = inflater.inflate(R.layout.fragmentv4_home_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loading dialog stays up until showSubject calls dismissDialog. initViews must run
        // before initPtrFrame, because the delayed load that initPtrFrame posts uses homePresenter
        // and the adapters created in initViews.
        showLoadingDialog();
        initViews();
        initPtrFrame();
        // Registers this fragment's own onOffsetChanged, which is separate from the two
        // AppBarStateChangeListener instances that initViews adds.
        appbar.addOnOffsetChangedListener(this);
        loadHomeNewsList();
        // The version check runs independently of the home data load; its callback decides on its
        // own whether to show the update dialog.
        checkAppVersion();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 16061 repeats the first-creation setup (views, offset listener and stored
        // news list). It does not repeat the loading dialog, the pull-to-refresh setup or the
        // version check.
        if (requestCode == 16061) {
            initViews();
            appbar.addOnOffsetChangedListener(this);
            loadHomeNewsList();
        }
    }

    private void checkAppVersion() {
        Log.e("cx", "检查新版本");
        // The callback passes the whole version entity to showUpdateDialog, which compares version
        // codes before showing anything.
        ApiClient.getInstance(getActivity()).checkVersion(getRegionCode(), entity -> showUpdateDialog(entity));
    }

    private void initViews() {
        // An empty region name leaves the default cityId and the address label as they are.
        if (!getRegionName().equals("")) {
            tvAddress.setText(getRegionName());
            cityId = getRegionCode();
        }
        // The presenter reports results back through this fragment's HomeNewsView methods;
        // showCarousel, showHouses and the other show* methods below are those callbacks.
        homePresenter = new HomeNewsPresenterImpl(ApiClient.getInstance(getActivity()), this);
        //首页banner广告
        carouselHolder = new HomeCarouselViewHolder(sliderBanner, getActivity());
        // Nested scrolling is turned off on the inner lists so that scrolling and the app bar
        // collapse are driven by the outer scrolling container.
        recycle_tab.setNestedScrollingEnabled(false);
        recycleviewProject.setNestedScrollingEnabled(false);
        recycleRecommendHouse.setNestedScrollingEnabled(false);
        recycleviewHotHouse.setNestedScrollingEnabled(false);

        recycleviewMenus.setNestedScrollingEnabled(false);
        // Five columns; for example, ten modules fill two rows.
        recycleviewMenus.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        menusAdapter = new NewHomeMenusV4Adapter(R.layout.layout_item_home_menu_v43, moduleList);
        recycleviewMenus.setAdapter(menusAdapter);
        menusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routing uses the module's type string and, within types 2 to 6, one fixed title.
                // That title opens a specific screen or search preset, and any other title opens
                // the type's default screen. Types outside 2 to 6 open the module url in the web
                // view.
                HomeNewsV5Entity.DataBean.ModuleBean menuInfo = (HomeNewsV5Entity.DataBean.ModuleBean) adapter.getData().get(position);
                Log.e("cx", "getType=" + menuInfo.getType() + menuInfo.getTitle());
                Bundle bundle = new Bundle();
                if (menuInfo.getType().equals("2")) {
                    if (!menuInfo.getTitle().equals("近期开盘")) {
                        openPage(SmallNewsV2Activity.class);
                    } else {
                        // House search opens with FLAG true and TITLE "1" as its preset. The type
                        // "4" alternate uses TITLE "6", and the type "3" alternate sets only FLAG.
                        bundle.putBoolean(IntentKeys.FLAG, true);
                        bundle.putString(IntentKeys.TITLE, "1");
                        openPageWithExtras(SearchHouseActivity.class, bundle);
                    }

                } else if (menuInfo.getType().equals("3")) {
                    if (!menuInfo.getTitle().equals("地铁沿线")) {
                        // The weekly show screen gets an empty ID here. onBannerClick passes an id
                        // taken from a banner URL instead.
                        bundle.putString(IntentKeys.ID, "");
                        openPageWithExtras(WeekShowActivity.class, bundle);
                    } else {
                        bundle.putBoolean(IntentKeys.FLAG, true);
                        openPageWithExtras(SearchHouseActivity.class, bundle);
                    }

                } else if (menuInfo.getType().equals("5")) {
                    if (!menuInfo.getTitle().equals("贷款计算器")) {

                        // Without a registered featureCallback this branch does nothing.
                        if (featureCallback != null) {
                            featureCallback.openMenuModule();
                        }
                    } else {
                        bundle.putString(IntentKeys.URL, menuInfo.getUrl());
                        bundle.putString(IntentKeys.TITLE, menuInfo.getTitle());
                        openPageWithExtras(WebviewActivity.class, bundle);

                    }
                } else if (menuInfo.getType().equals("4")) {
                    if (!menuInfo.getTitle().equals("拎包入住")) {
                        openPage(FinanceEconomicsActivity.class);
                    } else {
                        bundle.putBoolean(IntentKeys.FLAG, true);
                        bundle.putString(IntentKeys.TITLE, "6");
                        openPageWithExtras(SearchHouseActivity.class, bundle);
                    }
                    // 必买好盘
                } else if (menuInfo.getType().equals("6")) {
                    if (!menuInfo.getTitle().equals("必买好盘")) {
                        openPage(LiveActivity.class);
                    } else {
                        bundle.putString(IntentKeys.URL, menuInfo.getUrl());
                        bundle.putString(IntentKeys.TITLE, menuInfo.getTitle());
                        openPageWithExtras(WebviewActivity.class, bundle);
                    }
                } else {
                    // Fallback for any unlisted type: the module's own url and title go to the web
                    // view.
                    bundle.putString(IntentKeys.URL, menuInfo.getUrl());
                    bundle.putString(IntentKeys.TITLE, menuInfo.getTitle());
                    openPageWithExtras(WebviewActivity.class, bundle);
                }
            }
        });
        //精彩推荐
        recycleRecommendHouse.setNestedScrollingEnabled(false);
        // Horizontal row of recommended houses backed by housesList, which showHouses refills.
        recycleRecommendHouse.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recommendAdapter = new RecommendHouseV4Adapter(R.layout.layout_item_recommend_v4, housesList);
        recycleRecommendHouse.setAdapter(recommendAdapter);

        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeNewsV5Entity.DataBean.HousesBean server = (HomeNewsV5Entity.DataBean.HousesBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // Opens the house detail screen with the tapped house's id and its name as the
                // title.
                bundle.putString(IntentKeys.ID, server.getHouses_id());
                bundle.putString(IntentKeys.TITLE, server.getName());
                openPageWithExtras(HouseDetailsV4Activity.class, bundle);
            }
        });

        //首页专题
        recycleviewProject.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        projectAdapter = new HomeProjectAdapter(R.layout.layout_item_dissertation, dissertationList);
        recycleviewProject.setAdapter(projectAdapter);
        // Uses a child-click listener, so only taps on child views that the adapter registers
        // reach onProjectChildClick; a tap on the item as a whole does not.
        projectAdapter.setOnItemChildClickListener((adapter, view, position) -> onProjectChildClick(adapter, view, position));
        //广告
        AdBannerHelper.setListener(this);
        recycle_tab.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new HomeTabAdapter(R.layout.tab_item_main_local, contentTypes);
        recycle_tab.setAdapter(tabAdapter);

        tv_flash_title.setText(14, 5, Color.parseColor("#666666"));
        // Both scrollers stay on each item for 3000 ms and animate the change over 300 ms, so
        // title and time switch at the same moment.
        tv_flash_title.setTextStillTime(3000L);
        tv_flash_title.setAnimTime(300L);
        tv_flash_title.startAutoScroll();
        tv_flash_time.setText(10, 0, Color.parseColor("#666666"));
        tv_flash_time.setTextStillTime(3000L);
        tv_flash_time.setAnimTime(300L);
        tv_flash_time.startAutoScroll();

        //闪电直播
        tv_flash_title.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // index is a position in the title list. It matches flashList because
                // showFlashList fills both from the same data in the same order.
                HomeNewsV5Entity.DataBean.FlashListBean flashListBean = flashList.get(index);
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.URL, flashListBean.getLink());
                bundle.putString(IntentKeys.TITLE, flashListBean.getTitle());
                openPageWithExtras(WebviewActivity.class, bundle);
            }
        });

        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

            }
        });
        // Recolors the toolbar and tabs by app bar state. Expanded makes the toolbar transparent.
        // Collapsed and the intermediate state repaint the backgrounds of tabs not marked current,
        // so the selected tab keeps its highlight.
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

                //展开状态
                if (state == State.EXPANDED) {
                    toolbar.setBackgroundColor(Color.parseColor("#00000000"));
                    tabLayout.setBackgroundResource(R.color.activity_main_head_bg);
                } else if (state == State.COLLAPSED) {
                    appbarExpanded = false;
                    tabLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    toolbar.setBackgroundResource(R.drawable.bg_white);
                    // Expects a tab with a custom view at every index of contentTypeList;
                    // requireNonNull throws when tabLayout holds fewer tabs than the list.
                    for (int i = 0; i < contentTypeList.size(); i++) {
                        HomeNewsV5Entity.DataBean.ContentTypeListBean item = contentTypeList.get(i);
                        TabLayout.Tab tab = tabLayout.getTabAt(i);
                        View customTabView = Objects.requireNonNull(tab).getCustomView();
                        if (!item.isCurrentTab()) {
                            LinearLayout tabBackground = (customTabView.findViewById(R.id.tab_background));
                            tabBackground.setBackgroundResource(R.color.text_color_666);
                        }
                    }
                } else {
                    appbarExpanded = true;
                    tabLayout.setBackgroundResource(R.color.activity_main_head_bg);
                    for (int i = 0; i < contentTypeList.size(); i++) {
                        HomeNewsV5Entity.DataBean.ContentTypeListBean item = contentTypeList.get(i);
                        TabLayout.Tab tab = tabLayout.getTabAt(i);
                        View customTabView = Objects.requireNonNull(tab).getCustomView();
                        if (!item.isCurrentTab()) {
                            LinearLayout tabBackground = (customTabView.findViewById(R.id.tab_background));
                            tabBackground.setBackgroundResource(R.color.activity_main_head_bg);
                        }
                    }
                }
            }
        });
    }

    /** Where the update APK is saved, and where CompleteReceiver installs it from. */
    public static String downloadApkPath(Context context) {
        // API level 29 is the dividing line. Below it the file goes to the shared public Downloads
        // folder; from 29 on it goes to the app-specific external files directory under "apk".
        if (Build.VERSION.SDK_INT < 29) {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/360loushi.apk";
        } else {
            return context.getExternalFilesDir("/apk/").getAbsolutePath() + "/360loushi.apk";
        }
    }

    private void downloadApk(String downloadUrl, View view) {
        // A leftover file from an earlier download is deleted first, so the fixed file name only
        // ever holds the latest download.
        File apkFile = new File(downloadApkPath(getActivity()));
        // 检测系统中是否已经存在过次apk
        if (apkFile.exists()) {
            apkFile.delete();
        }
        DownloadManager manager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(downloadUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Allowed over mobile data and Wi-Fi, with a notification while running and after
        // completion, and kept out of the system Downloads list.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(false);
        /*
         * 设置下载目录和下载的文件名
         */
        request.setDestinationUri(Uri.fromFile(apkFile));
        // enqueue returns at once with an id while the system service carries out the download.
        // The id is kept in downloadId before the dialog closes.
        downloadId = manager.enqueue(request);
        updateDialog.dismiss();
    }

    private void showUpdateDialog(VersionInfoEntity info) {
        updateImage = info.getData().getImage();
        updateUrl = info.getData().getUrl();
        updateObjId = info.getData().getObj_id();
        updateType = info.getData().getType();
        // StringUtil.decode turns the Android description into a JSON string; its "url" key
        // becomes the download link and its "content" key the dialog text.
        String androidDec = info.getData().getVersion().getAndroid_dec();
        String updateContent = StringUtil.decode(androidDec);
        if (androidDec != null) {
            try {
                JSONObject jsonObject = new JSONObject(updateContent);
                String version = jsonObject.getString("url");
                String content = jsonObject.getString("content");
                Log.e("cx", "version=" + version + "update  content=" + content);
                String android_low = info.getData().getVersion().getAndroid_low();
                String android_new = info.getData().getVersion().getAndroid_new();
                // Both version fields must be present, but only android_new is compared. For
                // example, android_new "105" with installed code 104 shows the dialog, while "104"
                // does not.
                if (android_low != null && android_new != null) {
                    Integer newVersionCode = Integer.valueOf(android_new);
                    int currentVersionCode = AppVersionUtils.getVersionCode();
                    if (newVersionCode > currentVersionCode) {
                        updateDialog = new Dialog(getActivity(), R.style.Theme_Dialog_Alert);
                        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_update, null);
                        TextView dialogTitle = inflate.findViewById(R.id.comment_dialog_tv_title);
                        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                updateDialog.dismiss();
                            }
                        });
                        RelativeLayout rlayoutUpdate = inflate.findViewById(R.id.rlayout_update);
                        // The update area starts the download with the url from the decoded JSON
                        // and the tapped view.
                        rlayoutUpdate.setOnClickListener(view -> downloadApk(version, view));
                        updateDialog.setContentView(inflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        dialogTitle.setText(content);
                        Window window = updateDialog.getWindow();
                        WindowManager.LayoutParams params = window.getAttributes();
                        DisplayMetrics display = getResources().getDisplayMetrics();
                        int width = display.widthPixels;
                        // Dialog width is 70% of the screen: 756 pixels on a 1080-pixel-wide
                        // display.
                        params.width = (int) (width * 0.7);
                        window.setAttributes(params);
                        updateDialog.setCanceledOnTouchOutside(true);
                        updateDialog.show();
                    }
                }
            } catch (JSONException e) {
                // A missing "url" or "content" key makes getString throw JSONException; the error
                // is printed and no dialog appears.
                e.printStackTrace();
            }
        }
    }

    private void onProjectChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Casts the adapter's item at position to a dissertation entry and routes it by type.
        NewHomePageInfoEntity.DataBean.DissertationBean dissertationBean = (NewHomePageInfoEntity.DataBean.DissertationBean) adapter.getData().get(position);
        openDissertationByType(dissertationBean);

    }

    /**
     * Configuration callback for TabLayoutMediator; it sets nothing. Tab views are attached later
     * in showContentTypeList with setCustomView.
     */
    private static void attachTab(TabLayout.Tab tab, int position) {
    }

    /**
     * Serves the prebuilt fragments from the shared list. The item count follows the list size,
     * and createFragment hands back the existing instance at that position instead of building a
     * new one.
     */
    private static class HomePagerAdapter extends FragmentStateAdapter {
        private Context mContext;
        private List<Fragment> list;

        public HomePagerAdapter(@NonNull FragmentActivity fragment, List<Fragment> fragments, Context context) {
            super(fragment);
            this.mContext = context;
            this.list = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int i) {
            return list.get(i);
        }


        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only logs the denial; the screen works without the permission.
        Log.d("cx", "onPermissionsDenied:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @AfterPermissionGranted(124)
    public void applyPermission() {
        if (!hasStoragePermission()) {
            new AlertDialog.Builder(getActivity())
                    .setTitle("请允许使用文件存储权限")
                    .setMessage("为了提供更加快速的浏览方式，APP在启动后默认将图片信息缓存到手机闪存中，可以减少您的流量消耗，也提高了网络状态不好时的浏览体验").setCancelable(false)
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            EasyPermissions.requestPermissions(new PermissionRequest.Builder(getActivity(), 124, STORAGE_PERMISSIONS)
                                    .setRationale(R.string.rationale_external_storage)
                                    .setPositiveButtonText("确认")
                                    .setNegativeButtonText("取消")
                                    .setTheme(R.style.LightDialog)
                                    .build());
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).create().show();
        }
    }

    /**
     * onTabSelected
     * Called when a tab enters the selected state.
     * Params:
     * tab – The tab that was selected
     *
     * @param tab
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Custom views exist only after showContentTypeList sets them. A null view skips the whole
        // update, including the isCurrentTab flag.
        View customTabView = tab.getCustomView();
        if (customTabView != null) {
            // 实例化AnimationSet对象，并将其动画效果设置为共享
            AnimationSet animationSet = new AnimationSet(true);
            //实例化alphaAnimation对象，渐变时间为2秒，由0.0变化为1.0
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(2000);
            //将所有渐变动画装载进animationSet动画集合中
            animationSet.addAnimation(alphaAnimation);
            TextView tabTitle = customTabView.findViewById(R.id.text_txt);
            // Selected style is a 16sp red title on the highlighted rounded background;
            // onTabUnselected reverses it to a 13sp dark title.
            tabTitle.setTextColor(Color.parseColor("#ffea391e"));
            tabTitle.setTextSize(16);

            LinearLayout background = (customTabView.findViewById(R.id.tab_background));
            TextView txtData = (customTabView.findViewById(R.id.txt_data));
            background.setBackgroundResource(R.drawable.round_rect_light);
            txtData.setTextColor(this.getResources().getColor(R.color.text_color_666));

            // Marks the entry current, so the app bar listener skips repainting this tab's
            // background.
            contentTypeList.get(tab.getPosition()).setCurrentTab(true);
            Log.e("cx", "contentTypeListSelect=" + contentTypeList.toString());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customTabView = tab.getCustomView();
        if (customTabView != null) {
            TextView textView = customTabView.findViewById(R.id.text_txt);
            textView.setTextColor(Color.parseColor("#ff1c1c2e"));
            textView.setTextSize(13);
            LinearLayout linearLayout = (customTabView.findViewById(R.id.tab_background));
            TextView txtData = (customTabView.findViewById(R.id.txt_data));
            // The unselected background follows the last app bar state: header color when
            // appbarExpanded is true, and grey when it is false. False is the initial value and is
            // also set on collapse.
            if (appbarExpanded) {
                linearLayout.setBackgroundResource(R.color.activity_main_head_bg);
            } else {
                linearLayout.setBackgroundResource(R.color.text_color_666);
            }
            txtData.setTextColor(Color.parseColor("#ff828292"));
            // Clears the flag at the same position that onTabSelected set it, keeping exactly one
            // entry current as the selection moves.
            contentTypeList.get(tab.getPosition()).setCurrentTab(false);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * 静态图转模糊图
     */
    private Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) {
        // 初始化Renderscript，该类提供了RenderScript context，
        RenderScript rs = RenderScript.create(context);
        // Blurs in place: the output allocation is copied back into the bitmap passed in, and that
        // same bitmap is returned, so the caller's bitmap changes. ScriptIntrinsicBlur accepts
        // radii above 0 up to 25, and showDropAd passes 3.
        Log.i("cx", "scale size:" + bitmap.getWidth() + "*" + bitmap.getHeight());
        Allocation input = Allocation.createFromBitmap(rs, bitmap);
        Allocation output = Allocation.createTyped(rs, input.getType());
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        scriptIntrinsicBlur.setInput(input);
        // 设置模糊半径
        scriptIntrinsicBlur.setRadius(radius);
        // 将输出数据保存到输出内存中
        scriptIntrinsicBlur.forEach(output);
        // 将数据填充到Allocation中
        output.copyTo(bitmap);
        //释放资源
        rs.destroy();
        return bitmap;
    }

    /**
     * 判断是否有权限管理存储
     */
    private boolean hasStoragePermission() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // check is only valid while attached.
        return EasyPermissions.hasPermissions(requireActivity(), STORAGE_PERMISSIONS);
    }

    @Override
    public void onOpenAd() {
        // Copies the stored drop ad's link, large image, type, object id, title and category into
        // extras for the ad detail screen.
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.URL, dropAd.getLink_url());
        bundle.putString(IntentKeys.IMAGE, dropAd.getBig_image());
        bundle.putString(IntentKeys.FLAG, dropAd.getType());
        bundle.putString(IntentKeys.ID, dropAd.getObj_id());
        bundle.putString(IntentKeys.NAME, dropAd.getTitle());
        bundle.putString("category", dropAd.getCategory());
        openPageWithExtras(AdDetailsActivity.class, bundle);
    }

    /**
     * 更新闪电直播
     *
     * @param data
     */
    @Override
    public void showFlashList(List<HomeNewsV5Entity.DataBean.FlashListBean> data) {
        // An empty list keeps the previous headlines on screen instead of clearing them. All three
        // lists are rebuilt from the same data, so index i matches in each.
        if (data.size() > 0) {
            this.flashList.clear();
            this.flashList.addAll(data);
            this.flashTitles.clear();
            this.flashTimes.clear();
            for (HomeNewsV5Entity.DataBean.FlashListBean item :
                    data) {
                this.flashTitles.add(item.getTitle());
                this.flashTimes.add(item.getCreate_time());
            }
            tv_flash_title.setTextList(this.flashTitles);
            tv_flash_time.setTextList(this.flashTimes);
        }
    }

    /**
     * TabLayout.Tab自定义标题
     *
     * @param index
     * @param bindBean
     * @return
     */
    public View createTabView(int index, HomeNewsV5Entity.DataBean.ContentTypeListBean bindBean) {
        // Inflated with a null parent; tab.setCustomView attaches it later. The description strip
        // shows only when isShowDes is true. Within that case, a non-empty dataType becomes
        // visible grey text, and the background is the highlight drawable for the current tab and
        // flat grey otherwise.
        View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.tab_item_main_local, null);
        TextView textView = tabView.findViewById(R.id.text_txt);
        LinearLayout background = (tabView.findViewById(R.id.tab_background));

        textView.setText(bindBean.getTitle());
        textView.setTextSize(13);
        TextView txtData = (tabView.findViewById(R.id.txt_data));
        if (bindBean.isShowDes()) {
            if (!bindBean.getDataType().equals("")) {
                background.setVisibility(View.VISIBLE);
                txtData.setVisibility(View.VISIBLE);
                txtData.setText(bindBean.getDataType());
                txtData.setTextColor(Color.parseColor("#ff828292"));
                background.setBackgroundColor(Color.parseColor("#eeeff0"));
            }
            if (bindBean.isCurrentTab()) {
                background.setBackgroundResource(R.drawable.round_rect_light);
            } else {
                background.setBackgroundColor(Color.parseColor("#eeeff0"));
            }
        } else {
            // With isShowDes false the whole description strip is removed from layout, whatever
            // dataType holds.
            background.setVisibility(View.GONE);
        }
        return tabView;
    }

    /**
     * 首页专题分类打开
     */
    private void openDissertationByType(NewHomePageInfoEntity.DataBean.DissertationBean bean) {
        Bundle bundle = new Bundle();
        // Type "1" goes to the category switch only when a category is set. "2" opens weekly news
        // with the link as id plus the city, "4" opens the link as a web url, and "5" opens house
        // details. "3", "6" and unknown types do nothing.
        switch (bean.getType()) {
            case "1":
                if (!bean.getCategory().equals("")) {
                    openDissertationByCategory(bean);
                }
                break;

            case "2":
                bundle.putString(IntentKeys.ID, bean.getLink());
                bundle.putString(IntentKeys.CITY_ID, bean.getCity_id());
                openPageWithExtras(WeeklyNewsDetailsActivity.class, bundle);
                break;
            case "3":
                break;
            case "4":
                bundle.putString(IntentKeys.URL, bean.getLink());
                openPageWithExtras(WebviewActivity.class, bundle);
                break;
            case "5":
                bundle.putString(IntentKeys.ID, bean.getLink());
                openPageWithExtras(HouseDetailsActivity.class, bundle);
                break;
            case "6":
                break;
        }
    }

    /**
     * 根据分类跳转不同的activity
     *
     * @param bean
     */
    private void openDissertationByCategory(NewHomePageInfoEntity.DataBean.DissertationBean bean) {
        Bundle bundle = new Bundle();
        // The link is used as an id or as a url depending on the target screen. Category "4"
        // passes it under both keys, and unknown categories open nothing.
        switch (bean.getCategory()) {
            case "1":
                bundle.putString(IntentKeys.ID, bean.getLink());
                openPageWithExtras(ArticleDetailsActivity.class, bundle);
                break;
            case "2":
                bundle.putString(IntentKeys.ID, bean.getLink());
                openPageWithExtras(NewsPicActivity.class, bundle);
                break;
            case "3":
                bundle.putString(IntentKeys.URL, bean.getLink());
                bundle.putString(IntentKeys.TITLE, bean.getTitle());
                openPageWithExtras(WebviewActivity.class, bundle);
                break;
            case "4":
                bundle.putString(IntentKeys.URL, bean.getLink());
                bundle.putString(IntentKeys.ID, bean.getLink());
                openPageWithExtras(ArticleVideoV2Activity.class, bundle);
                break;
            case "5":
                bundle.putString(IntentKeys.ID, bean.getLink());
                openPageWithExtras(ArticleVoiceDetailActivity.class, bundle);
                break;
        }
    }

    /**
     * 刷新页面数据
     */
    private void refreshHomeData() {
        // Clears the recommended houses at once so stale items disappear before the reload, then
        // asks the presenter for the current cityId and reports the device again. Called after a
        // city change.
        recommendAdapter.getData().clear();
        recommendAdapter.notifyDataSetChanged();
        pageNum = 1;
        homePresenter.loadHomeNews(cityId);
        refreshUserInfo();
    }

    /**
     * 上报设备ID
     */
    private void refreshUserInfo() {
        // Sends nothing while notifications are off.
        if (isNotifyEnabled()) {
            homePresenter.submitRecord(getRegionCode(), getDeviceId());
        }
    }

    /**
     * 初始化PTR刷新UI
     */
    private void initPtrFrame() {
        // Resistance 2.3 makes the content move slower than the finger. A ratio of 1.0 means the
        // pull must reach the full header height, and setPullToRefresh(false) fires the refresh on
        // release. Horizontal drags are ignored so the banners and pager can swipe, and the header
        // stays visible while refreshing.
        ptrFrame.setResistance(2.3F);
        ptrFrame.setRatioOfHeaderHeightToRefresh(1.0F);
        ptrFrame.setDurationToClose(200);
        ptrFrame.setDurationToCloseHeader(500);
        ptrFrame.setPullToRefresh(false);
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setKeepHeaderWhenRefresh(true);
        // The first home load is posted 150 ms after setup, so it runs once onActivityCreated has
        // finished.
        ptrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshUserInfo();
                loadHomeNews();
            }
        }, 150);
        initPtrHandler();
    }

    private void loadHomeNews() {
        homePresenter.loadHomeNews("" + cityId);
    }

    /**
     * 初始化ptrFrame
     */
    private void initPtrHandler() {
        // Waits 1000 ms, then closes the header before reloading, so the header does not wait for
        // the network request. The reload steps match refreshHomeData.
        ptrFrame.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrame.refreshComplete();
                        recommendAdapter.getData().clear();
                        recommendAdapter.notifyDataSetChanged();
                        pageNum = 1;
                        refreshUserInfo();
                        loadHomeNews();
                    }
                }, 1000);

            }
        });
    }

    private void loadHomeNewsList() {
        // The Gson-serialized response is stored for other screens. The callback touches no view,
        // so this call only refreshes stored data.
        ApiClient.getInstance(getActivity()).getHomeNews(getRegionCode(), 1, 1, 10, new ApiService.ResultCallback<HomeNewsEntity>() {
            @Override
            public void onResult(HomeNewsEntity result) {
                // The latest news the article screens show (the "house_news" preference).
                PreferencesHelper.getInstance(com.talderex.realty.base.BaseApplication.getAppContext()).commitString("house_news", new com.google.gson.Gson().toJson(result));
            }
        });
    }

    /**
     * 通过事件刷新数据
     *
     * @param eventMassage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage eventMassage) {
        // Code 1 switches the city. It empties the banner, updates the label and cityId before
        // refreshHomeData so the reload uses the new id, saves the city name, reports the push
        // device id and refreshes the stored news. Other codes toggle views or clear pending
        // disposables; unknown codes are ignored.
        if (eventMassage.getCode() == 1) {
            resetBanner();
            tvAddress.setText(eventMassage.getTxt());
            cityId = eventMassage.getId();
            refreshHomeData();
            PreferencesHelper.getInstance(getActivity()).putString(IntentKeys.PREF_CITY, eventMassage.getTxt());
            reportDeviceId();
            loadHomeNewsList();
        } else if (eventMassage.getCode() == 1031) {
            imageAd.setVisibility(View.GONE);
            rlayoutDefaultGb.setVisibility(View.VISIBLE);
            Log.e("cx", "改变背景");
        } else if (eventMassage.getCode() == 1032) {
            Log.e("cx", "恢复背景");
            imageAd.setVisibility(View.VISIBLE);
            rlayoutDefaultGb.setVisibility(View.GONE);
        } else if (eventMassage.getCode() == 1042) {
            mCompositeDisposable.clear();
        } else if (eventMassage.getCode() == 1045) {
            cardRecommendHouse.setVisibility(View.GONE);
        } else if (eventMassage.getCode() == 1046) {
            cardRecommendHouse.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 切换城市后上报推送设备ID
     */
    private void reportDeviceId() {
        // Uses the event's cityId and the push service's device id. On a city change
        // refreshUserInfo also runs through refreshHomeData, so submitRecord is called twice when
        // notifications are on.
        if (isNotifyEnabled()) {
            String deviceId = PushServiceFactory.getCloudPushService().getUTDeviceId();
            Log.e("cx", "切换城市后获取设备ID=" + deviceId);
            homePresenter.submitRecord(cityId, deviceId);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_otherHouse, R.id.imageLive, R.id.imageSmall, R.id.image_subject, R.id.rlayout_search, R.id.image_home_ad, R.id.imageProject, R.id.tv_address, R.id.image_menu})
    public void onViewClicked(View view) {
        // Extras are built only from data the presenter has already delivered. The live and
        // small-box cases check for null, and the subject case needs at least one subject and
        // opens only the first.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.image_more_menu:
                if (menuOpener != null) menuOpener.open();
                break;
            //其它新房
            case R.id.tv_other_house:
                if (featureCallback != null) {
                    featureCallback.openOtherHouse();
                }
                break;
            //直播
            case R.id.image_live:
                if (zhibo != null) {
                    bundle.putString(IntentKeys.URL, zhibo.getLink());
                    openPageWithExtras(WebviewActivity.class, bundle);
                }
                break;
            case R.id.image_small_box_bg:
                if (xiaodao != null) {
                    bundle.putString(IntentKeys.ID, xiaodao.getId());
                    // TITLE carries the region code here rather than a title.
                    bundle.putString(IntentKeys.TITLE, getRegionCode());
                    openPageWithExtras(DissertationDetailsV2Activity.class, bundle);
                }

                break;
            // 专题
            case R.id.image_subject:

                if (subjects != null && subjects.size() > 0) {
                    HomeNewsV5Entity.DataBean.SubjectBean subjectBean = subjects.get(0);
                    bundle.putString(IntentKeys.TITLE, subjectBean.getTitle());
                    bundle.putString(IntentKeys.URL, subjectBean.getLink());
                    openPageWithExtras(WebviewActivity.class, bundle);
                }
                break;
            case R.id.rlayout_search:
                openPage(SearchActivity.class);
                break;
            case R.id.tvAddress:
                // Passes the current address label, trimmed, to the city picker.
                bundle.putString(IntentKeys.TITLE, tvAddress.getText().toString().trim());
                openPageWithExtras(ChangeCityAcitivity.class, bundle);
                break;

        }
    }

    /**
     * 重置轮播
     */
    private void resetBanner() {
        // Empties the carousel, shortens the interval to 400 ms and moves the indicator to the
        // first dot. showCarousel sets 4000 ms again one second after new data arrives.
        carouselList.clear();
        carouselHolder.updateData(carouselList);
        sliderBanner.setTimeInterval(400);
        sliderBannerIndicator.setSelected(0);
    }

    /**
     * 广告列表
     *
     * @param data
     */

    @Override
    public void showPopAd(List<HomeNewsV5Entity.DataBean.PopAd> data) {
        // Only the first ad is used. The dialog is 80% of screen width (864 pixels on a 1080-pixel
        // display) and closes on an outside touch, on the cancel icon, or after an image tap has
        // been routed.
        if (data != null && data.size() > 0) {
            popAdDialog = new Dialog(getActivity(), R.style.Theme_Dialog_Alert);
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_ad_layout, null);
            popAdDialog.setContentView(inflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView iv = inflate.findViewById(R.id.id_pop_iv);
            ImageView ivCancel = inflate.findViewById(R.id.iv_cancel);

            Glide.with(getActivity()).load(data.get(0).getPicture()).into(iv);
            ivCancel.setOnClickListener(view -> popAdDialog.dismiss());
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Type "1" routes by category (1 or 4 to article, 5 to web), "2" to house
                    // details and "3" to the region's topic. "7" opens the web view, "10" to "12"
                    // open the video project screen with FLAG "2" to "4", and "13", "4", "5" and
                    // "14" open live details. Any other type just closes the dialog.
                    switch (data.get(0).getType()) {
                        case "1":
                            if (data.get(0).getCategory().equals("1") || data.get(0).getCategory().equals("4")) {
                                bundle.putString(IntentKeys.ID, data.get(0).getLink_url());
                                openPageWithExtras(ArticleDetailsV2Activity.class, bundle);
                            } else if (data.get(0).getCategory().equals("5")) {
                                bundle.putString(IntentKeys.URL, data.get(0).getLink_url());
                                openPageWithExtras(WebviewActivity.class, bundle);
                            }
                            break;
                        case "2":
                            bundle.putString(IntentKeys.ID, data.get(0).getLink_url());
                            openPageWithExtras(HouseDetailsV4Activity.class, bundle);
                            break;
                        case "3":
                            bundle.putString(IntentKeys.ID, getRegionCode());
                            openPageWithExtras(DissertationDetailsV2Activity.class, bundle);
                            break;
                        case "7":
                            bundle.putString(IntentKeys.URL, data.get(0).getLink_url());
                            openPageWithExtras(WebviewActivity.class, bundle);
                            break;
                        case "10":
                            bundle.putString(IntentKeys.ID, data.get(0).getLink_url());
                            bundle.putString(IntentKeys.FLAG, "2");
                            openPageWithExtras(HouseVideoProjectActivity.class, bundle);
                            break;
                        case "11":
                            bundle.putString(IntentKeys.ID, data.get(0).getLink_url());
                            bundle.putString(IntentKeys.FLAG, "3");

                            openPageWithExtras(HouseVideoProjectActivity.class, bundle);
                            break;
                        case "12":
                            bundle.putString(IntentKeys.ID, data.get(0).getLink_url());
                            bundle.putString(IntentKeys.FLAG, "4");
                            openPageWithExtras(HouseVideoProjectActivity.class, bundle);
                            break;
                        case "13":
                        case "4":
                        case "5":
                        case "14":
                            bundle.putString(IntentKeys.ID, data.get(0).getLink_url());
                            openPageWithExtras(LiveDetailsActivity.class, bundle);
                            break;
                    }
                    popAdDialog.dismiss();
                }
            });
            Window window = popAdDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics display = getResources().getDisplayMetrics();
            int width = display.widthPixels;
            params.width = (int) (width * 0.8);

            window.setAttributes(params);
            popAdDialog.setCanceledOnTouchOutside(true);
            popAdDialog.show();
        }
    }

    /**
     * 首页楼盘菜单
     *
     * @param menus
     */
    @Override
    public void showModule(List<HomeNewsV5Entity.DataBean.ModuleBean> menus) {
        // An empty list keeps the previous modules. This method does not notify the adapter;
        // showModuleCity calls notifyDataSetChanged after appending the city modules.
        if (menus.size() > 0) {
            moduleList.clear();
            moduleList.addAll(menus);
        }
    }

    @Override
    public void showAppCard(List<HomeNewsV5Entity.DataBean.AppCardBean> appCard) {

    }

    @Override
    public void onStringResult(String text) {
    }

    /**
     * 更新轮播
     *
     * @param data
     */
    @Override
    public void showCarousel(List<HomeNewsV5Entity.DataBean.CarouselBean> data) {
        Log.e("cx", "banner=" + data.toString());
        // Non-empty data shows the banner area and hides the placeholder. The interval goes back
        // to 4000 ms one second later, replacing the 400 ms that resetBanner may have set. Empty
        // data hides the banner but keeps the top image area and shows the no-banner placeholder.
        if (data.size() > 0) {
            rlayoutTop.setVisibility(View.VISIBLE);
            llayout_top_image.setVisibility(View.VISIBLE);
            view_no_banner.setVisibility(View.GONE);
            carouselList.clear();
            carouselList.addAll(data);
            carouselHolder.setData(data, true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    sliderBanner.setTimeInterval(4000);
                }
            }, 1000);
        } else {
            rlayoutTop.setVisibility(View.GONE);
            llayout_top_image.setVisibility(View.VISIBLE);
            view_no_banner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 推荐楼盘
     *
     * @param list
     */
    @Override
    public void showHouses(List<HomeNewsV5Entity.DataBean.HousesBean> list) {
        // The flag preference decides last: after the list branch, getFlagPref overwrites both
        // visibilities. Three houses with the flag false ends hidden; an empty list with the flag
        // true ends shown with the previous items, because an empty list does not clear
        // housesList.
        if (list.size() > 0) {
            cardRecommendHouse.setVisibility(View.VISIBLE);
            housesList.clear();
            housesList.addAll(list);
            recommendAdapter.notifyDataSetChanged();
        } else {
            rlayoutHouse.setVisibility(View.GONE);
            cardRecommendHouse.setVisibility(View.GONE);
        }
        if (getFlagPref()) {
            rlayoutHouse.setVisibility(View.VISIBLE);
            cardRecommendHouse.setVisibility(View.VISIBLE);
        } else {
            rlayoutHouse.setVisibility(View.GONE);
            cardRecommendHouse.setVisibility(View.GONE);
        }
    }

    /**
     * 侧边广告
     *
     * @param data
     */
    @Override
    public void showSidesAd(List<HomeNewsV5Entity.DataBean.SidesAdBean> data) {
        if (data != null && data.size() > 0) {
            // Only the first side ad is kept and loaded into the side image.
            sidesAd = data.get(0);
            imageHomeAd.setVisibility(View.VISIBLE);
            Glide.with(this).load(sidesAd.getPicture()).into(imageHomeAd);
        } else {

            imageHomeAd.setVisibility(View.GONE);
        }

    }

    private HomeNewsV5Entity.DataBean.SidesAdBean sidesAd;


    /**
     * 更新TAB
     *
     * @param data
     */
    @Override
    public void showContentTypeList(List<HomeNewsV5Entity.DataBean.ContentTypeListBean> data) {

        // Pages exist only for the first five entries: position 0 is hot news, and positions 1 to
        // 4 are video lists created with 2 to 5. So n entries give min(n, 5) pages, and the
        // mediator creates one tab per page.
        if (data != null && data.size() > 0) {

            this.fragments.clear();
            for (int i = 0; i < data.size(); i++) {
                if (i == 0) {
                    this.fragments.add(new HomeHotNewsFragment());
                } else if (i == 1) {
                    this.fragments.add(HomeRecommendVideoFragment.newInstance(2));

                } else if (i == 2) {
                    this.fragments.add(HomeRecommendVideoFragment.newInstance(3));
                } else if (i == 3) {
                    this.fragments.add(HomeRecommendVideoFragment.newInstance(4));
                } else if (i == 4) {
                    this.fragments.add(HomeRecommendVideoFragment.newInstance(5));
                }
            }
            // contentTypeList holds the same entry objects as data, so the setDataType calls below
            // are also seen through contentTypeList.
            this.contentTypeList.clear();
            contentTypeList.addAll(data);
            // The first entry is marked current before any tab exists, matching the pager's
            // starting page 0.
            contentTypeList.get(0).setCurrentTab(true);
            viewpager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            pagerAdapter = new HomePagerAdapter(getActivity(), fragments, getActivity());
            viewpager.setAdapter(pagerAdapter);

            new TabLayoutMediator(tabLayout, viewpager, (tab, position) -> attachTab(tab, position)).attach();
            // The selection listener is added after attach, and tab 0 gets its selected style by
            // hand at the end of this method.
            tabLayout.addOnTabSelectedListener(this);


            // Keeps up to two pages on each side of the current one; on page 0, for example, pages
            // 1 and 2 are created as well.
            viewpager.setOffscreenPageLimit(2);
            for (int i = 0; i < data.size(); i++) {
                Log.e("cx", data.get(i).getTitle());
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    // Positions 0 to 4 get fixed description labels, replacing whatever dataType
                    // the server sent.
                    if (i == 0) {
                        data.get(0).setDataType("本地要闻");
                    } else if (i == 1) {
                        data.get(1).setDataType("看房吃美食两不误");
                    } else if (i == 2) {
                        data.get(2).setDataType("全能地产科普机");
                    } else if (i == 3) {
                        data.get(3).setDataType("女神好房推荐");
                    } else if (i == 4) {
                        data.get(4).setDataType("速看最新地产资讯");
                    }
                    tab.setCustomView(createTabView(i, data.get(i)));
                }
            }

            // Tab 0 exists here because data is non-empty, which gives at least one page. It is
            // styled the same way onTabSelected styles a selected tab.
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            View customTabView = Objects.requireNonNull(tab).getCustomView();
            TextView tabTitle = customTabView.findViewById(R.id.text_txt);
            tabTitle.setTextColor(Color.parseColor("#ffea391e"));
            tabTitle.setTextSize(16);

            LinearLayout background = (customTabView.findViewById(R.id.tab_background));

            TextView txtData = (customTabView.findViewById(R.id.txt_data));
            // The description strip shows only when tab 0 has a non-empty label; otherwise it is
            // hidden.
            if (!data.get(0).getDataType().equals("")) {
                background.setBackgroundResource(R.drawable.round_rect_light);
                txtData.setText(data.get(0).getDataType());
                txtData.setTextColor(this.getResources().getColor(R.color.text_color_666));
                background.setVisibility(View.VISIBLE);
            } else {
                background.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 专题
     */
    @Override
    public void showSubject(List<HomeNewsV5Entity.DataBean.SubjectBean> bean) {
        // Only the first subject's image is shown. dismissDialog runs in both branches and closes
        // the loading dialog opened in onActivityCreated.
        if (bean != null && bean.size() > 0) {
            subjects.clear();
            subjects.addAll(bean);
            image_subject.setVisibility(View.VISIBLE);
            HomeNewsV5Entity.DataBean.SubjectBean subjectBean = bean.get(0);
            Glide.with(getActivity()).load(subjectBean.getImage()).into(image_subject);
        } else {
            image_subject.setVisibility(View.GONE);
        }
        dismissDialog();
    }

    @Override
    public void onAdCardDeleted(int position) {

    }

    @Override
    public void onRationaleAccepted(int position) {

    }

    @Override
    public void onRationaleDenied(int position) {

    }

    @Override
    public void showModuleCity(List<HomeNewsV5Entity.DataBean.ModuleCityBean> menuCity) {
        // Appends to whatever showModule left in the list. A city module with the map title is
        // renamed to the title that the type "4" menu branch checks, so such an item with type "4"
        // opens the house search with TITLE "6".
        if (menuCity.size() > 0) {
            for (HomeNewsV5Entity.DataBean.ModuleCityBean item : menuCity) {
                HomeNewsV5Entity.DataBean.ModuleBean bean = new HomeNewsV5Entity.DataBean.ModuleBean();
                bean.setImage(item.getImage());
                bean.setTitle(item.getTitle().equals("地图找房") ? "拎包入住" : item.getTitle());
                bean.setType(item.getType());
                bean.setUrl(item.getUrl());
                moduleList.add(bean);
            }
        }
        // Runs even when menuCity is empty, which also publishes the replacement that showModule
        // made.
        menusAdapter.notifyDataSetChanged();
    }

    /**
     * 顶部广告图
     *
     * @param data
     */
    @Override
    public void showDropAd(List<HomeNewsV5Entity.DataBean.DropAdBean> data) {
        // The same small image is loaded twice. OkGo fetches it as a bitmap, tagged with this so
        // onDestroyView's cancelTag stops it, and puts it blurred at radius 3 into imageAd. Glide
        // loads it into imageGone, and GlidePalette paints rlayoutDefaultGb's background from the
        // palette with a crossfade.
        if (data != null && data.size() > 0) {
            imageAd.setVisibility(View.VISIBLE);
            rlayoutDefaultGb.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
            dropAd = data.get(0);
            ((GetRequest) OkGo.get(dropAd.getSmall_image()).tag(this))
                    .execute(new BitmapCallback() {
                        @Override
                        public void onSuccess(Response<Bitmap> response) {
                            imageAd.setImageBitmap(blurBitmap(getActivity(), response.body(), 3));
                        }
                    });
            Glide.with(this).load(data.get(0).getSmall_image())
                    .listener(GlidePalette.with(data.get(0).getSmall_image()).use(0).intoBackground(rlayoutDefaultGb, 0)
                            .crossfade(true).intoCallBack(new BitmapPalette.CallBack() {
                                @Override
                                public void onPaletteLoaded(Palette palette) {
                                }
                            })
                            .setGlideListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                    return false;
                                }
                            }).setPaletteBuilderInterceptor(new BitmapPalette.PaletteBuilderInterceptor() {
                                @Override
                                public Palette.Builder intercept(Palette.Builder builder) {
                                    // Scales the bitmap used for palette extraction down to about
                                    // 30000 pixels of area before sampling; a 400x300 image, for
                                    // example, is reduced to roughly 200x150.
                                    return builder.resizeBitmapArea(30000);
                                }
                            }))
                    .into(imageGone);
        } else {
            // Without a drop ad the blurred image and palette background are hidden, and the plain
            // bg_home background is shown instead.
            imageAd.setVisibility(View.GONE);
            rlayoutDefaultGb.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            image.setBackgroundResource(R.drawable.bg_home);
        }
    }

    /**
     * 小盒子
     *
     * @param shendu
     */
    @Override
    public void showShendu(HomeNewsV5Entity.DataBean.ShenduBean shendu) {
        // 小盒子
        this.xiaodao = shendu.getXiaodao();
        // The two parts are independent. A missing small box or live entry keeps the previous
        // image and text, and the click handlers see null and open nothing.
        if (this.xiaodao != null) {
            Glide.with(getActivity())
                    .load(xiaodao.getPicture())
                    .into(imageSmallBoxBg);
            tvVideoTime.setText(this.xiaodao.getVideo_len());
        }
        // 直播
        this.zhibo = shendu.getZhibo();
        if (zhibo != null) {
            Glide.with(getActivity())
                    .load(zhibo.getVideo_cover())
                    .into(imageLive);

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("cx", "onResume");
        // Banner playback follows the fragment's resumed state; onPause stops it.
        sliderBanner.startPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("cx", "onPause");
        sliderBanner.stopPlay();
    }

    @Override
    public void onDestroyView() {
        // Stops the scrollers, cancels the tagged OkGo requests so the blur callback does not
        // touch released views, and unregisters from EventBus. Unbinding comes last, so the bound
        // views stay valid during the earlier steps.
        tv_flash_title.stopAutoScroll();
        tv_flash_time.stopAutoScroll();
        OkGo.getInstance().cancelTag(this);
        ApiClient.getInstance(getActivity()).notifyData(this);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * @param bean
     */
    @Override
    public void onBannerClick(HomePageInfoEntity.DataBean.BannerBean bean) {
        Bundle bundle = new Bundle();
        // Category "1" is turned into a dissertation entry (model id as category, url as link) and
        // routed like a topic tile. "3", "6" and unknown categories do nothing.
        String category = bean.getCategory();
        switch (category) {
            case "1":
                NewHomePageInfoEntity.DataBean.DissertationBean bean1 = new NewHomePageInfoEntity.DataBean.DissertationBean();
                bean1.setCategory(bean.getModelid());
                bean1.setId(bean.getId());
                bean1.setLink(bean.getUrl());
                bean1.setTitle(bean.getTitle());
                openDissertationByCategory(bean1);
                break;
            case "2":
                bundle.putString(IntentKeys.ID, bean.getUrl());
                bundle.putString(IntentKeys.CITY_ID, getRegionCode());
                openPageWithExtras(WeeklyNewsDetailsActivity.class, bundle);
                break;
            case "3":
                break;
            case "4":
                // The id starts four characters after "?". For example, ".../index?id=42" skips
                // "?id=" and passes "42" to the weekly show screen.
                if (bean.getUrl().contains("Public/Finance/live/detail/index")) {
                    int i = bean.getUrl().indexOf("?");
                    String itemData = bean.getUrl().substring(i + 4);
                    Log.e("cx", bean.getUrl() + "itemData" + itemData);
                    bundle.putString(IntentKeys.ID, itemData);
                    openPageWithExtras(WeekShowActivity.class, bundle);
                } else {
                    bundle.putString(IntentKeys.URL, bean.getUrl());
                    openPageWithExtras(WebviewActivity.class, bundle);
                }
                break;
            case "5":
                bundle.putString(IntentKeys.ID, bean.getUrl());
                openPageWithExtras(HouseDetailsActivity.class, bundle);
                break;
            case "6":
                break;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Gets the offset's absolute value by dropping the minus sign. For example, -150 becomes
        // 150, which is above 100, so refresh is turned off once until the offset returns to 100
        // or less. Refresh comes back on only at exactly 0.
        if (Integer.parseInt(String.valueOf(offset).replace("-", "")) > 100) {
            if (collapsed) {
                collapsed = false;
                expanded = true;
                ptrFrame.setEnabled(false);

            }
        } else {
            if (expanded) {
                collapsed = true;
                expanded = false;
            }
        }
        if (Integer.parseInt(String.valueOf(offset).replace("-", "")) == 0) {
            ptrFrame.setEnabled(true);
        }
    }
}
