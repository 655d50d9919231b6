/*
 * Two independent loads, each of which calls one ApiService method and passes only the data part
 * of a non-empty answer to the UserCenterView. No order between the two is needed.
 */
package usercenter;

import api.ApiService;

/** getUserCenter for the counts, getUserInfo for the profile; a reply without data is not shown. */
public class UserCenterPresenterImpl implements UserCenterPresenter {
    private final ApiService api;
    private final UserCenterView view;

    public UserCenterPresenterImpl(ApiService api, UserCenterView view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void loadData() {
        api.getUserCenter(entity -> {
            if (entity.getData() != null) {
                view.showCollectCounts(entity.getData());
            }
        });
    }

    @Override
    public void loadUserData(String uid) {
        // The uid is sent as given; an answer with null data leaves the profile untouched.
        api.getUserInfo(uid, entity -> {
            if (entity.getData() != null) {
                view.showUserInfo(entity.getData());
            }
        });
    }
}
