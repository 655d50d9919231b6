/*
 * Binds the views of a WeeklyNewsDetailsActivity layout into the activity's fields and sends
 * clicks on three views (the comment row, the share row and the send-comment row) to the
 * activity's single onViewClicked method. That method receives the clicked View so it can tell the
 * three apart. The constructor looks each view up in the given source hierarchy and keeps its own
 * references to the three clickable views. unbind clears the activity's fields, detaches those
 * listeners, and can succeed only once per binding.
 */
package com.talderex.realty.ui.mvp.ui.weeklynewsdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;
import com.talderex.realty.widget.NewWebView;

public class WeeklyNewsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared, which unbind
   * checks.
   */
  private WeeklyNewsDetailsActivity target;

  /**
   * Kept separately from the activity's field so unbind can remove this view's listener after that
   * field has been nulled.
   */
  private View rlayoutCommentView;

  private View rlayoutShareView;

  private View rlayoutSendCommentView;

  public WeeklyNewsDetailsActivity_ViewBinding(final WeeklyNewsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up as a plain View first so the same instance can be type-checked by castView, stored
    // for unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.rlayout_comment, "field 'rlayoutComment' and method 'onViewClicked'");
    target.rlayoutComment = Utils.castView(view, R.id.rlayout_comment, "field 'rlayoutComment'", LinearLayout.class);
    rlayoutCommentView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, so onViewClicked
    // is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlayout_share, "field 'rlayoutShare' and method 'onViewClicked'");
    target.rlayoutShare = Utils.castView(view, R.id.rlayout_share, "field 'rlayoutShare'", RelativeLayout.class);
    rlayoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlayoutBottom = Utils.findRequiredViewAsType(source, R.id.rlayout_bottom, "field 'rlayoutBottom'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", NewWebView.class);
    target.recycleviewMore = Utils.findRequiredViewAsType(source, R.id.recycleview_more, "field 'recycleviewMore'", RecyclerView.class);
    target.tvCommentNums = Utils.findRequiredViewAsType(source, R.id.tvCommentNums, "field 'tvCommentNums'", TextView.class);
    target.recycleviewComment = Utils.findRequiredViewAsType(source, R.id.recycleview_comment, "field 'recycleviewComment'", RecyclerView.class);
    target.progressbarWebview = Utils.findRequiredViewAsType(source, R.id.progressbar_webview, "field 'progressbarWebview'", ProgressBar.class);
    target.llayoutInfo = Utils.findRequiredViewAsType(source, R.id.llayout_info, "field 'llayoutInfo'", LinearLayout.class);
    // The send-comment view has no field in the activity, only a click listener, so the error text
    // names only the method.
    view = Utils.findRequiredView(source, R.id.rlayout_send_comment, "method 'onViewClicked'");
    rlayoutSendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WeeklyNewsDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.toolbar = null;
    target.rlayoutComment = null;
    target.image = null;
    target.tvComments = null;
    target.rlayoutShare = null;
    target.rlayoutBottom = null;
    target.webview = null;
    target.recycleviewMore = null;
    target.tvCommentNums = null;
    target.recycleviewComment = null;
    target.progressbarWebview = null;
    target.llayoutInfo = null;

    // Each anonymous listener captures the activity, so clearing the listeners stops the views
    // from keeping it reachable.
    rlayoutCommentView.setOnClickListener(null);
    rlayoutCommentView = null;
    rlayoutShareView.setOnClickListener(null);
    rlayoutShareView = null;
    rlayoutSendCommentView.setOnClickListener(null);
    rlayoutSendCommentView = null;
  }
}
