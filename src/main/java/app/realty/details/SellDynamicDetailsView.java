/*
 * View contract for SellDynamicDetailsPresenterImpl: it shows the sell dynamic entry, its house
 * and that house's value list, which may arrive null or empty.
 */
package app.realty.details;

import com.talderex.realty.entity.HouseValuesEntity;
import com.talderex.realty.entity.NewHouseDetailsEntity;
import com.talderex.realty.entity.SellDynamicDetailsEntity;

import java.util.List;

import app.base.StringCallback;
import app.mvp.base.BaseView;

public interface SellDynamicDetailsView extends StringCallback<SellDynamicDetailsPresenter>, BaseView {
    void showSellDynamicDetails(SellDynamicDetailsEntity sellDynamicDetails);
    void showHouse(NewHouseDetailsEntity.DataBean.HousesBean house);
    void showHouseValues(List<HouseValuesEntity> houseValues);
}
