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

/**
 * Intention registration form. The submit result is read through QiniuTokenEntity, and only
 * isSuccess and getMsg are used.
 */
public class RecordIntentionInfoActivity extends BaseActivity implements ApiService.ResultCallback<QiniuTokenEntity> {

    @BindView(2131231793)
    TextView textView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(2131231024)
    TextView editName;
    @BindView(2131230890)
    CheckBox cbDepreciate;
    @BindView(2131230892)
    CheckBox cbNotifyBuyHouse;
    @BindView(2131231021)
    EditText editContent;
    @BindView(2131232025)
    TextView tvNotice;
    @BindView(R.id.image)
    ImageView image;
    @BindView(2131232190)
    View viewLeft;
    @BindView(2131232137)
    TextView tvUserInfo;
    @BindView(2131230961)
    ConstraintLayout consUserInfo;
    @BindView(2131230946)
    ConstraintLayout consOrther;
    @BindView(2131232116)
    TextView tvSubscribe;
    @BindView(2131231982)
    TextView tvIntention;
    @BindView(2131230852)
    Button btnCommit;
    @BindView(2131230931)
    ConstraintLayout consBottom;

    private String noticeText;

    private String houseId;

    /**
     * Values sent with the submission: 1 after the box is checked, 0 after it is unchecked. Both
     * start at 0 until the box changes.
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
        // Masks the nickname to its first character plus stars. "Al" becomes "A*", a one-character
        // name "A" also becomes "A*", and "Alexander" becomes "A**r". The nickname needs at least
        // one character, or substring(0, 1) throws.
        if (getNickname2().length() <= 2) {
            this.editName.append("姓名    ");
            this.editName.append(getNickname2().substring(0, 1) + "*");
        } else {
            this.editName.append("姓名    ");
            this.editName.append(getNickname2().substring(0, 1));
            this.editName.append("**");
            this.editName.append(getNickname2().substring(getNickname2().length() - 1));
        }

        houseId = getIntentString(IntentKeys.KEY_ID);
        noticeText = getIntentString(IntentKeys.KEY_TEXT);
        // Concatenating "" turns a missing extra into the text "null" instead of passing null to
        // setText.
        tvNotice.setText(noticeText + "");

        cbDepreciate.setOnCheckedChangeListener((buttonView, isChecked) -> onDepreciateChanged(buttonView, isChecked));

        cbNotifyBuyHouse.setOnCheckedChangeListener((buttonView, isChecked) -> onNotifyBuyHouseChanged(buttonView, isChecked));
    }

    @Override
    public void onResult(QiniuTokenEntity qiniuTokenEntity) {
        // Dismissed before branching, so the dialog closes on both success and failure.
        dismissLoading();
        if (qiniuTokenEntity.isSuccess()) {
            showToast("提交成功");
            finish();
        } else {
            showToast(qiniuTokenEntity.getMsg());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427371);
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        setLightStatusBar();
        textView.setText("意向登记");

        initView();
    }

    @OnClick(2131230852)
    public void onViewClicked() {
        // Only emptiness is checked. Any non-empty text, even spaces alone, is submitted.
        String content = editContent.getText().toString();
        if (content.length() > 0) {//登记信息提交
            // The dialog shown here is closed in onResult.
            showLoadingDialog();
            ApiClient.getInstance(this).submitIntention(houseId, depreciateFlag, notifyBuyHouseFlag, content, this);
        } else {
            showToast("请输入您的购房需求");
        }
    }
}
