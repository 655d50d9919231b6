/*
 * Shows a paged list of house search results, driven by a keyword box and a five-tab drop-down
 * filter menu. Filter state lives in the string fields keywords through sortId. Each menu confirm
 * or reset callback rewrites its own fields, empties the adapter's data and calls requestHouses(),
 * which restarts at page 1 whenever the list is empty and passes every field plus pageNum to the
 * presenter. showSearchResult() appends each page and records whether it was the last, and
 * onLoadMoreRequested() advances pageNum only while more pages remain.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.house;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import constants.IntentKeys;
import app.filter.AreaFilterPager;
import api.ApiClient;
import app.pager.AreaFilterView;

import search.HouseCenterPresenter;
import search.SearchFilterPresenter;
import search.SearchFilterView;

import com.talderex.realty.adapter.SearchHouseCenterResultAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.AreaInfoEntity;
import com.talderex.realty.entity.HouseCenterEntity;
import com.talderex.realty.entity.SearchHouseResultEntity;
import com.talderex.realty.entity.SearchParamsEntity;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.widget.filtrate.DropDownMenu;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talderex.realty.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchHouseActivity extends BaseActivity implements
        AreaFilterView, AreaFilterPager.AreaFilterListener, BaseQuickAdapter.RequestLoadMoreListener, SearchFilterView, DropDownMenu.DropDownCallback, TextView.OnEditorActionListener {
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.image_seach)
    ImageView imageSeach;
    @BindView(R.id.edit_input_keywords)
    EditText editInputKeywords;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Tab titles for the filter menu, in tab order. The reset paths and empty selections put these
     * same literals back as indicator text, so a title changed here must also be changed there.
     */
    private String[] menuTitles = {"区域", "价格", "户型", "更多", "排序"};
    @BindView(R.id.filter_content)
    RecyclerView mFilterContentView;
    private SearchHouseCenterResultAdapter resultAdapter;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    private AreaFilterPager filterMenuAdapter;
    private HouseCenterPresenter presenter;
    /**
     * The page requested next. It starts at 1, requestHouses() puts it back to 1 whenever the list
     * is empty, and only onLoadMoreRequested() raises it.
     */
    private int pageNum = 1;
    /**
     * The fields from keywords to sortId go straight into searchHouses(), and an empty string is
     * the cleared state that every reset restores. Multi-select fields hold ids joined by
     * joinIds(), for example "3, 7".
     */
    String keywords = "";
    String areaId = "";
    String lineId = "";
    String stationId = "";
    String priceLevel = "";
    String priceIds = "";
    String houseTypeIds = "";
    String decorationIds = "";
    String orientationIds = "";
    String floorIds = "";
    String ageIds = "";
    String featureIds = "";
    String sortId = "";
    /**
     * This is the backing list of the result adapter, so clearing the adapter's data empties this
     * list, which is how requestHouses() knows to restart.
     */
    private List<SearchHouseResultEntity.DataBean.ListBean> houseList = new ArrayList<>();
    /**
     * Copied from the server's end flag on each result page; while true, onLoadMoreRequested()
     * asks for no further page.
     */
    private boolean isLastPage = false;
    private boolean hasIntentKeyword = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_house);
        // Binding must come before initView(), because initView() uses the bound views straight
        // away.
        ButterKnife.bind(this);
        initView();
    }

    private void requestHouses() {
        // Every new search clears the list first; it starts again at page 1.
        if (houseList.isEmpty()) {
            pageNum = 1;
            isLastPage = false;
            resultAdapter.notifyDataSetChanged();
        }
        presenter.searchHouses(getStoredFlag(), keywords, areaId, lineId, stationId, priceLevel, priceIds, houseTypeIds, decorationIds,
                orientationIds, floorIds, ageIds, featureIds, sortId, pageNum);
    }

    /**
     * Passing the list's parent with attach set to false gives the inflated view layout params
     * from that parent without adding it; the adapter places the view once it is set as the empty
     * view.
     */
    private View createEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_empty_new, (ViewGroup) mFilterContentView.getParent(), false);
    }

    private void initView() {
        hasIntentKeyword = getIntentBoolean(IntentKeys.HAS_KEYWORD);
        // A preset floor filter from the intent is read here, before requestHouses() below, so
        // even the first page is filtered by it.
        if (hasIntentKeyword) {
            toolbar.setFocusable(true);
            toolbar.setFocusableInTouchMode(true);
            floorIds = getIntentString(IntentKeys.FLOOR_IDS);
        }
        mFilterContentView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over houseList itself, so its data and houseList are the same list.
        resultAdapter = new SearchHouseCenterResultAdapter(R.layout.house_vertical_item, houseList);
        mFilterContentView.setAdapter(resultAdapter);
        // Registering with the RecyclerView lets the adapter call onLoadMoreRequested() when the
        // list is scrolled to its end.
        resultAdapter.setOnLoadMoreListener(this, mFilterContentView);
        resultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<SearchHouseResultEntity.DataBean.ListBean> list = adapter.getData();
                // position indexes the adapter's data, which is houseList. The clicked house's id
                // goes into the bundle under HOUSE_ID for the details screen.
                SearchHouseResultEntity.DataBean.ListBean houseItemEntity = list.get(position);
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.HOUSE_ID, houseItemEntity.getId());
                openActivityWithExtras(HouseDetailsV4Activity.class, bundle);

            }
        });

        filterMenuAdapter = new AreaFilterPager(this, this, menuTitles);
        dropDownMenu.setButtonAdapter(filterMenuAdapter);
        dropDownMenu.setSetAppBarExpanded(this);
        filterMenuAdapter.setListener(this);
        // The presenter must exist before requestHouses() runs below. So must the adapter set up
        // above, since requestHouses() notifies it while the list is empty.
        presenter = new SearchFilterPresenter(this, ApiClient.getInstance(this));
        requestHouses();
        presenter.loadSearchParams(getStoredFlag());
        editInputKeywords.setOnEditorActionListener(this);
        // With the search text hidden, a search starts only from the keyboard's search action in
        // onEditorAction().
        tvSearch.setVisibility(View.GONE);
    }

    @OnClick({R.id.image_back, R.id.tv_search})
    public void onViewClicked(View view) {
        // Both bound views land here, but only the back image does anything, and it finishes the
        // activity.
        if (view.getId() == R.id.image_back) {
            finish();
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionID, KeyEvent keyEvent) {
        if (actionID == EditorInfo.IME_ACTION_SEARCH) {
            // keywords is updated before the length check, so an all-blank entry clears the
            // keyword for later requests but starts no fetch of its own.
            keywords = editInputKeywords.getText().toString().trim();
            if (keywords.length() > 0) {
                hideKeyboard();
                // Clearing and notifying empties the screen at once; requestHouses() then sees an
                // empty list and restarts at page 1.
                resultAdapter.getData().clear();
                resultAdapter.notifyDataSetChanged();
                requestHouses();
            }
        }

        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    @Override
    public void collapseAppBar() {
        // This drop-down callback only hides the soft keyboard.
        hideKeyboard();
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: page 1 arrives with the end flag false, and a scroll to the end sets pageNum to
        // 2 and requests again. The list is not empty, so requestHouses() keeps 2. Once a page
        // reports the end, the adapter is told there is nothing more to load.
        if (isLastPage) {
            resultAdapter.loadMoreEnd();
        } else {
            pageNum++;
            requestHouses();
        }
    }

    @Override
    public void showHouseCenter(HouseCenterEntity entity) {

    }

    /**
     * These callbacks only pass each option list to the filter pager that backs the menu; none of
     * them starts a request.
     */
    @Override
    public void showAreaList(List<AreaInfoEntity> areaEntities) {
        filterMenuAdapter.setAreaEntities(areaEntities);
    }

    @Override
    public void showPriceList(List<AreaInfoEntity> categoryEntities) {
        filterMenuAdapter.setCategoryEntities(categoryEntities);
    }

    @Override
    public void showRoomAreaList(List<AreaInfoEntity.Info> areaItems) {
        filterMenuAdapter.setAreaRoomItems(areaItems);
    }

    @Override
    public void showSaleStatusList(List<AreaInfoEntity.Info> buildingTypeItems) {
        filterMenuAdapter.setStateItems(buildingTypeItems);
    }

    @Override
    public void showBuildingTypeList(List<AreaInfoEntity.Info> buildingTypeItems) {
        filterMenuAdapter.setBuildingTypeItems(buildingTypeItems);
    }

    @Override
    public void showHouseTypeList(List<AreaInfoEntity.Info> houseTypeItems) {
        filterMenuAdapter.setHouseTypeItems(houseTypeItems);
    }

    @Override
    public void showOpenTimeList(List<AreaInfoEntity.Info> timesItems) {
        filterMenuAdapter.setTimesItems(timesItems);
    }

    @Override
    public void showFeatureList(List<AreaInfoEntity.Info> featureItems) {
        filterMenuAdapter.setFeatureItems(featureItems);
    }

    @Override
    public void showOrderList(List<AreaInfoEntity.Info> sortItems) {
        filterMenuAdapter.setSortItems(sortItems);
    }

    @Override
    public void showSearchParams(SearchParamsEntity entity) {

    }

    @Override
    public void onStringResult(String text) {
    }

    @Override
    public void showSearchResult(SearchHouseResultEntity entity) {
        // isLastPage is taken from every page before the list is checked, so even an empty page
        // updates it.
        isLastPage = entity.getData().isIsend();
        List<SearchHouseResultEntity.DataBean.ListBean> list = entity.getData().getList();
        // An empty page ends load-more and sets the empty view instead of calling loadMoreComplete().
        if (list.size() > 0) {
            // addData() appends, so earlier pages stay above the new one. Callers empty the list
            // first when they want a fresh search.
            resultAdapter.addData(list);
            resultAdapter.loadMoreComplete();
        } else {
            resultAdapter.loadMoreEnd();
            resultAdapter.setEmptyView(createEmptyView());
        }
    }

    /**
     * Applies an area-or-line pick. An empty map, or an entry with an empty id, resets the tab to
     * the first menu title and clears all three location ids. Otherwise each entry's name is
     * appended to the title and stationId is cleared. An entry whose parent id is "1" sets areaId
     * and any other sets lineId, so the two never both hold a value. Example: one entry with id
     * "12" and parent "1" gives areaId "12" and lineId "".
     */
    @Override
    public void onAreaOnlyConfirm(Map<String, AreaInfoEntity.Info> map) {
        StringBuilder builder = new StringBuilder();
        if (map.size() == 0) {
            builder.append("区域");
            areaId = "";
            lineId = "";
            stationId = "";
        } else {
            for (AreaInfoEntity.Info info : map.values()) {
                if (info.getId().equals("")) {
                    builder.append("区域");
                    areaId = "";
                    lineId = "";
                    stationId = "";
                } else {
                    builder.append(info.getName());
                    stationId = "";
                    if (info.getParentID().equals("1")) {
                        areaId = info.getId();
                        lineId = "";
                    } else {
                        areaId = "";
                        lineId = info.getId();
                    }
                }
            }
            Log.e("cx", "area=" + areaId + "line=" + lineId);
        }
        // Clearing the data makes requestHouses() restart at page 1 with the new ids.
        resultAdapter.getData().clear();
        requestHouses();
        dropDownMenu.setCurrentIndicatorText(builder.toString());
        dropDownMenu.closeMenu();
    }

    @Override
    public void onStationConfirm(Map<String, AreaInfoEntity.Info> map, Map<String, AreaInfoEntity.Info.Station> map1) {
        StringBuilder builder = new StringBuilder();
        // With both maps empty the title is reset and the line and station ids are cleared before
        // refetching.
        if (map.size() == 0 && map1.size() == 0) {
            builder.append("区域");
            lineId = "";
            stationId = "";
            resultAdapter.getData().clear();
            requestHouses();
        } else {
            // With several entries, the last one iterated supplies the id. Any area is cleared.
            areaId = "";
            for (AreaInfoEntity.Info info : map.values()) {
                lineId = info.getId();
            }
            // Station names are appended with no separator, so stations named A and B show as AB
            // in the tab.
            for (AreaInfoEntity.Info.Station station : map1.values()) {
                builder.append(station.getName());
                stationId = station.getId();
            }
            Log.e("cx", "line=" + lineId + "station=" + stationId);
            resultAdapter.getData().clear();
            requestHouses();
        }
        dropDownMenu.setCurrentIndicatorText(builder.toString());
        dropDownMenu.closeMenu();
    }

    @Override
    public void onPriceConfirm(Map<String, AreaInfoEntity.Info> map, int i) {
        List<String> list = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        // priceLevel is set from i on every confirm, even when no price is chosen; for example, i
        // = 2 gives "2".
        priceLevel = i + "";
        if (map != null && map.size() > 0) {
            for (AreaInfoEntity.Info info : map.values()) {
                list.add(info.getId());
                // Each chosen name is followed by a comma in the tab title, while the ids go
                // through joinIds().
                builder.append(info.getName());
                builder.append(",");
            }
            priceIds = joinIds(list);
        } else {
            priceIds = "";
            // With nothing chosen, the tab falls back to the second menu title.
            builder.append("价格");
        }
        resultAdapter.getData().clear();
        requestHouses();
        dropDownMenu.setCurrentIndicatorText(builder.toString());
        dropDownMenu.closeMenu();
    }

    /**
     * Works like onPriceConfirm without the level: ids go into houseTypeIds and names into the
     * title, or the tab shows the third menu title when nothing is chosen.
     */
    @Override
    public void onHouseTypeConfirm(Map<String, AreaInfoEntity.Info> map) {
        List<String> list = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        if (map != null && map.size() > 0) {
            for (AreaInfoEntity.Info info : map.values()) {
                list.add(info.getId());
                builder.append(info.getName());
                builder.append(",");
            }
            houseTypeIds = joinIds(list);
            Log.e("cx", "house_type=" + houseTypeIds);
        } else {
            houseTypeIds = "";
            builder.append("户型");
        }
        resultAdapter.getData().clear();
        requestHouses();
        dropDownMenu.closeMenu();
        dropDownMenu.setCurrentIndicatorText(builder.toString());
    }

    /**
     * The five maps feed one field each, in order: map to decorationIds, then orientationIds,
     * floorIds, ageIds and featureIds. An empty group clears its field.
     */
    @Override
    public void onFilterConfirm(Map<String, AreaInfoEntity.Info> map, Map<String, AreaInfoEntity.Info> map1, Map<String, AreaInfoEntity.Info> map2, Map<String, AreaInfoEntity.Info> map3, Map<String, AreaInfoEntity.Info> map4) {
        List<String> qualityList = new ArrayList<>();
        List<String> propertyList = new ArrayList<>();
        List<String> houseFloorList = new ArrayList<>();
        List<String> houseYearList = new ArrayList<>();
        List<String> rentLabelList = new ArrayList<>();
        // With nothing chosen in any group and no earlier choice to clear, the menu only closes
        // and no request is made.
        if (map.size() == 0 && map1.size() == 0 && map2.size() == 0 && map3.size() == 0 && map4.size() == 0
                && (decorationIds + orientationIds + floorIds + ageIds + featureIds).isEmpty()) {
            dropDownMenu.closeMenu();
        } else {
            if (map.size() > 0) {
                for (AreaInfoEntity.Info info : map.values()) {
                    qualityList.add(info.getId());
                }
                decorationIds = joinIds(qualityList);
            } else {
                decorationIds = "";
            }
            if (map1 != null && map1.size() > 0) {
                for (AreaInfoEntity.Info info : map1.values()) {
                    propertyList.add(info.getId());
                }
                orientationIds = joinIds(propertyList);
            } else {
                orientationIds = "";
            }
            if (map2 != null && map2.size() > 0) {
                for (AreaInfoEntity.Info info : map2.values()) {
                    houseFloorList.add(info.getId());
                }
                floorIds = joinIds(houseFloorList);
            } else {
                floorIds = "";
            }
            if (map3 != null && map3.size() > 0) {
                for (AreaInfoEntity.Info info : map3.values()) {
                    houseYearList.add(info.getId());
                }
                ageIds = joinIds(houseYearList);
            } else {
                ageIds = "";
            }
            if (map4 != null && map4.size() > 0) {
                for (AreaInfoEntity.Info info : map4.values()) {
                    rentLabelList.add(info.getId());
                }
                featureIds = joinIds(rentLabelList);
            } else {
                featureIds = "";
            }
            dropDownMenu.closeMenu();
            // The tab always shows the fourth menu title here, not the chosen names.
            dropDownMenu.setCurrentIndicatorText("更多");
            resultAdapter.getData().clear();
            requestHouses();
        }
    }

    @Override
    public void onOrderConfirm(Map<String, AreaInfoEntity.Info> map) {
        StringBuilder orderStr = new StringBuilder();
        String titleStr = "";
        // An empty pick only closes the menu, and the previous sortId and title stay.
        if (map.size() == 0) {
            dropDownMenu.closeMenu();
        } else {
            // The ids of all entries are joined with no separator into sortId, so a single pick
            // gives just its id. The title is the last entry's name.
            for (AreaInfoEntity.Info info : map.values()) {
                orderStr.append(info.getId());
                titleStr = info.getName();
            }
            sortId = orderStr.toString();
            dropDownMenu.closeMenu();
            // A name equal to the literal here puts back the fifth menu title instead.
            dropDownMenu.setCurrentIndicatorText(titleStr.equals("默认") ? "排序" : titleStr);
            resultAdapter.getData().clear();
            requestHouses();
        }
    }

    /**
     * Each reset clears only its own tab's fields, restores that tab's default title, empties the
     * list and refetches from page 1. The other tabs' filters stay in force.
     */
    @Override
    public void onAreaReset() {
        areaId = "";
        lineId = "";
        stationId = "";
        resultAdapter.getData().clear();
        requestHouses();
        dropDownMenu.closeMenu();
        dropDownMenu.setCurrentIndicatorText("区域");
    }

    @Override
    public void onHouseTypeReset() {
        dropDownMenu.closeMenu();
        dropDownMenu.setCurrentIndicatorText("户型");
        houseTypeIds = "";
        resultAdapter.getData().clear();
        requestHouses();
    }

    @Override
    public void onPriceReset() {
        dropDownMenu.closeMenu();
        dropDownMenu.setCurrentIndicatorText("价格");
        priceIds = "";
        // The price reset also clears priceLevel, which onPriceConfirm sets on every confirm.
        priceLevel = "";
        resultAdapter.getData().clear();
        requestHouses();
    }

    @Override
    public void onFilterReset() {
        decorationIds = "";
        orientationIds = "";
        floorIds = "";
        ageIds = "";
        featureIds = "";
        dropDownMenu.closeMenu();
        dropDownMenu.setCurrentIndicatorText("更多");
        resultAdapter.getData().clear();
        requestHouses();
    }

    @Override
    public void onOrderReset() {
        sortId = "";
        dropDownMenu.closeMenu();
        dropDownMenu.setCurrentIndicatorText("排序");
        resultAdapter.getData().clear();
        requestHouses();
    }

    /**
     * Builds the comma-separated id string the search takes by stripping the brackets from
     * List.toString(). For example, ["3", "7"] gives "3, 7", with a space after the comma, and an
     * empty list gives "".
     */
    private String joinIds(List<String> list) {
        if (list.size() > 0) {
            return list.toString().replace("[", "").replace("]", "");
        } else {
            return "";
        }
    }


}
