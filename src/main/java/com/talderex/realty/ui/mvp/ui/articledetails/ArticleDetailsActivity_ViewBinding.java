/*
 * Binds the views of an ArticleDetailsActivity layout to that activity's fields and connects ten
 * of them to its click handler. The constructor looks up each view by id in source, checks its
 * type and assigns it to target. For each clickable view it also keeps the plain View in a field
 * of this class and attaches a debouncing listener that forwards to target. unbind clears the
 * activity's fields and then detaches and drops each kept view, and it may be called only once.
 */
package com.talderex.realty.ui.mvp.ui.articledetails;

import android.view.View;
import android.webkit.WebView;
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

public class ArticleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls this field, so a repeated unbind throws instead of
   * clearing the fields twice.
   */
  private ArticleDetailsActivity target;

  /**
   * These ten fields hold the clickable views only so that unbind can remove their listeners. The
   * remaining views are assigned to the activity and not kept here.
   */
  private View view2131231611;

  private View view2131231900;

  private View view2131231612;

  private View view2131231657;

  private View view2131232152;

  private View view2131232147;

  private View view2131232150;

  private View view2131232009;

  private View view2131231899;

  private View view2131231649;

  /**
   * Any lookup that finds no view for its id, or finds one of another class, throws. The quoted
   * string names the field, and for clickable views also the method, in that error. target is
   * final because every listener below captures it.
   */
  public ArticleDetailsActivity_ViewBinding(final ArticleDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A clickable view is first fetched as a plain View, then cast into its typed field. The plain
    // reference is stored and given a listener that passes the clicked view to
    // onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.rlayout_comment, "field 'rlayoutComment' and method 'onViewClicked'");
    target.rlayoutComment = Utils.castView(view, R.id.rlayout_comment, "field 'rlayoutComment'", LinearLayout.class);
    view2131231611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_comments, "field 'tvComments' and method 'onViewClicked'");
    target.tvComments = Utils.castView(view, R.id.tv_comments, "field 'tvComments'", TextView.class);
    view2131231900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout_commentNums, "field 'rlayoutCommentNums' and method 'onViewClicked'");
    target.rlayoutCommentNums = Utils.castView(view, R.id.rlayout_commentNums, "field 'rlayoutCommentNums'", RelativeLayout.class);
    view2131231612 = view;
    // Unlike the other nine listeners, this one calls onViewClicked with no argument, so the
    // activity must declare a no-argument overload alongside onViewClicked(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayout_share, "field 'rlayoutShare' and method 'onViewClicked'");
    target.rlayoutShare = Utils.castView(view, R.id.rlayout_share, "field 'rlayoutShare'", RelativeLayout.class);
    view2131231657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlayoutBottom is declared as a LinearLayout despite its name, so the layout's view must be a
    // LinearLayout or the cast fails.
    target.rlayoutBottom = Utils.findRequiredViewAsType(source, R.id.rlayout_bottom, "field 'rlayoutBottom'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReadNums = Utils.findRequiredViewAsType(source, R.id.tv_readNums, "field 'tvReadNums'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // tvWxcircle, tvWechat, tvWeibo and tvMore are bound one after another in the same pattern.
    // All four pass the clicked view, so the handler tells them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_wxcircle, "field 'tvWxcircle' and method 'onViewClicked'");
    target.tvWxcircle = Utils.castView(view, R.id.tv_wxcircle, "field 'tvWxcircle'", TextView.class);
    view2131232152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
    target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    view2131232147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weibo, "field 'tvWeibo' and method 'onViewClicked'");
    target.tvWeibo = Utils.castView(view, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
    view2131232150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view2131232009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCommentNums is clickable and is handled separately from rlayoutCommentNums above; it
    // forwards the view, while that one calls the no-argument method.
    target.recycleviewRead = Utils.findRequiredViewAsType(source, R.id.recycleview_read, "field 'recycleviewRead'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commentNums, "field 'tvCommentNums' and method 'onViewClicked'");
    target.tvCommentNums = Utils.castView(view, R.id.tv_commentNums, "field 'tvCommentNums'", TextView.class);
    view2131231899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleviewComment = Utils.findRequiredViewAsType(source, R.id.recycleview_comment, "field 'recycleviewComment'", RecyclerView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.recycleviewLable = Utils.findRequiredViewAsType(source, R.id.recycleview_lable, "field 'recycleviewLable'", RecyclerView.class);
    target.imagePraise = Utils.findRequiredViewAsType(source, R.id.image_praise, "field 'imagePraise'", ImageView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    // rlayoutPraise is the tenth and last view given a listener.
    view = Utils.findRequiredView(source, R.id.rlayout_praise, "field 'rlayoutPraise' and method 'onViewClicked'");
    target.rlayoutPraise = Utils.castView(view, R.id.rlayout_praise, "field 'rlayoutPraise'", RelativeLayout.class);
    view2131231649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPublishName = Utils.findRequiredViewAsType(source, R.id.tv_publishName, "field 'tvPublishName'", TextView.class);
    target.tvAboutRead = Utils.findRequiredViewAsType(source, R.id.tv_aboutRead, "field 'tvAboutRead'", TextView.class);
    target.progressbarWebview = Utils.findRequiredViewAsType(source, R.id.progressbar_webview, "field 'progressbarWebview'", ProgressBar.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.llayoutShare = Utils.findRequiredViewAsType(source, R.id.llayout_share, "field 'llayoutShare'", LinearLayout.class);
    target.llayoutDesc = Utils.findRequiredViewAsType(source, R.id.llayout_desc, "field 'llayoutDesc'", LinearLayout.class);
    // findRequiredView without a cast returns a plain View, so this field needs no particular
    // subclass.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    ArticleDetailsActivity target = this.target;
    // The target is copied to a local and then nulled, which enforces the single call: a second
    // invocation finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, so the activity no longer holds any view
    // from this layout. Activity code must not read these fields after unbinding.
    target.textView = null;
    target.toolbar = null;
    target.rlayoutComment = null;
    target.image = null;
    target.tvComments = null;
    target.rlayoutCommentNums = null;
    target.rlayoutShare = null;
    target.rlayoutBottom = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvReadNums = null;
    target.webview = null;
    target.tvWxcircle = null;
    target.tvWechat = null;
    target.tvWeibo = null;
    target.tvMore = null;
    target.recycleviewRead = null;
    target.tvCommentNums = null;
    target.recycleviewComment = null;
    target.tvDescription = null;
    target.recycleviewLable = null;
    target.imagePraise = null;
    target.tvPraise = null;
    target.rlayoutPraise = null;
    target.tvPublishName = null;
    target.tvAboutRead = null;
    target.progressbarWebview = null;
    target.tvShare = null;
    target.llayoutShare = null;
    target.llayoutDesc = null;
    target.view = null;

    // Each listener holds a reference to target through its captured variable, so removing it cuts
    // the link from the view back to the activity. The stored view reference is then cleared as
    // well.
    view2131231611.setOnClickListener(null);
    view2131231611 = null;
    view2131231900.setOnClickListener(null);
    view2131231900 = null;
    view2131231612.setOnClickListener(null);
    view2131231612 = null;
    view2131231657.setOnClickListener(null);
    view2131231657 = null;
    view2131232152.setOnClickListener(null);
    view2131232152 = null;
    view2131232147.setOnClickListener(null);
    view2131232147 = null;
    view2131232150.setOnClickListener(null);
    view2131232150 = null;
    view2131232009.setOnClickListener(null);
    view2131232009 = null;
    view2131231899.setOnClickListener(null);
    view2131231899 = null;
    view2131231649.setOnClickListener(null);
    view2131231649 = null;
  }
}
