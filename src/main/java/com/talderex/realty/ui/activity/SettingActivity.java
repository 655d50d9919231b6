package com.talderex.realty.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sina.weibo.sdk.auth.AccessTokenHelper;
import com.talderex.realty.R;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.ui.mvp.twoVersion.ui.userCenter.ApplyLogoutAccountActivity;
import com.talderex.realty.utils.PreferencesHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings (opened from the user centre and the profile tab): applying to delete the account
 * (ApplyLogoutAccountActivity) and, when signed in, logging out: the login preferences are cleared as the
 * account deletion clears them, and event 1029 tells the screens to show the signed-out state.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initToolbar((Toolbar) findViewById(R.id.toolbar), "");
        ((TextView) findViewById(R.id.text_view)).setText("设置");
        findViewById(R.id.tv_apply_logout).setOnClickListener(v -> openActivity(ApplyLogoutAccountActivity.class));
        View logout = findViewById(R.id.btn_logout);
        logout.setVisibility(isLoggedIn() ? View.VISIBLE : View.GONE);
        logout.setOnClickListener(v -> logout());
    }

    private void logout() {
        PreferencesHelper.getInstance(this).commitBoolean("islogin", false);
        PreferencesHelper.getInstance(this).commitString("user_id", "");
        PreferencesHelper.getInstance(this).commitString("nickname", "");
        PreferencesHelper.getInstance(this).commitString("headImgUrl", "");
        AccessTokenHelper.clearAccessToken(getApplicationContext());
        EventMassage eventMassage = new EventMassage();
        eventMassage.setCode(1029);
        EventBus.getDefault().post(eventMassage);
        showToast("已退出登录");
        finish();
    }
}
