/*
 * Builds the five drop-down pages of a filter bar (area, price, house type, a multi-group filter
 * and sort) and keeps what the user picks on each page. getView inflates a page by position and
 * wires its clicks. A click flips the select flag on the shown entity and mirrors the chosen
 * entities into a map keyed by id. The public setters later refill the lists behind those
 * adapters, so a page must be created before its setter runs. Each page's reset button clears its
 * flags and maps, and each confirm button hands the maps to the AreaFilterListener, which must be
 * set before either button is pressed.
 */
package app.filter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talderex.realty.R;
import com.talderex.realty.adapter.AreaDetailsAdapter;
import com.talderex.realty.adapter.AreaInfoAdapter;
import com.talderex.realty.adapter.PriceAdapter;
import com.talderex.realty.adapter.SortAdapter;
import com.talderex.realty.adapter.StationAdapter;
import com.talderex.realty.entity.AreaInfoEntity;
import com.talderex.realty.utils.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.pager.AreaFilterView;
import app.pager.ItemProvider;

/**
 * Acts as the ItemProvider of a tabbed filter. getCount and getTitle read titles, getView builds a
 * page, and getItemViewType returns a size value for each position.
 */
public class AreaFilterPager implements ItemProvider {

    private Context context;
    /**
     * Page titles. getCount returns their length and getTitle indexes them directly, so a position
     * outside the array throws.
     */
    private String[] titles;

    /**
     * 筛选
     */
    private List<AreaInfoEntity.Info> timesItems = new ArrayList<>();
    /**
     * Each adapter built in createFilterView keeps a reference to one of these lists. For that
     * reason the setters refill the lists in place with clear and addAll instead of assigning new
     * lists.
     */
    private List<AreaInfoEntity.Info> stateItems = new ArrayList<>();
    private List<AreaInfoEntity.Info> featureItems = new ArrayList<>();
    private List<AreaInfoEntity.Info> buildingTypeItems = new ArrayList<>();
    private List<AreaInfoEntity.Info> areaRoomItems = new ArrayList<>();
    /**
     * These stay null until createFilterView runs. Any setter that notifies one of them before
     * then throws.
     */
    private PriceAdapter areaRoomAdapter;
    private PriceAdapter buildingTypeAdapter;
    private PriceAdapter featureAdapter;
    private PriceAdapter timesAdapter;
    private PriceAdapter stateAdapter;

    /**
     * 排序
     */
    private SortAdapter sortAdapter;
    private List<AreaInfoEntity.Info> sortItems = new ArrayList<>();

    /**
     * The items chosen in each group, keyed by item id. These exact map instances go to the
     * listener on confirm, so later clicks keep changing a map the listener already received.
     */
    private Map<String, AreaInfoEntity.Info> areaRoomMap = new HashMap<>();
    private Map<String, AreaInfoEntity.Info> buildingTypeMap = new HashMap<>();
    private Map<String, AreaInfoEntity.Info> featureMap = new HashMap<>();
    private Map<String, AreaInfoEntity.Info> stateMap = new HashMap<>();
    private Map<String, AreaInfoEntity.Info> timesMap = new HashMap<>();
    /**
     * Holds at most one entry, because the sort click removes every item except the one just
     * clicked.
     */
    private Map<String, AreaInfoEntity.Info> orderMap = new HashMap<>();


    /**
     * 房源类型
     */
    private List<AreaInfoEntity.Info> houseTypeItems = new ArrayList<>();
    /**
     * Chosen house types keyed by id. The entry for the empty-id item is removed again by the
     * click handler, so that item never stays in this map.
     */
    private Map<String, AreaInfoEntity.Info> houseTypeMap = new HashMap<>();
    private PriceAdapter houseTypeAdapter;

    /**
     * 价格
     */
    private List<AreaInfoEntity.Info> priceItems = new ArrayList<>();
    /**
     * Null until setListener is called. Every reset and confirm handler calls it without a check.
     */
    public AreaFilterListener listener;
    /**
     * The price page reads index 1 for the rent tab and index 0 for the sale tab. At least two
     * entries must be present before either tab or the reset is clicked.
     */
    private List<AreaInfoEntity> categoryEntities = new ArrayList<>();
    private PriceAdapter priceAdapter;
    /**
     * Set to 1 while the rent tab shows categoryEntities index 1, and to 2 while the sale tab
     * shows index 0. It is sent with priceMap on confirm.
     */
    int selectedTab = 1;
    private Map<String, AreaInfoEntity.Info> priceMap = new HashMap<>();

