/*
 * Records a buyer's intention for a house and submits it. onCreate binds the views and sets the
 * title. initView shows a masked nickname and the notice text from the intent, and makes the two
 * checkboxes update 0/1 flags. The commit button sends houseId, both flags and the typed content
 * when it is not empty. The reply reaches onResult, which closes the screen on success or shows
 * the server message.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import api.ApiService;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.QiniuTokenEntity;
import com.talderex.realty.R;
import constants.IntentKeys;
import api.ApiClient;

public class RecordIntentionInfoActivity extends BaseActivity implements ApiService.ResultCallback<QiniuTokenEntity> {

    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_name)
    TextView editName;
    @BindView(R.id.cb_depreciate)
    CheckBox cbDepreciate;
    @BindView(R.id.cb_notify_buy_house)
    CheckBox cbNotifyBuyHouse;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.view_left)
    View viewLeft;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.cons_user_info)
    ConstraintLayout consUserInfo;
    @BindView(R.id.cons_orther)
    ConstraintLayout consOrther;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;
    @BindView(R.id.tv_intention)
    TextView tvIntention;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.cons_bottom)
    ConstraintLayout consBottom;

    /**
     * Taken from the intent under KEY_TEXT and shown in tvNotice.
     */
    private String noticeText;

    private String houseId;

    /**
     * Each flag is 1 when its box is checked and 0 otherwise. The listeners change them only when
     * a box changes, so both stay 0 until then.
     */
    private int depreciateFlag = 0;
    private int notifyBuyHouseFlag = 0;

    private void onDepreciateChanged(CompoundButton buttonView, boolean isChecked) {
        depreciateFlag = isChecked ? 1 : 0;
    }

    private void onNotifyBuyHouseChanged(CompoundButton buttonView, boolean isChecked) {
        notifyBuyHouseFlag = isChecked ? 1 : 0;
    }

    private void initView() {
        // Masks the nickname. "王五" (length 2) shows "王*", and "张三丰" shows "张**丰", keeping the
        // first and last characters. A one-character name gets "*" appended. An empty nickname
        // would make substring(0, 1) throw.
        if (getNickname().length() <= 2) {
            this.editName.append("姓名    ");
            this.editName.append(getNickname().substring(0, 1) + "*");
        } else {
            this.editName.append("姓名    ");
            this.editName.append(getNickname().substring(0, 1));
            this.editName.append("**");
            this.editName.append(getNickname().substring(getNickname().length() - 1));
        }

        // houseId is sent with the submission, so it must arrive under KEY_ID.
        houseId = getIntentString(IntentKeys.KEY_ID);
        noticeText = getIntentString(IntentKeys.KEY_TEXT);
        tvNotice.setText(noticeText + "");

        cbDepreciate.setOnCheckedChangeListener((buttonView, isChecked) -> onDepreciateChanged(buttonView, isChecked));

        cbNotifyBuyHouse.setOnCheckedChangeListener((buttonView, isChecked) -> onNotifyBuyHouseChanged(buttonView, isChecked));
    }

    @Override
    public void onResult(QiniuTokenEntity qiniuTokenEntity) {
        // The loading dialog opened in onViewClicked is dismissed before either outcome, so it
        // closes on success and on failure.
        dismissLoading();
        if (qiniuTokenEntity.isSuccess()) {
            showToast("提交成功");
            finish();
        } else {
            // On failure the screen stays open with its input, so the user can submit again.
            showToast(qiniuTokenEntity.getMsg());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_intention);
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        setLightStatusBar();
        textView.setText("意向登记");

        initView();
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        String content = editContent.getText().toString();
        // Only the length is checked, so text made of spaces, such as "  " (length 2), is
        // submitted.
        if (content.length() > 0) {//登记信息提交
            showLoadingDialog();
            ApiClient.getInstance(this).submitIntention(houseId, depreciateFlag, notifyBuyHouseFlag, content, this);
        } else {
            showToast("请输入您的购房需求");
        }
    }
}
