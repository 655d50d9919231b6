/*
 * Drives a news feed screen with an auto-playing carousel, a grid of category tabs, and a paged
 * list of recommended news that supports pull-to-refresh and load-more. onViewCreated builds
 * HotNewsPresenterImpl and asks it for the news-center info, which comes back through
 * showCarousel, showTabs and showVideos. The list is fetched by loadData using the region code,
 * newsType and page, and it arrives in showRecommendNews. page, newsType and isEnd are shared by
 * three paths. A tab click and a refresh reset page to 1 and clear the list before loading.
 * Load-more increments page unless the last page was reached.
 */
package com.talderex.realty.ui.mvp.threeVersion.news;

import com.talderex.realty.R;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.adapter.v4.HotNewsTabAdapter;
import com.talderex.realty.adapter.v4.RecommendNewsAdapter;
import com.talderex.realty.banner.DotView;
import com.talderex.realty.banner.SliderBanner;
import com.talderex.realty.entity.NewsCenterTabInfoEntity;
import com.talderex.realty.entity.RecommendNewsV5Entity;
import com.talderex.realty.ui.activity.NewsPicActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.talderex.realty.utils.AppBarStateChangeListener;
import com.talderex.realty.widget.NoScrollViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;

import banner.BannerHelper;
import app.base.RealtyFragment;
import constants.IntentKeys;
import hotnews.HotNewsPresenter;
import hotnews.HotNewsPresenterImpl;
import hotnews.HotNewsView;
import api.ApiClient;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;

import java.util.ArrayList;
import java.util.List;

