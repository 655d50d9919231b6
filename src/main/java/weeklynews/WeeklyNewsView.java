package weeklynews;

import app.base.StringCallback;
import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.CommentListEntity;
import com.talderex.realty.entity.DessertationDetailEntity;
import com.talderex.realty.entity.GetMoreNewsEntity;
import com.talderex.realty.entity.HouseGradeEntity;

import java.util.List;

/** A weekly-paper or small-news item's page (WeeklyNewsDetailsActivity). */
public interface WeeklyNewsView extends StringCallback {
    void onDetailLoaded(DessertationDetailEntity detailEntity);

    void onMoreNewsLoaded(List<GetMoreNewsEntity.DataBean> data);

    void onCommentList(CommentListEntity commentListEntity);

    /** The comment count. */
    void onGradeLoaded(HouseGradeEntity gradeEntity);

    /** The answer to a comment's praise. */
    void onCollectionResult(CollectionResultEntity resultEntity);
}
