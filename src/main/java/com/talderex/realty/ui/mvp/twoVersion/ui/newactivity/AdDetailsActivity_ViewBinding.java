/*
 * Connects the views of an AdDetailsActivity layout to its fields and routes image clicks to
 * onViewClicked, and unbind undoes both. The constructor fails if source lacks a required id.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.newactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class AdDetailsActivity_ViewBinding implements Unbinder {
  private AdDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View imageClickView;

  public AdDetailsActivity_ViewBinding(final AdDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageClickView = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap does not launch two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    AdDetailsActivity target = this.target;
    // A second unbind call reaches this throw, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.image = null;
    target.textView = null;

    imageClickView.setOnClickListener(null);
    imageClickView = null;
  }
}
