/*
 * Shows an audio article. It loads the article's details, HTML body, related houses and older
 * issues through OldNewsPresenter, and renders each one as the presenter calls back into the
 * OldNewsView methods. showDetails stores the details, fills the header and prepares the
 * MediaPlayer, which starts playing once it is prepared. The play, pause and completion paths keep
 * the buttons and the two animations in step with playback. The HTML body goes into a WebView
 * whose finished page gets a script that reports each image to ImageJsBridge, so a tapped image
 * opens the gallery at its index. The like button and the five share methods that send content do
 * nothing until details have arrived.
 */
package com.talderex.realty.ui.mvp.ui.articledetails;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.mvp.article.OldNewsPresenter;
import app.mvp.article.OldNewsPresenterImpl;
import app.mvp.article.OldNewsView;
import constants.IntentKeys;
import org.greenrobot.eventbus.EventBus;
import api.ApiClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import com.talderex.realty.R;
import com.talderex.realty.adapter.ArticleHotHouseAdapter;
import com.talderex.realty.adapter.GetOldNewsAdapter;
import com.talderex.realty.adapter.HotNewsAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.ArticleDetailsEntity;
import com.talderex.realty.entity.CollectionResultEntity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.GetOldNewsEntity;
import com.talderex.realty.entity.HomeNewsEntity;
import com.talderex.realty.entity.HotHouseEntity;
import com.talderex.realty.entity.Images;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.ui.activity.ImagesActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.ui.housedetails.HouseDetailsActivity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.utils.ShareHelper;
import com.talderex.realty.utils.SpanUtils;
import com.talderex.realty.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleVoiceDetailActivity extends BaseActivity implements OldNewsView,
        BaseQuickAdapter.OnItemClickListener,
        ShareHelper.PermissionCallback,
        View.OnLongClickListener, WbShareCallback, Toolbar.OnMenuItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progressbar_webview)
    ProgressBar progressbarWebview;
    @BindView(R.id.tv_sell_state)
    TextView tvSellState;
    @BindView(R.id.image_house)
    ImageView imageHouse;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_weather_state)
    TextView tvWeatherState;
    @BindView(R.id.tv_wind_state)
    TextView tvWindState;
    @BindView(R.id.tv_attention_loushi)
    TextView tvAttentionLoushi;
    @BindView(R.id.tv_listen_nums)
    TextView tvListenNums;
    @BindView(R.id.tv_look_back)
    TextView tvLookBack;
    @BindView(R.id.recycleview_old_things)
    RecyclerView recycleviewOldThings;
    @BindView(R.id.image_qrcode)
    ImageView imageQRCode;
    @BindView(R.id.tv_copyright_info)
    TextView tvCopyrightInfo;
    @BindView(R.id.btn_zan)
    Button btnZan;
    @BindView(R.id.llayout_hot_house)
    LinearLayout llayoutHotHouse;
    @BindView(R.id.recycleview_news)
    RecyclerView recycleviewNews;
    @BindView(R.id.recycleview_hot_house)
    RecyclerView recycleviewHotHouse;
    @BindView(R.id.llayout_news)
    LinearLayout llayoutNews;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.image_play)
    ImageView imagePlay;
    @BindView(R.id.image_pause)
    ImageView imagePause;
    @BindView(R.id.image_play_state)
    ImageView imagePlayState;
    @BindView(R.id.tv_time_length)
    TextView tvTimeLength;
    @BindView(R.id.tv_article_title)
    TextView tvArticlTitle;

    /**
     * Created in initView before any load call; each load reports back through the show methods
     * below.
     */
    private OldNewsPresenter presenter;

    /**
     * Read from the intent in initView and used for every load, the like request and each share
     * link.
     */
    private String articleId;
    private ArticleHotHouseAdapter hotHouseAdapter;
    private GetOldNewsAdapter oldNewsAdapter;
    /**
     * 语音播放器
     */
    MediaPlayer player = new MediaPlayer();

    /**
     * Null until showDetails runs; the like and share paths check it, and showCollectResult reads
     * its like count.
     */
    private ArticleDetailsEntity.DataBean.DetailsBean articleDetails;
    /**
     * Backing list shared with hotHouseAdapter, so it is changed in place and the adapter notified
     * rather than the list replaced.
     */
    private List<HotHouseEntity.DataBean> hotHouses = new ArrayList<>();
    /**
     * Backing list of oldNewsAdapter; showOldNews refills it in place, and the item click reads
     * from it by position.
     */
    private List<GetOldNewsEntity.DataBean> oldNews = new ArrayList<>();
    /**
     * Set from is_zan in showDetails and after a successful like. showCollectResult uses it to
     * choose between adding and removing a like.
     */
    private int zanState = 0;// 0为没点赞，1为点赞
    /**
     * Set together with cityResId by the city switch in initView, and passed to the QR save on
     * long press.
     */
    private String cityCode = "";
    private int cityResId;
    private HotNewsAdapter hotNewsAdapter;
    /**
     * Backing list of hotNewsAdapter, filled in place from the cached home news.
     */
    private List<HomeNewsEntity.DataBean> homeNews = new ArrayList<>();
    /**
     * imageUrls and imageList grow together in readImageUrl, so the same index names the same
     * image in both; openImage relies on this to pass the gallery position.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Set up in initView, paused by showPausedLook and started again by resumeAudio.
     */
    private ObjectAnimator rotateAnimator;
    private List<Images> imageList = new ArrayList<>();
    /**
     * Read from the intent in initView; showCollectResult posts it times ten as the event code.
     */
    private int shareType=0;//分享类型

    /**
     * Registers ImageJsBridge under the name imagelistner, which the injected script calls, and
     * turns on JavaScript so that script can run. This must run before any content loads, because
     * the clients installed at the end drive script injection and the progress bar.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initWebView() {
        WebSettings webSettings = webview.getSettings();
        //通过addJavascriptInterface()将Java对象映射到JS对象
        webview.addJavascriptInterface(new ImageJsBridge(this), "imagelistner");//映射到js的imagelistner对象
        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //支持定位
        webSettings.setGeolocationEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // ArticleWebViewClient injects the image script when a page finishes and hands link taps
        // to another screen; ArticleWebChromeClient drives the progress bar.
        webview.setWebChromeClient(new ArticleWebChromeClient());
        webview.setWebViewClient(new ArticleWebViewClient());
    }

    /**
     * Starts the rotation of image, tilts imagePlayState to its playing pose, reads the article id
     * and share type from the intent, then requests hot houses, details and older issues. Each
     * list gets its adapter and click listener here, and the city name picks the QR image and the
     * resources that a long press saves.
     */
    private void initView() {
        LinearInterpolator lin = new LinearInterpolator();
        // One full turn per second at constant speed, repeated without end; it runs from creation,
        // before the audio is ready.
        rotateAnimator = ObjectAnimator.ofFloat(image, "rotation", 0f, 359.0f);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setInterpolator(lin);
        rotateAnimator.start();
        // Tilts imagePlayState from 0 to 25 degrees, the same pose resumeAudio uses while playing.
        ObjectAnimator playStateAnimator = ObjectAnimator.ofFloat(imagePlayState, "rotation", 0f, 25f);
        animatePlayState(playStateAnimator);
        toolbar.setOnMenuItemClickListener(this);
        articleId = getIntentString(IntentKeys.ID);
        shareType=getIntentInt(IntentKeys.SHARE_TYPE);
        // The presenter must exist before the three load calls that follow.
        presenter = new OldNewsPresenterImpl(ApiClient.getInstance(this), this);
        presenter.loadHotHouses(articleId);
        // Sends the user id with the article id; showDetails reads is_zan from the reply to set
        // the like button.
        presenter.loadArticleDetails(articleId, getUid());
        //设置词条列表
        recycleviewHotHouse.setNestedScrollingEnabled(false);
        recycleviewHotHouse.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        hotHouseAdapter = new ArticleHotHouseAdapter(R.layout.item_hot_house, hotHouses);
        recycleviewHotHouse.setAdapter(hotHouseAdapter);
        hotHouseAdapter.setOnItemClickListener(this);
        initNewsList();
        tvAttentionLoushi.setText("欢迎关注" + getCityName() + "房讯");
        // Each listed city sets the QR image, cityCode and cityResId together; for any other name
        // none of them is set, and they keep their initial values.
        switch (getCityName()) {
            case "合肥":
                imageQRCode.setBackgroundResource(R.mipmap.hefei);
                cityCode = "hefei";
                cityResId = R.raw.hefei;
                break;
            case "上海":
                imageQRCode.setBackgroundResource(R.mipmap.shanghai);
                cityCode = "shanghai";
                cityResId = R.raw.shanghai;
                break;
            case "武汉":
                imageQRCode.setBackgroundResource(R.mipmap.wuhan);
                cityCode = "wuhan";
                cityResId = R.raw.wuhan;
                break;
            case "杭州":
                imageQRCode.setBackgroundResource(R.mipmap.hagnzhou);
                cityCode = "hagnzhou";
                cityResId = R.raw.hagnzhou;
                break;
            case "济南":
                imageQRCode.setBackgroundResource(R.mipmap.jinan);
                cityCode = "jinan";
                cityResId = R.raw.jinan;
                break;
            case "南京":
                imageQRCode.setBackgroundResource(R.mipmap.nanjing);
                cityCode = "nanjing";
                cityResId = R.raw.nanjing;
                break;
            case "徐州":
                imageQRCode.setBackgroundResource(R.mipmap.xuzhou);
                cityCode = "xuzhou";
                cityResId = R.raw.xuzhou;
                break;
            case "无锡":
                imageQRCode.setBackgroundResource(R.mipmap.wuxi);
                cityCode = "wuxi";
                cityResId = R.raw.wuxi;
                break;
            case "苏州":
                imageQRCode.setBackgroundResource(R.mipmap.suzhou);
                cityCode = "suzhou";
                cityResId = R.raw.suzhou;
                break;
            case "大连":
                imageQRCode.setBackgroundResource(R.mipmap.dalian);
                cityCode = "dalian";
                cityResId = R.raw.dalian;
                break;
            case "常州":
                imageQRCode.setBackgroundResource(R.mipmap.changzhou);
                cityCode = "changzhou";
                cityResId = R.raw.changzhou;
                break;
            case "石家庄":
                imageQRCode.setBackgroundResource(R.mipmap.shijiazhuang);
                cityCode = "shijiazhuang";
                cityResId = R.raw.shijiazhuang;
                break;
            case "沈阳":
                imageQRCode.setBackgroundResource(R.mipmap.shenyang);
                cityCode = "shenyang";
                cityResId = R.raw.shenyang;
                break;

        }

        //设置老物件列表
        presenter.loadOldNews(articleId, getStoredFlag());
        recycleviewOldThings.setLayoutManager(new LinearLayoutManager(this));
        recycleviewOldThings.setNestedScrollingEnabled(false);
        oldNewsAdapter = new GetOldNewsAdapter(R.layout.item_old_news, oldNews);
        recycleviewOldThings.setAdapter(oldNewsAdapter);
        // A long press on the QR image goes to onLongClick, which offers to save it.
        imageQRCode.setOnLongClickListener(this);
        oldNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from oldNews rather than from the adapter's data; they are the same list
                // because the adapter was built on it.
                String id = oldNews.get(position).getId();
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.ID, id);
                // Opens another instance of this activity for the tapped issue; audio is paused so
                // the two screens do not play at once.
                openActivityWithExtras(ArticleVoiceDetailActivity.class, bundle);
                pauseAudio();
            }
        });
    }

    /**
     * 执行Js
     */
    private void injectImageScript() {
        // Runs inside the loaded page. For each img element, in document order, it reports the src
        // to readImageUrl and sets a click handler that passes the src to openImage. It is called
        // from onPageFinished, so the images exist when it runs.
        webview.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++) {window.imagelistner.readImageUrl(objs[i].src);  objs[i].onclick=function()  {  window.imagelistner.openImage(this.src);  } }})()");
    }

    /**
     * Colours all but the last three characters. For "1234 人已听" (8 characters) the span covers 0
     * to 5, that is the number and the space, while the three-character suffix stays plain. The
     * text must be at least three characters long.
     */
    private SpannableStringBuilder buildHighlightedCount(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(
                new ForegroundColorSpan(Color.parseColor("#D6A358")),
                0,
                text.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 初始化最新资讯列表
     */
    private void initNewsList() {
        // Reads the home news JSON cached under house_news, defaulting to empty; Gson gives null
        // for empty input, and the check below handles that.
        String homeNewsJson = PreferencesHelper.getInstance(this).getString("house_news", "");
        Gson gson = new Gson();
        HomeNewsEntity homeNewsEntity = gson.fromJson(homeNewsJson, HomeNewsEntity.class);
        recycleviewNews.setNestedScrollingEnabled(false);
        hotNewsAdapter = new HotNewsAdapter(R.layout.item_hot_news_v4, homeNews);
        recycleviewNews.setLayoutManager(new LinearLayoutManager(this));
        recycleviewNews.setAdapter(hotNewsAdapter);
        // Pauses playback before opening the news detail screen for the tapped item's content id.
        hotNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                pauseAudio();
                //新闻详情
                HomeNewsEntity.DataBean item = (HomeNewsEntity.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.ID, item.getContentid());
                openActivityWithExtras(ArticleDetailsActivity.class, bundle);
            }
        });
        // The list is replaced only when the cache holds items (it is empty until the home screen
        // has stored them). Otherwise the adapter keeps its current data.
        if (homeNewsEntity != null && homeNewsEntity.getData() != null && homeNewsEntity.getData().size() > 0) {
            homeNews.clear();
            // Copies at most the first three cached items, so five cached items give three rows.
            for (int i = 0; i < homeNewsEntity.getData().size(); i++) {
                if (i < 3)
                    homeNews.add(homeNewsEntity.getData().get(i));
            }
            hotNewsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Play and pause delegate to resumeAudio and pauseAudio; the like button needs a login and
     * otherwise opens the login screen.
     */
    @OnClick({R.id.image_pause, R.id.image_play, R.id.btn_zan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_pause:
                pauseAudio();
                break;
            case R.id.image_play:
                resumeAudio();
                break;
            case R.id.btn_zan:
                if (isLoggedIn()) {
                    // Nothing is sent until showDetails has set articleDetails. A like request is
                    // sent only when the article is not yet liked.
                    if (articleDetails != null && zanState == 0) {
                        //已登录,点赞
                        presenter.toggleCollection(articleId, getUid(), 1, articleDetails.getIs_zan());
                    }
                } else
                    openActivity(LoginActivity.class);
                break;
        }
    }

    /**
     * Handles taps in the hot house row: it pauses audio and opens the house details for that
     * item's id.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        pauseAudio();
        HotHouseEntity.DataBean item = (HotHouseEntity.DataBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.ID, item.getH_id());
        openActivityWithExtras(HouseDetailsActivity.class, bundle);
    }

    /**
     * Null details are ignored. Otherwise it stores them, fills the title, thumb and listen count,
     * restarts the player on the new audio link, and sets the like button and zanState from
     * is_zan.
     */
    @Override
    public void showDetails(ArticleDetailsEntity.DataBean.DetailsBean details) {
        if (details != null) {
            articleDetails = details;
            String title = details.getTitle();
            // Titles over 15 characters break into two lines. A 20-character title shows 15
            // characters, then 5. A 40-character title shows 15, then characters 15 to 28, then an
            // ellipsis.
            if (title.length() > 15) {
                StringBuilder builder = new StringBuilder();
                builder.append(title, 0, 15);
                if (title.length() > 30) {
                    builder.append("\n").append(title.substring(15, 29)).append("…");
                } else {
                    builder.append("\n").append(title.substring(15, title.length()));
                }
                tvArticlTitle.setText(builder);
            } else {
                tvArticlTitle.setText(title);
            }
            textView.setText(details.getTitle());
            Glide.with(this).load(details.getThumb()).into(imageHouse);
            // The view count plus a three-character suffix, which is what buildHighlightedCount
            // expects so that only the number and space are coloured.
            String count = details.getPv() + " 人已听";
            tvListenNums.setText(buildHighlightedCount(count));
            Log.e("cx", "音频地址=" + details.getSource_link());

            try {
                // reset returns the reused player to its idle state so a new data source can be
                // set; prepareAsync returns at once, and onPrepared later starts playback and
                // shows the duration.
                player.reset();//重置多媒体
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.setDataSource(details.getSource_link());
                player.setLooping(false);
                player.prepareAsync();// 异步准备，准备好后自动播放
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        player.start();
                        Log.e("cx","音频时长="+formatDuration(player.getDuration()));
                        tvTimeLength.setText("时长：" + formatDuration(player.getDuration()));

                    }
                });
                // When the track ends, the controls switch to the paused look; a later start from
                // resumeAudio plays the track again from the beginning.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        showPausedLook();
                    }
                });
            } catch (IOException e) {
                // setDataSource throws IOException for a source it cannot read; the controls then
                // show as paused and a toast reports the failure.
                e.printStackTrace();
                showPausedLook();
                onStringResult("音频加载失败");
            }
            // An is_zan of 0 shows the plain count; any other value shows the count with the user
            // included and marks the article as liked.
            if (details.getIs_zan() == 0) {
                btnZan.setText(details.getNum_zan() + "人赞过");
                zanState = 0;
            } else {
                btnZan.setText("您和其他" + details.getNum_zan() + "人赞过");
                zanState = 1;
            }
        }

    }


    /**
     * Pauses the player and switches the controls to the paused look; it is called before leaving
     * for another screen and from onDestroy.
     */
    private void pauseAudio() {
        player.pause();
        showPausedLook();
    }

    /** The paused look: the play button shows, the rotation stops and imagePlayState turns upright. */
    private void showPausedLook() {
        imagePause.setVisibility(View.GONE);
        imagePlay.setVisibility(View.VISIBLE);
        rotateAnimator.pause();
        // Rotates from 0 to 0, so imagePlayState ends upright after the 25-degree playing tilt.
        ObjectAnimator playStateAnimator = ObjectAnimator.ofFloat(imagePlayState, "rotation", 0f, 0f);
        animatePlayState(playStateAnimator);
    }

    /**
     * Rotates imagePlayState around the pivot (45, 150) once, over one second, at constant speed;
     * the caller chooses the angles.
     */
    private void animatePlayState(ObjectAnimator playStateAnimator) {
        LinearInterpolator lin=new LinearInterpolator();
        imagePlayState.setPivotX(45f);
        imagePlayState.setPivotY(150f);
        playStateAnimator.setRepeatCount(0);
        playStateAnimator.setDuration(1000);
        playStateAnimator.setInterpolator(lin);
        playStateAnimator.start();
    }

    /**
     * The reverse of showPausedLook: it shows the pause button, starts the player, restarts the
     * rotation of image and tilts imagePlayState to 25 degrees.
     */
    private void resumeAudio() {
        imagePlay.setVisibility(View.GONE);
        imagePause.setVisibility(View.VISIBLE);
        player.start();
        rotateAnimator.start();
        ObjectAnimator playStateAnimator = ObjectAnimator.ofFloat(imagePlayState, "rotation", 0f, 25f);
        animatePlayState(playStateAnimator);
    }



    @Override
    public void showContent(String content) {
        // Trims the body, passes it through SpanUtils.formatHtml and loads it with no base URL;
        // when the page finishes, the image script is injected.
        webview.loadDataWithBaseURL(null, SpanUtils.formatHtml(content.trim()), "text/html; charset=UTF-8", null, "");
    }


    /**
     * Opens the share sheet with this activity as its callback, so the choice comes back through
     * the share methods below; returning false leaves the click unconsumed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        ShareHelper.getInstance(this).setCallback(this).show(this, true);
        return false;
    }

    /**
     * A null or empty list hides the whole hot house section; otherwise the list contents are
     * replaced.
     */
    @Override
    public void showHotHouses(List<HotHouseEntity.DataBean> houseEntities) {
        if (houseEntities != null && houseEntities.size() > 0) {
            hotHouses.clear();
            hotHouses.addAll(houseEntities);
            hotHouseAdapter.notifyDataSetChanged();
        } else {
            llayoutHotHouse.setVisibility(View.GONE);
        }
    }

    /**
     * With no older issues, the look-back label and the list stay as they are.
     */
    @Override
    public void showOldNews(List<GetOldNewsEntity.DataBean> dataBeanList) {
        if (dataBeanList != null && dataBeanList.size() > 0) {
            tvLookBack.setVisibility(View.VISIBLE);
            oldNews.clear();
            oldNews.addAll(dataBeanList);
            oldNewsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The event is posted before the result is checked, with code shareType times ten, for example
     * 20 for share type 2. The count comes from the loaded details, parsed as an integer. On
     * success with zanState 0, the count goes up by one and the button includes the user; on
     * success in the other state, it drops by one but not below zero.
     */
    @Override
    public void showCollectResult(CollectionResultEntity entity) {
        EventMassage eventMassage = new EventMassage();
        eventMassage.setCode(shareType*10);
        EventBus.getDefault().post(eventMassage);
        int num_zan = Integer.valueOf(articleDetails.getNum_zan());
        if (entity.isSuccess()) {
            if (zanState == 0) {
                num_zan++;
                btnZan.setText("您和其他" + num_zan + "人赞过");
                zanState = 1;
            } else {
                if (num_zan != 0) {
                    num_zan--;
                }
                btnZan.setText(num_zan + "人赞过");
            }
        }
    }

    /**
     * Sends the article link, title and description through LSAppIntializer.wxApi; the link is
     * built from the article id and the stored flag.
     */
    @Override
    public void shareToWeChatTimeline() {
        if (articleDetails != null){
            LSAppIntializer.wxApi.sendReq(buildWxWebpageReq(
                    "http://m.articles.example/p/"+articleId+"/cid/"+getStoredFlag(),articleDetails.getTitle(),articleDetails.getDescription(), true, true));
        }
    }

    /**
     * Sends the same request as shareToWeChatTimeline, except that the first boolean passed is
     * false.
     */
    @Override
    public void shareToWeChatSession() {
        if (articleDetails!=null){
            LSAppIntializer.wxApi.sendReq(buildWxWebpageReq(
                    "http://m.articles.example/p/"+articleId+"/cid/"+getStoredFlag(),articleDetails.getTitle(),articleDetails.getDescription(), false, true));
        }
    }

    /**
     * Hands the title and link to qqApi.shareToQQ with a new ShareListener, which reports the
     * outcome by toast.
     */
    @Override
    public void shareToQQ() {
        if (articleDetails != null) {
            LSAppIntializer.qqApi.shareToQQ(this, buildQqImageBundle(articleDetails.getTitle(),
                    "http://m.articles.example/p/" + articleId + "/cid/" + getStoredFlag()), new ShareListener());
        }
    }

    /**
     * Follows the same pattern for Qzone, with a bundle built by buildQqLocalImageListBundle.
     */
    @Override
    public void shareToQzone() {
        if (articleDetails != null) {
            LSAppIntializer.qqApi.shareToQzone(this, buildQqLocalImageListBundle(
                    articleDetails.getTitle(), "http://m.articles.example/p/" + articleId + "/cid/" + getStoredFlag()), new ShareListener());
        }
    }

    /**
     * Sends a text message of the title and link through weiboApi; the outcome returns through
     * onActivityResult and the WbShareCallback methods here.
     */
    @Override
    public void shareToWeibo() {
        if (articleDetails != null) {
            LSAppIntializer.weiboApi.shareMessage(this, buildWeiboTextMessage(
                    articleDetails.getTitle(), "http://m.articles.example/p/" + articleId + "/cid/" + getStoredFlag()), false);
        }
    }

    /**
     * Unlike the other targets, copying needs no loaded details, because the link uses only the
     * article id and the stored flag.
     */
    @Override
    public void copyLink() {
        String link = "http://m.articles.example/p/" + articleId + "/cid/" + getStoredFlag();
        ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("复制链接", link));
        onStringResult("复制成功");
    }

    @Override
    public void showSharePoster() {
        BaseActivity.showToast("暂未开放，敬请期待");
    }

    @Override
    public void onStringResult(String string) {
        BaseActivity.showToast(string);
    }

    /**
     * webviewclient用于拦截页面请求等
     * 当webview页面刷新时候会在这里回调方法
     */
    private class ArticleWebViewClient extends WebViewClient {
        //页面加载完成时调用
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //注入js，为图片绑定点击事件
            injectImageScript();
        }

        /**
         * Every navigation from the article page opens WebviewActivity with the URL and share type
         * 1024 and pauses audio; returning true stops the WebView from loading the URL itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("cx", "链接=" + url);
            Bundle bundle = new Bundle();
            bundle.putString(IntentKeys.URL, url);
            bundle.putInt(IntentKeys.SHARE_TYPE,1024);
            openActivityWithExtras(WebviewActivity.class, bundle);
            pauseAudio();
            return true;
        }
    }

    /**
     * Mirrors load progress onto the progress bar, hiding the bar and showing the WebView when
     * progress reaches 100.
     */
    private class ArticleWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            progressbarWebview.setProgress(newProgress);// 加载的进度条
            if (newProgress == 100) {
                progressbarWebview.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            } else {
                progressbarWebview.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 图片点击的回调接口
     */
    public class ImageJsBridge {
        private Context context;

        /**
         * Clears both image lists; the single instance is created in initWebView, before any page
         * loads.
         */
        ImageJsBridge(Context context) {
            this.context = context;
            imageUrls.clear();
            imageList.clear();
        }

        // 点击图片回调方法
        //必须添加注解,否则无法响应
        @JavascriptInterface
        public void openImage(String img) {
            //Bundle类,用于传递数据
            Bundle bundle = new Bundle();
            //传递图片链接的集合
            bundle.putSerializable(IntentKeys.IMAGES, (Serializable) imageList);
            // Finds the first index whose URL equals the tapped src and opens the gallery at that
            // index with the whole list; a src that was never recorded opens nothing.
            for (int i = 0; i < imageUrls.size(); i++) {
                //遍历找到点击的图片位置
                if (img.equals(imageUrls.get(i))) {
                    //添加当前点击图片的位置
                    bundle.putInt(IntentKeys.ID, i);
                    // intent跳转
                    openActivityWithExtras(ImagesActivity.class,bundle);
                    break;
                }
            }


        }

        /**
         * Called by the script once per img in document order; it appends the URL and an Images
         * entry with zero numbers, so both lists stay aligned.
         */
        @JavascriptInterface
        public void readImageUrl(String imgs) {
            imageUrls.add(imgs);
            Images images = new Images(imgs, 0, 0, 0, 0);
            imageList.add(images);
        }

    }

    /**
     * Results with those two request codes go to Tencent.onActivityResultData with a new
     * ShareListener; every result also goes to weiboApi, which calls back into onComplete, onError
     * or onCancel here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new ShareListener());
        }
        LSAppIntializer.weiboApi.doResultIntent(data, this);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Views must be bound before the toolbar, the WebView and initView touch them; the WebView is
     * configured before initView starts the loads that fill it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_voice_detail);
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        initWebView();
        initView();
    }

    /**
     * Clearing first keeps repeated menu preparation from adding the share item twice.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override

    public void onCancel() {
    }

    @Override
    public void onError(UiError uiError) {

    }

    /**
     * Completion callback of the weibo share; it shows the same toast as ShareListener.
     */
    @Override
    public void onComplete() {
        onStringResult("分享成功");
    }

    /**
     * Confirming the dialog saves the QR code for the current cityCode and cityResId; returning
     * false leaves the long press unconsumed.
     */
    @Override
    public boolean onLongClick(View view) {
        // 长按二维码图片出现提示
        new AlertDialog.Builder(this, R.style.AlertDialogStyle)
                .setMessage("保存到相册使用微信扫一扫关注房讯公众号")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SpanUtils.saveQrCode(ArticleVoiceDetailActivity.this, cityCode, cityResId);
                    }
                }).create().show();
        return false;
    }

    /**
     * Reports the outcomes of the Tencent SDK share by toast; onError joins the error code,
     * message and detail into one text.
     */
    private class ShareListener implements IUiListener {
        @Override
        public void onError(com.tencent.tauth.UiError shareError) {
            ToastUtils.showShortToast(ArticleVoiceDetailActivity.this, shareError.errorCode + shareError.errorMessage + shareError.errorDetail);
        }

        @Override
        public void onWarning(int progress) {
        }

        @Override
        public void onComplete(Object o) {
            BaseActivity.showToast("分享成功");
        }

        @Override
        public void onCancel() {
            ToastUtils.showShortToast(ArticleVoiceDetailActivity.this, "取消分享");
        }

    }

    /**
     * Pauses to reset the controls, then stops and releases the player; after release the player
     * cannot be used again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("cx", "onDestroy");
        pauseAudio();
        player.stop();
        player.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("cx", "界面暂停了");

    }

    /**
     * 时间转换
     */
    public String formatDuration(long duration) {
        // Splits milliseconds into days, hours, minutes and seconds by subtraction; the returned
        // text holds the minutes and seconds, so 125000 ms gives 2分5秒.
        long day = duration / (24 * 3600 * 1000);
        long hour = (duration - day * (24 * 3600 * 1000)) / (3600 * 1000);
        long min = (duration - day * (24 * 3600 * 1000) - hour * (3600 * 1000)) / (60 * 1000);
        long s = (duration - day * (24 * 3600 * 1000) - hour * (3600 * 1000) - min * (60 * 1000)) / 1000;
        String afterDotS = min < 10 ? ("" + min) : ("" + min);
        String afterDotSS = afterDotS + "分";
        String afterDotSStr = s < 10 ? ("" + s) : ("" + s);
        String afterDotSSStr = afterDotSS + afterDotSStr + "秒";
        return afterDotSSStr;
    }

}
