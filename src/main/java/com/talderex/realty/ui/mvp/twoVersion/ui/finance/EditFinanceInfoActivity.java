/*
 * Lets the user write up to 500 characters of text and keep up to nine images in a three-column
 * grid, then submits both through the presenter. selectList backs the grid: images passed in by
 * intent come first with mime type "net", then locally picked ones, and usually one trailing "add"
 * slot whose path is "delete". Which path field is read or written depends on whether the SDK is
 * below Q. On commit the slot is dropped and local paths are gathered into uploadPaths. If there
 * are any, a token fetch leads to showQiniuToken, the upload, then onSingleUrl, which calls
 * editLive; otherwise editLive is called at once. showEditLiveResult either posts an EventBus
 * event and finishes, or restores the slot.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.finance;

import live.EditLivePresenter;
import live.EditLivePresenterImpl;
import live.EditLiveView;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.R;
import com.talderex.realty.adapter.SelectExposureImageAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.EditLiveResultEntity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.utils.GlideImageEngine;
import com.talderex.realty.utils.UploadManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import constants.IntentKeys;
import com.qiniu.android.common.FixedZone;
import api.ApiClient;
import com.qiniu.android.storage.Configuration;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Acts as the presenter's view, as the grid's click listener and as the upload callback, so
 * control leaves and re-enters through the overridden methods.
 */
