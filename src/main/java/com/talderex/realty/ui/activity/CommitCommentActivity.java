/*
 * Screen for writing a comment with a star rating, optional emoji icons and, when type is 1, up to
 * four photos, and then posting it. Pressing commit trims the text and either posts at once, or
 * first fetches an upload token, uploads every selected path through UploadManager, and posts once
 * onAllUploaded supplies the resulting JSONArray. The post reports back to onResult, which on
 * success broadcasts an EventBus message with code 1026 and closes the screen. Photo picking is
 * gated by a camera permission check through EasyPermissions. The selected paths live in one list
 * shared by the image adapter, the upload and the preview screen.
 */
package com.talderex.realty.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pub.devrel.easypermissions.AfterPermissionGranted;
import api.ApiService;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.R;
import com.talderex.realty.adapter.EmojAdapter;
import com.talderex.realty.adapter.ImageAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.Images;
import com.talderex.realty.entity.QiniuTokenEntity;
import com.talderex.realty.utils.GlideImageEngine;
import com.talderex.realty.utils.UploadManager;
import com.talderex.realty.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import com.qiniu.android.common.FixedZone;
import constants.IntentKeys;
import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import api.ApiClient;

import org.json.JSONArray;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import com.qiniu.android.storage.Configuration;

/**
 * Acts as its own callback for the comment post result, photo list taps and deletes, upload
 * progress and permission outcomes.
 */
