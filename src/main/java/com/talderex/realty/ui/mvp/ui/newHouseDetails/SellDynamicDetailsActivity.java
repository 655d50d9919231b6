/*
 * Shows one sales-update entry for a housing project, along with the project's header, its price,
 * its labels and its comment count. onCreate binds views and then calls initView, which reads the
 * ids from the intent and builds the presenter. initView then asks the presenter for three loads.
 * The presenter answers through the show* callbacks, and each callback fills only its own views.
 * Clicks on the two comment areas open either the comment-writing screen (when logged in) or the
 * hot-comment list, each with the houseId read at start.
 */
package com.talderex.realty.ui.mvp.ui.newHouseDetails;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.R;
import com.talderex.realty.adapter.HouseValueLableAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.HouseGradeEntity;
import com.talderex.realty.entity.HouseValuesEntity;
import com.talderex.realty.entity.NewHouseDetailsEntity;
import com.talderex.realty.entity.SellDynamicDetailsEntity;
import com.talderex.realty.ui.activity.CommitCommentActivity;
import com.talderex.realty.ui.activity.HotCommentActivity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.utils.SpanUtils;
import com.talderex.realty.utils.StringUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

import app.realty.details.SellDynamicDetailsPresenter;
import app.realty.details.SellDynamicDetailsPresenterImpl;
import app.realty.details.SellDynamicDetailsView;
import constants.IntentKeys;
import api.ApiClient;

