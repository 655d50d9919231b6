/*
 * Shows the detail sections for one housing project, identified by an id passed in through the
 * fragment arguments. newInstance stores the id, and onViewCreated reads it back, sets up a
 * wrapping row list for transit lines and asks ApiClient for the house info, passing the fragment
 * as the callback. onResult then fills the price headline, property type, delivery standard,
 * developer, address, transit, school district, sale, land and property-management rows. Many rows
 * are hidden together with their label view when their data is missing. Views must be bound in
 * onCreateView before onViewCreated touches the RecyclerView.
 */
package com.talderex.realty.ui.mvp.threeVersion.house;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import api.ApiService;
import app.base.RealtyFragment;
import com.talderex.realty.R;
import com.talderex.realty.adapter.v4.TrafficInfoAdapter;
import com.talderex.realty.entity.HouseInfoV4Entity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import constants.IntentKeys;
import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment receives the getHouseInfo response itself through onResult, so all view filling
 * happens in that one callback after the request started in onViewCreated.
 */
public class HouseInfoFragment extends RealtyFragment implements ApiService.ResultCallback<HouseInfoV4Entity> {
    @BindView(R.id.tv_houseAveragePrice)
    TextView tvHouseAveragePrice;
    @BindView(R.id.tv_houseAddress)
    TextView tvHouseAddress;
    @BindView(R.id.tv_delivery_info)
    TextView tvDeliveryInfo;
    @BindView(R.id.tv_house_Dev_Info)
    TextView tvHouseDevInfo;
    @BindView(R.id.tv_houseSchool)
    TextView tvHouseSchool;
    @BindView(R.id.tv_houseCircum)
    TextView tvHouseCircum;
    @BindView(R.id.tv_Des)
    TextView tvDes;
    @BindView(R.id.tv_naturelnfo)
    TextView tvNatureInfo;
    @BindView(R.id.tv_housing_estate_area_info)
    TextView tvHousingEstateAreaInfo;
    @BindView(R.id.tv_housingAreaInfo)
    TextView tvHousingAreaInfo;
    @BindView(R.id.tv_plotRatioInfo)
    TextView tvPlotRatioInfo;
    @BindView(R.id.tv_houseYearInfo)
    TextView tvHouseYearInfo;
    @BindView(R.id.tv_afforestInfo)
    TextView tvAfforestInfo;
    @BindView(R.id.tv_allFamilyInfo)
    TextView tvAllFamilyInfo;
    @BindView(R.id.tv_managerCompanyInfo)
    TextView tvManagerCompanyInfo;
    @BindView(R.id.tv_managerInfo)
    TextView tvManagerInfo;
    @BindView(R.id.tv_managerStandardInfo)
    TextView tvManagerStandardInfo;
    @BindView(R.id.tv_carport)
    TextView tvCarportInfo;
    @BindView(R.id.tv_nature)
    TextView tvNature;
    @BindView(R.id.tv_houseYear)
    TextView tvHouseYear;
    @BindView(R.id.tv_housing_estate_area)
    TextView tvHousingEstateArea;
    @BindView(R.id.tv_housingArea)
    TextView tvHousingArea;
    @BindView(R.id.tv_plotRatio)
    TextView tvPlotRatio;
    @BindView(R.id.tv_afforest)
    TextView tvAfforest;
    @BindView(R.id.line_sell)
    View lineSell;
    @BindView(R.id.tv_sell_info)
    TextView tvSellInfo;
    @BindView(R.id.line_project)
    View lineProject;
    @BindView(R.id.tv_projectInfo)
    TextView tvProjectInfo;
    @BindView(R.id.tv_projectDetails)
    TextView tvProjectDetails;
    @BindView(R.id.view_line_house)
    View viewLineHouse;
    @BindView(R.id.tv_allFamily)
    TextView tvAllFamily;
    @BindView(R.id.tv_hosing_estate_info_title)
    TextView tvAHousingEstateInfo;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_houseType)
    TextView tvHouseType;
    @BindView(R.id.tv_houseSaleAddress)
    TextView tvHouseSaleAddress;
    @BindView(R.id.tv_houseManager)
    TextView tvHouseManager;
    /**
     * Set from the arguments in onViewCreated and reused by the click handler, so it stays null if
     * the fragment was built without arguments.
     */
    String houseId;
    @BindView(R.id.image_location)
    ImageView imageLocation;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.image_sale_location)
    ImageView imageSaleLocation;
    @BindView(R.id.tv_look_saleTime)
    TextView tvLookSaleTime;
    @BindView(R.id.tv_look_houseType)
    TextView tvLookHouseType;
    @BindView(R.id.tv_look_school)
    TextView tvLookSchool;
    @BindView(R.id.tv_saleState)
    TextView tvSaleState;
    @BindView(R.id.tv_constructionRatio)
    TextView tvConstructionRatio;
    @BindView(R.id.tv_constructionRatioInfo)
    TextView tvConstructionRatioInfo;
    @BindView(R.id.tv_floorSituationInfo)
    TextView tvFloorSituationInfo;
    @BindView(R.id.tv_floorSituation)
    TextView tvFloorSituation;
    @BindView(R.id.tv_base_info)
    TextView tvBaseInfo;
    @BindView(R.id.tv_manager_company)
    TextView tvManagerCompany;
    @BindView(R.id.tv_managerStandard)
    TextView tvManagerStandard;
    @BindView(R.id.tv_carportInfo)
    TextView tvCarportInfoInfo;
    @BindView(R.id.recycle_house_circum)
    RecyclerView recycleHouseCircum;
    @BindView(R.id.tv_scholName)
    TextView tvScholName;
    @BindView(R.id.tv_houseAllPrice)
    TextView tvHouseAllPrice;
    /**
     * Created in onViewCreated around circuitList; onResult only notifies it after refilling that
     * list.
     */
    private TrafficInfoAdapter trafficAdapter;
    /**
     * The same list instance is handed to the adapter, which is why onResult clears and refills it
     * instead of assigning a new list.
     */
    private List<String> circuitList = new ArrayList<>();
    @BindView(R.id.tv_houseOnSaleType)
    TextView tvHouseOnSaleType;
    @BindView(R.id.tv_houseOnSaleTime)
    TextView tvHouseOnSaleTime;
    @BindView(R.id.line)
    View line;

    /**
     * Builds "label", two spaces, then the value in a dark foreground colour, e.g. ("物业类型", "住宅")
     * gives "物业类型  住宅" with only the last two characters coloured. A null value leaves just the
     * label and the two spaces.
     */
    private SpannableStringBuilder createLabelValueText(String label, String value) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(label).append("  ");
        if (value != null) {
            SpannableString spannableString = new SpannableString(value);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff1C1C2E")), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableString);
        }
        return builder;
    }

    /**
     * Like createLabelValueText, but the value takes the given colour and the unit follows
     * uncoloured. Example: ("预估均价", "15000", "元/m²", "#da3514") gives "预估均价  15000元/m²" with only
     * "15000" in red. A null value drops both the value and the unit.
     */
    private SpannableStringBuilder createColoredValueText(String label, String value, String unit, String color) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(label).append("  ");
        if (value != null) {
            SpannableString spannableString = new SpannableString(value);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableString);
            builder.append(unit);
        }
        return builder;
    }

    /**
     * The id is written under IntentKeys.HOUSE_ID, the same key onViewCreated reads, so both must
     * keep using that key.
     */
    public static HouseInfoFragment newInstance(String houseId) {
        Bundle args = new Bundle();
        args.putString(IntentKeys.HOUSE_ID, houseId);
        HouseInfoFragment fragment = new HouseInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_house_info, container, false);
        // Binding here fills every @BindView field, which onViewCreated and onResult depend on.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Only tv_houseOnSaleType opens HousePhotosActivity, and it passes the same house id.
     */
    @OnClick({R.id.image_location, R.id.tv_time, R.id.tv_look_saleTime, R.id.tv_houseOnSaleType})
    public void onViewClicked(View view) {
        // Only a click whose view id equals R.id.tv_house_on_sale_type opens HousePhotosActivity,
        // carrying the current houseId. Clicks from the other listed views fall through with no
        // action.
        if (view.getId() == R.id.tv_house_on_sale_type) {
            Bundle bundle = new Bundle();
            bundle.putString(IntentKeys.HOUSE_ID, houseId);
            openPageWithExtras(HousePhotosActivity.class, bundle);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A row-direction flexbox layout lets the transit line items wrap onto new lines, packed
        // from the start.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        recycleHouseCircum.setLayoutManager(manager);
        // The adapter starts with the still empty circuitList, and onResult fills it once data
        // arrives.
        trafficAdapter = new TrafficInfoAdapter(R.layout.item_traffic_info, circuitList);
        recycleHouseCircum.setAdapter(trafficAdapter);
        // Without arguments no id is read and no request is sent, so onResult never runs and the
        // layout keeps its default texts.
        Bundle args = getArguments();
        if (args != null) {
            houseId = args.getString(IntentKeys.HOUSE_ID);
            ApiClient.getInstance(getActivity()).getHouseInfo(houseId, this);
        }
    }

    @Override
    public void onResult(HouseInfoV4Entity response) {
        // Every section below is filled only when its part of the response is non-null. Rows
        // hidden with GONE are not made visible again anywhere in this class.
        HouseInfoV4Entity.DataBean data = response.getData();


        if (data.getHouseInfo() != null) {
            HouseInfoV4Entity.DataBean.HouseInfoBean houseInfo = data.getHouseInfo();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // A price headline is built when the average price is non-empty, or the total price is
            // non-empty and not "0". Otherwise the headline shows "待定".
            if ((houseInfo.getAverage_price() != null && houseInfo.getAverage_price().length() > 0)
                    || (houseInfo.getTotal_price() != null && houseInfo.getTotal_price().length() > 0 && !houseInfo.getTotal_price().equals("0"))) {

                // Four branches follow: finished ("1") or bare, each split on is_total_price. When
                // is_total_price is not "1", the total price leads and the average price goes on
                // the secondary line. When it is "1", the average price leads and the total price
                // is secondary.
                if (houseInfo.getIs_refined_decoration().equals("1")) {

                    if (!houseInfo.getIs_total_price().equals("1")) {
                        builder.append( "精装  ");
                        // The unit suffix "万元/套起" is five characters, so length() - 5 ends the
                        // spans right before it. Example: total "120" gives "120万元/套起" (length 8),
                        // and the size and colour spans cover 0..3, "120" only.
                        String priceText = houseInfo.getTotal_price() + "万元/套起";
                        SpannableString spannableString = new SpannableString(priceText);
                        spannableString.setSpan(new RelativeSizeSpan(1.8f), 0, priceText.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#da3514")), 0, priceText.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(spannableString);
                        // If the total price is null, the built text would read "null万元/套起", so it
                        // is discarded and "待定" is shown instead.
                        tvHouseAllPrice.setText(houseInfo.getTotal_price() != null ? (CharSequence) builder : "待定");
                        // The secondary line is hidden, not blanked, when the average price is
                        // null or "0".
                        if (houseInfo.getAverage_price() != null && !houseInfo.getAverage_price().equals("0")) {
                            tvHouseAveragePrice.setText(createColoredValueText("预估均价", houseInfo.getAverage_price(), "元/m²", "#da3514"));
                        } else {
                            tvHouseAveragePrice.setVisibility(View.GONE);
                        }
                    } else {
                        // 为true时
                        if (houseInfo.getAverage_price() == null || houseInfo.getAverage_price().equals("0")) {
                            // With no usable average price this branch shows "待定" alone, without
                            // the "精装" prefix.
                            tvHouseAllPrice.setText("待定");
                        } else {
                            // Here the whole average price string is enlarged 1.8x and coloured,
                            // and "元/m²" is appended after it without styling.
                            builder.append("精装  ");
                            String average_price = houseInfo.getAverage_price();
                            SpannableString spannableString = new SpannableString(average_price);
                            spannableString.setSpan(new RelativeSizeSpan(1.8f), 0, average_price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#da3514")), 0, average_price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.append(spannableString);
                            builder.append("元/m²");
                            tvHouseAllPrice.setText(builder);
                            // A null or "0" total price hides the secondary line instead of
                            // showing an empty value.
                            if (houseInfo.getTotal_price() != null && !houseInfo.getTotal_price().equals("0")) {
                                tvHouseAveragePrice.setText(createColoredValueText("预估总价", houseInfo.getTotal_price(), "万元/套起", "#da3514"));
                            } else {
                                tvHouseAveragePrice.setVisibility(View.GONE);
                            }
                        }
                    }

                } else {
                    // Any is_total_price value other than "1" counts as false, so the total price
                    // leads in that case.
                    boolean isTotalPrice = houseInfo.getIs_total_price().equals("1");
                    // The "毛坯" prefix is appended before the branch, but it is lost when the "待定"
                    // path below is taken, because the builder is then never set.
                    builder.append("毛坯  ");
                    if (!isTotalPrice) {
                        String priceText = houseInfo.getTotal_price() + "万元/套起";
                        SpannableString spannableString = new SpannableString(priceText);
                        spannableString.setSpan(new RelativeSizeSpan(1.8f), 0, priceText.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#da3514")), 0, priceText.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(spannableString);
                        // Same null guard as the finished branch: a null total price shows "待定"
                        // instead of the built text.
                        tvHouseAllPrice.setText(houseInfo.getTotal_price() != null ? (CharSequence) builder : "待定");
                        if (houseInfo.getAverage_price() != null && !houseInfo.getAverage_price().equals("0")) {
                            tvHouseAveragePrice.setText(createColoredValueText("预估均价", houseInfo.getAverage_price(), "元/m²", "#da3514"));
                        } else {
                            tvHouseAveragePrice.setVisibility(View.GONE);
                        }
                    } else {
                        if (houseInfo.getAverage_price() == null || houseInfo.getAverage_price().equals("0")) {
                            tvHouseAllPrice.setText("待定");
                        } else {
                            // Mirrors the finished branch: the average price is enlarged and red,
                            // followed by an unstyled "元/m²".
                            String average_price = houseInfo.getAverage_price();
                            SpannableString spannableString = new SpannableString(average_price);
                            spannableString.setSpan(new RelativeSizeSpan(1.8f), 0, average_price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#da3514")), 0, average_price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.append(spannableString);
                            builder.append("元/m²");
                            tvHouseAllPrice.setText(builder);
                            // The total price moves to the secondary line under the "预估总价" label,
                            // with the "万元/套起" unit.
                            if (houseInfo.getTotal_price() != null && !houseInfo.getTotal_price().equals("0")) {
                                tvHouseAveragePrice.setText(createColoredValueText("预估总价", houseInfo.getTotal_price(), "万元/套起", "#da3514"));
                            } else {
                                tvHouseAveragePrice.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } else {
                // Both prices are missing or unusable, so only the headline is set, and the
                // secondary price view keeps its layout text.
                tvHouseAllPrice.setText("待定");
            }
            // A null building type still shows the label followed by two spaces.
            tvHouseManager.setText(createLabelValueText("物业类型", houseInfo.getBuilding_type()));


            // Only "1" (bare) and "2" (finished) are mapped. Any other value leaves the delivery
            // view as the layout set it.
            if (houseInfo.getPrice_standards().equals("1")) {
                tvDeliveryInfo.setText(createLabelValueText("交付标准", "毛坯"));
            } else if (houseInfo.getPrice_standards().equals("2")) {
                tvDeliveryInfo.setText(createLabelValueText("交付标准", "精装修"));
            }

            // The literal text "null" is treated like a missing developer and hides the row. The
            // five leading spaces widen the gap after the label.
            if (houseInfo.getDevelopers() != null && !houseInfo.getDevelopers().equals("null")) {
                tvHouseDevInfo.setText(createLabelValueText("开发商", "     " + houseInfo.getDevelopers()));
            } else {
                tvHouseDevInfo.setVisibility(View.GONE);
            }
            tvHouseAddress.setText(createLabelValueText("楼盘地址", houseInfo.getAddress_market()));
            // Transit lines feed the flexbox list. When there are none, its title, the list and
            // the "look" link are hidden together.
            if (houseInfo.getCircuit() != null && houseInfo.getCircuit().size() > 0) {
                circuitList.clear();
                circuitList.addAll(houseInfo.getCircuit());
                trafficAdapter.notifyDataSetChanged();
            } else {
                tvHouseCircum.setVisibility(View.GONE);
                recycleHouseCircum.setVisibility(View.GONE);
                tvLook.setVisibility(View.GONE);
            }
            if (houseInfo.getDistrict() != null && houseInfo.getDistrict().size() > 0) {
                for (String district : houseInfo.getDistrict()) {
                    // Districts are appended to whatever text the view already has, each followed
                    // by a space, e.g. ["A", "B"] appends "A B ".
                    tvScholName.append(district);
                    tvScholName.append(" ");
                }
            } else {
                tvScholName.setVisibility(View.GONE);
                tvHouseSchool.setVisibility(View.GONE);
                tvLookSchool.setVisibility(View.GONE);
            }
            if (data.getSaleInfo() != null) {
                HouseInfoV4Entity.DataBean.SaleInfoBean saleInfo = data.getSaleInfo();

                // Market states "1" to "4" map to pending, on sale, final units and sold out. Any
                // other value leaves the sale-state text unchanged.
                switch (saleInfo.getMarket_state()) {
                    case "1":
                        tvSaleState.setText(createLabelValueText("销售状态", "待售"));
                        break;
                    case "2":
                        tvSaleState.setText(createLabelValueText("销售状态", "在售"));
                        break;
                    case "3":
                        tvSaleState.setText(createLabelValueText("销售状态", "尾盘"));
                        break;
                    case "4":
                        tvSaleState.setText(createLabelValueText("销售状态", "售罄"));
                        break;
                }
                tvTime.setText(saleInfo.getOpenTime());
                // The sale count is shown with the "种" (kinds) suffix, e.g. 3 gives "3种".
                tvHouseType.setText(saleInfo.getSaleCount() + "种");
                tvHouseSaleAddress.setText(createLabelValueText("售楼地址", saleInfo.getAddress_items()));
            }

            // The project brief is set only when present. Otherwise the layout text stays.
            if (data.getProject_brief() != null) {
                tvDes.setText(data.getProject_brief());
            }
            // Each land field follows the same pattern. When the ensureNonEmpty result has length
            // > 0, the value view is filled. Otherwise both the value and its label are hidden.
            if (data.getLandInfo() != null) {
                HouseInfoV4Entity.DataBean.LandInfoBean landInfo = data.getLandInfo();
                if (ensureNonEmpty(landInfo.getSoil_nature()).length() > 0) {
                    // The raw soil-nature value goes through getLandUseName before display instead
                    // of being shown directly.
                    tvNatureInfo.setText(getLandUseName(landInfo.getSoil_nature()));
                } else {
                    tvNatureInfo.setVisibility(View.GONE);
                    tvNature.setVisibility(View.GONE);
                }

                if (ensureNonEmpty(landInfo.getDeadline()).length() > 0) {
                    tvHouseYearInfo.setText(ensureNonEmpty(landInfo.getDeadline()));
                } else {
                    tvHouseYearInfo.setVisibility(View.GONE);
                    tvHouseYear.setVisibility(View.GONE);
                }
                if (ensureNonEmpty(landInfo.getFloor_area()).length() > 0) {
                    // Floor and total areas pass through appendSquareMeter, while the ratio fields
                    // below use appendPercent.
                    tvHousingEstateAreaInfo.setText(appendSquareMeter(landInfo.getFloor_area()));
                } else {
                    tvHousingEstateAreaInfo.setVisibility(View.GONE);
                    tvHousingEstateArea.setVisibility(View.GONE);
                }
                if (ensureNonEmpty(landInfo.getTotal_area()).length() > 0) {
                    tvHousingAreaInfo.setText(appendSquareMeter(landInfo.getTotal_area()));
                } else {
                    tvHousingAreaInfo.setVisibility(View.GONE);
                    tvHousingArea.setVisibility(View.GONE);
                }

                if (ensureNonEmpty(landInfo.getPlot_ratio()).length() > 0) {
                    tvPlotRatioInfo.setText(appendPercent(landInfo.getPlot_ratio()));
                } else {
                    tvPlotRatioInfo.setVisibility(View.GONE);
                    tvPlotRatio.setVisibility(View.GONE);
                }
                if (ensureNonEmpty(landInfo.getAfforest()).length() > 0) {
                    tvAfforestInfo.setText(appendPercent(landInfo.getAfforest()));
                } else {
                    tvAfforestInfo.setVisibility(View.GONE);
                    tvAfforest.setVisibility(View.GONE);
                }

                if (ensureNonEmpty(landInfo.getConstruction_ratio()).length() > 0) {
                    tvConstructionRatioInfo.setText(appendPercent(landInfo.getConstruction_ratio()));
                } else {
                    tvConstructionRatio.setVisibility(View.GONE);
                    tvConstructionRatioInfo.setVisibility(View.GONE);
                }
                if (ensureNonEmpty(landInfo.getSum_family()).length() > 0) {
                    // The outer check already guarantees a non-empty value, so this always shows
                    // the count with the "户" (households) suffix, e.g. "800" gives "800户".
                    tvAllFamilyInfo.setText(!ensureNonEmpty(landInfo.getSum_family()).equals("") ? ensureNonEmpty(landInfo.getSum_family()) + "户" : "");
                } else {
                    tvAllFamilyInfo.setVisibility(View.GONE);
                    tvAllFamily.setVisibility(View.GONE);
                }
                if (ensureNonEmpty(landInfo.getFloor_situation()).length() > 0) {

                    tvFloorSituationInfo.setText(ensureNonEmpty(landInfo.getFloor_situation()));
                } else {
                    tvFloorSituationInfo.setVisibility(View.GONE);
                    tvFloorSituation.setVisibility(View.GONE);
                }
            }
            // Property company, fee and carport rows each hide their value and label views when
            // ensureNonEmpty yields an empty string.
            if (data.getProperty() != null) {
                HouseInfoV4Entity.DataBean.PropertyBean property = data.getProperty();
                if (ensureNonEmpty(property.getProperty_company()).length() > 0) {
                    tvManagerCompanyInfo.setText(ensureNonEmpty(property.getProperty_company()));
                } else {
                    tvManagerCompanyInfo.setVisibility(View.GONE);
                    tvManagerCompany.setVisibility(View.GONE);
                }
                if (ensureNonEmpty(property.getProperty_fee()).length() > 0) {
                    tvManagerStandardInfo.setText(ensureNonEmpty(property.getProperty_fee()));
                } else {
                    tvManagerStandardInfo.setVisibility(View.GONE);
                    tvManagerStandard.setVisibility(View.GONE);
                }
                if (ensureNonEmpty(property.getCarport()).length() > 0) {
                    tvCarportInfoInfo.setText(ensureNonEmpty(property.getCarport()));
                } else {
                    tvCarportInfoInfo.setVisibility(View.GONE);
                    tvCarportInfo.setVisibility(View.GONE);
                }
            }
        }
    }
}
