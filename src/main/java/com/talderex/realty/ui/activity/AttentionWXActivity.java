/*
 * Shows how to find the city's public account. initView builds a city-specific title and colours
 * part of two fixed labels. It then asks CityQrViewModel for the city record and has Glide load
 * that record's QR image into imageQRCode. The RxJava request runs on the io scheduler and
 * delivers on the main thread. Its Disposable is kept in cityDisposable so onDestroy can stop it.
 * Tapping tvCopyWx copies the title text in textView to the system clipboard and confirms with a
 * Snackbar.
 */
package com.talderex.realty.ui.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talderex.realty.base.BaseActivity;
import com.google.android.material.snackbar.Snackbar;
import com.talderex.realty.R;

import viewmodel.CityQrViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import app.viewmodel.ListViewModelFactory;
import model.CityItem;
import api.ApiClient;
import io.reactivex.schedulers.Schedulers;

public class AttentionWXActivity extends BaseActivity {
    private ListViewModelFactory viewModelFactory;
    private CityQrViewModel viewModel;
    private Disposable cityDisposable;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.tv_copy_wx)
    TextView tvCopyWx;
    @BindView(R.id.tv_seach_result)
    TextView tvSeachResult;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.image_qrCode)
    ImageView imageQRCode;

    private String copyButtonText = "复制微信公众号:【点我复制】";
    private String cityTitleTemplate;
    private String warningMessage = "注意：宅讯公众号均为认证账号";

    /**
     * Returns a copy of originalText with one colour span running from a fixed start up to
     * endIndex (exclusive): blue from index 9, or red from index 3. endIndex must lie between that
     * start and the text length, or setSpan throws IndexOutOfBoundsException.
     */
    private SpannableStringBuilder createColoredText(String originalText, int endIndex, boolean isBlue) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(originalText);
        int colorSpanStart;
        ForegroundColorSpan colorSpan;
        if (isBlue) {
            colorSpan = new ForegroundColorSpan(Color.parseColor("#5883b3"));
            colorSpanStart = 9;
        } else {
            colorSpan = new ForegroundColorSpan(Color.RED);
            colorSpanStart = 3;
        }
        ssb.setSpan(colorSpan, colorSpanStart, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    @SuppressLint("CheckResult")
    private void initView() {
        viewModelFactory = ApiClient.provideViewModelFactory(this);
        // The provider scopes the view model to this activity, so repeated lookups within its
        // lifetime return the same instance.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CityQrViewModel.class);

        String cityName = getCityName();
        // Four cities put the name before the brand text and all others put it after.
        // cityTitleTemplate keeps the same order with a placeholder instead of the name.
        if (cityName.equals("大连") || cityName.equals("沈阳") || cityName.equals("苏州") || cityName.equals("石家庄")) {
            textView.setText(getCityName() + "宅讯");
            cityTitleTemplate = "{城市名称}宅讯";
        } else {
            textView.setText("宅讯" + getCityName());
            cityTitleTemplate = "宅讯{城市名称}";
        }

        // copyButtonText has 14 characters, so endIndex is 13 and the blue span covers indexes 9
        // to 12, "点我复制". This leaves the closing bracket uncoloured.
        tvCopyWx.setText(createColoredText(copyButtonText, copyButtonText.length() - 1, true));
        // warningMessage has 14 characters, so red runs from index 3 to the end and leaves only
        // "注意：" in the default colour.
        tvNotice.setText(createColoredText(warningMessage, warningMessage.length(), false));

        // Observing on the main thread lets the success consumer touch imageQRCode directly. Both
        // consumers are supplied, so an error goes to the second one rather than to RxJava's
        // global handler.
        cityDisposable = viewModel.getCity(getCityName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CityItem>() {
                    @Override
                    public void accept(CityItem cityItem) {
                        // Glide.with(this activity) ties the image request to the activity's
                        // lifecycle.
                        Glide.with(AttentionWXActivity.this).load(cityItem.getCityQcode()).into(imageQRCode);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The QR image stays empty when the city load fails.
                    }
                });

        // The hint embeds cityTitleTemplate as built above, placeholder text included.
        tvSeachResult.setText("在搜索结果中选择" + cityTitleTemplate + "即可");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention_wx);
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        initView();
    }

    @Override
    protected void onDestroy() {
        // dispose stops delivery of a pending city result. The null check covers an activity
        // destroyed before initView assigned the field.
        if (cityDisposable != null) {
            cityDisposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_copy_wx, R.id.image_qrCode})
    public void onViewClicked(View view) {
        // Both bound views route here through the binding class and are told apart by id.
        switch (view.getId()) {
            case R.id.tv_copy_wx:
                // 获取系统剪贴板
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("复制文字", textView.getText().toString().trim());
                // 将ClipData内容放到系统剪贴板里。
                clipboard.setPrimaryClip(mClipData);
                Snackbar.make(toolbar, "复制成功", Snackbar.LENGTH_SHORT).show();
                break;
            case R.id.image_qrCode:
                break;
        }
    }
}
