/*
 * Shows a real-estate finance news screen with a banner slider on top, two tabs of
 * FinanceEconomicsFragment lists below, and a toolbar menu that opens a share sheet. onCreate
 * binds the views. initView then creates a LiveRoomPresenter, requests a token for a logged-in
 * user, requests the banners, and builds the tabs and a hidden QR dialog. The presenter answers
 * through the LiveRoomView callbacks, and of these only onQiniuToken and showBanners act here.
 * Share entries from ShareHelper call the shareTo* and copyLink methods, and QQ and Weibo results
 * come back through onActivityResult. The go-top button reaches the fragments only through an
 * EventBus message.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.finance;

import live.LiveRoomPresenter;
import live.LiveRoomPresenterImpl;
import live.LiveRoomView;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.R;
import com.talderex.realty.banner.DotView;
import com.talderex.realty.banner.SliderBanner;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.HomePageInfoEntity;
import com.talderex.realty.entity.LiveContentEntity;
import com.talderex.realty.entity.QiniuTokenEntity;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.utils.ShareHelper;
import com.talderex.realty.utils.ToastUtils;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.widget.NoScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

import app.ui.HomeBannerViewHolder;
import app.ui.TitledFragmentPagerAdapter;

import constants.IntentKeys;
import api.ApiClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.IUiListener;

/*
 * 专注地产财经要闻
 * */
