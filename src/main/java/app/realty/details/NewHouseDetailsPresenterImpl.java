/*
 * Presenter for a new-house detail screen that turns ApiService callbacks into calls on
 * NewHouseDetailsView. Each load method hands a callback to ApiService, and the view is updated
 * only inside that callback. The api and view are set once by the constructor and shared by every
 * callback, so the view must remain usable until responses arrive. Comment, score and collect
 * responses go through small private handlers, while the detail response is split into its
 * sections here.
 */
package app.realty.details;

import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.CommentListEntity;
import com.talderex.realty.entity.HouseGradeEntity;
import com.talderex.realty.entity.HouseValuesEntity;
import com.talderex.realty.entity.NewHouseDetailsEntity;
import com.talderex.realty.entity.NewHouseScoreEntity;
import com.talderex.realty.entity.SubwayInfoEntity;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;

public class NewHouseDetailsPresenterImpl implements NewHouseDetailsPresenter {

    private ApiService api;
    private NewHouseDetailsView view;

    public NewHouseDetailsPresenterImpl(ApiService api, NewHouseDetailsView view) {
        this.api = api;
        this.view = view;
    }

    /**
     * Passes the collect response to the view without checks, null included.
     */
    private void onCollectionResult(CollectionResultEntity collectionResult) {
        view.showCollectionResult(collectionResult);

    }

    private void onComments(CommentListEntity commentList) {
        view.showComments(commentList);


    }

    /**
     * A null score response shows the empty state; otherwise only its data part goes to the view,
     * and that part may itself be null.
     */
    private void onHouseScore(NewHouseScoreEntity houseScore) {
        if (houseScore != null) {
            view.showHouseScore(houseScore.getData());
        } else {
            view.showScoreEmpty();
        }
    }


    @Override
    public void loadHouseDetails(String houseId) {
        // One NewHouseCallback receives several parts of the response through separate methods:
        // the detail data is filtered per section, the subway list is relabelled, and the rest are
        // passed on unchanged.
        api.getNewHouseDetails(houseId, new ApiService.NewHouseCallback() {
            @Override
            public void onNewHouseDetailsLoaded(NewHouseDetailsEntity newHouseDetails) {
                // newHouseDetails itself must be non-null. An empty carousel list counts as
                // missing, so the view gets showNoCarousel instead of an empty list.
                if (newHouseDetails.getData() != null && newHouseDetails.getData().getCarousel() != null && newHouseDetails.getData().getCarousel().size() > 0) {
                    List<NewHouseDetailsEntity.DataBean.CarouselBean> carousel = newHouseDetails.getData().getCarousel();
                    view.showCarousel(carousel);
                } else {
                    view.showNoCarousel();
                }

                // When data or houses is null the view gets no house call at all, unlike the list
                // sections below, which always receive a call.
                if (newHouseDetails.getData() != null && newHouseDetails.getData() != null && newHouseDetails.getData().getHouses() != null) {
                    NewHouseDetailsEntity.DataBean.HousesBean houses = newHouseDetails.getData().getHouses();
                    view.showHouse(houses);
                }

                NewHouseDetailsEntity.DataBean data = newHouseDetails.getData();
                // With null data, no list section and no collected state is shown.
                if (data != null) {
                    // For each list section a null or empty list is sent as null; for example, an
                    // empty article list reaches showArticles as null.
                    if (newHouseDetails.getData().getMaker_dynamic() != null && newHouseDetails.getData().getMaker_dynamic().size() > 0) {
                        view.showMakerDynamics(newHouseDetails.getData().getMaker_dynamic());
                    } else {
                        view.showMakerDynamics(null);
                    }
                    if (newHouseDetails.getData().getArticle() != null && newHouseDetails.getData().getArticle().size() > 0) {
                        view.showArticles(newHouseDetails.getData().getArticle());
                    } else {
                        view.showArticles(null);
                    }
                    if (newHouseDetails.getData().getApartment() != null && newHouseDetails.getData().getApartment().size() > 0) {
                        view.showApartments(newHouseDetails.getData().getApartment());
                    } else {
                        view.showApartments(null);
                    }
                    if (newHouseDetails.getData().getSample() != null && newHouseDetails.getData().getSample().size() > 0) {
                        view.showSamples(newHouseDetails.getData().getSample());
                    } else {
                        view.showSamples(null);
                    }
                    if (newHouseDetails.getData().getRecommend_houses() != null && newHouseDetails.getData().getRecommend_houses().size() > 0) {
                        view.showRecommendHouses(newHouseDetails.getData().getRecommend_houses());
                    } else {
                        view.showRecommendHouses(null);
                    }

                    // Any non-zero is_collection, not only 1, is shown as collected.
                    if (data.getIs_collection() == 0) {
                        view.showCollected(false);
                    } else {
                        view.showCollected(true);
                    }
                }

            }

            @Override
            public void onSubwayLoaded(List<SubwayInfoEntity> subwayInfo) {
                // Maps the school level of each entry to its display label
                List<SubwayInfoEntity> list = new ArrayList<>();
                // A null or empty input yields an empty list, never null, so showSubways is always
                // called with a list.
                if (subwayInfo != null && subwayInfo.size() > 0) {
                    for (SubwayInfoEntity subwayInfoEntity : subwayInfo) {
                        String type;
                        // getRoad must not be null here. Every road value other than the two
                        // matched ones, including unknown values, gets the third label.
                        if (subwayInfoEntity.getRoad().equals("kindergarten")) {
                            type = "幼儿园";
                        } else if (subwayInfoEntity.getRoad().equals("primary")) {
                            type = "小学";
                        } else {
                            type = "中学";
                        }
                        // New entities are built instead of changing the input ones, and each
                        // keeps only the platform value next to the label.
                        list.add(new SubwayInfoEntity(type, subwayInfoEntity.getPlatform()));
                    }
                }
                view.showSubways(list);
            }

            @Override
            public void onSubwayTransit(List<SubwayInfoEntity> subwayInfo) {
                view.showSubwayInfo(subwayInfo);
            }

            @Override
            public void onHouseValuesLoaded(List<HouseValuesEntity> houseValues) {
                view.showHouseValues(houseValues);
            }

            @Override
            public void onTagsLoaded(List<String> tags) {
                view.showTags(tags);
            }

        });
    }

    @Override
    public void onResult(Object result) {
        // Results handed to this presenter are forwarded to the api unchanged.
        api.notifyData(result);
    }

    @Override
    public void loadHouseGrade(String houseId, String cityId) {
        api.getHouseGrade(houseId, cityId, new ApiService.ResultCallback<HouseGradeEntity>() {
            @Override
            public void onResult(HouseGradeEntity houseGrade) {
                view.showCommentCount(houseGrade);
            }
        });
    }

    @Override
    public void loadComments(String houseId, int type, int page, int page_size, String order_by) {
        // page and page_size are passed through without checks, and the response reaches
        // showComments even when null.
        api.getComments(houseId, type, page, page_size, order_by, commentList -> onComments(commentList));
    }

    @Override
    public void loadHouseScore(String houseId, String cityId) {
        api.getNewHouseScore(houseId, cityId, newHouseScore -> onHouseScore(newHouseScore));
    }

    @Override
    public void collect(String houseId, String cityId, int is_collection, int title_id) {
        // is_collection and title_id are forwarded as given, and the result goes to the view
        // through onCollectionResult.
        api.getCollectionResult(houseId, cityId, is_collection, title_id, collectionResult -> onCollectionResult(collectionResult));
    }
}
