/*
 * Binds three views of an AboutHouseNewsActivity layout (textView, toolbar and recycleview) to
 * that activity's fields, throwing if any is missing or of the wrong type. unbind nulls these
 * fields once and throws on a second call, because target is already null by then. No click
 * listeners are set, so unbind has nothing else to detach.
 */
package com.talderex.realty.ui.mvp.ui.articledetails;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class AboutHouseNewsActivity_ViewBinding implements Unbinder {
  private AboutHouseNewsActivity target;

  public AboutHouseNewsActivity_ViewBinding(AboutHouseNewsActivity target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AboutHouseNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.toolbar = null;
    target.recycleview = null;
  }
}
