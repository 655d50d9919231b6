/*
 * Extends the login operations with two registration calls, one carrying an SMS code and one a
 * password.
 */
package app.auth;

public interface RegisterPresenter extends LoginPresenter {
    void registerBySms(String phone, String result_type, String backInfo, String code, String invite, String inviteCode, String nickname);

    void registerByPassword(String phone, String password, String smsCode, String uuid, String avatar, String nickname, String source, String referrer);

}
