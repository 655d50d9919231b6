/*
 * Binds the comment screen's four views by id into the activity's fields for ButterKnife, with no
 * click handlers. unbind nulls those fields and throws if the bindings were already cleared, so it
 * runs once.
 */
package com.talderex.realty.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class HotCommentActivity_ViewBinding implements Unbinder {
  private HotCommentActivity target;

  public HotCommentActivity_ViewBinding(HotCommentActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails here with an exception naming the field.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HotCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.toolbar = null;
    target.recycleview = null;
    target.swipe = null;
  }
}
