/*
 * Shows a paged, pull-to-refresh list of reviewed houses for the current region, with a subscribe
 * toggle and a card whose shadow follows the app bar. onCreateView binds the views and registers
 * on EventBus; onViewCreated runs initViews, which builds the adapter and presenter and starts the
 * first refresh. The presenter answers through showHouses and setSubscribed. page, offset and
 * noMoreData are shared by the refresh listener, load-more and showHouses, and together they
 * decide whether a result replaces the list or is appended to it. onDestroyView unbinds the views,
 * detaches the presenter and unregisters from EventBus.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talderex.realty.adapter.HomeRecommendHouseAdapter;
import com.talderex.realty.entity.DiscussHouseListEntity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.NewHomePageInfoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talderex.realty.R;

import app.base.RealtyFragment;

import presenter.HouseRecommendPresenter;
import presenter.HouseRecommendPresenterImpl;
import presenter.HouseRecommendView;

import constants.IntentKeys;

import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseRecommendListFragment extends RealtyFragment implements BaseQuickAdapter.RequestLoadMoreListener, HouseRecommendView, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.btn_subscribe)
    Button btnSubscribe;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.cardView)
    CardView cardView;

    Unbinder unbinder;


    private HomeRecommendHouseAdapter adapter;
    /**
     * List handed to the adapter in initViews; refresh clears it in place and showHouses refills
     * it after a refresh.
     */
    private List<NewHomePageInfoEntity.DataBean.DiscussHouses> houses = new ArrayList<>();
    private HouseRecommendPresenter presenter;
    /**
     * 1-based page number: refresh resets it to 1 and each load-more raises it by one before
     * requesting.
     */
    private int page = 1;

    /**
     * Copied from isIsend of the last response; once true, load-more ends instead of requesting
     * another page.
     */
    private boolean noMoreData = false;
    /**
     * 0 means the next showHouses appends; refresh sets 1 so that the next result replaces the
     * list, and showHouses sets it back to 0 afterwards.
     */
    private int offset = 0;
    private boolean subscribed = false;
    /**
     * expanded and collapsed both start true, so the first offset callback on either side of the
     * threshold applies an elevation; after that, elevation changes only when the offset crosses
     * 100.
     */
    private boolean expanded = true;
    private boolean collapsed = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discuss_house_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // presenter is created in initViews during onViewCreated, so it exists by the time the
        // view is destroyed.
        unbinder.unbind();
        presenter.detachView(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMassage eventMassage) {
        // Only events with code 1038 matter here; they re-query the subscription state, which
        // reaches the button through setSubscribed.
        if (eventMassage.getCode() == 1038) {
            Log.e("cx", "哈哈");
            presenter.loadSubscribeStatus();
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from the adapter's own data at the clicked position, and its id and image
        // are passed on to the detail page.
        NewHomePageInfoEntity.DataBean.DiscussHouses recommendHouses = (NewHomePageInfoEntity.DataBean.DiscussHouses) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.ID, recommendHouses.getId());
        bundle.putString(IntentKeys.IMAGE, recommendHouses.getImage());
        openPageWithExtras(HouseRecommendDetailsActiviyt.class, bundle);

    }

    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Clears the list and resets page to 1 and offset to 1, so the coming showHouses
            // replaces the list rather than appending to it.
            houses.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            offset = 1;

            requestHouses();
        }
    };

    private void requestHouses() {

        presenter.loadHouses(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: page 1 arrives with isIsend false, so the next load-more raises page to 2 and
        // requests it; after a page with isIsend true, the adapter is told the list has ended.
        if (noMoreData) {

            adapter.loadMoreEnd();
        } else {
            page++;
            requestHouses();
        }
    }

    private void initViews() {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HomeRecommendHouseAdapter(R.layout.item_recommend_house, houses);
        recycleView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recycleView);
        // The presenter must exist before refreshListener.onRefresh below, because requestHouses
        // calls it.
        presenter = new HouseRecommendPresenterImpl(this, ApiClient.getInstance(getActivity()));

        adapter.setOnItemClickListener(this);

        swipe.setColorSchemeColors(getResources().getColor(R.color.swipe_color_1),
                getResources().getColor(R.color.swipe_color_2), getResources().getColor(R.color.swipe_color_3));
        swipe.setOnRefreshListener(refreshListener);
        // Posted to the view's queue so that the spinner starts once the SwipeRefreshLayout is
        // attached; a refresh started from code does not switch the spinner on by itself.
        swipe.post(() -> showRefreshing());

        // The first load goes through the refresh listener, so page and offset start from the same
        // state as a pull-to-refresh.
        refreshListener.onRefresh();
        presenter.loadSubscribeStatus();

    }

    @OnClick(R.id.btn_subscribe)
    public void onViewClicked() {
        // Flips the label and the flag at once, without waiting for the server: it sends 2 when
        // currently subscribed and 1 otherwise; setSubscribed later overwrites the flag with the
        // server's state.
        if (subscribed) {
            presenter.subscribe(2);
            btnSubscribe.setText("订阅");
            subscribed = false;
        } else {
            presenter.subscribe(1);
            btnSubscribe.setText("已订阅");
            subscribed = true;
        }
    }

    private void showRefreshing() {
        swipe.setRefreshing(true);
    }

    @Override
    public void onLoadingChanged(boolean show) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        textView.setText(getRegionName() + "楼事点评");
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // 折叠超过100像素时去掉卡片阴影，展开时恢复
                if (Integer.valueOf(String.valueOf(verticalOffset).replace("-", "")) > 100) {
                    if (!expanded) {
                        return;
                    }
                    expanded = false;
                    collapsed = true;
                    cardView.setCardElevation(0);
                } else {
                    if (!collapsed) {
                        return;
                    }
                    expanded = true;
                    collapsed = false;
                    cardView.setCardElevation(5);
                }
            }
        });
    }

    @Override
    public void showHouses(DiscussHouseListEntity discussHouseListEntity) {
        // Every response stops the refresh spinner, including an empty one.
        swipe.setRefreshing(false);
        List<DiscussHouseListEntity.DataBean.ListBean> htList = discussHouseListEntity.getData().getList();
        // noMoreData is read before the empty check, so an empty final page still ends load-more.
        noMoreData = discussHouseListEntity.getData().isIsend();
        // A null or empty page adds nothing; after a refresh this leaves the list cleared and
        // offset at 1.
        if (htList == null || htList.size() <= 0) {
            if (noMoreData) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            return;
        }
        // Copies each ListBean field by field into the adapter's item type, DiscussHouses.
        List<NewHomePageInfoEntity.DataBean.DiscussHouses> pageHouses = new ArrayList<>();
        for (DiscussHouseListEntity.DataBean.ListBean bean : htList) {
            NewHomePageInfoEntity.DataBean.DiscussHouses recommendHouses = new NewHomePageInfoEntity.DataBean.DiscussHouses();
            recommendHouses.setAverage_price(bean.getAverage_price());
            recommendHouses.setComment(bean.getComment());
            recommendHouses.setHouse_id(bean.getHouse_id());
            recommendHouses.setHouses(bean.getHouses());
            recommendHouses.setId(bean.getId());
            recommendHouses.setImage(bean.getImage());
            recommendHouses.setIs_total_price(bean.getIs_total_price());
            recommendHouses.setMark(bean.getMark());
            recommendHouses.setPrice_standards(bean.getPrice_standards());
            recommendHouses.setScore(bean.getScore());
            recommendHouses.setStart_time(bean.getStart_time());
            recommendHouses.setTotal_price(bean.getTotal_price());
            recommendHouses.setWeight(bean.getWeight());

            pageHouses.add(recommendHouses);
        }

        // Example: a refresh sets offset to 1, page 1 returns 10 items, which go into houses and
        // replace the adapter data, and offset becomes 0; page 2 from load-more is then appended
        // with addData.
        if (offset == 0) {
            adapter.addData(pageHouses);
        } else {
            houses.addAll(pageHouses);
            adapter.setNewData(houses);
            offset = 0;
        }

        // Marks this load-more as finished so the adapter can request the next page when the user
        // scrolls to the end.
        adapter.loadMoreComplete();
    }


    @Override
    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
        btnSubscribe.setText(subscribed ? "已订阅" : "订阅");
    }


}
