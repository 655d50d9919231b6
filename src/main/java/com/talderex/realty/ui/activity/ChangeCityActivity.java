/*
 * Lets the user pick a city. It requests the city list for the current city name and shows it in a
 * RecyclerView, with a header holding the located city and a footer. The entry whose name matches
 * the intent's TITLE is marked as selected. Picking a list entry, or tapping the header's located
 * city, saves its id and name with PreferencesHelper, then sendCityUpdate posts an EventBus
 * message and finishes. ApiClient calls back into onResult, which refills the shared cities list
 * shown by the adapter. Pull-to-refresh is disabled.
 */
package com.talderex.realty.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.adapter.ChangeCityAdapter;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.EventMassage;
import com.talderex.realty.entity.GetCityEntity;
import com.talderex.realty.utils.PreferencesHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talderex.realty.R;

import java.util.ArrayList;
import java.util.List;

import constants.IntentKeys;
import api.ApiClient;
import org.greenrobot.eventbus.EventBus;
import api.ApiService;

public class ChangeCityActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, ApiService.ResultCallback<GetCityEntity>, View.OnClickListener {
    /**
     * Assigned in getHeaderView, which initView runs before the request, so onResult can write the
     * located city into it.
     */
    private TextView cityNameView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    /**
     * This is the adapter's backing list. onResult changes it in place and then notifies, so it
     * must stay the same list object.
     */
    private List<GetCityEntity.DataBean.AllCityBean> cities = new ArrayList<>();
    private ChangeCityAdapter adapter;
    private String selectedCityName;
    /**
     * Null until the first response arrives, and read by the header click.
     */
    private GetCityEntity cityEntityData;

    /**
     * Inflating against the RecyclerView's parent with attach false gives the view matching layout
     * params without adding it, so the adapter can add it.
     */
    private View getFooterView() {
        return getLayoutInflater().inflate(R.layout.change_city_foot_view, (ViewGroup) recycleview.getParent(), false);
    }

    private View getHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.change_city_head_view, (ViewGroup) recycleview.getParent(), false);
        cityNameView = view.findViewById(R.id.tv_city_dingwei);
        cityNameView.setOnClickListener(this);
        return view;
    }

    /**
     * Code 1 carries the chosen name and id to EventBus subscribers. finish follows the post, so
     * every path that picks a city also closes this screen.
     */
    private void sendCityUpdate(String cityName, String cityId) {
        EventMassage message = new EventMassage();
        message.setCode(1);
        message.setTxt(cityName);
        message.setId(cityId);
        EventBus.getDefault().post(message);
        finish();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        adapter = new ChangeCityAdapter(R.layout.city_item_layout, cities);
        recycleview.setAdapter(adapter);
        adapter.addHeaderView(getHeaderView());
        adapter.addFooterView(getFooterView());
        adapter.setOnItemClickListener(this);
        // The response arrives in onResult, which reads selectedCityName. That field must
        // therefore be set before the response lands.
        ApiClient.getInstance(getApplicationContext()).getCity(getCityName(), this);
        selectedCityName = getIntentString(IntentKeys.TITLE);
        swipe.setEnabled(false);
    }

    @Override
    public void onResult(GetCityEntity entity) {
        Log.e("cx", "ChangeCityActivity=" + entity.toString());
        cityEntityData = entity;
        // Clearing before addAll replaces the contents, so a repeated response does not duplicate
        // entries.
        cities.clear();
        cities.addAll(entity.getData().getAllCity());

        for (GetCityEntity.DataBean.AllCityBean city : cities) {
            // A null selectedCityName matches no city, because equals(null) returns false.
            if (city.getCity_name().equals(selectedCityName)) {
                city.setIsSelect(1);
            }
        }

        // Without thisCity the header keeps the text from its layout.
        if (entity.getData().getThisCity() != null) {
            cityNameView.setText(entity.getData().getThisCity().getCity_name());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Before any response, or with no thisCity, the chained getters throw
        // NullPointerException. The catch logs it and the tap has no effect.
        try {
            if (cityEntityData.getData().getThisCity().getId() != null) {
                PreferencesHelper.getInstance(this).commitString(IntentKeys.CITY_ID, cityEntityData.getData().getThisCity().getId());
                PreferencesHelper.getInstance(this).commitString(IntentKeys.CITY_NAME, cityEntityData.getData().getThisCity().getCity_name());
                // The name sent is the header text, which onResult copied from thisCity.
                sendCityUpdate(cityNameView.getText().toString().trim(), cityEntityData.getData().getThisCity().getId());
                Log.e("cx", "城市ID=" + cityEntityData.getData().getThisCity().getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_refresh_list);
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        textView.setText("切换城市");
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter passes a position already offset past the header, so it indexes the
        // data list directly.
        GetCityEntity.DataBean.AllCityBean city = (GetCityEntity.DataBean.AllCityBean) adapter.getData().get(position);
        PreferencesHelper.getInstance(this).commitString(IntentKeys.CITY_ID, city.getId());
        PreferencesHelper.getInstance(this).commitString(IntentKeys.CITY_NAME, city.getCity_name());
        sendCityUpdate(city.getCity_name(), city.getId());
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
