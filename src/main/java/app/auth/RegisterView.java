/*
 * Adds to LoginView one callback that receives registration results unchecked.
 */
package app.auth;

import com.talderex.realty.entity.LoginInfoEntity;

public interface RegisterView extends LoginView {
    void onRegisterResult(LoginInfoEntity loginInfo);
}
