/*
 * Presenter contract for a sell dynamic detail screen: it loads the entry by id and its related
 * house.
 */
package app.realty.details;

import app.base.ResultCallback;

import app.mvp.base.BasePresenter;

public interface SellDynamicDetailsPresenter extends ResultCallback, BasePresenter {
    void loadSellDynamicDetails(String dynamicId);
    void loadHouseDetails(String houseId);
}
