package presenter;

import com.talderex.realty.entity.DiscussHouseListEntity;

/**
 * The reviewed-house list (HouseRecommendListActivity, HouseRecommendListFragment): a page of reviewed houses,
 * the review subscription state, and whether a page is loading.
 */
public interface HouseRecommendView {
    void showHouses(DiscussHouseListEntity entity);

    void setSubscribed(boolean subscribed);

    void onLoadingChanged(boolean loading);
}
