/*
 * Binds the views of a WeekShowActivity layout to that activity's fields and routes clicks on four
 * of them to its onViewClicked(View) handler. The constructor looks up each view in source by id,
 * checks it against the field's declared type and assigns it to target. It also keeps the four
 * clickable views in this object's own fields. unbind reverses all of this: it nulls every field
 * it set on target and removes the listeners from the four kept views. It can run only once per
 * instance.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.weekShow;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talderex.realty.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class WeekShowActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and a second unbind call
   * detects that null.
   */
  private WeekShowActivity target;

  /**
   * The clickable views are kept only so that unbind can remove the listener attached to each one.
   * The non-clickable views are never stored in this class.
   */
  private View view2131232095;

  private View view2131231647;

  private View view2131231126;

  private View view2131231342;

  /**
   * Every lookup is required: if a view is absent from source or is not of the expected class, an
   * exception is thrown, and the quoted description names the field in the error message. target
   * is final because the anonymous listeners below capture it.
   */
  public WeekShowActivity_ViewBinding(final WeekShowActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimesOfPlay = Utils.findRequiredViewAsType(source, R.id.tv_timesOfPlay, "field 'tvTimesOfPlay'", TextView.class);
    // A clickable view is bound in two steps. findRequiredView fetches the plain View so it can be
    // stored and given a listener, then castView checks its type and assigns the typed field. The
    // description names both the field and the method because the view serves both.
    view = Utils.findRequiredView(source, R.id.tv_selectPlay, "field 'tvSelectPlay' and method 'onViewClicked'");
    target.tvSelectPlay = Utils.castView(view, R.id.tv_selectPlay, "field 'tvSelectPlay'", TextView.class);
    view2131232095 = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession before it
    // calls doClick. The clicked view is passed on so that the one shared handler can tell the
    // four sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVideoNums = Utils.findRequiredViewAsType(source, R.id.tv_videoNums, "field 'tvVideoNums'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.recycleViewVideo = Utils.findRequiredViewAsType(source, R.id.recycleView_video, "field 'recycleViewVideo'", RecyclerView.class);
    target.tvHighlights = Utils.findRequiredViewAsType(source, R.id.tv_highlights, "field 'tvHighlights'", TextView.class);
    target.recycleViewIghlights = Utils.findRequiredViewAsType(source, R.id.recycleView_ighlights, "field 'recycleViewIghlights'", RecyclerView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_updateTime, "field 'tvUpdateTime'", TextView.class);
    target.tvIssue = Utils.findRequiredViewAsType(source, R.id.tv_issue, "field 'tvIssue'", TextView.class);
    // This is the same lookup-then-cast pattern as tvSelectPlay. rlayoutOpenNews is the second of
    // the four views routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rlayout_open_news, "field 'rlayoutOpenNews' and method 'onViewClicked'");
    target.rlayoutOpenNews = Utils.castView(view, R.id.rlayout_open_news, "field 'rlayoutOpenNews'", RelativeLayout.class);
    view2131231647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardNews = Utils.findRequiredViewAsType(source, R.id.card_news, "field 'cardNews'", CardView.class);
    // The third clickable view is bound the same way. The field keeps the name iamgeAttWb, so any
    // rename in the activity must be matched here.
    view = Utils.findRequiredView(source, R.id.iamge_attWb, "field 'iamgeAttWb' and method 'onViewClicked'");
    target.iamgeAttWb = Utils.castView(view, R.id.iamge_attWb, "field 'iamgeAttWb'", ImageView.class);
    view2131231126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tvCopyright'", TextView.class);
    target.tvCopyrightInfo = Utils.findRequiredViewAsType(source, R.id.tv_copyrightInfo, "field 'tvCopyrightInfo'", TextView.class);
    // The player is bound like any other view. The cast passes only if the layout's view is a
    // StandardGSYVideoPlayer or a subclass of it.
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", StandardGSYVideoPlayer.class);
    target.cardVideo = Utils.findRequiredViewAsType(source, R.id.card_video, "field 'cardVideo'", CardView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rlayoutVideo = Utils.findRequiredViewAsType(source, R.id.rlayout_video, "field 'rlayoutVideo'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rlayoutNetType = Utils.findRequiredViewAsType(source, R.id.rlayout_netType, "field 'rlayoutNetType'", RelativeLayout.class);
    // llayoutPlay is the fourth and last view whose clicks go to onViewClicked, and it is retained
    // for unbind like the other three.
    view = Utils.findRequiredView(source, R.id.llayout_play, "field 'llayoutPlay' and method 'onViewClicked'");
    target.llayoutPlay = Utils.castView(view, R.id.llayout_play, "field 'llayoutPlay'", LinearLayout.class);
    view2131231342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvLeftInfo = Utils.findRequiredViewAsType(source, R.id.tv_leftInfo, "field 'tvLeftInfo'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvCenterInfo = Utils.findRequiredViewAsType(source, R.id.tv_centerInfo, "field 'tvCenterInfo'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvRightInfo = Utils.findRequiredViewAsType(source, R.id.tv_rightInfo, "field 'tvRightInfo'", TextView.class);
    target.cardCountDown = Utils.findRequiredViewAsType(source, R.id.card_countDown, "field 'cardCountDown'", CardView.class);
    target.tvAdvance = Utils.findRequiredViewAsType(source, R.id.tv_advance, "field 'tvAdvance'", TextView.class);
    target.tvDataTrafficInfo = Utils.findRequiredViewAsType(source, R.id.tv_dataTrafficInfo, "field 'tvDataTrafficInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    WeekShowActivity target = this.target;
    // target is read into a local and the field is cleared before any cleanup, which makes the
    // method one-shot: a second call finds null and throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once every bound field is nulled, the activity holds no view references. Activity code that
    // reads these fields after unbinding gets null.
    target.toolbar = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvTimesOfPlay = null;
    target.tvSelectPlay = null;
    target.tvVideoNums = null;
    target.tabLayout = null;
    target.recycleViewVideo = null;
    target.tvHighlights = null;
    target.recycleViewIghlights = null;
    target.tvUpdateTime = null;
    target.tvIssue = null;
    target.rlayoutOpenNews = null;
    target.cardNews = null;
    target.iamgeAttWb = null;
    target.tvCopyright = null;
    target.tvCopyrightInfo = null;
    target.player = null;
    target.cardVideo = null;
    target.appbar = null;
    target.rlayoutVideo = null;
    target.webview = null;
    target.rlayoutNetType = null;
    target.llayoutPlay = null;
    target.tvLeft = null;
    target.tvLeftInfo = null;
    target.tvCenter = null;
    target.tvCenterInfo = null;
    target.tvRight = null;
    target.tvRightInfo = null;
    target.cardCountDown = null;
    target.tvAdvance = null;
    target.tvDataTrafficInfo = null;

    // Each listener captures target, so removing it breaks the reference from the view back to the
    // activity. The retained view reference is then dropped as well.
    view2131232095.setOnClickListener(null);
    view2131232095 = null;
    view2131231647.setOnClickListener(null);
    view2131231647 = null;
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
    view2131231342.setOnClickListener(null);
    view2131231342 = null;
  }
}
