/*
 * Shows a property's photo album as swipeable tabs, one per house type plus a leading catch-all
 * tab. initView requests the house types for the intent's id, then attaches a pager that starts
 * empty, linked to the tabs by a TabLayoutMediator. onResult fills the types and fragments lists
 * and notifies the pager. The two lists are index-aligned, and bindTabTitle relies on that.
 */
package com.talderex.realty.ui.mvp.threeVersion.house;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import api.ApiService;
import butterknife.BindView;
import butterknife.ButterKnife;

import api.ApiClient;
import com.talderex.realty.R;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.entity.HouseTypeEntity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import constants.IntentKeys;
import adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HousePhotosActivity extends BaseActivity implements ApiService.ResultCallback<HouseTypeEntity> {
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;

    TabPagerAdapter pagerAdapter;
    String houseId;
    /**
     * Tab titles by page position; this list must keep the same length and order as fragments.
     */
    private List<HouseTypeEntity.DataBean> types = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private void initView() {
        houseId = getIntentString(IntentKeys.id);
        ApiClient.getInstance(this).getHouseTypes(houseId, this);
        pagerAdapter = new TabPagerAdapter(this, fragments);
        viewpager.setAdapter(pagerAdapter);
        // Attached before any data arrives; the tabs appear once onResult notifies the pager
        // adapter.
        new TabLayoutMediator(tabLayout, viewpager, this::bindTabTitle).attach();
    }


    private void bindTabTitle(TabLayout.Tab tab, int position) {
        // position comes from the pager, so this lookup is valid only while types holds an entry
        // for every fragment.
        tab.setText(types.get(position).getName());
    }

    @Override
    public void onResult(HouseTypeEntity result) {
        List<HouseTypeEntity.DataBean> datas = result.getData();
        // A null or empty list leaves the pager with no pages.
        if (datas != null && datas.size() > 0) {
            // Adds a synthetic first type with an empty house_type_indoor, which its fragment then
            // receives as its category.
            HouseTypeEntity.DataBean bean = new HouseTypeEntity.DataBean();
            bean.setH_id(houseId);//整个户型分类的哪一个楼盘
            bean.setHouse_type_indoor("");
            bean.setName("不限");
            datas.add(0, bean);
            types.clear();
            types.addAll(datas);
            for (HouseTypeEntity.DataBean b : datas) {
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.id, b.getH_id());//楼盘id
                bundle.putString(IntentKeys.category, b.getHouse_type_indoor());//户型id
                // One fragment per type, in the same order as types, each given the property id
                // and that type's indoor id.
                fragments.add(HousePhotoFragment.newInstance(bundle));
            }
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_photos);
        ButterKnife.bind(this);
        initToolbar(toolbar, "");
        initView();
        setLightStatusBar();
        textView.setText("楼盘相册");
    }

}
