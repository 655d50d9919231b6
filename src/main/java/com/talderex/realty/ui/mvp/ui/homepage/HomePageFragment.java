/*
 * Runs the home screen: a pull-to-refresh news list whose header holds a banner, a menu grid, a
 * hot-house strip and a weekly card. onCreateView binds views and registers for EventBus.
 * onActivityCreated builds the presenter, adapters and header, then starts the first refresh. The
 * presenter answers through the HomeView show/hide callbacks, and page, refreshMode and
 * lastPageCount decide whether news is replaced, appended or ended. A city-change event resets the
 * banner, switches cityId and refreshes everything for the new city.
 */
package com.talderex.realty.ui.mvp.ui.homepage;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import api.ApiClient;
import api.ApiService;

import app.base.RealtyFragment;

import app.ui.HomeBannerViewHolder;

import com.talderex.realty.R;
import com.talderex.realty.adapter.HomeMenusAdapter;
import com.talderex.realty.adapter.HotHouseAdapter;
import com.talderex.realty.adapter.HotNewsAdapter;
import com.talderex.realty.banner.DotView;
import com.talderex.realty.banner.SliderBanner;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.HomeNewsEntity;
import com.talderex.realty.entity.HomePageInfoEntity;
import com.talderex.realty.entity.Test;
import com.talderex.realty.ui.activity.ChangeCityActivity;
import com.talderex.realty.ui.activity.NewsPicActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleVideoV2Activity;
import com.talderex.realty.ui.mvp.ui.articledetails.ArticleDetailsActivity;
import com.talderex.realty.ui.mvp.ui.articledetails.ArticleVoiceDetailActivity;
import com.talderex.realty.ui.mvp.ui.housedetails.HouseDetailsActivity;
import com.talderex.realty.ui.mvp.ui.weeklynewsdetails.WeeklyNewsDetailsActivity;
import com.talderex.realty.utils.PreferencesHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import constants.IntentKeys;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;
import mvp.HomePresenter;
import mvp.HomeView;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, the banner click target, the news adapter's load-more listener
 * and its item-click listener, so all of these callbacks land on this one instance.
 */
