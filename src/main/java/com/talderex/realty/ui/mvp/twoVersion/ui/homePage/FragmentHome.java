/*
 * Drives a home screen of houses, news and ads. initViews builds a presenter that fetches page
 * info and a news list for the current city id and calls back into the show* methods. Those
 * methods refill lists owned by this fragment, which back the adapters, or fill bound views.
 * Clicks on banners, ads, cards, menus and rows become Bundles that openDissertationByType,
 * openDissertationByCategory, openSidesAd and openNewsBean route to detail screens. The delayed
 * first load, pull-to-refresh and the EventBus city-change message all re-request both feeds, and
 * the app bar offset decides when pulling may start.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.homePage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import api.ApiService;

import adbanner.AdBannerHelper;
import app.ui.HomeBannerViewHolder;

import app.base.RealtyFragment;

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
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.widget.NoScrollViewPager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Glide;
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

import home.HomePresenter;
import home.HomePresenterImpl;
import home.HomeView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;

import java.util.ArrayList;
import java.util.List;

import constants.IntentKeys;

import api.ApiClient;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the presenter's view, the ad banner's click and delete listener, the refresh header's
 * open-ad listener and the app bar's offset listener. ButterKnife binds the views in onCreateView,
 * and they stay valid until onDestroyView. The presenter, banner helpers and adapters are created
 * later in onActivityCreated, so the show* callbacks and the click handlers assume that setup has
 * already run.
 */
