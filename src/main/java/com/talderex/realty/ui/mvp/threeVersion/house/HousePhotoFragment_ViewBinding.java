/*
 * Binds HousePhotoFragment's recycleView to the layout's recycle_view id and clears it on unbind,
 * which may run only once.
 */
package com.talderex.realty.ui.mvp.threeVersion.house;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class HousePhotoFragment_ViewBinding implements Unbinder {
  private HousePhotoFragment target;

  public HousePhotoFragment_ViewBinding(HousePhotoFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HousePhotoFragment target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
