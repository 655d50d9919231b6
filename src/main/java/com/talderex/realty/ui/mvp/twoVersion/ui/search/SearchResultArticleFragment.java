/*
 * Shows paged, pull-to-refresh article search results for one keyword as a tab of the search
 * screen. The first keyword comes from the arguments bundle; later ones arrive as main-thread
 * events with code 1034, which clear the list and reload page 1. onResult replaces rows after a
 * reload and appends them after a load-more, telling the two apart by refreshPending. It also
 * stores the end flag that stops further page requests. Tapping a row opens the article details
 * screen with only the row's id.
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
import com.talderex.realty.adapter.SearchArticleAdapter;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.SearchArticleEntity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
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

public class SearchResultArticleFragment extends RealtyFragment implements ApiService.ResultCallback<SearchArticleEntity>, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    Unbinder unbinder;
    private String keywords;
    private int page = 1;
    private SearchArticleAdapter adapter;
    private List<SearchArticleEntity.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * 1 from resetAndLoad until a reply with rows arrives, 0 otherwise; onResult uses it to choose
     * between replacing and appending.
     */
    private int refreshPending = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            keywords = bundle.getString(IntentKeys.KEYWORD);
        }
        swipe.setColorSchemeColors(getResources().getColor(R.color.refresh_color_1), getResources().getColor(R.color.refresh_color_2), getResources().getColor(R.color.refresh_color_3));
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SearchArticleAdapter(R.layout.item_article, dataList);
        adapter.setOnLoadMoreListener(this, recycleview);
        recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        swipe.setOnRefreshListener(refreshListener);
        // The spinner is shown from a posted runnable after this method returns, while the first
        // page-1 request goes out immediately on the next line.
        swipe.post(() -> startRefreshing());
        refreshListener.onRefresh();
    }

    /**
     * Not attached here; the list's parent only supplies layout parameters, and the adapter shows
     * the view after an empty reload.
     */
    private View createEmptyView() {
        return getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recycleview.getParent(), false);
    }

    public static SearchResultArticleFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString(IntentKeys.KEYWORD, keyword);
        SearchResultArticleFragment fragment = new SearchResultArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Keyword and page are read when the call is made; the reply is delivered to onResult.
     */
    private void loadData() {
        ApiClient.getInstance(getActivity()).searchArticles( keywords, page, this);
    }
    /**
     * Example: with pages 1 and 2 shown, a pull sets page to 1 and marks the next reply to replace
     * the rows of both pages.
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
    public void onResult(SearchArticleEntity searchArticleEntity) {
        swipe.setRefreshing(false);
        List<SearchArticleEntity.DataBean.ListBean> result = searchArticleEntity.getData().getList();
        endReached = searchArticleEntity.getData().isIs_end();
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
        // The adapter is given the current keyword on every onResult call.
        adapter.setKeyword(keywords);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_xiaogushi, container, false);
        // Registered here and unregistered in onDestroyView, so 1034 events reach the fragment
        // only while its view exists.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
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
        // Other codes are ignored; clearing first removes old-keyword rows before the reload's
        // reply arrives.
        if (eventMassage.getCode() == 1034) {
            keywords = eventMassage.getTxt();
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            refreshListener.onRefresh();
        }
    }
    /**
     * Set from the is_end flag of the latest reply.
     */
    private boolean endReached;
    @Override
    public void onLoadMoreRequested() {
        // Example: if page 3's reply set the end flag, the next bottom scroll shows the end footer
        // without a request; otherwise page becomes 4 and its rows are appended.
        if (endReached) {
            adapter.loadMoreEnd();
        }else {
            page++;
            loadData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the adapter passed in, whose data list position indexes.
        SearchArticleEntity.DataBean.ListBean model = (SearchArticleEntity.DataBean.ListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.ID, model.getId());
        openPageWithExtras(ArticleDetailsV2Activity.class, bundle);
    }
}
