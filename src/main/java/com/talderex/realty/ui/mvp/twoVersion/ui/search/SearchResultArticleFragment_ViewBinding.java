/*
 * Binds the article fragment's list and refresh views to its fields by id, failing if either is
 * missing or of another type, and clears them once on unbind.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class SearchResultArticleFragment_ViewBinding implements Unbinder {
  private SearchResultArticleFragment target;

  public SearchResultArticleFragment_ViewBinding(SearchResultArticleFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultArticleFragment target = this.target;
    // Throws on a second unbind because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.swipe = null;
  }
}
