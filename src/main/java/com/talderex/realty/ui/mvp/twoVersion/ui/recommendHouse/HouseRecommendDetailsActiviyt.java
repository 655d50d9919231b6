/*
 * Shows the review page for one recommended housing project and keeps a tab bar in step with a
 * long scrolling page. onCreate binds the views, sets up the toolbar, the three WebViews and the
 * list adapters, then asks ApiClient to load the project with its id from the launching intent,
 * passing this activity as the callback. The answer fills the header, score, video, HTML sections,
 * facts rows and question card, and the extra list callbacks refill the backing lists in place
 * before notifying their adapters. A tap on a tab scrolls the page to that tab's section, and a
 * user's finger scroll moves the tab indicator back to the section on screen; the touching flag
 * keeps the two from driving each other. Clicks on the bound buttons open follow-up screens, using
 * the house id from the loaded review.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import api.ApiClient;
import com.talderex.realty.R;
import com.talderex.realty.adapter.HouseAreaAdapter;
import com.talderex.realty.adapter.HouseFeatureAdapter;
import com.talderex.realty.adapter.QuesiontPicAdapter;
import com.talderex.realty.adapter.SubwayInfoAdapter;
import com.talderex.realty.entity.DiscussHouseInfoEntity;
import com.talderex.realty.entity.SubwayInfoEntity;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.utils.SpanUtils;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.utils.StringUtils;
import com.talderex.realty.utils.ToastUtils;
import com.talderex.realty.widget.CustomScrollView;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import constants.IntentKeys;
import api.ApiService;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Extends the video player's detail base class, so the player, its options and its full-screen
 * hooks come from the overrides below, and it receives the project data as the
 * ApiService.DiscussHouseCallback.
 */
public class HouseRecommendDetailsActiviyt extends GSYBaseActivityDetail<StandardGSYVideoPlayer> implements Toolbar.OnMenuItemClickListener, ApiService.DiscussHouseCallback {


