// Stand-in for the QQ open SDK (com.tencent.tauth:qqopensdk, served by no repository here):
// com.tencent.connect.UserInfo. No QQ service is reachable here, so the profile request reports an
// error.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(Tencent.notInstalledError());
    }
}
