package app.mvp.base;

/**
 * What every detail presenter loads besides its own data: the comment count and grade of a target
 * (article, house ...), reported through {@link BaseView#showCommentCount}.
 */
public interface BasePresenter {
    void loadHouseGrade(String id, String type);
}
