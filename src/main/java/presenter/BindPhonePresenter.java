package presenter;

/** Binds a phone to a social-login account: SMS code with countdown, bind, merge. */
public interface BindPhonePresenter {
    void getSmsCode(String phone, String deviceId);

    void startCountdown();

    void bindPhone(String appKey, String userId, String type, String content, String phone, String smsCode, String smsUuid);

    void mergeAccount(String appKey, String userId, String type, String phone, String data);

    /** Stops the countdown. */
    void release();

    /** Drops the view: later answers are not delivered. */
    void removeView(BindPhoneView view);
}
