/*
 * Fills a HouseVideoProjectActivity's view fields from a view tree and attaches its click
 * handling, then undoes both in unbind. The constructor looks up each view by id and casts it to
 * the field's type. For six of the views (back, comment, share icon, share, praise icon, praise)
 * it also sets a debouncing listener that passes the clicked view to the activity's onViewClicked.
 * Those six views are also kept in this object's own fields, because unbind needs them to remove
 * the listeners after the activity's fields have been cleared. unbind may run only once.
 */
package com.talderex.realty.ui.mvp.threeVersion.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class HouseVideoProjectActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled by the first unbind, which
   * is how a repeated unbind is detected.
   */
  private HouseVideoProjectActivity target;

  /**
   * Holds the back image so unbind can detach its listener. The five View fields below do the same
   * for the other clickable views.
   */
  private View backView;

  private View commentView;

  private View shareIconView;

  private View shareView;

  private View praiseIconView;

  private View praiseView;

  public HouseVideoProjectActivity_ViewBinding(final HouseVideoProjectActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the view found by id until the view is cast for the
    // activity, kept in this object and given a listener.
    View view;
    // Every lookup here requires the id to exist under source. The quoted text names the field in
    // the error raised when the view is missing or has the wrong type.
    target.llayoutVideo = Utils.findRequiredViewAsType(source, R.id.llayout_video, "field 'llayoutVideo'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPvNums = Utils.findRequiredViewAsType(source, R.id.tv_pv_nums, "field 'tvPvNums'", TextView.class);
    // Fields looked up with findRequiredView and no type stay plain View, so no cast takes place.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // The clickable views are first found untyped, so the same object can be cast for the activity
    // field and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    backView = view;
    // Taps go through ButterKnife's debouncing listener, which filters out rapid repeat clicks
    // before doClick forwards the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity receives the clicked view itself, so one method serves all six clickable
        // views and can tell them apart only from the view it is given.
        target.onViewClicked(p0);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewHouseLeft = Utils.findRequiredView(source, R.id.view_house_left, "field 'viewHouseLeft'");
    target.tvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'tvHouseInfo'", TextView.class);
    target.co = Utils.findRequiredViewAsType(source, R.id.co, "field 'co'", ConstraintLayout.class);
    target.webviewHouseInfo = Utils.findRequiredViewAsType(source, R.id.webview_house_info, "field 'webviewHouseInfo'", WebView.class);
    target.viewAboutHouse = Utils.findRequiredView(source, R.id.view_about_house, "field 'viewAboutHouse'");
    target.tvAboutHouse = Utils.findRequiredViewAsType(source, R.id.tv_about_house, "field 'tvAboutHouse'", TextView.class);
    target.recycleHouse = Utils.findRequiredViewAsType(source, R.id.recycle_house, "field 'recycleHouse'", RecyclerView.class);
    target.llayoutHouse = Utils.findRequiredViewAsType(source, R.id.llayout_house, "field 'llayoutHouse'", LinearLayout.class);
    target.viewOld = Utils.findRequiredView(source, R.id.view_old, "field 'viewOld'");
    target.recycleOld = Utils.findRequiredViewAsType(source, R.id.recycle_old, "field 'recycleOld'", RecyclerView.class);
    target.llayoutOld = Utils.findRequiredViewAsType(source, R.id.llayout_old, "field 'llayoutOld'", LinearLayout.class);
    target.imageQRCode = Utils.findRequiredViewAsType(source, R.id.image_q_r_code, "field 'imageQRCode'", ImageView.class);
    // The video player is bound like any other required view, and no listener is attached to it
    // here.
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", StandardGSYVideoPlayer.class);
    target.webviewVideo = Utils.findRequiredViewAsType(source, R.id.webview_video, "field 'webviewVideo'", WebView.class);
    view = Utils.findRequiredView(source, R.id.rlayout_comment, "field 'rlayoutComment' and method 'onViewClicked'");
    // The comment area is cast to LinearLayout and, like the back image, forwards its clicks to
    // onViewClicked.
    target.rlayoutComment = Utils.castView(view, R.id.rlayout_comment, "field 'rlayoutComment'", LinearLayout.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share icon and the share layout each forward to onViewClicked, and so do the praise icon
    // and layout below. A tap on either one of a pair reaches the same method with a different
    // view.
    view = Utils.findRequiredView(source, R.id.image_share, "field 'imageShare' and method 'onViewClicked'");
    target.imageShare = Utils.castView(view, R.id.image_share, "field 'imageShare'", ImageView.class);
    shareIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout_share, "field 'rlayoutShare' and method 'onViewClicked'");
    target.rlayoutShare = Utils.castView(view, R.id.rlayout_share, "field 'rlayoutShare'", RelativeLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_praise, "field 'imagePraise' and method 'onViewClicked'");
    target.imagePraise = Utils.castView(view, R.id.image_praise, "field 'imagePraise'", ImageView.class);
    praiseIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNums is looked up between the praise icon and the praise layout but gets no listener.
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlayout_praise, "field 'rlayoutPraise' and method 'onViewClicked'");
    target.rlayoutPraise = Utils.castView(view, R.id.rlayout_praise, "field 'rlayoutPraise'", RelativeLayout.class);
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups only set fields. A missing id among them stops the constructor just as
    // it does for the earlier views.
    target.rlayoutBottom = Utils.findRequiredViewAsType(source, R.id.rlayout_bottom, "field 'rlayoutBottom'", LinearLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    target.viewComment = Utils.findRequiredView(source, R.id.view_comment, "field 'viewComment'");
    target.recycleComment = Utils.findRequiredViewAsType(source, R.id.recycle_comment, "field 'recycleComment'", RecyclerView.class);
    target.llayoutComment = Utils.findRequiredViewAsType(source, R.id.llayout_comment, "field 'llayoutComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HouseVideoProjectActivity target = this.target;
    // The target is read into a local first, so the field can be cleared before the activity's
    // views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are set to null so it no longer holds these views. Any use of them
    // after unbind finds null.
    target.llayoutVideo = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvPvNums = null;
    target.view = null;
    target.imageBack = null;
    target.textView = null;
    target.toolbar = null;
    target.appbar = null;
    target.viewHouseLeft = null;
    target.tvHouseInfo = null;
    target.co = null;
    target.webviewHouseInfo = null;
    target.viewAboutHouse = null;
    target.tvAboutHouse = null;
    target.recycleHouse = null;
    target.llayoutHouse = null;
    target.viewOld = null;
    target.recycleOld = null;
    target.llayoutOld = null;
    target.imageQRCode = null;
    target.player = null;
    target.webviewVideo = null;
    target.rlayoutComment = null;
    target.imageShare = null;
    target.rlayoutShare = null;
    target.imagePraise = null;
    target.tvNums = null;
    target.rlayoutPraise = null;
    target.rlayoutBottom = null;
    target.collapsingToolbar = null;
    target.tvType = null;
    target.nested = null;
    target.viewComment = null;
    target.recycleComment = null;
    target.llayoutComment = null;

    // Listeners are removed through this object's own references, because the activity's fields
    // were nulled just above. Each reference is dropped afterwards.
    backView.setOnClickListener(null);
    backView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    shareIconView.setOnClickListener(null);
    shareIconView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    praiseIconView.setOnClickListener(null);
    praiseIconView = null;
    praiseView.setOnClickListener(null);
    praiseView = null;
  }
}
