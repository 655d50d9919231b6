/*
 * Wires the feedback screen's views and clicks for ButterKnife. The constructor looks up each
 * required view by id, assigns it to the activity's field, and routes the three clickable views to
 * onViewClicked through debouncing listeners. It keeps those clickable views so unbind can detach
 * their listeners; unbind clears every field and can run only once.
 */
package com.talderex.realty.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the two fields below serve the
   * same purpose.
   */
  private View viewTvAddPic;

  private View viewImageAddPic;

  private View viewLlayoutContent;

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAddPic, "field 'tvAddPic' and method 'onViewClicked'");
    target.tvAddPic = Utils.castView(view, R.id.tvAddPic, "field 'tvAddPic'", TextView.class);
    viewTvAddPic = view;
    // The debouncing listener drops further clicks until the first one has been handled, so a
    // quick double tap starts picking once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutContent, "field 'llayoutContent' and method 'onViewClicked'");
    target.llayoutContent = Utils.castView(view, R.id.llayoutContent, "field 'llayoutContent'", LinearLayout.class);
    viewLlayoutContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageAddPic, "field 'imageAddPic' and method 'onViewClicked'");
    target.imageAddPic = Utils.castView(view, R.id.imageAddPic, "field 'imageAddPic'", ImageView.class);
    viewImageAddPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.toolbar = null;
    target.editContent = null;
    target.tvAddPic = null;
    target.llayoutContent = null;
    target.imageAddPic = null;
    target.recycleview = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the activity.
    viewTvAddPic.setOnClickListener(null);
    viewTvAddPic = null;
    viewLlayoutContent.setOnClickListener(null);
    viewLlayoutContent = null;
    viewImageAddPic.setOnClickListener(null);
    viewImageAddPic = null;
  }
}
