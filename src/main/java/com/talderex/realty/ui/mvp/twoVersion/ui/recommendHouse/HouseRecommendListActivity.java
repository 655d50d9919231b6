/*
 * Shows a paged, pull-to-refresh list of recommended houses with a subscribe toggle, driven by a
 * presenter that calls back into this activity. Refresh and load-more both go through
 * loadHousePage with the current page number. showHouses converts each returned item into the
 * adapter's entity type and appends it to the list the adapter shares. reloadFlag decides whether
 * a result is shown with setNewData or with a plain notify, and lastPage, taken from each
 * response, stops further load-more requests. Tapping an item opens the details screen with its id
 * and image.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talderex.realty.adapter.HomeRecommendHouseAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.DiscussHouseListEntity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.NewHomePageInfoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talderex.realty.R;

import presenter.HouseRecommendPresenter;
import presenter.HouseRecommendPresenterImpl;
import presenter.HouseRecommendView;

import constants.IntentKeys;
import statusbar.StatusBarHelper;
import api.ApiClient;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HouseRecommendListActivity extends BaseActivity implements HouseRecommendView,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.btn_subscribe)
    Button btnSubscribe;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;

    private HomeRecommendHouseAdapter houseAdapter;
    private HouseRecommendPresenter presenter;
    /**
     * This exact list is handed to the adapter, so adding to it changes the adapter's data
     * directly.
     */
    private List<NewHomePageInfoEntity.DataBean.DiscussHouses> houses = new ArrayList<>();
    /**
     * The page number sent to the presenter starts at 1. A refresh resets it to 1 and each
     * load-more raises it by one.
     */
    private int page = 1;
    /**
     * This is copied from the isend flag of the latest response.
     */
    private boolean lastPage = false;
    // 1 while a refresh is pending: the next result replaces the adapter data instead of appending
    private int reloadFlag = 0;
    /**
     * A local copy of the subscription state; it decides which action the button sends next.
     */
    private boolean subscribed = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_recommend_list);
        // Binding must happen before the @BindView fields are used below.
        ButterKnife.bind(this);
        StatusBarHelper.setCollapsingStatusBar(this, appbar, toolbarLayout, toolbar, Color.parseColor("#da3514"));
        initToolbar(toolbar, "");
        textView.setText(getCityName() + "楼事点评");
        initView();
    }


    /**
     * A refresh clears the shown list, resets paging and marks the next result as a reload before
     * it requests page 1.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            houses.clear();
            houseAdapter.notifyDataSetChanged();
            page = 1;
            reloadFlag = 1;
            loadHousePage();
        }
    };


    private void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        houseAdapter = new HomeRecommendHouseAdapter(R.layout.item_home_page_recommend_top_house, houses);
        recycleView.setAdapter(houseAdapter);
        houseAdapter.setOnLoadMoreListener(this, recycleView);

        presenter = new HouseRecommendPresenterImpl(this, ApiClient.getInstance(getApplicationContext()));

        houseAdapter.setOnItemClickListener(this);

        swipe.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorAccent),
                getResources().getColor(R.color.color_801a1a1a));
        swipe.setOnRefreshListener(refreshListener);

        // The spinner is set through post so it runs after the layout is attached. The direct
        // onRefresh call below starts the load, because setRefreshing does not call the listener.
        swipe.post(() -> showRefreshing());
        refreshListener.onRefresh();

        // Subscription state is requested separately from the house list.
        presenter.loadSubscribeStatus();
    }

    private void loadHousePage() {

        presenter.loadHouses(page);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This releases the activity from the presenter when the screen is destroyed.
        presenter.detachView(this);

    }

    private void showRefreshing() {
        swipe.setRefreshing(true);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<NewHomePageInfoEntity.DataBean.DiscussHouses> data = adapter.getData();
        NewHomePageInfoEntity.DataBean.DiscussHouses discussHouses = data.get(position);
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.KEY_ID, discussHouses.getId());
        bundle.putString(IntentKeys.KEY_IMAGE, discussHouses.getImage());
        openActivityWithExtras(HouseRecommendDetailsActiviyt.class, bundle);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onLoadMoreRequested() {
        if (lastPage){
            houseAdapter.loadMoreEnd();
        }else {
            page++;
            loadHousePage();
        }
    }

    @Override
    public void showHouses(DiscussHouseListEntity discussHouseListEntity) {
        swipe.setRefreshing(false);
        DiscussHouseListEntity.DataBean data = discussHouseListEntity.getData();
        List<DiscussHouseListEntity.DataBean.ListBean> list = data.getList();
        // lastPage is updated before the empty check, so even an empty final page stops load-more.
        lastPage = data.isIsend();
        // On a null or empty list the adapter data is not touched and loadMoreEnd is called.
        if (list != null && list.size() > 0) {
            // Each server item is copied field by field into the entity type that the adapter
            // renders.
            for (int i = 0; i < list.size(); i++) {
                DiscussHouseListEntity.DataBean.ListBean listBean = list.get(i);
                NewHomePageInfoEntity.DataBean.DiscussHouses discussHouses = new NewHomePageInfoEntity.DataBean.DiscussHouses();
                discussHouses.setAverage_price(listBean.getAverage_price());
                discussHouses.setComment(listBean.getComment());
                discussHouses.setHouse_id(listBean.getHouse_id());
                discussHouses.setHouses(listBean.getHouses());
                discussHouses.setId(listBean.getId());
                discussHouses.setImage(listBean.getImage());
                discussHouses.setIs_total_price(listBean.getIs_total_price());
                discussHouses.setMark(listBean.getMark());
                discussHouses.setPrice_standards(listBean.getPrice_standards());
                discussHouses.setScore(listBean.getScore());
                discussHouses.setStart_time(listBean.getStart_time());
                discussHouses.setTotal_price(listBean.getTotal_price());
                discussHouses.setWeight(listBean.getWeight());
                houses.add(discussHouses);
            }
            if (reloadFlag == 0) {
                // houses is the adapter's own list, so the new page is in it already.
                houseAdapter.notifyDataSetChanged();
            } else {
                houseAdapter.setNewData(houses);
                reloadFlag = 0;
            }
            // Re-enables load-more, so the adapter can request the next page when the user scrolls
            // to the end.
            houseAdapter.loadMoreComplete();
        } else {
            houseAdapter.loadMoreEnd();
        }

    }


    @Override
    public void setSubscribed(boolean subscribe) {
        subscribed = subscribe;
        btnSubscribe.setText(subscribed ? "已订阅" : "订阅");
    }


    @OnClick(R.id.btn_subscribe)
    public void onViewClicked() {
        // 1 subscribes, 2 unsubscribes
        if (subscribed) {
            presenter.subscribe(2);
            btnSubscribe.setText("订阅");
            subscribed = false;
        } else {
            presenter.subscribe(1);
            btnSubscribe.setText("已订阅");
            subscribed = true;
        }

        EventMassage event = new EventMassage();
        // EventBus subscribers receive an event with code 1038 after either action.
        event.setCode(1038);
        EventBus.getDefault().post(event);

    }
}
