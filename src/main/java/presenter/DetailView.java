package presenter;

import com.talderex.realty.entity.HouseCommentListEntity;
import com.talderex.realty.entity.LiveProjectDetailsEntity;

import java.util.List;

/**
 * A video column's detail screen (HouseVideoProjectActivity): the details (null when none came), the
 * comments, the praise answer and messages.
 */
public interface DetailView {
    void bindDetail(LiveProjectDetailsEntity.DataBean data);

    void bindComments(List<HouseCommentListEntity.DataBean> result);

    void togglePraiseState(boolean isPraised);

    void showToast(String text);
}
