/*
 * Looks up each bound view in the given root and assigns it to the activity's field, failing with
 * the field name if a view is missing or of the wrong type. The commit button is wired to
 * onViewClicked through a debouncing listener. unbind nulls the fields, detaches that listener,
 * and throws if called a second time.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.finance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class EditFinanceInfoActivity_ViewBinding implements Unbinder {
  private EditFinanceInfoActivity target;

  /**
   * Kept so unbind can detach the click listener after the target reference is gone.
   */
  private View commitView;

  public EditFinanceInfoActivity_ViewBinding(final EditFinanceInfoActivity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.tvNoticeInfo = Utils.findRequiredViewAsType(source, R.id.tv_notice_info, "field 'tvNoticeInfo'", TextView.class);
    target.recycleImage = Utils.findRequiredViewAsType(source, R.id.recycle_image, "field 'recycleImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps gives one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.cardBottom = Utils.findRequiredViewAsType(source, R.id.card_bottom, "field 'cardBottom'", CardView.class);
  }

  @Override
  public void unbind() {
    EditFinanceInfoActivity target = this.target;
    // A second unbind fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.toolbar = null;
    target.editContent = null;
    target.tvNoticeInfo = null;
    target.recycleImage = null;
    target.btnCommit = null;
    target.cardBottom = null;

    // Removing the listener stops later taps from reaching an activity whose fields are already
    // null.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
