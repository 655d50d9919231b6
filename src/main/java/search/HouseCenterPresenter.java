package search;

/**
 * The house search actions of the house centre and the house search screen (SearchFilterPresenter).
 */
public interface HouseCenterPresenter {
    void loadSearchParams(String cityId);

    void loadHouseCenter(String cityId);

    /**
     * city, keyword, area, subway line, station, price kind, price ranges, room counts, room areas, building
     * types, features, sale states, opening times (each ids joined by ", "), sort, page.
     */
    void searchHouses(String cityId, String keyword, String areaId, String lineId, String stationId, String priceType,
                      String priceIds, String houseTypeIds, String roomAreaIds, String buildingTypeIds, String featureIds,
                      String saleStatusIds, String openTimeIds, String sortId, int page);
}
