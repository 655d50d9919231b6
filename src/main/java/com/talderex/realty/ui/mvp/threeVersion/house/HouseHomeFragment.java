/*
 * Fetches one house's details for the id passed in its arguments and fills a scrolling page with
 * them: name, description, layout and address lines, a styled price line, a horizontal cover
 * banner, a horizontal apartment strip, a news list and a wrapping row of feature tags.
 * onViewCreated builds each adapter around a list field, and the details callback later clears and
 * refills those same list objects before notifying the adapter. Taps on covers, apartments,
 * articles and a few fixed views open other pages through openPageWithExtras, with a Bundle of
 * ids, URLs or titles. After a response has been applied, a static listener is told that the data
 * is ready.
 */
package com.talderex.realty.ui.mvp.threeVersion.house;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.R;
import com.talderex.realty.adapter.LableAdapter;
import com.talderex.realty.adapter.v4.HouseAwardAdapter;
import com.talderex.realty.adapter.v4.HouseImageAdapter;
import com.talderex.realty.adapter.v4.HouseNewsAdapter;
import com.talderex.realty.adapter.v4.HouseTypeAdapter;
import com.talderex.realty.entity.HouseDetailsV4Entity;
import com.talderex.realty.ui.activity.NewsPicActivity;
import com.talderex.realty.ui.activity.StarActivityWebviewActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.talderex.realty.ui.mvp.ui.articledetails.ArticleVoiceDetailActivity;
import com.talderex.realty.widget.RecycleViewForViewpager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import api.ApiService;
import app.base.RealtyFragment;
import api.ApiClient;
import constants.IntentKeys;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives house details through ApiService.HouseDetailsV4Callback and article taps through
 * BaseQuickAdapter.OnItemClickListener; the view fields below stay null until onCreateView binds
 * the inflated layout.
 */
