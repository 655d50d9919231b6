/*
 * Connects the activity's view fields to the views in its layout and routes clicks on three of
 * them to onViewClicked. unbind reverses all of this. The constructor looks up each view by id and
 * fails if a required view is missing. It also keeps the clickable views so that unbind can clear
 * their listeners.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.finance;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;
import com.google.android.material.appbar.AppBarLayout;

public class FinanceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind throws.
   */
  private FinanceDetailsActivity target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  private View iamgeAttWbView;

  private View tvShareView;

  private View tvAttView;

  public FinanceDetailsActivity_ViewBinding(final FinanceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iamgeAttWb, "field 'iamgeAttWb' and method 'onViewClicked'");
    target.iamgeAttWb = Utils.castView(view, R.id.iamgeAttWb, "field 'iamgeAttWb'", ImageView.class);
    iamgeAttWbView = view;
    // DebouncingOnClickListener ignores a repeat click that comes before the previous click's
    // frame has passed, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_att, "field 'tv_att' and method 'onViewClicked'");
    target.tv_att = Utils.castView(view, R.id.tv_att, "field 'tv_att'", TextView.class);
    tvAttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlayoutTranspondFriends = Utils.findRequiredViewAsType(source, R.id.rlayout_transpond_friends, "field 'rlayoutTranspondFriends'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FinanceDetailsActivity target = this.target;
    // A second call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iamgeAttWb = null;
    target.textView = null;
    target.toolbar = null;
    target.appbar = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvShare = null;
    target.recycleView = null;
    target.tv_att = null;
    target.rlayoutTranspondFriends = null;

    // Clearing the listeners drops their references to the activity held through target.
    iamgeAttWbView.setOnClickListener(null);
    iamgeAttWbView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvAttView.setOnClickListener(null);
    tvAttView = null;
  }
}