public class SellDynamicDetailsActivity extends BaseActivity implements SellDynamicDetailsView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tvHouseTitle)
    TextView tvHouseTitle;
    @BindView(R.id.recycleViewHouseLabel)
    RecyclerView recycleViewHouseLabel;

    /**
     * This list is handed by reference to labelAdapter, so showHouseValues must change it in place
     * rather than replace it, or the adapter keeps showing the old list.
     */
    private List<HouseValuesEntity> houseValues = new ArrayList<>();

    private HouseValueLableAdapter labelAdapter;
    /**
     * houseId comes from the DATA extra and dynamicId from the ID extra. Both are set in initView,
     * before any click or presenter call uses them.
     */
    private String houseId;
    private String dynamicId;

    /**
     * setContentView must run before ButterKnife.bind so the bound ids exist. initView must run
     * after bind because it uses textView and recycleViewHouseLabel.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_dynamic_details);
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        initView();

    }

    /**
     * Both layouts are routed here by the generated binding. The bundle created first is only
     * filled in the comment branch.
     */
    @OnClick({R.id.llayoutCommentList, R.id.llayoutComment})
    public void onViewClicked(View view) {
        Bundle mBundle = new Bundle();
        switch (view.getId()) {

            case R.id.llayoutComment:
                // The return skips the break, so the login screen opens only when isLoggedIn is
                // false.
                if (isLoggedIn()) {
                    // The comment screen gets type 1 and houseId under the HOUSE_ID key, the
                    // same pair openHotComments passes.
                    mBundle.putInt(IntentKeys.TYPE, 1);
                    mBundle.putString(IntentKeys.HOUSE_ID, houseId);
                    openActivityWithExtras(CommitCommentActivity.class, mBundle);
                    return;
                }
                openActivity(LoginActivity.class);
                break;
            case R.id.llayoutCommentList:
                openHotComments();
                break;
        }
    }

    /**
     * Sends the same houseId and type 1 as the comment branch, so the list and the writing screen
     * refer to the same project.
     */
    private void openHotComments() {
        Bundle mBundle = new Bundle();
        mBundle.putString(IntentKeys.HOUSE_ID, houseId);
        mBundle.putInt(IntentKeys.TYPE, 1);
        openActivityWithExtras(HotCommentActivity.class, mBundle);
    }

    /**
     * The title from the TITLE extra is only a placeholder, because showHouse later overwrites
     * textView with the project name.
     */
    private void initView() {
        dynamicId = getIntentString(IntentKeys.ID);
        textView.setText(getIntentString(IntentKeys.TITLE));
        houseId = getIntentString(IntentKeys.DATA);
        // The presenter is created here, before the three load calls below that depend on it.
        presenter = new SellDynamicDetailsPresenterImpl(ApiClient.getInstance(this), this);
        // The adapter is created over the shared houseValues list. The flexbox manager lays the
        // labels out left to right and wraps them onto new rows.
        labelAdapter = new HouseValueLableAdapter(R.layout.item_activity_areas, houseValues);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(SellDynamicDetailsActivity.this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recycleViewHouseLabel.setLayoutManager(flexboxLayoutManager);
        recycleViewHouseLabel.setAdapter(labelAdapter);
        recycleViewHouseLabel.setNestedScrollingEnabled(false);

        // The three requests are started in this order, but each callback only touches its own
        // views, so their replies can arrive in any order.
        presenter.loadHouseDetails(houseId);
        presenter.loadSellDynamicDetails(dynamicId);
        presenter.loadHouseGrade(houseId, "1");

    }




    @Override
    public void showCommentCount(HouseGradeEntity entity) {
        tvComments.setText(entity.getData().getCount());

    }

    private SellDynamicDetailsPresenter presenter;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvCurrentPeopleNums)
    TextView tvCurrentPeopleNums;
    @BindView(R.id.tvDeliveryStandard)
    TextView tvDeliveryStandard;
    @BindView(R.id.tvDeliveryTime)
    TextView tvDeliveryTime;
    @BindView(R.id.tvSaleTime)
    TextView tvSaleTime;
    @BindView(R.id.llayoutComment)
    LinearLayout llayoutComment;
    @BindView(R.id.llayoutCommentList)
    RelativeLayout llayoutCommentList;
    @BindView(R.id.imageInfo)
    ImageView imageInfo;
    @BindView(R.id.tvComments)
    TextView tvComments;
    @BindView(R.id.tvAreaInfo)
    TextView tvAreaInfo;
    @BindView(R.id.tvHousePrice)
    TextView tvHousePrice;
    @BindView(R.id.rlayoutBottom)
    LinearLayout rlayoutBottom;
    @BindView(R.id.recycleImage)
    RecyclerView recycleImage;

    /**
     * An empty result leaves the labels already shown untouched. Otherwise the shared list is
     * refilled and the adapter is told that all of its data changed.
     */
    @Override
    public void showHouseValues(List<HouseValuesEntity> entities) {
        Log.e("cx", "楼盘标签=" + entities.toString());
        if (entities.size() > 0) {
            houseValues.clear();
            houseValues.addAll(entities);
            labelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each of the first four fields follows one pattern: a label prefix plus the value when
     * non-empty, otherwise the view is GONE so no empty row remains.
     */
    @Override
    public void showSellDynamicDetails(SellDynamicDetailsEntity entity) {
        SellDynamicDetailsEntity.DataBean data = entity.getData();

        if (!StringUtils.isEmpty(data.getDelivery_time())) {
            tvDeliveryTime.setVisibility(View.VISIBLE);
            String deliveryTime = "交付时间：" + data.getDelivery_time();
            // Index 5 is the length of the five-character label prefix, so the colour range covers
            // only the value after it. For example, a time of "2030" gives a 9-character string
            // and a range of 5 to 9.
            tvDeliveryTime.setText(SpanUtils.colorize(deliveryTime, 5, deliveryTime.length(), "#ff999999"));
        } else {
            tvDeliveryTime.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(data.getStart_time())) {
            tvSaleTime.setVisibility(View.VISIBLE);
            String saleTime = "开盘时间：" + data.getStart_time();

            // The sale time uses a distinct colour from the other three rows, which share a grey
            // value.
            tvSaleTime.setText(SpanUtils.colorize(saleTime, 5, saleTime.length(), "#E9380C"));
        } else {
            tvSaleTime.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(data.getStandard_type())) {
            tvDeliveryStandard.setVisibility(View.VISIBLE);
            String devliveryType = "交付标准：" + data.getStandard_type();
            tvDeliveryStandard.setText(SpanUtils.colorize(devliveryType, 5, devliveryType.length(), "#ff999999"));
        } else {
            tvDeliveryStandard.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(data.getFamily_number())) {
            tvCurrentPeopleNums.setVisibility(View.VISIBLE);
            String familyNumber = "本期户数：" + data.getFamily_number();
            tvCurrentPeopleNums.setText(SpanUtils.colorize(familyNumber, 5, familyNumber.length(), "#ff999999"));
        } else {
            tvCurrentPeopleNums.setVisibility(View.GONE);
        }

        // The description text is shown as-is, with no label prefix or span.
        if (!StringUtils.isEmpty(data.getDynamic_describe())) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(data.getDynamic_describe());
        } else {
            tvContent.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header block: the title, the area line and the price line.
     */
    @Override
    public void showHouse(NewHouseDetailsEntity.DataBean.HousesBean entities) {

        // When houses is null the title falls back to items, but textView below still receives
        // houses.
        tvHouseTitle.setText(entities.getHouses()!=null ? entities.getHouses() : entities.getItems());
        textView.setText(entities.getHouses());

        StringBuilder areaBuilder = new StringBuilder();


        // The area and the plate are joined with two spaces only when the area is present. With
        // just a plate, no leading spaces appear, and with neither the text becomes empty.
        if (entities.getArea() != null && entities.getArea().length() > 0) {
            areaBuilder.append(entities.getArea());
            areaBuilder.append("  ");
        }
        if (entities.getPlate() != null && entities.getPlate().length() > 0) {
            areaBuilder.append(entities.getPlate());
        }
        tvAreaInfo.setText(areaBuilder);




        // A null, empty or "0" average price shows the placeholder text instead, with characters 0
        // to 2 of the two-character word highlighted.
        if (entities.getAverage_price() != null && entities.getAverage_price().length() > 0 && !entities.getAverage_price().equals("0")) {
            SpannableStringBuilder spannableBuilder;
            SpannableString spannableString;
            spannableBuilder = new SpannableStringBuilder();
            // An is_total_price of 1 selects the per-square-metre average line. Any other value
            // selects the total-price line, which reads getTotal_price rather than the average.
            if (Integer.valueOf(entities.getIs_total_price()) == 1) {
                spannableBuilder.append("均价：");
                String tip = entities.getAverage_price() + "元/㎡";
                spannableString = new SpannableString(tip);
                // The three-character unit suffix is excluded from the span. For example,
                // "12000元/㎡" has length 8, so characters 0 to 5 ("12000") are enlarged 1.8 times
                // and coloured.
                spannableString.setSpan(new RelativeSizeSpan(1.8f), 0, tip.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#da3514"));
                spannableString.setSpan(fcs, 0, tip.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableBuilder.append(spannableString);



            } else {
                spannableBuilder.append("总价：");
                String tip = entities.getTotal_price() + "万元/套起";
                spannableString = new SpannableString(tip);
                // The suffix here is five characters long. For example, "150万元/套起" has length 8,
                // so the span covers characters 0 to 3, just "150".
                spannableString.setSpan(new RelativeSizeSpan(1.8f), 0, tip.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#da3514"));
                spannableString.setSpan(fcs, 0, tip.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableBuilder.append(spannableString);

            }
            tvHousePrice.setText(spannableBuilder);
        } else {
            tvHousePrice.setText(SpanUtils.highlight("待售", 0, 2));
        }
    }


}