public class HouseHomeFragment extends RealtyFragment implements ApiService.HouseDetailsV4Callback, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_house_des)
    TextView tvHouseDes;
    @BindView(R.id.tv_house_price_info)
    TextView tvHousePriceInfo;
    @BindView(R.id.tv_calculator)
    TextView tvCalculator;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.image_location)
    ImageView imageLocation;
    @BindView(R.id.tv_house_address)
    TextView tvHouseAddress;
    @BindView(R.id.view_house_line)
    View viewHouseLine;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.view_left)
    View viewLeft;
    @BindView(R.id.rlayout_house_type)
    RelativeLayout rlayoutHouseType;
    @BindView(R.id.recycleHouseType)
    RecycleViewForViewpager recycleHouseType;
    @BindView(R.id.view_left_news)
    View viewLeftNews;
    @BindView(R.id.rlayout_house_news)
    RelativeLayout rlayoutHouseNews;
    @BindView(R.id.recycleHouseNews)
    RecyclerView recycleHouseNews;
    @BindView(R.id.card_house_type)
    CardView cardHouseType;
    @BindView(R.id.card_house_news)
    CardView cardHouseNews;
    @BindView(R.id.recycleBanner)
    RecycleViewForViewpager recycleBanner;
    @BindView(R.id.recycle_lable)
    RecyclerView recycle_lable;
    /**
     * Set only from the arguments in onViewCreated; stays null when the fragment was created
     * without arguments.
     */
    private String houseId;
    private HouseImageAdapter bannerAdapter;

    private HouseAwardAdapter awardAdapter;
    private HouseTypeAdapter typeAdapter;
    private HouseNewsAdapter newsAdapter;
    private LableAdapter labelAdapter;
    /**
     * These lists are handed to their adapters by reference, so they are never reassigned; updates
     * use clear and addAll followed by notifyDataSetChanged.
     */
    private List<HouseDetailsV4Entity.DataBean.HouseInfoBean.HouseCoverBean> coverList = new ArrayList<>();
    private List<HouseDetailsV4Entity.DataBean.AwardedBean> awardList = new ArrayList<>();

    private List<HouseDetailsV4Entity.DataBean.ApartmentBean> apartmentList = new ArrayList<>();
    private List<HouseDetailsV4Entity.DataBean.ArticleBean> articleList = new ArrayList<>();
    private List<String> featureList = new ArrayList<>();
    private int pageIndex = 0;
    private List<String> tagList = new ArrayList<>();

    @Override
    public void onTagsLoaded(List<String> tags) {

    }

    /**
     * Runs once per details response and applies each section in turn; a section whose data is
     * null or empty is hidden or left unchanged. detailsEntity.getData() must be non-null.
     */
    @Override
    public void onHouseDetailsLoaded(HouseDetailsV4Entity detailsEntity) {
        HouseDetailsV4Entity.DataBean data = detailsEntity.getData();
        HouseDetailsV4Entity.DataBean.HouseInfoBean houseInfo = null;

        // 房源信息
        if (data.getHouseInfo() != null) {
            houseInfo = data.getHouseInfo();
            tvHouseName.setText(houseInfo.getHouses());

            // A null or empty description hides the line instead of showing a blank row.
            if (houseInfo.getItems() != null && houseInfo.getItems().length() > 0) {
                tvHouseDes.setText(houseInfo.getItems());
            } else {
                tvHouseDes.setVisibility(View.GONE);
            }

            if (houseInfo.getAreaList() != null) {
                // Builds the "户型" label followed by the value in a dark tint; the call is skipped
                // when the value is null, which buildLabelValueText requires.
                tvHouseType.setText(buildLabelValueText("户型", houseInfo.getAreaList()));
            }
            if (houseInfo.getAddress_items() != null) {
                tvHouseAddress.setText(buildLabelValueText("地址", houseInfo.getAddress_items()));
            }

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // A price is shown when the average price is non-empty, or when the total price is
            // non-empty and not "0"; otherwise the line reads "待定". For example, average "" and
            // total "0" give "待定".
            if ((houseInfo.getAverage_price() != null && houseInfo.getAverage_price().length() > 0)
                    ||
                    ((houseInfo.getTotal_price() != null && houseInfo.getTotal_price().length() > 0)
                            && (!houseInfo.getTotal_price().equals("0")))) {
                // Price_standards "2" selects the "精装" prefix and any other value selects "毛坯";
                // both branches format the price the same way. Equals is called directly on this
                // value and on is_total_price, so both must be non-null here.
                if (houseInfo.getPrice_standards().equals("2")) {//精装
                    // Is_total_price "1" shows the average price per square metre; any other value
                    // shows the total price per unit.
                    if (houseInfo.getIs_total_price().equals("1")) {//显示均价
                        // A null or "0" average still reads "待定", even when the outer check passed
                        // only because of the total price. Otherwise the number is enlarged 1.8
                        // times and coloured, and "元/m²" is appended in plain style.
                        if (houseInfo.getAverage_price() == null || houseInfo.getAverage_price().equals("0")) {
                            tvHousePriceInfo.setText("待定");
                        } else {
                            ssb.append("精装  ");
                            String priceStr = houseInfo.getAverage_price();
                            SpannableString ss = new SpannableString(priceStr);
                            ss.setSpan(new RelativeSizeSpan(1.8f), 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#da3514")); //设置颜色
                            ss.setSpan(colorSpan, 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ssb.append(ss);
                            ssb.append("元/m²");
                            tvHousePriceInfo.setText(ssb);
                        }
                    } else {
                        ssb.append("精装  ");
                        // The suffix "万元/套起" is five characters, so length - 5 marks the end of
                        // the number. Total "120" gives "120万元/套起", length 8, and the size and
                        // colour spans cover offsets 0 to 3, leaving the suffix in normal style.
                        String priceStr = houseInfo.getTotal_price() + "万元/套起";
                        SpannableString ss = new SpannableString(priceStr);
                        ss.setSpan(new RelativeSizeSpan(1.8f), 0, priceStr.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#da3514")); //设置颜色
                        ss.setSpan(colorSpan, 0, priceStr.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.append(ss);
                        tvHousePriceInfo.setText(ssb);
                    }
                } else {//毛坯
                    if (houseInfo.getIs_total_price().equals("1")) {//显示均价
                        if (houseInfo.getAverage_price() == null || houseInfo.getAverage_price().equals("0")) {
                            tvHousePriceInfo.setText("待定");
                        } else {
                            ssb.append("毛坯  ");
                            String priceStr = houseInfo.getAverage_price();
                            SpannableString ss = new SpannableString(priceStr);
                            ss.setSpan(new RelativeSizeSpan(1.8f), 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#da3514")); //设置颜色
                            ss.setSpan(colorSpan, 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ssb.append(ss);
                            ssb.append("元/m²");
                            tvHousePriceInfo.setText(ssb);
                        }
                    } else {
                        ssb.append("毛坯  ");
                        String priceStr = houseInfo.getTotal_price() + "万元/套起";
                        SpannableString ss = new SpannableString(priceStr);
                        ss.setSpan(new RelativeSizeSpan(1.8f), 0, priceStr.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#da3514")); //设置颜色
                        ss.setSpan(colorSpan, 0, priceStr.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.append(ss);
                        tvHousePriceInfo.setText(ssb);
                    }
                }
            } else {
                tvHousePriceInfo.setText("待定");
            }
        }


        // 户型信息
        List<HouseDetailsV4Entity.DataBean.ApartmentBean> apartment = data.getApartment();
        // The apartment card is shown only when the list has items; the shared list is refilled in
        // place so the adapter built in onViewCreated sees the new rows.
        if (apartment != null && apartment.size() > 0) {
            cardHouseType.setVisibility(View.VISIBLE);
            apartmentList.clear();
            apartmentList.addAll(apartment);
            typeAdapter.notifyDataSetChanged();
        } else {
            cardHouseType.setVisibility(View.GONE);
        }

        // 房源资讯
        List<HouseDetailsV4Entity.DataBean.ArticleBean> article = data.getArticle();
        // Articles get the same treatment: the news card is hidden when there are none.
        if (article != null && article.size() > 0) {
            cardHouseNews.setVisibility(View.VISIBLE);
            articleList.clear();
            articleList.addAll(article);
            newsAdapter.notifyDataSetChanged();
        } else {
            cardHouseNews.setVisibility(View.GONE);
        }

        // 房源封面图
        List<HouseDetailsV4Entity.DataBean.HouseInfoBean.HouseCoverBean> houseCovers = houseInfo != null ? houseInfo.getHouse_cover() : null;
        // The cover list is cleared even when houseInfo or its covers are null, so a response
        // without covers empties the banner.
        coverList.clear();
        if (houseCovers != null) {
            coverList.addAll(houseCovers);
        }
        // With more than one cover the banner adapter is switched to setLimitWidth(true); with one
        // cover or none it is set to false.
        if (houseCovers != null && houseCovers.size() > 1) {
            bannerAdapter.setLimitWidth(true);
        } else {
            bannerAdapter.setLimitWidth(false);
        }
        bannerAdapter.notifyDataSetChanged();

        //配置特色标签
        if (houseInfo != null && houseInfo.getFeature() != null && houseInfo.getFeature().size() > 0) {
            // Feature tags are replaced only when the new list is non-empty; an empty or missing
            // list leaves the previous tags on screen.
            featureList.clear();
            featureList.addAll(houseInfo.getFeature());
            labelAdapter.notifyDataSetChanged();
        }

        // Called unconditionally, so setDataCallback must have supplied a listener before the
        // first response arrives.
        dataCallback.onDataReady();
    }

    /**
     * Static, so every instance of this fragment shares it and it outlives any one of them; the
     * last value passed to setDataCallback wins.
     */
    private static OnDataReadyListener dataCallback;

    interface OnDataReadyListener {
        void onDataReady();
    }

    public static void setDataCallback(OnDataReadyListener dataCallback) {
        HouseHomeFragment.dataCallback = dataCallback;
    }

    /**
     * Returns the label, two spaces, then the value with a dark foreground span over the value
     * only. The span offsets count within the value's own string, so for label "地址" and a
     * 6-character value the tint lands on characters 4 to 10 of the result. value must be
     * non-null.
     */
    private SpannableStringBuilder buildLabelValueText(String label, String value) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(label);
        ssb.append("  ");
        SpannableString ss = new SpannableString(value);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff1C1C2E")); // 深色
        ss.setSpan(colorSpan, 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ss);
        return ssb;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_house_home, container, false);
        // Fills every @BindView field and hooks up the @OnClick handler; no view field may be
        // touched before this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown and passes the hosting activity to the shared
        // ApiClient.
        ApiClient.getInstance(getActivity()).notifyData(getActivity());
    }

    /**
     * Stores the house id under IntentKeys.KEY_ID; onViewCreated reads it back from the same key
     * and uses it to request the details.
     */
    public static HouseHomeFragment newInstance(String houseId) {
        Bundle args = new Bundle();
        args.putString(IntentKeys.KEY_ID, houseId);
        HouseHomeFragment fragment = new HouseHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments no request is sent, so the page keeps its empty lists and layout
        // defaults.
        if (arguments != null) {
            houseId = arguments.getString(IntentKeys.KEY_ID);
            ApiClient.getInstance(getActivity()).getHouseDetailsV4(houseId, this);
        }

        // 配置滑动banner
        recycleBanner.setNestedScrollingEnabled(false);
        recycleBanner.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        bannerAdapter = new HouseImageAdapter(R.layout.item_house_cover, coverList);
        recycleBanner.setAdapter(bannerAdapter);
        bannerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HouseDetailsV4Entity.DataBean.HouseInfoBean.HouseCoverBean coverBean = (HouseDetailsV4Entity.DataBean.HouseInfoBean.HouseCoverBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // A tap on any cover opens the photo page for the whole house, passing the house
                // id and the name currently shown in tvHouseName.
                bundle.putString(IntentKeys.KEY_ID, getHouseId(HouseHomeFragment.this));
                bundle.putString(IntentKeys.KEY_TITLE, tvHouseName.getText().toString());
                openPageWithExtras(HousePhotoV4Actitivity.class, bundle);
            }
        });

        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        awardAdapter = new HouseAwardAdapter(R.layout.item_award, awardList);
        recycleView.setAdapter(awardAdapter);

        // 配置户型滑动
        recycleHouseType.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new HouseTypeAdapter(R.layout.item_house_type_v4, apartmentList);
        recycleHouseType.setAdapter(typeAdapter);
        typeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HouseDetailsV4Entity.DataBean.ApartmentBean apartmentBean = (HouseDetailsV4Entity.DataBean.ApartmentBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // A tap on an apartment passes that apartment's own h_id, not the house id, to the
                // photos page.
                bundle.putString(IntentKeys.KEY_ID, apartmentBean.getH_id());
                openPageWithExtras(HousePhotosActivity.class, bundle);
            }
        });

        recycleHouseNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsAdapter = new HouseNewsAdapter(R.layout.item_house_news, articleList);
        recycleHouseNews.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(this);
        // Child-view clicks in the news list go to the same onItemClick as whole-row clicks, so
        // both open the article.
        newsAdapter.setOnItemChildClickListener(this::onItemClick);

        // Feature tags run left to right, wrap onto new lines, and are aligned to the start.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);           // 设置主轴排列方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);    //设置项目对齐方式
        recycle_lable.setLayoutManager(flexboxLayoutManager);
        recycle_lable.setNestedScrollingEnabled(false);
        labelAdapter = new LableAdapter(R.layout.item_tuijian_lable, featureList);
        recycle_lable.setAdapter(labelAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HouseDetailsV4Entity.DataBean.ArticleBean articleBean = (HouseDetailsV4Entity.DataBean.ArticleBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The category picks the target page: "1" and "4" open the article detail page, "2" the
        // picture page and "3" the voice page, each with the content id. "5" opens a web page from
        // the article URL. Any other category does nothing.
        switch (articleBean.getCategory()) {
            case "1":
            case "4":
                bundle.putString(IntentKeys.KEY_ID, articleBean.getContentid());
                openPageWithExtras(ArticleDetailsV2Activity.class, bundle);
                break;
            case "2":
                bundle.putString(IntentKeys.KEY_ID, articleBean.getContentid());
                openPageWithExtras(NewsPicActivity.class, bundle);
                break;
            case "3":
                bundle.putString(IntentKeys.KEY_ID, articleBean.getContentid());
                openPageWithExtras(ArticleVoiceDetailActivity.class, bundle);
                break;
            case "5":
                bundle.putString(IntentKeys.KEY_URL, articleBean.getUrl());
                openPageWithExtras(StarActivityWebviewActivity.class, bundle);
                break;
        }
    }

    @OnClick({R.id.tv_photos, R.id.image_location, R.id.tv_house_address, R.id.tv_calculator})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // The Bundle is created before the switch but is only filled by the branches that open a
        // page.
        switch (view.getId()) {
            case R.id.tv_photos:
                bundle.putString(IntentKeys.KEY_ID, houseId);
                openPageWithExtras(HousePhotosActivity.class, bundle);
                break;
            case R.id.image_location:
            case R.id.tv_house_address:
                break;
            case R.id.tv_calculator:
                // The calculator is a web page opened with a fixed URL and title.
                bundle.putString(IntentKeys.KEY_URL, "http://m.housing.example/PublicTools/calculator");
                bundle.putString(IntentKeys.KEY_TITLE, "房贷计算器");
                openPageWithExtras(WebviewActivity.class, bundle);
                break;
        }
    }

    /**
     * Static accessor that the banner click listener uses to read the private id field.
     */
    static String getHouseId(HouseHomeFragment fragment) {
        return fragment.houseId;
    }
}
