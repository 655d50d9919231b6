/*
 * Binds CommitCommentActivity's view fields from its layout and routes clicks on four of them to
 * onViewClicked. The constructor resolves each ID in source and fails on a missing or wrongly
 * typed view. It keeps each clickable view so unbind can later detach its listener. unbind nulls
 * every field and listener and may run only once.
 */
package com.talderex.realty.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class CommitCommentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private CommitCommentActivity target;

  /**
   * Held only so that unbind can remove this view's click listener.
   */
  private View viewLlayoutContent;

  private View viewImageEmoj;

  private View viewBtnCommit;

  private View viewImageAddPhoto;

  public CommitCommentActivity_ViewBinding(final CommitCommentActivity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
    // Uses findRequiredView plus castView rather than findRequiredViewAsType, because the raw view
    // is also kept for its listener.
    view = Utils.findRequiredView(source, R.id.llayoutContent, "field 'llayoutContent' and method 'onViewClicked'");
    target.llayoutContent = Utils.castView(view, R.id.llayoutContent, "field 'llayoutContent'", LinearLayout.class);
    viewLlayoutContent = view;
    // The debouncing listener ignores a second click until the first has been handled, so a quick
    // double tap on commit runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageEmoj, "field 'imageEmoj' and method 'onViewClicked'");
    target.imageEmoj = Utils.castView(view, R.id.imageEmoj, "field 'imageEmoj'", ImageView.class);
    viewImageEmoj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.llayoutHouseInfo = Utils.findRequiredViewAsType(source, R.id.llayoutHouseInfo, "field 'llayoutHouseInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imageAddPhoto, "field 'imageAddPhoto' and method 'onViewClicked'");
    target.imageAddPhoto = Utils.castView(view, R.id.imageAddPhoto, "field 'imageAddPhoto'", ImageView.class);
    viewImageAddPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is nulled first; fields and
   * listeners are cleared so the activity's views can be released.
   */
  @Override
  public void unbind() {
    CommitCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.toolbar = null;
    target.editContent = null;
    target.llayoutContent = null;
    target.imageEmoj = null;
    target.btnCommit = null;
    target.recycleview = null;
    target.ratingbar = null;
    target.llayoutHouseInfo = null;
    target.imageAddPhoto = null;

    viewLlayoutContent.setOnClickListener(null);
    viewLlayoutContent = null;
    viewImageEmoj.setOnClickListener(null);
    viewImageEmoj = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewImageAddPhoto.setOnClickListener(null);
    viewImageAddPhoto = null;
  }
}
