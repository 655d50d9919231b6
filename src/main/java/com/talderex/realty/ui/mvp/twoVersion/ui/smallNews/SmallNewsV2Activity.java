/*
 * Runs a weekly news screen: once the layout is bound, it registers for bus events and passes
 * itself to the API client as the result callback, and onResult later fills a header card and
 * builds one tab page per year string. The ids kept from that result drive the header clicks,
 * which open a details screen. The share sheet opens from any toolbar menu item and posts one
 * fixed title, link and summary to each network. QQ and Weibo results come back through
 * onActivityResult, so that method must reach both SDKs.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.smallNews;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.R;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.DissertationPartEntity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.utils.ShareHelper;
import com.talderex.realty.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

import app.ui.TitledFragmentPagerAdapter;

import api.ApiService;
import api.ApiClient;
import constants.IntentKeys;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own API result callback, toolbar menu listener, share-sheet callback and Weibo
 * share callback.
 */
public class SmallNewsV2Activity extends BaseActivity implements ApiService.ResultCallback<DissertationPartEntity>, Toolbar.OnMenuItemClickListener
        , ShareHelper.PermissionCallback, WbShareCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.imageLogo)
    ImageView imageLogo;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvLable)
    TextView tvLable;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvPvNums)
    TextView tvPvNums;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.imageTop)
    GlideImageView imageTop;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.imagePlay)
    ImageView imagePlay;
    @BindView(R.id.tvVideoLength)
    TextView tvVideoLength;
    @BindView(R.id.consTop)
    ConstraintLayout consTop;
    @BindView(R.id.tvCurrentWeek)
    TextView tvCurrentWeek;
    /**
     * Pages added in onResult, one for each year string in the response; the same list is handed
     * to the pager adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Empty until onResult sees a trail, so a header click before then sends an empty trail id.
     */
    private String trailId = "";
    private String weekShowId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dissertation_v2);
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        // The same ShareHelper instance is given this activity as its callback again in
        // onMenuItemClick before it is shown.
        ShareHelper.getInstance(this).setCallback(this);
        // Registration here is paired with the unregister in onDestroy; without it onEvent never
        // receives the close event.
        EventBus.getDefault().register(this);
        textView.setText("楼事小道");
        // The data that fills the screen comes back later through onResult, not from this call.
        initView();
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every item opens the same share sheet, whichever item was tapped.
        ShareHelper.getInstance(this).setCallback(this).show(this, false);
        return false;
    }

    @Override
    public void showSharePoster() {

    }

    @Override
    public void shareToWeibo() {
        // The title, link and summary are the same for all five share targets; only the city name
        // in the title varies.
        LSAppIntializer.weiboApi.shareMessage(this, buildWeiboTextImageMessage("每周小道——" + getCityName() + "楼事", "http://m.news-site.example/xiaodao/1.html", "你关心的地产小道都在这里，每周六零点，《楼事》倾情呈上"), false);
    }

    @Override
    public void shareToWeChatSession() {
        LSAppIntializer.wxApi.sendReq(buildWxWebpageReq("http://m.news-site.example/xiaodao/1.html", "每周小道——" + getCityName() + "楼事", "你关心的地产小道都在这里，每周六零点，《楼事》倾情呈上", false, false));
    }

    @Override
    public void shareToQzone() {
        LSAppIntializer.qqApi.shareToQzone(this,
                buildQqSummaryLocalImageBundle("每周小道——" + getCityName() + "楼事", "http://m.news-site.example/xiaodao/1.html", "你关心的地产小道都在这里，每周六零点，《楼事》倾情呈上")
                , new SmallNewsV2Activity.ShareListener());
    }

    @Override
    public void shareToQQ() {
        LSAppIntializer.qqApi.shareToQQ(this,
                buildQqSummaryBundle("每周小道——" + getCityName() + "楼事", "http://m.news-site.example/xiaodao/1.html", "你关心的地产小道都在这里，每周六零点，《楼事》倾情呈上")
                , new SmallNewsV2Activity.ShareListener());
    }

    @Override
    public void shareToWeChatTimeline() {
        // Same request as shareToWeChatSession except that the first boolean flag is true.
        LSAppIntializer.wxApi.sendReq(buildWxWebpageReq("http://m.news-site.example/xiaodao/1.html", "每周小道——" + getCityName() + "楼事", "你关心的地产小道都在这里，每周六零点，《楼事》倾情呈上", true, false));
    }

    @Override
    public void copyLink() {
        // Copies the same link the share targets use, with a plain-text clip label.
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("复制链接", "http://m.news-site.example/xiaodao/1.html"));
        showToast("复制成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these two request codes go to the Tencent SDK, which reports the outcome to a fresh
        // ShareListener.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data,
                    new SmallNewsV2Activity.ShareListener());
        }
        // Every result is also offered to the Weibo API, whatever the request code; it reports
        // back through onComplete, onCancel or onError below.
        LSAppIntializer.weiboApi.doResultIntent(data, this);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCancel() {

    }

    /**
     * Weibo callback; cancel and error are ignored, and only success shows a toast.
     */
    @Override
    public void onComplete() {
        showToast("分享成功");
    }

    @Override
    public void onError(UiError error) {

    }

    private void initView() {
        ApiClient.getInstance(getApplicationContext()).attach(this);
    }

    Bitmap bitmap = null;

    @Override
    public void onResult(DissertationPartEntity dissertation) {
        DissertationPartEntity.DataBean.TrailBean trailBean = dissertation.getData().getTrail();
        if (trailBean != null) {
            weekShowId = dissertation.getData().getWeekShowId();
            trailId = trailBean.getId();
            // Start time and view count are shown with fixed suffixes appended directly to the raw
            // values.
            tvTime.setText(trailBean.getStart_time() + "期");
            tvPvNums.setText(trailBean.getPv() + "人已看");
            Glide.with(this).load(trailBean.getPicture()).into(imageTop);
            ImageSpan imageSpan = new ImageSpan(this, R.mipmap.ic_play);
            // Four leading spaces make room for the icon; the span covers indices 0 to 3, so the
            // play icon replaces the first three spaces and one space stays before the title.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("    " + trailBean.getTitle());
            spannableStringBuilder.setSpan(imageSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannableStringBuilder);
            // A null or empty length hides the view completely (GONE), so the title layout closes
            // the gap.
            if (trailBean.getVideo_len() != null && trailBean.getVideo_len().length() > 0) {
                tvVideoLength.setText(trailBean.getVideo_len());
            } else {

                tvVideoLength.setVisibility(View.GONE);
            }
        }
        // With a null year list the pager is never given an adapter and no tabs appear.
        if (dissertation.getData().getYear() != null) {
            for (String s : dissertation.getData().getYear()) {
                    fragments.add(NewsInfoV2Fragment.newInstance(s));

            }
            // Tab titles come from the same year list, so a response with two year entries gives
            // two fragments and two tabs in matching order.
            viewPager.setAdapter(new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, dissertation.getData().getYear()));
            tabLayout.setupWithViewPager(viewPager);
            // Keeps up to three pages on each side of the current one alive while swiping.
            viewPager.setOffscreenPageLimit(3);
        }

    }

    /**
     * Runs on the main thread, so finish() is called from the UI thread; any other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMassage eventMassage) {
        switch (eventMassage.getCode()) {
            case 1037:
                finish();
                break;

        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Clearing before inflating keeps the items from being added again each time the menu is
        // prepared.
        menu.clear();
        inflater.inflate(R.menu.menu_dissertation_details, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @OnClick({R.id.imageTop, R.id.imagePlay, R.id.imageView})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // The header image and the play icon open the same details screen, passing the current
            // trail id and the stored flag.
            case R.id.imageTop:
            case R.id.imagePlay:
                bundle.putString(IntentKeys.TRAIL_ID, trailId);
                bundle.putString(IntentKeys.STORED_FLAG, getStoredFlag());
                openActivityWithExtras(DissertationDetailsV2Activity.class, bundle);
                break;
                case R.id.imageView:
                openActivity(ExposureHouseActivity.class);
                break;
        }
    }

    /**
     * Tencent SDK listener for QQ and Qzone shares, created new for each request and for each
     * forwarded activity result.
     */
    private class ShareListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            ToastUtils.showShortToast(SmallNewsV2Activity.this, "分享成功");
        }

        @Override
        public void onError(com.tencent.tauth.UiError shareError) {
            // The error detail, code and message are joined with no separator.
            ToastUtils.showShortToast(SmallNewsV2Activity.this, shareError.errorDetail + shareError.errorCode + shareError.errorMessage);
        }

        @Override
        public void onCancel() {
            ToastUtils.showShortToast(SmallNewsV2Activity.this, "取消分享");
        }

        @Override
        public void onWarning(int warningCode) {

        }
    }
}
