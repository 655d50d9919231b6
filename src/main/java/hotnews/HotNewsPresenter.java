package hotnews;

/**
 * Loads the news centre (carousel, tabs, videos) of a city and the recommended news of a tab type, by page.
 */
public interface HotNewsPresenter {
    void loadNewsCenterInfo(String cityId);

    void loadRecommendNews(String cityId, int type, int page);
}