public class FinanceEconomicsActivity extends BaseActivity implements LiveRoomView, Toolbar.OnMenuItemClickListener, ShareHelper.PermissionCallback, WbShareCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_go_top)
    TextView tvGoTop;
    @BindView(R.id.iamge_att_wb)
    ImageView iamgeAttWb;
    @BindView(R.id.tv_att)
    TextView tvAtt;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.llayout_btn)
    LinearLayout llayoutBtn;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.slider_banner_pager)
    NoScrollViewPager sliderBannerPager;
    @BindView(R.id.slider_banner_indicator)
    DotView sliderBannerIndicator;
    @BindView(R.id.slider_banner)
    SliderBanner sliderBanner;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Order matters: index 0 labels the fragment built with type 0 in initView, and index 1 labels
     * the one built with type 1.
     */
    private String[] tabTitles = {"全部", "精选内容"};
    private HomeBannerViewHolder bannerPresenter;
    private LiveRoomPresenter presenter;
    private boolean autoPlayEnabled = true;
    private boolean bannerEnabled = true;
    private boolean appbarExpanded = false;
    /**
     * Built by showQrDialog during onCreate and shown only by the tv_att click, so it exists
     * before any click can reach it.
     */
    Dialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_economics_info);
        // Views must be bound before initToolbar, initView and the listener setup below, because
        // all of them use the bound fields.
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        ImmersionBar.with(this).init();
        initView();
        toolbar.setOnMenuItemClickListener(this);
        // Registers this activity with the ShareHelper singleton so that entries chosen in its
        // share sheet call the shareTo* and copyLink methods here.
        ShareHelper.getInstance(this).setCallback(this);

    }

    /**
     * onAnimationStart sets appbarExpanded, and onAnimationCancel and onAnimationEnd clear it.
     * onAnimationEnd also makes the passed view INVISIBLE, which keeps its layout space, unlike GONE.
     */
    private ViewPropertyAnimatorListener appBarListener = new ViewPropertyAnimatorListener() {

        @Override
        public void onAnimationStart(View appbar) {
            appbarExpanded = true;
        }

        @Override
        public void onAnimationCancel(View appbar) {
            appbarExpanded = false;
        }

        @Override
        public void onAnimationEnd(View appbar) {
            appbarExpanded = false;
            appbar.setVisibility(View.INVISIBLE);
        }
    };

    private void initView() {
        bannerPresenter = new HomeBannerViewHolder(sliderBanner, this);
        // The presenter reports back through this activity's LiveRoomView methods. The token is
        // requested only for a logged-in user, so for anyone else onQiniuToken never runs and
        // tvPublish keeps the visibility set in the layout.
        presenter = new LiveRoomPresenterImpl(ApiClient.getInstance(this), this);
        //获取到token先
        if (isLoggedIn())
            presenter.loadQiniuToken();
        presenter.loadFinanceBanners();
        List<Fragment> fragmentList = new ArrayList<>();
        // Each fragment keeps only the result list that matches its own type, so the two tabs show
        // different contents from the same presenter callbacks.
        fragmentList.add(FinanceEconomicsFragment.newInstance(0));
        fragmentList.add(FinanceEconomicsFragment.newInstance(1));
        viewpager.setAdapter(new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, Arrays.asList(tabTitles)));
        tabLayout.setupWithViewPager(viewpager);
        // Only builds the dialog; it stays hidden until tv_att is tapped.
        showQrDialog();
    }

    /**
     * 创建二维码弹窗：点击关闭按钮关闭弹窗，长按二维码保存到相册
     */
    private void showQrDialog() {
        shareDialog = new Dialog(this, R.style.DialogShareStyle);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_compere_qr_code, null);
        // Match-parent width with wrap-content height lets the dialog span the screen and size
        // itself to its content.
        shareDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView compereImage = view.findViewById(R.id.iv_weixin_code);
        ImageView imageClose = view.findViewById(R.id.image_close);
        imageClose.setOnClickListener(this::hideQrDialog);

        compereImage.setOnLongClickListener(this::onQrImageLongClick);
        shareDialog.getWindow();
        // Besides the close button, a tap outside the dialog also dismisses it.
        shareDialog.setCanceledOnTouchOutside(true);
    }

    private void hideQrDialog(View v) {
        shareDialog.dismiss();
    }

    private boolean onQrImageLongClick(View v) {
        saveQrCodeToAlbum();
        // Returning false leaves the long press unconsumed.
        return false;
    }

    /**
     * Reassigned to the realtynews directory on every save.
     */
    public File qrSaveDir;

    /**
     * The raw QR resource is copied to realtynews/ic_compere_code.png under external storage and
     * added to the gallery. If that file already exists, nothing is copied or inserted, but the
     * toast still says it was saved. Any exception is printed, and a failure toast appears.
     */
    private void saveQrCodeToAlbum() {
        try {
            String dirPath = Environment.getExternalStorageDirectory().getPath() + "/realtynews";
            String filePath = dirPath + "/ic_compere_code.png";
            qrSaveDir = new File(dirPath);
            if (!qrSaveDir.exists()) {
                // mkdir creates only this last directory level. If it fails, the FileOutputStream
                // below throws and the catch shows the failure toast.
                qrSaveDir.mkdir();
            }
            File qrImageFile = new File(filePath);
            if (!qrImageFile.exists()) {
                try (InputStream ins = getResources().openRawResource(R.raw.ic_tuxiangbao);
                     FileOutputStream out = new FileOutputStream(qrImageFile)) {
                    // Copies in 8 KB chunks until read returns -1 at end of stream.
                    // Try-with-resources closes both streams before the file is decoded below.
                    byte[] buffer = new byte[8192];
                    int length;
                    while ((length = ins.read(buffer)) > 0) {
                        out.write(buffer, 0, length);
                    }
                }
                File file = new File(filePath);
                // insertImage returns null when the gallery insert fails, and only then is a
                // media-scanner broadcast sent for the file.
                if (MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeFile(file.getAbsolutePath()), file.getName(), null) == null) {
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(file);
                    intent.setData(uri);
                    sendBroadcast(intent);
                }
            }
            showMessage("二维码已保存到相册");
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("二维码保存失败");
        }
    }

    @Override
    public void onQiniuToken(QiniuTokenEntity entity) {
        // Code 1000 stores true under IsCompere and shows the publish button. Any other code
        // stores false and removes the button from the layout.
        if (entity.getCode() == 1000) {
            PreferencesHelper.getInstance(FinanceEconomicsActivity.this).putBoolean("IsCompere", true);
            tvPublish.setVisibility(View.VISIBLE);
        } else {
            PreferencesHelper.getInstance(FinanceEconomicsActivity.this).putBoolean("IsCompere", false);
            tvPublish.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLiveContents(List<LiveContentEntity.DataBean> dataBeanList) {

    }

    @Override
    public void showChoicenessContents(List<LiveContentEntity.DataBean> dataBeanList) {

    }

    @Override
    public void showBanners(List<HomePageInfoEntity.DataBean.BannerBean> bannerBeans) {
        // An empty list leaves the current banner unchanged.
        if (bannerBeans.size() > 0) {
            bannerPresenter.setData(bannerBeans, true);
        }
    }

    @Override
    public void showSharePoster() {
        showMessage("暂未开放，敬请期待");
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Clearing first stops repeated calls from adding the same menu items again.
        menu.clear();
        getMenuInflater().inflate(R.menu.activity_menu, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every toolbar item opens the share sheet, and the callback is set again right before it
        // is shown.
        ShareHelper.getInstance(this)
                .setCallback(this)
                .show(this, false);
        return false;
    }

    @OnClick({R.id.iamge_att_wb, R.id.tv_att, R.id.tv_publish, R.id.tv_go_top})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iamge_att_wb:
                // Opens the fixed profile page inside WebviewActivity.
                bundle.putString(IntentKeys.EXTRA_URL, "https://weibo.example/u/1000000000");
                openActivityWithExtras(WebviewActivity.class, bundle);
                break;
            case R.id.tv_att:
                shareDialog.show();
                break;
            case R.id.tv_publish:
                openActivity(EditFinanceInfoActivity.class);
                break;
            case R.id.tv_go_top:
                // Expands the app bar and posts code 1039, which each FinanceEconomicsFragment
                // handles by scrolling its list back to position 0.
                appbar.setExpanded(true);
                EventMassage matter = new EventMassage();
                matter.setCode(1039);
                EventBus.getDefault().post(matter);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these two request codes go to the Tencent SDK, while the Weibo handler below runs
        // for every result.
        if (requestCode == 11101
                || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new ShareListener());
        }
        LSAppIntializer.weiboApi.doResultIntent(data, this);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the banner's automatic paging once the activity is destroyed.
        sliderBanner.stopPlay();
        presenter.onResult(this);
    }

    /**
     * onComplete, onError and onCancel receive the Weibo share results that doResultIntent passes
     * on. An error shows nothing.
     */
    @Override
    public void onComplete() {
        showMessage("分享成功");
    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {
        showMessage("取消分享");
    }

    @Override
    public void shareToWeChatSession() {
        LSAppIntializer.wxApi.sendReq(buildWxWebpageReq("http://m.finance-news.example/cj/1.html", "专注地产财经要闻——示例财经", "深入剖析 洞见示例", false, false));
    }

    @Override
    public void shareToWeChatTimeline() {
        // Sends the same content as shareToWeChatSession; the only difference is the first
        // boolean, which is true here.
        LSAppIntializer.wxApi.sendReq(buildWxWebpageReq("http://m.finance-news.example/cj/1.html", "专注地产财经要闻——示例财经", "深入剖析 洞见示例", true, false));
    }

    @Override
    public void shareToQzone() {
        LSAppIntializer.qqApi.shareToQzone(this, buildQqLocalImageListBundle("专注地产财经要闻——示例财经", "http://m.finance-news.example/cj/1.html"), new ShareListener());

    }

    @Override
    public void shareToQQ() {
        LSAppIntializer.qqApi.shareToQQ(this, buildQqImageBundle("专注地产财经要闻——示例财经", "http://m.finance-news.example/cj/1.html"), new ShareListener());
    }

    @Override
    public void shareToWeibo() {
        LSAppIntializer.weiboApi.shareMessage(this, buildWeiboTextMessage("专注地产财经要闻 @示例财经", "http://m.finance-news.example/cj/1.html"), false);

    }

    @Override
    public void copyLink() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the title, two spaces, then the link.
        ClipData mClipData = ClipData.newPlainText("复制链接", "专注地产财经要闻——示例财经".concat("  ").concat("http://m.finance-news.example/cj/1.html"));
        cm.setPrimaryClip(mClipData);
        showMessage("复制成功");
    }

    /**
     * Every toast in this activity goes through here except ShareListener's error and cancel
     * messages.
     */
    public void showMessage(String msg) {
        BaseActivity.showToast(msg);
    }


    /**
     * Receives the QQ and Qzone share results, both from the share calls and from
     * onActivityResult.
     */
    private class ShareListener implements IUiListener {

        @Override
        public void onWarning(int i) {

        }

        @Override
        public void onComplete(Object bean) {
            BaseActivity.showToast("分享成功");
        }

        @Override
        public void onError(com.tencent.tauth.UiError shareError) {
            // Joins detail, code and message with no separators, so detail "x", code -6 and
            // message "y" appear as "x-6y".
            ToastUtils.showShortToast(FinanceEconomicsActivity.this, shareError.errorDetail + shareError.errorCode + shareError.errorMessage);
        }

        @Override
        public void onCancel() {
            ToastUtils.showShortToast(FinanceEconomicsActivity.this, "取消分享");

        }
    }

}
