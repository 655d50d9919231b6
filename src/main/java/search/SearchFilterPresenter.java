/*
 * Presenter that sends search-screen requests to ApiService and turns the responses into calls on
 * SearchFilterView. Each load or search method passes the repository one of the private handle
 * methods as a callback. That handle method then forwards the response entity to the view. The
 * search-params handler does most of the work: it shows the raw entity, then rebuilds each filter
 * group into AreaInfoEntity lists. Area with metro lines, and total with unit price, become
 * two-level grouped lists; the other filters become flat lists. The only state is the view and the
 * repository, both fixed at construction.
 */
package search;

import com.talderex.realty.entity.AreaInfoEntity;
import com.talderex.realty.entity.HouseCenterEntity;
import com.talderex.realty.entity.SearchHouseResultEntity;
import com.talderex.realty.entity.SearchParamsEntity;

import api.ApiService;

import java.util.ArrayList;
import java.util.List;

/**
 * Each request starts a separate repository call, and nothing is cached between calls.
 */
public class SearchFilterPresenter implements  HouseCenterPresenter {

    private SearchFilterView view;
    private ApiService repository;

    /**
     * Both collaborators are stored as given; every method below dereferences them without a null
     * check.
     */
    public SearchFilterPresenter(SearchFilterView view, ApiService repository) {
        this.view = view;
        this.repository=repository;
    }

    @Override
    public void loadSearchParams(String locationId) {
        // The repository receives handleSearchParams as its callback, so the view is updated only
        // when the repository invokes it.
        repository.getSearchParams(locationId,this::handleSearchParams);
    }

    /**
     * Passes the entity through unchanged.
     */
    private void handleHouseCenter(HouseCenterEntity houseCenterEntity){
        view.showHouseCenter(houseCenterEntity);
    }

    private void handleSearchResult(SearchHouseResultEntity searchHouseResultEntity){
        view.showSearchResult(searchHouseResultEntity);
    }