    /**
     * 区域
     */
    private List<AreaInfoEntity> areaEntities = new ArrayList<>();
    /**
     * The second column: the details of the parent area currently chosen. The parent click and
     * setAreaEntities replace its contents.
     */
    private List<AreaInfoEntity.Info> areaDetailItems = new ArrayList<>();
    private AreaInfoAdapter areaInfoAdapter;
    private AreaDetailsAdapter areaDetailsAdapter;
    /**
     * The third column. It is filled only from the station list of a detail whose parentID is "2".
     */
    private List<AreaInfoEntity.Info.Station> stationItems = new ArrayList<>();
    private StationAdapter stationAdapter;
    /**
     * Maps the chosen parent's id to itself. The parent click keeps only the clicked id, so the
     * map holds at most one entry.
     */
    private Map<String, String> areaIdMap = new HashMap<>();
    /**
     * Holds at most one detail, because the detail click removes every other detail from it.
     */
    private Map<String, AreaInfoEntity.Info> areaDetailsMap = new HashMap<>();
    private Map<String, AreaInfoEntity.Info.Station> stationMap = new HashMap<>();
    /**
     * Set to 1 when the parent with id "1" is clicked and to 2 for any other parent. The area
     * confirm button uses it to choose which listener method to call.
     */
    private int areaLevel = 1;
    private AreaFilterView dataSource;

    /**
     * Only stores its arguments. No view or adapter exists until getView runs for each position.
     */
    public AreaFilterPager(Context context, AreaFilterView dataSource, String[] titles) {
        this.context = context;
        this.dataSource = dataSource;
        this.titles = titles;
    }

