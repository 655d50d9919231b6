/*
 * Sets LIveFragment's list and refresh-frame fields from the fragment's view by id and type, and
 * clears both on unbind. A second unbind throws, because the first one nulls target.
 */
package com.talderex.realty.ui.mvp.threeVersion.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class LIveFragment_ViewBinding implements Unbinder {
  private LIveFragment target;

  public LIveFragment_ViewBinding(LIveFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or has the wrong
    // type.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    LIveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.ptrFrame = null;
  }
}
