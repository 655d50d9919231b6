/*
 * Collects a question about a house (house name, contact phone, nickname and question text) and
 * posts it through ApiClient.submitQuestion when the toolbar's send item is tapped. onCreate binds
 * the views, wires the toolbar listener and prefills the form. onMenuItemClick runs verifyInput,
 * which copies the inputs into the phone, name and content fields that the request then sends. The
 * activity receives the reply itself in onResult: it closes on success and otherwise shows the
 * server's message.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import api.ApiService;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.R;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.QiniuTokenEntity;
import com.talderex.realty.utils.SpanUtils;
import com.talderex.realty.utils.StringUtils;
import com.google.android.material.textfield.TextInputEditText;

import constants.IntentKeys;
import api.ApiClient;

public class AskActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, ApiService.ResultCallback<QiniuTokenEntity> {


    @BindView(R.id.editHouseName)
    TextInputEditText editHouseName;
    @BindView(R.id.editPhone)
    TextInputEditText editPhone;
    @BindView(R.id.editName)
    TextInputEditText editName;
    @BindView(R.id.editContent)
    EditText editContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tvNamed)
    TextView tvNamed;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    /**
     * Filled by verifyInput on each send attempt; the empty defaults only matter before the first
     * attempt.
     */
    private String phone = "";
    private String name = "";
    private String content = "";
    /**
     * Read from the launching Intent in initView and passed unchanged to submitQuestion.
     */
    private String houseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask);
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        toolbar.setOnMenuItemClickListener(this);
        initView();
    }


    /**
     * Checks phone, then name, then content, and toasts a prompt for the first empty one. It
     * returns true only when all three are non-empty; the house name is never checked.
     */
    private boolean verifyInput() {
        phone = editPhone.getText().toString();
        name = editName.getText().toString();
        content = editContent.getText().toString();

        if (StringUtils.isEmpty(phone)) {
            showToast("请输入手机号");
        } else if (StringUtils.isEmpty(name)) {
            showToast("请输入昵称");
        } else if (StringUtils.isEmpty(content)) {
            showToast("请输入您的问题");
            return false;
        } else {
            return true;
        }
        return false;
    }


    private void initView() {
        houseId = getIntentString(IntentKeys.HOUSE_ID);
        // For a logged-in user the nickname and saved account fill the name and phone boxes, and
        // both boxes are locked, so verifyInput finds them already set.
        if (isLoggedIn()) {
            editName.setText(getNickname());
            editPhone.setText(getSavedAccount());
            editPhone.setEnabled(false);
            editName.setEnabled(false);
        }
        // Passes each label's text to SpanUtils.highlight with the range 0 to 1, so only its first
        // character is affected.
        tvNamed.setText(SpanUtils.highlight(tvNamed.getText().toString(), 0, 1));
        tvPhone.setText(SpanUtils.highlight(tvPhone.getText().toString(), 0, 1));

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String houseName = editHouseName.getText().toString();
        if (verifyInput()) {
            // The request is sent only for a logged-in user; otherwise a valid form produces no
            // call and no message.
            if (isLoggedIn()) {
                ApiClient.getInstance(this).submitQuestion(
                        name,
                        phone,
                        houseId,
                        content,
                        houseName, this);
            }
        }
        return false;
    }

    @Override
    public void onResult(QiniuTokenEntity entity) {
        if (entity.isSuccess()) {
            showToast("您的问题已提交");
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
        getMenuInflater().inflate(R.menu.send, menu);
        return super.onPrepareOptionsMenu(menu);
    }

}
