package presenter;

/**
 * Loads the reviewed houses page by page (from 1) and the review subscription; subscribe(1) subscribes,
 * subscribe(2) unsubscribes.
 */
public interface HouseRecommendPresenter {
    void loadHouses(int page);

    void loadSubscribeStatus();

    void subscribe(int state);

    void detachView(HouseRecommendView view);
}
