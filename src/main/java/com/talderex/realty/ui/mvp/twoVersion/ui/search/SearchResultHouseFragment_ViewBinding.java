/*
 * Looks up the search result fragment's RecyclerView and SwipeRefreshLayout by id in the inflated
 * view and stores them in its fields, and unbind later nulls those fields so the fragment no
 * longer holds the views.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class SearchResultHouseFragment_ViewBinding implements Unbinder {
  private SearchResultHouseFragment target;

  public SearchResultHouseFragment_ViewBinding(SearchResultHouseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultHouseFragment target = this.target;
    // A second unbind finds target already null, because the next line clears it, and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.swipe = null;
  }
}
