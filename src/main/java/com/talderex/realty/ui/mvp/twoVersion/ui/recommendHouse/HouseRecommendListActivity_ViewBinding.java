/*
 * Binds the view fields of HouseRecommendListActivity to views found in a source view, and sends
 * clicks on the subscribe button to the activity's onViewClicked. The constructor looks up each
 * required view by id, and ButterKnife's Utils throws if a view is missing or has the wrong type.
 * unbind reverses the binding: it nulls every field on the target and detaches the click listener.
 * It may run only once, because a second call finds target already null and throws.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talderex.realty.R;

public class HouseRecommendListActivity_ViewBinding implements Unbinder {
  private HouseRecommendListActivity target;

  /**
   * Kept apart from the target's btnSubscribe field so that unbind can still reach the button and
   * remove its listener after it has set that field to null.
   */
  private View btnSubscribeView;

  public HouseRecommendListActivity_ViewBinding(final HouseRecommendListActivity target,
      View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_subscribe, "field 'btnSubscribe' and method 'onViewClicked'");
    target.btnSubscribe = Utils.castView(view, R.id.btn_subscribe, "field 'btnSubscribe'", Button.class);
    btnSubscribeView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled, so onViewClicked does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HouseRecommendListActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.tvRule = null;
    target.appbar = null;
    target.recycleView = null;
    target.swipe = null;
    target.btnSubscribe = null;

    // Removing the listener drops the anonymous class's reference to the target, so the button
    // cannot call into a torn-down activity.
    btnSubscribeView.setOnClickListener(null);
    btnSubscribeView = null;
  }
}
