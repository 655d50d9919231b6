/*
 * Shows one house listing in three tabs and acts on its bottom buttons. onCreate binds the views
 * and calls initView. initView reads the house id, name and from-home flag from the intent, puts
 * an adapter over the shared fragments list on the ViewPager2, links tabs to pages with titles
 * from the shared titles list, and asks ApiClient for the details. onHouseDetailsLoaded then fills
 * both lists, stores the phone, QR and reserve values that the click handlers read, and syncs the
 * collection icon. ShareHelper drives the share methods, and results come back through
 * onActivityResult, ShareCallback and the WbShareCallback methods.
 */
package com.talderex.realty.ui.mvp.threeVersion.house;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import adapter.TabPagerAdapter;
import api.ApiClient;
import api.ApiService.HouseDetailsV4Callback;
import api.ApiService.ResultCallback;
import constants.IntentKeys;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.IUiListener;

import com.talderex.realty.R;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.HouseDetailsV4Entity;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.newactivity.NewMainActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse.RecordIntentionInfoActivity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.utils.ShareHelper;
import com.talderex.realty.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class HouseDetailsV4Activity extends BaseActivity implements ShareHelper.PermissionCallback, HouseDetailsV4Callback, WbShareCallback {

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;

    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_view)
    TextView textView;

    @BindView(R.id.image_collection)
    ImageView imageCollection;
    @BindView(R.id.cons_sell_button)
    ConstraintLayout consSellButton;
    @BindView(R.id.btn_subscribe)
    Button btnSubscribe;
    @BindView(R.id.btn_register_details)
    Button btnRegisterDetails;
    @BindView(R.id.btn_discounts)
    Button btnDiscounts;
    @BindView(R.id.cons_details_button)
    ConstraintLayout consDetailsButton;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.cons_home_button)
    ConstraintLayout consHomeButton;
    @BindView(R.id.image_share)
    ImageView imageShare;
    @BindView(R.id.tvBuyHousePhone)
    TextView tvBuyHousePhone;
    @BindView(R.id.tv_pv)
    TextView tvPv;
    @BindView(R.id.cons_pv)
    ConstraintLayout consPv;
    /**
     * houseId comes from the intent and keys every API call, page and share link. houseName starts
     * from the intent but is replaced by the server's name once details load.
     */
    private String houseId;
    private String houseName;

    /**
     * Copied to the clipboard when the QR image in the consult dialog is tapped; set from the
     * details response.
     */
    private String qrCodeNumber;

    private String[] tabTitles = {"首页", "楼盘详情", "销售动态"};

    /**
     * The adapter and the two lists below are shared: initView builds the adapter over fragments,
     * setTabTitle reads titles by position, and onHouseDetailsLoaded appends to both in matching
     * order so tab i names page i.
     */
    TabPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * reserveUrl is assigned only when the response enables the sales tab. marketPhone is dialled
     * by the phone text and decides which bar the details tab shows.
     */
    private String reserveUrl;
    private String marketPhone;

    /**
     * Empty until details load, and while it is empty the consult and discount buttons do nothing.
     */
    private String qrCodePopUrl = "";

    private boolean fromHome = false;
    private int collectionState = 0;//0代表没收藏，1代表已收藏

    /**
     * Set together with collectionState on every change, and true exactly when collectionState is
     * 1.
     */
    private boolean isCollected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_details_v4);
        showLoadingDialog();
        // Binding must come after setContentView, which creates the views, and before initView,
        // which uses viewPager, tabLayout and the button bars through the bound fields.
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        initView();
        ShareHelper.getInstance(this).setCallback(this);
    }

    private void initView() {
        houseId = getIntentString(IntentKeys.HOUSE_ID);
        houseName = getIntentString(IntentKeys.HOUSE_NAME);
        fromHome = getIntentBoolean(IntentKeys.FROM_HOME);
        // The adapter starts over an empty fragments list; pages appear only after
        // onHouseDetailsLoaded fills it and calls notifyDataSetChanged.
        pagerAdapter = new TabPagerAdapter(this, fragments);
        viewPager.setAdapter(pagerAdapter);
        // The mediator asks setTabTitle for each tab's text, so titles must hold an entry for
        // every page the adapter reports.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) ->
                setTabTitle(tab, position)).attach();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab shows one bottom bar and hides the others: tab 0 shows the home bar,
                // tab 2 the sales bar, and tab 1 the details bar when a market phone is known.
                // When marketPhone is an empty string, tab 1 falls back to the home bar.
                if (tab.getPosition() == 0) {
                    consHomeButton.setVisibility(View.VISIBLE);
                    consDetailsButton.setVisibility(View.GONE);
                    consSellButton.setVisibility(View.GONE);
                } else if (tab.getPosition() == 1) {
                    consSellButton.setVisibility(View.GONE);
                    if (!marketPhone.equals("")) {
                        consHomeButton.setVisibility(View.GONE);
                        consDetailsButton.setVisibility(View.VISIBLE);
                    } else {
                        consHomeButton.setVisibility(View.VISIBLE);
                        consDetailsButton.setVisibility(View.GONE);
                    }

                } else if (tab.getPosition() == 2) {
                    consHomeButton.setVisibility(View.GONE);
                    consDetailsButton.setVisibility(View.GONE);
                    consSellButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // dismissLoading is handed to HouseHomeFragment as its data callback, the counterpart of
        // showLoadingDialog in onCreate.
        HouseHomeFragment.setDataCallback(this::dismissLoading);
        // The request runs with this activity as its HouseDetailsV4Callback, so the result arrives
        // in onHouseDetailsLoaded.
        ApiClient.getInstance(this).getHouseDetailsV4(houseId, this);
    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }


    @OnClick({R.id.image_back, R.id.tvBuyHousePhone, R.id.btn_consult, R.id.image_collection,
            R.id.image_share, R.id.btn_subscribe, R.id.btn_register_details, R.id.btn_discounts, R.id.btn_register})
    public void onViewClicked(View view) {
        // Created for every click but filled only by the reserve and register cases.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.tvBuyHousePhone:
                // ACTION_CALL places the call directly with whatever number onHouseDetailsLoaded
                // stored, once the phone permission is granted (asked for on the first tap).
                if (!EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE)) {
                    EasyPermissions.requestPermissions(this, "拨打购房热线需要电话权限", 1, Manifest.permission.CALL_PHONE);
                    // This tap only asks for the permission under request code 1; no call is
                    // placed on the same tap.
                    break;
                }
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + marketPhone));
                startActivity(intent);
                break;
            case R.id.btn_discounts:
            case R.id.btn_consult:
                if (!qrCodePopUrl.equals("")) {
                    showQrCodeDialog();
                }
                break;

            case R.id.image_collection: //收藏
                if (isLoggedIn()) {
                    // Sends the current collectionState with houseId, the user id and the constant
                    // 2, and flips the state and icon only on a successful result. For example,
                    // state 0 plus a successful result gives state 1 and the collected icon; a
                    // failed result leaves state 0.
                    ApiClient.getInstance(this).getCollectionResult(houseId, getUid(), 2, collectionState, new ResultCallback<CollectionResultEntity>() {
                        @Override
                        public void onResult(CollectionResultEntity entity) {
                            if (entity.isSuccess()) {
                                if (collectionState == 0) {
                                    collectionState = 1;
                                    isCollected = true;
                                    imageCollection.setImageResource(R.mipmap.ic_collected_v4);
                                } else {
                                    collectionState = 0;
                                    isCollected = false;
                                    imageCollection.setImageResource(R.mipmap.ic_collection_white);
                                }
                            }
                        }
                    });
                } else {
                    // Collecting and registering both require login; a guest is sent to
                    // LoginActivity instead and the tap does nothing else.
                    openActivity(LoginActivity.class);
                }

                break;
            case R.id.image_share:
                // Registers this activity as the callback again before showing the sheet, so the
                // share methods below receive the user's choice.
                ShareHelper.getInstance(this).setCallback(this).show(this, false);

                break;

            case R.id.btn_subscribe://预约
                bundle.putString(IntentKeys.URL, reserveUrl);
                openActivityWithExtras(WebviewActivity.class, bundle);
                break;
            case R.id.btn_register:
            case R.id.btn_register_details:
                if (isLoggedIn()) {
                    // Passes the current houseName, which after loading is the server's name, to
                    // the registration form.
                    bundle.putString(IntentKeys.HOUSE_ID, houseId);
                    bundle.putString(IntentKeys.HOUSE_NAME, houseName);
                    openActivityWithExtras(RecordIntentionInfoActivity.class, bundle);
                } else {
                    openActivity(LoginActivity.class);
                }

                break;
            default:
                break;
        }
    }

    private void showQrCodeDialog() {
        // Builds a new dialog on every call; it wraps its content and closes on an outside touch.
        Dialog dialog = new Dialog(this, R.style.Theme_Dialog_Alert);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_qr_code, null);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView imageQrCode = view.findViewById(R.id.image_qr_code);
        Glide.with(this).load(qrCodePopUrl).into(imageQrCode);
        imageQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the code copies qrCodeNumber as plain text and closes the dialog.
                String s = qrCodeNumber;
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("复制微信号", s);
                cm.setPrimaryClip(mClipData);
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        // Only these two request codes go to Tencent. Every result, whatever its code, also reaches
        // the Weibo handler before the superclass.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new ShareCallback());
        }

        //微博回调
        LSAppIntializer.weiboApi.doResultIntent(data, this);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Tencent result listener for QQ and Qzone shares and for results forwarded from
     * onActivityResult; each use creates a new instance.
     */
    private class ShareCallback implements IUiListener {

        @Override
        public void onComplete(Object uiListener) {
            showToast("分享成功");
        }

        @Override
        public void onError(com.tencent.tauth.UiError uiError) {
            // The toast joins errorDetail, errorCode and errorMessage with no separator.
            ToastUtils.showShortToast(HouseDetailsV4Activity.this, uiError.errorDetail + uiError.errorCode + uiError.errorMessage);
        }

        @Override
        public void onWarning(int i) {

        }

        @Override
        public void onCancel() {
            ToastUtils.showShortToast(HouseDetailsV4Activity.this, "取消分享");
        }

    }

    @Override
    public void shareToWeibo() {
        // Every share target builds the same link from houseId and getStoredFlag(); only the
        // payload and the SDK differ.
        String url = "http://m.360loushi.com/Houses/houses_info/hid/" + houseId + "/cid/" + getStoredFlag();
        LSAppIntializer.weiboApi.shareMessage(this, buildWeiboTextMessage(houseName, url), false);
    }

    @Override
    public void shareToWeChatSession() {
        String url = "http://m.360loushi.com/Houses/houses_info/hid/" + houseId + "/cid/" + getStoredFlag();
        // The title is the house name, two dashes, then the city name plus a fixed suffix. The
        // fourth argument is false here and true in shareToWeChatTimeline, which is the only
        // difference between the two methods.
        LSAppIntializer.wxApi.sendReq(buildWxWebpageReq(url, houseName + "--" + getCityName() + "楼事", "", false, false));

    }

    @Override
    public void shareToWeChatTimeline() {

        String url = "http://m.360loushi.com/Houses/houses_info/hid/" + houseId + "/cid/" + getStoredFlag();

        LSAppIntializer.wxApi.sendReq(buildWxWebpageReq(url, houseName + "--" + getCityName() + "楼事", "", true, false));
    }

    @Override
    public void shareToQzone() {
        String url = "http://m.360loushi.com/Houses/houses_info/hid/" + houseId + "/cid/" + getStoredFlag();
        // Qzone gets an image bundle while shareToQQ builds a local image list bundle. Both use
        // the same title and link, and both report through a fresh ShareCallback.
        Bundle params = buildQqImageBundle(houseName + "--" + getCityName() + "楼事", url);
        LSAppIntializer.qqApi.shareToQzone(this, params, new ShareCallback());
    }

    @Override
    public void shareToQQ() {
        String url = "http://m.360loushi.com/Houses/houses_info/hid/" + houseId + "/cid/" + getStoredFlag();
        Bundle params = buildQqLocalImageListBundle(houseName + "--" + getCityName() + "楼事", url);
        LSAppIntializer.qqApi.shareToQQ(this, params, new ShareCallback());
    }

    @Override
    public void copyLink() {
        String url = "http://m.360loushi.com/Houses/houses_info/hid/" + houseId + "/cid/" + getStoredFlag();
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个clip对象
        ClipData mClipData = ClipData.newPlainText("复制链接", url);
        cm.setPrimaryClip(mClipData);
        showToast("复制成功，可以去粘贴啦！");
    }

    @Override
    public void showSharePoster() {
    }

    @Override
    public void onTagsLoaded(List<String> tags) {

    }

    @Override
    public void onHouseDetailsLoaded(HouseDetailsV4Entity detailsV4Entity) {
        HouseDetailsV4Entity.DataBean bean = detailsV4Entity.getData();
        // marketPhone is stored first because both the tab listener and the phone button read it.
        marketPhone = bean.getHouseInfo().getPhone_market();
        // The view-count row shows only for a non-empty pv string: "1250" shows the row, and ""
        // hides it.
        if (bean.getHouseInfo() != null && bean.getHouseInfo().getPv().length() > 0) {
            consPv.setVisibility(View.VISIBLE);
            tvPv.setText(bean.getHouseInfo().getPv());
        } else {
            consPv.setVisibility(View.GONE);
        }
        qrCodePopUrl = bean.getHouseInfo().getShizhang_qcode_pop();
        qrCodeNumber = bean.getHouseInfo().getShizhang_qcode_number();

        // The fragment list is cleared and rebuilt. The home and info pages are always added, and
        // the sales page only when dynamic_show is 1, giving two or three pages.
        fragments.clear();
        fragments.add(HouseHomeFragment.newInstance(houseId));
        fragments.add(HouseInfoFragment.newInstance(houseId));

        titles.add("首页");
        titles.add("楼盘详情");
        // houseName is replaced here, before HouseSellInfoFragment and later share titles use it.
        houseName = bean.getHouseInfo().getHouses();
        textView.setText(bean.getHouseInfo().getHouses());
        if (bean.getDynamic_show() == 1) { //0=不显示，1=显示
            fragments.add(HouseSellInfoFragment.newInstance(houseId, houseName));
            titles.add("销售动态");
            reserveUrl = bean.getHouseInfo().getReserve();
        }
        // The adapter is notified only after both lists are filled, so titles and pages line up
        // when the mediator rebuilds its tabs.
        pagerAdapter.notifyDataSetChanged();
        Log.e("cx", "楼盘收藏状态=" + bean.getIs_collection());
        // is_collection 1 marks the house collected, and any other value counts as not collected.
        // collectionState follows, so the next tap sends the matching state.
        if (bean.getIs_collection() == 1) {
            isCollected = true;
            collectionState = 1;
            imageCollection.setImageResource(R.mipmap.ic_collected_v4);
        } else {
            isCollected = false;
            imageCollection.setImageResource(R.mipmap.ic_collection_white);
            collectionState = 0;
        }
    }

    /**
     * These three methods are the Weibo share result callbacks, reached through doResultIntent in
     * onActivityResult; an error shows nothing.
     */
    @Override
    public void onComplete() {
        showToast("分享成功");
    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {
        showToast("取消分享");
    }

    @Override
    public void onBackPressed() {
        // Opening NewMainActivity first means that leaving a screen reached from the home page
        // lands on the main screen. The default back handling runs in both cases.
        if (fromHome) {
            Log.e("cx", "打开首页");
            openActivity(NewMainActivity.class);
        } else {
            Log.e("cx", "返回");
        }
        super.onBackPressed();
    }
}
