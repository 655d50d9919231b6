/*
 * Shows a paged, pull-to-refresh list of live search results for one keyword as a tab of the
 * search screen. The keyword comes from the arguments bundle at first and later from main-thread
 * EventMassage events with code 1034, each of which clears the list and reloads page 1. Requests
 * go through ApiClient with this fragment as the callback. onResult uses refreshPending to either
 * replace or append rows, and stores the end flag that decides whether reaching the bottom fetches
 * another page. Tapping a row or one of its child views opens the live details screen.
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
import com.talderex.realty.adapter.SearchLiveAdapter;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.SearchLiveListEntity;
import com.talderex.realty.ui.mvp.threeVersion.news.LiveDetailsActivity;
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

public class SearchLiveFragment extends RealtyFragment implements ApiService.ResultCallback<SearchLiveListEntity>, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    Unbinder unbinder;
    private String keywords;
    /**
     * One-based number of the page last requested; resetAndLoad sets it to 1 and each load-more
     * request raises it by one.
     */
    private int page = 1;
    private SearchLiveAdapter adapter;
    private List<SearchLiveListEntity.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * 1 while a page-1 reload is waiting for its reply, 0 otherwise; onResult reads it to choose
     * between replacing and appending rows.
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
        adapter = new SearchLiveAdapter(R.layout.item_live_list, dataList);
        recycleview.setAdapter(adapter);


        swipe.setOnRefreshListener(refreshListener);
        // Showing the spinner is queued on the view's message queue, so it runs after this method
        // returns, while the first request is sent at once by the next line.
        swipe.post(() -> startRefreshing());

        refreshListener.onRefresh();

        adapter.setOnLoadMoreListener(this, recycleview);
        adapter.setOnItemClickListener(this);
        // Child-view clicks reuse onItemClick, so tapping a child view of a row opens the same
        // details screen as tapping the row itself.
        adapter.setOnItemChildClickListener(this::onItemClick);
    }

    /**
     * The list's parent only supplies layout parameters; the view is not attached here, and the
     * adapter shows it when a reload returns no rows.
     */
    private View createEmptyView() {
        return getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recycleview.getParent(), false);
    }

    public static SearchLiveFragment newInstance(String keyword) {
        SearchLiveFragment fragment = new SearchLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.KEYWORD, keyword);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Sends the current keyword and page; the reply comes back through onResult.
     */
    private void loadData() {
        ApiClient.getInstance(getActivity()).searchLive(1, keywords, page, this);
    }

    /**
     * Example: with pages 1 to 3 shown, a pull sets page to 1 and refreshPending to 1, so the
     * reply replaces all rows instead of being appended.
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

    /**
     * Copied from the is_end flag of the latest reply and checked before each load-more request.
     */
    private boolean endReached;

    @Override
    public void onResult(SearchLiveListEntity searchLiveListEntity) {
        swipe.setRefreshing(false);
        endReached = searchLiveListEntity.getData().isIs_end();
        List<SearchLiveListEntity.DataBean.ListBean> result = searchLiveListEntity.getData().getList();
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
        }
        // The adapter receives the current keyword on every onResult call, empty replies included.
        adapter.setKeyword(keywords);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xiaogushi, container, false);

        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so keyword events reach this fragment
        // only while its view and adapter exist.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields; recycleview and swipe must not be touched after
        // this.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMassage eventMassage) {
        // Codes other than 1034 are ignored. The list is cleared before the reload is sent so rows
        // for the old keyword disappear at once.
        if (eventMassage.getCode() == 1034) {
            keywords = eventMassage.getTxt();
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            refreshListener.onRefresh();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row comes from this fragment's own adapter field; position indexes its data list.
        SearchLiveListEntity.DataBean.ListBean model = (SearchLiveListEntity.DataBean.ListBean) this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.LINK, model.getLink());
        bundle.putString(IntentKeys.KEYWORD, model.getTitle());
        bundle.putString(IntentKeys.ID, model.getId());
        openPageWithExtras(LiveDetailsActivity.class, bundle);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: if page 3's reply set the end flag, the next bottom scroll only shows the end
        // footer; otherwise page becomes 4 and its rows are appended.
        if (endReached) {
            adapter.loadMoreEnd();
        }else {
            page++;
            loadData();
        }

    }
}
