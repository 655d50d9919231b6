/*
 * Connects WeeklyNewsFragment's recycleview and swipe fields to the views with matching ids under
 * the given root, and clears them on unbind. Utils.findRequiredViewAsType throws if either view is
 * missing or of another type. unbind works once; a second call throws IllegalStateException.
 */
package com.talderex.realty.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class WeeklyNewsFragment_ViewBinding implements Unbinder {
  private WeeklyNewsFragment target;

  public WeeklyNewsFragment_ViewBinding(WeeklyNewsFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WeeklyNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.swipe = null;
  }
}