    @BindView(R.id.imageHead)
    ImageView imageHead;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tvLable)
    TextView tvLable;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.tvComments)
    TextView tvComments;
    @BindView(R.id.tvReasonContent)
    TextView tvReasonContent;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.nested)
    CustomScrollView nested;
    @BindView(R.id.llayoutVideo)
    LinearLayout llayoutVideo;
    @BindView(R.id.player)
    StandardGSYVideoPlayer player;
    @BindView(R.id.webviewVideo)
    WebView webviewVideo;
    @BindView(R.id.imageProjectLightspot)
    ImageView imageProjectLightspot;
    @BindView(R.id.webviewLightspot)
    WebView webviewLightspot;
    @BindView(R.id.imageCommentHouse)
    ImageView imageCommentHouse;
    @BindView(R.id.webviewCommentHouse)
    WebView webviewCommentHouse;
    @BindView(R.id.tvHouseType)
    TextView tvHouseType;
    @BindView(R.id.tvHouseFitment)
    TextView tvHouseFitment;
    @BindView(R.id.tvSalesOffice)
    TextView tvSalesOffice;
    @BindView(R.id.tvHouseOnSaleTime)
    TextView tvHouseOnSaleTime;
    @BindView(R.id.tvHouseDevInfo)
    TextView tvHouseDevInfo;
    @BindView(R.id.tvSaleArea)
    TextView tvSaleArea;
    @BindView(R.id.tvEstimate)
    TextView tvEstimate;
    @BindView(R.id.tvHouseAvprice)
    TextView tvHouseAvprice;
    @BindView(R.id.llayoutHouseType)
    LinearLayout llayoutHouseType;
    @BindView(R.id.llayoutHouseFitment)
    LinearLayout llayoutHouseFitment;
    @BindView(R.id.llayoutSalesOffice)
    LinearLayout llayoutSalesOffice;
    @BindView(R.id.llayoutHouseOnSaleTime)
    LinearLayout llayoutHouseOnSaleTime;
    @BindView(R.id.llayoutHouseDevInfo)
    LinearLayout llayoutHouseDevInfo;
    @BindView(R.id.llayoutHouseArea)
    LinearLayout llayoutHouseArea;
    @BindView(R.id.llayoutHouseEstimate)
    LinearLayout llayoutHouseEstimate;
    @BindView(R.id.llayoutHousePrice)
    LinearLayout llayoutHousePrice;
    @BindView(R.id.tvAskTitle)
    TextView tvAskTitle;
    @BindView(R.id.tvPvNums)
    TextView tvPvNums;
    @BindView(R.id.tvZan)
    TextView tvZan;
    @BindView(R.id.imageDialogue)
    ImageView imageDialogue;
    @BindView(R.id.llayoutHeadPic)
    LinearLayout llayoutHeadPic;
    @BindView(R.id.recyclePic)
    RecyclerView recyclePic;
    @BindView(R.id.tvAnswerContent)
    TextView tvAnswerContent;
    @BindView(R.id.tvCommentHosue)
    TextView tvCommentHosue;
    @BindView(R.id.imageLabe)
    ImageView imageLabe;
    @BindView(R.id.btnCall)
    Button btnCall;
    @BindView(R.id.constraintRecommend)
    ConstraintLayout constraintRecommend;
    @BindView(R.id.constraintTest)
    ConstraintLayout constraintTest;
    @BindView(R.id.consHouseInfo)
    ConstraintLayout consHouseInfo;
    @BindView(R.id.consAsk)
    ConstraintLayout consAsk;
    @BindView(R.id.co)
    ConstraintLayout co;
    @BindView(R.id.tvRecommendHouse)
    TextView tvRecommendHouse;
    @BindView(R.id.tvTest)
    TextView tvTest;
    @BindView(R.id.tvHouseInfo)
    TextView tvHouseInfo;
    @BindView(R.id.tvAskService)
    TextView tvAskService;
    @BindView(R.id.tvAskSecret)
    TextView tvAskSecret;
    @BindView(R.id.cardAnswer)
    CardView cardAnswer;
    @BindView(R.id.btnOpenDetails)
    Button btnOpenDetails;
    @BindView(R.id.llayoutTopInfo)
    LinearLayout llayoutTopInfo;
    @BindView(R.id.viewLeft)
    View viewLeft;
    @BindView(R.id.viewHouseLeft)
    View viewHouseLeft;
    @BindView(R.id.viewAskLeft)
    View viewAskLeft;
    @BindView(R.id.consTop)
    ConstraintLayout consTop;
    @BindView(R.id.consReason)
    ConstraintLayout consReason;
    @BindView(R.id.llayoutContent)
    LinearLayout llayoutContent;
    @BindView(R.id.imageAsk)
    ImageView imageAsk;
    @BindView(R.id.imageAnswer)
    ImageView imageAnswer;
    @BindView(R.id.llayoutInputPurposeContent)
    LinearLayout llayoutInputPurposeContent;
    @BindView(R.id.imageCrowm)
    ImageView imageCrowm;
    @BindView(R.id.imageGps)
    ImageView imageGps;
    @BindView(R.id.recycleviewSubway)
    RecyclerView recycleviewSubway;
    @BindView(R.id.tvSubway)
    TextView tvSubway;
    @BindView(R.id.llayoutSubway)
    LinearLayout llayoutSubway;
    @BindView(R.id.llayoutStudyArea)
    LinearLayout llayoutStudyArea;
    @BindView(R.id.recycleHouseArea)
    RecyclerView recycleHouseArea;
    @BindView(R.id.recycleviewStudy)
    RecyclerView recycleviewStudy;
    @BindView(R.id.imageDiary)
    ImageView imageDiary;
    @BindView(R.id.recycleFeature)
    RecyclerView recycleFeature;
    @BindView(R.id.llayoutCommentInfo)
    LinearLayout llayoutCommentInfo;

    /**
     * Project id read from the launch extras; it is used only for the first request, while
     * follow-up screens take the id from the loaded review instead.
     */
    private String houseId;

    /**
     * One adapter per list; each one is built once in initView over the matching list field below.
     */
    private SubwayInfoAdapter circuitAdapter;
    private SubwayInfoAdapter studyAdapter;
    private HouseFeatureAdapter featureAdapter;
    private QuesiontPicAdapter picAdapter;
    private HouseAreaAdapter houseAreaAdapter;

    /**
     * Backing lists for the adapters above. Callbacks clear and refill them and then notify the
     * adapter, and never swap in a new list.
     */
    private List<SubwayInfoEntity> circuitList = new ArrayList<>();
    private List<SubwayInfoEntity> studyList = new ArrayList<>();
    private List<String> featureList = new ArrayList<>();
    private List<String> picList = new ArrayList<>();
    private List<String> houseAreaList = new ArrayList<>();

    /**
     * Set by onDiscussHouseInfo and read again by the click handlers, so both stay null until the
     * first response arrives.
     */
    DiscussHouseInfoEntity.DataBean.DiscussBean discuss;
    DiscussHouseInfoEntity.DataBean.HouseInfoBean houseInfo;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Tab captions, in the same order as the four section layouts in sectionViews; onScrolled
     * relies on both having the same length.
     */
    private String[] tabTitles = {"事长点评", "实探测评", "楼盘信息", "问事长"};

    /**
     * The four section containers whose getTop() gives the scroll offset for each tab; index i
     * belongs to tab i.
     */
    private List<ConstraintLayout> sectionViews = new ArrayList<>();


    /**
     * Index of the tab whose indicator is showing; scrollTabTo compares against it so it moves the
     * indicator only on a change.
     */
    private int currentTab = 0;
    /**
     * True only after the user has pressed the scroll view. Tab taps clear it, so the programmatic
     * scroll they cause does not move the indicator back.
     */
    private boolean touching;

    /**
     * Full display height in pixels, taken from the resources' DisplayMetrics.
     */
    private int screenHeight() {
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }


    /**
     * Gives the comment, video and highlight WebViews the same settings: JavaScript and DOM
     * storage on, local file access off, wide viewport with overview scaling, and mixed content in
     * compatibility mode.
     */
    private void configureWebView(WebView webView) {

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//设置使用够执行JS脚本
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebChromeClient(new WebChromeClient());
        // Returning true after loadUrl keeps every link the page follows inside this same WebView
        // instead of handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Moves only the tab indicator to index, with the third argument also updating the selected
     * text state, without firing the tab listener; this keeps finger scrolling from jumping the
     * page.
     */
    private void scrollTabTo(int index) {

        if (currentTab != index) {
            // 当前Tab与滚到的Tab不一致时，Tab跟随移动
            tabLayout.setScrollPosition(index, 0, true);
        }
        // Recorded even when unchanged, so the next call compares against the latest section.
        currentTab = index;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {

        // Each list sits inside the outer scroll view, so nested scrolling is off and the outer
        // view alone handles the drag.
        recycleviewSubway.setNestedScrollingEnabled(false);
        recycleHouseArea.setNestedScrollingEnabled(false);
        recycleviewStudy.setNestedScrollingEnabled(false);
        recycleFeature.setNestedScrollingEnabled(false);
        recyclePic.setNestedScrollingEnabled(false);

        recycleviewSubway.setLayoutManager(new LinearLayoutManager(this));
        circuitAdapter = new SubwayInfoAdapter(R.layout.item_subway_info, circuitList);
        recycleviewSubway.setAdapter(circuitAdapter);

        recycleviewStudy.setLayoutManager(new LinearLayoutManager(this));
        studyAdapter = new SubwayInfoAdapter(R.layout.item_subway_info, studyList);
        recycleviewStudy.setAdapter(studyAdapter);

        // Feature tags flow left to right and wrap onto new rows, rather than forming one column.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);   // 横向
        layoutManager.setJustifyContent(JustifyContent.FLEX_START); // 左对齐
        recycleFeature.setLayoutManager(layoutManager);
        featureAdapter = new HouseFeatureAdapter(R.layout.item_house_feature, featureList);
        recycleFeature.setAdapter(featureAdapter);

        // Question photos show as a single horizontal strip.
        recyclePic.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        picAdapter = new QuesiontPicAdapter(R.layout.item_question_pic, picList);
        recyclePic.setAdapter(picAdapter);

        recycleHouseArea.setLayoutManager(new LinearLayoutManager(this));
        houseAreaAdapter = new HouseAreaAdapter(R.layout.item_tag, houseAreaList);
        recycleHouseArea.setAdapter(houseAreaAdapter);


        // Without extras there is no house id and no request is made, so the page keeps its layout
        // defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            houseId = bundle.getString(IntentKeys.HOUSE_ID);
            String avatar = bundle.getString(IntentKeys.HEAD_IMAGE);
            if (avatar != null && avatar.length() > 0) {
                Glide.with(this).load(avatar).into(imageHead);
            }

            // Answers come back through onDiscussHouseInfo and the other callback methods of this
            // activity.
            ApiClient.getInstance(this).getDiscussHouseInfo(houseId, this);
        }


        // Tabs are added before the selection listener is attached, so adding them does not
        // trigger a scroll.
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles[i]));
        }

        // Order must match tabTitles: review, field test, project facts, questions.
        sectionViews.add(constraintRecommend);
        sectionViews.add(constraintTest);
        sectionViews.add(consHouseInfo);
        sectionViews.add(consAsk);

        // A tap scrolls to its section. scrollTabTo moves only the indicator, so the tab that is
        // still selected may be another section's: a tap on it (a reselect) scrolls the same way.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Collapses the app bar first so the header does not push the chosen section down
                // below the tab bar.
                appbar.setExpanded(false);
                // Clearing the flag makes the scroll that follows leave the indicator where the
                // tap put it.
                touching = false;
                // For example, if the facts section's top is 1800 px, tapping tab 2 scrolls the
                // page to y = 1800.
                int index = tab.getPosition();
                // 点击选中后ScrollView的偏移量
                int offset = sectionViews.get(index).getTop();

                Log.e("cx", "top=" + offset);
                // 所有Scrollview跳转
                nested.scrollTo(0, offset);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting repeats the same scroll, which matters when the indicator was moved
                // by scrollTabTo and the selected tab is a different one.
                onTabSelected(tab);
            }
        });


        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // screenheight,statusbarheight,tabheight,toolbarheight为Scrollview可见部分的高度
                int screenHeight = screenHeight();
                int statusBarHeight = getStatusBarHeight(HouseRecommendDetailsActiviyt.this);
                int tabLayoutHeight = tabLayout.getHeight();
                int toolBarHeight = toolbar.getHeight();
                ConstraintLayout askView = sectionViews.get(3);

                llayoutContent.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        };

        llayoutContent.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);


        // 用户按下ScrollView后，滚动时才联动Tab
        nested.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a press sets the flag; it stays true until the next tab tap clears it.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    touching = true;

                }

                // Returning false leaves the event to the scroll view, so it still scrolls
                // normally.
                return false;
            }
        });
        // Picks the section on screen from the scroll offset y while the user is scrolling.
        nested.setCallbacks(new CustomScrollView.ScrollListener() {
            @Override
            public void onScrolled(int x, int y, int z, int w) {

                if (touching) {
                    // Walks from the last section upward and stops at the first one whose top is
                    // under y, which is the lowest section already reached. With tops 0, 900, 1800
                    // and 2600 and y = 1795, sections 3 and 2 are skipped only if y ≤ top−10; 1795
                    // > 1790, so tab 2 is chosen.
                    for (int i = tabTitles.length - 1; i >= 0; i--) {
                        // 各section的顶部位置
                        int sectionTop = sectionViews.get(i).getTop();
                        // The 10 px margin marks a section as reached slightly before its top
                        // reaches the edge. If y is at most −10 past the first top, no tab
                        // changes.
                        if (y > sectionTop - 10) {
                            scrollTabTo(i);
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * Hands the bound player to the base class, which drives playback and full screen through it.
     */
    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return player;
    }

    /**
     * Turning off automatic rotation means the detail view does not follow device orientation by
     * itself.
     */
    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    /**
     * Options the base class applies to the player: cache while playing, a blank title, touch
     * gestures, no auto-rotate, a full-screen animation with a lock button, and a seek ratio of 1.
     */
    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        return new GSYVideoOptionBuilder()
                .setCacheWithPlay(true)
                .setVideoTitle(" ")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }

    /**
     * Left empty, so the base class's own full-screen handling is what runs.
     */
    @Override
    public void clickForFullScreen() {

    }


    /**
     * Looks up the platform's status_bar_height dimension by name; if the lookup gives no id, the
     * result stays 0.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Installs the toolbar as the action bar with an up arrow; requireNonNull throws if no action
     * bar results, and the arrow's taps reach onOptionsItemSelected as android.R.id.home.
     */
    public void setupToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Fills the page from one response made of three parts, review, project facts and question,
     * and skips any part that is null, leaving its views at their layout defaults.
     */
    @Override
    public void onDiscussHouseInfo(DiscussHouseInfoEntity entity) {

        discuss = entity.getData().getDiscuss();
        houseInfo = entity.getData().getHouse_info();
        DiscussHouseInfoEntity.DataBean.QuestionBean question = entity.getData().getQuestion();

        if (discuss != null) {

            tvLable.setText(discuss.getMark());

            // The last character is the unit suffix, so the spans run from 0 to length−1 and
            // enlarge and bold only the number; for "8.6分" that is "8.6".
            String text = discuss.getScore() + "分";
            SpannableString scoreSpan = new SpannableString(text);
            scoreSpan.setSpan(new RelativeSizeSpan(2.3f), 0, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置字体大小
            scoreSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //粗体
            tvScore.setText(scoreSpan);
            // Scores run on a ten-point scale and the bar uses half of it, so 8.6 shows 4.3 stars.
            // The score must be a numeric string for both this parse and the one below.
            ratingbar.setRating(Float.valueOf(discuss.getScore()) / 2);

            // The bands meet, so a score such as 7.5 or 6.0 gets the band it closes; only a score
            // below 5.0 (or none) falls to the last background.
            double score = Double.parseDouble(discuss.getScore());
            if (score >= 8.5) {
                imageLabe.setBackgroundResource(R.mipmap.ic_net_hot_house);
            } else if (score >= 7.6 && score < 8.5) {
                imageLabe.setBackgroundResource(R.mipmap.ic_must_buy);
            } else if (score >= 7.1 && score < 7.6) {
                imageLabe.setBackgroundResource(R.mipmap.ic_recommend_buy_house);
            } else if (score >= 6.6 && score < 7.1) {
                imageLabe.setBackgroundResource(R.mipmap.ic_deserve_buy_house);
            } else if (score >= 6.1 && score < 6.6) {
                imageLabe.setBackgroundResource(R.mipmap.ic_can_buy_house);
            } else if (score >= 5.0 && score < 6.1) {
                imageLabe.setBackgroundResource(R.mipmap.ic_unrecommend_buy_house);
            } else {
                imageLabe.setBackgroundResource(R.mipmap.ic_not_buy_house);
            }

            tvComments.setText(discuss.getComment());

            tvReasonContent.setText(discuss.getReason());

            // A direct video URL plays in the native player with its cover image as the thumbnail;
            // release clears any earlier setup first, and setUp's true argument turns on caching.
            if (discuss.getVideo_url().length() > 0) {
                player.setVisibility(View.VISIBLE);
                webviewVideo.setVisibility(View.GONE);
                player.release();
                //设置封面
                final ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(this).asBitmap().load(discuss.getVideo_cover()).into(imageView);
                player.setThumbImageView(imageView);
                //设置播放地址
                player.setUp(discuss.getVideo_url(), true, "");
            } else {
                player.setVisibility(View.GONE);
            }

            // Runs after the direct-video check, so when a page link exists it wins: the player is
            // hidden again and the link loads in the WebView.
            if (discuss.getVideo_link() != null && discuss.getVideo_link().length() > 0) {
                player.setVisibility(View.GONE);
                webviewVideo.setVisibility(View.VISIBLE);
                webviewVideo.loadUrl(discuss.getVideo_link());
            } else {
                webviewVideo.setVisibility(View.GONE);
            }

            // Highlight HTML is trimmed and passed through SpanUtils.formatHtml, then loaded with
            // a null base URL; an empty value hides both the section image and its WebView.
            if (discuss.getBrightspot() != null && discuss.getBrightspot().length() > 0) {
                webviewLightspot.loadDataWithBaseURL(null, SpanUtils.formatHtml(discuss.getBrightspot().trim()), "text/html; charset=UTF-8", null, "");
            } else {
                imageProjectLightspot.setVisibility(View.GONE);
                webviewLightspot.setVisibility(View.GONE);
            }

            // Same handling for the on-site review text, with its own header image hidden when
            // there is none.
            if (discuss.getRealcontent() != null && discuss.getRealcontent().length() > 0) {

                webviewCommentHouse.loadDataWithBaseURL(null, SpanUtils.formatHtml(discuss.getRealcontent().trim()), "text/html; charset=UTF-8", null, "");
            } else {
                webviewCommentHouse.setVisibility(View.GONE);
                imageCommentHouse.setVisibility(View.GONE);
            }

        }

        if (houseInfo != null) {

            textView.setText(houseInfo.getHouses());

            // Each facts row is hidden when its value is empty. The sales-office row has no else
            // branch, so it stays visible with its layout text.
            if (!StringUtils.isEmpty(houseInfo.getBuilding_type())) {
                tvHouseType.setText(houseInfo.getBuilding_type());
            } else {

                llayoutHouseType.setVisibility(View.GONE);
            }

            if (!StringUtils.isEmpty(houseInfo.getStandards())) {
                tvHouseFitment.setText(houseInfo.getStandards());
            } else {
                llayoutHouseFitment.setVisibility(View.GONE);
            }

            if (!StringUtils.isEmpty(houseInfo.getAddress_market())) {
                tvSalesOffice.setText(houseInfo.getAddress_market());
            }

            if (!StringUtils.isEmpty(houseInfo.getOpening_time())) {
                tvHouseOnSaleTime.setText(houseInfo.getOpening_time());
            } else {
                llayoutHouseOnSaleTime.setVisibility(View.GONE);
            }

            if (!StringUtils.isEmpty(houseInfo.getDevelopers())) {
                tvHouseDevInfo.setText(houseInfo.getDevelopers());
            } else {
                llayoutHouseDevInfo.setVisibility(View.GONE);
            }

            // Appends to what is already in the view, with two spaces between district and plate,
            // such as "District  Plate".
            if (!StringUtils.isEmpty(houseInfo.getArea())) {
                tvSaleArea.append(houseInfo.getArea() + "  ");
            }
            if (!StringUtils.isEmpty(houseInfo.getPlate())) {
                tvSaleArea.append(houseInfo.getPlate());
            }

            SpannableStringBuilder spanStr = new SpannableStringBuilder();
            // A total price takes priority: the estimate line is shown and the per-square-metre
            // row is hidden, otherwise the reverse.
            if (!StringUtils.isEmpty(houseInfo.getTotal_price())) {
                tvEstimate.setVisibility(View.VISIBLE);
                llayoutHousePrice.setVisibility(View.GONE);
                // The suffix "万元/套起" is five characters, so length−5 spans only the number. For a
                // total of 180, the text "180万元/套起" has length 8, and "180" is enlarged 1.3× and
                // coloured red.
                String priceStr = houseInfo.getTotal_price() + "万元/套起";
                SpannableString priceSpan = new SpannableString(priceStr);
                // 设置字体大小
                priceSpan.setSpan(new RelativeSizeSpan(1.3f), 0, priceStr.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 设置字体颜色
                priceSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#da3514")), 0, priceStr.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanStr.append(priceSpan);
                tvEstimate.setText(spanStr);
            } else {
                tvHouseAvprice.setVisibility(View.VISIBLE);
                llayoutHouseEstimate.setVisibility(View.GONE);
                // Here the suffix "元/㎡" is three characters: "25000元/㎡" has length 8, so the span
                // 0..5 covers "25000".
                String priceStr = houseInfo.getAverage_price() + "元/㎡";
                SpannableString priceSpan = new SpannableString(priceStr);
                // 设置字体大小
                priceSpan.setSpan(new RelativeSizeSpan(1.3f), 0, priceStr.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 设置字体颜色
                priceSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#da3514")), 0, priceStr.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanStr.append(priceSpan);

                tvHouseAvprice.setText(spanStr);
            }
        }

        // Each question field replaces its view text only when non-empty; the view count gets the
        // suffix "人已看" added to it.
        if (question != null) {

            if (!StringUtils.isEmpty(question.getQuestion())) {
                tvAskTitle.setText(question.getQuestion());
            }

            if (!StringUtils.isEmpty(question.getAnswer())) {
                tvAnswerContent.setText(question.getAnswer());
            }

            if (!StringUtils.isEmpty(question.getPv())) {
                tvPvNums.setText(question.getPv() + "人已看");
            }

            if (!StringUtils.isEmpty(question.getZan())) {
                tvZan.setText(question.getZan());
            }

            // The photo strip is refilled only when photos exist; otherwise its list stays as it
            // was.
            if (question.getUser_photo() != null && question.getUser_photo().size() > 0) {

                picList.clear();
                picList.addAll(question.getUser_photo());
                picAdapter.notifyDataSetChanged();

            }
        }

    }

    /**
     * Login state is the "islogin" flag in preferences; when it is missing, the user counts as
     * logged out.
     */
    public Boolean isLoggedIn() {
        return PreferencesHelper.getInstance(this).getBoolean("islogin", false);
    }


    /**
     * Starts cls with no extras.
     */
    protected void openActivity(Class<?> cls) {
        openActivityWithBundle(cls, null);
    }

    /**
     * Adds the bundle's extras only when one is given, then starts cls from this activity.
     */
    protected void openActivityWithBundle(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);

        }
        startActivity(intent);
    }

    /**
     * Fills the school list. A null list hides the whole study-area block, while an empty list
     * keeps it visible with no rows.
     */
    @Override
    public void onSubwayLoaded(List<SubwayInfoEntity> list) {
        if (list != null) {
            Log.e("cx", "district=" + list.toString());

            // Cleared first so that a repeated callback replaces the rows instead of adding to
            // them.
            studyList.clear();
            for (SubwayInfoEntity data : list) {
                String s = "";
                // Turns each road code into a display label in place: "junior" and "kindergarten"
                // get their own labels, and any other code, including an empty one, gets the third
                // label.
                if (data.getRoad().equals("junior")) {
                    s = "中学";
                } else if (data.getRoad().equals("kindergarten")) {
                    s = "幼儿园";
                } else {
                    s = "小学";
                }
                data.setRoad(s);
                studyList.add(data);
            }

            studyAdapter.notifyDataSetChanged();
        } else {
            llayoutStudyArea.setVisibility(View.GONE);
        }
    }

    /**
     * Feature tags replace the list; a null or empty list hides the tag list.
     */
    @Override
    public void onTagsLoaded(List<String> list) {
        if (list != null && list.size() > 0) {
            Log.e("cx", "feature=" + list.toString());
            featureList.clear();
            featureList.addAll(list);
            featureAdapter.notifyDataSetChanged();
        } else {
            recycleFeature.setVisibility(View.GONE);
        }
    }

    /**
     * Nearby transit lines replace their list; only a null list hides the subway block.
     */
    @Override
    public void onNearbySubwayLoaded(List<SubwayInfoEntity> list) {

        if (list != null) {
            Log.e("cx", "circuit=" + list.toString());
            circuitList.clear();
            circuitList.addAll(list);
            circuitAdapter.notifyDataSetChanged();
        } else {
            llayoutSubway.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one row per layout, with the type and area in full-width brackets: road "A" and
     * platform "89㎡" give "A（89㎡）". A null or empty list hides the block.
     */
    @Override
    public void onSubwayListLoaded(List<SubwayInfoEntity> list) {
        if (list != null && list.size() > 0) {
            Log.e("cx", "houseType=" + list.toString());
            houseAreaList.clear();
            for (SubwayInfoEntity data : list) {
                String type = data.getRoad();
                String area = data.getPlatform();
                houseAreaList.add(type + "（" + area + "）");
            }
            houseAreaAdapter.notifyDataSetChanged();
        } else {
            llayoutHouseArea.setVisibility(View.GONE);
        }
    }

    /**
     * Binding has to come right after setContentView, because every step below uses the bound
     * views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss_house_details);
        ButterKnife.bind(this);

        // An empty title leaves the toolbar free for the header views.
        setupToolbar(toolbar, "");

        // WebViews are configured before initView, which may start the data request that loads
        // content into them.
        configureWebView(webviewCommentHouse);

        configureWebView(webviewVideo);

        configureWebView(webviewLightspot);

        initView();
        ImmersionBar.with(this).init();

        toolbar.setOnMenuItemClickListener(this);

        // Applies getGSYVideoOptionBuilder's options to the player, so the title and back controls
        // are hidden only afterwards.
        initVideoBuilderMode();

        //隐藏title
        player.getTitleTextView().setVisibility(View.GONE);

        //隐藏返回键
        player.getBackButton().setVisibility(View.GONE);

    }

    /**
     * Releases the player and stops and destroys the comment and video WebViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
        if (webviewCommentHouse != null) {
            webviewCommentHouse.stopLoading();
            webviewCommentHouse.destroy();
        }
        if (webviewVideo != null) {
            webviewVideo.stopLoading();
            webviewVideo.destroy();
        }
    }


    /**
     * Consumes no menu item, so clicks continue to normal handling.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /**
     * Up navigation acts like back; every item is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }


    /**
     * Routes clicks from the bound ids. Most cases put ids from the loaded data into the bundle,
     * so they need onDiscussHouseInfo to have set discuss (and houseInfo where used).
     */
    @OnClick({R.id.llayout_sales_office, R.id.card_answer, R.id.llayout_input_purpose_content, R.id.tv_ask_secret,
            R.id.btn_call, R.id.btn_open_details})
    public void onViewClicked(View view) {
        Class<?> cls = null;
        Bundle bundle = new Bundle();
        // Any case that does not set cls returns before the final call, so openActivityWithBundle
        // never gets a null class.
        switch (view.getId()) {


            // Both the answer card and the ask link pass the review's house id, not the id from
            // the launch intent.
            case R.id.card_answer:
                bundle.putString(IntentKeys.HOUSE_ID, discuss.getHouse_id());
                cls = QuestionAnswerListActivity.class;
                break;
            case R.id.tv_ask_secret:
                bundle.putString(IntentKeys.HOUSE_ID, discuss.getHouse_id());
                cls = AskActivity.class;
                break;


            /**
             *  邀约下单
             */
            case R.id.llayout_input_purpose_content:
                // A logged-out user goes to login with no extras, and this tap does not go on to
                // the intention form.
                if (isLoggedIn()) {
                    bundle.putString(IntentKeys.HOUSE_NAME, houseInfo.getHouses());
                    bundle.putString(IntentKeys.HOUSE_ID, discuss.getHouse_id());
                    cls = RecordIntentionInfoActivity.class;
                } else {
                    openActivity(LoginActivity.class);
                    return;
                }
                break;


            case R.id.btn_call:
                // Places the call directly with ACTION_CALL to the sales phone number; if there is
                // no number, a short toast is shown.
                if (houseInfo.getPhone_market() != null && houseInfo.getPhone_market().length() > 0) {
                    Intent dialIntent = new Intent(Intent.ACTION_CALL);
                    dialIntent.setData(Uri.parse("tel:" + houseInfo.getPhone_market()));
                    // Without CALL_PHONE granted, the tap returns without dialing and without
                    // requesting permission.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) !=
                            PackageManager.PERMISSION_GRANTED) {

                        return;
                    }
                    startActivity(dialIntent);
                } else {
                    ToastUtils.showShortToast(this, "暂未开通");
                }

                // Returns instead of breaking, because the call intent has already been started or
                // skipped.
                return;
            case R.id.btn_open_details:
                bundle.putString(IntentKeys.HOUSE_ID, discuss.getHouse_id());
                cls = HouseDetailsV4Activity.class;
                break;
            // Ids without a case, the sales-office row among them, end here and open nothing.
            default:
                return;

        }
        // Opens the chosen screen with the bundle built by its case.
        openActivityWithBundle(cls, bundle);
    }

}
