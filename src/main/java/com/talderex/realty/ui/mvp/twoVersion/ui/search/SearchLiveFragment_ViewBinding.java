/*
 * Attaches the live fragment's list and refresh views to its fields by id, failing at bind time if
 * either is missing or of another type, and clears them again once on unbind.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class SearchLiveFragment_ViewBinding implements Unbinder {
  private SearchLiveFragment target;

  public SearchLiveFragment_ViewBinding(SearchLiveFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchLiveFragment target = this.target;
    // Because the target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.swipe = null;
  }
}
