/*
 * Connects a NewComprehensiveFragment to its inflated layout. The constructor fills four view
 * fields by resource id and throws if any id is missing or has the wrong type. unbind nulls those
 * fields and must run exactly once.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.news;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class NewComprehensiveFragment_ViewBinding implements Unbinder {
  private NewComprehensiveFragment target;

  public NewComprehensiveFragment_ViewBinding(NewComprehensiveFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NewComprehensiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind throw.
    this.target = null;

    target.recycleview = null;
    target.swipe = null;
    target.textView = null;
    target.toolbar = null;
  }
}
