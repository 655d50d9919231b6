/*
 * Lets a user write text and pick up to nine images, then submit them through an
 * ExposurePresenter; it also offers shares to QQ, Qzone, Weibo and WeChat and copying a link. The
 * image grid is backed by mediaList, in which a LocalMedia whose path is "delete" acts as the add
 * tile; handlers find it by compressPath below API 29 and by androidQToPath from API 29 on.
 * Submitting strips that tile and then either commits the text alone or asks for an upload token.
 * publishWithContent, the PublishView callback, starts the upload, and its onSingleUrl result
 * becomes the image list passed to commitExposure. onSubmitSuccess then closes the screen.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.smallNews;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.R;
import com.talderex.realty.adapter.SelectExposureImageAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.startup.LSAppIntializer;
import com.talderex.realty.utils.ShareHelper;
import com.talderex.realty.utils.GlideImageEngine;
import com.talderex.realty.utils.ToastUtils;
import com.talderex.realty.utils.BitmapUtils;
import com.talderex.realty.utils.UploadManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import presenter.ExposurePresenter;
import presenter.ExposurePresenterImpl;
import presenter.PublishView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

import api.ApiClient;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.common.FixedZone;
import statusbar.StatusBarHelper;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/**
 * @desc   :  我要爆料
 */
