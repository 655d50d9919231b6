/*
 * Connects LiveCommentFragment's recycleView field to the view with id recycleView, and clears
 * that field again on unbind.
 */
package com.talderex.realty.ui.mvp.threeVersion.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class LiveCommentFragment_ViewBinding implements Unbinder {
  private LiveCommentFragment target;

  public LiveCommentFragment_ViewBinding(LiveCommentFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if the view is not a RecyclerView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveCommentFragment target = this.target;
    // Unbinding works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
