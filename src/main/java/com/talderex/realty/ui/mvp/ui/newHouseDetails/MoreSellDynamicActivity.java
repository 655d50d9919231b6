/*
 * Lists sale updates for one item: the id and title come from the intent, a request is sent for
 * page 1, and the result fills a list shown in a RecyclerView. The activity is both the request
 * callback and the item click listener. Because the adapter shares the activity's list, onResult
 * changes the display by refilling that list and notifying. Tapping a row opens
 * SellDynamicDetailsActivity with the row's id, the current title and the original id.
 */
package com.talderex.realty.ui.mvp.ui.newHouseDetails;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import api.ApiClient;
import api.ApiService;
import constants.IntentKeys;

import com.talderex.realty.adapter.MoreSellDynamicAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.HouseSaleInfoV4Entity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talderex.realty.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：更多动态
 */
public class MoreSellDynamicActivity extends BaseActivity implements ApiService.ResultCallback<HouseSaleInfoV4Entity>, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.mTvTitle)
    TextView textView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mRecycleview)
    RecyclerView recycleview;
    /**
     * Page numbering for getHouseSellInfo starts at 1.
     */
    private int pageNum=1;
    /**
     * Set from the intent before the request, and passed on again under IntentKeys.DATA when a row
     * is opened.
     */
    private String dynamicId;
    private MoreSellDynamicAdapter adapter;
    /**
     * Given to the adapter by reference, so clearing and refilling it here, then notifying, is
     * what updates the rows.
     */
    private List<HouseSaleInfoV4Entity.DataBean> dynamicList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_selldynamic);
        ButterKnife.bind(this);
        initToolbar(toolbar,"");
        initView();
    }

    private void initView() {
        // Read before the request below, which needs it as the query id.
        dynamicId=getIntentString(IntentKeys.ID);
        textView.setText(getIntentString(IntentKeys.TITLE));
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter=new MoreSellDynamicAdapter(R.layout.item_dynamic,dynamicList);
        recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The answer arrives in onResult because this activity is passed as the callback. Only
        // page 1 is requested, since pageNum is never changed.
        ApiClient.getInstance(getApplicationContext()).getHouseSellInfo(dynamicId,pageNum,this);
    }

    @Override
    public void onResult(HouseSaleInfoV4Entity data) {
        // On success the list is replaced, not appended to, so a repeat call shows only the newest
        // page. On failure the list is left as it is and the empty view is set.
        if (data.isSuccess()){
            dynamicList.clear();
            dynamicList.addAll(data.getData());
            adapter.notifyDataSetChanged();
        }else{
            adapter.setEmptyView(createEmptyView());
        }
    }

    public View createEmptyView() {
        // The RecyclerView's parent supplies layout params, and attachToRoot false leaves
        // attaching the view to the adapter.
        return getLayoutInflater().inflate(R.layout.layout_common_emptyview, (ViewGroup) recycleview.getParent(), false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast matches the adapter's data, which is the same dynamicList filled in onResult.
        HouseSaleInfoV4Entity.DataBean item = (HouseSaleInfoV4Entity.DataBean) adapter.getData().get(position);
        Bundle bundle=new Bundle();
        bundle.putString(IntentKeys.ID,item.getS_id());
        // Passes the current on-screen title text, so the detail screen shows the same heading
        // that came in through the intent.
        bundle.putString(IntentKeys.TITLE,textView.getText().toString());
        bundle.putString(IntentKeys.DATA,dynamicId);
        this.openActivityWithExtras(SellDynamicDetailsActivity.class,bundle);
    }
}
