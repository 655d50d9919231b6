/*
 * Connects HousePhotoFragment's two view fields to views in its inflated layout and clears them
 * again when unbound.
 */
package com.talderex.realty.ui.mvp.ui.photo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class HousePhotoFragment_ViewBinding implements Unbinder {
  private HousePhotoFragment target;

  public HousePhotoFragment_ViewBinding(HousePhotoFragment target, View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view type throws at bind time instead of leaving a
    // null field.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HousePhotoFragment target = this.target;
    // A second unbind throws, since the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.swipe = null;
  }
}