public class CommitCommentActivity extends BaseActivity implements ApiService.ResultCallback<QiniuTokenEntity>, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, UploadManager.UploadCallback, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * The only permission checked before the picker opens; passed to both hasPermissions and
     * requestPermissions.
     */
    private static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.editContent)
    EditText editContent;
    @BindView(R.id.llayoutContent)
    LinearLayout llayoutContent;
    @BindView(R.id.imageEmoj)
    ImageView imageEmoj;
    @BindView(R.id.btnCommit)
    Button btnCommit;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.llayoutHouseInfo)
    LinearLayout llayoutHouseInfo;
    /**
     * Created only when type is 1 and left null for other types.
     */
    private ImageAdapter imageAdapter;
    @BindView(R.id.imageAddPhoto)
    ImageView imageAddPhoto;
    /**
     * Overwritten in initView from the intent and sent as text with the comment.
     */
    private int type = 1;//为1时显示房源信息和图片
    private String houseId = "";
    /**
     * Backing list of imageAdapter, so changes here appear after notifyDataSetChanged; holds at
     * most four paths, the picker's limit.
     */
    private ArrayList<String> selectedImagePaths = new ArrayList<>();
    /**
     * Rebuilt on each photo tap and handed to ImagesActivity.
     */
    private List<Images> selectedImages = new ArrayList<>();
    /**
     * Boxed copy of emojResIds filled by initEmojPopup, because EmojAdapter takes a List.
     */
    private List<Integer> emojResIdList = new ArrayList<>();
    /**
     * Parallel to emojResIds by index: grid position i shows icon i and inserts name i wrapped in
     * # marks.
     */
    private List<String> emojNames = new ArrayList<>();
    private int[] emojResIds = new int[]{
            R.mipmap.emoj_1f60a,
            R.mipmap.emoj_1f60d,
            R.mipmap.emoj_1f61a,
            R.mipmap.emoj_1f61d,
            R.mipmap.emoj_1f92b,
            R.mipmap.emoj_1f602,
            R.mipmap.emoj_1f631,
            R.mipmap.emoj_1f929,
            R.mipmap.emoj_1f92c,
            R.mipmap.emoj_1f92d,
            R.mipmap.emoj_1f624,
            R.mipmap.emoj_1f634,
            R.mipmap.emoj_1f910,
            R.mipmap._1f914,
            R.mipmap.emoj_1f917,
            R.mipmap.emoj_1f928,
            R.mipmap.emoj_1f3fb,

            R.mipmap.emoj_1f33fb, R.mipmap.emoj_1f34fb, R.mipmap.emoj_1f35fb, R.mipmap.emoj_1f37fb,
            R.mipmap.emoj_1f389, R.mipmap.emoj_1f647, R.mipmap.emoj_1f648
    };
    /**
     * Star count sent with the comment; stays 5 until the rating bar reports a change.
     */
    private int rating = 5;//星星数
    private List<String> pendingUrls = new ArrayList<>();
    private PopupWindow emojPopup;
    RecyclerView emojRecycler;
    private EmojAdapter emojAdapter;
    /**
     * Upload result for the current submission; reset to null on each commit, so a post without
     * photos sends null.
     */
    private JSONArray uploadResult = null;
    /**
     * Text captured at commit time and read later by submitComment, which may run only after the
     * upload callback.
     */
    private String content;
    private Dialog permissionDialog;

    /**
     * Order matters: ButterKnife must bind the fields before initView and initEmojPopup touch
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_comment);
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        textView.setText("发布点评");
        initView();
        initEmojPopup();
        initEmojNames();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d("cx", "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    /**
     * Only a permanently denied request opens the app settings dialog; a plain denial does nothing
     * here.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        Log.d("cx", "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        Log.d("cx", "onRationaleDenied:" + requestCode);
    }

    /**
     * Reads type and house ID from the intent, shows the photo strip only for type 1, and ties the
     * commit button's state to the text.
     */
    private void initView() {
        type = getIntentInt(IntentKeys.TYPE);
        houseId = getIntentString(IntentKeys.ID);
        if (type == 1) {
            llayoutHouseInfo.setVisibility(View.VISIBLE);
            imageAdapter = new ImageAdapter(R.layout.item_post, selectedImagePaths);
            recycleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recycleview.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener(this);
            imageAdapter.setOnItemChildClickListener(this);
        } else {
            llayoutHouseInfo.setVisibility(View.GONE);
        }

        // Starts disabled; the watcher below keeps it enabled only while the field holds at least
        // one character, whitespace included.
        btnCommit.setEnabled(false);
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    btnCommit.setBackgroundResource(R.drawable.bg_button_blue);
                    btnCommit.setEnabled(true);
                } else {
                    btnCommit.setBackgroundResource(R.drawable.bg_button_gray_white);
                    btnCommit.setEnabled(false);
                }
            }
        });




        ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating2, boolean fromUser) {
                // The float is truncated, so 4.5 stars becomes 4.
                rating = (int) rating2;
                Log.e("cx", "星星=" + rating);
            }
        });

    }

    /**
     * Hides the soft keyboard tied to editContent's window, and only when the input method reports
     * itself active.
     */
    private void hideKeyboard2() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 得到InputMethodManager的实例
        if (imm.isActive()) {
            // 如果开启
            imm.hideSoftInputFromWindow(editContent.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }

    /**
     * Order must match emojResIds entry for entry, because the click handler looks both up by the
     * same position; each list holds 24 entries.
     */
    private void initEmojNames() {
        emojNames.clear();
        emojNames.add("_1f60a");
        emojNames.add("_1f60d");
        emojNames.add("_1f61a");
        emojNames.add("_1f61d");
        emojNames.add("_1f92b");
        emojNames.add("_1f602");
        emojNames.add("_1f631");
        emojNames.add("_1f929");
        emojNames.add("_1f92c");
        emojNames.add("_1f92d");
        emojNames.add("_1f624");
        emojNames.add("_1f634");
        emojNames.add("_1f910");
        emojNames.add("_1f914");
        emojNames.add("_1f917");
        emojNames.add("_1f928");
        emojNames.add("_1f3fb");


        emojNames.add("_1f33fb");
        emojNames.add("_1f34fb");
        emojNames.add("_1f35fb");
        emojNames.add("_1f37fb");
        emojNames.add("_1f389");
        emojNames.add("_1f647");
        emojNames.add("_1f648");


    }

    /**
     * 初始化表情popup
     */
    private void initEmojPopup() {
        // Clearing first keeps the list at the array's 24 entries if this runs again.
        emojResIdList.clear();
        for (int i = 0; i < emojResIds.length; i++) {
            emojResIdList.add(emojResIds[i]);
        }
        View popupView = getLayoutInflater().inflate(R.layout.popup_emoj, null);
        emojRecycler = popupView.findViewById(R.id.emojRecycler);
        // Eight columns, so the 24 icons fill three rows.
        emojRecycler.setLayoutManager(new GridLayoutManager(this, 8));
        emojAdapter = new EmojAdapter(R.layout.item_img, emojResIdList);
        emojAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The token goes in at the selection start rather than being appended.
                int index = editContent.getSelectionStart();//获取光标所在位置
                // The text itself is the name wrapped in #, e.g. #_1f60a#; the ImageSpan covers
                // every character, so the field shows only the icon while getText still holds the
                // name.
                SpannableStringBuilder builder = new SpannableStringBuilder("#" + emojNames.get(position) + "#");
                Drawable drawable = getResources().getDrawable(emojResIdList.get(position));
                float mdp = getResources().getDisplayMetrics().density;
                // Icons are drawn 25 dp square: at density 3.0 that is 75 px.
                int dp = (int) (25 * mdp);
                drawable.setBounds(0, 0, dp, dp);
                ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                // INCLUSIVE_EXCLUSIVE widens the span over text typed at its start but not at its
                // end.
                builder.setSpan(span, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                editContent.getText().insert(index, builder);
            }
        });
        emojRecycler.setAdapter(emojAdapter);
        // Width is the screen width less 80 px; height is 140 dp converted to px.
        emojPopup = new PopupWindow(popupView, ScreenUtils.getScreenWidth() - 80, (int) ScreenUtils.dp2px(140));
        emojPopup.setAnimationStyle(R.attr.popup_emoj_anim);
        emojPopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
        // Focusable and outside touchable together let a tap outside close the popup.
        emojPopup.setFocusable(true);
        emojPopup.setOutsideTouchable(true);
        emojPopup.update();
    }

    /**
     * Handles the four views wired by the binding class; the commit case starts the submission
     * chain.
     */
    @OnClick({R.id.imageAddPhoto, R.id.imageEmoj, R.id.llayoutContent, R.id.btnCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //上传点评图片
            case R.id.imageAddPhoto:
                showPermissionDialog();
                break;
            //表情
            case R.id.imageEmoj:
                hideKeyboard2();
                showEmojPopup(imageEmoj);
                break;
            case R.id.llayoutContent:
                hideKeyboard2();
                break;
            //提交
            case R.id.btnCommit:
                // Trims, removes every underscore and trims again, so an inserted token #_1f60a#
                // is sent as #1f60a#; the loading dialog shown next is dismissed in onResult.
                content = editContent.getText().toString().trim().replace("_", "").trim();
                uploadResult = null;
                showLoadingDialog();
                // Photos need a token first: the lambda passes the token entity to uploadImages,
                // and the post waits for onAllUploaded.
                if (selectedImagePaths.size() > 0) {
                    ApiClient.getInstance(getApplicationContext()).getUploadToken((entity -> uploadImages(entity)));
                } else {
                    submitComment();
                }
                break;
        }

    }

    /**
     * Uploads every selected path with FixedZone.zoneNa0 using the token from entity.getData().
     * Progress and results come back to this activity's UploadCallback methods.
     */
    private void uploadImages(QiniuTokenEntity entity) {
        Configuration options = new Configuration.Builder()
                .zone(FixedZone.zoneNa0)
                .build();
        //上传图片
        UploadManager.getInstance(getApplicationContext()).uploadImages(selectedImagePaths, options, entity.getData(), this, "");
    }

    /**
     * EasyPermissions reruns this once request 1024 is granted, so the gallery opens without
     * another tap.
     */
    @AfterPermissionGranted(1024)
    public void applyCameraAndSoOn() {
        if (hasCameraPermission()) {// Have permission, do the thing!
            Log.e("cx", "准备选择照片");
            openGallery2();
        } else {// Ask for one permission
            // Requests the camera with code 1024, the same code the annotation listens for,
            // showing the rationale string when needed.
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera),
                    1024, cameraPermissions);
        }

    }

    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(this, cameraPermissions);
    }

    @Override
    public void onSingleUrl(String url) {

    }

    /**
     * Per-file progress is ignored; only onAllUploaded moves the post forward.
     */
    @Override
    public void onProgress(int total, int progress) {

    }

    /**
     * Result of postComment. Both branches dismiss the loading dialog; only success posts the code
     * 1026 event and closes the screen, while failure keeps the text on screen and shows the
     * server message.
     */
    @Override
    public void onResult(QiniuTokenEntity entity) {
        if (entity.isSuccess()) {
            dismissLoading();
            EventMassage massage = new EventMassage();
            massage.setCode(1026);
            EventBus.getDefault().post(massage);
            finish();
        } else {
            dismissLoading();
            showToast(entity.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onResult Listener
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // A new pick replaces the previous selection rather than adding to it, because the
                // list is cleared first.
                if (resultCode == RESULT_OK) {
                    // 图片选择结果回调
                    selectedImagePaths.clear();
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {

                        for (LocalMedia localMedia : selectList) {
                            // From API 29 on, the picker's getAndroidQToPath value is stored
                            // instead of getPath.
                            if (Build.VERSION.SDK_INT < 29) {//Android 10以下
                                selectedImagePaths.add(localMedia.getPath());
                            } else {//Android 10 及以上
                                selectedImagePaths.add(localMedia.getAndroidQToPath());
                            }
                        }
                        imageAdapter.notifyDataSetChanged();

                        // Four is the picker's maxSelectNum, so the add button hides at the limit;
                        // onItemChildClick shows it again.
                        if (selectedImagePaths.size() == 4) {
                            imageAddPhoto.setVisibility(View.GONE);
                        }

                    }
                }
                break;
            // Any return with this request code retries applyCameraAndSoOn, which either opens the
            // gallery or asks for the permission again.
            case 16061:
                applyCameraAndSoOn();
                break;
        }
    }


    /**
     * Opens the picker for 1 to 4 images, with a camera tile, compression at quality 70 and Glide
     * loading; the choice arrives in onActivityResult under CHOOSE_REQUEST.
     */
    private void openGallery2() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(4)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isCamera(true)
                .isCompress(true)
                .compressQuality(70)
                .glideOverride(160, 160)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .imageEngine(GlideImageEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * The only child click handled is delete: the path leaves the shared list, and the add button
     * returns once fewer than four remain.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //只有删除
        selectedImagePaths.remove(position);
        adapter.notifyDataSetChanged();
        if (adapter.getData().size() < 4) {
            imageAddPhoto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one Images entry per selected path and opens ImagesActivity at the tapped position
     * with no transition animation.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<String> imagePathList = adapter.getData();
        selectedImages.clear();
        for (int i = 0; i < imagePathList.size(); i++) {
            String imagePath = imagePathList.get(i);
            // Every entry records the tapped view's window position and size, because view is the
            // same on each pass.
            int[] location = new int[2];
            view.getLocationInWindow(location);//获取在当前窗口内的绝对坐标
            int locationX = location[0];
            int locationY = location[1];
            int width = view.getWidth();
            int height = view.getHeight();
            Images image = new Images(imagePath, width, height, locationX, locationY);
            selectedImages.add(image);
        }

        Bundle bundle = new Bundle();
        // The cast holds because selectedImages is an ArrayList, which is Serializable.
        bundle.putSerializable(IntentKeys.IMAGES, (Serializable) selectedImages);
        bundle.putInt(IntentKeys.ID, position);
        openActivityWithExtras(ImagesActivity.class, bundle);
        overridePendingTransition(0, 0);
    }

    /**
     * Builds a new bottom dialog on every tap; its permission text starts the camera check and
     * then dismisses the dialog.
     */
    private void showPermissionDialog() {
        permissionDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_write_permission, null);
        permissionDialog.setContentView(contentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView textView = contentView.findViewById(R.id.textPermission);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyCameraAndSoOn();
                permissionDialog.dismiss();
            }
        });

        Window window = permissionDialog.getWindow();
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // The y offset equals the full screen height, pushing the window toward the bottom edge.
        lp.y = screenHeight;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        permissionDialog.onWindowAttributesChanged(lp);
        permissionDialog.setCanceledOnTouchOutside(true);
        permissionDialog.show();
    }


    /**
     * The horizontal offset depends on the screen width: -37 px above 720, -15 px otherwise; both
     * place the popup 10 px below the icon.
     */
    private void showEmojPopup(ImageView imageView) {
        if (ScreenUtils.getScreenWidth() > 720) {
            emojPopup.showAsDropDown(imageView, -37, 10);
        } else {
            emojPopup.showAsDropDown(imageView, -15, 10);
        }
    }

    /**
     * Sends the user fields, house ID, type and rating as strings, the text captured at commit,
     * and uploadResult, which is null without photos; the reply comes to onResult.
     */
    private void submitComment() {
        ApiClient.getInstance(getApplicationContext()).postComment(getUid(), getNickname(), getHeadImgUrl(), houseId, type + "", rating + "", content, uploadResult, getStoredFlag(), this);
    }

    @Override
    public void onAllUploaded(JSONArray jsonArray) {
        uploadResult = jsonArray;
        Log.e("cx", "结果=" + uploadResult);
        submitComment();
    }
}
