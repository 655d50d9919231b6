/*
 * Shows a vertical, paged list of live entries with pull-to-refresh and load-more. Once
 * onViewCreated has set up the adapter and the refresh frame, page 1 is requested after a short
 * delay. Load-more raises page and requests again, and a pull sets refreshing so that onResult
 * replaces the list with page 1 instead of appending to it. onResult also updates isEnd and the
 * footer. Tapping an item, or a child view inside it, opens LiveDetailsActivity with the item's
 * link, title and id.
 */
package com.talderex.realty.ui.mvp.threeVersion.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.R;
import com.talderex.realty.adapter.v4.LiveAdapter;
import com.talderex.realty.entity.LiveInfoEntity;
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

public class LIveFragment extends RealtyFragment implements ApiService.ResultCallback<LiveInfoEntity>, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    private LiveAdapter adapter;
    private List<LiveInfoEntity.DataBean.ListBean> videoList = new ArrayList<>();
    /**
     * Page number of the next request: it starts at 1, goes up by one per load-more and is set
     * back to 1 by a refresh.
     */
    private int page = 1;
    boolean isEnd = false;
    /**
     * Set to 1 while a pull-to-refresh response is pending, so onResult swaps in the new list.
     * onResult then sets it back to 0.
     */
    private int refreshing = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_new, container,false);
        ButterKnife.bind(this, view);
        return view;
    }

    private void requestData(){
        // page is read when the call is made and passed as the second argument. The response
        // arrives in onResult.
        ApiClient.getInstance(getActivity()).getLiveList(getRegionCode(),page,0,this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Single-column vertical list.
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LiveAdapter(R.layout.item_live_frag_new, videoList);
        recycleview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recycleview);
        adapter.setOnItemClickListener(this);
        // Child-view clicks reach onItemClick as well, so they open the same details page as
        // tapping the row.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this::onItemClick);
        setupRefresh();
    }

    private void setupRefresh() {
        ptrFrame.setResistance(2.3f);
        ptrFrame.setRatioOfHeaderHeightToRefresh(1f);
        ptrFrame.setDurationToClose(200);
        ptrFrame.setDurationToCloseHeader(500);
        ptrFrame.setPullToRefresh(false);
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setKeepHeaderWhenRefresh(true);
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
                // For example, with page at 3, a pull waits 1000 ms, closes the header, sets page
                // to 1 and fetches. The response then replaces the items of all three pages, and
                // the old items stay visible until it arrives.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrame.refreshComplete();
                        // the first page replaces the current list instead of being appended
                        refreshing = 1;
                        page = 1;
                        requestData();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Once the end flag has been received, no further request is made, and only the footer is
        // closed.
        if (isEnd) {
            adapter.loadMoreEnd();
        } else {
            page++;
            requestData();
        }
    }

    @Override
    public void onResult(LiveInfoEntity result) {
        // Both the end flag and the list are read before anything is applied to the adapter.
        isEnd = result.getData().isIsend();
        List<LiveInfoEntity.DataBean.ListBean> carouselList = result.getData().getList();
        // A response flagged as the end is the last page: its entries reach the list too, and the
        // end flag closes the load-more footer.
        if (refreshing == 0){
            adapter.addData(carouselList);
        }else {
            adapter.setNewData(carouselList);
            refreshing = 0;
        }
        if (!isEnd){
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The item is read from the adapter given to this callback, so position indexes the data
        // that adapter actually displays.
        LiveInfoEntity.DataBean.ListBean listBean = (LiveInfoEntity.DataBean.ListBean) adapter.getData().get(position);
        bundle.putString(IntentKeys.LINK,listBean.getLink());
        bundle.putString(IntentKeys.TITLE,listBean.getTitle());
        bundle.putString(IntentKeys.ID,listBean.getId());
        openPageWithExtras(LiveDetailsActivity.class,bundle);
    }
}
