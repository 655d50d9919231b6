/*
 * Each method calls one ApiService method for the WeeklyNewsView given at construction. The
 * detail, more-news and count loads drop answers without data, while comment and praise answers go
 * to the view unchecked through method references.
 */
package weeklynews;

import api.ApiService;

/**
 * getDissertationDetail for the detail, getMoreNews, getComments, getHouseGrade for the comment
 * count, setCollectionState for a comment's praise.
 */
public class WeeklyNewsPresenterImpl implements WeeklyNewsPresenter {
    private final ApiService api;
    private final WeeklyNewsView view;

    public WeeklyNewsPresenterImpl(ApiService api, WeeklyNewsView view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void loadGrade(String id) {
        api.getDissertationDetail(id, result -> {
            if (result.getData() != null) {
                view.onDetailLoaded(result);
            }
        });
    }

    @Override
    public void loadMoreNews(String id, String cityId, int type) {
        // getMoreNews takes the city first and the item id second, the reverse of this method's
        // parameter order.
        api.getMoreNews(cityId, id, type, result -> {
            if (result.getData() != null) {
                view.onMoreNewsLoaded(result.getData());
            }
        });
    }

    @Override
    public void loadComments(String id, int type, int page, int pageSize, String uid) {
        api.getComments(id, type, page, pageSize, uid, view::onCommentList);
    }

    @Override
    public void loadCommentCount(String id, String type) {
        api.getHouseGrade(id, type, result -> {
            if (result.getData() != null) {
                view.onGradeLoaded(result);
            }
        });
    }

    @Override
    public void likeComment(String commentId, String uid, int type) {
        api.setCollectionState(commentId, uid, type, view::onCollectionResult);
    }

    @Override
    public void detachView(Object view) {
        // Detaching is left to ApiService.notifyData, which receives the same view object; this
        // presenter keeps its own view field.
        api.notifyData(view);
    }
}
