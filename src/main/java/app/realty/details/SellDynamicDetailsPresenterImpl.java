/*
 * Presenter for a sell dynamic detail screen that forwards ApiService responses to
 * SellDynamicDetailsView. It reuses the new-house detail request but keeps only the house and
 * house-value sections, and its subway, transit and tag callbacks do nothing. The api and view
 * come from the constructor and are used by every callback.
 */
package app.realty.details;

import com.talderex.realty.entity.HouseGradeEntity;
import com.talderex.realty.entity.HouseValuesEntity;
import com.talderex.realty.entity.NewHouseDetailsEntity;
import com.talderex.realty.entity.SellDynamicDetailsEntity;
import com.talderex.realty.entity.SubwayInfoEntity;

import java.util.List;

import api.ApiService;

public class SellDynamicDetailsPresenterImpl implements SellDynamicDetailsPresenter {

    private ApiService api;
    private SellDynamicDetailsView view;

    public SellDynamicDetailsPresenterImpl(ApiService api, SellDynamicDetailsView view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void loadSellDynamicDetails(String dynamicId) {
        api.getSellDynamicDetails(dynamicId, new ApiService.ResultCallback<SellDynamicDetailsEntity>() {
            @Override
            public void onResult(SellDynamicDetailsEntity sellDynamicDetails) {
                // The entity reaches the view without checks, null included.
                view.showSellDynamicDetails(sellDynamicDetails);
            }
        });
    }

    @Override
    public void loadHouseDetails(String houseId) {
        api.getNewHouseDetails(houseId, new ApiService.NewHouseCallback() {
            @Override
            public void onNewHouseDetailsLoaded(NewHouseDetailsEntity newHouseDetails) {
                // newHouseDetails must be non-null; when data or houses is null, showHouse is
                // simply not called.
                if (newHouseDetails.getData() != null && newHouseDetails.getData() != null && newHouseDetails.getData().getHouses() != null) {
                    NewHouseDetailsEntity.DataBean.HousesBean houses = newHouseDetails.getData().getHouses();
                    view.showHouse(houses);
                }
            }

            // Left empty so that subway data from the shared request is ignored on this screen.
            @Override
            public void onSubwayLoaded(List<SubwayInfoEntity> subwayInfo) {

            }

            @Override
            public void onSubwayTransit(List<SubwayInfoEntity> subwayInfo) {

            }

            @Override
            public void onHouseValuesLoaded(List<HouseValuesEntity> houseValues) {
                // House values pass through unchanged, even when null or empty.
                view.showHouseValues(houseValues);
            }

            @Override
            public void onTagsLoaded(List<String> tags) {

            }
        });
    }

    @Override
    public void loadHouseGrade(String houseId, String cityId) {
        // The grade response goes to showCommentCount without any checks.
        api.getHouseGrade(houseId, cityId, new ApiService.ResultCallback<HouseGradeEntity>() {
            @Override
            public void onResult(HouseGradeEntity houseGrade) {
                view.showCommentCount(houseGrade);
            }
        });
    }
}
