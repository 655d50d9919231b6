package housedetail;

import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.CommentListEntity;
import com.talderex.realty.entity.HouseDetailsEntity;
import com.talderex.realty.entity.HouseGradeEntity;
import com.talderex.realty.entity.SubwayInfoEntity;

import java.util.List;

/** The older house detail screen (HouseDetailsActivity) as its presenter fills it. */
public interface HouseDetailsView {
    void showHouseDetails(HouseDetailsEntity entity);

    /** The house's features, shown as labels. */
    void showTags(List<String> tags);

    /** The house's types, shown as one line of text. */
    void showHouseTypes(List<String> types);

    /** Schools near the house, their kind already named (幼儿园/小学/中学). */
    void showStudyArea(List<SubwayInfoEntity> schools);

    void showSubway(List<SubwayInfoEntity> subways);

    void showComments(CommentListEntity entity);

    void showGrade(HouseGradeEntity entity);

    void onCollectResult(CollectionResultEntity result);

    void onCollectFailed(CollectionResultEntity result);

    void showToast4(String message);
}
