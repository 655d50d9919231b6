/*
 * Shows a paged grid of recommended videos of one kind for the user's region and opens the
 * matching video screen on tap. newInstance stores the kind in the fragment's arguments, and
 * onViewCreated reads it back, sets up a four-column grid and requests page 1. onResult lays out
 * each page so its first item fills a row and the rest share rows in pairs, then appends it.
 * onLoadMoreRequested advances page while the server reports more. Both row taps and child taps
 * reach onItemClick.
 */
package com.talderex.realty.ui.mvp.threeVersion.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.R;
import com.talderex.realty.adapter.v4.HomeRecommendVideoAdapter;
import com.talderex.realty.entity.RecommendVideoV5ENtity;
import com.talderex.realty.ui.mvp.threeVersion.news.HouseVideoProjectActivity;
import com.talderex.realty.ui.mvp.threeVersion.news.LiveDetailsActivity;
import com.talderex.realty.utils.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import api.ApiService;
import app.base.RealtyFragment;
import constants.IntentKeys;
import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendVideoFragment extends RealtyFragment implements ApiService.ResultCallback<RecommendVideoV5ENtity>, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private HomeRecommendVideoAdapter adapter;
    private int page = 1;
    /**
     * The video kind sent with every request. It is 2 unless the arguments supply another value
     * through newInstance.
     */
    private int type = 2;
    private List<RecommendVideoV5ENtity.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot_house_list_v3, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Read under IntentKeys.TITLE because newInstance stores it there, so both must use
            // the same key. If the arguments exist but lack the key, getInt returns 0.
            type = arguments.getInt(IntentKeys.TITLE);
        }
        // Four columns, so an item can take the whole row (span 4) or half of it (span 2).
        recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new HomeRecommendVideoAdapter(dataList);
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {

                // The width comes from the spanSize that onResult set on each item before adding
                // it. An item must pass through onResult to have a valid span.
                return ((RecommendVideoV5ENtity.DataBean.ListBean) adapter.getData().get(position)).getSpanSize();
            }
        });
        recycleView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recycleView);
        adapter.setOnItemClickListener(this);
        // Taps on child views are forwarded to onItemClick, so they open the same screen as
        // tapping the row.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            onItemClick(adapter, view1, position);
        });
        // Right padding only, converted from 10 dp to pixels by SpanUtils.
        recycleView.setPadding(0, 0, SpanUtils.dpToPx(getActivity(), 10), 0);
        loadVideos();
    }

    private void loadVideos() {
        ApiClient.getInstance(getActivity()).getRecommendVideos(getRegionCode(), type, page, this);
    }

    /**
     * The server's last-page flag from the latest response. It starts false, so the first
     * load-more request always fetches.
     */
    boolean isEnd = false;

    @Override
    public void onResult(RecommendVideoV5ENtity result) {
        isEnd = result.getData().isIsend();
        List<RecommendVideoV5ENtity.DataBean.ListBean> arrayList = result.getData().getList();
        // An empty or missing list shows the end footer whatever isend says. A non-empty last page
        // instead re-arms the footer, and the next trigger then ends it through the isEnd check.
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                RecommendVideoV5ENtity.DataBean.ListBean data = arrayList.get(i);
                // The index restarts at 0 for each response, so every page begins with a
                // full-width item, not only the first page. Example: a page of 5 items gives one
                // full row followed by two rows of two.
                if (i == 0) {
                    data.setItemType(1);
                    data.setSpanSize(4);
                } else {
                    data.setItemType(2);
                    data.setSpanSize(2);
                }
            }
            adapter.addData(arrayList);
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (isEnd) {
            adapter.loadMoreEnd();
        } else {
            // page advances before the request, so page 1 loaded at start is followed by 2, 3 and
            // so on.
            page++;
            loadVideos();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecommendVideoV5ENtity.DataBean.ListBean item = (RecommendVideoV5ENtity.DataBean.ListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.ID, item.getId());
        bundle.putString(IntentKeys.TYPE, item.getType());
        // Type "5" goes to the live details screen and any other type to the project video screen.
        // Both receive the item's id and type.
        if (item.getType().equals("5")) {

            Log.e("cx","楼事一周show");
            openPageWithExtras(LiveDetailsActivity.class, bundle);
        } else {
            openPageWithExtras(HouseVideoProjectActivity.class, bundle);
        }
    }

    /**
     * Puts type in the arguments under IntentKeys.TITLE. Arguments survive the system recreating
     * the fragment, so onViewCreated restores the same kind.
     */
    public static HomeRecommendVideoFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(IntentKeys.TITLE, type);
        HomeRecommendVideoFragment homeRecommendVideoFragment = new HomeRecommendVideoFragment();
        homeRecommendVideoFragment.setArguments(bundle);
        return homeRecommendVideoFragment;
    }

}
