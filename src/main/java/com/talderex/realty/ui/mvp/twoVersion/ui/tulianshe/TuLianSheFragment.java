/*
 * Shows a paged news list in a RecyclerView with pull-to-refresh and load-more on scroll, and
 * opens a detail screen for a tapped item. onViewCreated reads the region code and calls
 * initViews, which wires the adapter and starts the first refresh. refreshData and
 * onLoadMoreRequested both request data through loadData, and every response comes back to
 * onResult, which uses refreshFlag to decide between replacing and appending. pageIndex,
 * lastLoadSize and refreshFlag are shared across these paths. A code-1 EventMassage from EventBus
 * switches the region and refreshes again.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.tulianshe;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.adapter.TuLianSheAdapter;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.HomeNewsEntity;
import com.talderex.realty.ui.activity.NewsPicActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.talderex.realty.ui.mvp.ui.articledetails.ArticleVoiceDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talderex.realty.R;

import api.ApiClient;
import app.base.RealtyFragment;
import constants.IntentKeys;
import api.ApiService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the network result callback and as the adapter's item-click, child-click and load-more
 * listener, so all list events arrive at this one object.
 */
public class TuLianSheFragment extends RealtyFragment implements ApiService.ResultCallback<HomeNewsEntity>,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView)
    TextView textView;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private TuLianSheAdapter newsAdapter;
    /**
     * Set to 1 so the next successful response replaces the list instead of appending to it.
     * onResult sets it back to 0.
     */
    private int refreshFlag = 0;    //refresh the list

    /**
     * Backing list handed to the adapter in initViews; the local of the same name in onResult
     * shadows it, and list changes there go through newsAdapter.
     */
    private List<HomeNewsEntity.DataBean> dataList = new ArrayList<HomeNewsEntity.DataBean>();
    /**
     * Starts at 1. refreshData resets it to 1, and onLoadMoreRequested increments it before each
     * next-page request.
     */
    private int pageIndex = 1;    //current page index
    /**
     * Also the threshold in onLoadMoreRequested: a page with fewer items than this means there are
     * no further pages.
     */
    private int pageSize = 20;    //item count per page

    /**
     * Set to 0 after an empty response, so the next load-more request ends loading instead of
     * fetching.
     */
    private int lastLoadSize = 0;    //the size of item returned by last request
    /**
     * Works as a once-only flag: onResult installs the empty view only while this is 0 and then
     * raises it to 1.
     */
    private int emptyViewCount = 0;    //current number of empty view

    /**
     * Takes its value from getRegionCode() when the view is created. A code-1 EventMassage
     * replaces it.
     */
    private String areaId;

    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    /**
     * Inflated against the RecyclerView's parent for layout params but not attached, so the
     * adapter can take it as its empty view.
     */
    private View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.view_empty_unlike, (ViewGroup) recycleview.getParent(), false);
        return emptyView;
    }

    private void loadData() {
        // Fetches page pageIndex with pageSize items for areaId. The result arrives in onResult
        // on this fragment.
        ApiClient.getInstance(getActivity()).getHomeNews(areaId, 7, pageIndex, pageSize, this);
    }

    /**
     * Needs the bound view fields and areaId, which onViewCreated provides by calling this after
     * onCreateView has bound the views.
     */
    private void initViews() {
        textView.setText("土联社");
        swipe.setColorSchemeColors(getResources().getColor(R.color.main_red), getResources().getColor(R.color.main_blue), getResources().getColor(R.color.main_gray));
        //Configure the RecyclerView
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsAdapter = new TuLianSheAdapter(R.layout.item_list_home_news, dataList);
        recycleview.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(this);
        //注册Item内部控件点击监听
        newsAdapter.setOnItemChildClickListener(this);
        // Passing recycleview lets the adapter notice scrolling to the end and call
        // onLoadMoreRequested.
        newsAdapter.setOnLoadMoreListener(this, recycleview);

        swipe.setOnRefreshListener(refreshListener);
        // Posted so the spinner is switched on once the widget is attached and laid out.
        swipe.post(() -> showRefreshing());

        // Called directly because setRefreshing(true) only shows the spinner and never fires the
        // OnRefreshListener; this starts the first page-1 load.
        refreshListener.onRefresh();
    }

    private void showRefreshing() {
        swipe.setRefreshing(true);
    }

    /**
     * Order matters: pageIndex and refreshFlag must be set before loadData so the request asks for
     * page 1 and onResult replaces the list instead of appending to it.
     */
    private void refreshData() {
        pageIndex = 1;
        refreshFlag = 1;
        loadData();
    }

    /**
     * Shared by the swipe gesture, initViews and onEnent, so every refresh path runs refreshData.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = () -> refreshData();

    @Override
    public void onResult(HomeNewsEntity homeNewsEntity) {
        // Shadows the field dataList and may be null; the branch below treats null like an empty
        // page.
        List<HomeNewsEntity.DataBean> dataList = homeNewsEntity.getData();
        // When swipe is null the whole response is ignored, including the reset of refreshFlag.
        if (swipe != null) {
            //hide loading
            swipe.setRefreshing(false);

            // A non-empty page updates lastLoadSize and the list. An empty refresh clears the list,
            // an empty next page ends loading, and the empty view is set only the first time.
            if (dataList != null && dataList.size() > 0) {
                //record the size of items
                lastLoadSize = dataList.size();

                // Example: a refresh returns 20 items, which replace the list and clear
                // refreshFlag; scrolling then requests page 2, and its 20 items are appended here.
                if (refreshFlag == 0) {
                    newsAdapter.addData(dataList);
                } else {
                    newsAdapter.setNewData(dataList);
                    refreshFlag = 0;
                }
                newsAdapter.loadMoreComplete();
            } else {
                // Because 0 is below pageSize, the next onLoadMoreRequested calls loadMoreEnd
                // without a request.
                lastLoadSize = 0;
                if (refreshFlag == 0) {
                    newsAdapter.loadMoreEnd();
                } else {
                    newsAdapter.setNewData(new ArrayList<HomeNewsEntity.DataBean>());
                    refreshFlag = 0;
                }
                if (emptyViewCount == 0) {
                    newsAdapter.setEmptyView(createEmptyView());
                    emptyViewCount++;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.tulianshe_fragment_layout, container, false);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // and its bound fields exist.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initViews, whose first refresh requests news for areaId.
        areaId = getRegionCode();
        initViews();
    }

    /**
     * MAIN delivery lets this method update the adapter and SwipeRefreshLayout directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage massage) {
        // Other codes are ignored. For code 1 the event's id becomes areaId before the refresh, so
        // page 1 is fetched for the new region.
        if (massage.getCode() == 1) {
            Log.e("cx", "小道也收到了地址更新");
            newsAdapter.notifyDataSetChanged();
            areaId = massage.getId();
            swipe.setRefreshing(true);
            refreshListener.onRefresh();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Same routing as onItemClick, used for clicks on the child views the adapter registers.
        Bundle bundle = new Bundle();
        Class clazz = null;
        HomeNewsEntity.DataBean tempBean = (HomeNewsEntity.DataBean) adapter.getData().get(position);

        // Status "2" stops navigation with a toast. Status and modelid are compared by calling
        // equals on them, so a null value throws.
        if (tempBean.getStatus().equals("2")) {
            showToast("文章已禁用");
            return;
        }
        // "2" opens NewsPicActivity and "5" ArticleVoiceDetailActivity with the content id, "3"
        // opens WebviewActivity with url and title; every other value ends at
        // ArticleDetailsV2Activity below.
        if (!tempBean.getModelid().equals("1")) {
            if (tempBean.getModelid().equals("2")) {
                bundle.putString(IntentKeys.CONTENT_ID, tempBean.getContentid());
                clazz = NewsPicActivity.class;
                openPageWithExtras(clazz, bundle);
                return;
            } else if (tempBean.getModelid().equals("4")) {
                bundle.putString(IntentKeys.URL, tempBean.getSource_link());
            } else if (tempBean.getModelid().equals("5")) {
                bundle.putString(IntentKeys.CONTENT_ID, tempBean.getContentid());
                clazz = ArticleVoiceDetailActivity.class;
                openPageWithExtras(clazz, bundle);
                return;
            } else if (tempBean.getModelid().equals("3")) {
                bundle.putString(IntentKeys.URL, tempBean.getUrl());
                bundle.putString(IntentKeys.TITLE, tempBean.getTitle());
                clazz = WebviewActivity.class;
                openPageWithExtras(clazz, bundle);
                return;
            }
        }
        bundle.putString(IntentKeys.CONTENT_ID, tempBean.getContentid());
        clazz = ArticleDetailsV2Activity.class;
        openPageWithExtras(clazz, bundle);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Same body as onItemChildClick, so a change to the routing has to be made in both.
        Bundle bundle = new Bundle();
        Class clazz = null;
        HomeNewsEntity.DataBean tempBean = (HomeNewsEntity.DataBean) adapter.getData().get(position);

        if (tempBean.getStatus().equals("2")) {
            showToast("文章已禁用");
            return;
        }
        if (!tempBean.getModelid().equals("1")) {
            if (tempBean.getModelid().equals("2")) {
                bundle.putString(IntentKeys.CONTENT_ID, tempBean.getContentid());
                clazz = NewsPicActivity.class;
                openPageWithExtras(clazz, bundle);
                return;
            } else if (tempBean.getModelid().equals("4")) {
                bundle.putString(IntentKeys.URL, tempBean.getSource_link());
            } else if (tempBean.getModelid().equals("5")) {
                bundle.putString(IntentKeys.CONTENT_ID, tempBean.getContentid());
                clazz = ArticleVoiceDetailActivity.class;
                openPageWithExtras(clazz, bundle);
                return;
            } else if (tempBean.getModelid().equals("3")) {
                bundle.putString(IntentKeys.URL, tempBean.getUrl());
                bundle.putString(IntentKeys.TITLE, tempBean.getTitle());
                clazz = WebviewActivity.class;
                openPageWithExtras(clazz, bundle);
                return;
            }
        }
        bundle.putString(IntentKeys.CONTENT_ID, tempBean.getContentid());
        clazz = ArticleDetailsV2Activity.class;
        openPageWithExtras(clazz, bundle);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with pageSize 20, a last page of 12 items gives 12 < 20, so loading ends
        // without a request; a full page of 20 means the next page is requested.
        if (lastLoadSize < pageSize) {
            //no more page
            newsAdapter.loadMoreEnd();
        } else {
            //has more data
            pageIndex++;
            // onResult appends this page because refreshFlag is 0 outside a refresh.
            loadData();
        }
    }
}
