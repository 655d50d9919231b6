/*
 * Shows the base details of one housing development. initView reads the house id from the
 * launching intent, wires four RecyclerViews to list fields and asks ApiClient for the data,
 * passing this activity as the ApiService.HouseBaseCallback. The four callbacks then fill the
 * screen: the lists shared with the adapters are changed in place and the adapters notified, while
 * text rows are filled or their container hidden when a field is empty. Two comment entries lead
 * either to posting a comment, which needs login, or to the hot comment list, both carrying the
 * same house id.
 */
package com.talderex.realty.ui.mvp.ui.newHouseDetails;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import api.ApiService;
import com.talderex.realty.adapter.HouseAreaAdapter;
import com.talderex.realty.adapter.HouseValueLableAdapter;
import com.talderex.realty.adapter.SubwayInfoAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.HouseBaseInfoEntity;
import com.talderex.realty.entity.HouseValuesEntity;
import com.talderex.realty.entity.SubwayInfoEntity;
import com.talderex.realty.ui.activity.CommitCommentActivity;
import com.talderex.realty.ui.activity.HotCommentActivity;
import com.talderex.realty.ui.mvp.ui.login.LoginActivity;
import com.talderex.realty.utils.StringUtils;
import com.talderex.realty.utils.SpanUtils;
import constants.IntentKeys;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.talderex.realty.R;
import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 楼盘基本信息页
 */
