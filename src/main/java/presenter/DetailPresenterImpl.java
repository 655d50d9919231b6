package presenter;

import api.ApiClient;

/**
 * getLiveProjectDetails for the details, getHouseComments for the comments, togglePraise for the praise.
 * The details are handed on even when the request failed (as null), so the screen can close its dialog.
 */
public class DetailPresenterImpl implements DetailPresenter {
    private final DetailView view;
    private final ApiClient api;

    public DetailPresenterImpl(DetailView view, ApiClient api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void requestDetail(String cityId, String articleId) {
        api.getLiveProjectDetails(articleId, "", result -> view.bindDetail(result.getData()));
    }

    @Override
    public void requestComments(String id, int pageSize, int page) {
        api.getHouseComments(id, page, pageSize, result -> view.bindComments(result.getData()));
    }

    @Override
    public void requestPraise(String id, int status) {
        api.togglePraise(id, status, result -> {
            if (result.isSuccess()) {
                view.togglePraiseState(status == 1);
            } else {
                view.showToast(result.getMsg());
            }
        });
    }
}
