package home;

import com.talderex.realty.entity.NewHomePageInfoEntity;

import api.ApiService;

/** getNewHomePageInfo for the page's sections, getHomeNewsByIds for the news, submitRecord for the device id. */
public class HomePresenterImpl implements HomePresenter {
    private final ApiService api;
    private final HomeView view;

    public HomePresenterImpl(ApiService api, HomeView view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void loadHomePageInfo(String cityId) {
        api.getNewHomePageInfo(cityId, result -> {
            // Without data no section is shown again; each section is handed on as the backend sent it.
            NewHomePageInfoEntity.DataBean data = result.getData();
            if (data != null) {
                view.showBanners(data.getBanner());
                view.showMenus(data.getModule());
                view.showHouses(data.getHouses());
                view.showAppCards(data.getApp_card());
                view.showDeepRead(data.getShendu());
                view.showDiscussHouses(data.getDiscuss_houses());
                view.showProjects(data.getDissertation());
                view.showDropAd(data.getDropAd());
                view.showSidesAd(data.getSidesAd());
            }
        });
    }

    @Override
    public void loadNewsList(int cityId, int page, int pageSize) {
        api.getHomeNewsByIds(cityId, page, pageSize, result -> {
            if (result.getData() != null) {
                view.showNews(result.getData());
            }
        });
    }

    @Override
    public void uploadDeviceId(String cityId, String deviceId) {
        api.submitRecord(cityId, deviceId);
    }
}
