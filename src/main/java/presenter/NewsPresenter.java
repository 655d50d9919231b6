package presenter;

/** Loads what NewsView shows. */
public interface NewsPresenter {
    void loadDetailV2(String id);

    void loadDetail(String id);

    void loadComments(String id, int type, int page, int pageSize, String uid);

    /** Praises a comment for uid, or takes the praise back. */
    void likeComment(String commentId, String uid, int type);

    void loadList(String cityId, int page);
}
