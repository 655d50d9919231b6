/*
 * Lets a user write a comment on a house, optionally with emoji and up to nine pictures, and posts
 * it. Emoji are inserted into editContent as #name# text drawn as images. selectListStr holds the
 * chosen pictures plus a placeholder whose compress path is "delete", shown in the grid as the add
 * tile. Sending trims the text, uploads any pictures through UploadManager with a token from
 * ApiClient, and onAllUploaded then calls commitComment with the returned URLs. onResult posts an
 * EventBus message and closes on success; the checkbox sets the 0 or 1 isAnonymous value sent with
 * it.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.R;
import com.talderex.realty.adapter.EmojAdapter;
import com.talderex.realty.adapter.SelectExposureImageAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.QiniuTokenEntity;
import com.talderex.realty.utils.ScreenUtils;
import com.talderex.realty.utils.UploadManager;
import com.qiniu.android.storage.Configuration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

import constants.IntentKeys;
import api.ApiClient;
import org.greenrobot.eventbus.EventBus;

public class CommitHouseCommentActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, ApiService.ResultCallback<QiniuTokenEntity>,
        UploadManager.UploadCallback {


    @BindView(R.id.editContent)
    EditText editContent;
    @BindView(R.id.llayoutContent)
    LinearLayout llayoutContent;
    @BindView(R.id.imageEmoj)
    ImageView imageEmoj;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tvRatinType)
    TextView tvRatinType;
    @BindView(R.id.llayoutHouseInfo)
    LinearLayout llayoutHouseInfo;
    @BindView(R.id.cbIsAnonymity)
    AppCompatCheckBox cbIsAnonymity;
    RecyclerView emojiRecycler;
    private SelectExposureImageAdapter mAdapter;
    private EmojAdapter emojiAdapter;
    /**
     * Filled from emojId1 by initEmojiPopup. Index i here must match index i in emojiNames,
     * because a tap looks up both lists with the same position.
     */
    private List<Integer> emojId = new ArrayList<>();
    private List<String> emojiNames = new ArrayList<>();

    /**
     * Overwritten from the Intent in initView and passed to commitComment; the picker and grid
     * logic use their own fixed 9.
     */
    private int maxImageCount = 9;

    /**
     * Handed to mAdapter in initView, and each change is followed by notifyDataSetChanged. The
     * add-tile placeholder is appended at the end and removed first wherever a second one could
     * arise.
     */
    private List<LocalMedia> selectListStr = new ArrayList<LocalMedia>();
    /**
     * Local paths to upload, rebuilt from selectListStr on each send.
     */
    private ArrayList<String> imageData = new ArrayList<>();
    private int isAnonymous = 0;

    /**
     * Drawable ids in the same order as the names added in initEmojiName; both hold 24 entries.
     */
    private int[] emojId1 = {R.mipmap._1f60a, R.mipmap._1f60d, R.mipmap._1f61a, R.mipmap._1f61d, R.mipmap._1f92b, R.mipmap._1f602, R.mipmap._1f631,
            R.mipmap._1f929, R.mipmap._1f92c, R.mipmap._1f92d, R.mipmap._1f624, R.mipmap._1f634, R.mipmap._1f910, R.mipmap._1f914, R.mipmap._1f917, R.mipmap._1f928,
            R.mipmap._1f3fb, R.mipmap._1f33fb, R.mipmap._1f34fb, R.mipmap._1f35fb, R.mipmap._1f37fb, R.mipmap._1f389, R.mipmap._1f647, R.mipmap._1f648};


    /**
     * Clears the list before adding, so a repeated call does not duplicate names. Running after
     * initEmojiPopup works because names are only read when an emoji is tapped.
     */
    private void initEmojiName() {
        emojiNames.clear();
        emojiNames.add("_1f60a");
        emojiNames.add("_1f60d");
        emojiNames.add("_1f61a");
        emojiNames.add("_1f61d");
        emojiNames.add("_1f92b");
        emojiNames.add("_1f602");
        emojiNames.add("_1f631");
        emojiNames.add("_1f929");
        emojiNames.add("_1f92c");
        emojiNames.add("_1f92d");
        emojiNames.add("_1f624");
        emojiNames.add("_1f634");
        emojiNames.add("_1f910");
        emojiNames.add("_1f914");
        emojiNames.add("_1f917");
        emojiNames.add("_1f928");
        emojiNames.add("_1f3fb");
        emojiNames.add("_1f33fb");
        emojiNames.add("_1f34fb");
        emojiNames.add("_1f35fb");
        emojiNames.add("_1f37fb");
        emojiNames.add("_1f389");
        emojiNames.add("_1f647");
        emojiNames.add("_1f648");
    }

    PopupWindow emojiPopup;
    private String houseId = "";
    /** The text being sent, kept while its pictures upload. */
    private String comment = "";


    /**
     * Must run after ButterKnife.bind because it uses bound views. The placeholder is added before
     * the adapter is built, so the grid starts with the add tile.
     */
    private void initView() {

        maxImageCount = getIntentInt(IntentKeys.MAX_IMAGE_COUNT);
        houseId = getIntentString(IntentKeys.HOUSE_ID);
        llayoutHouseInfo.setVisibility(View.GONE);
        if (selectListStr.size() == 0) {
            addDelete();

        }


        recycleview.setLayoutManager(new GridLayoutManager(this, 3));
        //创建适配器
        mAdapter = new SelectExposureImageAdapter(R.layout.item_exposure_image1, selectListStr);
        recycleview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);

        cbIsAnonymity.setOnCheckedChangeListener((buttonView, isChecked) -> onAnonymityChanged(buttonView, isChecked));

    }

    @OnClick({R.id.llayoutContent, R.id.imageEmoj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageEmoj:
                hideKeyboard();
                showEmojiPopup(imageEmoj);
                break;
            case R.id.llayoutContent:
                showKeyboard(editContent);

                break;
        }
    }

    /**
     * Builds the popup once. showEmojiPopup uses it without a null check, so this must run in
     * onCreate before the icon can be tapped.
     */
    private void initEmojiPopup() {
        emojId.clear();
        for (int anEmojId1 : emojId1) {
            emojId.add(anEmojId1);
        }

        View inflate = getLayoutInflater().inflate(R.layout.emoji_recycle, null);
        emojiRecycler = inflate.findViewById(R.id.emojiRecycler);
        emojiRecycler.setLayoutManager(new GridLayoutManager(this, 8));

        emojiAdapter = new EmojAdapter(R.layout.item_emoj, emojId);
        emojiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping position p inserts "#" + name + "#" at the cursor; for example, position
                // 0 inserts "#_1f60a#". One ImageSpan covers the whole inserted text, so it shows
                // as a single picture whose side is density times 25, which is 50 px at density
                // 2.0.
                int selectionStart = editContent.getSelectionStart();
                SpannableStringBuilder ssb = new SpannableStringBuilder("#" + emojiNames.get(position) + "#");
                //获取默认图片
                Drawable drawable = getResources().getDrawable(emojId.get(position));
                //设置大小
                int size = (int) (getResources().getDisplayMetrics().density * 25.0F);
                drawable.setBounds(0, 0, size, size);
                //使用 ImageSpan 方式显示图片 与 ssb 进行绑定(一个 ImageSpan 只能显示一张图片)
                ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                //设置跨度 0 到 ssb.length() 意思就是整个 ssb 数据都是用这张图片,
                ssb.setSpan(imageSpan, 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                //把带有图片的数据添加到输入框中去
                editContent.getText().insert(selectionStart, ssb);
            }
        });
        emojiRecycler.setAdapter(emojiAdapter);


        // Width is the screen width minus 80 px and height is 140 dp. Focusable plus
        // outside-touchable, with a background set, lets a tap outside close the popup.
        emojiPopup = new PopupWindow(inflate, ScreenUtils.getScreenWidth() - 80, (int) ScreenUtils.dp2px(140f));
        emojiPopup.setAnimationStyle(R.attr.popup_emoj_anim);
        emojiPopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
        //设置PopupWindow可获得焦点
        emojiPopup.setFocusable(true);
        emojiPopup.setOutsideTouchable(true);
        emojiPopup.update();
    }

    private void onAnonymityChanged(CompoundButton buttonView, boolean isChecked) {
        // Stored as 1 or 0 because that is the form commitComment receives.
        isAnonymous = isChecked ? 1 : 0;
    }

    /**
     * Passes the current picks, without the placeholder, as the preselection, so reopening the
     * picker keeps earlier choices. The result arrives in onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void openPictureSelector() {
        List<LocalMedia> choices = new ArrayList<>();
        choices.clear();
        //移除指定移除
        for (LocalMedia s : selectListStr) {
            if (!s.getCompressPath().equals("delete")) {
                choices.add(s);
            }
        }


        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题
                .maxSelectNum(9)//最大图片选择数量
                .minSelectNum(1)//最小选择数量
                .imageSpanCount(4)//每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)//多选or单选PictureConfig.MULTIPLE = 2 PictureConfig.SINGLE = 1
                .previewImage(true)//是否可预览图片
                .selectionMedia(choices)
                .isCamera(true)//是否显示拍照按钮
                .enableCrop(false)//是否裁剪
                .compress(true)//是否压缩
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                .circleDimmedLayer(false)//是否是圆形头像
                .showCropFrame(false)
                .showCropGrid(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Appends the add-tile placeholder, a LocalMedia marked only by the compress path "delete".
     */
    private void addDelete() {
        LocalMedia image = new LocalMedia();
        image.setCompressPath("delete");
        //设置删除的图片的CompressPath为delete,当集合大于图片显示个数的时候会移除删除图标
        selectListStr.add(image);


    }

    /**
     * On screens wider than 720 px the popup is shifted further left: -37 px instead of -15.
     */
    private void showEmojiPopup(ImageView view) {
        if (ScreenUtils.getScreenWidth() > 720) {
            emojiPopup.showAsDropDown(view, -37, 10);
        } else {
            emojiPopup.showAsDropDown(view, -15, 10);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a successful pick the list is rebuilt from the picker's result. At nine or more items
        // no add tile is kept; below nine one is appended, so picking 4 pictures gives 5 grid
        // items.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectListStr.clear();
                    imageData.clear();
                    selectListStr.addAll(PictureSelector.obtainMultipleResult(data));


                    if (selectListStr.size() >= 9) {

                        //移除指定移除
                        Iterator<LocalMedia> iterator = selectListStr.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getCompressPath().equals("delete")) {
                                iterator.remove();
                            }
                        }
                    } else {
                        addDelete();

                    }


                    break;
                default:
                    // Other request codes return early and skip the adapter refresh.
                    return;
            }
        } else {
            //移除指定移除
            Iterator<LocalMedia> iterator = selectListStr.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getCompressPath().equals("delete")) {
                    iterator.remove();
                }
            }
            addDelete();
        }

        mAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_house_comment);
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        textView.setText("发布点评");
        initView();
        // The popup must exist before imageEmoj can be tapped.
        initEmojiPopup();
        initEmojiName();
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Removes the tapped item by its position in selectListStr. For example, deleting one of 9
        // pictures leaves 8, and because that is below nine the add tile is restored at the end.
        LocalMedia s = (LocalMedia) adapter.getData().get(position);
        selectListStr.remove(position);
        mAdapter.notifyDataSetChanged();
        //恢复删除状态
        if (selectListStr.size() < 9) {
            //移除指定移除
            Iterator<LocalMedia> iterator = selectListStr.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getCompressPath().equals("delete")) {
                    iterator.remove();
                }
            }
            addDelete();
            mAdapter.notifyDataSetChanged();

        }


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the add tile reacts to a plain tap, by opening the picker; taps on real pictures do
        // nothing.
        LocalMedia s = selectListStr.get(position);
        if (s != null) {
            if (s.getCompressPath().equals("delete")) {
                openPictureSelector();
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The loading dialog is dismissed in onResult, or right here when the text is empty.
        showLoadingDialog();
        // Underscores are removed before the length check, so emoji markers are sent without them;
        // for example, "hi #_1f60a#" becomes "hi #1f60a#".
        String trim = editContent.getText().toString().trim().replace("_", "").trim();
        if (trim.length() > 0) {
            comment = trim;
            // The picked pictures (the compressed copies the picker hands back) are uploaded first;
            // onAllUploaded then sends the comment with their URLs.
            imageData.clear();
            for (LocalMedia s : selectListStr) {
                if (!s.getCompressPath().equals("delete")) {
                    imageData.add(s.getCompressPath());
                }
            }
            if (imageData.size() > 0) {
                // Once the token arrives, the upload starts with this activity as the callback,
                // and onAllUploaded then sends the comment.
                ApiClient.getInstance(this).getUploadToken(token -> UploadManager.getInstance(getApplicationContext())
                        .uploadImages(imageData, new Configuration.Builder().build(), token.getData(), this, ""));
            } else {
                // With no pictures the comment is sent directly, with null as the URL list.
                onAllUploaded(null);
            }
        } else {
            dismissLoading();
            showToast("请输入点评内容");
        }
        return false;
    }

    @Override
    public void onAllUploaded(JSONArray urls) {
        ApiClient.getInstance(this).commitComment(comment, houseId,
                isAnonymous, maxImageCount, urls, this);
    }

    /**
     * Left empty because only the full URL list from onAllUploaded is used.
     */
    @Override
    public void onSingleUrl(String url) {
    }

    @Override
    public void onProgress(int current, int total) {
    }

    @Override
    public void onResult(QiniuTokenEntity entity) {
        // Dismissed for both outcomes. On success an EventMassage with code 1041 is posted on the
        // default EventBus before the activity closes.
        dismissLoading();
        if (entity.isSuccess()) {
            EventMassage eventMassage = new EventMassage();
            eventMassage.setCode(1041);
            EventBus.getDefault().post(eventMassage);
            finish();

        } else {
            showToast(entity.getMsg());
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Clearing first stops the send item from being added again each time the menu is
        // prepared.
        menu.clear();
        getMenuInflater().inflate(R.menu.send1, menu);
        return super.onPrepareOptionsMenu(menu);
    }
}