public class EditFinanceInfoActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, EditLiveView, UploadManager.UploadCallback {
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_notice_info)
    TextView tvNoticeInfo;
    @BindView(R.id.recycle_image)
    RecyclerView recycleImage;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.card_bottom)
    CardView cardBottom;
    private EditLivePresenter presenter;
    private SelectExposureImageAdapter exposureAdapter;
    /**
     * Backs the adapter directly, so each change must be followed by a notifyDataSetChanged call.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Local file paths to upload, refilled on each commit.
     */
    private ArrayList<String> uploadPaths = new ArrayList<>();
    private String sourceTag;
    /**
     * Remote image paths from the intent; may be null when none were passed, and is kept
     * index-aligned with the "net" items at the head of selectList.
     */
    private ArrayList<String> netImagePaths;
    /**
     * Set only at commit time, because the upload route reads it later in onSingleUrl.
     */
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finance_activity_add_and_edit);
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        initView();
    }

    private void initView() {
        // This local shadows the content field, which stays null until onViewClicked runs.
        String content = getIntentString(IntentKeys.CONTENT);
        sourceTag = getIntentString(IntentKeys.SOURCE_TAG);
        netImagePaths = getIntentStringArrayList(IntentKeys.IMAGE_LIST);
        // Remote images become LocalMedia items so the same adapter can show them beside local
        // picks.
        if (netImagePaths != null && netImagePaths.size() > 0) {
            for (String path : netImagePaths) {
                LocalMedia localMedia = new LocalMedia();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    localMedia.setCompressPath(path);
                } else {
                    localMedia.setAndroidQToPath(path);
                }
                localMedia.setMimeType("net");
                selectList.add(localMedia);
            }
            // The slot is added only below the limit: nine remote images leave no slot, eight
            // leave one.
            if (netImagePaths.size() < 9) addPlaceholder();
        }
        // Preset text enables the button here because the TextWatcher is added later and never
        // sees this setText.
        if (content != null && content.length() > 0) {
            editContent.setText(content);
            textView.setText("编辑");
            btnCommit.setEnabled(true);
            btnCommit.setBackgroundResource(R.drawable.z_bg_main_btn_press);
        } else {
            textView.setText("发布");
        }
        // With no images at all, the grid shows only the add slot.
        if (selectList.size() == 0) addPlaceholder();
        presenter = new EditLivePresenterImpl(ApiClient.getInstance(this), this);
        recycleImage.setLayoutManager(new GridLayoutManager(this, 3));
        exposureAdapter = new SelectExposureImageAdapter(R.layout.survey_item_reply_image, selectList);
        recycleImage.setAdapter(exposureAdapter);
        exposureAdapter.setOnItemClickListener(this);
        exposureAdapter.setOnItemChildClickListener(this);
        // Keeps the layout's own hint so it can be restored after the 500-character message has
        // replaced it.
        final CharSequence noticeText = tvNoticeInfo.getText();
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // One to 500 characters enables commit; 501 or more shows the limit message and
                // disables it; zero restores the hint and disables it.
                if (editable.length() > 0) {
                    tvNoticeInfo.setVisibility(View.GONE);
                    btnCommit.setEnabled(true);
                    btnCommit.setBackgroundResource(R.drawable.z_bg_main_btn_press);
                    if (editable.length() > 500) {
                        tvNoticeInfo.setText("内容最多500字");
                        tvNoticeInfo.setVisibility(View.VISIBLE);
                        btnCommit.setEnabled(false);
                        btnCommit.setBackgroundResource(R.drawable.z_bg_home_flayout);
                    }
                } else {
                    tvNoticeInfo.setText(noticeText);
                    tvNoticeInfo.setVisibility(View.VISIBLE);
                    btnCommit.setBackgroundResource(R.drawable.z_bg_home_flayout);
                    btnCommit.setEnabled(false);
                }
            }
        });
    }

    // Appends the "add image" slot, marked by the path "delete"
    private void addPlaceholder() {
        // The marker goes into the same field the equality checks read on this SDK level, or they
        // would never match.
        LocalMedia placeholder = new LocalMedia();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            placeholder.setCompressPath("delete");
        } else {
            placeholder.setAndroidQToPath("delete");
        }
        selectList.add(placeholder);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A child click removes the image at that position.
        LocalMedia localMedia = (LocalMedia) adapter.getData().get(position);
        // Remote items always precede local ones, so position also indexes netImagePaths; keeping
        // both lists aligned keeps the picker limit and the submitted string correct.
        if (localMedia.getMimeType().equals("net")) {
            netImagePaths.remove(position);
        }
        selectList.remove(position);
        exposureAdapter.notifyDataSetChanged();
        // Any old slot is removed and one is appended, so exactly one slot sits at the end; nine
        // images with no slot, minus one, give eight plus the slot.
        if (selectList.size() < 9) {
            // The loop iterates a copy so removing from selectList doesn't break the iteration.
            for (LocalMedia localMedia1 : new ArrayList<>(selectList)) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (localMedia1.getCompressPath().equals("delete"))
                        selectList.remove(localMedia1);
                } else {
                    if (localMedia1.getAndroidQToPath().equals("delete"))
                        selectList.remove(localMedia1);
                }
            }
            addPlaceholder();
            exposureAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the add slot opens the picker; tapping a real image does nothing here.
        LocalMedia localMedia = selectList.get(position);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (localMedia != null && localMedia.getCompressPath().equals("delete"))
                openPicker();
        } else {
            if (localMedia != null && localMedia.getAndroidQToPath().equals("delete"))
                openPicker();
        }
    }

    private void openPicker() {
        int currentSize = selectList.size() - 1;
        List<LocalMedia> realList = new ArrayList<>();
        realList.clear();
        Log.e("cx", "currentSize=" + currentSize + "selectList=" + selectList.size());
        // Only locally picked images are handed back to the picker
        for (LocalMedia localMedia : selectList) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                boolean isNet = localMedia.getMimeType().equals("net") || localMedia.getCompressPath().equals("delete");
                if (!isNet) realList.add(localMedia);
            } else {
                boolean isNet = localMedia.getMimeType().equals("net") || localMedia.getAndroidQToPath().equals("delete");
                if (!isNet) realList.add(localMedia);
            }
        }
        Log.e("cx", "realList=" + realList.size());
        // Remote images count against the limit, so three remote ones allow six picks.
        int netCount = netImagePaths == null ? 0 : netImagePaths.size();
        // Local picks are preselected, so the result holds the full local set, which
        // onActivityResult relies on when it rebuilds the list; the result arrives there with
        // CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.dailog)
                .maxSelectNum(9 - netCount)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true).selectionMedia(realList).isCamera(true).enableCrop(false).
                isCompress(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .imageEngine(GlideImageEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void showEditLiveResult(EditLiveResultEntity result) {

        // Closes the loading dialog opened in onViewClicked, and the message is toasted on success
        // and failure alike.
        dismissLoading();
        onStringResult(result.getMsg());
        // Code 1000 is treated as success: an event with code 1040 is posted and the screen
        // closes.
        if (result.getCode() == 1000) {
            EventMassage mMassage = new EventMassage();
            mMassage.setCode(1040);
            EventBus.getDefault().post(mMassage);
            finish();
        } else if (selectList.size() < 9) {
            addPlaceholder();
            exposureAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showQiniuToken(String token) {
        // The upload uses a fixed zone, and this activity is the callback, so the result comes
        // back through onSingleUrl.
        Configuration opt = new Configuration.Builder()
                .zone(FixedZone.zoneNa0).build();
        Log.e("cx", "mImageLists=" + uploadPaths.toString());
        UploadManager.getInstance(getApplicationContext()).uploadComments(uploadPaths, opt, token, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onResult(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // On cancel or failure, for any request code, the list is normalized to one trailing slot.
        if (resultCode != RESULT_OK) {
            for (LocalMedia localMedia : new ArrayList<>(selectList)) {

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (localMedia.getCompressPath().equals("delete"))
                        selectList.remove(localMedia);
                } else {
                    if (localMedia.getAndroidQToPath().equals("delete"))
                        selectList.remove(localMedia);
                }
            }
            addPlaceholder();
        } else {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The list is rebuilt from scratch: remote items first, then the picker
                    // result, which already includes earlier local picks because they were
                    // preselected.
                    selectList.clear();
                    uploadPaths.clear();
                    if (netImagePaths != null && netImagePaths.size() > 0) {
                        for (String path : netImagePaths) {
                            LocalMedia localMedia = new LocalMedia();
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                localMedia.setCompressPath(path);
                            } else {
                                localMedia.setAndroidQToPath(path);
                            }
                            localMedia.setMimeType("net");
                            selectList.add(localMedia);
                        }
                    }
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    selectList.addAll(localMedia);
                    // At nine or more images no slot is kept; below that one is appended.
                    if (selectList.size() >= 9) {
                        for (LocalMedia localMedia1 : new ArrayList<>(selectList)) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                if (localMedia1.getCompressPath().equals("delete"))
                                    selectList.remove(localMedia1);
                            } else {
                                if (localMedia1.getAndroidQToPath().equals("delete"))
                                    selectList.remove(localMedia1);
                            }
                        }
                    } else {
                        addPlaceholder();
                    }
                    break;
                default:
                    // Unknown request codes return before the adapter is notified.
                    return;
            }
        }
        exposureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStringResult(String string) {
        BaseActivity.showToast(string);
    }

    @Override
    public void onAllUploaded(JSONArray result) {
    }

    @Override
    public void onSingleUrl(String url) {
        // url holds comma-separated upload keys. Net paths come first, then each key's URL on the
        // backend, and the trailing comma is cut. For example, net ["a"] and url "k1,k2" give
        // "a,<url of k1>,<url of k2>". An empty url still yields one bare entry.
        String[] urlList = url.split(",");
        StringBuilder stringBuilder = new StringBuilder();
        if (netImagePaths != null && netImagePaths.size() > 0) {
            for (String path : netImagePaths) {
                stringBuilder.append(path);
                stringBuilder.append(",");

            }
        }
        // Each key is trimmed before being mapped to a URL, so spaces after commas don't reach
        // fileUrl.
        for (int i = 0; i < urlList.length; i++) {
            stringBuilder.append(UploadManager.getInstance(this).fileUrl(urlList[i].trim()));
            stringBuilder.append(",");

        }
        Log.e("cx", "上传地址=" + url);
        // At least one entry is always appended, so cutting the last character only removes the
        // trailing comma.
        presenter.editLive("413", content, stringBuilder.substring(0, stringBuilder.length() - 1), sourceTag);
    }

    @Override
    public void onProgress(int p, int total) {

    }


    @OnClick(R.id.btn_commit)
    public void onViewClicked() {

        // Loading stays up until showEditLiveResult dismisses it.
        showLoadingDialog();
        // Stored in the field because the upload route completes later in onSingleUrl.
        content = editContent.getText().toString();

        // The slot must go before paths are gathered; showEditLiveResult puts it back on failure.
        for (LocalMedia localMedia : new ArrayList<>(selectList)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (localMedia.getCompressPath().equals("delete"))
                    selectList.remove(localMedia);
            } else {
                if (localMedia.getAndroidQToPath().equals("delete"))
                    selectList.remove(localMedia);
            }
        }


        // Three routes follow: local images go through token and upload, remote-only images are
        // sent as joined paths, and no images send an empty string.
        if (selectList.size() > 0) {
            uploadPaths.clear();
            for (LocalMedia localMedia1 : selectList) {
                if (!localMedia1.getMimeType().equals("net")) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        uploadPaths.add(localMedia1.getCompressPath());
                    } else {
                        uploadPaths.add(localMedia1.getAndroidQToPath());
                    }
                }
            }

            if (uploadPaths.size() > 0) {
                presenter.fetchQiniuToken();
            } else {
                for (LocalMedia localMedia1 : selectList) {
                    String path = null;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        path = localMedia1.getCompressPath();
                    } else {
                        path = localMedia1.getAndroidQToPath();
                    }
                }
                // Only remote items remain here, so netImagePaths holds at least one path and the
                // join gives a comma-separated list such as "a,b".
                presenter.editLive("413", content, TextUtils.join(",", netImagePaths), sourceTag);
            }
        } else {
            presenter.editLive("413", content, "", sourceTag);
        }


    }
}
