/*
 * Shows a paged, vertically scrolling list of recommended news for the user's region and opens the
 * matching detail screen when a row or its image is tapped. onCreateView binds the view, and
 * onViewCreated wires the list and adapter and requests page 1. Each response from the API client
 * arrives in onResult, which appends rows and tells the adapter whether more pages exist. At the
 * bottom of the list the adapter calls onLoadMoreRequested, which advances page and requests
 * again. Row taps and image taps use the same category-to-screen mapping.
 */
package com.talderex.realty.ui.mvp.threeVersion.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.R;
import com.talderex.realty.adapter.v4.RecommendNewsAdapter;
import com.talderex.realty.entity.RecommendNewsV5Entity;
import com.talderex.realty.ui.activity.NewsPicActivity;
import com.talderex.realty.ui.activity.WebviewActivity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import api.ApiService;
import app.base.RealtyFragment;
import constants.IntentKeys;
import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class HomeHotNewsFragment extends RealtyFragment implements ApiService.ResultCallback<RecommendNewsV5Entity>, BaseQuickAdapter.RequestLoadMoreListener,
        RecommendNewsAdapter.OnImageChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private RecommendNewsAdapter adapter;
    /**
     * Backing list handed to the adapter. New pages are added through adapter.addData, never to
     * this list directly.
     */
    private List<RecommendNewsV5Entity.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * 1-based number of the last page requested. It is only ever incremented, so there is no path
     * back to page 1.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the hot-house list layout, which only has to provide a RecyclerView with the id
        // recycleView.
        View view = inflater.inflate(R.layout.fragment_hot_house_list_v3, container, false);
        // Fills recycleView, which is null until this runs. The lifecycle calls onCreateView
        // before onViewCreated, so the setup there can rely on it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new RecommendNewsAdapter(dataList);
        recycleView.setAdapter(adapter);
        // Attaching load-more to recycleView makes the adapter call onLoadMoreRequested when the
        // user scrolls to its loading footer.
        adapter.setOnLoadMoreListener(this, recycleView);
        // Image taps inside a row go to onChildClick, and taps on the row itself go to
        // onItemClick.
        adapter.setListener(this);
        adapter.setOnItemClickListener(this);
        loadNews();
    }

    private void loadNews() {
        // The region comes from the base fragment and the page from the field, so the caller must
        // set page first. The response comes back to onResult because this fragment is the
        // callback.
        ApiClient.getInstance(getActivity()).getRecommendNews(getRegionCode(), page, this);
    }

    /**
     * The server's last-page flag from the latest response. It starts false, so the first
     * load-more request always fetches.
     */
    boolean isEnd = false;

    @Override
    public void onResult(RecommendNewsV5Entity result) {
        // Appends the page even when it is the last one, then either re-arms the load-more footer
        // or shows the end footer. Example: page 3 returns isend true, so its rows are added and
        // loadMoreEnd stops further requests.
        isEnd = result.getData().isIsend();
        List<RecommendNewsV5Entity.DataBean.ListBean> arrayList = result.getData().getList();
        adapter.addData(arrayList);
        if (!isEnd) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // 分页加载数据，请求滑动到底部时获取数据
        if (isEnd) {
            // Handles a footer trigger after the end was already reached: the footer stays in its
            // end state and no request is sent.
            adapter.loadMoreEnd();
        } else {
            // page advances before the request, so page 1 loaded at start is followed by 2, 3 and
            // so on.
            page++;
            loadNews();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's data directly. The cast relies on the adapter holding
        // only ListBean items.
        RecommendNewsV5Entity.DataBean.ListBean item = (RecommendNewsV5Entity.DataBean.ListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The category picks the screen. 1 and 4 open the article page by id, and 4 also passes
        // the link. 2 opens the picture page by id. 3 and 5 open the web view with link and title.
        // Any other value opens nothing.
        switch (item.getCategory()) {
            case "1":
                bundle.putString(IntentKeys.ID, item.getId());
                openPageWithExtras(ArticleDetailsV2Activity.class, bundle);
                break;
            case "2":
                bundle.putString(IntentKeys.ID, item.getId());
                openPageWithExtras(NewsPicActivity.class, bundle);
                break;
            case "3":
                bundle.putString(IntentKeys.LINK_URL, item.getLink_url());
                bundle.putString(IntentKeys.TITLE,item.getTitle());
                openPageWithExtras(WebviewActivity.class, bundle);
                break;
            case "4":
                bundle.putString(IntentKeys.ID, item.getId());
                bundle.putString(IntentKeys.LINK_URL, item.getLink_url());
                openPageWithExtras(ArticleDetailsV2Activity.class, bundle);
                break;
            case "5":
                bundle.putString(IntentKeys.LINK_URL, item.getLink_url());
                bundle.putString(IntentKeys.TITLE,item.getTitle());
                openPageWithExtras(WebviewActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onChildClick(int position, RecommendNewsV5Entity.DataBean.ListBean item) {
        Bundle bundle = new Bundle();
        switch (item.getCategory()) {
            case "1":
                bundle.putString(IntentKeys.ID, item.getId());
                openPageWithExtras(ArticleDetailsV2Activity.class, bundle);
                break;
            case "2":
                bundle.putString(IntentKeys.ID, item.getId());
                openPageWithExtras(NewsPicActivity.class, bundle);
                break;
            case "3":
                bundle.putString(IntentKeys.LINK_URL, item.getLink_url());
                bundle.putString(IntentKeys.TITLE,item.getTitle());
                openPageWithExtras(WebviewActivity.class, bundle);
                break;
            case "4":
                bundle.putString(IntentKeys.ID, item.getId());
                bundle.putString(IntentKeys.LINK_URL, item.getLink_url());
                openPageWithExtras(ArticleDetailsV2Activity.class, bundle);
                break;
            case "5":
                bundle.putString(IntentKeys.LINK_URL, item.getLink_url());
                bundle.putString(IntentKeys.TITLE,item.getTitle());
                openPageWithExtras(WebviewActivity.class, bundle);
                break;
        }

    }


}
