/*
 * Lists paged search results from searchXiaoDao for one keyword in a pull-to-refresh list. Tapping
 * a row opens DissertationDetailsV2Activity. A refresh sets pageNum to 1 and loadType to 1, and
 * load-more increments pageNum. Both go through requestData to onResult, which uses loadType to
 * replace or append rows and records isEnd to stop paging. A 1034-coded EventBus message swaps in
 * a new keyword and refreshes. The subscription exists only between onCreateView and
 * onDestroyView.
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

import api.ApiService;
import app.base.RealtyFragment;
import com.talderex.realty.R;
import com.talderex.realty.adapter.SearchXiaoDaoV2Adapter;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.SearchXiaoDaoEntity;
import com.talderex.realty.ui.mvp.twoVersion.ui.smallNews.DissertationDetailsV2Activity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.Key;
import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchXiaoDaoFragment extends RealtyFragment implements ApiService.ResultCallback<SearchXiaoDaoEntity>, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
  @BindView(R.id.recycleview)
  RecyclerView recycleview;
  @BindView(R.id.swipe)
  SwipeRefreshLayout swipe;

  Unbinder unbinder;
  private String keyword;

  private SearchXiaoDaoV2Adapter adapter;
  private int pageNum = 1;
  /**
   * Updated by each response; once true, load-more requests only close the footer.
   */
  private boolean isEnd;

  private List<SearchXiaoDaoEntity.DataBean.ListBean> items = new ArrayList<>();
  // 0 appends the next page, 1 replaces the list after a refresh
  private int loadType = 0;


  private View createEmptyView() {
    // Uses the list's parent for layout params without attaching; the adapter shows it through
    // setEmptyView.
    View emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recycleview.getParent(), false);
    return emptyView;
  }


  public static SearchXiaoDaoFragment newInstance(String keyword) {
    Bundle bundle = new Bundle();
    SearchXiaoDaoFragment fragment = new SearchXiaoDaoFragment();
    // Stored in the arguments so onViewCreated reads the keyword back, also after recreation.
    bundle.putString(Key.k_v_keyword, keyword);
    fragment.setArguments(bundle);
    return fragment;
  }


  private void requestData() {
    ApiClient.getInstance(getActivity()).searchXiaoDao(keyword, pageNum, this);
  }


  @Override
  public void onResult(SearchXiaoDaoEntity data) {
    swipe.setRefreshing(false);

    // Read before checking the rows, so an empty page still updates the end flag.
    isEnd = data.getData().isIs_end();

    List<SearchXiaoDaoEntity.DataBean.ListBean> list = data.getData().getList();
    // Example: a refresh with 8 rows replaces the list and returns loadType to 0, so the next
    // page's rows are appended. A refresh with no rows empties the list and shows the empty view.
    // An empty page during load-more ends paging.
    if (list.size() > 0) {
      if (loadType == 0) {
        adapter.addData(list);
      } else {
        adapter.setNewData(list);
        loadType = 0;
      }
      adapter.loadMoreComplete();
    } else if (loadType == 0) {
      adapter.loadMoreEnd();
    } else {
      adapter.getData().clear();
      adapter.notifyDataSetChanged();
      adapter.setEmptyView(createEmptyView());
    }

    // Given to the adapter after every response, so a keyword changed by onEvent reaches it.
    adapter.setKeyword(keyword);

  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_recycle_view, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    // Paired with unregister in onDestroyView, so events arrive only while adapter and views
    // exist.
    EventBus.getDefault().register(this);
    return rootView;
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    EventBus.getDefault().unregister(this);
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(EventMassage message) {
    // Ignores every other code. The message text replaces the keyword, and the rows are cleared
    // before fetching page 1.
    if (message.getCode() == 1034) {
      keyword = message.getTxt();
      adapter.getData().clear();
      adapter.notifyDataSetChanged();
      refreshListener.onRefresh();
    }
  }


  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The row comes from this fragment's adapter field, which shadows the parameter of the same
    // name.
    SearchXiaoDaoEntity.DataBean.ListBean  ziXunBean = (SearchXiaoDaoEntity.DataBean.ListBean) this.adapter.getData().get(position);
    Bundle bundle = new Bundle();
    bundle.putString(Key.k_zhibo_id, ziXunBean.getId());
      // The value of getRegionCode() is sent under the k_v_keyword key, alongside the row id.
      bundle.putString(Key.k_v_keyword, getRegionCode());
    openPageWithExtras(DissertationDetailsV2Activity.class, bundle);
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      keyword = bundle.getString(Key.k_v_keyword);
    }
    recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new SearchXiaoDaoV2Adapter(R.layout.item_ziyuan_n, items);
    recycleview.setAdapter(adapter);
    swipe.setColorSchemeColors(getResources().getColor(R.color.theme_color), getResources().getColor(R.color.theme_c_2),
        getResources().getColor(R.color.theme_c_3));
    swipe.setOnRefreshListener(refreshListener);
    // The spinner is posted to the view's queue, while the request below is issued immediately.
    swipe.post(() -> showRefreshing());

    refreshListener.onRefresh();

    adapter.setOnItemClickListener(this);
    // Load-more continues from page 1, which the refresh above set.
    adapter.setOnLoadMoreListener(this, recycleview);
  }

  private void showRefreshing() {
    swipe.setRefreshing(true);
  }

  /**
   * Used by the swipe gesture, onViewCreated and onEvent, so all refreshes reset pageNum and
   * loadType together.
   */
  SwipeRefreshLayout.OnRefreshListener refreshListener = () -> refreshData();

  private void refreshData() {
    pageNum = 1;
    loadType = 1;
    requestData();
  }


  @Override
  public void onLoadMoreRequested() {
    // Example: with isEnd false and pageNum 2, page 3 is requested next.
    if (isEnd) {
      adapter.loadMoreEnd();
    } else {
      pageNum++;
      requestData();
    }
  }

}
