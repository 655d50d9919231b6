package presenter;

/**
 * Loads a video column's details and its comments, and toggles its praise (state 1 praises, 2 takes the
 * praise back).
 */
public interface DetailPresenter {
    void requestDetail(String cityId, String articleId);

    void requestComments(String id, int pageSize, int page);

    void requestPraise(String id, int status);
}
