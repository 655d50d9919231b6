/*
 * Each view is looked up by id in source and written into a field of VideoActivity; the four
 * clickable rows are also kept here so unbind can detach their listeners. A missing id or a view
 * of the wrong type throws at construction, with the description string in the message.
 */
package com.talderex.realty.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;

/**
 * Binds the views of VideoActivity's layout (activity_video) and sends the clicks of write comment, praise,
 * comment count and share to onViewClicked. unbind throws if called twice.
 */
public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how unbind detects a repeat call.
   */
  private VideoActivity target;

  /**
   * The four ...View fields hold the clickable rows as plain Views, apart from the typed fields on
   * target, so the listeners can still be removed after target's fields are nulled.
   */
  private View rlayoutCommentView;

  private View rlayoutPraiseView;

  private View rlayoutCommentNumsView;

  private View rlayoutShareView;

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: found once, cast into the target field, remembered here, then
    // given its click listener.
    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_tool_bar, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvReadNums = Utils.findRequiredViewAsType(source, R.id.tv_read_nums, "field 'tvReadNums'", TextView.class);
    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
    target.imagePraise = Utils.findRequiredViewAsType(source, R.id.image_praise, "field 'imagePraise'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.rlayoutBottom = Utils.findRequiredViewAsType(source, R.id.rlayout_bottom, "field 'rlayoutBottom'", LinearLayout.class);
    // The description names both the field and the method, and goes into the exception message if
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.rlayout_comment, "field 'rlayoutComment' and method 'onViewClicked'");
    target.rlayoutComment = Utils.castView(view, R.id.rlayout_comment, "field 'rlayoutComment'", LinearLayout.class);
    rlayoutCommentView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap is passed on once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows call the same method with the clicked view p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout_praise, "field 'rlayoutPraise' and method 'onViewClicked'");
    target.rlayoutPraise = Utils.castView(view, R.id.rlayout_praise, "field 'rlayoutPraise'", RelativeLayout.class);
    rlayoutPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views between the clickable rows need only the typed lookup, with no listener.
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlayout_comment_nums, "field 'rlayoutCommentNums' and method 'onViewClicked'");
    target.rlayoutCommentNums = Utils.castView(view, R.id.rlayout_comment_nums, "field 'rlayoutCommentNums'", RelativeLayout.class);
    rlayoutCommentNumsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlayout_share, "field 'rlayoutShare' and method 'onViewClicked'");
    target.rlayoutShare = Utils.castView(view, R.id.rlayout_share, "field 'rlayoutShare'", RelativeLayout.class);
    rlayoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.toolbar = null;
    target.webview = null;
    target.tvTitle = null;
    target.tvReadNums = null;
    target.tvLable = null;
    target.imagePraise = null;
    target.image = null;
    target.tvDescription = null;
    target.rlayoutBottom = null;
    target.rlayoutComment = null;
    target.rlayoutPraise = null;
    target.tvPraise = null;
    target.recycleview = null;
    target.rlayoutCommentNums = null;
    target.tvComments = null;
    target.rlayoutShare = null;

    // Listeners are removed through the stored views because target's row fields were just nulled
    // above; this drops the listeners' hold on target.
    rlayoutCommentView.setOnClickListener(null);
    rlayoutCommentView = null;
    rlayoutPraiseView.setOnClickListener(null);
    rlayoutPraiseView = null;
    rlayoutCommentNumsView.setOnClickListener(null);
    rlayoutCommentNumsView = null;
    rlayoutShareView.setOnClickListener(null);
    rlayoutShareView = null;
  }
}
