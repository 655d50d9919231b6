/*
 * Display callbacks that the presenter calls after each repository response: one per filter group,
 * plus the raw search params, house center details and search results.
 */
package search;

import com.talderex.realty.entity.AreaInfoEntity;
import com.talderex.realty.entity.HouseCenterEntity;
import com.talderex.realty.entity.SearchHouseResultEntity;
import com.talderex.realty.entity.SearchParamsEntity;

import app.base.StringCallback;

import java.util.List;

public interface SearchFilterView extends StringCallback<HouseCenterPresenter> {

    void showHouseCenter(HouseCenterEntity houseCenterEntity);

    void showSaleStatusList(List<AreaInfoEntity.Info> saleStatusList);

    void showOrderList(List<AreaInfoEntity.Info> orderList);

    void showOpenTimeList(List<AreaInfoEntity.Info> openTimeList);

    void showBuildingTypeList(List<AreaInfoEntity.Info> buildingTypeList);

    void showFeatureList(List<AreaInfoEntity.Info> featureList);

    void showRoomAreaList(List<AreaInfoEntity.Info> roomAreaList);

    /**
     * Receives up to two groups, total price (id "1") before unit price (id "2"); the list may be
     * empty.
     */
    void showPriceList(List<AreaInfoEntity> saleStatusList);

    /**
     * Receives up to two groups, area (id "1") before metro lines (id "2"); the list may be empty.
     */
    void showAreaList(List<AreaInfoEntity> saleStatusList);

    void showHouseTypeList(List<AreaInfoEntity.Info> houseTypeList);

    /**
     * In SearchFilterPresenter this is called before any list method for the same response.
     */
    void showSearchParams(SearchParamsEntity searchParamsEntity);

    void showSearchResult(SearchHouseResultEntity searchHouseResultEntity);

}
