/*
 * Hosts a search bar and three tabbed pages in a ViewPager2 tied to a TabLayout. After the
 * mediator creates one tab per page, each tab gets a custom view showing its title. A selection
 * listener then recolours the titles: #da3514 for the selected tab and #ff333333 for the others.
 * tabTitles and the page list are matched by index and must stay the same length.
 */
package com.talderex.realty.ui.mvp.threeVersion.news;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import adapter.TabPagerAdapter;
import app.base.RealtyFragment;
import com.talderex.realty.R;
import com.talderex.realty.ui.mvp.twoVersion.ui.search.SearchActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class NewsCenterFragment extends RealtyFragment {

  @BindView(R.id.rlayout_search)
  RelativeLayout rlayoutSearch;
  @BindView(R.id.tablayout)
  TabLayout tablayout;
  @BindView(R.id.viewPager)
  ViewPager2 viewPager;
  @BindView(R.id.image)
  ImageView image;
  @BindView(R.id.cons_top)
  ConstraintLayout consTop;
  @BindView(R.id.image_seach)
  ImageView imageSeach;

  /**
   * Indexed by tab position and matched to the page order set in onViewCreated. createTabView(i)
   * throws for any i outside 0 to 2.
   */
  private String[]tabTitles=new String[]{"热门","视频","直播"};
  private List<Fragment> fragments=new ArrayList<>();
  private TabPagerAdapter pagerAdapter;
  private Unbinder unbinder;


  /**
   * Inflates a tab view with the title for position i. Position 2 also shows the layout's image,
   * and position 0 starts in the selected colour because it is the page shown first.
   */
  public View createTabView(int i) {
    View view = LayoutInflater.from(getActivity()).inflate(R.layout.tablayout_and_image_v4, null);
    TextView tv = view.findViewById(R.id.tv_title);
    tv.setText(tabTitles[i]);
    ImageView image=view.findViewById(R.id.image);
    if (i==2){
      image.setVisibility(View.VISIBLE);
    }
    tv.setTextColor(Color.parseColor( i == 0 ? "#da3514" : "#ff333333"));
    return view;
  }

  /**
   * Gives every tab the same selector icon whatever its position. The custom views set later take
   * over the tab's display.
   */
  private static void setTabIcon(TabLayout.Tab tab, int position) {
    tab.setIcon(R.mipmap.tablayout_v4_selector);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_v4_news, container, false);
    unbinder = ButterKnife.bind(this, view);

    return view;
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The null check and the reset let unbind run only once, because a second call on the same
    // binding would throw.
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  @OnClick(R.id.rlayout_search)
  public void onViewClicked() {
    openPage(SearchActivity.class);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
    // Cleared first because the fragment object and its list can outlive its view. Without this, a
    // recreated view would add three more pages, giving six.
    fragments.clear();
    fragments.add(new HotNewsFragment());
    fragments.add(new HotVideoFragment());
    fragments.add(new LIveFragment());
    pagerAdapter = new TabPagerAdapter(getActivity(), fragments);
    viewPager.setAdapter(pagerAdapter);
    // attach() builds the tabs from the adapter's page count, which is why the loop below can
    // fetch tabs by index. getTabAt returns null past the last tab, and the check skips that case.
    new TabLayoutMediator(tablayout, viewPager, (tab, position) -> {
      setTabIcon(tab, position);
    }).attach();
    tablayout.setTabIndicatorFullWidth(false);
    for (int i = 0; i < tabTitles.length; i++) {
      TabLayout.Tab tabAt = tablayout.getTabAt(i);
      if (tabAt != null) {
        tabAt.setCustomView(createTabView(i));
      }
    }
    // Selection changes only the title colour; reselecting a tab does nothing.
    tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view!=null){
          TextView text = view.findViewById(R.id.tv_title);
          text.setTextColor(Color.parseColor("#da3514"));
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view!=null){
          TextView text = view.findViewById(R.id.tv_title);
          text.setTextColor(Color.parseColor("#ff333333"));
        }
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }
}
