/*
 * Shows paged, pull-to-refresh house search results for one keyword as a tab of the search screen.
 * The keyword starts from the arguments bundle and is replaced by main-thread events with code
 * 1034, each of which clears the list and reloads page 1. Requests go to ApiClient.searchHouses
 * with this fragment as the callback. onResult replaces the rows after a reload, appends them
 * after a load-more, and records whether the server reported the end. A tapped row opens the house
 * details screen with the row's h_id.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.search;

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
import com.talderex.realty.adapter.SearchHouseAdapter;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.SearchHouseEntity;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import api.ApiService;
import app.base.RealtyFragment;
import constants.IntentKeys;
import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultHouseFragment extends RealtyFragment implements ApiService.ResultCallback<SearchHouseEntity>, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    Unbinder unbinder;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private String keywords;
    /**
     * One-based; resetAndLoad sets it to 1 and each load-more request raises it by one.
     */
    private int page = 1;
    private SearchHouseAdapter adapter;
    private List<SearchHouseEntity.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * 1 while a reload waits for its reply, 0 otherwise; both reload branches of onResult reset
     * it.
     */
    private int refreshPending = 0;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            keywords = bundle.getString(IntentKeys.KEYWORD);
        }
        swipe.setColorSchemeColors(getResources().getColor(R.color.refresh_color_1),
                getResources().getColor(R.color.refresh_color_2),
                getResources().getColor(R.color.refresh_color_3));
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SearchHouseAdapter(R.layout.item_house_info_list, dataList);
        recycleview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recycleview);
        adapter.setOnItemClickListener(this);
        swipe.setOnRefreshListener(refreshListener);
        // Showing the spinner is posted to the view's queue and runs after this method, while the
        // first request is sent directly by the next line.
        swipe.post(() -> startRefreshing());
        refreshListener.onRefresh();
    }

    private View createEmptyView() {
        return getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recycleview.getParent(), false);
    }

    public static SearchResultHouseFragment newInstance(String keyword) {
        SearchResultHouseFragment fragment = new SearchResultHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.KEYWORD, keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadData() {
        // Only keyword and page differ between calls; the other arguments are the same in every
        // request.
        ApiClient.getInstance(getActivity()).searchHouses( "", "", "", "", "", 1, keywords, page, this);
    }

    /**
     * Example: with three pages loaded, a pull resets page to 1 and marks the reply to replace all
     * rows.
     */
    private void resetAndLoad() {
        page = 1;
        refreshPending = 1;
        loadData();
    }
    SwipeRefreshLayout.OnRefreshListener refreshListener = this::resetAndLoad;

    private void startRefreshing() {
        swipe.setRefreshing(true);
    }


    @Override
    public void onResult(SearchHouseEntity searchHouseEntity) {
        swipe.setRefreshing(false);
        List<SearchHouseEntity.DataBean.ListBean> result = searchHouseEntity.getData().getList();
        endReached = searchHouseEntity.getData().isIs_end();
        if (result.size() > 0) {

            if (refreshPending == 0) {
                adapter.addData(result);
            } else {
                adapter.setNewData(result);
                refreshPending = 0;
            }
            adapter.loadMoreComplete();
        } else if (refreshPending == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(createEmptyView());
            refreshPending = 0;
        }
        // The adapter gets the current keyword on every onResult call, including empty replies.
        adapter.setKeyword(keywords);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xiaogushi, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView, so keyword events arrive only while the view
        // and adapter exist.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMassage eventMassage) {
        // Codes other than 1034 are ignored; rows for the old keyword are cleared before the
        // reload is sent.
        if (eventMassage.getCode() == 1034) {
            keywords = eventMassage.getTxt();
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            refreshListener.onRefresh();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SearchHouseEntity.DataBean.ListBean model = (SearchHouseEntity.DataBean.ListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The row's h_id, not a general id, is passed under the ID key.
        bundle.putString(IntentKeys.ID, model.getH_id());
        openPageWithExtras(HouseDetailsV4Activity.class, bundle);
    }
    /**
     * Holds the is_end flag of the latest reply.
     */
    private boolean endReached;
    @Override
    public void onLoadMoreRequested() {
        // Example: after a reply with the end flag set, a bottom scroll only shows the end footer;
        // otherwise page 2 becomes 3 and that page is requested and appended.
        if (endReached) {
            adapter.loadMoreEnd();
        }else {
            page++;
            loadData();
        }
    }
}
