/*
 * Shows a paged two-column grid of hot videos with pull-to-refresh and load-more. onViewCreated
 * wires the adapter and the refresh frame, and a delayed first call to requestData then fetches
 * page 1. onLoadMoreRequested raises page and fetches again, and onResult adds each response to
 * the adapter and sets the footer from the response's end flag. The fields page, isEnd and
 * refreshing are shared by these callbacks, so page must be updated before requestData reads it.
 * Tapping an item, or a child view inside it, opens HouseVideoProjectActivity with that item's id
 * and type.
 */
package com.talderex.realty.ui.mvp.threeVersion.news;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.R;
import com.talderex.realty.adapter.v4.HotVideoListAdapter;
import com.talderex.realty.entity.HotVideoListEntity;
import com.talderex.realty.utils.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import api.ApiService;
import app.base.RealtyFragment;
import constants.IntentKeys;
import api.ApiClient;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class HotVideoFragment extends RealtyFragment implements ApiService.ResultCallback<HotVideoListEntity>, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    private HotVideoListAdapter adapter;
    /**
     * Page number sent with the next request: it starts at 1, goes up by one for each load-more
     * and is set back to 1 by a pull-to-refresh.
     */
    private int page = 1;
    /**
     * Copied from the last response's end flag. Once it is true, a load-more call only closes the
     * footer and sends no request.
     */
    boolean isEnd = false;
    /**
     * Lets onResult choose between appending (0) and replacing (nonzero). It holds 0 throughout
     * this class, so onResult always takes its addData branch.
     */
    private int refreshing = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_new, container,false);
        ButterKnife.bind(this, view);
        return view;
    }

    private void requestData(){
        // page is read when the call is made. This fragment is the callback, so the response comes
        // back through onResult.
        ApiClient.getInstance(getActivity()).getHotVideoList(getRegionCode(),0,page,this);
    }

    private List<HotVideoListEntity.DataBean.ListBean> videoList = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Two equal columns, so each cell takes half the list's width.
        recycleview.setLayoutManager(new GridLayoutManager(getActivity(),2));
        adapter = new HotVideoListAdapter(R.layout.linear_hot_video_item, videoList);
        recycleview.setAdapter(adapter);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, recycleview);
        recycleview.setPadding(0,0, SpanUtils.dpToPx(getActivity(),10),0);
        adapter.setOnItemClickListener(this);
        // Child-view clicks are routed to onItemClick too, so tapping a child inside a cell opens
        // the same page as tapping the cell itself.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this::onItemClick);
        setupRefresh();
    }

    private void setupRefresh() {
        // With a resistance of 2.3 the header moves slower than the finger. A ratio of 1 means the
        // header must be pulled out its full height, and setPullToRefresh(false) makes the refresh
        // start on release rather than as soon as that height is reached.
        ptrFrame.setResistance(2.3f);
        ptrFrame.setRatioOfHeaderHeightToRefresh(1f);
        ptrFrame.setDurationToClose(200);
        ptrFrame.setDurationToCloseHeader(500);
        ptrFrame.setPullToRefresh(false);
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setKeepHeaderWhenRefresh(true);
        // The first page is posted on the frame 150 ms ahead, so that request runs only after
        // onViewCreated has returned.
        ptrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        }, 150);
        setupPtrHandler();

    }

    private void setupPtrHandler() {
        ptrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull starts the reload one second later. The header is closed first, then the
                // list is emptied and redrawn, and then page 1 is fetched.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("cx", "refreshData");
                        ptrFrame.refreshComplete();
                        // Emptying the adapter first means page 1 is appended into an empty list,
                        // which is how a refresh replaces the old items here. The list stays blank
                        // until the response arrives.
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        // This must come before requestData, because that method reads page.
                        page = 1;
                        requestData();
                    }
                }, 1000);
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked item is taken from videoList at the adapter position. This assumes the
        // position matches that list's order.
        HotVideoListEntity.DataBean.ListBean listBean = videoList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.ID,listBean.getId());
        bundle.putString(IntentKeys.TYPE,listBean.getType());
        openPageWithExtras(HouseVideoProjectActivity.class,bundle);
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, with page at 3 and isEnd false, page becomes 4 and that page is requested.
        // If isEnd is true, no request is made.
        if (isEnd) {
            adapter.loadMoreEnd();
        } else {
            page++;
            requestData();
        }
    }


    @Override
    public void onResult(HotVideoListEntity result) {
        // These are the items of the page just received. They are added below any items already
        // shown.
        List<HotVideoListEntity.DataBean.ListBean> carouselList = result.getData().getList();
       isEnd = result.getData().isIsend();
        // A response flagged as the end is the last page: its items are shown and the footer
        // switches to its end state.
        if (refreshing == 0){
            adapter.addData(carouselList);
        }else {
            adapter.setNewData(carouselList);
            refreshing = 0;
        }
        // loadMoreComplete lets the next scroll to the end trigger another load, while loadMoreEnd
        // shows the footer's end state.
        if (!isEnd){
            adapter.loadMoreComplete();
        }else {
            adapter.loadMoreEnd();
        }
    }
}
