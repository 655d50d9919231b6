/*
 * Connects a MoreSellDynamicActivity to its layout by finding its title, toolbar and list views
 * under a source view and checking their types. unbind nulls those three fields and clears target,
 * so a second unbind throws.
 */
package com.talderex.realty.ui.mvp.ui.newHouseDetails;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class MoreSellDynamicActivity_ViewBinding implements Unbinder {
  private MoreSellDynamicActivity target;

  public MoreSellDynamicActivity_ViewBinding(MoreSellDynamicActivity target, View source) {
    // Each lookup throws when its id is absent, so the layout must contain all three views.
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreSellDynamicActivity target = this.target;
    // A repeated unbind fails fast here because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.toolbar = null;
    target.recycleview = null;
  }
}
