/*
 * Fills the account screen from ApiClient's getUserInfo answer through showUserInfo, and caches
 * the nickname and phone for the two edit rows, which pass them to EditUserInfoActivity. EventBus
 * messages with codes 1027 and 1028 replace those cached values. The subscription lasts from
 * onCreate to onDestroy.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.userCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.talderex.realty.R;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.UserInfoEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.ui.activity.EditUserInfoActivity;
import com.talderex.realty.ui.activity.UserInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.ApiClient;
import butterknife.ButterKnife;
import constants.IntentKeys;

/**
 * Account and safety: the signed-in user's avatar, nickname, phone and WeChat/QQ/Weibo binding states
 * (getUserInfo). The nickname and phone rows open EditUserInfoActivity (events 1027/1028 update them); the
 * back button closes the screen.
 */
public class BindInfoActivity extends BaseActivity {
    TextView textView;
    Toolbar toolbar;
    RelativeLayout rlayoutEditUserPic;
    TextView tvNikename;
    ImageView imageNikename;
    RelativeLayout rlayoutEditUsernikename;
    TextView tvPhone;
    ImageView imagePhone;
    RelativeLayout rlayoutEditUserphone;
    TextView tvWechat;
    ImageView imageWechat;
    RelativeLayout rlayoutEditUserwechat;
    TextView tvQq;
    ImageView imageQq;
    RelativeLayout rlayoutEditUserqq;
    TextView tvWeibo;
    ImageView imageWebo;
    RelativeLayout rlayoutEditUserwebo;
    GlideImageView imageUserPic;

    /**
     * These stay empty until getUserInfo answers, so a tap on the nickname or phone row before
     * then passes "" as the content.
     */
    private String nickname = "";
    private String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_info);
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        textView.setText("账号与安全");
        // This is balanced by unregister in onDestroy, and EventBus throws if the same object
        // registers twice.
        EventBus.getDefault().register(this);
        ApiClient.getInstance(this).getUserInfo(getUid(), entity -> {
            // A response without data leaves the rows as the layout drew them and the cached
            // values empty.
            if (entity.getData() != null) {
                showUserInfo(entity.getData());
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        ApiClient.getInstance(this).notifyData(this);
        super.onDestroy();
    }

    private void showUserInfo(UserInfoEntity.DataBean user) {
        // The values are cached so that later taps on the edit rows hand on the current values.
        nickname = user.getNickname();
        phone = user.getPhone();
        tvNikename.setText(nickname);
        // The phone is passed as both arguments here, but a later 1028 event writes its raw text
        // to the same row without going through bindState.
        tvPhone.setText(UserInfoActivity.bindState(phone, phone));
        tvWechat.setText(UserInfoActivity.bindState(user.getWxOpenId(), "已绑定"));
        tvQq.setText(UserInfoActivity.bindState(user.getQqOpenId(), "已绑定"));
        tvWeibo.setText(UserInfoActivity.bindState(user.getWeiBoOpenId(), "已绑定"));
        // Glide.with(this) ties the load to this activity's lifecycle, so the load stops when the
        // screen is destroyed.
        Glide.with(this).load(user.getHeadImgUrl()).into(imageUserPic);
    }

    /**
     * MAIN delivery lets the handler touch views whichever thread posted the message, and codes
     * other than 1027 and 1028 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage eventMassage) {
        if (eventMassage.getCode() == 1027) {
            nickname = eventMassage.getTxt();
            tvNikename.setText(nickname);
        } else if (eventMassage.getCode() == 1028) {
            phone = eventMassage.getTxt();
            tvPhone.setText(phone);
        }
    }

    /**
     * Back and unknown ids return before the bundle is used, while both edit rows fall through to
     * one openActivityWithExtras call, with IS_NICKNAME telling which value CONTENT carries.
     */
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                return;
            case R.id.rlayout_edit_usernikename:
                bundle.putBoolean(IntentKeys.IS_NICKNAME, true);
                bundle.putString(IntentKeys.CONTENT, nickname);
                break;
            case R.id.rlayout_edit_userphone:
                bundle.putBoolean(IntentKeys.IS_NICKNAME, false);
                bundle.putString(IntentKeys.CONTENT, phone);
                break;
            default:
                return;
        }
        openActivityWithExtras(EditUserInfoActivity.class, bundle);
    }
}
