/*
 * Shows a paged list of news items for the current region in a pull-to-refresh list and opens a
 * detail page when an item is tapped. A refresh goes back to page 1 in replace mode, and load-more
 * moves to the next page in append mode. Both go through loadNewsPage, and every response lands in
 * onResult, which uses refreshMode to choose between setNewData and addData. lastLoadCount from
 * the latest non-empty page decides whether load-more fetches again. An empty refresh clears the
 * list and shows an empty view.
 */
package com.talderex.realty.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import api.ApiService;

import app.base.RealtyFragment;

import com.talderex.realty.R;
import com.talderex.realty.adapter.PlayNewspaperAdapter;
import com.talderex.realty.entity.SmallNewsEntity;
import com.talderex.realty.ui.mvp.ui.weeklynewsdetails.WeeklyNewsDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import constants.IntentKeys;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;

public class PlayNewspaperFragment extends RealtyFragment implements ApiService.ResultCallback<SmallNewsEntity>, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    Unbinder unbinder;
    /**
     * Starts at 1; each refresh resets it to 1 and each load-more raises it by one.
     */
    private int page = 1;
    /**
     * A page with fewer items than this is taken as the last one.
     */
    private int pageSize = 20;
    private PlayNewspaperAdapter adapter;
    private List<SmallNewsEntity.DataBean> newsList = new ArrayList<>();
    // 如果加载到的条数少于一页的数目，就不触发上拉加载
    private int lastLoadCount = 0;
    // 用于控制列表数据刷新方式（追加还是覆盖）
    private int refreshMode = 0;
    // 用于控制空布局的显示
    private int emptyCount = 0;
    /**
     * Set from getRegionCode() in onActivityCreated.
     */
    private String cityId;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        cityId = getRegionCode();
        initView();
    }

    private void loadNewsPage() {
        String city_id = getRegionCode();
        // The region is read again on every call, so the next refresh or load-more uses the
        // current one; the answer comes back in onResult.
        ApiClient.getInstance(getActivity()).getSmallNewsList(page, pageSize, getRegionCode(), 1, this);

    }

    private View createEmptyView() {
        // Inflated against the list's parent for its layout params but not attached; setEmptyView
        // receives it.
        return getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recycleview.getParent(), false);
    }

    public static PlayNewspaperFragment newInstance(String cityId) {
        Log.e("kw", "传来的city——id=" + cityId);
        Bundle bundle = new Bundle();
        // Fragment arguments are kept when the fragment is recreated, so the id stays available
        // under IntentKeys.CITY_ID.
        bundle.putString(IntentKeys.CITY_ID, cityId);
        PlayNewspaperFragment fragment = new PlayNewspaperFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView() {
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PlayNewspaperAdapter(R.layout.play_newspaper_item, newsList);
        recycleview.setAdapter(adapter);
        //点击卡片
        adapter.setOnItemClickListener(this);
        // Load-more is tied to this RecyclerView, whose scrolling leads to onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recycleview);
        //点击子控件
        adapter.setOnItemChildClickListener(this);
        swipe.setColorSchemeColors(getResources().getColor(R.color.c_d11d22), getResources().getColor(R.color.c_275da1), getResources().getColor(R.color.c_4bc79b));
        swipe.setOnRefreshListener(refreshListener);
        // Posted so the spinner is turned on after the layout pass; set earlier it may not appear.
        swipe.post(new Runnable() {
            @Override
            public void run() {
                swipe.setRefreshing(true);
            }
        });
        // setRefreshing(true) does not call the listener, so the first load is started by hand.
        refreshListener.onRefresh();
    }

    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A refresh always returns to page 1 and switches to replace mode, so its response
            // overwrites the list.
            page = 1;
            refreshMode = 1;
            loadNewsPage();
        }
    };


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weekly_news, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResult(SmallNewsEntity entity) {
        // swipe is null after onDestroyView unbinds, so a late response is dropped.
        if (swipe != null) {
            swipe.setRefreshing(false);
            // This local hides the newsList field; below, the field is reached only as
            // this.newsList.
            List<SmallNewsEntity.DataBean> newsList = entity.getData();
            if (newsList != null && newsList.size() > 0) {
                // 先判断是什么刷新模式，是追加还是重置
                if (refreshMode == 0) {
                    adapter.addData(newsList);
                } else {
                    adapter.setNewData(newsList);
                    // Back to append mode, so the next load-more response is added after this
                    // page.
                    refreshMode = 0;
                }
                // 赋值上一次获取到的文章数量，并完成加载更多
                lastLoadCount = newsList.size();
                // lastLoadCount was just set from this page: with 20 items, equal to pageSize, the
                // next load-more fetches another page; with 7, onLoadMoreRequested calls
                // loadMoreEnd instead.
                adapter.loadMoreComplete();
            } else if (refreshMode == 0) {
                // 追加模式下没有更多数据，保留已有列表并结束加载更多
                adapter.loadMoreEnd();
            } else {
                // 判断一下空布局是否已显示过一次
                if (emptyCount == 1) {
                    // Trace: emptyCount goes from 1 to 0 here and back to 1 below, so every empty
                    // refresh reaches the clearing branch; refreshMode stays 1 on this path.
                    emptyCount--;
                }
                if (emptyCount == 0) {
                    // 判断是否有脏数据
                    List<SmallNewsEntity.DataBean> dirtyData = adapter.getData();
                    // Both the adapter's list and the field list are cleared, since after
                    // setNewData they can be different lists.
                    if (dirtyData.size() > 0) {
                        dirtyData.clear();
                        this.newsList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    adapter.setEmptyView(createEmptyView());
                    emptyCount++;
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so the item is the one that was tapped.
        SmallNewsEntity.DataBean entity = (SmallNewsEntity.DataBean) adapter.getData().get(position);
        openNewsDetail(entity);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SmallNewsEntity.DataBean entity = (SmallNewsEntity.DataBean) adapter.getData().get(position);
        openNewsDetail(entity);
    }

    private void openNewsDetail(SmallNewsEntity.DataBean entity) {
        Bundle extras = new Bundle();
        extras.putString(IntentKeys.ID, entity.getId());
        extras.putString(IntentKeys.CITY_ID, entity.getCity_id());
        // TYPE is always 1, passed with the item's own id, city id and title.
        extras.putInt(IntentKeys.TYPE, 1);
        extras.putString(IntentKeys.TITLE, entity.getTitle());
        openPageWithExtras(WeeklyNewsDetailsActivity.class, extras);
    }

    /**
     * Example: with pageSize 20, a last page of 12 items ends load-more; a full page of 20 raises
     * page from 2 to 3 and requests again.
     */
    @Override
    public void onLoadMoreRequested() {
        // 如果上一次加载的新闻数量少于默认每页展示的数量，说明数据已经全部加载完
        if (lastLoadCount < pageSize) {
            adapter.loadMoreEnd();
        } else {
            page++;
            loadNewsPage();
        }
    }
}
