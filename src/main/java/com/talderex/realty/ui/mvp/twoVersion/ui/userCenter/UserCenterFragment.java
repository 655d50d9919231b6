/*
 * Shows the "my" tab: the user's name, avatar, masked phone, which third-party accounts are
 * linked, and counts of saved houses and articles, with entries that open other screens.
 * `onCreateView` inflates and binds the layout and registers with EventBus. `onViewCreated` then
 * builds the presenter, and either asks it for data or opens LoginActivity. The presenter answers
 * through the UserCenterView callbacks `showCollectCounts` and `showUserInfo`, which fill the
 * bound views. `onDestroyView` unbinds the views and unregisters from EventBus, and an
 * EventMassage with code 1025 repeats the data load.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.userCenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.UserCenterV3Entity;
import com.talderex.realty.entity.UserInfoEntity;
import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.ui.activity.CollectionHouseActivity;
import com.talderex.realty.ui.activity.MessageNotifyActivity;
import com.talderex.realty.ui.activity.MyCollectionArticleActivity;
import com.talderex.realty.ui.activity.SettingActivity;
import com.talderex.realty.ui.activity.UserInfoActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.search.SearchActivity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.utils.SpanUtils;
import com.bumptech.glide.Glide;
import com.talderex.realty.R;

import app.base.RealtyFragment;

import usercenter.UserCenterPresenter;
import usercenter.UserCenterPresenterImpl;
import usercenter.UserCenterView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.ApiClient;

public class UserCenterFragment extends RealtyFragment implements UserCenterView {
    /**
     * Returned by `ButterKnife.bind` in `onCreateView`, and needed in `onDestroyView` to null the
     * bound fields and remove their click listeners.
     */
    Unbinder unbinder;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_more)
    ImageView imageMore;
    @BindView(R.id.image_search)
    ImageView imageSearch;
    @BindView(R.id.tv_title)
    TextView textView;
    @BindView(R.id.image_user_pic)
    GlideImageView imageUserPic;
    @BindView(R.id.image_setting)
    ImageView imageSetting;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.image_wx)
    ImageView imageWx;
    @BindView(R.id.image_wb)
    ImageView imageWb;
    @BindView(R.id.image_qq)
    ImageView imageQq;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.cons_top_info)
    ConstraintLayout consTopInfo;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_collect_house)
    TextView tvCollectHouse;
    @BindView(R.id.cons_house)
    ConstraintLayout consHouse;
    @BindView(R.id.tv_collect_article)
    TextView tvCollectArticle;
    @BindView(R.id.cons_article)
    ConstraintLayout consArticle;
    @BindView(R.id.card_collection)
    CardView cardCollection;
    @BindView(R.id.tv_my_message)
    TextView tvMyMessage;
    @BindView(R.id.rlayout_one)
    RelativeLayout rlayoutOne;
    @BindView(R.id.tv_safety)
    TextView tvSafety;
    @BindView(R.id.rlayout_two)
    RelativeLayout rlayoutTwo;
    @BindView(R.id.tv_my_datum)
    TextView tvMyDatum;

    /**
     * Assigned in `onViewCreated`, so it is null until then. `refreshData` relies on it being set.
     */
    private UserCenterPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // `attachToRoot` is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_user_center, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registration happens once per view creation and is paired with `unregister` in
        // `onDestroyView`. That keeps a recreated view from registering the same fragment twice,
        // which EventBus rejects with an exception.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call every @BindView field is null. Callbacks that arrive later, such as
        // presenter replies, would find no views to update.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * `ThreadMode.MAIN` delivers the event on the UI thread, so the reload it starts is issued
     * from the same thread as the other view work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage massage) {
        // Only code 1025 triggers a reload; any other code is ignored by this fragment.
        if (massage.getCode()==1025){
            refreshData();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment passes itself as the view, so the presenter's replies come back through
        // `showCollectCounts` and `showUserInfo` on this instance.
        presenter = new UserCenterPresenterImpl(ApiClient.getInstance(getActivity()), this);
        textView.setText("我的");
        // A logged-out user gets no data request; `LoginActivity` is passed to `openPage` instead.
        if (isLogin()) {
            refreshData();
        } else {
            openPage(LoginActivity.class);
        }
    }

    /**
     * Nine ids are wired to this handler. `image_more` has no case below, so its clicks reach
     * `default` and do nothing.
     */
    @OnClick({R.id.image_more, R.id.image_search, R.id.image_user_pic, R.id.image_setting, R.id.cons_house, R.id.cons_article, R.id.tv_my_message, R.id.tv_safety, R.id.tv_my_datum,})
    public void onViewClicked(View view) {
        // Both the avatar and `tv_my_datum` lead to UserInfoActivity. `tv_safety` opens
        // BindInfoActivity, the screen bound in the other binding class.
        switch (view.getId()) {
            case R.id.image_search:
                openPage(SearchActivity.class);
                break;
            case R.id.image_user_pic:
                openPage(UserInfoActivity.class);
                break;
            case R.id.tv_my_datum:
                openPage(UserInfoActivity.class);
                break;
            case R.id.image_setting:
                openPage(SettingActivity.class);
                break;
            case R.id.tv_my_message:
                openPage(MessageNotifyActivity.class);
                break;
            case R.id.tv_safety:
                openPage(BindInfoActivity.class);
                break;
            case R.id.cons_house:
                openPage(CollectionHouseActivity.class);
                break;
            case R.id.cons_article:
                openPage(MyCollectionArticleActivity.class);
                break;
            default:
                break;
        }
    }



    @Override
    public void showCollectCounts(UserCenterV3Entity.DataBean dataBean) {
        // Each count gets a one-character unit appended. For example, `article_num` 12 gives "12篇"
        // with length 3.
        String articleConts=dataBean.getArticle_num()+"篇";
        String houseCont=dataBean.getHouse_num()+"个";
        // The range passed is 0 to length minus 1. For "12篇" that is 0 to 2, index 2 being where
        // the unit character sits, so the coloring is aimed at the digits.
        tvCollectArticle.setText(SpanUtils.colorize(articleConts, 0, articleConts.length()-1, "#ffdab273"));
        tvCollectHouse.setText(SpanUtils.colorize(houseCont, 0, houseCont.length()-1, "#ffd93515"));
    }

    @Override
    public void showUserInfo(UserInfoEntity.DataBean userInfoEntity) {
        tvUserName.setText(userInfoEntity.getNickname());
        Glide.with(this)
                .load(userInfoEntity.getHeadImgUrl())
                .into(imageUserPic);
        // A null phone and an empty phone both hide the line. Only a non-empty value is shown.
        if (userInfoEntity.getPhone() != null && !userInfoEntity.getPhone().equals("")) {
            tvPhone.setVisibility(View.VISIBLE);
            // Example: "13812345678" (length 11) becomes "138" + "****" + "5678", that is, the
            // characters at indexes 0–2 and 7–10.
            String phone = userInfoEntity.getPhone();
            // keep the first three and last four digits, mask the rest
            tvPhone.setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length()));
        } else {
            tvPhone.setVisibility(View.GONE);
        }
        // Each of the three open ids chooses between a bound and an unbound icon using the same
        // null-or-empty test as the phone. The icon is set as the background, not as the image
        // source.
        if (userInfoEntity.getQqOpenId() != null && !userInfoEntity.getQqOpenId().equals("")) {
            imageQq.setBackgroundResource(R.mipmap.ic_bind_qq);
        } else {
            imageQq.setBackgroundResource(R.mipmap.ic_unbind_qq);
        }
        if (userInfoEntity.getWeiBoOpenId() != null && !userInfoEntity.getWeiBoOpenId().equals("")) {
            imageWb.setBackgroundResource(R.mipmap.ic_bind_wb);
        } else {
            imageWb.setBackgroundResource(R.mipmap.ic_unbind_wb);
        }
        if (userInfoEntity.getWxOpenId() != null && !userInfoEntity.getWxOpenId().equals("")) {
            imageWx.setBackgroundResource(R.mipmap.ic_bind_wx);
        } else {
            imageWx.setBackgroundResource(R.mipmap.ic_unbind_wx);
        }
    }

    /**
     * Both requests are issued back to back with no waiting. Each reply updates its own part of
     * the screen through its own callback, in whatever order the replies come back.
     */
    private void refreshData(){
        presenter.loadData();
        presenter.loadUserData(getUserId());
    }
}