public class HomePageFragment extends RealtyFragment implements HomeView, OnBannerListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    private HomeBannerViewHolder bannerAdapter;
    ViewPager viewPager;
    DotView dotView;
    SliderBanner sliderBanner;
    private HotNewsAdapter newsAdapter;
    private BasePresenter presenter;
    private Banner banner;
    private RecyclerView menuRecycler;
    private HomeMenusAdapter menusAdapter;
    private RecyclerView hotHouseRecycler;
    private HotHouseAdapter hotHouseAdapter;
    Context context;
    private List<Test> tests = new ArrayList<>();
    /**
     * Starts at "1" and is replaced by the stored region code or a city-change event. requestNews
     * parses it with Integer.valueOf, so it must stay a decimal number or that call throws.
     */
    private String cityId = "1";
    /**
     * The banner, module and house lists are the backing lists passed to their adapters. They are
     * refilled in place and followed by a notify call, so the adapters keep seeing the same list
     * objects.
     */
    private List<HomePageInfoEntity.DataBean.BannerBean> banners = new ArrayList<HomePageInfoEntity.DataBean.BannerBean>();
    private List<HomePageInfoEntity.DataBean.ModuleBean> modules = new ArrayList<HomePageInfoEntity.DataBean.ModuleBean>();
    private List<HomePageInfoEntity.DataBean.HousesBean> houses = new ArrayList<HomePageInfoEntity.DataBean.HousesBean>();
    /**
     * One-based news page: reset to 1 by each refresh and incremented only by onLoadMoreRequested.
     */
    private int page = 1;
    private int pageSize = 20;
    private List<HomeNewsEntity.DataBean> news = new ArrayList<HomeNewsEntity.DataBean>();
    /**
     * Size of the last non-empty news page. For example, 20 items lets the next scroll request
     * page 2, while 13 items ends load-more at the next request.
     */
    private int lastPageCount = 0;
    private LinearLayout houseLayout;
    private boolean loaded = false;
    private List<String> bannerTitles = new ArrayList<>();

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.imageBtn_more)
    ImageButton imageBtnMore;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    /**
     * Also invoked directly by initViews and the city-change handler, not only by the swipe
     * gesture. page and refreshMode are set before requestNews so the reply replaces the list
     * instead of appending to it.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            news.clear();
            newsAdapter.notifyDataSetChanged();
            page = 1;
            refreshMode = 1;
            requestNews();
            requestCityInfo();


        }
    };

    /**
     * Set to 1 only by the refresh listener and put back to 0 only when showNews receives a
     * non-empty page.
     */
    private int refreshMode = 0;//0:加载;1:刷新
    LinearLayout weeklyLayout;
    TextView readCountText;
    TextView cardTitleText;
    /**
     * Stays null until showWeeklyCard runs; openWeeklyNews reads it when the weekly layout is
     * tapped.
     */
    private HomePageInfoEntity.DataBean.CardBean card;

    /**
     * Needs recycleview to be bound already, since its parent supplies layout params. attachToRoot
     * is false because the news adapter inserts the returned view as a header. Also creates the
     * menu and hot-house adapters over the shared modules and houses lists.
     */
    private View createBannerHeader() {
        View view = getLayoutInflater().inflate(R.layout.home_pager_head_view, (ViewGroup) recycleview.getParent(), false);
        banner = view.findViewById(R.id.banner);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // getActivity() is null once the fragment is detached, so the image is simply left
                // unloaded then.
                if (getActivity() != null) {
                    Glide.with(getActivity()).load(path).into(imageView);
                }
            }
        });
        banner.setIndicatorGravity(5);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置点击事件
        banner.setOnBannerListener(this);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position <= bannerTitles.size()) {
                    Log.e("cx", "banner=" + position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        sliderBanner = view.findViewById(R.id.sliderBanner);
        viewPager = view.findViewById(R.id.viewPager);
        dotView = view.findViewById(R.id.dotView);
        // The slider banner, fed through bannerAdapter from the banners list, is a separate widget
        // from the Banner set up above.
        bannerAdapter = new HomeBannerViewHolder(sliderBanner, getActivity());
        cardTitleText = view.findViewById(R.id.textView_card_title);
        readCountText = view.findViewById(R.id.textView_read_count);
        menuRecycler = view.findViewById(R.id.module_recycler);
        houseLayout = view.findViewById(R.id.llayout_hot_house);
        weeklyLayout = view.findViewById(R.id.layout_weekly);
        weeklyLayout.setOnClickListener(v -> {
            openWeeklyNews(v);
        });
        // Four-column grid; nested scrolling is turned off so the grid inside the header moves
        // with the outer news list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        menuRecycler.setLayoutManager(gridLayoutManager);
        menusAdapter = new HomeMenusAdapter(R.layout.home_page_menu_item, modules);
        menuRecycler.setAdapter(menusAdapter);
        menuRecycler.setNestedScrollingEnabled(false);
        menusAdapter.setOnItemClickListener((adapter, view1, position) -> {
            openWebModule(adapter, view1, position);
        });
        hotHouseRecycler = view.findViewById(R.id.recycleview_hotHouse);
        // Hot houses scroll horizontally inside the header; a tap opens that house by its id.
        LinearLayoutManager houseLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        hotHouseRecycler.setLayoutManager(houseLayoutManager);
        hotHouseAdapter = new HotHouseAdapter(R.layout.home_page_hotel_item, houses);
        hotHouseRecycler.setAdapter(hotHouseAdapter);
        hotHouseAdapter.setOnItemClickListener((adapter, view1, position) -> {
            openHouseDetail(adapter, view1, position);
        });
        return view;
    }

    private void requestCityInfo() {
        presenter.getHomePageInfo("" + cityId);
    }

    /**
     * Every refresh and every load-more page also uploads device info when notifications are
     * enabled, keyed by the region code.
     */
    private void requestNews() {
        presenter.getNewsList(Integer.valueOf(cityId), page, pageSize);
        if (isNotifyEnabled()) {
            presenter.uploadDeviceInfo(getRegionCode(), getDeviceId());
        }

    }

    /**
     * Empties the slider and jumps the dots back to the first one. The interval is set to 400 here
     * and only returns to 4000 through showBanners' delayed task.
     */
    private void resetBanner() {
        banners.clear();
        bannerAdapter.updateData(banners);
        sliderBanner.setTimeInterval(400);
        dotView.setSelected(0);
    }

    /**
     * Order matters: the presenter and adapters must exist before any request, so replies find
     * something to fill. Home-page info is requested here and again inside onRefresh, so it is
     * fetched twice on first show.
     */
    private void initViews() {
        // A non-empty stored region name switches cityId to the stored region code; otherwise
        // cityId keeps its default.
        if (!(getRegionName()).equals("")) {
            tvAddress.setText(getRegionName());
            cityId = getRegionCode();
        }
        swipe.setColorSchemeColors(getResources().getColor(R.color.material_red),
                getResources().getColor(R.color.material_green),
                getResources().getColor(R.color.material_blue));
        presenter = new HomePresenter(ApiClient.getInstance(getActivity()), this);
        newsAdapter = new HotNewsAdapter(R.layout.hot_news_item_image_right, news);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycleview.setLayoutManager(manager);
        recycleview.setAdapter(newsAdapter);

        newsAdapter.setOnLoadMoreListener(this, recycleview);
        newsAdapter.addHeaderView(createBannerHeader());

        requestCityInfo();
        newsAdapter.setOnItemClickListener(this);
        swipe.setOnRefreshListener(refreshListener);
        try {
            // Posting defers the spinner until the layout has run, so setRefreshing takes effect;
            // any exception is only printed.
            swipe.post(new Runnable() {
                @Override
                public void run() {
                    startRefreshing();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Performs the first news and home-info load, because calling the listener directly does
        // not trigger it through the gesture.
        refreshListener.onRefresh();
    }

    private void openWeeklyNews(View v) {
        Bundle b = new Bundle();
        // Reads the card stored by showWeeklyCard; the tap is only reachable after that card has
        // been shown.
        b.putString(IntentKeys.ID, card.getDissertation().getId());
        b.putString(IntentKeys.CITY_ID, card.getDissertation().getCity_id());
        b.putInt(IntentKeys.FROM_TYPE, 1);
        b.putString(IntentKeys.TITLE, card.getDissertation().getTitle());
        openPageWithExtras(WeeklyNewsDetailsActivity.class, b);
    }

    private void openWebModule(BaseQuickAdapter adapter, View view, int i) {
        // The clicked position indexes the adapter's data, which is the same modules list that
        // showModules fills.
        HomePageInfoEntity.DataBean.ModuleBean item = (HomePageInfoEntity.DataBean.ModuleBean) adapter.getData().get(i);
        Bundle b = new Bundle();
        b.putString(IntentKeys.URL, item.getUrl());
        b.putString(IntentKeys.TITLE, item.getTitle());
        openPageWithExtras(WebviewActivity.class, b);
    }

    private void openHouseDetail(BaseQuickAdapter adapter, View view, int i) {
        HomePageInfoEntity.DataBean.HousesBean item = (HomePageInfoEntity.DataBean.HousesBean) adapter.getData().get(i);
        Bundle b = new Bundle();
        b.putString(IntentKeys.ID, item.getHouses_id());
        openPageWithExtras(HouseDetailsActivity.class, b);
    }

    private void startRefreshing() {
        swipe.setRefreshing(true);
    }

    private void loadNewsList() {
        ApiClient.getInstance(getActivity()).getHomeNews(getRegionCode(), 1, 1, 10, new ApiService.ResultCallback<HomeNewsEntity>() {
            @Override
            public void onResult(HomeNewsEntity result) {
            }
        });
    }

    /**
     * Only uploads device info, keyed by cityId rather than the region code that requestNews uses.
     */
    private void loadHomeInfo() {
        if (isNotifyEnabled()) {
            presenter.uploadDeviceInfo(cityId, getDeviceId());
        }
    }

    @Override
    public void showModules(List<HomePageInfoEntity.DataBean.ModuleBean> module1) {
        // Refilled in place because menusAdapter holds this exact list.
        modules.clear();
        modules.addAll(module1);
        menusAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnBannerClick(int position) {
        Bundle b = new Bundle();
        // position indexes the banners list filled by showBanners. If id or modelid is empty, the
        // banner URL opens in a web page with FROM_TYPE 1024. Otherwise modelid "1" opens article
        // details, and any other modelid does nothing.
        HomePageInfoEntity.DataBean.BannerBean banner = banners.get(position);
        if (banner.getId().equals("") || banner.getModelid().equals("")) {
            b.putString(IntentKeys.URL, banners.get(position).getUrl());
            b.putInt(IntentKeys.FROM_TYPE, 1024);
            openPageWithExtras(WebviewActivity.class, b);
            return;
        }
        String modelid = banner.getModelid();
        if (modelid.equals("1")) {
            b.putString(IntentKeys.ID, banner.getId());
            openPageWithExtras(ArticleDetailsActivity.class, b);
        }
    }

    @Override
    public void hideWeeklyCard() {
        weeklyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showWeeklyCard(HomePageInfoEntity.DataBean.CardBean card) {
        weeklyLayout.setVisibility(View.VISIBLE);
        cardTitleText.setText(card.getDissertation().getTitle());
        readCountText.setText(card.getDissertation().getPv() + "人读过");
        // Stored after the texts are set, so a later tap opens the same card that is on screen.
        this.card = card;
    }

    @Override
    public void showHotHouses(List<HomePageInfoEntity.DataBean.HousesBean> houses) {
        // A null or empty list clears the strip and hides the whole hot-house section; otherwise
        // the section is shown and refilled.
        if (houses != null && houses.size() > 0) {
            houseLayout.setVisibility(View.VISIBLE);
            this.houses.clear();
            this.houses.addAll(houses);
            hotHouseAdapter.notifyDataSetChanged();
        } else {
            this.houses.clear();
            hotHouseAdapter.notifyDataSetChanged();
            houseLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The spinner stops for every response. An empty or null list only ends load-more:
     * refreshMode stays 1, so the next non-empty page still
     * replaces the data.
     */
    @Override
    public void showNews(List<HomeNewsEntity.DataBean> news) {
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
        if (news != null && news.size() > 0) {
            // With refreshMode 0 the page is appended; otherwise it replaces the list and the mode
            // drops back to 0. For example, a 20-item refresh reply sets the data, so the next
            // 20-item page from load-more appends.
            if (refreshMode == 0) {
                newsAdapter.addData(news);
            } else {
                newsAdapter.setNewData(news);
                refreshMode = 0;//恢复
            }
            // Recorded only for non-empty pages, so an empty reply leaves the previous count in
            // place.
            lastPageCount = news.size();
            newsAdapter.loadMoreComplete();
        } else {
            newsAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews runs here because onCreateView has already bound the fields it uses.
        initViews();
        loadNewsList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_homepage, container, false);
        ButterKnife.bind(this, contentView);
        // Registration lives with the view: onDestroyView unregisters, so events that touch views
        // arrive only while they exist.
        EventBus.getDefault().register(this);
        return contentView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ApiClient.getInstance(getActivity()).notifyData(this);
    }

    /**
     * Delivered on the main thread because it updates views directly. Only code 1, a city change,
     * is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage eventMassage) {
        int code = eventMassage.getCode();
        if (code == 1) {
            resetBanner();
            newsAdapter.notifyDataSetChanged();
            tvAddress.setText(eventMassage.getTxt());
            // cityId is switched before the presenter call and onRefresh, so both requests use the
            // new city. The stored city name and the device-info upload follow afterwards.
            cityId = eventMassage.getId();
            presenter.getHomePageInfo(cityId);
            swipe.setRefreshing(true);
            refreshListener.onRefresh();
            PreferencesHelper.getInstance(getActivity()).commitString(IntentKeys.CITY_NAME, eventMassage.getTxt());
            loadHomeInfo();
            loadNewsList();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // modelid is parsed with Integer.valueOf at each check, so a non-numeric value throws.
        // Dispatch: 2 opens picture news and 4 opens video. Otherwise itemType 1 opens article
        // details whatever the modelid; then 3 opens a web page, 5 opens voice, and anything else
        // opens article details. For example, modelid 5 with itemType 1 opens article details, not
        // voice.
        HomeNewsEntity.DataBean item = (HomeNewsEntity.DataBean) adapter.getData().get(position);
        Bundle b = new Bundle();
        if (Integer.valueOf(item.getModelid()) == 2) {
            //图文
            b.putString(IntentKeys.ID, item.getContentid());
            openPageWithExtras(NewsPicActivity.class, b);
        } else if (Integer.valueOf(item.getModelid()) == 4) {
            b.putString(IntentKeys.URL, item.getSource_link());
            b.putString(IntentKeys.ID, item.getContentid());
            openPageWithExtras(ArticleVideoV2Activity.class, b);
        } else {
            if (item.getItemType() == 1) {
                b.putString(IntentKeys.ID, item.getContentid());
                openPageWithExtras(ArticleDetailsActivity.class, b);
            } else if (Integer.valueOf(item.getModelid()) == 3) {
                b.putString(IntentKeys.URL, item.getUrl());
                b.putString(IntentKeys.TITLE, item.getTitle());
                openPageWithExtras(WebviewActivity.class, b);
            } else if (Integer.valueOf(item.getModelid()) == 5) {
                b.putString(IntentKeys.ID, item.getContentid());
                openPageWithExtras(ArticleVoiceDetailActivity.class, b);
            } else {

                b.putString(IntentKeys.ID, item.getContentid());
                openPageWithExtras(ArticleDetailsActivity.class, b);
            }
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // Compared against the literal 20, which matches pageSize's starting value. A short last
        // page means there is nothing more to fetch, so the next page is not requested.
        if (lastPageCount < 20) {
            newsAdapter.loadMoreEnd();
        } else {
            page = page + 1;
            requestNews();
        }
    }


    @Override
    public void onPause() {
        // The slider autoplay stops while paused and restarts in onResume.
        super.onPause();
        Log.e("cx", "onPause");
        sliderBanner.stopPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("cx", "onResume");
        sliderBanner.startPlay();
    }

    @OnClick(R.id.tv_address)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.TITLE, tvAddress.getText().toString().trim());
        openPageWithExtras(ChangeCityActivity.class, bundle);
    }

    @Override
    public void showBanners(List<HomePageInfoEntity.DataBean.BannerBean> banners, List<String> titles) {
        // Copied in place because OnBannerClick indexes this.banners by position.
        this.banners.clear();
        this.banners.addAll(banners);
        bannerAdapter.setData(this.banners, true);
        // Handler() uses the calling thread's looper. After one second the interval is set back to
        // 4000, undoing the 400 that resetBanner set.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                sliderBanner.setTimeInterval(4000);
            }
        }, 1000);
        bannerTitles.clear();
        bannerTitles.addAll(titles);
    }
}
