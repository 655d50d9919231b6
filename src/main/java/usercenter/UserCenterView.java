/*
 * Receives only the data parts; UserCenterPresenterImpl checks for null data before calling either
 * method.
 */
package usercenter;

import com.talderex.realty.entity.UserCenterV3Entity;
import com.talderex.realty.entity.UserInfoEntity;

/** What UserCenterPresenter hands the user centre. */
public interface UserCenterView {
    void showCollectCounts(UserCenterV3Entity.DataBean dataBean);

    void showUserInfo(UserInfoEntity.DataBean userInfoEntity);
}
