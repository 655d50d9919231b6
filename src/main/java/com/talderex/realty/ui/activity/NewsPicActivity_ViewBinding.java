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
  private NewsPicActivity target;

  private View imageDownloadView;

  private View imageBackView;

  private View rlayoutShareView;

  private View rlayoutCommentNumsView;

  private View rlayoutCommentView;

  private View imagePraiseView;

  public NewsPicActivity_ViewBinding(final NewsPicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131231165, "field 'imageDownload' and method 'onViewClicked'");
    target.imageDownload = Utils.castView(view, 2131231165, "field 'imageDownload'", ImageView.class);
    imageDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231148, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, 2131231148, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvComments = Utils.findRequiredViewAsType(source, 2131231900, "field 'tvComments'", TextView.class);
    view = Utils.findRequiredView(source, 2131231657, "field 'rlayoutShare' and method 'onViewClicked'");
    target.rlayoutShare = Utils.castView(view, 2131231657, "field 'rlayoutShare'", RelativeLayout.class);
    rlayoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131232128, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, 2131231981, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, 2131231612, "field 'rlayoutCommentNums' and method 'onViewClicked'");
    target.rlayoutCommentNums = Utils.castView(view, 2131231612, "field 'rlayoutCommentNums'", RelativeLayout.class);
    rlayoutCommentNumsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPraise = Utils.findRequiredViewAsType(source, 2131232051, "field 'tvPraise'", TextView.class);
    target.rlayoutPraise = Utils.findRequiredViewAsType(source, 2131231649, "field 'rlayoutPraise'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131231611, "field 'rlayoutComment' and method 'onViewClicked'");
    target.rlayoutComment = Utils.castView(view, 2131231611, "field 'rlayoutComment'", LinearLayout.class);
    rlayoutCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlayoutBottom = Utils.findRequiredViewAsType(source, 2131231607, "field 'rlayoutBottom'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, 2131231191, "field 'imagePraise' and method 'onViewClicked'");
    target.imagePraise = Utils.castView(view, 2131231191, "field 'imagePraise'", ImageView.class);
    imagePraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, 2131232223, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NewsPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
