package weeklynews;

/** Loads what WeeklyNewsView shows. */
public interface WeeklyNewsPresenter {
    /** The item's detail (title, share title and text), which the screen's shares read. */
    void loadGrade(String id);

    /** The other items of the city after id; type 1 weekly paper, 2 small news. */
    void loadMoreNews(String id, String cityId, int type);

    void loadComments(String id, int type, int page, int pageSize, String uid);

    void loadCommentCount(String id, String type);

    void likeComment(String commentId, String uid, int type);

    /** Drops the answers still on their way to view. */
    void detachView(Object view);
}
