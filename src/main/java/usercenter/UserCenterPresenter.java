package usercenter;

/** The user centre's two loads: collection counts and the user's profile. */
public interface UserCenterPresenter {
    void loadData();

    void loadUserData(String uid);
}
