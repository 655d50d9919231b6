/*
 * Shows a paged list of entries for one category, with pull-to-refresh and load-more, and opens a
 * detail screen for a tapped entry. Pages are fetched through ApiClient.loadDissertationList with
 * this fragment as the callback. refreshFlag tells onResult whether to append a page or replace
 * the whole list. lastPageSize, taken from the latest response, decides whether a load-more
 * request fetches the next page or ends paging. onViewCreated shows the spinner and starts the
 * first-page load itself.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.smallNews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talderex.realty.R;
import com.talderex.realty.adapter.NewsInfoV2Adapter;
import com.talderex.realty.entity.DissertatinListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import api.ApiService;

import app.base.RealtyFragment;

import constants.IntentKeys;

import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class NewsInfoV2Fragment extends RealtyFragment implements ApiService.ResultCallback<DissertatinListEntity>,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    private NewsInfoV2Adapter newsAdapter;
    /**
     * Starts at 0, so a load-more request that arrives before any response ends paging.
     */
    private int lastPageSize = 0;
    /**
     * Pages count from 1. A refresh resets this to 1, and each load-more adds 1 before requesting.
     */
    private int pageNumber = 1;


    // 0: append loaded page, 1: replace list after pull-to-refresh
    private int refreshFlag = 0;
    private String categoryId;

    private List<DissertatinListEntity.DataBean> newsList = new ArrayList<>();

    Unbinder unbinder;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Both the swipe gesture and the first load in onViewCreated go through this listener.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = this::reloadFirstPage;


    private void loadNews() {
        ApiClient.getInstance(getActivity()).loadDissertationList(categoryId, pageNumber, this);
    }

    @Override
    public void onResult(DissertatinListEntity result) {
        // swipe is null once onDestroyView has unbound the views, so a response arriving after
        // that is dropped.
        if (swipe == null) {
            return;
        }
        // getData() must not be null, because its size is read below.
        List<DissertatinListEntity.DataBean> news = result.getData();
        swipe.setRefreshing(false);
        // Updated even for an empty page, so a size of 0 ends paging on the next load-more
        // request. An empty appended page changes no data and leaves refreshFlag as it is.
        lastPageSize = news.size();
        // For example, a refresh that returns 7 items replaces the list, resets refreshFlag and
        // sets lastPageSize to 7, so the next load-more ends paging. A refresh that returns 0
        // items empties the list.
        if (news.size() > 0 || refreshFlag == 1) {
            if (refreshFlag == 0) {
                newsAdapter.addData(news);
            } else {
                newsAdapter.setNewData(news);
                refreshFlag = 0;
            }
        }
        // Called on every path, so the load-more footer returns to idle after each response.
        newsAdapter.loadMoreComplete();
    }


    /**
     * categoryId is stored under IntentKeys.ID and read back in onViewCreated.
     */
    public static NewsInfoV2Fragment newInstance(String categoryId) {
        NewsInfoV2Fragment newsInfoFragment = new NewsInfoV2Fragment();
        Bundle args = new Bundle();
        args.putString(IntentKeys.ID, categoryId);
        newsInfoFragment.setArguments(args);
        return newsInfoFragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getString(IntentKeys.ID);
        }

        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsAdapter = new NewsInfoV2Adapter(R.layout.item_dissertatin_list, newsList);
        recycleview.setAdapter(newsAdapter);
        newsAdapter.setName(categoryId);

        swipe.setColorSchemeColors(getResources().getColor(R.color.color_app_blue),
                getResources().getColor(R.color.color_second_orange),
                getResources().getColor(R.color.color_second_yellow));
        swipe.setOnRefreshListener(refreshListener);
        // Deferred with post, so the spinner is turned on after the view has been laid out.
        swipe.post(this::showRefreshing);
        // setRefreshing does not fire the listener, so the first-page load is started directly
        // here.
        refreshListener.onRefresh();
        newsAdapter.setOnLoadMoreListener(this, recycleview);
        newsAdapter.setOnItemClickListener(this);

    }

    private void reloadFirstPage() {
        pageNumber = 1;
        refreshFlag = 1;
        loadNews();
    }

    private void showRefreshing() {
        swipe.setRefreshing(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_info_v2, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        //跳转到动态详情2.0
        DissertatinListEntity.DataBean dataBean = (DissertatinListEntity.DataBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.ID, dataBean.getId());//id传递
        // The region code from the base fragment is passed along with the entry id.
        bundle.putString(IntentKeys.CID, getRegionCode());
        openPageWithExtras(DissertationDetailsV2Activity.class, bundle);

    }

    @Override
    public void onLoadMoreRequested() {
	    // Pages are taken to hold 20 entries. A last page of 20 asks for the next page, while a
	    // last page of 13 ends paging.
	    if (lastPageSize < 20) {//小于20数据未满 所有数据加载完毕
           newsAdapter.loadMoreEnd();
        } else {
            // refreshFlag stays 0 on this path, so onResult appends the new page.
            pageNumber++;
            loadNews();
        }
    }
}
