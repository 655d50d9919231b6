/*
 * Binds every view of the intention screen to its activity field by id, checking most of them
 * against the expected class. The commit button also gets a debounced listener that calls
 * onViewClicked(). unbind nulls every field and detaches that listener. It clears the target
 * first, so a second call throws.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class RecordIntentionInfoActivity_ViewBinding implements Unbinder {
  private RecordIntentionInfoActivity target;

  /**
   * Kept so unbind can remove the listener after target.btnCommit is nulled.
   */
  private View btnCommitView;

  public RecordIntentionInfoActivity_ViewBinding(final RecordIntentionInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup checks the found view against the given class. The quoted field name is used in
    // the error raised when the view is missing or has another type.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", TextView.class);
    target.cbDepreciate = Utils.findRequiredViewAsType(source, R.id.cb_depreciate, "field 'cbDepreciate'", CheckBox.class);
    target.cbNotifyBuyHouse = Utils.findRequiredViewAsType(source, R.id.cb_notify_buy_house, "field 'cbNotifyBuyHouse'", CheckBox.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // viewLeft is bound as a plain View without a type check.
    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.consUserInfo = Utils.findRequiredViewAsType(source, R.id.cons_user_info, "field 'consUserInfo'", ConstraintLayout.class);
    target.consOrther = Utils.findRequiredViewAsType(source, R.id.cons_orther, "field 'consOrther'", ConstraintLayout.class);
    target.tvSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    target.tvIntention = Utils.findRequiredViewAsType(source, R.id.tv_intention, "field 'tvIntention'", TextView.class);
    // Found once as a plain View so the same instance fills the Button field and carries the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // The debouncing listener passes on a click only after the previous one has been handled, so a
    // fast double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.consBottom = Utils.findRequiredViewAsType(source, R.id.cons_bottom, "field 'consBottom'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    RecordIntentionInfoActivity target = this.target;
    // The first call clears target below, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.toolbar = null;
    target.editName = null;
    target.cbDepreciate = null;
    target.cbNotifyBuyHouse = null;
    target.editContent = null;
    target.tvNotice = null;
    target.image = null;
    target.viewLeft = null;
    target.tvUserInfo = null;
    target.consUserInfo = null;
    target.consOrther = null;
    target.tvSubscribe = null;
    target.tvIntention = null;
    target.btnCommit = null;
    target.consBottom = null;

    // The listener is removed through the saved view, since target.btnCommit was set to null
    // above.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
