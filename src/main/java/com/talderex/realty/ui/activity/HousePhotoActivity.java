/*
 * Shows a house's photo album as six tabs, each a HousePhotoFragment in a ViewPager linked to a
 * TabLayout. The house id from the intent and the tab index are handed to each fragment as
 * arguments when the pager asks for it, so the tab index also serves as the photo type.
 */
package com.talderex.realty.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talderex.realty.R;
import com.talderex.realty.base.BaseActivity;
import com.talderex.realty.ui.mvp.ui.photo.HousePhotoFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import constants.IntentKeys;

/**
 * <p>描述：楼盘相册</p>
 */

public class HousePhotoActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.textView)
  TextView textView;
  @BindView(R.id.tabLayout)
  TabLayout tabLayout;
  @BindView(R.id.viewpager)
  ViewPager viewpager;

  private List<Fragment> fragments = new ArrayList<>();
  public static final String[] TAB_TITLES = {"不限", "实景图", "效果图", "交通图", "样板图", "户型图"};
  private String houseId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ac_house_photos);
    ButterKnife.bind(this);
    initToolbar(toolbar, "");
    textView.setText("楼盘相册");
    initView();
  }

  private void initView() {
    // Read before the adapter is set, because getItem puts houseId into each fragment's arguments.
    houseId = getIntentString(IntentKeys.KEY_ID);
    // One fragment per title keeps getCount and the titles array the same length.
    for (int i = 0; i < TAB_TITLES.length; i++) {
      fragments.add(new HousePhotoFragment());
    }
    viewpager.setAdapter(new HousePhotoPagerAdapter(getSupportFragmentManager(), fragments, TAB_TITLES));
    tabLayout.setTabMode(TabLayout.MODE_FIXED);
    tabLayout.setupWithViewPager(viewpager);
    // A limit of 6 covers the five other pages from any page, so every tab stays loaded once it is
    // created.
    viewpager.setOffscreenPageLimit(6);
  }

  private class HousePhotoPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments;
    String[] titles;
    public HousePhotoPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
      super(fm);
      this.titles = titles;
      this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
      //使用Adapter向Fragment里面传递参数
      Fragment fragment = fragments.get(position);
      HousePhotoFragment ihf = (HousePhotoFragment) fragment;
      Bundle bundle = new Bundle();
      // For example, the third tab gets type 2, and the same index picks its title from
      // TAB_TITLES.
      bundle.putInt(IntentKeys.KEY_TYPE, position);
      bundle.putString(IntentKeys.KEY_ID,houseId);
      ihf.setArguments(bundle);
      return fragment;
    }

    @Override
    public int getCount() {
      return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles[position];
    }
  }
}
