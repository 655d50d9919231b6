/*
 * Shows either a login prompt with a default avatar or the signed-in user's nickname and avatar,
 * above a menu of entry points. refreshLoginState picks the state and, when signed in, asks
 * ApiClient for the user info, which arrives later in onResult. EventBus messages can trigger a
 * lookup for a given user id or a fresh check of the login state. onCreateView binds the views and
 * registers for events before onActivityCreated, an event or a result touches any widget.
 * onDestroyView unbinds the views and unregisters together.
 */
package com.talderex.realty.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talderex.realty.R;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.UserInfoEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.ui.activity.CollectionHouseActivity;
import com.talderex.realty.ui.activity.FeedBackActivity;
import com.talderex.realty.ui.activity.MessageNotifyActivity;
import com.talderex.realty.ui.activity.MyCollectionArticleActivity;
import com.talderex.realty.ui.activity.SettingActivity;
import com.talderex.realty.ui.activity.UserInfoActivity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;

import api.ApiService;

import app.base.RealtyFragment;

import api.ApiClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySpaceFragment extends RealtyFragment implements ApiService.ResultCallback<UserInfoEntity> {

    @BindView(R.id.image_user_pic)
    GlideImageView imageUserPic;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_click_login)
    TextView tvClickLogin;
    @BindView(R.id.llayout_notify)
    LinearLayout llayoutNotify;
    @BindView(R.id.llayout_my_collect_article)
    LinearLayout llayoutMyCollectArticle;
    @BindView(R.id.llayout_my_collect_house)
    LinearLayout llayoutMyCollectHouse;
    @BindView(R.id.llayout_help)
    LinearLayout llayoutHelp;
    @BindView(R.id.llayout_setting)
    LinearLayout llayoutSetting;


    /**
     * Holds the binding made in onCreateView; after onDestroyView releases it, the bound view
     * fields are null.
     */
    Unbinder unbinder;

    private void loadUserInfo() {

        // Asynchronous: the user info comes back through onResult on this fragment, not as a
        // return value.
        ApiClient.getInstance(getActivity()).getUserInfo(getUserId(), this);

    }

    private void refreshLoginState() {
        //登录了，查询用户信息
        if (isLogin()) {
            // The name view is shown at once, but its text is only set when onResult arrives.
            loadUserInfo();
            tvClickLogin.setVisibility(View.GONE);
            tvUserName.setVisibility(View.VISIBLE);

        } else {
            tvClickLogin.setVisibility(View.VISIBLE);
            // Hiding the name leaves its text in place; only the avatar is reset here.
            tvUserName.setVisibility(View.GONE);
            // 未登录时显示默认头像
            imageUserPic.setImageResource(R.mipmap.pi_head);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound the views, so refreshLoginState finds non-null fields.
        refreshLoginState();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registering here and unregistering in onDestroyView limits event delivery to the time
        // the bound views exist.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which is why onResult checks getView() first.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery lets the handler change view visibility directly, whatever thread posted the
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage massage) {
        // Code 1025 looks up the user id carried by the message rather than getUserId(); 1029
        // re-reads the login state; any other code is ignored.
        if (massage.getCode() == 1025) {
            // 收到用户id，显示昵称并查询该用户信息
            tvClickLogin.setVisibility(View.GONE);
            tvUserName.setVisibility(View.VISIBLE);
            ApiClient.getInstance(getActivity()).getUserInfo(massage.getId(), this);
        } else if (massage.getCode() == 1029) {
            // 按当前登录状态刷新
            refreshLoginState();
        }
    }

    @OnClick({R.id.image_user_pic, R.id.tv_click_login, R.id.llayout_notify, R.id.llayout_my_collect_article, R.id.llayout_my_collect_house, R.id.llayout_help, R.id.llayout_setting})
    public void onViewClicked(View view) {
        // The picture, notification and both collection rows need a login and send a signed-out
        // user to LoginActivity instead; help and settings open in either state.
        switch (view.getId()) {
            case R.id.image_user_pic:
                if (isLogin()) {
                    openPage(UserInfoActivity.class);
                } else {
                    openPage(LoginActivity.class);
                }
                break;
            case R.id.tv_click_login:
                openPage(LoginActivity.class);
                break;
            case R.id.llayout_notify:
                if (isLogin()) {
                    openPage(MessageNotifyActivity.class);
                } else {
                    openPage(LoginActivity.class);
                }
                break;
            case R.id.llayout_my_collect_article:
                if (isLogin()) {
                    openPage(MyCollectionArticleActivity.class);
                } else {
                    openPage(LoginActivity.class);
                }
                break;
            case R.id.llayout_my_collect_house:
                if (isLogin()) {
                    openPage(CollectionHouseActivity.class);
                } else {
                    openPage(LoginActivity.class);
                }
                break;
            case R.id.llayout_help:
                openPage(FeedBackActivity.class);
                break;
            case R.id.llayout_setting:
                openPage(SettingActivity.class);
                break;
        }
    }

    @Override
    public void onResult(UserInfoEntity entity) {
        // A response can arrive after onDestroyView has nulled the bound fields; returning here
        // keeps it from touching them.
        if (getView() == null) {
            return;
        }
        // Nickname and avatar URL both come from entity.getData(); Glide.with(this) below ties the
        // image load to this fragment's lifecycle.
        tvUserName.setText(entity.getData().getNickname());
        //显示头像
        com.bumptech.glide.Glide.with(this).load(entity.getData().getHeadImgUrl()).into(imageUserPic);
    }
}
