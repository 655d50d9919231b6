/*
 * Turns the news-centre replies into view calls. loadNewsCenterInfo shows each of the carousel,
 * tab and video lists that came back. loadRecommendNews passes a page's whole data object on, but
 * only when it carries a list. Both answers come through ApiService callbacks to the view held
 * since construction.
 */
package hotnews;

import com.talderex.realty.entity.NewsCenterTabInfoEntity;
import com.talderex.realty.entity.RecommendNewsV5Entity;

import api.ApiService;

/**
 * getNewsCenterTabs is split into the carousel, tab and video lists; getRecommendNews hands on its data.
 * A reply without data (a failed request) shows nothing.
 */
public class HotNewsPresenterImpl implements HotNewsPresenter {
    private final ApiService api;
    private final HotNewsView view;

    public HotNewsPresenterImpl(ApiService api, HotNewsView view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void loadNewsCenterInfo(String cityId) {
        api.getNewsCenterTabs(cityId, result -> {
            NewsCenterTabInfoEntity.DataBean data = result.getData();
            // A reply without data leaves every section as it was, with no view call at all.
            if (data == null) {
                return;
            }
            // Each list is checked on its own, so a missing carousel does not keep the tabs or
            // videos from showing.
            if (data.getCarousel() != null) {
                view.showCarousel(data.getCarousel());
            }
            if (data.getTab() != null) {
                view.showTabs(data.getTab());
            }
            if (data.getVideo() != null) {
                view.showVideos(data.getVideo());
            }
        });
    }

    @Override
    public void loadRecommendNews(String cityId, int type, int page) {
        api.getRecommendNews(cityId, type, page, result -> {
            RecommendNewsV5Entity.DataBean data = result.getData();
            // A data object whose list is null is dropped whole, so showRecommendNews never gets a
            // page without its list.
            if (data != null && data.getList() != null) {
                view.showRecommendNews(data);
            }
        });
    }
}
