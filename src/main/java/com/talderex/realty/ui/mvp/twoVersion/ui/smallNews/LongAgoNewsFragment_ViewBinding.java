/*
 * Binds LongAgoNewsFragment's recycleView to the required RecyclerView under the source view, and
 * sets it back to null in unbind.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.smallNews;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class LongAgoNewsFragment_ViewBinding implements Unbinder {
  private LongAgoNewsFragment target;

  public LongAgoNewsFragment_ViewBinding(LongAgoNewsFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LongAgoNewsFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
