/*
 * Binds the live-details activity's views to its fields and routes its clickable views to one
 * click handler, then undoes both on request. The constructor looks up each view by id in the
 * given source view and casts it to the field's type. A missing id or a wrong type makes the
 * lookup throw, so the layout must contain every listed id. Five views (comment row, share icon,
 * share row, praise icon, live-type block) each get a debounced listener that calls
 * target.onViewClicked with the clicked view, so the activity tells them apart by the view it
 * receives. unbind may run only once; it nulls the fields and detaches those listeners.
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
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class LiveDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is also how a second unbind is
   * detected.
   */
  private LiveDetailsActivity target;

  /**
   * Each clickable view is also kept in its own field here, apart from the activity's fields, so
   * unbind can still remove its listener after it has cleared target's fields.
   */
  private View viewRlayoutComment;

  private View viewImageShare;

  private View viewRlayoutShare;

  private View viewImagePraise;

  private View viewConsLiveType;

  public LiveDetailsActivity_ViewBinding(final LiveDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The untyped lookup comes first so that the same View can be
    // cast into the field, stored for unbind and given its listener.
    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    // The description string names both the field and the handler. It appears in the exception
    // message if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.rlayout_comment, "field 'rlayoutComment' and method 'onViewClicked'");
    target.rlayoutComment = Utils.castView(view, R.id.rlayout_comment, "field 'rlayoutComment'", LinearLayout.class);
    viewRlayoutComment = view;
    // The debouncing listener drops clicks that arrive before the main thread has re-enabled it
    // after the previous click, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_share, "field 'imageShare' and method 'onViewClicked'");
    target.imageShare = Utils.castView(view, R.id.image_share, "field 'imageShare'", ImageView.class);
    viewImageShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout_share, "field 'rlayoutShare' and method 'onViewClicked'");
    target.rlayoutShare = Utils.castView(view, R.id.rlayout_share, "field 'rlayoutShare'", RelativeLayout.class);
    viewRlayoutShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_praise, "field 'imagePraise' and method 'onViewClicked'");
    target.imagePraise = Utils.castView(view, R.id.image_praise, "field 'imagePraise'", ImageView.class);
    viewImagePraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here up to the live-type block are only bound and get no listener, so taps on
    // them, such as on tvNums or the praise row itself, do not reach onViewClicked.
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.rlayoutPraise = Utils.findRequiredViewAsType(source, R.id.rlayout_praise, "field 'rlayoutPraise'", RelativeLayout.class);
    target.rlayoutBottom = Utils.findRequiredViewAsType(source, R.id.rlayout_bottom, "field 'rlayoutBottom'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.webviewVideo = Utils.findRequiredViewAsType(source, R.id.webview_video, "field 'webviewVideo'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTimeInfo = Utils.findRequiredViewAsType(source, R.id.tv_time_info, "field 'tvTimeInfo'", TextView.class);
    target.tvPvNums = Utils.findRequiredViewAsType(source, R.id.tv_pv_nums, "field 'tvPvNums'", TextView.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", StandardGSYVideoPlayer.class);
    target.consBottomInfo = Utils.findRequiredViewAsType(source, R.id.cons_bottom_info, "field 'consBottomInfo'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cons_live_type, "field 'consLiveType' and method 'onViewClicked'");
    target.consLiveType = Utils.castView(view, R.id.cons_live_type, "field 'consLiveType'", ConstraintLayout.class);
    viewConsLiveType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and cleared before anything else. A second call therefore sees null and
    // throws IllegalStateException instead of touching fields that were already cleared.
    LiveDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.toolbar = null;
    target.image = null;
    target.tvTime = null;
    target.tvType = null;
    target.appbar = null;
    target.viewPager = null;
    target.rlayoutComment = null;
    target.imageShare = null;
    target.rlayoutShare = null;
    target.imagePraise = null;
    target.tvNums = null;
    target.rlayoutPraise = null;
    target.rlayoutBottom = null;
    target.tabLayout = null;
    target.webviewVideo = null;
    target.tvTitle = null;
    target.tvTimeInfo = null;
    target.tvPvNums = null;
    target.player = null;
    target.consBottomInfo = null;
    target.consLiveType = null;

    // The listeners are removed, not just the references dropped, because each anonymous listener
    // captures target. Left on views that outlive this binding, they would keep the activity
    // reachable.
    viewRlayoutComment.setOnClickListener(null);
    viewRlayoutComment = null;
    viewImageShare.setOnClickListener(null);
    viewImageShare = null;
    viewRlayoutShare.setOnClickListener(null);
    viewRlayoutShare = null;
    viewImagePraise.setOnClickListener(null);
    viewImagePraise = null;
    viewConsLiveType.setOnClickListener(null);
    viewConsLiveType = null;
  }
}