    /**
     * Expects a non-null entity, because getData is called on it directly. showSearchParams runs
     * before the data check, so the view gets the raw entity even when data is null.
     */
    private void handleSearchParams(SearchParamsEntity searchParamsEntity){
        view.showSearchParams(searchParamsEntity);
        SearchParamsEntity.DataBean dataBean = searchParamsEntity.getData();
        // Without a data bean, the view gets no filter-list calls at all, not even the empty area
        // or price lists that would otherwise be sent.
        if (dataBean==null){
           return;
        }
        // All eleven lists are read up front; any of them may be null, and each block below checks
        // its own list.
        List<SearchParamsEntity.DataBean.AreaBean> areaBeanList = dataBean.getArea();
        List<SearchParamsEntity.DataBean.BuildingTypeBean> buildingTypeBeanList = dataBean.getBuildingType();
        List<SearchParamsEntity.DataBean.FeatureBean> featureBeanList = dataBean.getFeature();
        List<SearchParamsEntity.DataBean.HouseTypeBean> houseTypeBeanList = dataBean.getHouseType();

        List<SearchParamsEntity.DataBean.LineBean> lineBeanList = dataBean.getLine();
        List<SearchParamsEntity.DataBean.OpenTimeBean> openTimeBeanList = dataBean.getOpenTime();
        List<SearchParamsEntity.DataBean.OrderBean> orderBeanList = dataBean.getOrder();
        List<SearchParamsEntity.DataBean.PriceListBean> priceListBeanList = dataBean.getPriceList();
        List<SearchParamsEntity.DataBean.RoomAreaBean> roomAreaBeanList = dataBean.getRoomArea();
        List<SearchParamsEntity.DataBean.SaleStatusBean> saleStatusBeanList = dataBean.getSaleStatus();
        List<SearchParamsEntity.DataBean.TotalPriceListBean> totalPriceListBeanList = dataBean.getTotalPriceList();

        //区域 类型为 1，地铁 类型为 2
        List<AreaInfoEntity> areaInfoEntityList = new ArrayList<>();
        // The group id and the type code given to each entry match, so every entry can be traced
        // to its group. If only lines are present, the list holds one group with id "2" at index
        // 0.
        if (areaBeanList!=null&&areaBeanList.size()>0){
            //区域
            AreaInfoEntity ar = new AreaInfoEntity();
            ar.setId("1");
            ar.setName("区域");
            List<AreaInfoEntity.Info> infoList = new ArrayList<>();
            for (SearchParamsEntity.DataBean.AreaBean areaBean : areaBeanList){
                // The three-argument Info carries the group's type code, which the flat lists
                // further down do not.
                AreaInfoEntity.Info ari = new AreaInfoEntity.Info(areaBean.getId(),areaBean.getName(),"1");
                infoList.add(ari);
            }
            ar.setInfo(infoList);
            areaInfoEntityList.add(ar);
        }
        if (lineBeanList!=null&&lineBeanList.size()>0){
            //地铁
            AreaInfoEntity ar = new AreaInfoEntity();
            ar.setId("2");
            ar.setName("地铁");
            List<AreaInfoEntity.Info> infoList = new ArrayList<>();
            for (SearchParamsEntity.DataBean.LineBean lineBean : lineBeanList){
                AreaInfoEntity.Info ari;
                // Lines with stations use the five-argument Info, carrying false and the station
                // list. A line whose station list is null or empty gets the plain three-argument
                // form, the same as an area entry.
                if (lineBean.getStation()!=null&&lineBean.getStation().size()>0){
                    List<AreaInfoEntity.Info.Station> subInfoList = new ArrayList<>();
                    for (SearchParamsEntity.DataBean.LineBean.Station station :lineBean.getStation()){
                        AreaInfoEntity.Info.Station subAri = new AreaInfoEntity.Info.Station(station.getId(),station.getName());
                        subInfoList.add(subAri);
                    }
                     ari = new AreaInfoEntity.Info(lineBean.getId(),lineBean.getName(),false,"2",subInfoList);
                }else{
                    ari = new AreaInfoEntity.Info(lineBean.getId(),lineBean.getName(),"2");
                }
                infoList.add(ari);
            }
            ar.setInfo(infoList);
            areaInfoEntityList.add(ar);
        }
        // Sent whenever data is present, even as an empty list, whereas the flat lists below are
        // skipped when empty.
        view.showAreaList(areaInfoEntityList);

        //总价 类型为 1，单价 类型为 2
        List<AreaInfoEntity> areaInfoEntityList2 = new ArrayList<>();
        // Same two-group shape as the area list: total price with code "1" is added before unit
        // price with code "2". So with both present the total price group is at index 0, and with
        // only unit prices it is the single group at index 0.
        if (totalPriceListBeanList!=null&&totalPriceListBeanList.size()>0){
            //总价
            AreaInfoEntity ar = new AreaInfoEntity();
            ar.setId("1");
            ar.setName("总价");
            List<AreaInfoEntity.Info> infoList = new ArrayList<>();
            for (SearchParamsEntity.DataBean.TotalPriceListBean totalPriceListBean : totalPriceListBeanList){
                AreaInfoEntity.Info ari = new AreaInfoEntity.Info(totalPriceListBean.getId(),totalPriceListBean.getName(),"1");
                infoList.add(ari);
            }
            ar.setInfo(infoList);
            areaInfoEntityList2.add(ar);
        }
        if (priceListBeanList!=null&&priceListBeanList.size()>0){
            //单价
            AreaInfoEntity ar = new AreaInfoEntity();
            ar.setId("2");
            ar.setName("单价");
            List<AreaInfoEntity.Info> infoList = new ArrayList<>();
            for (SearchParamsEntity.DataBean.PriceListBean priceListBean : priceListBeanList){
                AreaInfoEntity.Info ari = new AreaInfoEntity.Info(priceListBean.getId(),priceListBean.getName(),"2");
                infoList.add(ari);
            }
            ar.setInfo(infoList);
            areaInfoEntityList2.add(ar);
        }
        // Like showAreaList, this call is made even when both price lists are missing and the list
        // is empty.
        view.showPriceList(areaInfoEntityList2);

        // The remaining groups are flat, built with the two-argument Info that has no type code.
        // The view gets a call for a group only when its source list is non-empty. These calls
        // come in a fixed order: house type, room area, building type, feature, sale status, open
        // time, order.
        if (houseTypeBeanList!=null&&houseTypeBeanList.size()>0){
            //户型
            List<AreaInfoEntity.Info> infoList = new ArrayList<>();
            for (SearchParamsEntity.DataBean.HouseTypeBean houseTypeBean : houseTypeBeanList){
                AreaInfoEntity.Info ari = new AreaInfoEntity.Info(houseTypeBean.getId(),houseTypeBean.getName());
                infoList.add(ari);
            }
            // This call and each later show call hand the view a new list built for this response.
            view.showHouseTypeList(infoList);
        }
        if (roomAreaBeanList!=null&&roomAreaBeanList.size()>0){
            //面积
            List<AreaInfoEntity.Info> infoList = new ArrayList<>();
            for (SearchParamsEntity.DataBean.RoomAreaBean roomAreaBean : roomAreaBeanList){
                AreaInfoEntity.Info ari = new AreaInfoEntity.Info(roomAreaBean.getId(),roomAreaBean.getName());
                infoList.add(ari);
            }
            view.showRoomAreaList(infoList);
        }
        if (buildingTypeBeanList!=null&&buildingTypeBeanList.size()>0){
            //建筑类别
            List<AreaInfoEntity.Info> infoList = new ArrayList<>();
            for (SearchParamsEntity.DataBean.BuildingTypeBean buildingTypeBean : buildingTypeBeanList){
                AreaInfoEntity.Info ari = new AreaInfoEntity.Info(buildingTypeBean.getId(),buildingTypeBean.getName());
                infoList.add(ari);
            }
            view.showBuildingTypeList(infoList);
        }
        if (featureBeanList!=null&&featureBeanList.size()>0){
            //特色
            List<AreaInfoEntity.Info> infoList = new ArrayList<>();
            for (SearchParamsEntity.DataBean.FeatureBean featureBean : featureBeanList){
                AreaInfoEntity.Info ari = new AreaInfoEntity.Info(featureBean.getId(),featureBean.getName());
                infoList.add(ari);
            }
            view.showFeatureList(infoList);
        }
        if (saleStatusBeanList!=null&&saleStatusBeanList.size()>0){
            //状态
            List<AreaInfoEntity.Info> infoList = new ArrayList<>();
            for (SearchParamsEntity.DataBean.SaleStatusBean saleStatusBean : saleStatusBeanList){
                AreaInfoEntity.Info ari = new AreaInfoEntity.Info(saleStatusBean.getId(),saleStatusBean.getName());
                infoList.add(ari);
            }
            view.showSaleStatusList(infoList);
        }
        if (openTimeBeanList!=null&&openTimeBeanList.size()>0){
            //开盘日期
            List<AreaInfoEntity.Info> infoList = new ArrayList<>();
            for (SearchParamsEntity.DataBean.OpenTimeBean openTimeBean : openTimeBeanList){
                AreaInfoEntity.Info ari = new AreaInfoEntity.Info(openTimeBean.getId(),openTimeBean.getName());
                infoList.add(ari);
            }
            view.showOpenTimeList(infoList);
        }
        if (orderBeanList!=null&&orderBeanList.size()>0){
            //排序条件
            List<AreaInfoEntity.Info> infoList = new ArrayList<>();
            for (SearchParamsEntity.DataBean.OrderBean orderBean : orderBeanList){
                AreaInfoEntity.Info ari = new AreaInfoEntity.Info(orderBean.getId(),orderBean.getName());
                infoList.add(ari);
            }
            view.showOrderList(infoList);
        }
    }



    @Override
    public void loadHouseCenter(String houseId) {
        // The result reaches the view through handleHouseCenter, which does no processing of its
        // own.
        repository.getHouseCenter(houseId,this::handleHouseCenter);
    }

    /**
     * All fifteen arguments are forwarded unchanged and in the same order, with handleSearchResult
     * appended as the callback. No checking or paging state lives here, so the caller must supply
     * and advance pageIndex itself.
     */
    @Override
    public void searchHouses(String leftPrice, String rightPrice, String totalLeftPrice,
                             String totalRightPrice, String areaList, String lineList,
                             String houseTypeList, String roomAreaList, String buildingTypeList, String featureList,
                             String saleStatusList, String openTimeList, String focusPointLat, String focusPointLong, int pageIndex) {
        repository.searchHouses(leftPrice,rightPrice,totalLeftPrice,totalRightPrice,areaList,lineList,
                houseTypeList,roomAreaList,buildingTypeList,featureList,saleStatusList,openTimeList,
                focusPointLat,focusPointLong,pageIndex,this::handleSearchResult);
    }
}
