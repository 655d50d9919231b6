/*
 * View contract driven by NewHouseDetailsPresenterImpl: one show method per section of a new-house
 * detail screen, plus collect state and result, comments and score.
 */
package app.realty.details;

import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.CommentListEntity;
import com.talderex.realty.entity.HouseValuesEntity;
import com.talderex.realty.entity.NewHouseDetailsEntity;
import com.talderex.realty.entity.NewHouseScoreEntity;
import com.talderex.realty.entity.SubwayInfoEntity;

import java.util.List;

import app.base.StringCallback;
import app.mvp.base.BaseView;

public interface NewHouseDetailsView extends StringCallback<NewHouseDetailsPresenter>, BaseView {
    void showCarousel(List<NewHouseDetailsEntity.DataBean.CarouselBean> carousels);
    void showSubways(List<SubwayInfoEntity> subwayInfos);
    void showHouse(NewHouseDetailsEntity.DataBean.HousesBean houses);
    void showHouseValues(List<HouseValuesEntity> houseValues);
    /**
     * The presenter passes null instead of an empty list for maker dynamics, articles, apartments,
     * samples and recommended houses, so implementations must accept null here and in the next
     * four methods.
     */
    void showMakerDynamics(List<NewHouseDetailsEntity.DataBean.MakerDynamic> makerDynamics);
    void showArticles(List<NewHouseDetailsEntity.DataBean.Article> articleList);
    void showApartments(List<NewHouseDetailsEntity.DataBean.ApartMent> apartMentList);
    void showSamples(List<NewHouseDetailsEntity.DataBean.Sample> sampleList);
    void showRecommendHouses(List<NewHouseDetailsEntity.DataBean.RecommendHousesBean> recommendHousesList);
    void showSubwayInfo(List<SubwayInfoEntity> subwayInfo);
    void showComments(CommentListEntity commentList);
    /**
     * Receives only the data part of the score response; a null response goes to showScoreEmpty
     * instead.
     */
    void showHouseScore(NewHouseScoreEntity.DataBeanX houseScore);
    void showScoreEmpty();
    void showTags(List<String> tags);
    void showCollected(boolean isCollected);
    void showCollectionResult(CollectionResultEntity collectionResult);
    /**
     * Called instead of showCarousel when the carousel list is null or empty.
     */
    void showNoCarousel();
}
