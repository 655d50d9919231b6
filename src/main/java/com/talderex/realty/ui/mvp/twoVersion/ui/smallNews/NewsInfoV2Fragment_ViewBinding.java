/*
 * Binds NewsInfoV2Fragment's RecyclerView and SwipeRefreshLayout by id under the source view, and
 * throws if either is missing. unbind sets both to null, which lets onResult see a null swipe and
 * stop. A second unbind throws IllegalStateException.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.smallNews;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class NewsInfoV2Fragment_ViewBinding implements Unbinder {
  private NewsInfoV2Fragment target;

  public NewsInfoV2Fragment_ViewBinding(NewsInfoV2Fragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsInfoV2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.swipe = null;
  }
}
