package housedetail;

/** Loads the older house detail screen's data. */
public interface HouseDetailsPresenter {
    void loadDetails(String houseId, String uid);

    void loadComments(String houseId, int type, int page, int pageSize, String uid);

    void loadGrade(String houseId, String type);

    /** Collects the house (status 0) or takes the collection back (status 1). */
    void collect(String houseId, String uid, int type, int status);

    void praiseComment(String commentId, String uid, int type);

    /** Cancels the calls started for tag (the screen, when it closes). */
    void detach(Object tag);
}
