/*
 * Receives each piece of a loaded article from the presenter: details, related articles, hot
 * houses, comments, tags, body content, recommended video, collection outcomes and plain messages.
 * It is tied to ArticlePresenter through StringCallback.
 */
package app.mvp.article;

import com.talderex.realty.entity.ArticleDetailsEntity;
import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.CommentListEntity;
import com.talderex.realty.entity.HotHouseEntity;
import com.talderex.realty.entity.RecommendVideoArticleEntity;

import java.util.List;

import app.base.StringCallback;
import app.mvp.base.BaseView;

public interface  ArticleView extends StringCallback<ArticlePresenter>, BaseView {
    void showDetails(ArticleDetailsEntity.DataBean.DetailsBean details);
    void showRelatedArticles(List<ArticleDetailsEntity.DataBean.AboutBean> recommended);
    void showHotHouses(List<HotHouseEntity.DataBean> houses);
    void showComments(CommentListEntity commentList);
    void showTags(List<String> tags);
    void showContent(String content);
    void showRecommendVideo(RecommendVideoArticleEntity recommendVideoArticleEntity);
    /**
     * Setting and cancelling a collection report through separate methods, so each reply can be
     * shown on its own.
     */
    void showCollectResult(CollectionResultEntity body);
    void showCancelCollectResult(CollectionResultEntity body);
    void showMessage(String msg);
}
