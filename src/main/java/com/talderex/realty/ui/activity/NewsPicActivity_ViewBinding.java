/*
 * Looks up each required view in the source, casts it to its expected type and stores it in a
 * field of the target activity. Six of those views also get a debouncing click listener that
 * forwards to onViewClicked, and their View references are kept so that unbind can detach the
 * listeners. unbind nulls its target reference first, then every bound field, then removes the six
 * listeners. Construct this only after the layout is inflated, because any missing id fails at
 * once.
 */
package com.talderex.realty.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;

/**
 * Binds the views of NewsPicActivity's layout (activity_news_pic) and sends the clicks of download, back,
 * write comment, praise, comment count and share to onViewClicked. unbind throws if called twice.
 */
public class NewsPicActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind. Null afterwards marks the binding as cleared.
   */
  private NewsPicActivity target;

  /**
   * The six fields ending in View keep the clickable views only so that unbind can remove their
   * listeners; the target's own fields are nulled separately.
   */
  private View imageDownloadView;

  private View imageBackView;

  private View rlayoutShareView;

  private View rlayoutCommentNumsView;

  private View rlayoutCommentView;

  private View imagePraiseView;

  public NewsPicActivity_ViewBinding(final NewsPicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the quoted description, when the id is absent. The message
    // names both the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.image_download, "field 'imageDownload' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView, so changing the widget type in the layout
    // also needs a change here.
    target.imageDownload = Utils.castView(view, R.id.image_download, "field 'imageDownload'", ImageView.class);
    imageDownloadView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share this one handler, which has to tell them apart by the view
        // passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and no kept reference, because there
    // is nothing to detach from them later.
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlayoutShare, "field 'rlayoutShare' and method 'onViewClicked'");
    target.rlayoutShare = Utils.castView(view, R.id.rlayoutShare, "field 'rlayoutShare'", RelativeLayout.class);
    rlayoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlayout_comment_nums, "field 'rlayoutCommentNums' and method 'onViewClicked'");
    target.rlayoutCommentNums = Utils.castView(view, R.id.rlayout_comment_nums, "field 'rlayoutCommentNums'", RelativeLayout.class);
    rlayoutCommentNumsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    // rlayoutPraise is bound without a listener, so praise clicks come only from image_praise.
    target.rlayoutPraise = Utils.findRequiredViewAsType(source, R.id.rlayout_praise, "field 'rlayoutPraise'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlayout_comment, "field 'rlayoutComment' and method 'onViewClicked'");
    // The view with id rlayout_comment must be a LinearLayout in the layout, or this cast throws.
    target.rlayoutComment = Utils.castView(view, R.id.rlayout_comment, "field 'rlayoutComment'", LinearLayout.class);
    rlayoutCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlayoutBottom = Utils.findRequiredViewAsType(source, R.id.rlayout_bottom, "field 'rlayoutBottom'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_praise, "field 'imagePraise' and method 'onViewClicked'");
    target.imagePraise = Utils.castView(view, R.id.image_praise, "field 'imagePraise'", ImageView.class);
    imagePraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any lookup above throws, the constructor aborts and leaves the fields bound before it set
    // on the target.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NewsPicActivity target = this.target;
    // A second call throws instead of doing nothing, so a double teardown shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so any later call to unbind hits the check above.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so they can be freed even
    // while the activity object lives on.
    target.imageDownload = null;
    target.imageBack = null;
    target.tvComments = null;
    target.rlayoutShare = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.rlayoutCommentNums = null;
    target.tvPraise = null;
    target.rlayoutPraise = null;
    target.rlayoutComment = null;
    target.rlayoutBottom = null;
    target.image = null;
    target.imagePraise = null;
    target.viewpager = null;

    // Each listener captures the target, so removing it cuts the link from the view back to the
    // activity.
    imageDownloadView.setOnClickListener(null);
    imageDownloadView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    rlayoutShareView.setOnClickListener(null);
    rlayoutShareView = null;
    rlayoutCommentNumsView.setOnClickListener(null);
    rlayoutCommentNumsView = null;
    rlayoutCommentView.setOnClickListener(null);
    rlayoutCommentView = null;
    imagePraiseView.setOnClickListener(null);
    imagePraiseView = null;
  }
}
