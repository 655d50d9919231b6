/*
 * Displays the sale details of one property listing. initView sets the title from the intent's
 * data extra and requests the sale info for the intent's id. onResult fills the name and
 * description and builds a styled price line. The price is either an average per square metre or a
 * starting total per unit, chosen by the have_total flag, and a fixed placeholder is shown when
 * the chosen value is null.
 */
package com.talderex.realty.ui.mvp.threeVersion.house;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import api.ApiService;
import butterknife.BindView;
import butterknife.ButterKnife;

import api.ApiClient;
import com.talderex.realty.R;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.HouseSellInfoEntity;
import com.gyf.immersionbar.ImmersionBar;

import constants.IntentKeys;

public class HouseSellInfoDetailsActivity extends BaseActivity implements ApiService.ResultCallback<HouseSellInfoEntity> {
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cardDes)
    CardView cardDes;
    @BindView(R.id.tvHoueName)
    TextView tvHoueName;
    @BindView(R.id.tvDeliveryTime)
    TextView tvDeliveryTime;
    @BindView(R.id.tvHousePrice)
    TextView tvHousePrice;
    @BindView(R.id.tvBuildType)
    TextView tvBuildType;
    @BindView(R.id.cardHouseInfo)
    CardView cardHouseInfo;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.tvDeliveryInfo)
    TextView tvDeliveryInfo;
    @BindView(R.id.tvHouseOnSaleTime)
    TextView tvHouseOnSaleTime;
    @BindView(R.id.tvCurrentPeopleNums)
    TextView tvCurrentPeopleNums;
    @BindView(R.id.tvHouseManager)
    TextView tvHouseManager;

    private void initView() {
        String id = getIntentString(IntentKeys.id);
        // The title comes from the data extra rather than from the server response.
        String title = getIntentString(IntentKeys.data);
        textView.setText(title);
        ApiClient.getInstance(this).getHouseSellInfo(id, this);
    }

    @Override
    public void onResult(HouseSellInfoEntity result) {
        // A null data body leaves every field at its layout default.
        HouseSellInfoEntity.DataBean data = result.getData();
        if (data != null) {
            tvHoueName.setText(data.getSales_name());//开售楼盘名
            tvDes.setText(data.getDynamic_describe());
            // One builder is shared by both price branches; only the branch that is taken appends
            // to it.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // The flag value "1" selects the per-square-metre average; any other value selects the
            // per-unit total.
            if (data.getHave_total().equals("1")) {//平米
                if (data.getAverage_price() != null) {
                    spannableStringBuilder.append("精装  ");
                    String point = data.getAverage_price();
                    SpannableString spannableString = new SpannableString(point);
                    // The whole number is enlarged 1.8 times and coloured, while the unit text
                    // appended after it keeps the default style.
                    spannableString.setSpan(new RelativeSizeSpan(1.8f), 0, point.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#da3514")), 0, point.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.append(spannableString);
                    spannableStringBuilder.append("元/m²");
                    tvHousePrice.setText(spannableStringBuilder);
                } else {
                    // A missing average shows the fixed placeholder text without the styled
                    // prefix.
                    tvHousePrice.setText("待定");
                }
            } else {//套
                if (data.getTotal_prices() != null) {
                    spannableStringBuilder.append("精装  ");
                    // The suffix appended here is five characters long, which is why the spans
                    // below end at length minus 5.
                    String point = data.getTotal_prices() + "万元/套起";
                    SpannableString spannableString = new SpannableString(point);
                    // Example: a total of 120 gives an 8-character string, so the enlarged and
                    // coloured span covers indices 0 to 3, which is exactly the digits.
                    spannableString.setSpan(new RelativeSizeSpan(1.8f), 0, point.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#da3514")), 0, point.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.append(spannableString);
                    tvHousePrice.setText(spannableStringBuilder);
                } else {
                    tvHousePrice.setText("待定");
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_house_sell_info_details);
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        // Status bar styling runs after the content view has been set and bound, and before the
        // data request starts.
        ImmersionBar.with(this).init();
        initView();
    }
}
