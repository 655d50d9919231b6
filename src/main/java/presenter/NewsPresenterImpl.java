/*
 * Each load calls one ApiService method and hands its answer to the NewsView given at
 * construction; the view and the service stay fixed for the presenter's life. The two detail loads
 * drop answers without data, loadList reports them through showMessage, and loadComments passes
 * whatever data arrives, which may be null.
 */
package presenter;

import api.ApiService;

/**
 * getDissertationDetails for the topic page, getDissertationDetail for its share texts, getComments,
 * setCollectionState for a comment's praise and getNewComprehensive for the news list.
 */
public class NewsPresenterImpl implements NewsPresenter {
    private final NewsView view;
    private final ApiService api;

    public NewsPresenterImpl(NewsView view, ApiService api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void loadDetailV2(String id) {
        // Only an answer that carries data reaches showDetailV2; an empty one leaves the topic
        // page as it was.
        api.getDissertationDetails(id, result -> {
            if (result.getData() != null) {
                view.showDetailV2(result);
            }
        });
    }

    @Override
    public void loadDetail(String id) {
        api.getDissertationDetail(id, result -> {
            if (result.getData() != null) {
                view.showDetail(result);
            }
        });
    }

    @Override
    public void loadComments(String id, int type, int page, int pageSize, String uid) {
        api.getComments(id, type, page, pageSize, uid, result -> view.showComments(result.getData()));
    }

    @Override
    public void likeComment(String commentId, String uid, int type) {
        // A failed praise is reported with a null message; a successful one tells the view
        // nothing.
        api.setCollectionState(commentId, uid, type, result -> {
            if (!result.isSuccess()) {
                view.showMessage(null);
            }
        });
    }

    @Override
    public void loadList(String cityId, int page) {
        api.getNewComprehensive(cityId, page, result -> {
            if (result.getData() != null) {
                // isIsend is passed as noMore, so the screen learns that this page was the last.
                view.showList(result.getData().getList(), result.getData().isIsend());
            } else {
                view.showMessage(null);
            }
        });
    }
}