public class ExposureHouseActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, Toolbar.OnMenuItemClickListener,
        ShareHelper.PermissionCallback,PublishView,UploadManager.UploadCallback, WbShareCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.recycle_image)
    RecyclerView recycleImage;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_notice_info)
    TextView tvNoticeInfo;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;


    /**
     * Adapter for the image grid, built in initView directly over mediaList. Edits to the list
     * appear only after notifyDataSetChanged.
     */
    private SelectExposureImageAdapter adapter;
    /**
     * Holds the selected images plus at most one "delete" marker tile. It is the adapter's data,
     * so it must be edited in place and never reassigned.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Local file paths handed to the uploader. They are rebuilt from mediaList on each submit that
     * has images.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private ExposurePresenter presenter;
    // 公布内容
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_exposure_house);
        ButterKnife.bind(this);

        initToolbar(toolbar, "");
        textView.setText("我要爆料");
        StatusBarHelper.setCollapsingStatusBar(this, appbar, toolbarLayout, toolbar, Color.parseColor("#da3514"));
        initView();
    }

    private void initView() {
        // The presenter receives this activity as its PublishView, which is how
        // publishWithContent, showToast3 and onSubmitSuccess get called.
        presenter = new ExposurePresenterImpl(ApiClient.getInstance(getApplicationContext()),this);
        // Submit starts disabled and is enabled only by the text watcher below once text is
        // present.
        btnCommit.setEnabled(false);
        // The grid starts with one marker tile, giving the user something to tap to add images.
        // Both path fields are set so the marker is recognised on any API level.
        if (mediaList.size() == 0) {
            LocalMedia media = new LocalMedia();
            media.setCompressPath("delete");
            media.setAndroidQToPath("delete");
            mediaList.add(media);
        }
        recycleImage.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new SelectExposureImageAdapter(R.layout.select_exposure_image_item, mediaList);
        recycleImage.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        toolbar.setOnMenuItemClickListener(this);
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows the notice and disables submit. One to 500 characters enables
                // it. More than 500 shows the length message and disables it again, so 501
                // characters leaves submit disabled.
                if (s.length() > 0) {
                    tvNoticeInfo.setVisibility(View.GONE);
                    btnCommit.setEnabled(true);
                    btnCommit.setBackgroundResource(R.drawable.shape_login_btn_bg);
                    if (s.length() > 500) {
                        tvNoticeInfo.setText("内容最多500字");
                        tvNoticeInfo.setVisibility(View.VISIBLE);
                        btnCommit.setEnabled(false);
                        btnCommit.setBackgroundResource(R.drawable.shape_login_btn_bg_error);
                    }
                } else {
                    tvNoticeInfo.setVisibility(View.VISIBLE);
                    btnCommit.setBackgroundResource(R.drawable.shape_login_btn_bg_error);
                    btnCommit.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only a tap on the marker opens the picker; taps on images already chosen do nothing. The
        // marker is found through the path field that matches the running API level.
        LocalMedia media = mediaList.get(position);
        if (Build.VERSION.SDK_INT < 29) {
            if (media != null && media.getCompressPath().equals("delete")) {
                openImagePicker();
            }
        } else {
            if (media != null && media.getAndroidQToPath().equals("delete")) {
                openImagePicker();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Removes the tile at position. If fewer than nine entries remain, it then drops every
        // marker and appends a fresh one at the end. Example: nine images with no marker, remove
        // one, and eight images plus one marker give nine tiles.
        mediaList.remove(position);
        this.adapter.notifyDataSetChanged();
        if (mediaList.size() < 9) {
            Iterator<LocalMedia> iterator = mediaList.iterator();
            while (iterator.hasNext()) {
                LocalMedia media = iterator.next();
                if (Build.VERSION.SDK_INT < 29) {
                    if (media.getCompressPath().equals("delete")) {
                        iterator.remove();
                    }
                } else {
                    if (media.getAndroidQToPath().equals("delete")) {
                        iterator.remove();
                    }
                }
            }
            LocalMedia media = new LocalMedia();
            if (Build.VERSION.SDK_INT < 29) {
                media.setCompressPath("delete");
            } else {
                media.setAndroidQToPath("delete");
            }
            mediaList.add(media);
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * 打开图片选择器
     */
    private void openImagePicker() {
        // Collects the current selection without the marker, so the picker opens with these images
        // already preselected.
        List<LocalMedia> selectList = new ArrayList<>();
        selectList.clear();
        for (LocalMedia media : mediaList) {
            if (Build.VERSION.SDK_INT < 29) {
                if (!media.getCompressPath().equals("delete")) {
                    selectList.add(media);
                }
            } else {
                if (!media.getAndroidQToPath().equals("delete")) {
                    selectList.add(media);
                }
            }
        }
        // The picked images come back in onActivityResult under request code
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_WeChat_StyleActivity)// 主题样式
                .maxSelectNum(9)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .selectionMedia(selectList)
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .imageEngine(GlideImageEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any toolbar menu item opens the share sheet. ShareHelper then calls back one of the
        // share methods below.
        ShareHelper.getInstance(this).setCallback(this)
                .show(this, false);
        return false;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Clearing first stops the share item from being added again each time the menu is
        // prepared.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_exposure_share, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is first offered to the Weibo API, so a Weibo
        // share can report back through this activity's WbShareCallback methods.
        LSAppIntializer.weiboApi.doResultIntent(data, this);
        if (resultCode == RESULT_OK) {
            // Other successful results return here, before notifyDataSetChanged.
            if (requestCode != PictureConfig.CHOOSE_REQUEST) {
                return;
            }
            // A pick replaces the whole list, because the picker was opened with the current
            // images preselected.
            mediaList.clear();
            imagePaths.clear();
            mediaList.addAll(PictureSelector.obtainMultipleResult(data));
            // Nine or more picked images get no marker, so the grid shows no add tile. Fewer get
            // one marker appended; for example, three picks show four tiles.
            if (mediaList.size() >= 9) {
                Iterator<LocalMedia> iterator = mediaList.iterator();
                while (iterator.hasNext()) {
                    LocalMedia media = iterator.next();
                    if (Build.VERSION.SDK_INT < 29) {
                        if (media.getCompressPath().equals("delete")) {
                            iterator.remove();
                        }
                    } else {
                        if (media.getAndroidQToPath().equals("delete")) {
                            iterator.remove();
                        }
                    }
                }
            } else {
                LocalMedia media = new LocalMedia();
                if (Build.VERSION.SDK_INT < 29) {
                    media.setCompressPath("delete");
                } else {
                    media.setAndroidQToPath("delete");
                }
                mediaList.add(media);
            }
        } else {
            // QQ / QZone share results
            if (requestCode == 11101 || requestCode == 10102) {
                // Tencent hands the result to a new ShareListener, and the return skips the grid
                // refresh.
                Tencent.onActivityResultData(requestCode, resultCode, data, new ShareListener());
                return;
            }
            // A result that is neither OK nor a QQ share result (a cancelled pick) puts one marker
            // back at the end of the current list.
            Log.e("cx", "哈哈");
            for (LocalMedia m : new ArrayList<>(mediaList)) if ("delete".equals(Build.VERSION.SDK_INT < 29 ? m.getCompressPath() : m.getAndroidQToPath())) mediaList.remove(m);
            LocalMedia media = new LocalMedia();
            if (Build.VERSION.SDK_INT < 29) {
                media.setCompressPath("delete");
            } else {
                media.setAndroidQToPath("delete");
            }
            mediaList.add(media);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // The loading dialog stays up until onSubmitSuccess dismisses it.
        showLoadingDialog();
        content = editContent.getText().toString();
        // The marker is removed from mediaList itself before the paths are collected, so after a
        // submit the grid's data no longer contains the add tile.
        Iterator<LocalMedia> iterator = mediaList.iterator();
        while (iterator.hasNext()) {
            LocalMedia media = iterator.next();
            if (Build.VERSION.SDK_INT < 29) {
                if (media.getCompressPath().equals("delete")) {
                    iterator.remove();
                }
            } else {
                if (media.getAndroidQToPath().equals("delete")) {
                    iterator.remove();
                }
            }
        }
        // With images, their paths go into imagePaths and an upload token is requested under the
        // name ucenter. Without images, the text is committed at once with an empty image string.
        if (mediaList.size() > 0) {
            imagePaths.clear();
            for (LocalMedia media : mediaList) {
                if (Build.VERSION.SDK_INT < 29) {
                    imagePaths.add(media.getCompressPath());
                } else {
                    imagePaths.add(media.getAndroidQToPath());
                }
            }
            presenter.getUploadToken("ucenter");
        }else {
            presenter.commitExposure("",content);
        }
    }

    @Override
    public void shareToQQ() {
        // Every share target uses the same title, built from the city name, and the same link.
        LSAppIntializer.qqApi.shareToQQ(this, buildQqImageBundle("小道爆料——"+getCityName()+"楼事","http://m.newsapp.example/baoliao/1"),
                new ShareListener());
    }

    @Override
    public void shareToQzone() {
        LSAppIntializer.qqApi.shareToQzone(this, buildQqLocalImageListBundle("小道爆料——"+getCityName()+"楼事","http://m.newsapp.example/baoliao/1"),
                new ShareListener());
    }

    @Override
    public void shareToWeibo() {
        LSAppIntializer.weiboApi.shareMessage(this,
                buildWeiboTextMessage("小道爆料——"+getCityName()+"楼事","http://m.newsapp.example/baoliao/1"), false);
    }

    @Override
    public void showSharePoster() {

    }

    @Override
    public void shareToWeChatSession() {
        LSAppIntializer.wxApi.sendReq(buildWxWebpageReq("http://m.newsapp.example/baoliao/1",
                "小道爆料——"+getCityName()+"楼事","越劲爆，越有料",
                false,false));
    }

    /**
     * Scales each axis separately, so the aspect ratio is not kept. A 760x600 bitmap asked for
     * 380x300 gets 0.5 on both axes, while a 1000x500 bitmap gets 0.38 and 0.6.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight){
        // 获得图片的宽，高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    @Override
    public void shareToWeChatTimeline() {
        // Shares a mini program card. miniprogramType and path choose the page, and webpageUrl is
        // the fallback page for clients that cannot open it.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.miniprogramType = 0;
        miniProgramObj.path = "pages/baoliao/baoliao";
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgramObj.webpageUrl = "http://m.newsapp.example/baoliao/1";

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "欢迎向事长匿名爆料";
        msg.description = "越劲爆、越有料";
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.bg_share);
        // The drawable is scaled to 380x300 before being encoded as PNG bytes for the thumbnail.
        msg.thumbData = BitmapUtils.bitmapToPngBytes(scaleBitmap(bmp, 380, 300),true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = getWxTransaction();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        LSAppIntializer.wxApi.sendReq(req);
        // The decoded resource is recycled only after thumbData has been encoded from its scaled
        // copy.
        bmp.recycle();
    }

    @Override
    public void copyLink() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("复制链接", "http://m.newsapp.example/baoliao/1");
        clipboardManager.setPrimaryClip(clipData);
        showToast3("复制成功");
    }

    @Override
    public void onSingleUrl(String url) {
        // url is a comma-separated list of uploaded keys. Each key becomes its URL on the backend,
        // and the trailing comma is cut off, so "a.jpg,b.jpg" becomes two URLs joined by a
        // comma. An empty url yields just the bare files URL.
        String[] ss = url.split(",");
        StringBuffer bf = new StringBuffer();
        for (int i = 0; i < ss.length; i++) {
            // fileUrl is given each key with its surrounding whitespace trimmed, so "a.jpg, b.jpg"
            // maps to the same keys as "a.jpg,b.jpg".
            bf.append(UploadManager.getInstance(this).fileUrl(ss[i].trim()));
            bf.append(",");
        }
        presenter.commitExposure(bf.substring(0, bf.length() - 1),content);
    }

    /**
     * Left empty; the commit is driven from onSingleUrl.
     */
    @Override
    public void onAllUploaded(JSONArray jsonArray) {

    }

    @Override
    public void onProgress(int key, int percent) {

    }

    @Override
    public void publishWithContent(String content) {
        // Uploads go to the fixed zoneNa0 region. The string passed in goes to uploadComments
        // together with imagePaths and this activity as callback. The parameter hides the content
        // field, so onSingleUrl still commits the text stored in onViewClicked.
        Configuration uploadOptions = new Configuration.Builder()
                .zone(FixedZone.zoneNa0)
                .build();
        UploadManager.getInstance(getApplicationContext()).uploadComments(imagePaths, uploadOptions, content,this);
    }

    @Override
    public void showToast3(String msg) {
        BaseActivity.showToast(msg);
    }

    @Override
    public void onSubmitSuccess() {
        // Ends the submit flow: show a toast, close the loading dialog opened in onViewClicked,
        // then finish the screen.
        showToast3("爆料成功");
        dismissLoading();
        finish();
    }

    /**
     * Listener for QQ and Qzone shares and for results routed through
     * Tencent.onActivityResultData. It only shows toasts.
     */
    private class ShareListener implements IUiListener {
        @Override
        public void onWarning(int progress) {

        }

        @Override
        public void onCancel() {
            ToastUtils.showShortToast(ExposureHouseActivity.this, "取消分享");
        }

        @Override
        public void onError(com.tencent.tauth.UiError error) {
            // The toast joins the error code, message and detail with no separators between them.
            ToastUtils.showShortToast(ExposureHouseActivity.this, error.errorCode + error.errorMessage + error.errorDetail);
        }

        @Override
        public void onComplete(Object obj) {
            ToastUtils.showShortToast(ExposureHouseActivity.this, "分享成功");

        }
    }

    /**
     * These three are the Weibo callbacks reached through doResultIntent in onActivityResult. An
     * error shows nothing to the user.
     */
    @Override
    public void onComplete() {
        showToast3("分享成功");
    }

    @Override
    public void onError(UiError error) {

    }

    @Override
    public void onCancel() {
        showToast3("取消分享");

    }
}