    /**
     * Builds the sort page as a vertical single-choice list backed by sortItems, with reset and
     * confirm buttons.
     */
    private View createSortView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_area_filer, null);
        TextView tv_reset = view.findViewById(R.id.tv_reset);
        Button btn_ensure = view.findViewById(R.id.btn_ensure);
        RecyclerView list = view.findViewById(R.id.filter_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        sortAdapter = new SortAdapter(R.layout.item_v_sort, sortItems);
        list.setAdapter(sortAdapter);
        // Toggles the clicked item, then clears the flag of every other item and removes it from
        // orderMap. Example: A is selected and B is clicked; B becomes selected, orderMap becomes
        // {B}, and A is cleared. Clicking B again leaves nothing selected and orderMap empty.
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AreaInfoEntity.Info info = sortItems.get(position);
                if (info.isSelect()) {
                    info.setSelect(false);
                    orderMap.remove(info.getId());
                } else {
                    info.setSelect(true);
                    orderMap.put(info.getId(), info);
                }
                for (AreaInfoEntity.Info sortInfo : sortItems) {
                    if (!info.getId().equals(sortInfo.getId())) {
                        sortInfo.setSelect(false);
                        orderMap.remove(sortInfo.getId());
                    }
                }
                sortAdapter.notifyDataSetChanged();
            }
        });
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the map first, then sets the flag only on the item whose id is the empty
                // string. That item is not put back into orderMap, so confirming right after a
                // reset sends an empty map.
                orderMap.clear();
                for (AreaInfoEntity.Info info : sortItems) {
                    info.setSelect(info.getId().equals(""));
                }
                sortAdapter.notifyDataSetChanged();
                listener.onOrderReset();
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("cx", "orderMaps=" + orderMap.toString());
                // Sends the map even when it is empty, so the listener has to handle the no-choice
                // case.
                listener.onOrderConfirm(orderMap);
            }
        });
        return view;
    }

    /**
     * Builds the filter page: five four-column grids that share the PriceAdapter item layout, plus
     * one reset and one confirm button covering all five groups.
     */
    private View createFilterView() {

        View view = LayoutInflater.from(context).inflate(R.layout.view_filter, null);
        RecyclerView rv_area_rooms = view.findViewById(R.id.rv_area_rooms);
        RecyclerView rv_building_type = view.findViewById(R.id.rv_building_type);
        RecyclerView rv_feature = view.findViewById(R.id.rv_feature);
        RecyclerView rv_state = view.findViewById(R.id.rv_state);
        RecyclerView rv_times = view.findViewById(R.id.rv_times);
        TextView tv_reset = view.findViewById(R.id.tv_reset);
        Button btn_ensure = view.findViewById(R.id.btn_ensure);
        rv_area_rooms.setLayoutManager(new GridLayoutManager(context, 4));
        rv_building_type.setLayoutManager(new GridLayoutManager(context, 4));
        rv_feature.setLayoutManager(new GridLayoutManager(context, 4));
        rv_state.setLayoutManager(new GridLayoutManager(context, 4));
        rv_times.setLayoutManager(new GridLayoutManager(context, 4));
        areaRoomAdapter = new PriceAdapter(R.layout.item_grid, areaRoomItems);
        buildingTypeAdapter = new PriceAdapter(R.layout.item_grid, buildingTypeItems);
        featureAdapter = new PriceAdapter(R.layout.item_grid, featureItems);
        stateAdapter = new PriceAdapter(R.layout.item_grid, stateItems);
        timesAdapter = new PriceAdapter(R.layout.item_grid, timesItems);
        rv_area_rooms.setAdapter(areaRoomAdapter);
        rv_building_type.setAdapter(buildingTypeAdapter);
        rv_feature.setAdapter(featureAdapter);
        rv_state.setAdapter(stateAdapter);
        rv_times.setAdapter(timesAdapter);
        // Free multi-select: each click toggles only the clicked item and its map entry, and other
        // items are not touched. The feature, state and times grids below behave the same way.
        areaRoomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AreaInfoEntity.Info info = areaRoomItems.get(position);
                if (info.isSelect()) {
                    info.setSelect(false);
                    areaRoomMap.remove(info.getId());
                } else {
                    info.setSelect(true);
                    areaRoomMap.put(info.getId(), info);
                }
                areaRoomAdapter.notifyDataSetChanged();
            }
        });
        // Multi-select where the item with an empty id excludes all others. It first toggles the
        // clicked item as usual, then applies the exclusion.
        buildingTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AreaInfoEntity.Info info = buildingTypeItems.get(position);
                if (info.isSelect()) {
                    info.setSelect(false);
                    buildingTypeMap.remove(info.getId());
                } else {
                    info.setSelect(true);
                    buildingTypeMap.put(info.getId(), info);
                }
                // Example with ids "", "a" and "b". Clicking "a" selects it, the map becomes {a},
                // and "" is cleared. Clicking "" selects it, the map is cleared, and "a" and "b"
                // are cleared. The "" item shows as selected while the map stays empty.
                if (info.getId().equals("")) {
                    buildingTypeMap.clear();
                    for (AreaInfoEntity.Info bb : buildingTypeItems) {
                        if (!bb.getId().equals("")) {
                            bb.setSelect(false);
                        }
                    }
                } else {
                    for (AreaInfoEntity.Info bb : buildingTypeItems) {
                        if (bb.getId().equals("")) {
                            bb.setSelect(false);
                        }
                    }
                }
                buildingTypeAdapter.notifyDataSetChanged();
            }
        });
        // Same free toggle as the area-room grid, applied to featureItems and featureMap.
        featureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AreaInfoEntity.Info info = featureItems.get(position);
                if (info.isSelect()) {
                    info.setSelect(false);
                    featureMap.remove(info.getId());
                } else {
                    info.setSelect(true);
                    featureMap.put(info.getId(), info);
                }

                featureAdapter.notifyDataSetChanged();
            }
        });
        // Same free toggle, applied to stateItems and stateMap.
        stateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AreaInfoEntity.Info info = stateItems.get(position);
                if (info.isSelect()) {
                    info.setSelect(false);
                    stateMap.remove(info.getId());
                } else {
                    info.setSelect(true);
                    stateMap.put(info.getId(), info);
                }
                stateAdapter.notifyDataSetChanged();
            }
        });
        // Same free toggle, applied to timesItems and timesMap.
        timesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AreaInfoEntity.Info info = timesItems.get(position);
                if (info.isSelect()) {
                    info.setSelect(false);
                    timesMap.remove(info.getId());
                } else {
                    info.setSelect(true);
                    timesMap.put(info.getId(), info);
                }
                timesAdapter.notifyDataSetChanged();
            }
        });
        // Clears the map, the flags and the view of each of the five groups in turn, then tells
        // the listener once after all groups are cleared.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaRoomMap.clear();
                for (AreaInfoEntity.Info bean : areaRoomItems) {
                    bean.setSelect(false);
                }
                areaRoomAdapter.notifyDataSetChanged();
                buildingTypeMap.clear();
                for (AreaInfoEntity.Info bean : buildingTypeItems) {
                    bean.setSelect(false);
                }
                buildingTypeAdapter.notifyDataSetChanged();
                featureMap.clear();
                for (AreaInfoEntity.Info bean : featureItems) {
                    bean.setSelect(false);
                }
                featureAdapter.notifyDataSetChanged();
                stateMap.clear();
                for (AreaInfoEntity.Info bean : stateItems) {
                    bean.setSelect(false);
                }
                stateAdapter.notifyDataSetChanged();
                timesMap.clear();
                for (AreaInfoEntity.Info bean : timesItems) {
                    bean.setSelect(false);
                }
                timesAdapter.notifyDataSetChanged();
                listener.onFilterReset();
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("cx", "areaRoomMaps=" + areaRoomMap.toString() + "buidingTypeMaps=" + buildingTypeMap.toString() + "featureMaps=" + featureMap.toString() + "stateMaps=" + stateMap.toString() + "timesMaps=" + timesMap.toString());
                // The maps are passed in the same order as the parameters of onFilterConfirm: area
                // rooms, building type, feature, state, times.
                listener.onFilterConfirm(areaRoomMap, buildingTypeMap, featureMap, stateMap, timesMap);
            }
        });
        return view;
    }

    /**
     * Builds the area page as three linked columns. Picking a parent fills the details column, and
     * picking a detail whose parentID is "2" fills the stations column.
     */
    private View createAreaView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_area, null);
        RecyclerView rv_parent = view.findViewById(R.id.rv_parent);
        RecyclerView rv_area = view.findViewById(R.id.rv_area);
        RecyclerView rv_station = view.findViewById(R.id.rv_station);
        TextView tv_reset = view.findViewById(R.id.tv_reset);
        Button btn_ensure = view.findViewById(R.id.btn_ensure);
        rv_parent.setLayoutManager(new LinearLayoutManager(context));
        rv_area.setLayoutManager(new LinearLayoutManager(context));
        rv_station.setLayoutManager(new LinearLayoutManager(context));
        stationAdapter = new StationAdapter(R.layout.item_child_area, stationItems);
        rv_station.setAdapter(stationAdapter);
        areaInfoAdapter = new AreaInfoAdapter(R.layout.item_parent_area, areaEntities);
        rv_parent.setAdapter(areaInfoAdapter);
        areaDetailsAdapter = new AreaDetailsAdapter(R.layout.item_child_area, areaDetailItems);
        rv_area.setAdapter(areaDetailsAdapter);
        // A parent click always selects; clicking the same parent again does not deselect it. Only
        // one parent stays selected.
        areaInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AreaInfoEntity info = areaEntities.get(position);
                info.setSelect(true);
                areaIdMap.put(info.getId(), info.getId());
                // The detail and station choices belong to the previously chosen parent, so they
                // are dropped before the new parent's details load.
                areaDetailsMap.clear();
                stationMap.clear();
                for (AreaInfoEntity e : areaEntities) {
                    if (!info.getId().equals(e.getId())) {
                        e.setSelect(false);
                        areaIdMap.remove(e.getId());
                    }
                }
                areaInfoAdapter.notifyDataSetChanged();
                List<AreaInfoEntity.Info> list = info.getInfo();
                // Sets only the flag of the empty-id detail, the same default that setAreaEntities
                // uses. That item is not added to areaDetailsMap, so confirming now sends an empty
                // map.
                for (AreaInfoEntity.Info areaInfo : list) {
                    if (areaInfo.getId().equals("")) {
                        areaInfo.setSelect(true);
                    } else {
                        areaInfo.setSelect(false);
                    }
                }
                // Replaces the details column's contents with this parent's own Info list.
                areaDetailsAdapter.getData().clear();
                areaDetailsAdapter.addData(list);
                // Clears the flags before emptying the column, because these station objects
                // belong to a detail and are shown again if that detail is picked later.
                for (AreaInfoEntity.Info.Station station : stationAdapter.getData()) {
                    station.setSelect(false);
                }
                stationAdapter.getData().clear();
                stationAdapter.notifyDataSetChanged();
                // Records which kind of parent was picked for the confirm button. The id "1" gives
                // level 1 and every other id gives level 2.
                if (info.getId().equals("1")) {
                    areaLevel = 1;
                } else {
                    areaLevel = 2;
                }
            }
        });
        // Single-select that always selects. Clicking a detail drops any station chosen under the
        // previous detail, clearing both its flag and its map entry.
        areaDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AreaInfoEntity.Info info = areaDetailItems.get(position);
                info.setSelect(true);
                areaDetailsMap.put(info.getId(), info);
                for (AreaInfoEntity.Info.Station s : stationMap.values()) {
                    s.setSelect(false);
                }
                stationMap.clear();
                for (AreaInfoEntity.Info i : areaDetailItems) {
                    if (!info.getId().equals(i.getId())) {
                        i.setSelect(false);
                        areaDetailsMap.remove(i.getId());
                    }
                }
                areaDetailsAdapter.notifyDataSetChanged();
                // Only details whose parentID is "2" touch the stations column. Any other detail
                // leaves the column as it was.
                if (info.getParentID().equals("2")) {
                    List<AreaInfoEntity.Info.Station> listStation = info.getStation();
                    // A null station list shows as an empty column instead of reaching addData.
                    if (listStation != null) {
                        stationAdapter.getData().clear();
                        stationAdapter.addData(listStation);
                    } else {
                        stationAdapter.getData().clear();
                        stationAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Single-select over the stations column. The click always selects, and every other
        // station is cleared and removed from stationMap.
        stationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads by position from stationItems, the list the adapter was built with, while
                // the other handlers change that list through stationAdapter.getData().
                AreaInfoEntity.Info.Station station = stationItems.get(position);
                station.setSelect(true);
                stationMap.put(station.getId(), station);
                for (AreaInfoEntity.Info.Station temp : stationItems) {
                    if (!station.getId().equals(temp.getId())) {
                        temp.setSelect(false);
                        stationMap.remove(temp.getId());
                    }
                }
                stationAdapter.notifyDataSetChanged();
            }
        });
        // Selects the parent whose id is "1", refills the details from areaEntities index 0 with
        // the empty-id detail selected, empties the stations column, and clears all three maps.
        // areaEntities must be non-empty here.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (AreaInfoEntity entity : areaEntities) {
                    if (entity.getId().equals("1")) {
                        entity.setSelect(true);
                    } else {
                        entity.setSelect(false);
                    }
                }
                areaInfoAdapter.notifyDataSetChanged();

                areaDetailsAdapter.getData().clear();
                for (AreaInfoEntity.Info bean : areaEntities.get(0).getInfo()) {
                    if (bean.getId().equals("")) {
                        bean.setSelect(true);
                    } else {
                        bean.setSelect(false);
                    }
                }
                areaDetailsAdapter.addData(areaEntities.get(0).getInfo());
                stationAdapter.getData().clear();
                stationAdapter.notifyDataSetChanged();
                stationMap.clear();
                areaDetailsMap.clear();
                areaIdMap.clear();
                listener.onAreaReset();
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes by level. At level 1 only the detail map is sent. At level 2,
                // onStationConfirm is called when a station is chosen, and otherwise
                // onAreaOnlyConfirm is called. Example: a non-"1" parent and a detail are picked
                // but no station, so onAreaOnlyConfirm gets the one-entry detail map.
                if (areaLevel == 1) {
                    Log.e("cx", "areaDetailsMap=" + areaDetailsMap.toString());
                    listener.onAreaOnlyConfirm(areaDetailsMap);
                } else {
                    if (stationMap.size() > 0) {
                        Log.e("cx", "stationMap=" + stationMap.toString() + "areaDetailsMap=" + areaDetailsMap.toString());
                        listener.onStationConfirm(areaDetailsMap, stationMap);
                    } else {
                        Log.e("cx", "areaDetailsMap=" + areaDetailsMap.toString());
                        listener.onAreaOnlyConfirm(areaDetailsMap);
                    }
                }
            }
        });
        return view;
    }

    /**
     * Builds the house-type page as one four-column grid with reset and confirm buttons.
     */
    private View createHouseTypeView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_house_type, null);
        RecyclerView list = view.findViewById(R.id.filter_list);
        TextView tv_reset = view.findViewById(R.id.tv_reset);
        Button btn_ensure = view.findViewById(R.id.btn_ensure);
        list.setLayoutManager(new GridLayoutManager(context, 4));
        houseTypeAdapter = new PriceAdapter(R.layout.item_grid, houseTypeItems);
        list.setAdapter(houseTypeAdapter);
        houseTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AreaInfoEntity.Info info = houseTypeItems.get(position);
                if (info.isSelect()) {
                    info.setSelect(false);
                    houseTypeMap.remove(info.getId());
                } else {
                    info.setSelect(true);
                    houseTypeMap.put(info.getId(), info);
                }
                // Same exclusion rule as the building-type grid: clicking the empty-id item clears
                // the map and every other flag, and clicking any other item clears the empty-id
                // item's flag.
                if (info.getId().equals("")) {
                    houseTypeMap.clear();
                    for (AreaInfoEntity.Info temp : houseTypeItems) {
                        if (!temp.getId().equals("")) {
                            temp.setSelect(false);
                        }
                    }
                } else {
                    for (AreaInfoEntity.Info temp : houseTypeItems) {
                        if (temp.getId().equals("")) {
                            temp.setSelect(false);
                        }
                    }
                }
                houseTypeAdapter.notifyDataSetChanged();
            }
        });
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the sort reset, this clears every flag, including the empty-id item's
                // flag.
                houseTypeMap.clear();
                for (AreaInfoEntity.Info info : houseTypeItems) {
                    info.setSelect(false);
                }
                houseTypeAdapter.notifyDataSetChanged();
                listener.onHouseTypeReset();
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("cx", "houseTypeMap=" + houseTypeMap.toString());
                // Sends the live map, which may be empty.
                listener.onHouseTypeConfirm(houseTypeMap);
            }
        });
        return view;
    }

    /**
     * Builds the price page: a rent and a sale tab that switch the contents of one four-column
     * grid, plus reset and confirm buttons.
     */
    private View createPriceView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_price, null);
        TextView tv_rent = view.findViewById(R.id.tv_rent);
        TextView tv_sale = view.findViewById(R.id.tv_sale);
        RecyclerView list_price = view.findViewById(R.id.filter_list);
        TextView tv_reset = view.findViewById(R.id.tv_reset);
        Button btn_ensure = view.findViewById(R.id.btn_ensure);
        list_price.setLayoutManager(new GridLayoutManager(context, 4));
        priceAdapter = new PriceAdapter(R.layout.item_grid, priceItems);
        list_price.setAdapter(priceAdapter);
        tv_rent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rent tab highlights itself, clears earlier price choices and shows
                // categoryEntities index 1 with every flag cleared.
                tv_rent.setTextColor(context.getResources().getColor(R.color.colorOrange));
                tv_sale.setTextColor(context.getResources().getColor(R.color.colorTabText));
                priceMap.clear();
                selectedTab = 1;
                // If index 1 has no list, the grid keeps the previous tab's items, but priceMap
                // and selectedTab have already changed.
                if (categoryEntities.get(1).getInfo() != null) {
                    priceItems.clear();
                    for (AreaInfoEntity.Info info : categoryEntities.get(1).getInfo()) {
                        info.setSelect(false);
                    }
                    priceItems.addAll(categoryEntities.get(1).getInfo());
                    priceAdapter.notifyDataSetChanged();
                }
            }
        });
        tv_sale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sale tab mirrors the rent tab but uses categoryEntities index 0 and sets
                // selectedTab to 2.
                tv_rent.setTextColor(context.getResources().getColor(R.color.colorTabText));
                tv_sale.setTextColor(context.getResources().getColor(R.color.colorOrange));
                selectedTab = 2;
                priceMap.clear();
                if (categoryEntities.get(0).getInfo() != null) {
                    priceItems.clear();
                    for (AreaInfoEntity.Info info : categoryEntities.get(0).getInfo()) {
                        info.setSelect(false);
                    }
                    priceItems.addAll(categoryEntities.get(0).getInfo());
                    priceAdapter.notifyDataSetChanged();
                }
            }
        });
        priceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the adapter's current data rather than from priceItems.
                AreaInfoEntity.Info info = priceAdapter.getData().get(position);
                if (info.isSelect()) {
                    info.setSelect(false);
                    priceMap.remove(info.getId());
                } else {
                    info.setSelect(true);
                    priceMap.put(info.getId(), info);
                }
                // Same exclusion rule for the empty-id item as the building-type and house-type
                // grids, applied to whichever tab's items are shown.
                if (info.getId().equals("")) {
                    priceMap.clear();
                    for (AreaInfoEntity.Info temp : priceAdapter.getData()) {
                        if (!temp.getId().equals("")) {
                            temp.setSelect(false);
                        }
                    }
                } else {
                    for (AreaInfoEntity.Info temp : priceAdapter.getData()) {
                        if (temp.getId().equals("")) {
                            temp.setSelect(false);
                        }
                    }
                }
                priceAdapter.notifyDataSetChanged();
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the rent tab and its highlight, clears the flags in both tabs' lists,
                // and reloads the grid from index 1.
                selectedTab = 1;
                tv_rent.setTextColor(context.getResources().getColor(R.color.colorOrange));
                tv_sale.setTextColor(context.getResources().getColor(R.color.colorTabText));
                priceMap.clear();
                priceAdapter.getData().clear();
                priceAdapter.notifyDataSetChanged();
                for (AreaInfoEntity.Info bean : categoryEntities.get(1).getInfo()) {
                    bean.setSelect(false);
                }
                for (AreaInfoEntity.Info bean : categoryEntities.get(0).getInfo()) {
                    bean.setSelect(false);
                }
                if (categoryEntities.get(1).getInfo() != null) {
                    priceItems.clear();
                    priceItems.addAll(categoryEntities.get(1).getInfo());
                    priceAdapter.notifyDataSetChanged();
                }
                listener.onPriceReset();
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("cx", "priceMap=" + priceMap.toString());
                // selectedTab tells the listener which tab's items the keys in priceMap come from.
                listener.onPriceConfirm(priceMap, selectedTab);
            }
        });
        return view;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        View view = parentContainer.getChildAt(position);
        switch (position) {
            case 0:
                view = createAreaView();
                break;
            case 1:
                view = createPriceView();
                break;
            case 2:
                view = createHouseTypeView();
                break;
            case 3:
                view = createFilterView();
                break;
            case 4:
                view = createSortView();
                break;
        }
        return view;
    }

    @Override
    public String getTitle(int position) {
        return titles[position];
    }

    @Override
    public int getItemViewType(int pos) {
        if (pos == 3) {
            return 0;
        } else {
            return SpanUtils.dpToPx(context, 140);
        }
    }

    /**
     * Each list setter refills its list in place and notifies the matching adapter, so the page
     * holding that adapter must already have been built by getView.
     */
    public void setTimesItems(List<AreaInfoEntity.Info> bean) {
        timesItems.clear();
        timesItems.addAll(bean);
        timesAdapter.notifyDataSetChanged();
    }

    public void setStateItems(List<AreaInfoEntity.Info> bean) {
        stateItems.clear();
        stateItems.addAll(bean);
        stateAdapter.notifyDataSetChanged();
    }

    public void setFeatureItems(List<AreaInfoEntity.Info> bean) {
        featureItems.clear();
        featureItems.addAll(bean);
        featureAdapter.notifyDataSetChanged();
    }

    public void setSortItems(List<AreaInfoEntity.Info> bean) {
        // Sets the flag of the first incoming item before copying, so the list must be non-empty.
        // The item is not added to orderMap.
        bean.get(0).setSelect(true);
        sortItems.clear();
        sortItems.addAll(bean);
        sortAdapter.notifyDataSetChanged();
    }

    public void setAreaRoomItems(List<AreaInfoEntity.Info> bean) {
        areaRoomItems.clear();
        areaRoomItems.addAll(bean);
        areaRoomAdapter.notifyDataSetChanged();
    }

    public void setBuildingTypeItems(List<AreaInfoEntity.Info> bean) {
        buildingTypeItems.clear();
        buildingTypeItems.addAll(bean);
        buildingTypeAdapter.notifyDataSetChanged();
    }

    public void setHouseTypeItems(List<AreaInfoEntity.Info> bean) {
        houseTypeItems.clear();
        houseTypeItems.addAll(bean);
        houseTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Needs at least two categories and a built price page. It shows index 1, which matches the
     * default selectedTab of 1, and leaves priceMap unchanged.
     */
    public void setCategoryEntities(List<AreaInfoEntity> categoryEntities) {
        this.categoryEntities.clear();
        this.categoryEntities.addAll(categoryEntities);
        priceItems.clear();
        priceItems.addAll(categoryEntities.get(1).getInfo());
        priceAdapter.notifyDataSetChanged();
    }

    /**
     * Must run before any reset or confirm button is clicked, since those handlers call the
     * listener without a null check.
     */
    public void setListener(AreaFilterListener listener) {
        this.listener = listener;
    }

    /**
     * Needs a non-empty list and a built area page. It selects the first parent and shows that
     * parent's details with the empty-id detail selected. areaIdMap, areaLevel and the other maps
     * are left unchanged.
     */
    public void setAreaEntities(List<AreaInfoEntity> areaEntities) {
        areaEntities.get(0).setSelect(true);
        this.areaEntities.clear();
        this.areaEntities.addAll(areaEntities);
        areaInfoAdapter.notifyDataSetChanged();
        areaDetailItems.clear();
        for (AreaInfoEntity.Info bean : areaEntities.get(0).getInfo()) {
            if (bean.getId().equals("")) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
        }
        areaDetailItems.addAll(areaEntities.get(0).getInfo());
        areaDetailsAdapter.notifyDataSetChanged();
    }

    /**
     * Callbacks for the reset and confirm buttons of the pages. Each confirm callback receives the
     * pager's own live maps keyed by item id, so a listener that keeps them should copy them.
     */
    public interface AreaFilterListener {

        void onFilterConfirm(Map<String, AreaInfoEntity.Info> areaRoomMaps, Map<String, AreaInfoEntity.Info> buildingTypeMaps, Map<String, AreaInfoEntity.Info> featureItems, Map<String, AreaInfoEntity.Info> stateMaps, Map<String, AreaInfoEntity.Info> timesMaps);

        void onOrderConfirm(Map<String, AreaInfoEntity.Info> orderMap);

        void onHouseTypeConfirm(Map<String, AreaInfoEntity.Info> houseTypeMap);

        /**
         * selectedTab is 1 when the keys come from categoryEntities index 1 and 2 when they come
         * from index 0.
         */
        void onPriceConfirm(Map<String, AreaInfoEntity.Info> priceMap, int selectedTab);

        /**
         * Called only at area level 2 when a station has been picked. areaDetailsMap then holds
         * the chosen detail, or nothing if no detail was picked.
         */
        void onStationConfirm(Map<String, AreaInfoEntity.Info> areaDetailsMap, Map<String, AreaInfoEntity.Info.Station> stationMap);

        void onAreaOnlyConfirm(Map<String, AreaInfoEntity.Info> areaDetailsMap);

        void onFilterReset();

        void onOrderReset();

        void onHouseTypeReset();

        void onPriceReset();

        void onAreaReset();

    }
}
