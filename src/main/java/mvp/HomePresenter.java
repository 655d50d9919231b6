/*
 * Feeds the first home tab from three calls: the getHomePageInfo reply, the paged news request and
 * a device id upload whose answer is not handled. A reply with data fills banners, modules and hot
 * houses, then always either shows or hides the weekly card. The card state is therefore set on
 * every reply that has data.
 */
package mvp;

import com.talderex.realty.entity.HomePageInfoEntity;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;

/** getHomePageInfo for the banners, modules, hot houses and weekly card; getHomeNewsByIds for the news; submitRecord for the device id. */
public class HomePresenter implements BasePresenter {
    private final ApiService api;
    private final HomeView view;

    public HomePresenter(ApiService api, HomeView view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void getHomePageInfo(String cityId) {
        api.getHomePageInfo(cityId, result -> {
            HomePageInfoEntity.DataBean data = result.getData();
            // Without data nothing is shown or hidden, so the weekly card keeps its earlier state.
            if (data == null) {
                return;
            }
            if (data.getBanner() != null) {
                // Titles are collected in banner order, one per banner, so titles.get(i) belongs
                // to banner i. A null title stays in the list to keep the two aligned.
                List<String> titles = new ArrayList<>();
                for (HomePageInfoEntity.DataBean.BannerBean banner : data.getBanner()) {
                    titles.add(banner.getTitle());
                }
                view.showBanners(data.getBanner(), titles);
            }
            // Modules and houses go on without a null check, so the view may receive null for
            // either.
            view.showModules(data.getModule());
            view.showHotHouses(data.getHouses());
            // A card counts only when it has a dissertation; a card without one is hidden just
            // like a missing card.
            if (data.getCard() != null && data.getCard().getDissertation() != null) {
                view.showWeeklyCard(data.getCard());
            } else {
                view.hideWeeklyCard();
            }
        });
    }

    @Override
    public void getNewsList(int cityId, int page, int pageSize) {
        api.getHomeNewsByIds(cityId, page, pageSize, result -> {
            if (result.getData() != null) {
                view.showNews(result.getData());
            }
        });
    }

    @Override
    public void uploadDeviceInfo(String cityId, String deviceId) {
        api.submitRecord(cityId, deviceId);
    }
}
