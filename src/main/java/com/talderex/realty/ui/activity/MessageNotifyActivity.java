/*
 * Shows a paged, pull-to-refresh list of message notifications and opens a detail screen for the
 * tapped entry. Both the swipe refresh and the adapter's load-more callback go through loadData.
 * loadData asks the shared ApiClient for page pageNum of pageSize entries, and the answer comes
 * back in onResult. Two fields carry state from a request to its result: refreshFlag decides
 * whether the result replaces the list or extends it, and lastPageCount decides whether another
 * page is requested.
 */
package com.talderex.realty.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.ApiService;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.adapter.MessageNotifyAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.MessageNotify;
import com.talderex.realty.ui.mvp.threeVersion.house.HouseDetailsV4Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.article.ArticleDetailsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.smallNews.DissertationDetailsV2Activity;
import com.talderex.realty.ui.mvp.twoVersion.ui.weekShow.WeekShowActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talderex.realty.R;

import constants.IntentKeys;
import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class MessageNotifyActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, ApiService.ResultCallback<MessageNotify>, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.text_view)
    TextView textView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private MessageNotifyAdapter adapter;

    /**
     * Backing list given to the adapter when it is built; later changes go through adapter.addData
     * and setNewData.
     */
    private List<MessageNotify.DataBean> dataList = new ArrayList<>();

    /**
     * Page asked for by the next loadData call; a refresh resets it to 1 and load-more increments
     * it.
     */
    private int pageNum = 1;
    private final int pageSize = 20;
    /**
     * A refresh sets this to 1 so the next non-empty result replaces the list instead of being
     * appended; onResult sets it back to 0.
     */
    private int refreshFlag = 0;
    /**
     * Size of the last non-empty page; onLoadMoreRequested compares it with 20 to judge whether
     * more pages may exist.
     */
    private int lastPageCount = 0;

    SwipeRefreshLayout.OnRefreshListener refreshListener = () -> onRefreshRequested();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_refresh_list);
        ButterKnife.bind(this);

        initToolbar(toolbar, "");
        textView.setText(R.string.message_notify);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiClient.getInstance(getApplicationContext()).notifyData(this);
    }

    private void loadData() {
        // This activity is the callback, so each response arrives in onResult.
        ApiClient.getInstance(getApplicationContext()).getMessageNotifyList(pageNum, pageSize, getStoredFlag(), this);
    }

    private void showRefreshing() {
        swipe.setRefreshing(true);
    }

    private void initView() {

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(linearLayoutManager);

        adapter = new MessageNotifyAdapter(R.layout.item_message_notify, dataList);
        recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, recycleview);

        swipe.setColorSchemeColors(getResources().getColor(R.color.swipe_color_1), getResources().getColor(R.color.swipe_color_2), getResources().getColor(R.color.swipe_color_3));
        swipe.setOnRefreshListener(refreshListener);
        // Posting defers the spinner until the layout is attached. The direct onRefresh call below
        // starts the first load, because setRefreshing alone does not invoke the refresh listener.
        swipe.post(() -> showRefreshing());
        refreshListener.onRefresh();
    }

    private void onRefreshRequested() {
        this.pageNum = 1;
        refreshFlag = 1;
        loadData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MessageNotify.DataBean dataBean = (MessageNotify.DataBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        Class intentClass;
        // The numeric type is compared as a string. Types 1, 5 and 7 pass the entry's url as an
        // ID, type 2 passes it as a URL for WebviewActivity, and type 6 also adds the stored flag
        // as CID. Any other type returns without opening anything.
        switch (String.valueOf(dataBean.getType())) {
            case "1":
                bundle.putString(IntentKeys.ID, dataBean.getUrl());
                intentClass = ArticleDetailsV2Activity.class;
                break;
            case "2":
                bundle.putString(IntentKeys.URL, dataBean.getUrl());
                intentClass = WebviewActivity.class;
                break;
            case "5":
                bundle.putString(IntentKeys.ID, dataBean.getUrl());
                intentClass = HouseDetailsV4Activity.class;
                break;
            case "6":
                bundle.putString(IntentKeys.ID, dataBean.getUrl());
                bundle.putString(IntentKeys.CID, getStoredFlag());
                intentClass = DissertationDetailsV2Activity.class;
                break;
            case "7":
                bundle.putString(IntentKeys.ID, dataBean.getUrl());
                intentClass = WeekShowActivity.class;
                break;
            default: {
                return;
            }
        }

        openActivityWithExtras(intentClass, bundle);


    }

    @Override
    public void onLoadMoreRequested() {
        // A page shorter than 20 entries counts as the last one. After a full page of 20 the next
        // page is requested; after a page of 13 loading ends.
        if (lastPageCount < 20) {
            this.adapter.loadMoreEnd();
        } else {
            this.pageNum++;
            loadData();
        }
    }

    @Override
    public void onResult(MessageNotify data) {

        // Stops the spinner for refresh and load-more responses alike.
        swipe.setRefreshing(false);

        List<MessageNotify.DataBean> results = data.getData();
        if (results != null && results.size() > 0) {
            // A flag of 0 means a load-more page, which is appended. Otherwise the refreshed first
            // page replaces all rows and the flag is cleared.
            if (refreshFlag == 0) {
                adapter.addData(results);
            } else {
                adapter.setNewData(results);
                refreshFlag = 0;
            }
            lastPageCount = results.size();
            adapter.loadMoreComplete();
        } else {
            // A null or empty page marks the end, so the adapter stops asking for more.
            adapter.loadMoreEnd();
        }
    }
}
