/*
 * Connects the views of a user-profile screen to the fields of UserInfoActivity and undoes that
 * link later. The constructor finds each view by id inside `source` and stores it in the matching
 * activity field. It also wires six edit rows to the activity's single `onViewClicked` handler and
 * keeps those six rows so their listeners can be removed. `unbind` may run once: it nulls every
 * activity field, detaches the six listeners and drops its own references, and a second call
 * throws.
 */
package com.talderex.realty.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;
import com.talderex.realty.glideimageview.GlideImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Each editUser*View field holds the same row object that received a click listener in the
   * constructor; unbind needs it to detach that listener after the activity field has been nulled.
   */
  private View editUserPicView;

  private View editUserNikenameView;

  private View editUserPhoneView;

  private View editUserWechatView;

  private View editUserQqView;

  private View editUserWeboView;

  /**
   * Every id looked up here must exist in `source`; Butter Knife's findRequiredView fails with an
   * exception whose message includes the quoted field description instead of leaving the field
   * null.
   */
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_tool_bar, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // The row is looked up once as a plain View and reused: castView checks its type for the
    // activity field, and the same object gets the click listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.rlayout_edit_userpic, "field 'rlayoutEditUserPic' and method 'onViewClicked'");
    target.rlayoutEditUserPic = Utils.castView(view, R.id.rlayout_edit_userpic, "field 'rlayoutEditUserPic'", RelativeLayout.class);
    editUserPicView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the main thread has run
    // the re-enable posted by the previous click, so a fast double tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six rows call the same handler; the only thing that differs between the six
        // listeners is the clicked view `v` that is passed on.
        target.onViewClicked(v);
      }
    });
    target.tvNikename = Utils.findRequiredViewAsType(source, R.id.tv_nikename, "field 'tvNikename'", TextView.class);
    target.imageNikename = Utils.findRequiredViewAsType(source, R.id.image_nikename, "field 'imageNikename'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlayout_edit_usernikename, "field 'rlayoutEditUsernikename' and method 'onViewClicked'");
    target.rlayoutEditUsernikename = Utils.castView(view, R.id.rlayout_edit_usernikename, "field 'rlayoutEditUsernikename'", RelativeLayout.class);
    editUserNikenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.imagePhone = Utils.findRequiredViewAsType(source, R.id.image_phone, "field 'imagePhone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlayout_edit_userphone, "field 'rlayoutEditUserphone' and method 'onViewClicked'");
    target.rlayoutEditUserphone = Utils.castView(view, R.id.rlayout_edit_userphone, "field 'rlayoutEditUserphone'", RelativeLayout.class);
    editUserPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    target.imageWechat = Utils.findRequiredViewAsType(source, R.id.image_wechat, "field 'imageWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlayout_edit_userwechat, "field 'rlayoutEditUserwechat' and method 'onViewClicked'");
    target.rlayoutEditUserwechat = Utils.castView(view, R.id.rlayout_edit_userwechat, "field 'rlayoutEditUserwechat'", RelativeLayout.class);
    editUserWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.imageQq = Utils.findRequiredViewAsType(source, R.id.image_qq, "field 'imageQq'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlayout_edit_userqq, "field 'rlayoutEditUserqq' and method 'onViewClicked'");
    target.rlayoutEditUserqq = Utils.castView(view, R.id.rlayout_edit_userqq, "field 'rlayoutEditUserqq'", RelativeLayout.class);
    editUserQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
    target.imageWebo = Utils.findRequiredViewAsType(source, R.id.image_webo, "field 'imageWebo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlayout_edit_userwebo, "field 'rlayoutEditUserwebo' and method 'onViewClicked'");
    target.rlayoutEditUserwebo = Utils.castView(view, R.id.rlayout_edit_userwebo, "field 'rlayoutEditUserwebo'", RelativeLayout.class);
    editUserWeboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The picture view is bound last and gets no listener of its own; clicks in that area are
    // handled through rlayoutEditUserPic.
    target.imageUserPic = Utils.findRequiredViewAsType(source, R.id.image_userpic, "field 'imageUserPic'", GlideImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind call hits
    // the null check and throws IllegalStateException.
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds views from its layout after unbinding.
    target.textView = null;
    target.toolbar = null;
    target.image = null;
    target.rlayoutEditUserPic = null;
    target.tvNikename = null;
    target.imageNikename = null;
    target.rlayoutEditUsernikename = null;
    target.tvPhone = null;
    target.imagePhone = null;
    target.rlayoutEditUserphone = null;
    target.tvWechat = null;
    target.imageWechat = null;
    target.rlayoutEditUserwechat = null;
    target.tvQq = null;
    target.imageQq = null;
    target.rlayoutEditUserqq = null;
    target.tvWeibo = null;
    target.imageWebo = null;
    target.rlayoutEditUserwebo = null;
    target.imageUserPic = null;

    // Each listener is an anonymous class that captures `target`, so it is detached before the
    // reference is dropped; otherwise the view would keep the activity reachable.
    editUserPicView.setOnClickListener(null);
    editUserPicView = null;
    editUserNikenameView.setOnClickListener(null);
    editUserNikenameView = null;
    editUserPhoneView.setOnClickListener(null);
    editUserPhoneView = null;
    editUserWechatView.setOnClickListener(null);
    editUserWechatView = null;
    editUserQqView.setOnClickListener(null);
    editUserQqView = null;
    editUserWeboView.setOnClickListener(null);
    editUserWeboView = null;
  }
}
