/*
 * Plays one weekly video show and lets the user pick other episodes, share the show and copy its
 * link. onCreate binds the views, opens a loading dialog and calls initView, which wires both
 * episode strips and sends the first request for showId. onResult fills the header, picks a
 * WebView or the video player, rebuilds the season lists and the highlights strip, and starts a
 * per-second countdown for shows that have not begun. Tapping an episode or highlight changes
 * showId and requests again, so every screen refresh goes through onResult. The share-sheet
 * callbacks build Weibo, QQ, Qzone and WeChat payloads from showData and showId, so they need a
 * finished onResult first.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.weekShow;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.R;
import com.talderex.realty.adapter.VideoInfoAdapter;
import com.talderex.realty.entity.TimeEntity;
import com.talderex.realty.entity.WeekShowEntity;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.ui.mvp.twoVersion.ui.smallNews.DissertationDetailsV2Activity;
import com.talderex.realty.utils.BitmapUtils;
import com.talderex.realty.utils.ScreenUtils;
import com.talderex.realty.utils.ShareHelper;
import com.talderex.realty.utils.ToastUtils;
import com.talderex.realty.utils.PreferencesHelper;
import com.talderex.realty.widget.LoadingDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import api.ApiService;
import constants.IntentKeys;
import api.ApiClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * description: 一周Show视频页
 */
