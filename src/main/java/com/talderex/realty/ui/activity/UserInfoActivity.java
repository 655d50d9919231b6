/*
 * Fetches the profile once in onCreate and fills the rows through showUserInfo; later changes
 * arrive only as bus events, which update both the row text and the nickname and phone fields.
 * onViewClicked passes those fields to the edit screen, so it opens with the latest value. The bus
 * registration made in onCreate is undone in onDestroy.
 */
package com.talderex.realty.ui.activity;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.ApiClient;
import butterknife.ButterKnife;
import constants.IntentKeys;

/**
 * The signed-in user's profile (getUserInfo): avatar, nickname, phone and the WeChat/QQ/Weibo bindings. The
 * nickname and phone rows open EditUserInfoActivity, whose events 1027 (nickname) and 1028 (phone) update
 * the rows.
 */
public class UserInfoActivity extends BaseActivity {
    TextView textView;
    Toolbar toolbar;
    ImageView image;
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
     * Start empty so an edit opened before the profile loads passes an empty value rather than
     * null.
     */
    private String nickname = "";
    private String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        textView.setText("个人资料");
        EventBus.getDefault().register(this);
        // The rows are filled only when data is present; otherwise they keep their layout text.
        ApiClient.getInstance(this).getUserInfo(getUid(), entity -> {
            if (entity.getData() != null) {
                showUserInfo(entity.getData());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Matches the register in onCreate; without it the bus would keep this activity reachable
        // after it closes.
        EventBus.getDefault().unregister(this);
        ApiClient.getInstance(this).notifyData(this);
        super.onDestroy();
    }

    private void showUserInfo(UserInfoEntity.DataBean user) {
        nickname = user.getNickname();
        phone = user.getPhone();
        tvNikename.setText(nickname);
        // The phone is its own bound text: a non-empty phone shows itself, and null or empty shows
        // 未绑定; the three social rows show 已绑定 instead of the id.
        tvPhone.setText(bindState(phone, phone));
        tvWechat.setText(bindState(user.getWxOpenId(), "已绑定"));
        tvQq.setText(bindState(user.getQqOpenId(), "已绑定"));
        tvWeibo.setText(bindState(user.getWeiBoOpenId(), "已绑定"));
        Glide.with(this).load(user.getHeadImgUrl()).into(imageUserPic);
    }

    /** shown when value is bound (non-empty), else "未绑定". */
    public static String bindState(String value, String shown) {
        // Null is checked first so isEmpty is never called on null; a whitespace-only value counts
        // as bound.
        return value == null || value.isEmpty() ? "未绑定" : shown;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage eventMassage) {
        // Unlike showUserInfo, these set the text as received without bindState, so an empty phone
        // from code 1028 shows blank rather than 未绑定; other codes are ignored.
        if (eventMassage.getCode() == 1027) {
            nickname = eventMassage.getTxt();
            tvNikename.setText(nickname);
        } else if (eventMassage.getCode() == 1028) {
            phone = eventMassage.getTxt();
            tvPhone.setText(phone);
        }
    }

    /**
     * Only the nickname and phone rows open the editor: IS_NICKNAME tells it which field, CONTENT
     * carries the current value, and any other id returns before anything opens.
     */
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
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
