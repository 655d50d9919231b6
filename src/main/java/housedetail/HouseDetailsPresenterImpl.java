/*
 * Drives the older house detail screen from ApiService requests. One getHouseDetails request
 * answers through five callbacks, each forwarded to its own view method, with each school's kind
 * named on the way. Grade replies without data are dropped, and comment replies are forwarded as
 * they come. Collect answers are split by isSuccess. A comment praise always ends in a toast of
 * the server's message, whatever the outcome.
 */
package housedetail;

import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.HouseDetailsEntity;
import com.talderex.realty.entity.SubwayInfoEntity;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;

/**
 * getHouseDetails (the house, its features, types, schools and subways), getComments, getHouseGrade,
 * getCollectionResult for collecting, setCollectionState for a comment's praise.
 */
public class HouseDetailsPresenterImpl implements HouseDetailsPresenter {
    private final HouseDetailsView view;
    private final ApiService api;

    public HouseDetailsPresenterImpl(HouseDetailsView view, ApiService api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void loadDetails(String houseId, String uid) {
        api.getHouseDetails(houseId, uid, new ApiService.HouseDetailsCallback() {
            @Override
            public void onHouseDetailsLoaded(HouseDetailsEntity entity) {
                // Both the data and its houses must be present; otherwise the server's message is
                // shown instead of the details.
                if (entity.getData() != null && entity.getData().getHouses() != null) {
                    view.showHouseDetails(entity);
                } else {
                    view.showToast4(entity.getMsg());
                }
            }

            @Override
            public void onFeaturesLoaded(List<String> features) {
                // Features go to showTags and the tag list goes to showHouseTypes, so the callback
                // and view names do not pair up by word.
                view.showTags(features);
            }

            @Override
            public void onTagsLoaded(List<String> tags) {
                view.showHouseTypes(tags);
            }

            // This callback carries the schools near the house, not subways, and its result goes
            // to showStudyArea.
            @Override
            public void onSubwayLoaded(List<SubwayInfoEntity> schools) {
                List<SubwayInfoEntity> named = new ArrayList<>();
                for (SubwayInfoEntity school : schools) {
                    // Maps the road code to a kind name. "kindergarten" becomes 幼儿园 and "primary"
                    // becomes 小学. Any other value, null included, becomes 中学.
                    String kind = "kindergarten".equals(school.getRoad()) ? "幼儿园" : "primary".equals(school.getRoad()) ? "小学" : "中学";
                    // Each school is rebuilt with the kind name as its first value, keeping its
                    // platform, so the view gets a new list and the input list is left unchanged.
                    named.add(new SubwayInfoEntity(kind, school.getPlatform()));
                }
                view.showStudyArea(named);
            }

            @Override
            public void onNearbySubwayLoaded(List<SubwayInfoEntity> subways) {
                view.showSubway(subways);
            }
        });
    }

    @Override
    public void loadComments(String houseId, int type, int page, int pageSize, String uid) {
        api.getComments(houseId, type, page, pageSize, uid, view::showComments);
    }

    @Override
    public void loadGrade(String houseId, String type) {
        api.getHouseGrade(houseId, type, result -> {
            if (result.getData() != null) {
                view.showGrade(result);
            }
        });
    }

    @Override
    public void collect(String houseId, String uid, int type, int status) {
        api.getCollectionResult(houseId, uid, type, status, this::onCollected);
    }

    /**
     * Routes the answer by isSuccess, so a refused collect reaches onCollectFailed with the full
     * entity rather than a toast.
     */
    private void onCollected(CollectionResultEntity result) {
        if (result.isSuccess()) {
            view.onCollectResult(result);
        } else {
            view.onCollectFailed(result);
        }
    }

    @Override
    public void praiseComment(String commentId, String uid, int type) {
        // The message is toasted whether or not the praise succeeded; no praise state is changed
        // on the view.
        api.setCollectionState(commentId, uid, type, result -> view.showToast4(result.getMsg()));
    }

    @Override
    public void detach(Object tag) {
        api.notifyData(tag);
    }
}
