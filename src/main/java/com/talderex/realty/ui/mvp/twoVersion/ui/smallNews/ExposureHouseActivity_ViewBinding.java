/*
 * Binds the fields of ExposureHouseActivity to views found by id under a source view, and sends
 * clicks on the commit button to the activity's onViewClicked. The constructor fills every field,
 * and a missing or wrongly typed view makes it throw. unbind clears those fields and removes the
 * click listener, and it can run only once per binding.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.smallNews;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ExposureHouseActivity_ViewBinding implements Unbinder {
  private ExposureHouseActivity target;

  /**
   * Holds the commit button as a plain View, so unbind can still remove its listener after
   * target.btnCommit has been set to null.
   */
  private View viewBtnCommit;

  public ExposureHouseActivity_ViewBinding(final ExposureHouseActivity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.tvNoticeInfo = Utils.findRequiredViewAsType(source, R.id.tv_notice_info, "field 'tvNoticeInfo'", TextView.class);
    target.recycleImage = Utils.findRequiredViewAsType(source, R.id.recycle_image, "field 'recycleImage'", RecyclerView.class);
    // Looked up once as a View, so the same reference is cast into the field, kept in
    // viewBtnCommit and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    // The ButterKnife debouncing listener filters out rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExposureHouseActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appbar = null;
    target.editContent = null;
    target.tvNoticeInfo = null;
    target.recycleImage = null;
    target.btnCommit = null;

    // Removing the listener drops the anonymous class, which holds the final target, from the
    // button.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
