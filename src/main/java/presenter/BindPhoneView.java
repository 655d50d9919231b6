package presenter;

import com.talderex.realty.entity.SavePhoneInfoEntity;

/** What BindPhonePresenter reports to the bind-phone screen. */
public interface BindPhoneView {
    void showToast2(String msg);

    /** Seconds left of the SMS countdown (60 down to 0). */
    void showCountdown(Long time);

    /** The countdown reached 0. */
    void onComplete();

    /** The uuid of the SMS code sent, handed back with the bind request. */
    void setToken(String token);

    /** The accounts were merged. */
    void onBindSuccess();

    /** The phone was bound to the account. */
    void onPhoneSaved(SavePhoneInfoEntity entity);

    /** The phone belongs to another account (code 9999); entity.getData() is the merge ticket. */
    void showMergeDialog(SavePhoneInfoEntity entity);

    /** SMS codes were asked too often (code 9998). */
    void showClickTooOften();
}
