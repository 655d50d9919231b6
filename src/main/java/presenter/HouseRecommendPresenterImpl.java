package presenter;

import api.ApiClient;

/**
 * getDiscussHouseList for the pages, getSubscribeInfo for the state, subscribeDiscuss for the change; after a
 * change the state is asked again, so the screen shows what the backend holds. Nothing reaches a detached view.
 */
public class HouseRecommendPresenterImpl implements HouseRecommendPresenter {
    private HouseRecommendView view;
    private final ApiClient api;

    public HouseRecommendPresenterImpl(HouseRecommendView view, ApiClient api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void loadHouses(int page) {
        view.onLoadingChanged(true);
        api.getDiscussHouseList(page, result -> {
            if (view != null) {
                view.onLoadingChanged(false);
                view.showHouses(result);
            }
        });
    }

    @Override
    public void loadSubscribeStatus() {
        api.getSubscribeInfo(result -> {
            if (view != null && result.getData() != null) {
                view.setSubscribed(result.getData().isIs_subscribe());
            }
        });
    }

    @Override
    public void subscribe(int state) {
        api.subscribeDiscuss(state, result -> loadSubscribeStatus());
    }

    @Override
    public void detachView(HouseRecommendView view) {
        if (this.view == view) {
            this.view = null;
        }
    }
}
