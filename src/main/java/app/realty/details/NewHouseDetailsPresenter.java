/*
 * Presenter contract for a new-house detail screen: it loads the details, paged comments and
 * score, and sends a collect request, with results coming back through callbacks.
 */
package app.realty.details;

import app.base.ResultCallback;

import app.mvp.base.BasePresenter;

public interface NewHouseDetailsPresenter extends ResultCallback, BasePresenter {
    void loadHouseDetails(String houseId);
    void loadComments(String houseId, int type, int page, int page_size, String order_by);
    void loadHouseScore(String houseId, String cityId);
    void collect(String houseId, String cityId, int is_collection, int title_id);
}