public class FragmentHome extends RealtyFragment implements AppBarLayout.OnOffsetChangedListener, HomeView, AdBannerHelper.AdBannerListener, PtrTestDefaultHeader.OpenAdListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    private static final String[] PERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION"};
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.rlayout_search)
    RelativeLayout rlayoutSearch;
    @BindView(R.id.image_homeAd)
    ImageView imageHomeAd;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_progectName)
    TextView tvProjectName;
    @BindView(R.id.tv_introduceInfo)
    TextView tvIntroduceInfo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image)
    RelativeLayout image;
    @BindView(R.id.iamge_one)
    ImageView iamgeOne;   //项目栏目配图
    @BindView(R.id.card_recommendHouse)
    CardView cardRecommendHouse;
    @BindView(R.id.tv_more_house)
    TextView tvMoreHouse;
    @BindView(R.id.card_project)
    CardView cardProject;
    @BindView(R.id.image_article)
    GlideImageView imageArticle;//文章头图
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_read_nums)
    TextView tvReadNums;
    @BindView(R.id.image_pic)
    GlideImageView imagePic;
    @BindView(R.id.recycle_recommendHouse)
    RecyclerView recycleRecommendHouse;
    @BindView(R.id.recycleview_project)
    RecyclerView recycleviewProject;
    @BindView(R.id.tv_article_title)
    TextView tvArticleTitle;
    @BindView(R.id.tv_project_introduce)
    TextView tvArticleIntroduce;
    @BindView(R.id.image_projecr)
    GlideImageView imageProject;  //栏目图片
    @BindView(R.id.llayout_project)
    LinearLayout llayoutProject;
    @BindView(R.id.image_weekshow)
    GlideImageView imageWeekshow;
    @BindView(R.id.tv_weekshow_title)
    TextView tvWeekshowTitle;
    @BindView(R.id.tv_weekshow_introduce)
    TextView tvWeekshowIntroduce;
    @BindView(R.id.tv_more_project)
    TextView tvMoreProject;
    @BindView(R.id.cons_recommedn)
    ConstraintLayout consRecommedn;
    @BindView(R.id.rlayout_house)
    RelativeLayout rlayoutHouse;
    @BindView(R.id.image_gone)
    ImageView imageGone;
    @BindView(R.id.cons_houseDeepness_info)
    ConstraintLayout consHouseDeepnessInfo;//深度
    @BindView(R.id.view_left)
    View viewLeft;
    @BindView(R.id.view_news)
    View viewNews;
    @BindView(R.id.view_houseLeft)
    View viewHouseLeft;
    @BindView(R.id.view_recycleview_houseHot)
    RecyclerView recycleviewHotHouse;
    @BindView(R.id.tv_show_more_house)
    TextView tvShowMoreHouse;
    @BindView(R.id.recycle_houseRecommend)
    RecyclerView recycleHouseRecommend;
    @BindView(R.id.rlayout_default_gb)
    RelativeLayout rlayoutDefaultGb;
    @BindView(R.id.image_advertis)
    ImageView imageAd;
    @BindView(R.id.image_seach)
    ImageView imageSeach;
    @BindView(R.id.slider_banner_pager_ad)
    NoScrollViewPager sliderBannerPagerAd;//广告页
    @BindView(R.id.slider_banner_indicator_ad)
    DotView sliderBannerIndicatorAd;
    @BindView(R.id.slider_banner_ad)
    SliderBanner sliderBannerAd;
    @BindView(R.id.rlayout_ad)
    RelativeLayout rlayoutAd;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.cons_top)
    ConstraintLayout consTop;
    @BindView(R.id.ptr_frame)
    PtrTestFrameLayout ptrFrame;
    @BindView(R.id.slider_banner)
    SliderBanner sliderBanner;//上面的banner
    @BindView(R.id.slider_banner_pager)
    NoScrollViewPager sliderBannerPager;
    @BindView(R.id.slider_banner_indicator)
    DotView sliderBannerIndicator;
    @BindView(R.id.rlayout_root)
    RelativeLayout rlayoutRoot;
    @BindView(R.id.recycleview_menus)
    RecyclerView recycleviewMenus;
    @BindView(R.id.frame_root)
    FrameLayout frameRoot;
    @BindView(R.id.rlayout_top)
    RelativeLayout rlayoutTop;//顶部布局
    @BindView(R.id.tv_show_more)
    TextView tvShowMore;//查看深度分析
    @BindView(R.id.image_moreMenu)
    ImageView imageMoreMenu;//更多模块
    private HomeProjectAdapter projectAdapter;
    private NewHotHouseAdapter hotHouseAdapter;
    private NewHotHouseAdapter recommendHouseAdapter;
    private HomeRecommendHouseAdapter discussHouseAdapter;
    private List<HomeNewsEntity.DataBean> newsList = new ArrayList<>();
    /**
     * City id sent with the requests. It starts as "1" and is replaced by the stored region code
     * in initViews when a region name is stored, or by the id in a city-change event. loadPageData
     * parses it with Integer.valueOf, so it must stay a decimal number string.
     */
    private String cityId = "1";
    private HomeNewsAdapter newsAdapter;
    /**
     * Page index for the news request, set back to 1 before each reload, so a reload asks for page
     * 1 with pageSize items.
     */
    private int pageNum = 1;
    private    int pageSize = 10;


    /**
     * Ad cards converted into banner beans for adBannerHelper. onAdCardDeleted removes from this
     * same list by the position the helper reports, so those positions must index into it.
     */
    private List<HomePageInfoEntity.DataBean.BannerBean> adBanners = new ArrayList<>();//广告
    private HomeBannerViewHolder bannerHelper;//上面的banner
    /**
     * Top banners in the bean type HomeBannerViewHolder takes. showBanners and resetBanners clear
     * and refill this list in place.
     */
    private List<HomePageInfoEntity.DataBean.BannerBean> banners = new ArrayList<>();

    private HomePresenter homePresenter;
    /**
     * The adapters in initViews are built on these exact list objects, so updates clear and refill
     * them in place and then notify, rather than assigning new lists.
     */
    private List<NewHomePageInfoEntity.DataBean.ModuleBean> menus = new ArrayList<>();//模块
    private NewHomeMenusAdapter menusAdapter;
    /**
     * One list shared by hotHouseAdapter and recommendHouseAdapter, so a single refill changes
     * both horizontal rows.
     */
    private List<NewHomePageInfoEntity.DataBean.HousesBean> houses = new ArrayList<>();
    private List<NewHomePageInfoEntity.DataBean.DissertationBean> projects = new ArrayList<>();
    private List<NewHomePageInfoEntity.DataBean.DiscussHouses> discussHouses = new ArrayList<>();
    private AdBannerHelper adBannerHelper;//广告位置的banner
    /**
     * Together with headerHidden, this acts as a latch, so onOffsetChanged disables
     * pull-to-refresh once per collapse past 100 px and re-arms once per return below it.
     */
    private boolean canRefresh = true;
    private boolean headerHidden = true;
    private int loadType = 0;
    /**
     * First pull-down ad from the latest non-empty showDropAd. onOpenAd reads its fields when the
     * refresh header asks to open the ad.
     */
    private NewHomePageInfoEntity.DataBean.DropAdBean dropAd;

    /**
     * First side ad from showSidesAd. The image_homeAd click opens it only when it is non-null.
     */
    private NewHomePageInfoEntity.DataBean.SidesAdBean sidesAd;
    Unbinder unbinder;

    /**
     * The three parts of the deep-read section, kept by showDeepRead so the matching image clicks
     * can open them. They stay null until that callback runs.
     */
    private NewHomePageInfoEntity.DataBean.ShenduBean.ArticleBean article;
    private NewHomePageInfoEntity.DataBean.ShenduBean.XiaodaoBean xiaodao;
    private NewHomePageInfoEntity.DataBean.ShenduBean.ShowBean show;
    /**
     * Headline news item taken from the front of the latest showNews list. The image_pic and
     * frame_root clicks open it when it is set.
     */
    private HomeNewsEntity.DataBean itemNews;
    private int emptyCount = EMPTY_CODE;
    /**
     * Full special-topic list, including entries of image type "1". projects holds only the other
     * entries, for the grid.
     */
    private List<NewHomePageInfoEntity.DataBean.DissertationBean> projectList = new ArrayList<>();

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    /**
     * Only the first drop ad is used. With one, its small image is blurred into imageAd and handed
     * to the refresh header. A second load into the hidden imageGone feeds a palette colour into
     * rlayoutDefaultGb's background. With none, both views are hidden and the default image layout
     * shows a fixed resource, while the header falls back to its no-argument background.
     */
    @Override
    public void showDropAd(List<NewHomePageInfoEntity.DataBean.DropAdBean> data) {
        if (data != null && data.size() > 0) {
            imageAd.setVisibility(View.VISIBLE);
            ptrFrame.setRefreshBg(data.get(0).getSmall_image());
            rlayoutDefaultGb.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
            // dropAd is stored for onOpenAd. OkGo then fetches the same image as a Bitmap, tagged
            // with this fragment, and blurBitmap blurs it with radius 3 in place before it is set
            // on imageAd.
            dropAd = data.get(0);
            ((GetRequest) OkGo.get(data.get(0).getSmall_image()).tag(this)).execute(new BitmapCallback() {
                @Override
                public void onSuccess(final Response<Bitmap> response) {
                    imageAd.setImageBitmap(blurBitmap(getActivity(), response.body(), 3));
                }
            });

            // Glide loads into imageGone only so GlidePalette can read colours from the image.
            // intoBackground paints the chosen swatch behind rlayoutDefaultGb with a crossfade.
            // The empty palette callback and the listener methods that return false leave Glide's
            // normal handling unchanged.
            Glide.with(this).load(data.get(0).getSmall_image()).listener(GlidePalette.with(data.get(0).getSmall_image()).use(0).intoBackground(rlayoutDefaultGb, 0).crossfade(true).intoCallBack(new BitmapPalette.CallBack() {
                @Override
                public void onPaletteLoaded(Palette palette) {

                }
            }).setGlideListener(new RequestListener<Drawable>() {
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
                    // Palette scales the bitmap down to about 30000 pixels of area before
                    // extracting colours. A 600x400 image (240000 px) is scaled by
                    // sqrt(30000/240000) ≈ 0.354 and sampled at roughly 212x141.
                    return builder.resizeBitmapArea(30000);
                }
            })).into(imageGone);
        } else {
            imageAd.setVisibility(View.GONE);
            rlayoutDefaultGb.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            // Fallback when there is no drop ad: the plain image layout with a fixed mipmap
            // replaces the blurred and palette backgrounds.
            image.setBackgroundResource(R.mipmap.iv_default_zhi);
            ptrFrame.setRefreshBg();


        }
    }

    //广告栏目
    @Override
    public void showAppCards(List<NewHomePageInfoEntity.DataBean.AppCardBean> appCard) {
        // A null or empty list hides the whole ad strip. Otherwise adBanners is rebuilt from
        // scratch, so cards deleted earlier come back on the next response.
        if (appCard != null && appCard.size() > 0) {
            rlayoutAd.setVisibility(View.VISIBLE);
            sliderBannerPagerAd.setNoScroll(true);
            adBanners.clear();
            // The card's category goes into modelid and its type into category, because onBannerClick
            // switches on category. So a card with type "1" and category "2" becomes a banner with
            // category "1" and modelid "2", and it opens NewsPicActivity through
            // openDissertationByCategory.
            HomePageInfoEntity.DataBean.BannerBean banner;//广告位置的banner
            for (NewHomePageInfoEntity.DataBean.AppCardBean bean : appCard) {
                banner = new HomePageInfoEntity.DataBean.BannerBean();
                banner.setUrl(bean.getLink());
                banner.setImage(bean.getImage());
                banner.setId(bean.getId());
                banner.setTitle(bean.getTitle());
                banner.setModelid(bean.getCategory());
                banner.setCategory(bean.getType());
                adBanners.add(banner);
            }
            // With more than one card, setData gets true. A single card gets false, helper paging
            // is locked, and the pager is set to no-scroll and disabled, so it cannot be swiped.
            if (appCard.size() > 1) {
                adBannerHelper.setData(adBanners, true);
            } else {
                adBannerHelper.setData(adBanners, false);
                adBannerHelper.lockPaging();
                sliderBannerPagerAd.setNoScroll(true);
                sliderBannerPagerAd.setEnabled(false);
            }
        } else {
            rlayoutAd.setVisibility(View.GONE);
        }


    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void showMenus(List<NewHomePageInfoEntity.DataBean.ModuleBean> menus) {
        // An empty list keeps whatever menus were shown before. Exactly four modules get a
        // four-column grid, and any other count gets five columns, so seven modules wrap into rows
        // of 5 and 2.
        if (menus.size() > 0) {
            if (menus.size() == 4) {
                recycleviewMenus.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            } else {
                recycleviewMenus.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            }

            // The list is replaced in place because menusAdapter was constructed on this.menus.
            this.menus.clear();
            this.menus.addAll(menus);
            menusAdapter.notifyDataSetChanged();
        }
    }

    //显示两边的广告图片
    @Override
    public void showSidesAd(List<NewHomePageInfoEntity.DataBean.SidesAdBean> sidesAds) {
        // Only the first side ad is shown and kept for clicks. A null or empty list hides the
        // image.
        if (sidesAds != null && sidesAds.size() > 0) {
            sidesAd = sidesAds.get(0);
            imageHomeAd.setVisibility(View.VISIBLE);
            Glide.with(this).load(sidesAds.get(0).getPicture()).into(imageHomeAd);
        } else {
            imageHomeAd.setVisibility(View.GONE);
        }

    }

    /**
     * Routes by the banner's category string. "1" builds a DissertationBean whose category comes
     * from modelid and routes it by category. "2" opens weekly news with the url as id plus the
     * current region code. "4" opens a live show or a web page, and "5" opens house details with
     * the url as id. Any other value, "3" included, opens nothing.
     */
    @Override
    public void onBannerClick(HomePageInfoEntity.DataBean.BannerBean banner) {
        Bundle bundle = new Bundle();
        String itemData = "";
        switch (banner.getCategory()) {
            case "1":
                NewHomePageInfoEntity.DataBean.DissertationBean dissertationBean = new NewHomePageInfoEntity.DataBean.DissertationBean();
                dissertationBean.setCategory(banner.getModelid());
                dissertationBean.setId(banner.getId());
                dissertationBean.setLink(banner.getUrl());
                dissertationBean.setTitle(banner.getTitle());
                openDissertationByCategory(dissertationBean);
                break;
            case "2":
                bundle.putString(IntentKeys.KEY_ID, banner.getUrl());
                bundle.putString(IntentKeys.KEY_CITY_ID, getRegionCode());
                openPageWithExtras(WeeklyNewsDetailsActivity.class, bundle);
                break;
            case "4":
                Log.e("cx", "视频地址=" + banner.getUrl());
                if (banner.getUrl().contains("Public/Finance/live/detail/index")) {
                    //取链接参数中的id
                    int index = banner.getUrl().indexOf("?");
                    // For a live-detail link, the id is the text that starts four characters after
                    // the first "?". For ".../detail/index?id=42", indexOf returns the position of
                    // "?", and substring(index + 4) skips "?id=" to give "42".
                    itemData = banner.getUrl().substring(index + 4);
                    Log.e("cx", banner.getUrl() + "itemData" + itemData);
                    bundle.putString(IntentKeys.KEY_ID, itemData);
                    openPageWithExtras(WeekShowActivity.class, bundle);
                } else {

                    bundle.putString(IntentKeys.KEY_URL, banner.getUrl());
                    openPageWithExtras(WebviewActivity.class, bundle);
                }
                break;
            case "5": //房源
                bundle.putString(IntentKeys.KEY_ID, banner.getUrl());
                openPageWithExtras(HouseDetailsActivity.class, bundle);
                break;
        }

    }

    @Override
    public void onAdCardDeleted(int position) {
        // Removes the card at position and moves the indicator back to the first dot, then picks a
        // mode from the count left. With two or more left, paging stays on. With one left, turning
        // stops and paging is locked. With none, the strip is hidden and the helper is given the
        // empty list.
        if (adBanners.size() > 0) {
            adBanners.remove(position);
            sliderBannerIndicatorAd.setSelected(0);
            if (adBanners.size() == 1) {
                adBannerHelper.setData(adBanners, false);
                adBannerHelper.stopTurning();
                adBannerHelper.lockPaging();
                sliderBannerPagerAd.setNoScroll(true);
            } else if (adBanners.size() > 1) {
                adBannerHelper.setData(adBanners, true);
            } else {
                rlayoutAd.setVisibility(View.GONE);
                adBannerHelper.stopTurning();
                adBannerHelper.updateData(adBanners);
            }
        } else {
            rlayoutAd.setVisibility(View.GONE);
        }
    }

    //深度栏目
    @Override
    public void showDeepRead(NewHomePageInfoEntity.DataBean.ShenduBean shendu) {
        // Fills the article, xiaodao and show cards from one response and keeps them for clicks.
        // When shendu is non-null, all three sub-objects are dereferenced, so the response must
        // carry each of them.
        if (shendu != null) {
            article = shendu.getArticle();
            xiaodao = shendu.getXiaodao();
            show = shendu.getShow();
            Glide.with(this).load(article.getCover()).into(iamgeOne);
            tvProjectName.setText(article.getTitle());
            tvIntroduceInfo.setText(article.getDescription());
            Glide.with(this).load(xiaodao.getPicture()).into(imageArticle);
            tvArticleTitle.setText(xiaodao.getTitle());
            tvArticleIntroduce.setText(xiaodao.getDescription());
            Glide.with(this).load(show.getCover()).into(imageWeekshow);
            tvWeekshowTitle.setText(show.getTitle());
            tvWeekshowIntroduce.setText(show.getDescription());
        }
    }

    @Override
    public void showNews(List<HomeNewsEntity.DataBean> news) {
        // The first item becomes the headline card and is removed from the passed list, so the
        // caller's list loses it. The remaining items are appended to newsAdapter. Because addData
        // appends, the reload paths clear the adapter's data before requesting again.
        if (news != null && news.size() > 0) {
            itemNews = news.get(0);
            Glide.with(this).load(news.get(0).getCover()).into(imagePic);
            tvTitle.setText(news.get(0).getTitle());
            tvTime.setText(news.get(0).getStart_time());
            tvReadNums.setText(news.get(0).getPv());


            List<HomeNewsEntity.DataBean.TaglistBean> taglist = news.get(0).getTaglist();
            // Every branch ends in break, so only the first tag decides. "原创" and "视频" get the
            // original style, "广告" gets the ad style, and any other first tag hides tvTag even if
            // a later tag would match. A null or empty tag list leaves tvTag as it was.
            if (taglist != null && taglist.size() > 0) {
                //只看第一个标签
                for (HomeNewsEntity.DataBean.TaglistBean tag : taglist) {
                    if (tag.getName().equals("原创")) {
                        tvTag.setVisibility(View.VISIBLE);
                        tvTag.setBackgroundResource(R.drawable.bg_original_home_new);
                        tvTag.setTextColor(getResources().getColor(R.color.original_color));
                        tvTag.setText(tag.getName());
                        break;

                    } else if (tag.getName().equals("视频")) {
                        tvTag.setVisibility(View.VISIBLE);
                        tvTag.setBackgroundResource(R.drawable.bg_original_home_new);
                        tvTag.setTextColor(getResources().getColor(R.color.original_color));
                        tvTag.setText(tag.getName());
                        break;
                    } else if (tag.getName().equals("广告")) {
                        tvTag.setVisibility(View.VISIBLE);
                        tvTag.setBackgroundResource(R.drawable.bg_ad_home);
                        tvTag.setTextColor(getResources().getColor(R.color.text_ad_color));
                        tvTag.setText(tag.getName());
                        break;

                    } else {
                        tvTag.setVisibility(View.GONE);
                        break;
                    }

                }
            }
            news.remove(0);
            newsAdapter.addData(news);
        }
    }

    @Override
    public void showBanners(List<NewHomePageInfoEntity.DataBean.BannerBean> banners) {
        // Copies the response banners into the bean type the banner helper takes. modelid is
        // turned into a string by concatenation, so a numeric 7 becomes "7". An empty list leaves
        // the previous banners in place.
        if (banners.size() > 0) {
            this.banners.clear();
            HomePageInfoEntity.DataBean.BannerBean banner;
            for (NewHomePageInfoEntity.DataBean.BannerBean bean : banners) {
                banner = new HomePageInfoEntity.DataBean.BannerBean();
                banner.setCategory(bean.getCategory());
                banner.setId(bean.getId());
                banner.setImage(bean.getImage());
                banner.setModelid("" + bean.getModelid());
                banner.setShow_in_pic(bean.getShow_in_pic());
                banner.setTitle(bean.getTitle());
                banner.setUrl(bean.getUrl());
                this.banners.add(banner);
            }
            bannerHelper.setData(this.banners, true);
            // A Handler on the calling thread's looper sets the autoplay interval to 4000 ms one
            // second after the data is set. This replaces the 400 ms that resetBanners sets during
            // a city change.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sliderBanner.setTimeInterval(4000);
                }
            }, 1000);
        }
    }

    @Override
    public void onActivityCreated(Bundle params) {
        super.onActivityCreated(params);
        // The order is needed: initViews creates the presenter and adapters that setupPtrFrame's
        // delayed first load uses, and the offset listener touches ptrFrame only after both are in
        // place.
        initViews();
        setupPtrFrame();
        appbar.addOnOffsetChangedListener(this);
        loadHomeNews();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers with EventBus at the same point the views are bound. onDestroyView unbinds and
        // unregisters, so events are delivered only while the bound views exist.
        View v = inflater.inflate(R.layout.fragment_home_new, container, false);
        unbinder = ButterKnife.bind(this, v);
        EventBus.getDefault().register(this);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        ApiClient.getInstance(getActivity()).notifyData(this);
        EventBus.getDefault().unregister(this);

    }

    /**
     * Code 1 is a city change. Banners and news are cleared, the new name and id are shown and
     * stored, page info and news are reloaded through refreshData, and the device id is uploaded
     * for the new city. Codes 1031 and 1032 swap between the palette background and the blurred ad
     * image. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage massage) {
        if (massage.getCode() == 1) {
            resetBanners();
            newsAdapter.getData().clear();
            newsAdapter.notifyDataSetChanged();
            tvAddress.setText(massage.getTxt());
            cityId = massage.getId();
            // cityId has to be assigned before refreshData so the reload and updateDeviceId use
            // the new city.
            refreshData();
            PreferencesHelper.getInstance(getActivity()).putString(IntentKeys.KEY_CITY_NAME, massage.getTxt());
            updateDeviceId();
            loadHomeNews();
        } else if (massage.getCode() == 1031) {
            imageAd.setVisibility(View.GONE);
            rlayoutDefaultGb.setVisibility(View.VISIBLE);
            Log.e("cx", "改变背景");
        } else if (massage.getCode() == 1032) {
            Log.e("cx", "恢复背景");
            imageAd.setVisibility(View.VISIBLE);
            rlayoutDefaultGb.setVisibility(View.GONE);
        }

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is negative while the bar collapses, so the minus sign is stripped first. An
        // offset of -150 becomes 150, which is over 100 and disables the refresh frame once. The
        // frame is enabled again only when the offset is exactly 0, not merely below 100.
        String offset = String.valueOf(verticalOffset).replace("-", "");
        if (Integer.valueOf(offset) > 100) {
            if (canRefresh) {
                canRefresh = false;
                headerHidden = true;
                ptrFrame.setEnabled(false);
            }
        } else {
            // Moving back to 100 or below re-arms the latch, so the next collapse past 100 can
            // disable the frame again.
            if (headerHidden) {
                canRefresh = true;
                headerHidden = false;
            }
        }
        if (Integer.valueOf(offset) == 0) {
            ptrFrame.setEnabled(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("cx", "onPause");
        // Only the top banner's autoplay follows the fragment's pause and resume. The ad banner is
        // not stopped here.
        sliderBanner.stopPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("cx", "onResume");
        // Restarts the top banner's autoplay, which onPause stopped.
        sliderBanner.startPlay();
    }

    /**
     * A new bundle is built for each click. item is filled only for the project image, which turns
     * the deep-read article into a news bean so it can reuse openNewsBean's routing.
     */
    @OnClick({R.id.tv_show_more_house, R.id.tv_show_more, R.id.image_weekshow, R.id.image_article, R.id.iamge_one, R.id.image_pic, R.id.frame_root, R.id.rlayout_search, R.id.image_homeAd, R.id.image_projecr, R.id.tv_address, R.id.image_moreMenu})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        HomeNewsEntity.DataBean item = new HomeNewsEntity.DataBean();
        switch (view.getId()) {
            case R.id.tv_show_more_house:  //推荐房源
                openPage(HouseRecommendListActivity.class);
                break;
            case R.id.tv_show_more:  //深度分析
                openPage(FinanceEconomicsActivity.class);
                break;
            case R.id.image_article:  //深读文章
                if (xiaodao == null) {
                    break;
                }
                bundle.putString(IntentKeys.KEY_ID, xiaodao.getId());
                bundle.putString(IntentKeys.KEY_NAME, getRegionCode());
                openPageWithExtras(DissertationDetailsV2Activity.class, bundle);
                break;
            case R.id.image_projecr:  //专题
                if (projectList != null && projectList.size() > 0) {
                    openDissertationByType(projectList.get(0));
                }

                break;

            case R.id.image_homeAd:  //两边广告
                if (sidesAd != null) {
                    openSidesAd(sidesAd);
                }
                break;
            case R.id.rlayout_search:
                openPage(SearchActivity.class);
                break;
            case R.id.iamge_one: //项目
                // The article's category is remapped before routing: "5" becomes "3" and takes the
                // article's link url, "3" becomes "5", and others pass through. An article of
                // category 5 therefore reaches openNewsBean as category 3, which opens a web view
                // unless the bean's item type is 1. This case dereferences article, so
                // showDeepRead must have run.
                item.setDataType(1);
                item.setId(article.getId());
                item.setLink_url(article.getAttribute());
                if (article.getCategory().equals("5")) {
                    item.setCategory("3");
                    Log.e("cx", "article.getLink_url()=" + article.getLink_url());
                    item.setLink_url(article.getLink_url());
                } else {
                    if (article.getCategory().equals("3")) {
                        item.setCategory("5");
                    } else {
                        item.setCategory(article.getCategory());
                    }
                }
                openNewsBean(item);
                break;
            case R.id.image_pic:  //新闻
            case R.id.frame_root:
                if (itemNews != null) {
                    openNewsBean(itemNews);
                }

                break;
            case R.id.tv_address:
                bundle.putString(IntentKeys.KEY_NAME, tvAddress.getText().toString().trim());
                openPageWithExtras(ChangeCityAcitivity.class, bundle);
                break;

            case R.id.image_weekshow:
                // Dereferences show, so this click relies on showDeepRead having stored it. The
                // image_article case checks for null, but this one does not.
                bundle.putString(IntentKeys.KEY_ID, show.getId());
                openPageWithExtras(WeekShowActivity.class, bundle);
                break;
            case R.id.image_moreMenu:
                break;
        }
    }

    /**
     * Resets the refresh header first, then passes every field of the saved drop ad to the ad
     * details page. It relies on showDropAd having stored one.
     */
    @Override
    public void onOpenAd() {
        ptrFrame.setDefaultStatue();
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.KEY_URL, dropAd.getLink_url());
        bundle.putString(IntentKeys.IMAGE, dropAd.getBig_image());
        bundle.putString(IntentKeys.KEY_TYPE, dropAd.getType());
        bundle.putString(IntentKeys.KEY_ID, dropAd.getObj_id());
        bundle.putString(IntentKeys.KEY_TITLE, dropAd.getTitle());
        bundle.putString("category", dropAd.getCategory());
        openPageWithExtras(AdDetailsActivity.class, bundle);
    }


    /**
     * Keeps the full list in projectList and rebuilds projects from only the entries whose image
     * type is not "1". The first entry of type "1" is shown in imageProject, and if no entry has
     * that type the loop leaves it hidden. An empty or null list hides the whole section. The
     * image click opens projectList.get(0).
     */
    @Override
    public void showProjects(List<NewHomePageInfoEntity.DataBean.DissertationBean> projects) {
        if (projects != null && projects.size() > 0) {
            projectList.clear();
            projectList.addAll(projects);
            this.projects.clear();
            if (projectList != null && projectList.size() > 0) {
                llayoutProject.setVisibility(View.VISIBLE);
                for (NewHomePageInfoEntity.DataBean.DissertationBean item : projects) {
                    // For image types ["2","1","1"], the first pass hides imageProject, and the
                    // second shows and loads the first "1" image and then stops. The grid
                    // afterwards holds only the "2" entry.
                    if (item.getImage_type().equals("1")) {
                        imageProject.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(item.getImage()).into(imageProject);
                        break;
                    } else {
                        imageProject.setVisibility(View.GONE);
                    }
                }
                for (int i = 0; i < projectList.size(); i++) {
                    //不是图片类型的就加入数据源
                    if (!projectList.get(i).getImage_type().equals("1")) {
                        this.projects.add(projectList.get(i));
                    }
                }
                projectAdapter.notifyDataSetChanged();
            } else {
                llayoutProject.setVisibility(View.GONE);
            }


        } else {
            llayoutProject.setVisibility(View.GONE);
        }
    }
    /**
     * Both house sections are built on the one houses list, so a single refill updates both rows.
     * An empty response hides both sections but leaves the list as it was.
     */
    @Override
    public void showHouses(List<NewHomePageInfoEntity.DataBean.HousesBean> houses) {
        if (houses.size() > 0) {
            rlayoutHouse.setVisibility(View.VISIBLE);
            cardRecommendHouse.setVisibility(View.VISIBLE);

            this.houses.clear();
            this.houses.addAll(houses);
            hotHouseAdapter.notifyDataSetChanged();
            recommendHouseAdapter.notifyDataSetChanged();
        } else {
            rlayoutHouse.setVisibility(View.GONE);
            cardRecommendHouse.setVisibility(View.GONE);
        }
    }


    /**
     * A null or empty list keeps the previous discussed houses on screen.
     */
    @Override
    public void showDiscussHouses(List<NewHomePageInfoEntity.DataBean.DiscussHouses> discussHouses) {
        if (discussHouses != null && discussHouses.size() > 0) {
            this.discussHouses.clear();
            this.discussHouses.addAll(discussHouses);
            discussHouseAdapter.notifyDataSetChanged();
        }

    }


    public static final int EMPTY_CODE = 0;

    private void loadCityData() {
        // Requests page info (banners, menus, ads, houses, topics) for the current cityId. The
        // presenter answers through the show* callbacks.
        homePresenter.loadHomePageInfo(cityId + "");
    }


    /**
     * create an empty footer view that shows empty...
     */
    private View createFooterView() {
        // Uses recycleview's parent only for layout parameters (attachToRoot false). initViews
        // adds the result as newsAdapter's footer.
        View view = getLayoutInflater().inflate(R.layout.view_define_footer_empty, (ViewGroup) recycleview.getParent(), false);
        RelativeLayout rlayoutView = view.findViewById(R.id.rlayout_empty);

        rlayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (emptyCount) {
                    case EMPTY_CODE:
                        return;

                }
            }
        });
        return view;
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Used for a city change. It clears the house rows, resets paging, and requests page info
        // and the news list again. The caller clears the news list itself before calling.
        hotHouseAdapter.getData().clear();
        hotHouseAdapter.notifyDataSetChanged();
        recommendHouseAdapter.notifyDataSetChanged();
        pageNum = 1;
        loadType = 1;
        homePresenter.loadHomePageInfo(cityId);
        loadPageData();

    }

    /**
     * 下拉刷新设置
     */
    private void setupPtrFrame() {
        // With a resistance of 2.3, the header moves about 1/2.3 of the finger's drag. A ratio of
        // 1.0 means refresh triggers once the header is pulled to its full height. With
        // pullToRefresh false, the refresh starts on release rather than during the drag.
        ptrFrame.setResistance(2.3f);
        ptrFrame.setRatioOfHeaderHeightToRefresh(1.0f);
        ptrFrame.setDurationToClose(200);
        ptrFrame.setDurationToCloseHeader(500);
        ptrFrame.setPullToRefresh(false);
        // Horizontal moves are left to child views instead of starting a pull, and the header
        // stays visible while a refresh runs.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setKeepHeaderWhenRefresh(true);
        // The first news and page-info load is posted on the frame 150 ms later rather than run
        // inline.
        ptrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {//第一次加载数据
                loadPageData();
                loadCityData();
            }
        }, 150);
        setupPullToRefresh();
        // Registers this fragment through a static setter as the header's open-ad listener, which
        // leads to onOpenAd.
        PtrTestDefaultHeader.setSetOpenAdSetail(this);
    }

    private void setupPullToRefresh() {
        ptrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {


                // After a 1 s delay, the header is closed at once and the news and house lists are
                // cleared before reloading. The old data therefore disappears before the new
                // responses arrive, and the header does not wait for them.
                frame.postDelayed(new Runnable() {

                    @Override
                    public void run() {//下拉刷新时在此加载数据
                        ptrFrame.refreshComplete();

                        newsAdapter.getData().clear();
                        newsAdapter.notifyDataSetChanged();

                        hotHouseAdapter.getData().clear();
                        hotHouseAdapter.notifyDataSetChanged();


                        recommendHouseAdapter.getData().clear();
                        recommendHouseAdapter.notifyDataSetChanged();
                        pageNum = 1;
                        loadType = 1;
                        loadPageData();
                        loadCityData();
                    }
                }, 1000);

            }
        });
    }

    /**
     * 加载新闻列表，开启通知时上传设备信息
     */
    private void loadPageData() {
        // cityId goes through Integer.valueOf, so a non-numeric id throws NumberFormatException
        // here. The device-id upload sends the stored region code, while updateDeviceId sends
        // cityId.
        homePresenter.loadNewsList(Integer.valueOf(cityId), pageNum, pageSize);
        if(isNotifyEnabled()){
            homePresenter.uploadDeviceId(getRegionCode(),getDeviceId());
        }

    }

    /**
     * Runs RenderScript's intrinsic blur with a 4-byte-per-pixel element and creates and destroys
     * a RenderScript context on each call. The radius must be within RenderScript's limit of
     * greater than 0 and at most 25.
     */
    private Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) {
        RenderScript rs = RenderScript.create(context);


        Log.i("cx", "scale size:" + bitmap.getWidth() + "*" + bitmap.getHeight());

        final Allocation input = Allocation.createFromBitmap(rs, bitmap); //将bitmap转化为脚本可以操作的资源
        final Allocation output = Allocation.createTyped(rs, input.getType());

        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        script.setRadius(radius);
        script.forEach(output);
        // The blurred pixels are copied back into the bitmap that was passed in. The caller's
        // bitmap is therefore changed, and the same instance is returned.
        output.copyTo(bitmap);

        //关闭RenderScript对象
        rs.destroy();
        return bitmap;
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }


    private void loadHomeNews() {
        ApiClient.getInstance(getActivity()).getHomeNews(getRegionCode(), 1, 1, 10, new ApiService.ResultCallback<HomeNewsEntity>() {
            @Override
            public void onResult(HomeNewsEntity entity) {
            }
        });
    }

    /**
     * Empties the top banner, switches its interval to 400 ms, and selects the first dot.
     * showBanners sets the interval back to 4000 ms once new data arrives.
     */
    private void resetBanners() {
        banners.clear();
        bannerHelper.updateData(banners);
        sliderBanner.setTimeInterval(400);
        sliderBannerIndicator.setSelected(0);
    }

    private void initViews() {
        // A stored region name takes precedence over the default city "1", and its region code
        // becomes cityId. Otherwise cityId keeps its current value.
        if (!getRegionName().equals("")) {
            tvAddress.setText(getRegionName());
            cityId = getRegionCode();
        }
        homePresenter = new HomePresenterImpl(ApiClient.getInstance(getActivity()), this);
        bannerHelper = new HomeBannerViewHolder(sliderBanner, getActivity());


        adBannerHelper = new AdBannerHelper(sliderBannerAd, getActivity());
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The news list is not nested-scrolled and has a fixed size. A tap on a row or on one of
        // its child views opens the bean at that position through openNewsBean.
        newsAdapter = new HomeNewsAdapter(R.layout.view_item_home_newslist, newsList);
        recycleview.setAdapter(newsAdapter);
        recycleview.setHasFixedSize(true);
        recycleview.setNestedScrollingEnabled(false);
        newsAdapter.addFooterView(createFooterView());
        newsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                HomeNewsEntity.DataBean newsBean = (HomeNewsEntity.DataBean) adapter.getData().get(position);
                openNewsBean(newsBean);
            }
        });
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeNewsEntity.DataBean newsBean = (HomeNewsEntity.DataBean) adapter.getData().get(position);
                openNewsBean(newsBean);
            }
        });


        recycleviewMenus.setNestedScrollingEnabled(false);
        recycleviewMenus.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        menusAdapter = new NewHomeMenusAdapter(R.layout.item_rlayout_menus, menus);
        recycleviewMenus.setAdapter(menusAdapter);
        // Type "2" opens the small-news list, "3" opens the show page with an empty id, "4" opens
        // the finance page, and "5" does nothing. Any other type opens the module's url in a web
        // view with its title.
        menusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewHomePageInfoEntity.DataBean.ModuleBean menu = (NewHomePageInfoEntity.DataBean.ModuleBean) adapter.getData().get(position);
                Log.e("cx", "getType=" + menu.getType() + menu.getTitle());
                Bundle bundle = new Bundle();
                if (menu.getType().equals("2")) {
                    openPage(SmallNewsV2Activity.class);

                } else if (menu.getType().equals("3")) {
                    bundle.putString(IntentKeys.KEY_ID, "");
                    openPageWithExtras(WeekShowActivity.class, bundle);
                } else if (menu.getType().equals("5")) {

                } else if (menu.getType().equals("4")) {//经济
                    openPage(FinanceEconomicsActivity.class);
                } else {
                    bundle.putString(IntentKeys.KEY_URL, menu.getUrl());
                    bundle.putString(IntentKeys.KEY_NAME, menu.getTitle());
                    openPageWithExtras(WebviewActivity.class, bundle);
                }
            }
        });
        recycleRecommendHouse.setNestedScrollingEnabled(false);
        recycleRecommendHouse.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recycleviewHotHouse.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Both adapters share the houses list. Only the recommend row gets a click listener, and
        // it opens house details by houses_id.
        hotHouseAdapter = new NewHotHouseAdapter(R.layout.item_new_hot_house, houses);
        recommendHouseAdapter = new NewHotHouseAdapter(R.layout.item_new_recommend_house, houses);
        recycleRecommendHouse.setAdapter(recommendHouseAdapter);
        recycleviewHotHouse.setAdapter(hotHouseAdapter);
        recommendHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewHomePageInfoEntity.DataBean.HousesBean houses = (NewHomePageInfoEntity.DataBean.HousesBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.KEY_ID, houses.getHouses_id());
                openPageWithExtras(HouseDetailsV4Activity.class, bundle);
            }
        });

        recycleviewProject.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        projectAdapter = new HomeProjectAdapter(R.layout.item_layout_home_project_special, projects);
        recycleviewProject.setAdapter(projectAdapter);
        // A tap on a child view of a topic cell routes that topic through openDissertationByType.
        projectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewHomePageInfoEntity.DataBean.DissertationBean dissertationBean = (NewHomePageInfoEntity.DataBean.DissertationBean)adapter.getData().get(position);
            openDissertationByType(dissertationBean);
        });

        // The ad banner's listener is set through a static method, so onBannerClick and
        // onAdCardDeleted reach this fragment.
        AdBannerHelper.setListener(this);
        recycleHouseRecommend.setNestedScrollingEnabled(false);
        recycleHouseRecommend.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        discussHouseAdapter = new HomeRecommendHouseAdapter(R.layout.item_layout_discussrecommend_house, discussHouses);
        recycleHouseRecommend.setAdapter(discussHouseAdapter);


    }

    /**
     * Routes by type. "1" defers to the category routing only when the category is non-empty. "2"
     * opens weekly news with the link as id and the item's own city id. "4" opens a web view, and
     * "5" opens house details. Other types open nothing.
     */
    private void openDissertationByType(NewHomePageInfoEntity.DataBean.DissertationBean dissertationBean) {
        Bundle bundle = new Bundle();
        switch (dissertationBean.getType()) {

            case "1":
                if (!dissertationBean.getCategory().equals("")) {
                    openDissertationByCategory(dissertationBean);
                }
                break;
            case "2":
                bundle.putString(IntentKeys.KEY_ID, dissertationBean.getLink());
                bundle.putString(IntentKeys.KEY_CITY_ID, dissertationBean.getCity_id());
                openPageWithExtras(WeeklyNewsDetailsActivity.class, bundle);
                break;

            case "4":
                bundle.putString(IntentKeys.KEY_URL, dissertationBean.getLink());
                openPageWithExtras(WebviewActivity.class, bundle);
                break;

            case "5": //房源
                bundle.putString(IntentKeys.KEY_ID, dissertationBean.getLink());
                openPageWithExtras(HouseDetailsActivity.class, bundle);
                break;
        }
    }

    /**
     * The link string is used as an id for categories 1, 2 and 5, as a url for 3, and as both for
     * 4. An unknown category opens nothing.
     */
    private void openDissertationByCategory(NewHomePageInfoEntity.DataBean.DissertationBean itemData) {
        Bundle bundle = new Bundle();
        switch (itemData.getCategory()) {
            case "1": //文章
                bundle.putString(IntentKeys.KEY_ID, itemData.getLink());
                openPageWithExtras(ArticleDetailsActivity.class, bundle);
                break;
            case "2": //新闻
                bundle.putString(IntentKeys.KEY_ID, itemData.getLink());
                openPageWithExtras(NewsPicActivity.class, bundle);
                break;
            case "3": //第三方url
                bundle.putString(IntentKeys.KEY_URL, itemData.getLink());
                bundle.putString(IntentKeys.KEY_NAME, itemData.getTitle());
                openPageWithExtras(WebviewActivity.class, bundle);
                break;
            case "4": //视频
                bundle.putString(IntentKeys.KEY_URL, itemData.getLink());
                bundle.putString(IntentKeys.KEY_ID, itemData.getLink());
                openPageWithExtras(ArticleVideoV2Activity.class, bundle);
                break;
            case "5": //音频
                bundle.putString(IntentKeys.KEY_ID, itemData.getLink());
                openPageWithExtras(ArticleVoiceDetailActivity.class, bundle);
                break;
        }

    }

    /**
     * Type "1" reuses the category routing with obj_id as the link, but only when the category is
     * non-empty. Type "2" uses the current region code as the city. Type "4" picks the
     * star-activity web view when the url contains "star" or "Star" anywhere, a looser test than
     * openNewsBean's "star/".
     */
    private void openSidesAd(NewHomePageInfoEntity.DataBean.SidesAdBean sidesAd) {
        Bundle bundle = new Bundle();
        switch (sidesAd.getType()) {
            case "1":
                if (!sidesAd.getCategory().equals("")) {
                    NewHomePageInfoEntity.DataBean.DissertationBean dissertationBean = new NewHomePageInfoEntity.DataBean.DissertationBean();
                    dissertationBean.setTitle(sidesAd.getTitle());
                    dissertationBean.setLink(sidesAd.getObj_id());
                    dissertationBean.setCategory(sidesAd.getCategory());
                    openDissertationByCategory(dissertationBean);

                }
                break;
            case "2":
                bundle.putString(IntentKeys.KEY_ID, sidesAd.getLink_url());
                bundle.putString(IntentKeys.KEY_CITY_ID, getRegionCode());
                openPageWithExtras(WeeklyNewsDetailsActivity.class, bundle);
                break;

            case "4":
                bundle.putString(IntentKeys.KEY_NAME, sidesAd.getTitle());
                bundle.putString(IntentKeys.KEY_URL, sidesAd.getLink_url());
                // A url such as ".../Star/list" or ".../startup" takes the star-activity page
                // here, and anything else takes the plain web view.
                if (sidesAd.getLink_url().contains("star") || sidesAd.getLink_url().contains("Star")) {
                    Log.e("cx","星选活动");
                    openPageWithExtras(StarActivityWebviewActivity.class, bundle);
                } else {
                    openPageWithExtras(WebviewActivity.class, bundle);
                }

                break;

            case "5": //房源
                bundle.putString(IntentKeys.KEY_ID, sidesAd.getLink_url());
                openPageWithExtras(HouseDetailsActivity.class, bundle);
                break;
        }
    }

    /**
     * For dataType 1, category 2 opens picture news, and 4 opens the article page with the url.
     * Otherwise, item type 1 opens the article page, and failing that, category 3 opens a web
     * view, 5 the voice page, and anything else the article page. dataType 2 opens the small-news
     * list with no extras and returns early. Any other dataType opens the show page with the id.
     * For dataType 1, the category must be numeric because Integer.valueOf parses it.
     */
    private void openNewsBean(HomeNewsEntity.DataBean newsBean) {
        Class targetClass;
        Bundle bundle = new Bundle();

        if (newsBean.getDataType() == 1) {
            if (Integer.valueOf(newsBean.getCategory()) == 2) {
                bundle.putString(IntentKeys.KEY_ID, newsBean.getId());
                targetClass = NewsPicActivity.class;
            } else if (Integer.valueOf(newsBean.getCategory()) == 4) {
                bundle.putString(IntentKeys.KEY_URL, newsBean.getLink_url());
                bundle.putString(IntentKeys.KEY_ID, newsBean.getId());
                targetClass = ArticleDetailsV2Activity.class;
            } else {
                if (newsBean.getItemType() == 1) {
                    bundle.putString(IntentKeys.KEY_ID, newsBean.getId());
                    targetClass = ArticleDetailsV2Activity.class;

                } else {
                    if (Integer.valueOf(newsBean.getCategory()) == 3) {
                        bundle.putString(IntentKeys.KEY_URL, newsBean.getLink_url());
                        bundle.putString(IntentKeys.KEY_NAME, newsBean.getTitle());
                        Log.e("cx", "点击url=" + newsBean.getLink_url());
                        // A category-3 bean whose item type is not 1 and whose link is
                        // ".../star/list" opens StarActivityWebviewActivity. ".../startup" opens
                        // WebviewActivity, since it lacks "star/".
                        if (newsBean.getLink_url().contains("star/") || newsBean.getLink_url().contains("Star/")) {
                            targetClass = StarActivityWebviewActivity.class;
                        } else {
                            targetClass = WebviewActivity.class;
                        }


                    } else if (Integer.valueOf(newsBean.getCategory()) == 5) {
                        targetClass = ArticleVoiceDetailActivity.class;
                        bundle.putString(IntentKeys.KEY_ID, newsBean.getId());
                    } else {
                        bundle.putString(IntentKeys.KEY_ID, newsBean.getId());
                        targetClass = ArticleDetailsV2Activity.class;
                    }
                }

            }
        } else {
            if (newsBean.getDataType() == 2) {
                targetClass = SmallNewsV2Activity.class;
                openPage(targetClass);
                return;
            } else {
                bundle.putString(IntentKeys.KEY_ID, newsBean.getId());
                targetClass = WeekShowActivity.class;
            }
        }

        openPageWithExtras(targetClass, bundle);
    }

    /**
     * Runs only when notifications are enabled. It reads the push service's device id and uploads
     * it with the current cityId, so it must run after cityId is updated.
     */
    private void updateDeviceId() {
        if (isNotifyEnabled()) {
            String utDeviceId = PushServiceFactory.getCloudPushService().getUTDeviceId();
            Log.e("cx", "切换城市后获取设备ID=" + utDeviceId);
            homePresenter.uploadDeviceId(cityId, utDeviceId);
        }
    }
}