public class WeekShowActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> implements ApiService.ResultCallback<WeekShowEntity>,
        Toolbar.OnMenuItemClickListener, ShareHelper.PermissionCallback,
        WbShareCallback {
    /**
     * Player managed by the GSY base activity through getGSYVideoPlayer; playVideo resets and
     * reloads it for every episode change.
     */
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer player;
    @BindView(R.id.rlayout_open_news)
    RelativeLayout rlayoutOpenNews;
    @BindView(R.id.recycle_view_video)
    RecyclerView recycleViewVideo;
    @BindView(R.id.recycle_view_ighlights)
    RecyclerView recycleViewIghlights;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_week_content)
    TextView tvTitle;
    @BindView(R.id.tv_times_of_play)
    TextView tvTimesOfPlay;
    @BindView(R.id.tv_video_nums)
    TextView tvVideoNums;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.icon_att_wb)
    ImageView iamgeAttWb;
    @BindView(R.id.tv_week_right)
    TextView tvRight;
    @BindView(R.id.tv_week_right_info)
    TextView tvRightInfo;
    @BindView(R.id.tv_week_center)
    TextView tvCenter;
    @BindView(R.id.tv_week_center_info)
    TextView tvCenterInfo;
    @BindView(R.id.tv_week_left)
    TextView tvLeft;
    @BindView(R.id.tv_week_left_info)
    TextView tvLeftInfo;
    @BindView(R.id.tv_advance)
    TextView tvAdvance;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    //九宫格部分
    @BindView(R.id.card_video)
    CardView cardVideo;
    @BindView(R.id.tv_select_play)
    TextView tvSelectPlay;
    @BindView(R.id.rlayout_video)
    RelativeLayout rlayoutVideo;
    @BindView(R.id.card_news)
    CardView cardNews;
    @BindView(R.id.tv_issue)
    TextView tvIssue;
    @BindView(R.id.tv_copyright)
    TextView tvCopyright;
    @BindView(R.id.card_count_down)
    CardView cardCountDown;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.llayout_play)
    LinearLayout llayoutPlay;
    @BindView(R.id.rlayout_net_type)
    RelativeLayout rlayoutNetType;
    @BindView(R.id.tv_data_traffic_info)
    TextView tvDataTrafficInfo;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_highlights)
    TextView tvHighlights;
    @BindView(R.id.tv_copyright_info)
    TextView tvCopyrightInfo;
    /**
     * Two separate adapters share one item layout: videoListAdapter shows displayList (the current
     * season) and highlightAdapter shows highlightList.
     */
    private VideoInfoAdapter videoListAdapter;
    private VideoInfoAdapter highlightAdapter;
    //九宫格当前显示的列表
    private List<WeekShowEntity.DataBeanX.ListBean> displayList = new ArrayList<>();
    /**
     * Full second-season episodes from the latest response, refilled on every onResult; the tab
     * listener copies it into the video adapter when tab 0 is picked.
     */
    private List<WeekShowEntity.DataBeanX.ListBean> secondSeasonList = new ArrayList<>();
    /**
     * Full first-season episodes, used when tab 1 is selected; an item goes here only when its
     * trimmed season string equals "1".
     */
    private List<WeekShowEntity.DataBeanX.ListBean> firstSeasonList = new ArrayList<>();

    /**
     * Created again on each showQrDialog call; closeQrDialog dismisses whichever dialog was built
     * last.
     */
    private Dialog qrDialog;
    /**
     * Set by saveQrImage to the external-storage folder that receives the copied QR image.
     */
    public File appDir;//创建周show图片文件夹
    /**
     * Holds the countdown subscription; onResult clears it before starting a new one, and
     * onDestroy clears it so no tick touches views after teardown.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Show from the latest response. The menu handler and every share method read it, so they fail
     * if called before the first successful onResult.
     */
    private WeekShowEntity.DataBeanX.DataBean showData;
    //视频精彩回顾
    private List<WeekShowEntity.DataBeanX.ListBean> highlightList = new ArrayList<>();
    /**
     * Id sent with every request and put into every share link. It starts as "1", is replaced by
     * the intent's ID extra when extras exist, and is replaced again by the show_id of any tapped
     * episode.
     */
    private String showId = "1";
    private String videoUrl;//视频路径
    private String coverUrl;//视频预览图
    private WeekShowEntity.DataBeanX.XiaodaoBean xiaodaoBean;//快评对象
    //分享海报的本地路径
    private String posterPath;
    /**
     * Becomes true on the first episode or highlight tap and never goes back to false. After that,
     * playVideo auto-starts playback and onResult marks the item whose show_id matches the loaded
     * show.
     */
    private boolean userSelected = false;//是否有用户选择
    /**
     * Works with fullMargin as a latch so the layout params only change when the app bar crosses
     * the 100-pixel offset. Starting both as true lets the first callback on either side apply its
     * margins.
     */
    private boolean narrowMargin = true;//缩小margin
    private boolean fullMargin = true;//设置全部
    private String[] seasonNames = {"第一季", "第二季"};
    /**
     * True when tab 0 (second season) is shown. onResult uses it to decide which season goes into
     * displayList, and the item taps use it to decide which list a position refers to.
     */
    private boolean showSeasonTwo = true;//判断当前显示的是第一季还是第二季
    private LoadingDialog loadingDialog;

    //分享功能用字段
    public static Tencent qqShareApi;
    /**
     * Decoded from the downloaded poster in onPosterLoaded. While it stays null, the timeline
     * share sends only the webpage card and no extra image.
     */
    private Bitmap shareBitmap = null;
    Bitmap cachedBitmap = null;


    /**
     * Fires an async request; the result comes back through onResult on this activity.
     */
    private void requestWeekShow() {
        ApiClient.getInstance(getApplicationContext()).getWeekShow(showId, this);
    }

    /**
     * Gives the GSY base class the bound player so it can drive playback and full screen.
     */
    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return player;
    }

    /**
     * Returning false stops the base class from switching to full screen when the device rotates.
     */
    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public void clickForFullScreen() {
    }

    /**
     * Options for the base class: cache while playing, touch gestures on, no auto-rotate, and a
     * seek ratio of 1. The title is a single space, and initView hides the title view anyway.
     */
    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        //配置view和播放key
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
     * Tap on a season episode. It selects the item in the season now shown, then clears every
     * highlight mark so only one strip shows a selection.
     */
    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        userSelected = true;
        selectVideoItem(position, showSeasonTwo?secondSeasonList:firstSeasonList);
        // 取消其它条目（精彩回顾）的选中状态
        for (WeekShowEntity.DataBeanX.ListBean videoInfo : highlightList) {
            videoInfo.setSelect(false);
        }
        highlightAdapter.notifyDataSetChanged();
    }

    /**
     * Same as onVideoItemClick but for taps on a child view inside the item, so both tap targets
     * behave the same.
     */
    private void onVideoItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        userSelected = true;
        selectVideoItem(position, showSeasonTwo?secondSeasonList:firstSeasonList);
        // 取消其它条目（精彩回顾）的选中状态
        for (WeekShowEntity.DataBeanX.ListBean videoInfo : highlightList) {
            videoInfo.setSelect(false);
        }
        highlightAdapter.notifyDataSetChanged();
    }

    /**
     * Tap on a highlight. It selects and reloads that show, then clears the marks in displayList
     * so the episode strip shows no selection.
     */
    private void onHighlightItemClick(BaseQuickAdapter adapter, View view, int position) {
        userSelected = true;
        selectHighlightItem(position, highlightList);
        // 取消其它条目（视频列表）的选中状态
        for (WeekShowEntity.DataBeanX.ListBean videoInfo : displayList) {
            videoInfo.setSelect(false);
        }
        videoListAdapter.notifyDataSetChanged();
    }

    /**
     * Child-view form of onHighlightItemClick, with the same selection and reload.
     */
    private void onHighlightItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        userSelected = true;
        selectHighlightItem(position, highlightList);
        // 取消其它条目（视频列表）的选中状态
        for (WeekShowEntity.DataBeanX.ListBean videoInfo : displayList) {
            videoInfo.setSelect(false);
        }
        videoListAdapter.notifyDataSetChanged();
    }

    /**
     * Drops the player's side margins once the app bar has scrolled more than 100 pixels and
     * restores 30-pixel margins below that. The absolute value comes from removing the minus sign,
     * so -150 becomes 150 and the margins go to zero.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        FrameLayout.LayoutParams lp;
        //偏移量超过100时去掉视频区域的边距
        if (Integer.valueOf(String.valueOf(verticalOffset).replace("-","")) > 100) {
            // Already in the zero-margin state, so nothing is rebuilt while the user keeps
            // scrolling past the threshold.
            if (!narrowMargin) {
                return;
            } else {
                narrowMargin = false;
                fullMargin = true;
            }
            //向上滑动
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Zero margins let the video fill the width once the header is mostly collapsed.
            lp.setMargins(0, 0, 0, 0);
        } else {
            //向下滑动
            if (!fullMargin) {
                return;
            } else {
                narrowMargin = true;
                fullMargin = false;
            }
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.setMargins(30, 0, 30, 0);
        }
        // Reached only on a state change, so the view is laid out again at most once for each
        // crossing of the threshold.
        rlayoutVideo.setLayoutParams(lp);
    }

    /**
     * Called with the local path of the downloaded poster. It stores the path, decodes it for the
     * WeChat timeline image, then opens the share sheet whose choices call back into the share
     * methods here.
     */
    private void onPosterLoaded(String bitmapPath) {
        posterPath = bitmapPath;
        shareBitmap = BitmapFactory.decodeFile(bitmapPath);
        ShareHelper.getInstance(this).setCallback(this).show(this, false);
    }

    /**
     * Dismisses the dialog stored in qrDialog by the latest showQrDialog call.
     */
    private void closeQrDialog(View view) {
        qrDialog.dismiss();
    }

    /**
     * Long-pressing the QR image saves it again, which does nothing once the file exists.
     * Returning false leaves the long click unconsumed.
     */
    private boolean onQrLongClick(View view) {
        saveQrImage();
        return false;
    }

    /**
     * Switches the player to a new source. It releases the old playback first so the new setUp
     * starts clean, then attaches a cover loaded by Glide. Playback starts at once only after a
     * user tap.
     */
    private void playVideo(String path, String coverPath) {
        //切换视频路径重置
        player.release();
        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this)
                .asBitmap()
                .load(coverPath)
                .into(imageView);
        player.setThumbImageView(imageView);
        //设置播放url
        player.setUp(path, true, "");
        //用户主动选择时开始播放
        if (userSelected) {
            // Any network type other than 1 shows the traffic warning instead of playing. The play
            // button in that overlay hides it and starts playback.
            if (ScreenUtils.getNetworkType() != 1) {
                //非WiFi网络时提示流量消耗
                rlayoutNetType.setVisibility(View.VISIBLE);
            } else {
                player.startPlayLogic();
            }
        }
    }

    /**
     * Configures views and listeners, then sends the first request; it must run after ButterKnife
     * has bound the fields.
     */
    @SuppressLint("CheckResult")
    private void initView() {
        // Without extras, the default showId stays. With extras but no ID key, Bundle.getString
        // returns null and that null becomes showId.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            showId = bundle.getString(IntentKeys.ID);
        }
        // Nested scrolling is turned off on both horizontal strips so vertical scrolling goes to
        // the app bar and page instead of the lists.
        recycleViewVideo.setNestedScrollingEnabled(false);
        recycleViewIghlights.setNestedScrollingEnabled(false);
        recycleViewVideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycleViewIghlights.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapters take the field lists themselves, so onResult refreshes the strips by
        // changing those lists and calling notifyDataSetChanged.
        videoListAdapter = new VideoInfoAdapter(R.layout.item_video_infp_image, displayList);
        highlightAdapter = new VideoInfoAdapter(R.layout.item_video_infp_image, highlightList);
        recycleViewVideo.setAdapter(videoListAdapter);
        recycleViewIghlights.setAdapter(highlightAdapter);
        WebSettings webSettings = webview.getSettings();
        //启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        //缓存模式如下：
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//根据cache-control决定是否从网络取数据
        // Wide viewport and overview mode together scale the page to the screen width. The second
        // setUseWideViewPort call sets the same value again.
        webSettings.setUseWideViewPort(true);//打开自适应屏幕功能
        webSettings.setLoadWithOverviewMode(true);//让WebView读取网页，将网页适应和手机屏幕大小。
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);//允许访问文件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setGeolocationEnabled(true);//启用地理定位
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//单列布局
        // Setting a plain WebViewClient keeps link navigation inside this WebView and not in an
        // outside browser.
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient());
        //视频列表点击事件
        videoListAdapter.setOnItemClickListener((adapter, v, pos) -> {
            onVideoItemClick(adapter, v, pos);
        });
        videoListAdapter.setOnItemChildClickListener((adapter, v, pos) -> {
            onVideoItemChildClick(adapter, v, pos);
        });
        //视频——精彩回顾点击事件
        highlightAdapter.setOnItemClickListener((adapter, v, pos) -> {
            onHighlightItemClick(adapter, v, pos);
        });
        highlightAdapter.setOnItemChildClickListener((adapter, v, pos) -> {
            onHighlightItemChildClick(adapter, v, pos);
        });
        // Sent before the listeners below are attached. The response arrives later through the
        // callback, so the player and app-bar setup still finishes first.
        requestWeekShow();
        // The title and back button on the player are hidden; the toolbar gives navigation
        // instead.
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);
        //设置视频区域的初始边距
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setMargins(30, 0, 30, 0);
        rlayoutVideo.setLayoutParams(lp);
        //监听Appbar状态
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            onAppBarOffsetChanged(appBarLayout, verticalOffset);
        });
    }

    /**
     * Builds a new QR dialog each time. The image is written to storage as soon as the dialog
     * opens, and a long press on the QR image calls the same save.
     */
    private void showQrDialog() {
        qrDialog = new Dialog(this, R.style.NormalDialogStyle);
        //设置布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_qr, null);
        qrDialog.setContentView(inflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //设置viewid
        ImageView icon_cancel = inflate.findViewById(R.id.icon_cancel);
        ImageView imageView = inflate.findViewById(R.id.icon_qr);
        //取消事件
        icon_cancel.setOnClickListener(v -> closeQrDialog(v));
        //保存图
        saveQrImage();
        //长按保存
        imageView.setOnLongClickListener(v -> onQrLongClick(v));
        //设置对话框样式
        Window dialogWindow = qrDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Dialog width is 80% of the screen width; on a 1080-pixel-wide screen that is 864 pixels.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        lp.width = width;//设置对话框宽度为屏幕宽度的0.8
        dialogWindow.setAttributes(lp);
        qrDialog.setCanceledOnTouchOutside(true);//设置点击空白处取消对话框的显示
        qrDialog.show();//显示对话框
    }

    /**
     * Copies the bundled QR image to external storage once and registers it with the gallery. If
     * the file already exists, nothing is copied or registered. Any exception is printed and
     * swallowed, so callers get no failure signal.
     */
    private void saveQrImage() {
        try {
            String sdCard = Environment.getExternalStorageDirectory().getPath();
            String path = sdCard + "/zhuxun";
            //保存的文件名
            String file = path + "/ic_att_wb.png";
            // mkdir creates only the last folder level; its result is not checked, so a failure
            // shows up when the file is opened for writing.
            appDir = new File(path);
            if (!appDir.exists()) {
                //创建文件夹
                appDir.mkdir();
            }
            File file1 = new File(file);
            // The existence check makes repeated saves from the dialog and the long press write
            // nothing more.
            if (!file1.exists()) {
                //将内置图片复制到文件
                Resources resources = getResources();
                // Try-with-resources closes both streams even when the copy throws. The 8192-byte
                // buffer is written up to each read count, and the loop stops when read returns -1
                // at the end of the stream.
                try (InputStream inputStream = resources.openRawResource(R.raw.ic_att_wb);
                     FileOutputStream fileOutputStream = new FileOutputStream(file1)) {
                    byte[] bytes = new byte[8192];
                    int count = 0;
                    while ((count = inputStream.read(bytes)) > 0) {
                        fileOutputStream.write(bytes, 0, count);
                    }
                }
                //通知相册更新
                File file2 = new File(file);
                String absolutePath = file2.getAbsolutePath();
                Bitmap bitmap = BitmapFactory.decodeFile(absolutePath);
                String name = file2.getName();
                // Inserts the decoded bitmap into the media store. Only when that returns null
                // does it fall back to a media-scanner broadcast for the file's URI, so the
                // picture still reaches the gallery.
                if (MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, name, null) == null) {
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    Uri uri = Uri.fromFile(file2);
                    intent.setData(uri);
                    sendBroadcast(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ButterKnife binds this method to the four listed views; the switch routes each click by id.
     */
    @OnClick({R.id.llayout_play, R.id.icon_att_wb, R.id.tv_select_play, R.id.rlayout_open_news})
    public void onViewClicked(View v) {
        // The intent is built only when quick-comment data exists, so a tap before the first
        // response does nothing.
        Intent intentNewsDetails = null;
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // Play button on the mobile-data warning overlay: it hides the overlay and starts the
            // source prepared in playVideo.
            case R.id.llayout_play:
                rlayoutNetType.setVisibility(View.GONE);
                player.startPlayLogic();
                break;
            case R.id.iamge_attWb:
                showQrDialog();
                break;
            // Opens the detail screen for the quick-comment item from the latest response, passing
            // its id and city id as extras.
            case R.id.rlayout_open_news://快评详情
                if (xiaodaoBean != null) {
                    intentNewsDetails = new Intent(WeekShowActivity.this, DissertationDetailsV2Activity.class);
                    bundle.putString(IntentKeys.ID, xiaodaoBean.getId());
                    bundle.putString(IntentKeys.CID, xiaodaoBean.getCity_id());
                    Log.e("cx","getCity_id="+xiaodaoBean.getCity_id());
                    intentNewsDetails.putExtras(bundle);
                    startActivity(intentNewsDetails);
                }
                break;
        }
    }

    //选取九宫格点击的选中
    private void selectVideoItem(int pos, List<WeekShowEntity.DataBeanX.ListBean> list) {
        // Marks the tapped episode, shows the loading dialog and reloads with its show_id. Marks
        // are cleared by comparing show_id, not identity, so other items with the same show_id
        // stay marked. The response then sets the marks again from the server list.
        WeekShowEntity.DataBeanX.ListBean videoInfo = list.get(pos);
        videoInfo.setSelect(true);
        showLoading();
        showId = videoInfo.getShow_id();
        requestWeekShow();
        for (WeekShowEntity.DataBeanX.ListBean listBean : list) {
            // Throws if the tapped item's show_id is null, because equals is called on it.
            if (!videoInfo.getShow_id().equals(listBean.getShow_id())) {
                listBean.setSelect(false);
            }
        }
        // Only the episode adapter is refreshed here; the caller clears and refreshes the
        // highlights strip.
        videoListAdapter.notifyDataSetChanged();
    }

    //选取精彩回顾点击的选中
    private void selectHighlightItem(int pos, List<WeekShowEntity.DataBeanX.ListBean> list) {
        // Highlight form of selectVideoItem: the loading dialog comes first, then the same
        // show_id-based marking and reload on highlightList.
        showLoading();
        WeekShowEntity.DataBeanX.ListBean videoInfo = list.get(pos);
        //当前选中
        videoInfo.setSelect(true);
        showId = videoInfo.getShow_id();
        //重新选择并取消旧选中
        requestWeekShow();
        for (WeekShowEntity.DataBeanX.ListBean listBean : list) {
            if (!videoInfo.getShow_id().equals(listBean.getShow_id())) {
                listBean.setSelect(false);
            }
        }
        // Refreshes the highlights strip; the caller handles clearing the episode strip.
        highlightAdapter.notifyDataSetChanged();
    }

    /**
     * Weibo share callback; cancel shows nothing to the user.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onError(UiError error) {

    }

    /**
     * Weibo share success is shown as a Snackbar on the toolbar, while QQ outcomes go through
     * ShareCallback toasts.
     */
    @Override
    public void onComplete() {
        Snackbar.make(toolbar, "分享成功", Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Handles every show response, from the first load and from each episode tap. It always closes
     * the loading dialog; when data is null, nothing else changes.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onResult(WeekShowEntity entity) {
        dismissLoading();
        //显示数据
        if (entity.getData() != null) {
            showData = entity.getData().getData();
            tvTitle.setText(showData.getTitle());
            tvTime.setText("播出时间：" + showData.getStart_time());
            tvTimesOfPlay.setText("" + showData.getPv());
            tvVideoNums.setText("共" + entity.getData().getCount() + "期");
            // A non-zero begin value means the show is available, so the pre-show notice and
            // countdown are hidden. Zero shows them and leaves the countdown block below to start
            // the timer.
            if (showData.getBegin()!= 0) {
                tvAdvance.setVisibility(View.GONE);
                cardCountDown.setVisibility(View.GONE);
                // An is_qiniu of 0 sends link_url to the WebView and hides the player; any other
                // value plays link_url in the native player with the cover image.
                if (showData.getIs_qiniu() == 0) {
                    player.setVisibility(View.GONE);
                    webview.setVisibility(View.VISIBLE);
                    webview.loadUrl(showData.getLink_url());
                    rlayoutNetType.setVisibility(View.GONE);
                } else {
                    player.setVisibility(View.VISIBLE);
                    webview.setVisibility(View.GONE);
                    videoUrl = showData.getLink_url();
                    coverUrl = showData.getCover();
                    playVideo(videoUrl, coverUrl);
                    // This warning also appears before any user tap and sets the data-size text.
                    // playVideo does not auto-play until userSelected is true.
                    if (ScreenUtils.getNetworkType() != 1) {
                        //非WiFi网络时提示流量消耗
                        rlayoutNetType.setVisibility(View.VISIBLE);
                        tvDataTrafficInfo.setText("当前视频将消耗" + showData.getVideo_size() + "流量");
                    }
                }
            } else {
                // The countdown cards appear without touching the player or WebView, so the
                // previous content stays until the timer reaches zero.
                tvAdvance.setVisibility(View.VISIBLE);
                cardCountDown.setVisibility(View.VISIBLE);
            }
            //9宫格列表
            if (entity.getData().getList() != null) {
                //清空集合，避免重复
                displayList.clear();
                // All three lists are cleared before rebuilding so a repeated response does not
                // add items twice.
                firstSeasonList.clear();
                secondSeasonList.clear();
                // Each item goes into exactly one season list. It is also added to displayList
                // only if its season matches the tab now shown.
                for (int i = 0; i < entity.getData().getList().size(); i++) {
                    WeekShowEntity.DataBeanX.ListBean listBean = entity.getData().getList().get(i);
                    //判断选中状态
                    if (userSelected) {
                        // Marks are rewritten from the server data only after a user tap, so the
                        // first load shows whatever select value the items arrived with.
                        if (listBean.getShow_id().equals(showData.getShow_id())) {
                            listBean.setSelect(true);
                        } else {
                            listBean.setSelect(false);
                        }
                    }
                    //season为"1"归入第一季，其余归入第二季
                    if (listBean.getSeason().trim().equals("1")) {
                        // A season string that trims to "1" is first season. Anything else,
                        // including "2" or other values, goes to the second season.
                        if (!showSeasonTwo) {
                            displayList.add(listBean);
                        }
                        firstSeasonList.add(listBean);
                    } else {
                        if (showSeasonTwo) {
                            displayList.add(listBean);
                        }
                        secondSeasonList.add(listBean);
                    }

                }
                Log.e("cx", "标题=" + firstSeasonList.toString());
                videoListAdapter.notifyDataSetChanged();
            }
            //精彩列表
            if (entity.getData().getPartlist() != null && entity.getData().getPartlist().size() > 0) {
                // Highlights are rebuilt from PartlistBean into ListBean so the shared
                // VideoInfoAdapter can show them. Only cover, show_id, start time, title and video
                // length are copied.
                tvHighlights.setVisibility(View.VISIBLE);
                recycleViewIghlights.setVisibility(View.VISIBLE);
                highlightList.clear();
                for (WeekShowEntity.DataBeanX.PartlistBean dataBean : entity.getData().getPartlist()) {
                    WeekShowEntity.DataBeanX.ListBean listBean = new WeekShowEntity.DataBeanX.ListBean();
                    listBean.setCover(dataBean.getCover());
                    listBean.setShow_id(dataBean.getShow_id());
                    listBean.setStart_time(dataBean.getStart_time());
                    listBean.setTitle(dataBean.getTitle());
                    listBean.setVideo_len(dataBean.getVideo_len());
                    highlightList.add(listBean);
                }
                // Like the season lists, highlight marks are set from the loaded show only after a
                // user tap.
                if (userSelected) {
                    //判断选中状态
                    for (WeekShowEntity.DataBeanX.ListBean listBean : highlightList) {
                        if (listBean.getShow_id().equals(showData.getShow_id())) {
                            listBean.setSelect(true);
                        } else {
                            listBean.setSelect(false);
                        }
                    }
                }
                highlightAdapter.notifyDataSetChanged();
            } else {
                tvHighlights.setVisibility(View.GONE);
                recycleViewIghlights.setVisibility(View.GONE);
            }
            //快评数据
            xiaodaoBean = entity.getData().getXiaodao();
            // Reads the quick-comment object without a null check before showing its update time.
            tvUpdateTime.setText("最新更新：" + xiaodaoBean.getStart_time());
            //时间倒计时判断
            compositeDisposable.clear();
            // Any earlier countdown was disposed just above. A new one starts only for a show that
            // has not begun and has a positive remaining time.
            if (showData.getBegin() == 0) {
                // Remaining seconds from the server; a value of 0 or less starts no timer and
                // leaves the cards showing.
                final int timeDiff = showData.getTamp_diff();
                if (timeDiff > 0) {
                    //每秒一次，共timeDiff + 1次，最后一次剩余时间为0
                    Disposable subscribe = Flowable.interval(1L, TimeUnit.SECONDS)
                            .take(timeDiff + 1)
                            .map(new Function<Long, TimeEntity>() {
                                @Override
                                public TimeEntity apply(Long aLong) {
                                    // Splits the remaining seconds into days, hours, minutes and
                                    // seconds. Example: 90061 gives day = 1, hour = 25 - 24 = 1,
                                    // min = 1501 - 1440 - 60 = 1, sec = 90061 - 86400 - 3600 - 60
                                    // = 1.
                                    long all = timeDiff - aLong;
                                    long day = all / (60 * 60 * 24);
                                    long hour = (all / (60 * 60)) - day * 24;
                                    long min = ((all / 60) - day * 24 * 60 - hour * 60);
                                    long sec = all - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
                                    return new TimeEntity(day, hour, min, sec, all);
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<TimeEntity>() {
                                @Override
                                public void accept(TimeEntity entity) {
                                    Log.e("cx", "all=" + entity.getAllDi() + "day=" + entity.getDay() + "hour=" + entity.getHour() + "min=" + entity.getMin() + "sec=" + entity.getSec());
                                    // While time remains, the three boxes show days/hours/minutes
                                    // when at least one day is left, or hours/minutes/seconds in
                                    // the last day, with unit labels updated to match.
                                    if (entity.getAllDi() != 0) {
                                        if (entity.getDay() != 0) {
                                            tvLeft.setText(entity.getDay() + "");
                                            tvCenter.setText("" + entity.getHour());
                                            tvRight.setText("" + entity.getMin());
                                            tvLeftInfo.setText("天");
                                            tvCenterInfo.setText("时");
                                            tvRightInfo.setText("分");
                                        } else {
                                            tvLeft.setText(entity.getHour() + "");
                                            tvCenter.setText("" + entity.getMin());
                                            tvRight.setText("" + entity.getSec());
                                            tvLeftInfo.setText("时");
                                            tvCenterInfo.setText("分");
                                            tvRightInfo.setText("秒");
                                        }
                                    } else {
                                        Log.e("cx", "倒计时结束");
                                        // At zero the subscription disposes itself, hides the
                                        // countdown, and loads the show in the WebView or player
                                        // using the same is_qiniu rule as the begin branch.
                                        compositeDisposable.clear();
                                        cardCountDown.setVisibility(View.GONE);
                                        tvAdvance.setVisibility(View.GONE);
                                        if (showData.getIs_qiniu() == 0) {
                                            player.setVisibility(View.GONE);
                                            webview.setVisibility(View.VISIBLE);
                                            webview.loadUrl(showData.getLink_url());
                                        } else {
                                            player.setVisibility(View.VISIBLE);
                                            webview.setVisibility(View.GONE);
                                            videoUrl = showData.getLink_url();
                                            coverUrl = showData.getCover();
                                            // playVideo still waits for userSelected before
                                            // auto-playing; it shows no mobile-data warning at
                                            // this point.
                                            playVideo(videoUrl, coverUrl);
                                        }
                                    }
                                }
                            });
                    // Added so the next onResult or onDestroy can stop this timer.
                    compositeDisposable.add(subscribe);
                }
            }
        }
    }

    /**
     * Share-sheet poster option; it only shows a toast saying the feature is not open yet.
     */
    @Override
    public void showSharePoster() {
        ToastUtils.showShortToast(this, "暂未开放，敬请期待");
    }

    /**
     * Passes the two listed request codes to the QQ SDK with a fresh ShareCallback, and passes
     * every result to the Weibo API, before calling the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new WeekShowActivity.ShareCallback());
        }
        // 微博
        LSAppIntializer.weiboApi.doResultIntent(data, WeekShowActivity.this);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Order matters: ButterKnife must bind before anything touches a view, and the loading dialog
     * opens before initView sends the request whose onResult closes it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week_show);
        ButterKnife.bind(this);
        showLoading();
        initToolbar(toolbar, "筑讯一周Show");
        // Registers this activity early as the share-sheet callback; onPosterLoaded sets it again
        // before showing the sheet.
        ShareHelper.getInstance(this).setCallback(this);
        initView();
        // Base-class setup of the player, which reads getGSYVideoOptionBuilder defined above.
        initVideoBuilderMode();
        toolbar.setOnMenuItemClickListener(this);
        // Stored in a static field so shareToQQ and shareToQzone can use the same instance.
        qqShareApi = Tencent.createInstance("YOUR_QQ_APP_ID", this);

        // Tab 0 is the second season and starts selected, matching showSeasonTwo = true. Tab 1 is
        // the first season. The listener is added after this, so the first selection fires no
        // callback.
        tabLayout.addTab(tabLayout.newTab().setText(seasonNames[1]), true);
        tabLayout.addTab(tabLayout.newTab().setText(seasonNames[0]), false);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("cx", "切换=" + tab.getPosition());
                // The adapter's data is cleared and the chosen season list added. Selection flags
                // on the items are kept, so a tapped episode stays marked when switching tabs.
                videoListAdapter.getData().clear();
                // Position 1 is the first-season tab, so showSeasonTwo goes false and later taps
                // index into firstSeasonList.
                if (tab.getPosition() == 1) {
                    videoListAdapter.addData(firstSeasonList);
                    showSeasonTwo = false;
                } else {
                    showSeasonTwo = true;
                    Log.e("cx", "list=" + secondSeasonList.toString());
                    videoListAdapter.addData(secondSeasonList);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Releases the player only when isActivated is true, stops the countdown and destroys the
     * WebView. The last call passes this activity to ApiClient.notifyData, which the original
     * comment says unbinds the request.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //播放器
        if (player.isActivated()){
            player.release();
        }
        //rx解绑
        compositeDisposable.clear();
        //webview
        if (webview != null) {
            webview.stopLoading();
            webview.destroy();
        }
        //网络请求解绑
        ApiClient.getInstance(getApplicationContext()).notifyData(WeekShowActivity.this);
    }

    /**
     * The menu is cleared before inflating the share menu, so repeated prepare calls do not add
     * duplicate items.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Home goes back; every item returns true as handled, including the share item, which
     * onMenuItemClick handles.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Any toolbar menu click fetches the show poster, and onPosterLoaded opens the share sheet
     * once the local path arrives. showData must already be set by onResult.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ApiClient.getInstance(this)
                .fetchMessage(showData.getPoster(), path -> onPosterLoaded(path));
        return false;
    }



    /**
     * Shares the title, city tag and the show's detail link built from showId, plus the bundled
     * image from buildShareImage.
     */
    @Override
    public void shareToWeibo() {
        LSAppIntializer.weiboApi.shareMessage(this,
                buildWeiboMessage(showData.getTitle(), "http://m.zhuxun.example/Public/Finance/live/detail/index.html?id=" + showId),
                false);
    }

    /**
     * QQ share uses the show title, the detail link for showId and the image path held by
     * ShareHelper; results come back through onActivityResult into ShareCallback.
     */
    @Override
    public void shareToQQ() {
        qqShareApi.shareToQQ(this,
                buildQqParams(showData.getTitle(),
                        "http://m.zhuxun.example/Public/Finance/live/detail/index.html?id=" + showId),
                new ShareCallback());
    }

    /**
     * Qzone share uses the same title, link and ShareHelper image, wrapped in a one-item list as
     * buildQzoneParams requires.
     */
    @Override
    public void shareToQzone() {
        qqShareApi.shareToQzone(this,
                buildQzoneParams(showData.getTitle(),
                        "http://m.zhuxun.example/Public/Finance/live/detail/index.html?id=" + showId),
                new ShareCallback());
    }

    /**
     * Sends the webpage card to the WeChat timeline first. If a poster was decoded, it then sends
     * a second request with the poster as an image.
     */
    @Override
    public void shareToWeChatTimeline() {
        LSAppIntializer.wxApi.sendReq(buildWeChatReq("http://m.zhuxun.example/Public/Finance/live/detail/index.html?id=" + showId, showData.getTitle(), showData.getShow_desc(), false, false));
        // 有海报时再单独分享一张图片
        if (shareBitmap != null) {
            // The full poster is the image, while the thumbnail is a 120×120 scaled copy turned
            // into PNG bytes.
            WXImageObject wxImageObject = new WXImageObject(shareBitmap);
            WXMediaMessage wxMediaMessage = new WXMediaMessage();
            wxMediaMessage.mediaObject = wxImageObject;
            Bitmap resize = Bitmap.createScaledBitmap(shareBitmap, 120, 120, true);
            wxMediaMessage.thumbData = BitmapUtils.bitmapToPngBytes(resize, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = getWxTransaction();
            req.message = wxMediaMessage;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            LSAppIntializer.wxApi.sendReq(req);
        }
    }

    /**
     * Same webpage card as the timeline share but sent to a chat session; needDefDes is false, so
     * an empty description gets the city-news default text.
     */
    @Override
    public void shareToWeChatSession() {
        LSAppIntializer.wxApi.sendReq(buildWeChatReq("http://m.zhuxun.example/Public/Finance/live/detail/index.html?id=" + showId, showData.getTitle(), showData.getShow_desc(), true, false));
    }

    /**
     * Copies the show's detail link for showId to the clipboard as plain text and confirms with a
     * toast.
     */
    @Override
    public void copyLink() {
        String s = "http://m.zhuxun.example/Public/Finance/live/detail/index.html?id=" + showId;
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("复制链接", s);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtils.showShortToast(this, "复制成功");
    }

    //----------------------------------------------------------------分享------------------------------------------------
    public TextObject buildWeiboText(String title, String shareUrl) {

        // Weibo text is the title, then a topic tag built from the stored city name, then the
        // share URL.
        TextObject textObject = new TextObject();
        //文字描述
        String content = title + "-#" + getCityName() + "筑讯#" + shareUrl;
        textObject.text = content;
        //媒体标题
        textObject.title = "筑讯";
        //点击后跳转的链接
        textObject.actionUrl = "http://nanjing.zhuxun.example/";
        return textObject;
    }

    //构建ImageObject消息
    public ImageObject buildShareImage() {
        // Always uses the bundled drawable, not the downloaded poster.
        ImageObject imageObject = new ImageObject();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.richang);
        imageObject.setImageData(bitmap);
        return imageObject;
    }

    //构建分享实例
    public WeiboMultiMessage buildWeiboMessage(String title, String shareUrl) {
        // Combines the text and image built above into one Weibo message.
        WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
        weiboMultiMessage.textObject = buildWeiboText(title, shareUrl);
        weiboMultiMessage.imageObject = buildShareImage();
        return weiboMultiMessage;
    }

    /**
     * QQ share parameters; req_type 1 and the key names follow the QQ SDK's image-and-text share.
     */
    public Bundle buildQqParams(String title, String shareUrl) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("targetUrl", shareUrl);
        //本地图片路径
        params.putString("imageLocalUrl", ShareHelper.getInstance(this).getImagePath());
        //来源应用名称
        params.putString("appName", "筑讯");
        return params;
    }

    /**
     * Qzone needs the image paths as a string list under "imageUrl". The cflag value is sent as
     * given.
     */
    public Bundle buildQzoneParams(String title, String shareUrl) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        //点击跳转URL
        params.putString("targetUrl", shareUrl);
        //分享图片链接
        ArrayList<String> urlList = new ArrayList<>();
        String url = ShareHelper.getInstance(this).getImagePath();
        urlList.add(url);
        params.putStringArrayList("imageUrl", urlList);
        params.putInt("cflag", 1);
        return params;
    }

    /**
     * Builds a WeChat webpage share. Descriptions of up to 30 characters are kept; a 31-character
     * one becomes its first 29 characters plus "…", 30 in all. An empty description gets one of
     * two default texts chosen by needDefDes.
     */
    public SendMessageToWX.Req buildWeChatReq(String shareUrl, String title, String description, boolean session, boolean needDefDes) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        // equals is called on description, so a null description throws; the empty string is the
        // only value that gets a default.
        if (description.equals("")) {
            if (needDefDes) {
                msg.description = "有趣，有料，有用，有态度！";
            } else {
                msg.description = "我们一直在说关于房子的事，筑讯提供最新、最真实的" + getCityName() + "房地产新闻";
            }
        } else if (description.length() <= 30) {
            msg.description = description;
        } else {
            String shorter = description.substring(0, 29) + "…";
            msg.description = shorter;
        }
        // The thumbnail is always the bundled logo converted to PNG bytes, whatever the page
        // shows.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo100px);
        msg.thumbData = BitmapUtils.bitmapToPngBytes(bitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = getWxTransaction();
        req.message = msg;
        // session picks the chat scene; false picks the timeline.
        if (session) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        return req;
    }

    //+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    //base Act
    public Dialog showLoading() {
        // Closes any open loading dialog first, so only one is shown and referenced at a time.
        // Touching outside also closes it.
        dismissLoading();
        View loadingView = View.inflate(this, R.layout.dialog_loading, null);
        loadingDialog = new LoadingDialog(this,
                loadingView,
                R.style.MyDialog);
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(true);
        return loadingDialog;
    }

    //显示标题栏
    public void initToolbar(Toolbar toolbar, String title) {
        // The title must be set before setSupportActionBar for it to show. requireNonNull fails
        // fast if no action bar was set up.
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    //消失弹窗
    public void dismissLoading() {
        // Safe to call with no dialog open; clearing the field lets showLoading and onResult call
        // it repeatedly.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * City name from preferences for share texts, with a built-in default when none is stored.
     */
    public String getCityName() {
        return PreferencesHelper.getInstance(this).getString(IntentKeys.CITY_NAME, " 南京");
    }

    /**
     * Reads a transaction id from the launch intent's extras through the WeChat request type; any
     * exception gives an empty string.
     */
    public String getWxTransaction() {
        try {
            GetMessageFromWX.Req req = new GetMessageFromWX.Req(
                    getIntent().getExtras());
            String transaction = req.transaction;
            return transaction;
        } catch (Exception e) {
            return "";
        }
    }

    //分享回调
    private class ShareCallback implements IUiListener {
        /**
         * QQ and Qzone share listener; each result is shown to the user as a toast.
         */
        @Override
        public void onCancel() {
            ToastUtils.showShortToast(WeekShowActivity.this, "取消分享");
        }

        @Override
        public void onWarning(int progress) {
        }

        @Override
        public void onComplete(Object result) {
            ToastUtils.showShortToast(WeekShowActivity.this, "分享成功");
        }

        @Override
        public void onError(com.tencent.tauth.UiError error) {
            // The error toast joins the detail, code and message with no separators.
            ToastUtils.showShortToast(WeekShowActivity.this, error.errorDetail + error.errorCode + error.errorMessage);
        }
    }

}
