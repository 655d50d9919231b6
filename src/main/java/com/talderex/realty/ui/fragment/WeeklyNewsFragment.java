/*
 * Shows a paged, pull-to-refresh list of short news items for the current city under a fixed
 * header, and opens a details screen on tap. onActivityCreated stores the region code in cityId,
 * and setupViews wires the adapter and starts the first refresh. refreshListener resets page and
 * sets type to 1 so onResult replaces rather than appends. Load-more advances page only while the
 * last page was full, and a city-change event switches cityId and reloads.
 */
package com.talderex.realty.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import api.ApiService;
import app.base.RealtyFragment;
import constants.IntentKeys;
import com.talderex.realty.R;
import com.talderex.realty.adapter.SmallNewsAdapter;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.SmallNewsEntity;
import api.ApiClient;
import com.talderex.realty.ui.mvp.ui.weeklynewsdetails.WeeklyNewsDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeeklyNewsFragment extends RealtyFragment implements BaseQuickAdapter.OnItemClickListener, ApiService.ResultCallback<SmallNewsEntity>, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    Unbinder unbinder;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private List<SmallNewsEntity.DataBean> items = new ArrayList<>();
    private SmallNewsAdapter adapter;
    private int page = 1;
    private int pageSize = 20;
    private int lastPageSize = 0;
    /**
     * Set only by refreshListener and cleared by onResult once a page has been applied.
     */
    private int type = 0;/*0 追加数据  1 覆盖数据*/
    /**
     * Sent with every request and replaced by the id from a city-change event.
     */
    private String cityId;
    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            page = 1;
            type = 1;
            loadNews();
        }
    };

    private View createHeaderView() {
        return getLayoutInflater().inflate(R.layout.header_fg_weeklynews, (ViewGroup) recycleview.getParent(), false);
    }

    private void loadNews() {
        // Fetches the current page for cityId; the response arrives in onResult.
        ApiClient.getInstance(getActivity()).getSmallNewsList(page, pageSize, cityId+"", 2, this);
    }

    /**
     * Expects the view to still be bound and getData() to be non-null. An empty page ends
     * load-more and leaves lastPageSize unchanged; an empty refresh also clears the list.
     */
    @Override
    public void onResult(SmallNewsEntity entity) {
                /*加载更多历史 或 刷新 */
        swipe.setRefreshing(false);
        // Example: a refresh returning 20 items replaces the list, resets type and sets
        // lastPageSize to 20, so the next scroll loads page 2.
        if (entity.getData().size() > 0) {
            if (type == 0) {
                adapter.addData(entity.getData());
            } else {
                adapter.setNewData(entity.getData());
                this.type = 0;
            }
            lastPageSize = entity.getData().size();
            adapter.loadMoreComplete();
        } else {
            if (type == 1) {
                adapter.setNewData(entity.getData());
                this.type = 0;
            }
            adapter.loadMoreEnd();
        }


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        cityId = getRegionCode();
        // cityId must be set first, because setupViews ends by loading.
        setupViews();
    }

    private void setupViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycleview.setLayoutManager(linearLayoutManager);
        adapter = new SmallNewsAdapter(R.layout.item_fg_weeklynews, items);
        // Added before setAdapter so the header sits above the items from the first layout.
        adapter.addHeaderView(createHeaderView());
        recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, recycleview);
        swipe.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimaryDark), getResources().getColor(R.color.colorAccent));
        swipe.setOnRefreshListener(refreshListener);
        /*显示刷新状态*/
        swipe.post(new Runnable() {
            @Override
            public void run() {
                swipe.setRefreshing(true);
            }
        });
        // Called directly because setRefreshing does not invoke the listener.
        refreshListener.onRefresh();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_synthesize, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        // Hands this fragment to ApiClient.notifyData after the views are unbound.
        ApiClient.getInstance(getActivity()).notifyData(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage eventMassage) {
        // Only code 1 is handled. It keeps the current items on screen, switches cityId to the
        // event id and refreshes from page 1.
        if (eventMassage.getCode() == 1) {
            Log.e("cx", "小道也收到了地址更新");
            adapter.notifyDataSetChanged();
            cityId = eventMassage.getId();
            swipe.setRefreshing(true);
            refreshListener.onRefresh();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the details screen with the item's id, city id and title, always with TYPE 2.
        SmallNewsEntity.DataBean dataBean = (SmallNewsEntity.DataBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.ID, dataBean.getId());
        bundle.putString(IntentKeys.CITY_ID, dataBean.getCity_id());
        bundle.putInt(IntentKeys.TYPE, 2);
        bundle.putString(IntentKeys.TITLE, dataBean.getTitle());
        openPageWithExtras(WeeklyNewsDetailsActivity.class, bundle);
    }

    @Override
    public void onLoadMoreRequested() {
        // 20 equals pageSize, so a shorter last page ends load-more without a request.
        if(lastPageSize < 20) {
            adapter.loadMoreEnd();
        } else {
            page++;
            loadNews();
        }
    }
}
