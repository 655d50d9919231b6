/*
 * Connects a FinanceEconomicsActivity to its layout. The constructor looks up each bound view by
 * id, casts it into the matching activity field, and routes clicks on four of those views to
 * onViewClicked. It keeps the four clickable views so that unbind can detach their listeners, and
 * unbind also nulls every view field on the activity. The constructor must run after the layout is
 * set, because a missing view makes findRequiredView throw with the quoted field name in its
 * message.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.finance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;
import com.talderex.realty.banner.DotView;
import com.talderex.realty.banner.SliderBanner;
import com.talderex.realty.widget.NoScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class FinanceEconomicsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here means the bindings were already released.
   */
  private FinanceEconomicsActivity target;
  private View iamgeAttWbView;
  private View tvAttView;
  private View tvPublishView;
  private View tvGoTopView;

  public FinanceEconomicsActivity_ViewBinding(FinanceEconomicsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.sliderBannerPager = Utils.findRequiredViewAsType(source, R.id.slider_banner_pager, "field 'sliderBannerPager'", NoScrollViewPager.class);
    target.sliderBannerIndicator = Utils.findRequiredViewAsType(source, R.id.slider_banner_indicator, "field 'sliderBannerIndicator'", DotView.class);
    target.sliderBanner = Utils.findRequiredViewAsType(source, R.id.slider_banner, "field 'sliderBanner'", SliderBanner.class);
    view = Utils.findRequiredView(source, R.id.iamge_att_wb, "field 'iamgeAttWb' and method 'onViewClicked'");
    target.iamgeAttWb = Utils.castView(view, R.id.iamge_att_wb, "field 'iamgeAttWb'", ImageView.class);
    iamgeAttWbView = view;
    // The debouncing listener drops further clicks until the current one has been dispatched, so a
    // double tap does not run onViewClicked twice. All four clickable views share this handler,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_att, "field 'tvAtt' and method 'onViewClicked'");
    target.tvAtt = Utils.castView(view, R.id.tv_att, "field 'tvAtt'", TextView.class);
    tvAttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_top, "field 'tvGoTop' and method 'onViewClicked'");
    target.tvGoTop = Utils.castView(view, R.id.tv_go_top, "field 'tvGoTop'", TextView.class);
    tvGoTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.llayoutBtn = Utils.findRequiredViewAsType(source, R.id.llayout_btn, "field 'llayoutBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FinanceEconomicsActivity target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.sliderBannerPager = null;
    target.sliderBannerIndicator = null;
    target.sliderBanner = null;
    target.iamgeAttWb = null;
    target.tvAtt = null;
    target.tvPublish = null;
    target.tvGoTop = null;
    target.appbar = null;
    target.llayoutBtn = null;

    // Removing the listeners releases the anonymous listeners, which hold the activity through
    // target.
    iamgeAttWbView.setOnClickListener(null);
    iamgeAttWbView = null;
    tvAttView.setOnClickListener(null);
    tvAttView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    tvGoTopView.setOnClickListener(null);
    tvGoTopView = null;
  }
}
