/*
 * Both loads end in deliver, which chooses between the empty state and the news list using the
 * page number captured when the call was made.
 */
package presenter;

import com.talderex.realty.entity.HomeNewsEntity;
import com.talderex.realty.entity.HouseInfoEntity;

import api.ApiService;

/**
 * getHomeNews for a city's feed, getHouseInfo (type 1 = collected articles) for a user's; an empty first page
 * goes to showEmptyState, every other page to showNewsList.
 */
public class SynthesizePresenterImpl implements SynthesizePresenter {
    private final ApiService api;
    private final SynthesizeView view;

    public SynthesizePresenterImpl(ApiService api, SynthesizeView view) {
        this.api = api;
        this.view = view;
    }

    /**
     * For example, page 1 with a null or empty list calls showEmptyState, while page 2 with an
     * empty list still calls showNewsList with that list or null. Only the first page can switch
     * the screen to its empty state.
     */
    private void deliver(HomeNewsEntity entity, int page) {
        if (page == 1 && (entity.getData() == null || entity.getData().isEmpty())) {
            view.showEmptyState();
        } else {
            view.showNewsList(entity.getData());
        }
    }

    @Override
    public void loadHomeNewsByCity(String regionCode, int type, final int page, int pageSize) {
        api.getHomeNews(regionCode, type, page, pageSize, entity -> deliver(entity, page));
    }

    @Override
    public void loadHomeNewsByUser(String uid, int type, final int page, int pageSize) {
        // Only the news answer of this two-method callback is used; onHouseInfoLoaded is left
        // empty.
        api.getHouseInfo(uid, type, page, pageSize, new ApiService.HouseInfoCallback() {
            @Override
            public void onHomeNewsLoaded(HomeNewsEntity entity) {
                deliver(entity, page);
            }

            @Override
            public void onHouseInfoLoaded(HouseInfoEntity entity) {
            }
        });
    }
}
