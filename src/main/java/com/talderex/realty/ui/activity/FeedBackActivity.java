/*
 * Collects feedback text and up to three pictures, then sends them. Pictures are added after a
 * camera-permission check and a picker, are shown in a horizontal list, and are removed by tapping
 * an item's child view; tapping an item opens a full-screen viewer. A menu tap starts submission.
 * With pictures it first asks the API for an upload token; the token's result uploads every
 * picture, and the uploaded URL array is then sent with the text. Without pictures the text is
 * sent at once. picPaths is the shared state that the adapter, the picker limit, the add-button
 * visibility and the upload all read.
 */
package com.talderex.realty.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.R;
import com.talderex.realty.adapter.ImageAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.Images;
import com.talderex.realty.entity.QiniuTokenEntity;
import com.talderex.realty.utils.SpanUtils;
import com.talderex.realty.utils.UploadManager;
import com.talderex.realty.utils.GlideImageEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import api.ApiService;
import com.qiniu.android.common.FixedZone;
import constants.IntentKeys;
import api.ApiClient;
import pub.devrel.easypermissions.AfterPermissionGranted;
import com.qiniu.android.storage.Configuration;

/**
 * <p>描述：帮助反馈</p>
 */
public class FeedBackActivity extends BaseActivity
        implements Toolbar.OnMenuItemClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        ApiService.ResultCallback<QiniuTokenEntity>, UploadManager.UploadCallback,
        EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {


    /**
     * Local paths of the chosen pictures. The adapter is built over this list, the picker limit is
     * three minus its size, and it is the input to the upload.
     */
    private ArrayList<String> picPaths = new ArrayList<>();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.editContent)
    EditText editContent;
    @BindView(R.id.tvAddPic)
    TextView tvAddPic;
    @BindView(R.id.llayoutContent)
    LinearLayout llayoutContent;
    @BindView(R.id.imageAddPic)
    ImageView imageAddPic;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    private ImageAdapter imageAdapter;
    /**
     * Rebuilt on each item click and passed to the viewer as a Serializable; the cast holds
     * because ArrayList is Serializable.
     */
    private List<Images> images = new ArrayList<>();
    private static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    private String content;
    //图片上传成功后的urls
    private JSONArray uploadedUrls = null;

    //开始提交
    private void submitFeedback() {
        // Sends the trimmed text, the uploaded URLs (null unless an upload has set them), the user
        // id and client info. The loading dialog shown in onMenuItemClick is dismissed on either
        // outcome, and the screen closes only on success.
        ApiClient.getInstance(getApplicationContext()).submitFeedback(content,
                uploadedUrls,
                getUid(), SpanUtils.getClientInfo(this), new ApiService.ResultCallback<QiniuTokenEntity>() {
                    @Override
                    public void onResult(QiniuTokenEntity result) {
                        if (result.isSuccess()) {
                            dismissLoading();
                            showToast("反馈成功");
                            finish();
                        } else {
                            dismissLoading();
                            showToast("反馈失败");
                        }
                    }
                });
    }

    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(this, cameraPermissions);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_feed_back);
        ButterKnife.bind(this);
        // The toolbar title is left empty and the bound TextView carries the heading instead.
        initToolbar(toolbar, "");
        textView.setText("帮助反馈");
        toolbar.setOnMenuItemClickListener(this);
        // initView needs the ButterKnife bindings, so it runs after bind.
        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        imageAdapter = new ImageAdapter(R.layout.item_image, picPaths);
        recycleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycleview.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this);
        imageAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //删除图片
        picPaths.remove(position);
        // The add button reappears once fewer than three pictures remain; for example, removing
        // one of three leaves two and shows it again.
        adapter.notifyDataSetChanged();
        if (adapter.getData().size() < 3) {
            imageAddPic.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List dates = adapter.getData();
        images.clear();
        for (int i = 0; i < dates.size(); i++) {
            String path = (String) dates.get(i);
            // Each entry pairs a path with the window position and size of the tapped view, which
            // are read inside the loop.
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int width = view.getWidth();
            int height = view.getHeight();
            Images item = new Images(path, width, height, left, top);
            images.add(item);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKeys.KEY_IMAGES, (Serializable) images);
        bundle.putInt(IntentKeys.KEY_ID, position);
        openActivityWithExtras(ImagesActivity.class, bundle);
        // The tapped position tells the viewer which image comes first; the zero transitions
        // replace the default activity animation.
        overridePendingTransition(0, 0);
    }

    /**
     * Hides the soft keyboard, only while an input method is active.
     */
    private void hideKeyboard3() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(editContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick({R.id.imageAddPic, R.id.llayoutContent, R.id.tvAddPic})
    public void onViewClicked(View view) {
        // The text label and the image both start picking, and a tap on the content area closes
        // the keyboard.
        switch (view.getId()) {
            case R.id.tvAddPic:
            case R.id.imageAddPic:
                applyCameraAndSoOn();
                break;
            case R.id.llayoutContent:
                hideKeyboard3();
                break;
            default:
                break;
        }
    }

    /**
     * EasyPermissions calls this again by itself once request code 1025 is granted, so granting
     * the permission opens the picker without another tap.
     */
    @AfterPermissionGranted(1025)
    public void applyCameraAndSoOn() {
        if (hasCameraPermission()) {
            Log.e("cx", "准备选择照片");
            //有权限
            openPicker();
        } else {
            // The rationale string is shown before the system dialog when needed, and the results
            // come back through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this,
                    getString(R.string.get_perimission_failed),//提示文字
                    1025,
                    cameraPermissions);
        }
    }

    /** Up to three pictures in all, from the gallery or the camera. */
    private void openPicker() {
        // maxSelectNum shrinks with what is already chosen: with one picture held, at most two
        // more can be picked. The camera entry is offered inside the gallery.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).imageEngine(GlideImageEngine.createGlideEngine())
                .maxSelectNum(3 - picPaths.size()).selectionMode(PictureConfig.MULTIPLE).isCamera(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        Log.d("cx", "onPermissionsGranted:" + requestCode + ":" + list.size());
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        Log.d("cx", "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        Log.d("cx", "onRationaleDenied:" + requestCode);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the settings dialog; after an ordinary denial nothing
        // more happens, and the user can tap add again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onSingleUrl(String url) {

    }

    @Override
    public void onResult(QiniuTokenEntity result) {
        // Uploads use a fixed zone. The token comes from result.getData(), and this activity
        // receives the progress and completion callbacks.
        Configuration uploadOptions = new Configuration.Builder()
                .zone(FixedZone.zoneNa0)
                .build();//开始生成
        UploadManager.getInstance(getApplicationContext())
                .uploadImages(picPaths, uploadOptions, result.getData(), this, "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning with request code 16061 runs the permission check again, which opens the
        // picker if the camera is now allowed.
        if (requestCode != 1024 && requestCode == 16061) {
            applyCameraAndSoOn();
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // The picked pictures join the list; at three the add button hides.
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // From API 29 on, the picker's Android Q path is stored instead of the raw path.
                picPaths.add(Build.VERSION.SDK_INT < 29 ? media.getPath() : media.getAndroidQToPath());
            }
            imageAdapter.notifyDataSetChanged();
            // For example, one picture held plus two picked gives three, so the add button is
            // hidden.
            imageAddPic.setVisibility(picPaths.size() < 3 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any menu item submits, and the dialog is dismissed in submitFeedback's callback. The
        // trimmed text is sent even when it is empty.
        showLoadingDialog();
        content = editContent.getText().toString().trim();
        // With pictures, onResult receives the token and uploads them, and onAllUploaded then
        // submits. Without pictures, uploadedUrls is sent as it stands.
        if (picPaths.size() > 0) {
            //有图片时先获取上传凭证
            ApiClient.getInstance(getApplicationContext()).getUploadToken(this);
        } else {
            submitFeedback();
        }
        return false;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Clearing before inflating stops repeated prepare calls from stacking duplicate items.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_text, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onProgress(int current, int max) {

    }

    @Override
    public void onAllUploaded(JSONArray uploadedUrls) {
        // Stored in the field because submitFeedback takes no arguments and reads the URLs from
        // here.
        this.uploadedUrls = uploadedUrls;
        submitFeedback();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call the grant and deny callbacks here and run
        // applyCameraAndSoOn again through its 1025 annotation.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, FeedBackActivity.this);
    }
}
