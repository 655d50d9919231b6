package presenter;

import com.talderex.realty.entity.CommentListEntity;
import com.talderex.realty.entity.DessertationDetailEntity;
import com.talderex.realty.entity.DissertationDetailsV2Entity;
import com.talderex.realty.entity.NewComprehensiveEntity;

import java.util.List;

/**
 * The small-news screens (a topic's detail page, its past-episodes and comments tabs) and the
 * comprehensive news list. Each screen takes the answers it shows; the others are left as they
 * come.
 */
public interface NewsView {
    /** The topic page: web page, episode count, video and past episodes. */
    default void showDetailV2(DissertationDetailsV2Entity entity) {
    }

    /** The topic's title, poster and share texts. */
    default void showDetail(DessertationDetailEntity entity) {
    }

    default void showComments(List<CommentListEntity.DataBean> comments) {
    }

    default void showMessage(String message) {
    }

    /** One page of the comprehensive news; noMore when it was the last. */
    default void showList(List<NewComprehensiveEntity.DataBean.ListBean> list, boolean noMore) {
    }
}
