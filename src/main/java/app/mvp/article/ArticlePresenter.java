/*
 * Declares what the article screen's presenter offers: comment paging, collection toggling and
 * recommended videos, on top of the loader, toggler, callback and base contracts it extends.
 */
package app.mvp.article;

import app.base.ResultCallback;
import app.mvp.base.BasePresenter;
import app.mvp.base.CollectionToggler;
import app.mvp.base.CommentLoader;
import app.mvp.base.RecommendLoader;

public interface ArticlePresenter extends DetailsLoader, RecommendLoader, CommentLoader, CollectionToggler, ResultCallback, BasePresenter {
    void loadComments(String articleId, int type, int page, int commentId, String ipLongNum);

    void toggleCollection(String post_id, String user_id, int type, int book);

    void loadRecommendVideo(String postId);
}
