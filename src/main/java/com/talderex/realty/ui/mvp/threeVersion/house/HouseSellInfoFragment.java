/*
 * Shows a list of house-sale entries for one area and opens a detail page when an entry is tapped.
 * newInstance stores the area id and name in the arguments. onViewCreated reads them, attaches an
 * adapter built on houseList, and requests the data through ApiClient with this fragment as the
 * callback. onResult replaces the contents of houseList and refreshes the adapter. onItemClick
 * passes the tapped entry's s_id and the area name on to HouseSellInfoDetailsActivity.
 */
package com.talderex.realty.ui.mvp.threeVersion.house;

import com.talderex.realty.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.adapter.v4.HouseSellInfoAdapter;
import com.talderex.realty.entity.HouseSaleInfoV4Entity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import api.ApiService;
import app.base.RealtyFragment;
import constants.IntentKeys;
import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class HouseSellInfoFragment extends RealtyFragment implements ApiService.ResultCallback<HouseSaleInfoV4Entity>, BaseQuickAdapter.OnItemClickListener {
    private HouseSellInfoAdapter adapter;
    String areaId;
    private String areaName;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Sent with every request; nothing here changes it, so each load asks for page 1.
     */
    private int page = 1;
    /**
     * The adapter is built on this same list, so changes made here show once notifyDataSetChanged
     * is called.
     */
    private List<HouseSaleInfoV4Entity.DataBean> houseList = new ArrayList();

    private void loadData() {
        ApiClient.getInstance(getActivity()).getHouseSellInfo(this.areaId, this.page, this);
    }

    public static HouseSellInfoFragment newInstance(String id, String areaName) {
        HouseSellInfoFragment f = new HouseSellInfoFragment();
        Bundle b = new Bundle();
        b.putString(IntentKeys.ID, id);
        b.putString(IntentKeys.TITLE, areaName);
        f.setArguments(b);
        return f;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_house_sell_info, container, false);
        ButterKnife.bind(this,v);
        return v;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The entry is read from the adapter's own data, so position indexes the entries as shown.
        HouseSaleInfoV4Entity.DataBean dataBean = (HouseSaleInfoV4Entity.DataBean) adapter.getData().get(position);
        Bundle b = new Bundle();
        b.putString(IntentKeys.ID, dataBean.getS_id());
        b.putString(IntentKeys.TITLE, this.areaName);
        openPageWithExtras(HouseSellInfoDetailsActivity.class, b);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle b = getArguments();
        this.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.adapter = new HouseSellInfoAdapter(R.layout.item_sell_info, this.houseList);
        this.recycleView.setAdapter(this.adapter);
        // Without arguments no request is made and areaId and areaName stay null, so the list
        // stays empty.
        if (b != null) {
            this.areaId = b.getString(IntentKeys.ID);
            this.areaName = b.getString(IntentKeys.TITLE);
            loadData();
        }
        this.adapter.setOnItemClickListener(this);
    }

    @Override
    public void onResult(HouseSaleInfoV4Entity houseSaleInfoV4Entity) {
        List<HouseSaleInfoV4Entity.DataBean> data = houseSaleInfoV4Entity.getData();
        // A null or empty result leaves the current list as it is rather than clearing it.
        if (data != null && data.size() > 0) {
            this.houseList.clear();
            this.houseList.addAll(data);
            this.adapter.notifyDataSetChanged();
        }
    }
}
