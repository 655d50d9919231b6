package app.mvp.base;

import com.talderex.realty.entity.HouseGradeEntity;

/**
 * Receives the comment count and grade that {@link BasePresenter#loadHouseGrade} loads.
 */
public interface BaseView {
    void showCommentCount(HouseGradeEntity grade);
}
