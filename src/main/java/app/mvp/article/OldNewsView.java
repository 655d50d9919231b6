/*
 * Display contract for the old-news screen, tied to OldNewsPresenter through StringCallback. It
 * repeats four of ArticleView's display methods, adds showOldNews, and has no cancel-result or
 * message callbacks.
 */
package app.mvp.article;

import com.talderex.realty.entity.ArticleDetailsEntity;
import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.GetOldNewsEntity;
import com.talderex.realty.entity.HotHouseEntity;

import java.util.List;

import app.base.StringCallback;

public interface OldNewsView extends StringCallback<OldNewsPresenter> {
    void showDetails(ArticleDetailsEntity.DataBean.DetailsBean details);
    void showHotHouses(List<HotHouseEntity.DataBean> houses);
    void showContent(String content);
    void showOldNews(List<GetOldNewsEntity.DataBean> oldNewsList);
    void showCollectResult(CollectionResultEntity body);
}
