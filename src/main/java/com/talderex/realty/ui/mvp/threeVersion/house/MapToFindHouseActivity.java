/*
 * Sets up the map-based house search screen: it inflates the layout, binds the text view and
 * toolbar, and sets the toolbar title.
 */
package com.talderex.realty.ui.mvp.threeVersion.house;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.AreaGPSInfoEntity;
import com.talderex.realty.entity.AreaHouseDetailsEntity;
import com.talderex.realty.R;

import java.util.ArrayList;
import java.util.List;

public class MapToFindHouseActivity extends BaseActivity {
    Bundle savedState;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private List<AreaGPSInfoEntity.DataBean> gpsAreaList = new ArrayList();
    private List<AreaHouseDetailsEntity.DataBean> houseDetailList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_to_find_house);
        // Must follow setContentView, since the views are looked up in the content that call just
        // set.
        ButterKnife.bind(this);
        // Keeps the creation bundle reachable after onCreate returns; it is null on a first
        // launch.
        this.savedState = savedInstanceState;
        initToolbar(this.toolbar, "地图找房");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
