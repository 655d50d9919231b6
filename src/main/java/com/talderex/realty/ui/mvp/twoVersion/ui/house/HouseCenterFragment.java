/*
 * Shows a house-center screen made of shortcut tabs, grouped recommended houses, content cards and
 * a paged house search list filtered through a five-button drop-down menu. The presenter fills the
 * top sections through showHouseCenter. It fills the filter options through the show...List
 * callbacks, which pass each option list to the AreaFilterPager. Filter confirms and resets, tab
 * shortcuts and a city change write to the shared filter string fields, clear the result adapter's
 * data and call loadHouseList. That sends all the fields and the current page to the presenter,
 * and showSearchResult appends the page it gets back. Paging restarts only when the result list is
 * empty, so a fresh search must clear the adapter's data before loading.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.house;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import search.SearchFilterPresenter;
import search.HouseCenterPresenter;
import search.SearchFilterView;

import com.talderex.realty.adapter.HouseCenterMenusAdapter;
import com.talderex.realty.adapter.HouseCenterRecommendAdapter;
import com.talderex.realty.adapter.HouseCenterTypeAdapter;
import com.talderex.realty.adapter.NewHouseCardAdapter;
import com.talderex.realty.adapter.SearchHouseCenterResultAdapter;
import com.talderex.realty.entity.AreaInfoEntity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.HouseCenterEntity;
import com.talderex.realty.entity.SearchHouseResultEntity;
import com.talderex.realty.entity.SearchParamsEntity;
import com.talderex.realty.entity.ShareActivityEntity;
import com.talderex.realty.ui.activity.NewsPicActivity;
import com.talderex.realty.ui.activity.StarActivityWebviewActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse.HouseRecommendDetailsActiviyt;
import com.talderex.realty.ui.mvp.twoVersion.ui.smallNews.DissertationDetailsV2Activity;
import com.talderex.realty.ui.mvp.ui.articledetails.ArticleVoiceDetailActivity;
import com.talderex.realty.ui.mvp.ui.weeklynewsdetails.WeeklyNewsDetailsActivity;
import com.talderex.realty.utils.StringUtils;
import com.talderex.realty.widget.filtrate.DropDownMenu;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.talderex.realty.R;

import app.base.RealtyFragment;
import app.filter.AreaFilterPager;
import app.pager.AreaFilterView;

import constants.IntentKeys;

import api.ApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseCenterFragment extends RealtyFragment implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, AreaFilterView, SearchFilterView
        , BaseQuickAdapter.RequestLoadMoreListener, DropDownMenu.DropDownCallback, AreaFilterPager.AreaFilterListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.image_seach)
    ImageView imageSeach;
    @BindView(R.id.image_more_menu)
    ImageView imageMoreMenu;
    @BindView(R.id.rlayout_search)
    RelativeLayout rlayoutSearch;
    @BindView(R.id.recycleview_menus)
    RecyclerView recycleviewMenus;
    @BindView(R.id.recycleview_type)
    RecyclerView recycleviewType;
    @BindView(R.id.recycle_house)
    RecyclerView recycleHouse;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.recycleview_card)
    RecyclerView recycleviewCard;
    /**
     * Backing list of the shortcut-tab grid; showHouseCenter replaces its contents and then
     * notifies menusAdapter.
     */
    List<HouseCenterEntity.DataBean.TabBean> tabs = new ArrayList<>();
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.filter_content)
    RecyclerView mFilterContentView;
    private HouseCenterMenusAdapter menusAdapter;
    private HouseCenterTypeAdapter typeAdapter;
    private List<HouseCenterEntity.DataBean.DiscussBean> discussList = new ArrayList<>();
    private HouseCenterRecommendAdapter recommendAdapter;
    /**
     * Backing list of the horizontal recommended-house row; it holds the items of whichever
     * recommendation group is currently selected.
     */
    private List<HouseCenterEntity.DataBean.Recommand.ListBean> recommendItems = new ArrayList<>();
    private AreaFilterPager filterPresenter;
    private HouseCenterPresenter houseCenterPresenter;
    Unbinder unbinder;
    /**
     * Recommendation groups shown by typeAdapter; the group flagged with setSelect(true) is the
     * one whose items fill the house row.
     */
    List<HouseCenterEntity.DataBean.Recommand> recommands = new ArrayList<>();
    /**
     * Button titles in menu order. Index 3 is "更多", the button the tab shortcuts mark with
     * "筛选(1)". resetTitles puts these texts back.
     */
    private String[] menuTitles = {"区域", "价格", "户型", "更多", "排序"};
    /**
     * 1-based result page; onLoadMoreRequested increments it, and loadHouseList sets it back to 1
     * whenever results is empty.
     */
    private int page = 1;
    /**
     * Keyword sent to searchHouses ahead of the filter fields below.
     */
    String keyword = "";
    /**
     * Filter values passed to searchHouses in declaration order. Multi-choice groups hold ids
     * joined by joinIds, and a group with no choice is sent as the empty string.
     */
    String areaId = "";
    String lineId = "";
    String stationId = "";
    String priceId = "";
    String priceIds = "";
    String houseTypeIds = "";
    String featureIds = "";
    String decorationIds = "";
    /**
     * Set either by a tab shortcut preset (for example "sure" or "6") or from the more panel's
     * maps in onFilterConfirm; onFilterReset and the city-switch event clear both.
     */
    String filterType = "";
    String filterSubType = "";
    String moreIds = "";
    String sortId = "";
    /**
     * Result-list adapter, built over the results list declared below.
     */
    private SearchHouseCenterResultAdapter resultAdapter;
    private List<SearchHouseResultEntity.DataBean.ListBean> results = new ArrayList<>();
    /**
     * Last-page flag copied from every search response; while true, onLoadMoreRequested ends
     * load-more instead of fetching.
     */
    private boolean isEnd = false;
    private NewHouseCardAdapter cardAdapter;
    private List<HouseCenterEntity.DataBean.Block> blocks = new ArrayList<>();

    /**
     * Wires every list and the drop-down menu, then requests the house-center content, the search
     * parameters and the first result page. The adapters and the filter pager are created before
     * the presenter so that its callbacks find them set.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tabs are laid out five per row. Nested scrolling is turned off for the header lists
        // (menus, type, house and card) but left on for the result list.
        recycleviewMenus.setNestedScrollingEnabled(false);
        recycleviewMenus.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        menusAdapter = new HouseCenterMenusAdapter(R.layout.item_menus, tabs);
        recycleviewMenus.setAdapter(menusAdapter);
        menusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A shortcut first drops every area, price, house-type, more and sort choice (the
                // keyword is kept) and restores the default titles, so only its own preset stays
                // active.
                areaId = "";
                lineId = "";
                stationId = "";
                priceId = "";
                priceIds = "";
                houseTypeIds = "";
                featureIds = "";
                decorationIds = "";
                moreIds = "";
                sortId = "";
                dropDownMenu.resetTitles(menuTitles);
                // Types 1 to 5 set filterType/filterSubType and reload. Type 1 sets no preset and
                // keeps the reset titles. Types 2 to 5 mark the fourth drop-down title as
                // one active filter.
                HouseCenterEntity.DataBean.TabBean bean = (HouseCenterEntity.DataBean.TabBean) adapter.getData().get(position);
                int type = bean.getType();
                switch (type) {
                    case 1:
                        filterType = "";
                        filterSubType = "";
                        resultAdapter.getData().clear();
                        break;
                    case 2:
                        filterType = "";
                        filterSubType = "2";
                        resultAdapter.getData().clear();
                        dropDownMenu.setPositionIndicatorText(3, "筛选(1)");
                        break;
                    case 3:
                        filterType = "sure";
                        filterSubType = "";
                        resultAdapter.getData().clear();
                        dropDownMenu.setPositionIndicatorText(3, "筛选(1)");
                        break;
                    case 4:
                        filterType = "6";
                        filterSubType = "";
                        resultAdapter.getData().clear();
                        dropDownMenu.setPositionIndicatorText(3, "筛选(1)");
                        break;
                    case 5:
                        filterType = "1";
                        filterSubType = "";
                        resultAdapter.getData().clear();
                        dropDownMenu.setPositionIndicatorText(3, "筛选(1)");
                        break;
                    // An unknown type returns here after the fields and titles were reset, without
                    // clearing the results or reloading.
                    default:
                        return;
                }
                // The cases above emptied the result data, so this load starts again at page 1;
                // the app bar is then collapsed.
                loadHouseList();
                appbar.setExpanded(false);
            }
        });
        recycleviewType.setNestedScrollingEnabled(false);
        recycleviewType.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Recommendation groups run in a horizontal strip; their clicks go to this fragment's
        // onItemClick, which swaps the house row below.
        typeAdapter = new HouseCenterTypeAdapter(R.layout.item_house_center_type, recommands);
        recycleviewType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(this);
        recycleHouse.setNestedScrollingEnabled(false);
        recycleHouse.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recommendAdapter = new HouseCenterRecommendAdapter(R.layout.item_house_center_recommend, recommendItems);
        recycleHouse.setAdapter(recommendAdapter);
        // A house with a non-empty link opens that link in WebviewActivity; otherwise its id opens
        // HouseDetailsV4Activity. Both routes pass getHouses() under EXTRA.
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseCenterEntity.DataBean.Recommand.ListBean house = (HouseCenterEntity.DataBean.Recommand.ListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                if (house.getLink() != null && house.getLink().length() > 0) {
                    bundle.putString(IntentKeys.URL, house.getLink());
                    bundle.putString(IntentKeys.EXTRA, house.getHouses());
                    openPageWithExtras(WebviewActivity.class, bundle);
                } else {
                    bundle.putString(IntentKeys.ID, house.getId());
                    bundle.putString(IntentKeys.EXTRA, house.getHouses());
                    openPageWithExtras(HouseDetailsV4Activity.class, bundle);
                }

            }
        });
        recommendAdapter.setOnItemChildClickListener(this);

        mFilterContentView.setLayoutManager(new LinearLayoutManager(getActivity()));
        resultAdapter = new SearchHouseCenterResultAdapter(R.layout.item_house_center_result, results);
        mFilterContentView.setAdapter(resultAdapter);
        // Load-more is attached to the result list; the adapter calls onLoadMoreRequested to fetch
        // the next page.
        resultAdapter.setOnLoadMoreListener(this, mFilterContentView);

        // Every result row opens HouseDetailsV4Activity with its id and getHouses() value.
        resultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchHouseResultEntity.DataBean.ListBean itemData = (SearchHouseResultEntity.DataBean.ListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.ID, itemData.getId());
                bundle.putString(IntentKeys.EXTRA, itemData.getHouses());
                openPageWithExtras(HouseDetailsV4Activity.class, bundle);
            }
        });

        // The filter pager builds the menu's panels from menuTitles. This fragment is handed to it
        // as the view and as the listener, so panel choices come back through the on...Confirm and
        // on...Reset methods below.
        filterPresenter = new AreaFilterPager(getActivity(),this, menuTitles);
        dropDownMenu.setButtonAdapter(filterPresenter);
        dropDownMenu.setSetAppBarExpanded(this);
        filterPresenter.setListener(this);

        // Content cards in a three-column grid, backed by blocks.
        recycleviewCard.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recycleviewCard.setNestedScrollingEnabled(false);
        cardAdapter = new NewHouseCardAdapter(R.layout.item_new_house_card, blocks);
        recycleviewCard.setAdapter(cardAdapter);

        cardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Every card passes getUrl() under ID. For type "1" the category decides: "1", "4"
                // or an empty or null category open ArticleDetailsV2Activity, "2" opens
                // NewsPicActivity, "3" opens ArticleVoiceDetailActivity, "5" opens the url as a
                // web page, and any other category opens nothing.
                HouseCenterEntity.DataBean.Block item = (HouseCenterEntity.DataBean.Block) baseQuickAdapter.getData().get(i);
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.ID, item.getUrl());
                String category = item.getCategory();
                // Card types not listed below, such as "5", do nothing when clicked.
                switch (item.getType()) {
                    case "1":
                        if (category != null && category.length() > 0) {
                            if (category.equals("1")) {
                                openPageWithExtras(ArticleDetailsV2Activity.class, bundle);
                            } else if (category.equals("2")) {
                                openPageWithExtras(NewsPicActivity.class, bundle);
                            } else if (category.equals("3")) {
                                openPageWithExtras(ArticleVoiceDetailActivity.class, bundle);
                            } else if (category.equals("4")) {
                                openPageWithExtras(ArticleDetailsV2Activity.class, bundle);
                            } else if (category.equals("5")) {
                                openWebPage(item.getUrl(), null);
                            }
                        } else {
                            openPageWithExtras(ArticleDetailsV2Activity.class, bundle);
                        }
                        break;
                    case "2":
                        openPageWithExtras(HouseDetailsV4Activity.class, bundle);
                        break;
                    case "3":
                        // Types "3" and "4" both add the current region code, under EXTRA and
                        // under REGION_CODE respectively.
                        bundle.putString(IntentKeys.EXTRA, getRegionCode());
                        openPageWithExtras(DissertationDetailsV2Activity.class, bundle);
                        break;
                    case "4":
                        bundle.putString(IntentKeys.REGION_CODE, getRegionCode());
                        openPageWithExtras(WeeklyNewsDetailsActivity.class, bundle);
                        break;
                    case "6":
                        openPageWithExtras(HouseRecommendDetailsActiviyt.class, bundle);
                        break;
                    case "7":
                        // Type "7" opens the card's url as a web page, with a share entity built
                        // from the card's share image, description and title.
                        ShareActivityEntity shareActivityEntity = new ShareActivityEntity();
                        shareActivityEntity.setUrl(item.getUrl());
                        shareActivityEntity.setPoster(item.getShare_image());
                        shareActivityEntity.setShareDesc(item.getDescription());
                        shareActivityEntity.setShareTitle(item.getTitle());
                        openWebPage(item.getUrl(), shareActivityEntity);
                        break;
                }
            }
        });

        // Created after all adapters exist; the first requests use the current region code.
        houseCenterPresenter = new SearchFilterPresenter(this, ApiClient.getInstance(getActivity()));
        String regionCode = getRegionCode();
        loadAreaByCity(regionCode);
        loadHouseList();
    }

    /**
     * Sends the region code, keyword, every filter field and the page to the presenter; the
     * response arrives in showSearchResult.
     */
    private void loadHouseList() {
        // Every new search clears the list first; it starts again at page 1.
        if (results.isEmpty()) {
            page = 1;
            isEnd = false;
            // Redraws the now-empty list so old rows disappear before the new page arrives.
            resultAdapter.notifyDataSetChanged();
        }
        houseCenterPresenter.searchHouses(getRegionCode(), keyword, areaId,
                lineId, stationId, priceId, priceIds, houseTypeIds, featureIds, decorationIds, filterType, filterSubType, moreIds, sortId,
                page);
    }

    /**
     * Inflates the empty-search layout with the result list's parent for its layout parameters but
     * without attaching it; showSearchResult gives it to the adapter.
     */
    private View createEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.empty_search_view, (ViewGroup) mFilterContentView.getParent(), false);
        return view;
    }

    /**
     * Registered only on recommendAdapter, so the clicked item is a recommended house; child-view
     * clicks are routed the same way as the row's item clicks.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        HouseCenterEntity.DataBean.Recommand.ListBean house = (HouseCenterEntity.DataBean.Recommand.ListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        if (house.getLink() != null && house.getLink().length() > 0) {
            bundle.putString(IntentKeys.URL, house.getLink());
            bundle.putString(IntentKeys.EXTRA, house.getHouses());
            openPageWithExtras(WebviewActivity.class, bundle);
        } else {
            bundle.putString(IntentKeys.ID, house.getId());
            bundle.putString(IntentKeys.EXTRA, house.getHouses());
            openPageWithExtras(HouseDetailsV4Activity.class, bundle);
        }
    }

    /**
     * Binds the views and registers for EventBus events; onDestroyView undoes both, keeping one
     * registration per view lifetime.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_house_center, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Tapping the search bar opens SearchHouseActivity with FROM_HOME set to false.
     */
    @OnClick(R.id.rlayout_search)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IntentKeys.FROM_HOME, false);
        openPageWithExtras(SearchHouseActivity.class, bundle);
    }

    /**
     * Releases the view bindings and the EventBus registration made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills the three header sections from one response. A null tab list, or a null or empty
     * recommendation or block list, leaves that section unchanged.
     */
    @Override
    public void showHouseCenter(HouseCenterEntity entity) {
        HouseCenterEntity.DataBean data = entity.getData();
        entity.getData().getRecommand();
        if (data.getTab() != null) {
            List<HouseCenterEntity.DataBean.TabBean> tab = data.getTab();
            for (HouseCenterEntity.DataBean.TabBean tabBean : tab) {
                // The "地图找房" tab is shown under the name "拎包入住" instead.
                if (tabBean.getName().equals("地图找房")) {
                    tabBean.setName("拎包入住");
                }
            }
            tabs.clear();
            tabs.addAll(tab);
            menusAdapter.notifyDataSetChanged();
        }
        // Groups are appended to recommands without clearing it here; the first group is marked
        // selected and its items fill the house row.
        if (data.getRecommand() != null && data.getRecommand().size() > 0) {
            for (int i = 0; i < data.getRecommand().size(); i++) {
                HouseCenterEntity.DataBean.Recommand recommand1 = data.getRecommand().get(i);
                if (i == 0) {
                    recommand1.setSelect(true);
                }
                recommands.add(recommand1);
            }
            typeAdapter.notifyDataSetChanged();
            recommendItems.clear();
            recommendItems.addAll(data.getRecommand().get(0).getList());
            recommendAdapter.notifyDataSetChanged();
        }
        if (data.getBlock() != null && data.getBlock().size() > 0) {
            blocks.clear();
            blocks.addAll(data.getBlock());
            cardAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles recommendation-group clicks: every group is unselected, then the clicked one is
     * selected, so exactly one stays marked. The house row is replaced with that group's items.
     * The position indexes recommands directly.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HouseCenterEntity.DataBean.Recommand item = recommands.get(position);
        List<HouseCenterEntity.DataBean.Recommand.ListBean> list = item.getList();
        for (HouseCenterEntity.DataBean.Recommand recommand : recommands) {
            recommand.setSelect(false);
        }
        item.setSelect(true);
        typeAdapter.notifyDataSetChanged();
        recommendAdapter.getData().clear();
        recommendAdapter.addData(list);
    }

    /**
     * Code 1 is a city switch: every filter and preset is cleared, the header lists are emptied
     * and reloaded for the region id carried by the event, and the result list starts over. Code
     * 1042 only closes the drop-down menu; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage massage) {
        Log.e("cx", "返回的 code=" + massage.getCode());
        if (massage.getCode() == 1) {
            Log.e("cx", "已经切换了城市");
            areaId = "";
            lineId = "";
            stationId = "";
            priceId = "";
            priceIds = "";
            houseTypeIds = "";
            featureIds = "";
            decorationIds = "";
            moreIds = "";
            sortId = "";
            filterType = "";
            filterSubType = "";
            appbar.setExpanded(true);
            dropDownMenu.resetTitles(menuTitles);
            recommendAdapter.getData().clear();
            recommendAdapter.notifyDataSetChanged();
            typeAdapter.getData().clear();
            typeAdapter.notifyDataSetChanged();
            loadAreaByCity(massage.getId());
            resultAdapter.getData().clear();
            loadHouseList();
        } else if (massage.getCode() == 1042) {
            Log.e("cx", "切换tab");
            if(dropDownMenu!=null){
                dropDownMenu.closeMenu();
            }

        }
    }

    /**
     * Requests both the house-center content and the search parameters for the given region; the
     * answers come back through this fragment's view callbacks.
     */
    private void loadAreaByCity(String regionCode) {
        houseCenterPresenter.loadHouseCenter(regionCode);
        houseCenterPresenter.loadSearchParams(regionCode);
    }

    @Override
    public void showSearchParams(SearchParamsEntity entity) {
        entity.getData();
    }

    /**
     * On the last page the adapter is told load-more has ended. Otherwise the next page is
     * fetched, for example page 2 after the first response. Because results is not empty,
     * loadHouseList keeps that page number and showSearchResult appends its rows.
     */
    @Override
    public void onLoadMoreRequested() {
        if (isEnd) {
            resultAdapter.loadMoreEnd();
        } else {
            page++;
            loadHouseList();
        }
    }

    @Override
    public void showSearchResult(SearchHouseResultEntity entity) {
        isEnd = entity.getData().isIsend();
        List<SearchHouseResultEntity.DataBean.ListBean> list = entity.getData().getList();
        // A non-empty page is appended to the cleared or current list. An empty page shows the
        // empty view and ends load-more.
        if (list.size() > 0) {
            resultAdapter.addData(list);
            resultAdapter.loadMoreComplete();
        } else {
            resultAdapter.setEmptyView(createEmptyView());
            resultAdapter.loadMoreEnd();
        }

    }

    /**
     * The show...List callbacks each pass one filter option list from the presenter to the filter
     * pager, which fills the matching panel.
     */
    @Override
    public void showPriceList(List<AreaInfoEntity> list) {
        filterPresenter.setCategoryEntities(list);
    }

    @Override
    public void showHouseTypeList(List<AreaInfoEntity.Info> list) {
        filterPresenter.setHouseTypeItems(list);
    }

    @Override
    public void onStringResult(String text) {
    }

    @Override
    public void showFeatureList(List<AreaInfoEntity.Info> list) {
        filterPresenter.setFeatureItems(list);
    }

    @Override
    public void showBuildingTypeList(List<AreaInfoEntity.Info> list) {
        filterPresenter.setBuildingTypeItems(list);
    }

    @Override
    public void showOrderList(List<AreaInfoEntity.Info> list) {
        filterPresenter.setSortItems(list);
    }

    @Override
    public void showOpenTimeList(List<AreaInfoEntity.Info> list) {
        filterPresenter.setTimesItems(list);
    }

    @Override
    public void showSaleStatusList(List<AreaInfoEntity.Info> list) {
        filterPresenter.setStateItems(list);
    }

    @Override
    public void showRoomAreaList(List<AreaInfoEntity.Info> itemList) {
        filterPresenter.setAreaRoomItems(itemList);
    }

    @Override
    public void showAreaList(List<AreaInfoEntity> list) {
        filterPresenter.setAreaEntities(list);
    }

    /**
     * Clears only the area, line and station ids, restarts the search, and puts "区域" back on the
     * current button.
     */
    @Override
    public void onAreaReset() {
        areaId = "";
        lineId = "";
        stationId = "";
        resultAdapter.getData().clear();
        loadHouseList();
        dropDownMenu.closeMenu();

        dropDownMenu.setCurrentIndicatorText("区域");
    }

    /**
     * Clears the more-panel fields, including filterType and filterSubType, which the tab
     * shortcuts also preset, then restarts the search.
     */
    @Override
    public void onFilterReset() {
        featureIds = "";
        decorationIds = "";
        filterType = "";
        filterSubType = "";
        moreIds = "";
        dropDownMenu.closeMenu();
        dropDownMenu.setCurrentIndicatorText("更多");
        resultAdapter.getData().clear();
        loadHouseList();
    }

    /**
     * Turns the five maps from the more panel into id strings. The parameters filterType and
     * filterSubType hide the fields of the same names, so the fields are reached through this.
     */
    @Override
    public void onFilterConfirm(Map<String, AreaInfoEntity.Info> feature, Map<String, AreaInfoEntity.Info> decorations, Map<String, AreaInfoEntity.Info> filterType, Map<String, AreaInfoEntity.Info> filterSubType, Map<String, AreaInfoEntity.Info> more) {
        List<String> featureList = new ArrayList<>();
        List<String> decoration = new ArrayList<>();
        List<String> filter = new ArrayList<>();
        List<String> filterSub = new ArrayList<>();
        List<String> moreList = new ArrayList<>();
        // When all five maps are empty and no earlier choice is left to clear, the menu just
        // closes; no field changes and nothing reloads.
        if (feature.size() == 0 && decorations.size() == 0 && filterType.size() == 0 && filterSubType.size() == 0 && more.size() == 0
                && (featureIds + decorationIds + this.filterType + this.filterSubType + moreIds).isEmpty()) {
            dropDownMenu.closeMenu();
        } else {
            // A group with entries is joined with joinIds; for example feature ids "3" and "8"
            // give featureIds "3, 8", in the map's value order. A group with no entries becomes
            // the empty string.
            if (feature.size() > 0) {
                for (AreaInfoEntity.Info info : feature.values()) {
                    featureList.add(info.getId());
                }
                featureIds = joinIds(featureList);
            } else {
                featureIds = "";
            }
            if (decorations != null && decorations.size() > 0) {
                for (AreaInfoEntity.Info info : decorations.values()) {
                    decoration.add(info.getId());
                }
                decorationIds = joinIds(decoration);
            } else {
                decorationIds = "";
            }
            if (filterType != null && filterType.size() > 0) {
                for (AreaInfoEntity.Info info : filterType.values()) {
                    filter.add(info.getId());
                }
                this.filterType = joinIds(filter);
            } else {
                this.filterType = "";
            }
            if (filterSubType != null && filterSubType.size() > 0) {
                for (AreaInfoEntity.Info info : filterSubType.values()) {
                    filterSub.add(info.getId());
                }
                this.filterSubType = joinIds(filterSub);
            } else {
                this.filterSubType = "";
            }
            if (more != null && more.size() > 0) {
                for (AreaInfoEntity.Info info : more.values()) {
                    moreList.add(info.getId());

                }
                moreIds = joinIds(moreList);
            } else {
                moreIds = "";
            }
            // The title always returns to "更多" here rather than listing the chosen names.
            dropDownMenu.closeMenu();
            dropDownMenu.setCurrentIndicatorText("更多");
            resultAdapter.getData().clear();
            loadHouseList();
        }
    }

    /**
     * Sort ids are appended without a separator, and the last entry's name becomes the title. One
     * entry with id "2" gives sortId "2", and the name "默认" shows "排序" instead. An empty map only
     * closes the menu and keeps the previous sort.
     */
    @Override
    public void onOrderConfirm(Map<String, AreaInfoEntity.Info> order) {
        StringBuilder ids = new StringBuilder();
        String title = "";
        if(order.size()==0){
            dropDownMenu.closeMenu();
        }else{
            for (AreaInfoEntity.Info info : order.values()) {
                ids.append(info.getId());
                title = info.getName();
            }
            sortId = ids.toString();
            dropDownMenu.closeMenu();
            title = title.equals("默认") ? "排序" : title;
            dropDownMenu.setCurrentIndicatorText(title);
            resultAdapter.getData().clear();
            loadHouseList();
        }
    }


    @Override
    public void onOrderReset() {
        sortId = "";
        dropDownMenu.closeMenu();
        dropDownMenu.setCurrentIndicatorText("排序");
        resultAdapter.getData().clear();
        loadHouseList();

    }

    /**
     * Joins the chosen ids into houseTypeIds and writes each name followed by a comma as the
     * title, so names A and B give "A,B,". A null or empty map clears houseTypeIds and shows "户型".
     * Either way the search restarts.
     */
    @Override
    public void onHouseTypeConfirm(Map<String, AreaInfoEntity.Info> houseType) {
        List<String> types = new ArrayList<>();
        StringBuilder titles = new StringBuilder();
        if(houseType!=null && houseType.size()>0){
            for (AreaInfoEntity.Info info : houseType.values()) {
                types.add(info.getId());
                titles.append(info.getName());
                titles.append(",");
            }
            houseTypeIds = joinIds(types);
            Log.e("cx", "house_type=" + houseTypeIds);
        }else{
            houseTypeIds = "";
            titles.append("户型");
        }
        resultAdapter.getData().clear();
        loadHouseList();
        dropDownMenu.closeMenu();
        dropDownMenu.setCurrentIndicatorText(titles.toString());
    }


    /**
     * Clears the house-type ids and title, then restarts the search.
     */
    @Override
    public void onHouseTypeReset() {
        dropDownMenu.closeMenu();
        dropDownMenu.setCurrentIndicatorText("户型");
        houseTypeIds = "";
        resultAdapter.getData().clear();
        loadHouseList();

    }

    /**
     * priceId always takes the price level as text, for example level 2 gives "2", even when no
     * ranges are chosen. Ranges are joined into priceIds and their names form the title, as in
     * onHouseTypeConfirm.
     */
    @Override
    public void onPriceConfirm(Map<String, AreaInfoEntity.Info> price, int priceLevel) {
        List<String> priceList = new ArrayList<>();
        StringBuilder prices = new StringBuilder();
        priceId = priceLevel+"";
        if(price!=null && price.size()>0){
            for (AreaInfoEntity.Info info : price.values()) {
                priceList.add(info.getId());
                prices.append(info.getName());
                prices.append(",");
            }
            priceIds = joinIds(priceList);
        }else {
            priceIds = "";
            prices.append("价格");
        }

        resultAdapter.getData().clear();
        loadHouseList();
        dropDownMenu.setCurrentIndicatorText(prices.toString());
        dropDownMenu.closeMenu();
    }

    /**
     * Clears both priceId and priceIds; an empty confirm, by contrast, still writes the level into
     * priceId.
     */
    @Override
    public void onPriceReset() {
        dropDownMenu.closeMenu();
        dropDownMenu.setCurrentIndicatorText("价格");
        priceIds = "";
        priceId = "";
        resultAdapter.getData().clear();
        loadHouseList();
    }

    /**
     * Collapses the app bar so it is no longer expanded.
     */
    @Override
    public void collapseAppBar() {
        appbar.setExpanded(false);
    }

    /**
     * An entry with an empty id means all areas and clears the area, line and station. Otherwise
     * parent id "1" marks an area and clears the line and station; any other parent marks a line and clears
     * the area and station.
     */
    @Override
    public void onAreaOnlyConfirm(Map<String, AreaInfoEntity.Info> areaInfo) {
        StringBuilder titles = new StringBuilder();
        if (areaInfo.size() == 0) {
            titles.append("区域");
            lineId = "";
            areaId = "";
            stationId = "";
        } else {
            // All names are appended to the title, but each entry overwrites the ids, so the last
            // entry in the map's order decides the filter. An entry with parent "1" and id "12"
            // sets areaId to "12"; one with any other parent sets lineId instead.
            for (AreaInfoEntity.Info info : areaInfo.values()) {
                if (info.getId().equals("")) {  // 全部区域
                    titles.append("区域");
                    lineId = "";
                    areaId = "";
                    stationId = "";
                } else {
                    titles.append(info.getName());
                    if (info.getParentID().equals("1")) {
                        areaId = info.getId();
                        lineId = "";
                        stationId = "";
                    } else {
                        areaId = "";
                        lineId = info.getId();
                        stationId = "";
                    }
                }
            }
            Log.e("cx", "area=" + areaId + "line=" + lineId);
        }
        resultAdapter.getData().clear();
        loadHouseList();
        dropDownMenu.setCurrentIndicatorText(titles.toString());
        dropDownMenu.closeMenu();
    }

    /**
     * Relies on List.toString writing "[a, b]"; removing the brackets leaves "a, b", so the ids
     * end up separated by a comma and a space. An empty list gives the empty string.
     */
    private String joinIds(List<String> list) {
        if (list.size() > 0) {
            String s = list.toString().replace("[", "");
            s = s.replace("]", "");
            return s;
        } else {
            return "";
        }
    }


    /**
     * Adds the user id when logged in and always adds os=android, choosing ? or & by whether a
     * query is already there. For user 42, "x/p" becomes "x/p?uid=42&os=android". An empty url
     * opens nothing. A given share entity is passed under EXTRA.
     */
    private void openWebPage(String url, ShareActivityEntity item) {
        if (StringUtils.isEmpty(url)) {
            return;
        }

        StringBuilder stringBuilder = new StringBuilder(url);


        if (isLogin()) {
            String uidPrefix = url.contains("?") ? "&uid=" : "?uid=";
            stringBuilder.append(uidPrefix)
                    .append(getUserId());
        }

        // Checked on the built string, so a uid parameter just added counts as an existing query.
        if (stringBuilder.toString().contains("?")) {
            stringBuilder.append("&os=android");
        } else {
            stringBuilder.append("?os=android");
        }

        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.URL, stringBuilder.toString());
        if (item != null) {
            bundle.putSerializable(IntentKeys.EXTRA, item);
        }

        openPageWithExtras(StarActivityWebviewActivity.class, bundle);
    }

    /**
     * Handles the line-and-station panel: chosen lines and stations replace any area choice, and
     * the title lists the station names.
     */
    @Override
    public void onStationConfirm(Map<String, AreaInfoEntity.Info> line, Map<String, AreaInfoEntity.Info.Station> station) {
        StringBuilder titles = new StringBuilder();
        // When both maps are empty the title returns to "区域" and the line and station are
        // cleared before reloading.
        if (line.size() == 0 && station.size() == 0) {
            titles.append("区域");
            lineId = "";
            stationId = "";
            resultAdapter.getData().clear();
            loadHouseList();
        } else {
            // With several entries the last line and the last station win, while every station
            // name is added to the title. Any area is cleared.
            areaId = "";
            for (AreaInfoEntity.Info info : line.values()) {
                lineId = info.getId();
            }

            for (AreaInfoEntity.Info.Station info : station.values()) {
                titles.append(info.getName());
                stationId = info.getId();
            }
            Log.e("cx", "line=" + lineId + "station=" + stationId);
            resultAdapter.getData().clear();
            loadHouseList();
        }
        dropDownMenu.setCurrentIndicatorText(titles.toString());
        dropDownMenu.closeMenu();

    }
}