public class HouseBaseInfoActivity extends BaseActivity implements ApiService.HouseBaseCallback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.tvHouseTitle)
    TextView tvHouseTitle;
    @BindView(R.id.tvAreaInfo)
    TextView tvAreaInfo;
    @BindView(R.id.tvHousePrice)
    TextView tvHousePrice;
    @BindView(R.id.mTvHouseAvprice)
    TextView tvHouseAvprice;
    @BindView(R.id.tvHouseType)
    TextView tvHouseType;
    @BindView(R.id.tvHouseFitment)
    TextView tvHouseFitment;
    @BindView(R.id.mTvSalesOffice)
    TextView tvSalesOffice;
    @BindView(R.id.tvHouseAddress)
    TextView tvHouseAddress;
    @BindView(R.id.recycleViewHouseLabel)
    RecyclerView recycleViewHouseLabel;
    @BindView(R.id.recycleviewSubway)
    RecyclerView recycleviewSubway;
    @BindView(R.id.recycleviewStudy)
    RecyclerView recycleviewStudy;
    @BindView(R.id.mTvHouseDevInfo)
    TextView tvHouseDevInfo;
    @BindView(R.id.mTvHousePropertyCompany)
    TextView tvHousePropertyCompany;
    @BindView(R.id.mTvHousePropertyPrice)
    TextView tvHousePropertyPrice;
    @BindView(R.id.tvHouseOnSaleTime)
    TextView tvHouseOnSaleTime;
    @BindView(R.id.mTvContent)
    TextView tvContent;
    @BindView(R.id.mTvHousesAllArea)
    TextView tvHousesAllArea;
    @BindView(R.id.mTvBuildingAllArea)
    TextView tvBuildingAllArea;
    @BindView(R.id.mTvPlotRatio)
    TextView tvPlotRatio;
    @BindView(R.id.mTvAfforest)
    TextView tvAfforest;
    @BindView(R.id.mRlayoutPlotRatio)
    RelativeLayout rlayoutPlotRatio;
    @BindView(R.id.mRlayoutAfforest)
    RelativeLayout rlayoutAfforest;
    @BindView(R.id.mTvConstructionRatio)
    TextView tvConstructionRatio;
    @BindView(R.id.mTvSoilNature)
    TextView tvSoilNature;
    @BindView(R.id.mRlayoutSoilNature)
    RelativeLayout rlayoutSoilNature;
    @BindView(R.id.mRlayoutConstructionRatio)
    RelativeLayout rlayoutConstructionRatio;
    @BindView(R.id.mTvAllFamily)
    TextView tvAllFamily;
    @BindView(R.id.mTvAllHouses)
    TextView tvAllHouses;
    @BindView(R.id.mTvHouseTime)
    TextView tvHouseTime;
    @BindView(R.id.mTvCarportInfo)
    TextView tvCarportInfo;
    @BindView(R.id.mTvFloorSituation)
    TextView tvFloorSituation;
    @BindView(R.id.mRlayoutAllFamily)
    RelativeLayout rlayoutAllFamily;
    @BindView(R.id.mRlayoutAllHouses)
    RelativeLayout rlayoutAllHouses;
    @BindView(R.id.mLayoutHouseAddress)
    LinearLayout llayoutHouseAddress;
    @BindView(R.id.imageInfo)
    ImageView imageInfo;
    @BindView(R.id.mLayoutHousePrice)
    LinearLayout llayoutHousePrice;
    @BindView(R.id.mLayoutSalesOffice)
    LinearLayout llayoutSalesOffice;
    @BindView(R.id.llayoutHouseType)
    LinearLayout llayoutHouseType;
    @BindView(R.id.llayoutHouseFitment)
    LinearLayout llayoutHouseFitment;
    @BindView(R.id.mLayoutHouseArea)
    LinearLayout llayoutHouseArea;
    @BindView(R.id.llayoutStudyArea)
    LinearLayout llayoutStudyArea;
    @BindView(R.id.llayoutSubway)
    LinearLayout llayoutSubway;
    @BindView(R.id.mLayoutHouseDevInfo)
    LinearLayout llayoutHouseDevInfo;
    @BindView(R.id.mLayoutPropertyCompany)
    LinearLayout llayoutPropertyCompany;
    @BindView(R.id.mLayoutHousePropertyPrice)
    LinearLayout llayoutHousePropertyPrice;
    @BindView(R.id.mLayoutHouseOnSaleTime)
    LinearLayout llayoutHouseOnSaleTime;
    @BindView(R.id.mLayoutProjectInfo)
    LinearLayout llayoutProjectInfo;
    @BindView(R.id.mLayoutHouseRealArea)
    LinearLayout llayoutHouseRealArea;
    @BindView(R.id.mLayoutBuildingRealArea)
    LinearLayout llayoutBuildingRealArea;
    @BindView(R.id.mLayoutAfforestInfo)
    LinearLayout llayoutAfforestInfo;
    @BindView(R.id.mLayoutHouseSoilNature)
    LinearLayout llayoutHouseSoilNature;
    @BindView(R.id.mLayoutFamilyInfo)
    LinearLayout llayoutFamilyInfo;
    @BindView(R.id.mLayoutCarportInfo)
    LinearLayout llayoutCarportInfo;
    @BindView(R.id.mLayoutFloorSituation)
    LinearLayout llayoutFloorSituation;
    @BindView(R.id.tvAddressTag)
    TextView tvAddressTag;
    @BindView(R.id.imageMapInfo)
    ImageView imageMapInfo;
    @BindView(R.id.mImageGps)
    ImageView imageGps;
    @BindView(R.id.mRecyclerViewSameHouseArea)
    RecyclerView recycleHouseArea;
    @BindView(R.id.mLayoutBaseInfo)
    LinearLayout llayoutBaseInfo;
    @BindView(R.id.llayoutComment)
    LinearLayout llayoutComment;
    @BindView(R.id.llayoutCommentList)
    RelativeLayout llayoutCommentList;
    @BindView(R.id.tvComments)
    TextView tvComments;
    @BindView(R.id.tvSubway)
    TextView tvSubway;
    @BindView(R.id.mLayoutHousePropertyInfo)
    LinearLayout llayoutHousePropertyInfo;
    @BindView(R.id.mViewBaseInfoLine)
    View viewBaseInfoLine;
    /**
     * Each of these lists is the same instance handed to its adapter in initView, so callbacks
     * must clear and refill it in place rather than assign a new list, or the adapter would keep
     * showing the old one.
     */
    private List<SubwayInfoEntity> subwayList = new ArrayList<>();
    private List<HouseValuesEntity> houseValueList = new ArrayList<>();
    private List<SubwayInfoEntity> studyList = new ArrayList<>();
    private List<String> houseTypeList = new ArrayList<>();
    /**
     * Read once from the intent in initView; it is sent with the load request and reused by both
     * comment navigations, so it must be set before any of them run.
     */
    private String houseId;
    /**
     * Created in initView and used by the callbacks; a callback arriving before initView finished
     * would find these still null.
     */
    private HouseValueLableAdapter houseValueLabelAdapter;
    private SubwayInfoAdapter subwayAdapter;
    private SubwayInfoAdapter studyAdapter;
    private HouseAreaAdapter houseAreaAdapter;

    /**
     * Opens the hot comment list for this house, passing DATA_TYPE 1 alongside the house id, the
     * same type value the comment-post branch sends.
     */
    private void goToHotComment() {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.HOUSE_ID, houseId);
        bundle.putInt(IntentKeys.DATA_TYPE, 1);
        openActivityWithExtras(HotCommentActivity.class, bundle);
    }

    /**
     * Adapters are built before the network call on purpose: the load callbacks call
     * notifyDataSetChanged on them, so the request is issued only as the last step.
     */
    private void initView() {
        houseId = getIntentString(IntentKeys.HOUSE_ID);
        // A row-direction flexbox lets the label chips wrap onto new lines from the start edge
        // instead of scrolling in one line.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);//主轴方向
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);//主轴上的对齐方式
        recycleViewHouseLabel.setLayoutManager(layoutManager);
        // The subway and school lists share SubwayInfoAdapter and its item layout; school rows
        // reuse the entity's road and platform slots for school type and name.
        houseValueLabelAdapter = new HouseValueLableAdapter(R.layout.item_house_label, houseValueList);
        recycleViewHouseLabel.setAdapter(houseValueLabelAdapter);
        recycleviewSubway.setLayoutManager(new LinearLayoutManager(this));
        subwayAdapter = new SubwayInfoAdapter(R.layout.item_subway_info, subwayList);
        recycleviewSubway.setAdapter(subwayAdapter);
        recycleviewStudy.setLayoutManager(new LinearLayoutManager(this));
        studyAdapter = new SubwayInfoAdapter(R.layout.item_subway_info, studyList);
        recycleviewStudy.setAdapter(studyAdapter);
        recycleHouseArea.setLayoutManager(new LinearLayoutManager(this));
        houseAreaAdapter = new HouseAreaAdapter(R.layout.item_tag, houseTypeList);
        recycleHouseArea.setAdapter(houseAreaAdapter);
        // The application context is used to get the ApiClient instance; results come back through
        // the four callback methods below.
        ApiClient.getInstance(getApplicationContext()).loadHouseBaseInfo(houseId, this);
    }

    /**
     * Fills the school section. Each entry's road code is mapped to a label and copied into a new
     * entity: "kindergarten" becomes 幼儿园, "primary" becomes 小学, and any other code, including
     * unknown ones, falls through to the default 中学.
     */
    @Override
    public void onSubwayLoaded(List<SubwayInfoEntity> data) {
        // A null or empty list hides the whole school section instead of leaving an empty block.
        if (data != null && data.size() > 0) {
            List<SubwayInfoEntity> list = new ArrayList<>();
            for (SubwayInfoEntity entity : data) {
                String road = "中学";
                if (entity.getRoad().equals("kindergarten"))
                    road = "幼儿园";
                else if (entity.getRoad().equals("primary"))
                    road = "小学";
                list.add(new SubwayInfoEntity(road, entity.getPlatform()));
            }
            // The converted entries are built in a separate list first, so studyList is only
            // cleared once all conversions are done.
            studyList.clear();
            studyList.addAll(list);
            studyAdapter.notifyDataSetChanged();
        } else {
            llayoutStudyArea.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the label chips with the received list. An empty list leaves the previous chips and
     * keeps the section visible, unlike the subway and school callbacks, which hide their section.
     */
    @Override
    public void onHouseValuesLoaded(List<HouseValuesEntity> data) {
        Log.e("cx", "楼盘标签=" + data.toString());
        if (data.size() > 0) {
            houseValueList.clear();
            houseValueList.addAll(data);
            houseValueLabelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies the transit entries straight into subwayList without conversion; null or empty hides
     * the subway section.
     */
    @Override
    public void onSubwayTransit(List<SubwayInfoEntity> data) {
        if (data != null && data.size() > 0) {
            subwayList.clear();
            subwayList.addAll(data);
            subwayAdapter.notifyDataSetChanged();
        } else {
            llayoutSubway.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header and introduction sections from the main response; most fields follow one
     * pattern, where a non-empty value is written to its view and an empty one hides that row's
     * container.
     */
    @Override
    public void onHouseBaseInfoLoaded(HouseBaseInfoEntity data) {
        // The loading dialog opened in onCreate is closed here as soon as the main response
        // arrives, before any view is filled.
        dismissLoading();
        // houses and introduction are checked separately below; if either is null its whole block
        // is skipped and those views keep their layout defaults.
        HouseBaseInfoEntity.DataBean.HousesBean houses = data.getData().getHouses();
        HouseBaseInfoEntity.DataBean.IntroductionBean introduction = data.getData().getIntroduction();
        if (houses != null) {
            textView.setText(houses.getHouses());
            tvHouseTitle.setText(houses.getHouses());
            // Area and plate are joined with two spaces into one line.
            tvAreaInfo.setText(houses.getArea() + "  " + houses.getPlate());//区域板块
            // A missing, empty or "0" average price is treated as not yet on sale: the price line
            // shows 待售 and the price container is hidden.
            if (houses.getAverage_price() != null && houses.getAverage_price().length() > 0 && !houses.getAverage_price().equals("0")) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // The flag is parsed as an integer; any value other than 1 shows the total price,
                // and 1 shows the average price.
                if (Integer.valueOf(houses.getIs_total_price()) != 1) {//是否显示总价
                    builder.append("总价：");
                    // The span end is length minus 5, the length of the "万元/套起" suffix, so only
                    // the number is enlarged and coloured; for a total price of 120 the text is
                    // "120万元/套起", length 8, and the span covers 0..3, which is "120".
                    String them = houses.getTotal_price() + "万元/套起";
                    SpannableString ss = new SpannableString(them);
                    ss.setSpan(new RelativeSizeSpan(1.8f), 0, them.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置字体大小
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#da3514")), 0, them.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(ss);
                } else {
                    builder.append("均价：");
                    // Here the suffix "元/㎡" is 3 characters; for 25000 the text "25000元/㎡" has
                    // length 8 and the span 0..5 covers just the number.
                    String them = houses.getAverage_price() + "元/㎡";
                    SpannableString ss = new SpannableString(them);
                    ss.setSpan(new RelativeSizeSpan(1.8f), 0, them.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置字体大小
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#da3514")), 0, them.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(ss);
                }
                tvHousePrice.setText(builder);
            } else {
                // The 0..2 range covers both characters of 待售.
                tvHousePrice.setText(SpanUtils.highlight("待售", 0, 2));
                llayoutHousePrice.setVisibility(View.GONE);
            }
            // This check only needs a non-empty value, so a price of "0" still produces "当前均价：0";
            // an empty value hides the same container hidden above.
            if (houses.getAverage_price() != null && houses.getAverage_price().length() > 0) {//当前均价
                String them = "当前均价：" + houses.getAverage_price();
                // The range 0..5 covers the five-character label prefix including the full-width
                // colon; every colorize call with 0, 5 below follows the same rule, so the label
                // and the value are coloured apart.
                tvHouseAvprice.setText(SpanUtils.colorize(them, 0, 5, "#3b3b3b"));
            } else {
                llayoutHousePrice.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(houses.getBuilding_type())) {
                String them = "物业类型：" + houses.getBuilding_type();
                tvHouseType.setText(SpanUtils.colorize(them, 0, 5, "#3b3b3b"));
            } else {
                llayoutHouseType.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(houses.getStandards())) {
                String them = "交付标准：" + houses.getStandards();
                tvHouseFitment.setText(SpanUtils.colorize(them, 0, 5, "#3b3b3b"));
            } else {
                llayoutHouseFitment.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(houses.getAddress_market())) {
                tvSalesOffice.setText(houses.getAddress_market());
            } else {
                llayoutSalesOffice.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(houses.getAddress_items())) {
                tvHouseAddress.setText(houses.getAddress_items());
            } else {
                llayoutHouseAddress.setVisibility(View.GONE);
            }
            // The unit-type strings feed houseAreaAdapter through houseTypeList; a null or empty
            // list hides that section.
            if (houses.getHouses_type() != null && houses.getHouses_type().size() > 0) {
                houseTypeList.clear();
                houseTypeList.addAll(houses.getHouses_type());
                houseAreaAdapter.notifyDataSetChanged();
            } else {
                llayoutHouseArea.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(houses.getDevelopers())) {
                tvHouseDevInfo.setText(houses.getDevelopers());
            } else {
                llayoutHouseDevInfo.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(houses.getProperty_company())) {
                tvHousePropertyCompany.setText(houses.getProperty_company());
            } else {
                llayoutPropertyCompany.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(houses.getProperty_fee())) {
                tvHousePropertyPrice.setText(houses.getProperty_fee());
            } else {
                llayoutHousePropertyPrice.setVisibility(View.GONE);
            }
            // When developer, property company and property fee are all empty, the whole property
            // block and the divider line above it are hidden as well as the three individual rows.
            if (StringUtils.isEmpty(houses.getDevelopers()) && StringUtils.isEmpty(houses.getProperty_company()) && StringUtils.isEmpty(houses.getProperty_fee())) {
                llayoutHousePropertyInfo.setVisibility(View.GONE);
                viewBaseInfoLine.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(houses.getOpening_time())) {
                String them = "开盘时间：" + houses.getOpening_time();
                tvHouseOnSaleTime.setText(SpanUtils.colorize(them, 0, 5, "#3b3b3b"));
            } else {
                llayoutHouseOnSaleTime.setVisibility(View.GONE);
            }
        }
        // Introduction rows with paired values (plot ratio and greening, soil nature and
        // usable-area ratio, households and buildings) hide each half on its own and the shared
        // row only when both halves are empty.
        if (introduction != null) {
            if (!StringUtils.isEmpty(introduction.getProject_brief())) {
                // Unlike the other rows, the project brief container is set to visible or gone in
                // both branches.
                llayoutProjectInfo.setVisibility(View.VISIBLE);
                tvContent.setText(introduction.getProject_brief());
            } else {
                llayoutProjectInfo.setVisibility(View.GONE);
            }
            // The unit ㎡ is appended after the value, so the 0..5 range still covers only the
            // label.
            if (!StringUtils.isEmpty(introduction.getFloor_area())) {
                String them = "占地面积：" + introduction.getFloor_area() + "㎡";
                tvHousesAllArea.setText(SpanUtils.colorize(them, 0, 5, "#3b3b3b"));
            } else {
                llayoutHouseRealArea.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(introduction.getTotal_area())) {
                String them = "建筑面积：" + introduction.getTotal_area() + "㎡";
                tvBuildingAllArea.setText(SpanUtils.colorize(them, 0, 5, "#3b3b3b"));
            } else {
                llayoutBuildingRealArea.setVisibility(View.GONE);
            }
            // These rows use append, which adds the label and then a value coloured across its
            // full length, on top of any text the view already has.
            if (!StringUtils.isEmpty(introduction.getPlot_ratio())) {
                tvPlotRatio.append("容积率：");
                tvPlotRatio.append(SpanUtils.colorize(introduction.getPlot_ratio(), 0, introduction.getPlot_ratio().length(), "#808080"));
            } else {
                tvPlotRatio.setVisibility(View.GONE);
                rlayoutPlotRatio.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(introduction.getAfforest())) {
                tvAfforest.append("绿化率：");
                tvAfforest.append(SpanUtils.colorize(introduction.getAfforest(), 0, introduction.getAfforest().length(), "#808080"));
            } else {
                tvAfforest.setVisibility(View.GONE);
                rlayoutAfforest.setVisibility(View.GONE);
            }
            // Only when both plot ratio and greening rate are empty is their shared row hidden.
            if (StringUtils.isEmpty(introduction.getPlot_ratio()) && StringUtils.isEmpty(introduction.getAfforest())) {
                llayoutAfforestInfo.setVisibility(View.GONE);
            }
            // Soil nature arrives as a code string from "1" to "5" and is turned into a label; any
            // other non-empty code leaves the value empty, so only the 土地性质： label is shown.
            if (!StringUtils.isEmpty(introduction.getSoil_nature())) {
                String them = "";
                switch (introduction.getSoil_nature()) {
                    case "1":
                        them = "民用";
                        break;
                    case "2":
                        them = "工业用地";
                        break;
                    case "3":
                        them = "商业服务业用地";
                        break;
                    case "4":
                        them = "旅游业用地";
                        break;
                    case "5":
                        them = "其它";
                        break;
                }
                tvSoilNature.append("土地性质：");
                tvSoilNature.append(SpanUtils.colorize(them, 0, them.length(), "#808080"));
            } else {
                tvSoilNature.setVisibility(View.GONE);
                rlayoutSoilNature.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(introduction.getConstruction_ratio())) {
                tvConstructionRatio.append("得房率：");
                tvConstructionRatio.append(SpanUtils.colorize(introduction.getConstruction_ratio(), 0, introduction.getConstruction_ratio().length(), "#808080"));
            } else {
                tvConstructionRatio.setVisibility(View.GONE);
                rlayoutConstructionRatio.setVisibility(View.GONE);
            }
            // The soil-nature and usable-area row is hidden only when both of its values are
            // empty.
            if (StringUtils.isEmpty(introduction.getConstruction_ratio()) && StringUtils.isEmpty(introduction.getSoil_nature())) {
                llayoutHouseSoilNature.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(introduction.getSum_family())) {
                tvAllFamily.append("总户数：");
                tvAllFamily.append(SpanUtils.colorize(introduction.getSum_family(), 0, introduction.getSum_family().length(), "#808080"));
            } else {
                tvAllFamily.setVisibility(View.GONE);
                rlayoutAllFamily.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(introduction.getHouses_num())) {
                tvAllHouses.append("楼栋总数：");
                tvAllHouses.append(SpanUtils.colorize(introduction.getHouses_num(), 0, introduction.getHouses_num().length(), "#808080"));
            } else {
                tvAllHouses.setVisibility(View.GONE);
                rlayoutAllHouses.setVisibility(View.GONE);
            }
            // Households and building count share one row, hidden only when both are empty.
            if (StringUtils.isEmpty(introduction.getHouses_num()) && StringUtils.isEmpty(introduction.getSum_family())) {
                llayoutFamilyInfo.setVisibility(View.GONE);
            }
            // An empty deadline hides only the text view, not a surrounding container, unlike the
            // neighbouring rows.
            if (!StringUtils.isEmpty(introduction.getDeadline())) {
                String them = "使用年限：" + introduction.getDeadline();
                tvHouseTime.setText(SpanUtils.colorize(them, 0, 5, "#3b3b3b"));
            } else {
                tvHouseTime.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(introduction.getCarport())) {
                String them = "车位信息：" + introduction.getCarport();
                tvCarportInfo.setText(SpanUtils.colorize(them, 0, 5, "#3b3b3b"));
            } else {
                llayoutCarportInfo.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(introduction.getFloor_situation())) {
                tvFloorSituation.setText(introduction.getFloor_situation());
            } else {
                llayoutFloorSituation.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The order matters: the layout is inflated, then ButterKnife binds the fields, then the
     * toolbar and loading dialog are set up, and only then does initView use the bound views and
     * start the load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_base_info);
        // Every @BindView field is null until this call, so nothing touching a view may run before
        // it.
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        // This dialog stays up until onHouseBaseInfoLoaded dismisses it; the other three callbacks
        // do not close it.
        showLoadingDialog();
        initView();
    }


    /**
     * The comment-post branch sends a logged-in user to CommitCommentActivity with DATA_TYPE 1 and
     * the house id, and anyone else to LoginActivity; the list branch defers to goToHotComment.
     * The Bundle is created up front but filled only in the post branch.
     */
    @OnClick({R.id.llayoutComment, R.id.llayoutCommentList})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.mLayoutComment:
                if (isLoggedIn()) {
                    bundle.putInt(IntentKeys.DATA_TYPE, 1);
                    bundle.putString(IntentKeys.HOUSE_ID, houseId);
                    openActivityWithExtras(CommitCommentActivity.class, bundle);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.mLayoutCommentList:
                goToHotComment();
                break;
        }
    }
}
