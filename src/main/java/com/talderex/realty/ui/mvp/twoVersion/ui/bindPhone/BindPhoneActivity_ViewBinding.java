/*
 * Connects BindPhoneActivity's annotated fields to views inside a given root and routes clicks on
 * three of them to onViewClicked. The constructor looks up each view by id, casts it to the
 * field's type and assigns it; the three clickable views are also kept here so unbind can detach
 * their listeners. unbind nulls every field it set and is meant to run once; a second call throws.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.bindPhone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as already
   * cleared.
   */
  private BindPhoneActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View btnBindPhoneView;

  private View imageCodeView;

  private View tvGetSmsCodeView;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the layout lacks that id, so a
    // layout change surfaces at bind time.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.imagePhoneState = Utils.findRequiredViewAsType(source, R.id.image_phone_state, "field 'imagePhoneState'", ImageView.class);
    target.tvPhoneState = Utils.findRequiredViewAsType(source, R.id.tv_phone_state, "field 'tvPhoneState'", TextView.class);
    target.editSmsCode = Utils.findRequiredViewAsType(source, R.id.edit_sms_code, "field 'editSmsCode'", EditText.class);
    target.viewLineCode = Utils.findRequiredView(source, R.id.view_line_code, "field 'viewLineCode'");
    target.tvCodeState = Utils.findRequiredViewAsType(source, R.id.tv_code_state, "field 'tvCodeState'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.viewLineImageCode = Utils.findRequiredView(source, R.id.view_line_image_code, "field 'viewLineImageCode'");
    View view;
    // The view is looked up once as a plain View, then cast for the field and reused for the
    // listener, so both point to the same object.
    view = Utils.findRequiredView(source, R.id.btn_bind_phone, "field 'btnBindPhone' and method 'onViewClicked'");
    target.btnBindPhone = Utils.castView(view, R.id.btn_bind_phone, "field 'btnBindPhone'", Button.class);
    btnBindPhoneView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_code, "field 'imageCode' and method 'onViewClicked'");
    target.imageCode = Utils.castView(view, R.id.image_code, "field 'imageCode'", ImageView.class);
    imageCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode' and method 'onViewClicked'");
    target.tvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", TextView.class);
    tvGetSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later call hits the guard above.
    this.target = null;

    target.textView = null;
    target.toolbar = null;
    target.tvType = null;
    target.tvExplain = null;
    target.editPhone = null;
    target.viewLine = null;
    target.imagePhoneState = null;
    target.tvPhoneState = null;
    target.editSmsCode = null;
    target.viewLineCode = null;
    target.tvCodeState = null;
    target.editCode = null;
    target.viewLineImageCode = null;
    target.btnBindPhone = null;
    target.imageCode = null;
    target.tvGetSmsCode = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    btnBindPhoneView.setOnClickListener(null);
    btnBindPhoneView = null;
    imageCodeView.setOnClickListener(null);
    imageCodeView = null;
    tvGetSmsCodeView.setOnClickListener(null);
    tvGetSmsCodeView = null;
  }
}
