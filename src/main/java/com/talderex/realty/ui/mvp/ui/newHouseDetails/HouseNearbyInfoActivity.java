/*
 * Shows the nearby-facilities screen: after the layout is bound, it sets a fixed title and reads a
 * string list and a title from the launching intent's extras. The first two list entries are
 * parsed into latitude and longitude fields. The lifecycle overrides only pass through to the
 * superclass.
 */
package com.talderex.realty.ui.mvp.ui.newHouseDetails;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.R;

import constants.IntentKeys;

import java.util.ArrayList;

/**
 * 描述：新房 周边配套
 */ 
public class HouseNearbyInfoActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView textView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mImageTraffic)
    ImageView imageTraffic;
    @BindView(R.id.mImageLive)
    ImageView imageLive;
    @BindView(R.id.mImageTreatment)
    ImageView imageTreatment;
    @BindView(R.id.mImageSchool)
    ImageView imageSchool;
    @BindView(R.id.mLayoutBottomInfo)
    LinearLayout llayoutBottomInfo;

    private String title;
    /**
     * Starts empty, but initView replaces it with whatever list the extras hold under
     * IntentKeys.DATA.
     */
    private ArrayList<String> coordinates = new ArrayList<>();
    /**
     * Kept from onCreate, so it is null on a fresh start and holds the saved bundle after
     * recreation.
     */
    Bundle savedState;
    private int selectedIndex = 0;
    double latitude, longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_nearbyinfo);
        // Must run after setContentView, because binding looks up views in the inflated layout.
        ButterKnife.bind(this);
        initToolbar(toolbar,"");
        textView.setText("周边配套");

        this.savedState = savedInstanceState;

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, coordinates stays the empty default and latitude and longitude keep
        // their default of 0.0.
        if (bundle != null) {
            coordinates = bundle.getStringArrayList(IntentKeys.DATA);
            title = bundle.getString(IntentKeys.TITLE);
            if (coordinates.size() > 0) {
                // Index 1 is read as latitude and index 0 as longitude, so a list ["121.47",
                // "31.23"] gives latitude 31.23 and longitude 121.47. Non-numeric text makes
                // parseDouble throw NumberFormatException.
                latitude = Double.parseDouble(coordinates.get(1));
                longitude = Double.parseDouble(coordinates.get(0));
            }
        }
    }
}
