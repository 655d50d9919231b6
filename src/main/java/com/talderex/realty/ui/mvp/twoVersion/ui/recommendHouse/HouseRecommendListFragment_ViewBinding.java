/*
 * Binds the view fields of HouseRecommendListFragment, including the card whose shadow the
 * fragment adjusts, to views in the inflated layout. The subscribe button's clicks go to the
 * fragment's onViewClicked. Each lookup requires the view to exist with the stated type, and
 * ButterKnife's Utils throws otherwise. The fragment keeps the returned Unbinder and calls unbind
 * from onDestroyView; a second call throws because target is already null.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talderex.realty.R;

public class HouseRecommendListFragment_ViewBinding implements Unbinder {
  private HouseRecommendListFragment target;

  /**
   * Kept separately so that unbind can still remove the click listener after it has nulled the
   * fragment's btnSubscribe field.
   */
  private View btnSubscribeView;

  public HouseRecommendListFragment_ViewBinding(final HouseRecommendListFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_subscribe, "field 'btnSubscribe' and method 'onViewClicked'");
    target.btnSubscribe = Utils.castView(view, R.id.btn_subscribe, "field 'btnSubscribe'", Button.class);
    btnSubscribeView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one is
    // handled, so one tap flips the subscription once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    HouseRecommendListFragment target = this.target;
    // A null target means the bindings were already cleared, so unbind must not run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRule = null;
    target.textView = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appbar = null;
    target.btnSubscribe = null;
    target.recycleView = null;
    target.swipe = null;
    target.cardView = null;

    // Detaching the listener stops the button from holding the fragment through the anonymous
    // class after its view is destroyed.
    btnSubscribeView.setOnClickListener(null);
    btnSubscribeView = null;
  }
}
