/*
 * Connects a NewMainActivity to the views of its inflated layout. The constructor looks up each
 * required view by resource id and stores most of them in the activity's fields. It sends clicks
 * on twelve of them to the activity's single onViewClicked method. unbind reverses this: it clears
 * the activity's fields and removes every click listener. It must be called once, after the
 * constructor.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.newactivity;

import com.talderex.realty.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.glideimageview.GlideImageView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NewMainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind is detected.
   */
  private NewMainActivity target;

  /**
   * Each of the twelve View fields keeps a clicked view only so that unbind can detach its
   * listener. The four named firstClickView to fourthClickView have no matching field on the
   * activity.
   */
  private View imageUserPicView;

  private View tvUserNameView;

  private View tvOpenHomeView;

  private View tvOpenXiaodaoView;

  private View tvOpenTuView;

  private View tvOpenJisuanqiView;

  private View tvOpenWxView;

  private View tvWbView;

  private View firstClickView;

  private View secondClickView;

  private View thirdClickView;

  private View fourthClickView;

  /**
   * source is the view tree searched for each id, and target is the activity whose fields are
   * written and whose onViewClicked receives the clicks.
   */
  public NewMainActivity_ViewBinding(final NewMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent from source. A layout lacking any of these ids therefore stops the binding here
    // instead of leaving a null field.
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    // Clickable fields are found as plain Views first and cast afterwards, so the same reference
    // can both fill the field and get the listener. castView throws if the view is not of the
    // given class.
    view = Utils.findRequiredView(source, R.id.image_user_pic, "field 'imageUserPic' and method 'onViewClicked'");
    target.imageUserPic = Utils.castView(view, R.id.image_user_pic, "field 'imageUserPic'", GlideImageView.class);
    imageUserPicView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run, so a fast double tap calls onViewClicked once. Every listener passes the clicked
    // view on unchanged, which leaves the activity to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // drawerLayout, like navigation and frame, is only stored; no listener is set on it.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_open_home, "field 'tvOpenHome' and method 'onViewClicked'");
    target.tvOpenHome = Utils.castView(view, R.id.tv_open_home, "field 'tvOpenHome'", TextView.class);
    tvOpenHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_xiaodao, "field 'tvOpenXiaodao' and method 'onViewClicked'");
    target.tvOpenXiaodao = Utils.castView(view, R.id.tv_open_xiaodao, "field 'tvOpenXiaodao'", TextView.class);
    tvOpenXiaodaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_tu, "field 'tvOpenTu' and method 'onViewClicked'");
    target.tvOpenTu = Utils.castView(view, R.id.tv_open_tu, "field 'tvOpenTu'", TextView.class);
    tvOpenTuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_jisuanqi, "field 'tvOpenJisuanqi' and method 'onViewClicked'");
    target.tvOpenJisuanqi = Utils.castView(view, R.id.tv_open_jisuanqi, "field 'tvOpenJisuanqi'", TextView.class);
    tvOpenJisuanqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_wx, "field 'tvOpenWx' and method 'onViewClicked'");
    target.tvOpenWx = Utils.castView(view, R.id.tv_open_wx, "field 'tvOpenWx'", TextView.class);
    tvOpenWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wb, "field 'tvWb' and method 'onViewClicked'");
    target.tvWb = Utils.castView(view, R.id.tv_wb, "field 'tvWb'", TextView.class);
    tvWbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next four ids are bound for clicks only. Their descriptions mention no field, and
    // nothing is written to the activity for them.
    view = Utils.findRequiredView(source, R.id.tv_open_jishi, "method 'onViewClicked'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_week, "method 'onViewClicked'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_jinrong, "method 'onViewClicked'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'onViewClicked'");
    fourthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first means a second call hits the null check and
    // throws instead of touching cleared fields.
    NewMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references into the layout.
    target.navigation = null;
    target.frame = null;
    target.imageUserPic = null;
    target.tvUserName = null;
    target.drawerLayout = null;
    target.tvOpenHome = null;
    target.tvOpenXiaodao = null;
    target.tvOpenTu = null;
    target.tvOpenJisuanqi = null;
    target.tvOpenWx = null;
    target.tvWb = null;

    // Each anonymous listener holds the activity. Removing the listeners keeps a view that
    // outlives this binding from keeping the activity reachable.
    imageUserPicView.setOnClickListener(null);
    imageUserPicView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    tvOpenHomeView.setOnClickListener(null);
    tvOpenHomeView = null;
    tvOpenXiaodaoView.setOnClickListener(null);
    tvOpenXiaodaoView = null;
    tvOpenTuView.setOnClickListener(null);
    tvOpenTuView = null;
    tvOpenJisuanqiView.setOnClickListener(null);
    tvOpenJisuanqiView = null;
    tvOpenWxView.setOnClickListener(null);
    tvOpenWxView = null;
    tvWbView.setOnClickListener(null);
    tvWbView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
    fourthClickView.setOnClickListener(null);
    fourthClickView = null;
  }
}
