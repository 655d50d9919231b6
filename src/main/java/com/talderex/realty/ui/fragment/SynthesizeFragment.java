/*
 * Shows a paged, pull-to-refresh news list and opens a detail screen for the tapped item.
 * onActivityCreated wires the RecyclerView, adapter, swipe layout and presenter, then starts the
 * first load. The presenter loads by region code when type is 0 and by user id otherwise. Results
 * come back through showNewsList or onResult, which share page, lastPageSize, replaceMode and
 * emptyViewCount. EventBus messages, registered while the view exists, clear the list and start a
 * new refresh.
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
import com.talderex.realty.adapter.HotNewsTestAdapter;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.HomeNewsEntity;
import com.talderex.realty.entity.HouseInfoEntity;
import api.ApiClient;
import presenter.SynthesizePresenter;
import presenter.SynthesizePresenterImpl;
import presenter.SynthesizeView;
import com.talderex.realty.ui.activity.NewsPicActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleVideoV2Activity;
import com.talderex.realty.ui.mvp.ui.articledetails.ArticleVoiceDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This instance is the adapter's load-more, item-click and child-click listener and also receives
 * the presenter's and API's callbacks.
 */
public class SynthesizeFragment extends RealtyFragment implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, ApiService.ResultCallback<HomeNewsEntity>, ApiService.HouseInfoCallback, SynthesizeView, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    Unbinder unbinder;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private HotNewsTestAdapter adapter;
    /**
     * Page numbers start at 1; reload resets to 1 and onLoadMoreRequested increments before each
     * further request.
     */
    private int page = 1;
    private int pageSize = 20;
    private List<HomeNewsEntity.DataBean> items = new ArrayList<>();
    /**
     * Size of the latest non-empty page. It starts at 0, so a load-more before any data arrives
     * ends at once.
     */
    private int lastPageSize = 0;
    /**
     * Read from the fragment arguments under IntentKeys.TYPE and also passed to the article and
     * voice detail screens.
     */
    private int type = 0;/*0 按城市加载  其他 按用户加载*/
    /**
     * Read once when the fragment's activity is created. loadNews calls getRegionCode() again rather than
     * reading this field.
     */
    private String cityId;
    /**
     * Created in onActivityCreated, so loadNews must not run before then.
     */
    private SynthesizePresenter presenter;
    public SynthesizeFragment() {
        // Set in the constructor so the listener exists before onActivityCreated registers it and
        // calls it for the first load.
        this.refreshListener = () -> reload();
    }

    /**
     * 如果是时候刷新 则清空原有数据
     */
    private int replaceMode = 0;/*0 事就添加   1事就覆盖*/
    /**
     * Inflated against the RecyclerView's parent without attaching, so the parent supplies layout
     * params and the adapter places the view.
     */
    private View createEmptyView() {
        return getLayoutInflater().inflate(R.layout.empty_news, (ViewGroup) recycleview.getParent(), false);
    }
    SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * 按页加载新闻
     */
    private void loadNews() {
                /****type 为 0 时带上城市id  否则带上用户id***/
        if (type == 0) {
            presenter.loadHomeNewsByCity(getRegionCode(), 1, page, pageSize);
        } else {
            presenter.loadHomeNewsByUser(getUserId(), 1, page, pageSize);
        }

        Log.e("cx", "page=" + page);

    }

    /**
     * Sets replaceMode before the request so the response replaces the adapter data instead of
     * appending.
     */
    private void reload() {
        page = 1;
        replaceMode = 1;
        loadNews();
    }

    /**
     * Clears the list and shows the empty layout. emptyViewCount, shared with the result handlers,
     * keeps setEmptyView to one call per fragment instance.
     */
    @Override
    public void showEmptyState() {
        swipe.setRefreshing(false);
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (emptyViewCount == 0) {
            adapter.setEmptyView(createEmptyView());
            emptyViewCount++;
        }
    }

    @Override
    public void onHouseInfoLoaded(HouseInfoEntity entity) {
    }

    /**
     * A non-empty page is appended, or replaces the list if a refresh set replaceMode, and it
     * updates lastPageSize. An empty page clears the list on refresh or ends load-more otherwise,
     * leaving lastPageSize as it was. Once the views are unbound, swipe is null and the whole
     * result is ignored. Example: a refresh returning 20 items calls setNewData, resets
     * replaceMode to 0, and the next load-more fetches page 2.
     */
    @Override
    public void onResult(HomeNewsEntity entity) {
        /*加载更多历史 或 刷新 */
        if (swipe != null) {
            swipe.setRefreshing(false);
            List<HomeNewsEntity.DataBean> data = entity.getData();
            if (data != null && data.size() > 0) {
                lastPageSize = data.size();
                if (replaceMode == 0) {
                    adapter.addData(data);
                } else {
                    adapter.setNewData(data);
                    this.replaceMode = 0;
                }
                adapter.loadMoreComplete();
            } else {
                if (replaceMode == 1) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    this.replaceMode = 0;
                } else {
                    // Tells the adapter no more pages exist, so it stops asking for load-more.
                    adapter.loadMoreEnd();
                }
                if (emptyViewCount == 0) {
                    adapter.setEmptyView(createEmptyView());
                    emptyViewCount++;
                }
            }
        }

    }

    /**
     * Same handling as onResult, but the presenter hands over the list directly. Both share
     * replaceMode and lastPageSize, so a change to one usually belongs in the other.
     */
    @Override
    public void showNewsList(List<HomeNewsEntity.DataBean> list) {
        if (swipe != null) {
            swipe.setRefreshing(false);
            if (list != null && list.size() > 0) {
                lastPageSize = list.size();
                if (replaceMode == 0) {
                    adapter.addData(list);
                } else {
                    adapter.setNewData(list);
                    this.replaceMode = 0;
                }
                adapter.loadMoreComplete();
            } else {
                if (replaceMode == 1) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    this.replaceMode = 0;
                } else {
                    adapter.loadMoreEnd();
                }
                if (emptyViewCount == 0) {
                    adapter.setEmptyView(createEmptyView());
                    emptyViewCount++;
                }
            }
        }
    }

    /**
     * Kept at 0 or 1 so the empty view is set only once.
     */
    private int emptyViewCount = 0;

    /**
     * Forwards to onResult so both callback routes share one path.
     */
    @Override
    public void onHomeNewsLoaded(HomeNewsEntity entity) {
        onResult(entity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        cityId = getRegionCode();
        Bundle args = getArguments();
        // Without arguments, type stays 0 and loading goes by region.
        if (args != null) {
            type = args.getInt(IntentKeys.TYPE);
        }
        swipe.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimaryDark), getResources().getColor(R.color.colorAccent));
        // Must exist before refreshListener.onRefresh below, which calls loadNews.
        presenter = new SynthesizePresenterImpl(ApiClient.getInstance(getActivity()),this);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HotNewsTestAdapter(items);
        recycleview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recycleview);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        swipe.setOnRefreshListener(refreshListener);

        /*显示刷新状态*/
        swipe.post(new Runnable() {
            @Override
            public void run() {
                // Posted to the view's queue so it runs once the swipe layout is attached and laid
                // out.
                swipe.setRefreshing(true);
            }
        });
        // setRefreshing does not call the listener, so the first load is started explicitly.
        refreshListener.onRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_synthesize, container, false);
        // Binding happens here, before onActivityCreated uses recycleview and swipe.
        unbinder = ButterKnife.bind(this, view);
        // Registration lasts only while the view exists; onDestroyView unregisters.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, swipe and recycleview are null, which the swipe null checks in the result
        // handlers detect.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Code 10 clears the list and refreshes. Code 1 clears it, stores the
     * event id in cityId and refreshes. Other codes are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnent(EventMassage eventMassage) {
        Log.e("cx", "返回的 code=" + eventMassage.getCode());
        if (eventMassage.getCode() == 10) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            // setRefreshing only shows the spinner, so onRefresh is called next to actually
            // reload.
            swipe.setRefreshing(true);
            refreshListener.onRefresh();
        }else if(eventMassage.getCode() ==1){
            Log.e("cx", "已经切换了城市");
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            cityId = eventMassage.getId();

            swipe.setRefreshing(true);
            refreshListener.onRefresh();
        }
    }

    /**
     * Items with status "2" only get a toast. The three image views open the picture screen with
     * the content id, thumb opens the video screen with source link and id, and other child views
     * do nothing. getStatus() must be non-null or equals throws.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        HomeNewsEntity.DataBean dataBean = (HomeNewsEntity.DataBean) adapter.getData().get(position);
        if (!dataBean.getStatus().equals("2")) {
            Bundle bundle = new Bundle();
            Class activityClass;
            switch (view.getId()) {
                case R.id.first:
                case R.id.second:
                case R.id.third:
                    bundle.putString(IntentKeys.ID, dataBean.getContentid());
                    activityClass = NewsPicActivity.class;
                    break;
                case R.id.thumb:
                    bundle.putString(IntentKeys.URL, dataBean.getSource_link());
                    bundle.putString(IntentKeys.ID, dataBean.getContentid());
                    activityClass = ArticleVideoV2Activity.class;
                    break;
                default:
                    return;
            }
            openPageWithExtras(activityClass, bundle);
        } else {
            onStringResult("文章已禁用");
        }
    }

    /**
     * Dispatches on modelid: 2 opens pictures, 4 video, 5 voice details, and 3 a web view with url
     * and title. Model 1 and unknown models open the article details screen, and only model 1 adds
     * type. Example: modelid "4" puts the source link and id and returns before the article
     * fallback.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        HomeNewsEntity.DataBean dataBean = (HomeNewsEntity.DataBean) adapter.getData().get(position);
        if (!dataBean.getStatus().equals("2")) {
            if (!dataBean.getModelid().equals("1")) {
                if (dataBean.getModelid().equals("2")) {
                    bundle.putString(IntentKeys.ID, dataBean.getContentid());
                    openPageWithExtras(NewsPicActivity.class, bundle);
                    return;
                } else if (dataBean.getModelid().equals("4")) {
                    bundle.putString(IntentKeys.URL, dataBean.getSource_link());
                    bundle.putString(IntentKeys.ID, dataBean.getContentid());
                    openPageWithExtras(ArticleVideoV2Activity.class, bundle);
                    return;
                } else if (dataBean.getModelid().equals("5")) {
                    bundle.putString(IntentKeys.ID, dataBean.getContentid());
                    bundle.putInt(IntentKeys.TYPE, type);
                    openPageWithExtras(ArticleVoiceDetailActivity.class, bundle);
                    return;
                } else if (dataBean.getModelid().equals("3")) {
                    bundle.putString(IntentKeys.URL, dataBean.getUrl());
                    bundle.putString(IntentKeys.TITLE, dataBean.getTitle());
                    openPageWithExtras(WebviewActivity.class, bundle);
                    return;
                }else {
                    // Unknown models fall through to the article screen with only the id.
                    bundle.putString(IntentKeys.ID, dataBean.getContentid());
                }
            } else {
                /**跳转到文章详情**/
                bundle.putString(IntentKeys.ID, dataBean.getContentid());
                bundle.putInt(IntentKeys.TYPE, type);
            }
            openPageWithExtras(ArticleDetailsV2Activity.class, bundle);
        } else {
            onStringResult("文章已禁用");
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // 20 equals pageSize, so a full page means more may follow. For example, a last page of 13
        // items ends load-more without a request.
        if(lastPageSize < 20) {
            adapter.loadMoreEnd();
        } else {
            page++;
            loadNews();
        }
    }

    @Override
    public void onStringResult(String msg) {
        // Shows the message as a toast.
        RealtyFragment.showToast(msg);
    }
}
