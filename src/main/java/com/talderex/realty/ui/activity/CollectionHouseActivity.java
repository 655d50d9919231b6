/*
 * Shows the user's saved housing projects as a paged list. requestHouses asks ApiClient for page
 * pageNum, with pageSize items, the user id and post type 2, and the answer arrives in
 * onHouseInfoLoaded. needRefresh decides whether that answer replaces the list (first load or
 * pull) or is appended (load-more). lastPageCount decides in onLoadMoreRequested whether another
 * page may exist. Tapping an entry opens its detail screen only when its status is "1".
 */
package com.talderex.realty.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.adapter.CollectionHouseAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.HomeNewsEntity;
import com.talderex.realty.entity.HouseInfoEntity;
import com.talderex.realty.ui.mvp.ui.housedetails.HouseDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talderex.realty.R;

import java.util.ArrayList;
import java.util.List;

import constants.IntentKeys;
import api.ApiClient;
import api.ApiService;

public class CollectionHouseActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        ApiService.HouseInfoCallback, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private List<HouseInfoEntity.DataBean> houses = new ArrayList<>();
    private CollectionHouseAdapter adapter;
    /**
     * One-based page index: refreshData resets it to 1 and load-more increments it before
     * requesting.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Size of the most recent non-empty page. Starting at 0 means a load-more fired before any
     * page arrives ends loading more.
     */
    private int lastPageCount = 0;
    /**
     * Set to 1 while a refresh request is pending, and cleared when its answer is applied.
     */
    private int needRefresh = 0;
    // 启动刷新动画
    private void showRefreshing() {
        swipe.setRefreshing(true);
    }

    /**
     * The same listener serves the pull gesture and the first load in initView.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = () -> refreshData();

    /**
     * Lets setEmptyView run only on the first empty answer.
     */
    private int emptyShownCount = 0;

    // 获取到数据之后显示在列表上
    @Override
    public void onHouseInfoLoaded(HouseInfoEntity houseInfoEntity) {
        // Stops the spinner for both refresh and load-more answers.
        swipe.setRefreshing(false);
        List<HouseInfoEntity.DataBean> houseInfoList = houseInfoEntity.getData();
        // On a null or empty page a refresh clears the list and a load-more ends loading more;
        // lastPageCount keeps its old value. The empty view is set only the first time this
        // happens.
        if (houseInfoList != null && houseInfoList.size() > 0) {
            // 通过needRefresh判定是追加还是替换数据
            if (needRefresh == 0) {
                adapter.addData(houseInfoList);
            } else {
                adapter.setNewData(houseInfoList);
                needRefresh = 0;
            }
            // For example, a page of 20 lets the next load-more request page 2, while a page of 7
            // makes it end.
            lastPageCount = houseInfoList.size();
            // Re-arms the load-more trigger for the next scroll to the bottom.
            adapter.loadMoreComplete();
        } else {
            if (needRefresh == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.setNewData(new ArrayList<>());
                needRefresh = 0;
            }
            if (emptyShownCount == 0) {
                adapter.setEmptyView(createEmptyView());
                emptyShownCount++;
            }
        }
    }

    @Override
    public void onHomeNewsLoaded(HomeNewsEntity homeNewsEntity) {
    }

    // 请求当前页的收藏数据
    private void requestHouses() {
        int postType = 2;
        ApiClient.getInstance(getApplicationContext()).getHouseInfo(getUid(), postType, pageNum,
                pageSize, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_refresh_list);
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        textView.setText("我的楼盘收藏");
        initView();
    }

    // 初始化列表并请求数据
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        adapter = new CollectionHouseAdapter(R.layout.collection_house_item, houses);
        recycleview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recycleview);
        adapter.setOnItemClickListener(this);
        swipe.setColorSchemeColors(getResources().getColor(R.color.color_blue),
                getResources().getColor(R.color.green),
                getResources().getColor(R.color.color_yellow));
        swipe.setOnRefreshListener(refreshListener);
        // 启动界面的时候就显示转动示意
        swipe.post(() -> showRefreshing());
        // Calling the listener directly starts the first request without a pull gesture.
        refreshListener.onRefresh(); // 刷新数据
    }

    // 刷新数据
    private void refreshData() {
        pageNum = 1;
        needRefresh = 1;
        requestHouses();
    }

    private View createEmptyView() {
        return getLayoutInflater().inflate(R.layout.no_collection_house, (ViewGroup)
                recycleview.getParent(), false);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HouseInfoEntity.DataBean houseInfo = (HouseInfoEntity.DataBean) adapter.getData().get(position);
        String isStatus = houseInfo.getIs_status();
        // Any other status shows a toast and opens nothing.
        if (isStatus.equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString(IntentKeys.HOUSE_ID, houseInfo.getHouses_id());
            openActivityWithExtras(HouseDetailsActivity.class, bundle);
        } else {
            showToast("楼盘已禁用");
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // With pageSize 20, lastPageCount 20 requests the next page and 19 ends paging. A full
        // page followed by an empty one ends paging through loadMoreEnd in onHouseInfoLoaded.
        if (lastPageCount < pageSize) {
            adapter.loadMoreEnd();
        } else {
            pageNum++;
            requestHouses();
        }
    }
}
