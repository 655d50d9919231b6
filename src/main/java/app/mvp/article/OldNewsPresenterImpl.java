/*
 * Drives the old-news screen by passing each request to ApiService with an anonymous callback that
 * hands the reply to OldNewsView. The model and view are set once in the constructor and shared by
 * every request, and nothing else is kept between calls. Loading details shows only the details
 * and their content, with no related articles or tags. onResult is the only path here that goes
 * back into the model instead of to the view.
 */
package app.mvp.article;

import com.talderex.realty.entity.ArticleDetailsEntity;
import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.GetOldNewsEntity;
import com.talderex.realty.entity.HotHouseEntity;

import api.ApiService;

public class OldNewsPresenterImpl implements OldNewsPresenter{
    private ApiService model;
    private OldNewsView view;
    public OldNewsPresenterImpl(ApiService model, OldNewsView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void loadOldNews(String stations_id, String classId) {
        // Only the list inside the reply reaches the view; the wrapping entity is dropped.
        model.getOldNews(stations_id, classId, new ApiService.ResultCallback<GetOldNewsEntity>() {
            @Override
            public void onResult(GetOldNewsEntity data) {
                view.showOldNews(data.getData());
            }
        });
    }

    @Override
    public void toggleCollection(String user_id,String iden, int category, int type) {
        // The four arguments go to getCollectionResult in the order received, and the whole reply
        // entity reaches the view.
        model.getCollectionResult(user_id,iden,category,type, new ApiService.ResultCallback<CollectionResultEntity>() {
            @Override
            public void onResult(CollectionResultEntity data) {
                view.showCollectResult(data);
            }
        });
    }

    @Override
    public void loadArticleDetails(String articleId, String cityid) {
        model.getArticleDetails(articleId, cityid,  new ApiService.ResultCallback<ArticleDetailsEntity>() {
            @Override
            public void onResult(ArticleDetailsEntity result) {
                ArticleDetailsEntity.DataBean data = result.getData();
                view.showDetails(data.getDetails());
                view.showContent(data.getDetails().getContent());
            }
        });
    }

    /**
     * Hands any result back to the model unchanged, as ArticlePresenterImpl does.
     */
    @Override
    public void onResult(Object result) {
        model.notifyData(result);
    }

    @Override
    public void loadHotHouses(String city) {
        model.getHotHouses(city, new ApiService.ResultCallback<HotHouseEntity>() {
            @Override
            public void onResult(HotHouseEntity data) {
                view.showHotHouses(data.getData());
            }
        });
    }
}
