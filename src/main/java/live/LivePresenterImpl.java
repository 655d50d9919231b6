package live;

import com.talderex.realty.entity.LiveDetailsV4Entity;

import api.ApiClient;

/**
 * One getLiveDetails reply feeds all three parts of the view: the details, the houses and the past lives.
 * Nothing reaches a detached view; a reply without data (a failed request) shows nothing.
 */
public class LivePresenterImpl implements LivePresenter {
    private final ApiClient api;
    private LiveView view;

    public LivePresenterImpl(ApiClient api, LiveView view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void loadLiveDetails(String liveId) {
        if (view != null) {
            view.showProgress(true);
        }
        api.getLiveDetails(liveId, result -> {
            if (view == null) {
                return;
            }
            view.showProgress(false);
            LiveDetailsV4Entity.DataBean data = result.getData();
            if (data == null) {
                return;
            }
            view.renderLiveDetails(data);
            view.onHouseListLoaded(data.getHouseList());
            view.onPastListLoaded(data.getPastList());
        });
    }

    @Override
    public void togglePraise(String liveId, int state) {
        api.togglePraise(liveId, state, result -> {
            if (view != null && result.isSuccess()) {
                view.onPraiseChanged(state == 1);
            }
        });
    }

    @Override
    public void detachView(LiveView view) {
        if (this.view == view) {
            this.view = null;
        }
    }
}
