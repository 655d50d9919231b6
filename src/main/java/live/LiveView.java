package live;

import com.talderex.realty.entity.LiveDetailsV4Entity;
import com.talderex.realty.entity.LiveProjectDetailsEntity;

import java.util.List;

/**
 * A live's details as the live room (LiveDetailsActivity) and its info tab (LiveInfoFragment) show them:
 * the details, the related houses, the past lives, and the praise answer.
 */
public interface LiveView {
    void renderLiveDetails(LiveDetailsV4Entity.DataBean data);

    void onHouseListLoaded(List<LiveDetailsV4Entity.HouseListBean> data);

    void onPastListLoaded(List<LiveProjectDetailsEntity.DataBean.PastList> data);

    /** The praise was stored (LiveDetailsActivity). */
    default void onPraiseChanged(boolean praised) {
    }

    /** A load starts (true) or ends (false) (LiveInfoFragment). */
    default void showProgress(boolean show) {
    }
}