public class HotNewsFragment extends RealtyFragment implements HotNewsView, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, RecommendNewsAdapter.OnImageChildClickListener {
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    private RecommendNewsAdapter recommendAdapter;
    @BindView(R.id.ptrFrame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.recycle_tab)
    RecyclerView recycleTab;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.slider_banner)
    SliderBanner sliderBanner;
    @BindView(R.id.slider_banner_indicator)
    DotView sliderBannerIndicator;
    @BindView(R.id.slider_banner_pager)
    NoScrollViewPager sliderBannerPager;
    private HotNewsPresenter presenter;
    private HotNewsTabAdapter tabAdapter;
    private BannerHelper bannerController;
    /**
     * Handed to RecommendNewsAdapter as its initial data.
     */
    private List<RecommendNewsV5Entity.DataBean.ListBean> recommendList = new ArrayList();
    /**
     * 1-based page number sent by loadData. It is reset to 1 on refresh and on a tab change, and
     * incremented by onLoadMoreRequested.
     */
    private int page = 1;
    /**
     * Holds the isend flag of the latest response; once it is true, load-more requests stop
     * fetching.
     */
    boolean isEnd = false;
    /**
     * 0 makes showRecommendNews append the page. Any other value replaces the list once and is
     * then set back to 0.
     */
    private int refreshType = 0;
    private List<NewsCenterTabInfoEntity.DataBean.CarouselBean> carouselList = new ArrayList();
    private List<NewsCenterTabInfoEntity.DataBean.TabBean> tabList = new ArrayList();
    /**
     * Type of the selected tab, sent with each list request; it stays 1 until a tab is tapped.
     */
    private int newsType = 1;

    private void loadData() {
        this.presenter.loadRecommendNews(getRegionCode(), this.newsType, this.page);
    }

    private void setupPullRefresh() {
        // A resistance of 2.3 moves the content less than the finger. A ratio of 1.0 needs a pull
        // of the full header height to trigger. Because pull-to-refresh is off, the refresh starts
        // on release rather than during the pull, and the header stays shown while it runs.
        this.ptrFrame.setResistance(2.3f);
        this.ptrFrame.setRatioOfHeaderHeightToRefresh(1.0f);
        this.ptrFrame.setDurationToClose(200);
        this.ptrFrame.setDurationToCloseHeader(500);
        this.ptrFrame.setPullToRefresh(false);
        this.ptrFrame.disableWhenHorizontalMove(true);
        this.ptrFrame.setKeepHeaderWhenRefresh(true);
        // Posting to the frame delays the first list load by 150 ms; onViewCreated itself only
        // requests the news-center info.
        this.ptrFrame.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                HotNewsFragment.this.loadData();
            }
        }, 150L);
        setupRefreshHandler();
    }

    private void startBanner() {
        // The carousel advances every 4000 ms; showCarousel calls this 1 s after handing over the
        // data.
        this.sliderBanner.setTimeInterval(4000);
    }

    private void setupRefreshHandler() {
        this.ptrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The reload runs 1 s after the pull. The header is closed first, then the list is
                // emptied, page goes back to 1, and page 1 is requested again for the current
                // newsType.
                frame.postDelayed(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        Log.e("cx", "refreshData");
                        HotNewsFragment.this.ptrFrame.refreshComplete();
                        HotNewsFragment.this.recommendAdapter.getData().clear();
                        HotNewsFragment.this.recommendAdapter.notifyDataSetChanged();
                        HotNewsFragment.this.page = 1;
                        HotNewsFragment.this.loadData();
                    }
                }, 1000L);
            }
        });
    }

    @Override
    public void showCarousel(List<NewsCenterTabInfoEntity.DataBean.CarouselBean> carouselBeanList) {
        // The fragment keeps its own copy of the items in carouselList, while the banner helper is
        // given the list as it was passed in.
        this.carouselList.clear();
        this.carouselList.addAll(carouselBeanList);
        this.bannerController.setData(carouselBeanList, true);
        // The no-argument Handler posts to the calling thread's looper, so startBanner runs on
        // that thread 1 s later.
        new Handler().postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                HotNewsFragment.this.startBanner();
            }
        }, 1000L);
    }

    /**
     * A response flagged isend is the last page: it is added to the list, and loadMoreEnd is
     * called for it so the footer leaves the loading state.
     */
    @Override
    public void showRecommendNews(RecommendNewsV5Entity.DataBean data) {
        List<RecommendNewsV5Entity.DataBean.ListBean> list = data.getList();
        boolean isend = data.isIsend();
        this.isEnd = isend;
        // With refreshType 0 the new page is appended to the items already shown. Otherwise it
        // replaces them and refreshType returns to 0, so only one response does a replace.
        if (this.refreshType == 0) {
            this.recommendAdapter.addData(list);
        } else {
            this.recommendAdapter.setNewData(list);
            this.refreshType = 0;
        }
        if (!isend) {
            // loadMoreComplete puts the footer back in a state where reaching it again asks for
            // the next page.
            this.recommendAdapter.loadMoreComplete();
        } else {
            this.recommendAdapter.loadMoreEnd();
        }
    }

    @Override // com.talderex.realty.adapter.v4.RecommendNewsAdapter.OnImageChildClickListener
    public void onChildClick(int position, RecommendNewsV5Entity.DataBean.ListBean data) {
        Bundle b = new Bundle();
        String category = data.getCategory();
        // the news category decides which page opens the item
        char c = 65535;
        // Maps the category strings "1" to "5" onto 0 to 4. Each case value is the hashCode of the
        // one-character string it checks, and equals confirms the match. Any other category keeps
        // the initial 65535 and falls to the default branch.
        switch (category.hashCode()) {
            case 49:
                if (category.equals("1")) {
                    c = 0;
                    break;
                }
                break;
            case 50:
                if (category.equals("2")) {
                    c = 1;
                    break;
                }
                break;
            case 51:
                if (category.equals("3")) {
                    c = 2;
                    break;
                }
                break;
            case 52:
                if (category.equals("4")) {
                    c = 3;
                    break;
                }
                break;
            case 53:
                if (category.equals("5")) {
                    c = 4;
                    break;
                }
                break;
        }
        // Category 1 opens ArticleDetailsV2Activity with the id, and category 4 opens the same
        // page with the link URL added. Category 2 opens NewsPicActivity with the id. Categories 3
        // and 5 open WebviewActivity with the link and title. Any other category does nothing.
        switch (c) {
            case 0:
                b.putString(IntentKeys.ID, data.getId());
                openPageWithExtras(ArticleDetailsV2Activity.class, b);
                return;
            case 1:
                b.putString(IntentKeys.ID, data.getId());
                openPageWithExtras(NewsPicActivity.class, b);
                return;
            case 2:
            case 4:
                b.putString(IntentKeys.LINK_URL, data.getLink_url());
                b.putString(IntentKeys.TITLE, data.getTitle());
                openPageWithExtras(WebviewActivity.class, b);
                return;
            case 3:
                b.putString(IntentKeys.ID, data.getId());
                b.putString(IntentKeys.LINK_URL, data.getLink_url());
                openPageWithExtras(ArticleDetailsV2Activity.class, b);
                return;
            default:
                return;
        }
    }

    @Override
    public void showTabs(List<NewsCenterTabInfoEntity.DataBean.TabBean> tabBeanList) {
        // Marks only the first tab as selected, which changes the passed list in place. The list
        // is then copied into tabList, the list the tab adapter was built on.
        for (int i = 0; i < tabBeanList.size(); i++) {
            if (i == 0) {
                tabBeanList.get(i).setSelect(true);
            } else {
                tabBeanList.get(i).setSelect(false);
            }
        }
        this.tabList.clear();
        this.tabList.addAll(tabBeanList);
        this.tabAdapter.notifyDataSetChanged();
    }

    @Override
    public void showVideos(List<NewsCenterTabInfoEntity.DataBean.VideoBean> videoBeanList) {
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_hot_news, container, false);
        ButterKnife.bind(this,v);
        return v;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Routes a tap on a whole list row the same way onChildClick does, using the item at
        // position in the adapter's data.
        RecommendNewsV5Entity.DataBean.ListBean data = (RecommendNewsV5Entity.DataBean.ListBean) adapter.getData().get(position);
        Bundle b = new Bundle();
        String category = data.getCategory();
        char c = 65535;
        switch (category.hashCode()) {
            case 49:
                if (category.equals("1")) {
                    c = 0;
                    break;
                }
                break;
            case 50:
                if (category.equals("2")) {
                    c = 1;
                    break;
                }
                break;
            case 51:
                if (category.equals("3")) {
                    c = 2;
                    break;
                }
                break;
            case 52:
                if (category.equals("4")) {
                    c = 3;
                    break;
                }
                break;
            case 53:
                if (category.equals("5")) {
                    c = 4;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                b.putString(IntentKeys.ID, data.getId());
                openPageWithExtras(ArticleDetailsV2Activity.class, b);
                return;
            case 1:
                b.putString(IntentKeys.ID, data.getId());
                openPageWithExtras(NewsPicActivity.class, b);
                return;
            case 2:
            case 4:
                b.putString(IntentKeys.LINK_URL, data.getLink_url());
                b.putString(IntentKeys.TITLE, data.getTitle());
                openPageWithExtras(WebviewActivity.class, b);
                return;
            case 3:
                b.putString(IntentKeys.ID, data.getId());
                b.putString(IntentKeys.LINK_URL, data.getLink_url());
                openPageWithExtras(ArticleDetailsV2Activity.class, b);
                return;
            default:
                return;
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
    public void onLoadMoreRequested() {
        // After the last page the adapter is told again that there is no more data, and page + 1
        // is not requested.
        if (this.isEnd) {
            this.recommendAdapter.loadMoreEnd();
            return;
        }
        this.page++;
        loadData();
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        // Carousel playback follows the fragment's lifecycle: it stops on pause and starts on
        // resume.
        this.sliderBanner.stopPlay();
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        this.sliderBanner.startPlay();
        super.onResume();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before loadData runs, because every list request goes through
        // it.
        this.presenter = new HotNewsPresenterImpl(ApiClient.getInstance(getActivity()), this);
        this.presenter.loadNewsCenterInfo(getRegionCode());
        // 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        this.recycleview.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        this.recommendAdapter = new RecommendNewsAdapter(this.recommendList);
        this.recycleview.setAdapter(this.recommendAdapter);
        // Ties load-more to this RecyclerView so that onLoadMoreRequested runs when the list
        // footer is reached.
        this.recommendAdapter.setOnLoadMoreListener(this, this.recycleview);
        this.recommendAdapter.setListener(this);
        this.recommendAdapter.setOnItemClickListener(this);
        this.bannerController = new BannerHelper(this.sliderBanner, getActivity());
        // Lays the tabs out four per row.
        this.recycleTab.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        this.tabAdapter = new HotNewsTabAdapter(R.layout.item_hot_news_tab, this.tabList);
        this.recycleTab.setAdapter(this.tabAdapter);
        this.tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
            public void onItemClick(BaseQuickAdapter adapter, View view2, int position) {
                // Selection is matched by tab name, so every tab that shares the tapped name is
                // marked selected. The list is then cleared and page 1 is requested for the tapped
                // tab's type.
                NewsCenterTabInfoEntity.DataBean.TabBean tabBean = (NewsCenterTabInfoEntity.DataBean.TabBean) HotNewsFragment.this.tabList.get(position);
                for (NewsCenterTabInfoEntity.DataBean.TabBean tabBean1 : HotNewsFragment.this.tabList) {
                    tabBean1.setSelect(tabBean.getName().equals(tabBean1.getName()));
                }
                HotNewsFragment.this.tabAdapter.notifyDataSetChanged();
                HotNewsFragment.this.newsType = tabBean.getType();
                HotNewsFragment.this.recommendAdapter.getData().clear();
                HotNewsFragment.this.recommendAdapter.notifyDataSetChanged();
                HotNewsFragment.this.page = 1;
                HotNewsFragment.this.loadData();
            }
        });
        this.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override // com.talderex.realty.utils.AppBarStateChangeListener
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
                String str;
                // The pull-to-refresh frame is enabled only while the app bar is fully expanded.
                // In the collapsed or the intermediate state a drag cannot start a refresh. Each
                // change logs a state label.
                AppBarStateChangeListener.State state2 = AppBarStateChangeListener.State.EXPANDED;
                if (state == state2) {
                    HotNewsFragment.this.ptrFrame.setEnabled(true);
                    str = "展开状态";
                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    HotNewsFragment.this.ptrFrame.setEnabled(false);
                    str = "折叠状态";
                } else {
                    HotNewsFragment.this.ptrFrame.setEnabled(false);
                    str = "中间状态";
                }
                Log.e("cx", str);
            }
        });
        // Runs last, so the delayed first load finds the presenter and both adapters already in
        // place.
        setupPullRefresh();
    }
}
