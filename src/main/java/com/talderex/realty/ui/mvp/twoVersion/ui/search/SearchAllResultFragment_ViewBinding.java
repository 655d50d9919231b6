package com.talderex.realty.ui.mvp.twoVersion.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds SearchAllResultFragment's sixteen view fields from source. There are no click bindings, so
 * unbind only has to clear fields.
 */
public class SearchAllResultFragment_ViewBinding implements Unbinder {
  private SearchAllResultFragment target;

  public SearchAllResultFragment_ViewBinding(SearchAllResultFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.tvAboutArticle = Utils.findRequiredViewAsType(source, 2131231843, "field 'tvAboutArticle'", TextView.class);
    target.recycleArticle = Utils.findRequiredViewAsType(source, 2131231522, "field 'recycleArticle'", RecyclerView.class);
    // The divider fields are plain View, so no cast is needed.
    target.viewLineArticle = Utils.findRequiredView(source, 2131232201, "field 'viewLineArticle'");
    target.tvAboutHouse = Utils.findRequiredViewAsType(source, 2131231845, "field 'tvAboutHouse'", TextView.class);
    target.recycleHouse = Utils.findRequiredViewAsType(source, 2131231529, "field 'recycleHouse'", RecyclerView.class);
    target.viewLineHouse = Utils.findRequiredView(source, 2131232203, "field 'viewLineHouse'");
    target.tvAboutLive = Utils.findRequiredViewAsType(source, 2131231846, "field 'tvAboutLive'", TextView.class);
    target.recycleLive = Utils.findRequiredViewAsType(source, 2131231538, "field 'recycleLive'", RecyclerView.class);
    target.viewLineLive = Utils.findRequiredView(source, 2131232205, "field 'viewLineLive'");
    target.tvAboutArticleRetrieval = Utils.findRequiredViewAsType(source, 2131231844, "field 'tvAboutArticleRetrieval'", TextView.class);
    target.recycleArticleRetrieval = Utils.findRequiredViewAsType(source, 2131231523, "field 'recycleArticleRetrieval'", RecyclerView.class);
    target.imageType = Utils.findRequiredViewAsType(source, 2131231220, "field 'imageType'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, 2131232133, "field 'tvType'", TextView.class);
    target.rlayoutRoot = Utils.findRequiredViewAsType(source, 2131231654, "field 'rlayoutRoot'", RelativeLayout.class);
    target.conslayout = Utils.findRequiredViewAsType(source, 2131230963, "field 'conslayout'", ConstraintLayout.class);
    target.nested = Utils.findRequiredViewAsType(source, 2131231451, "field 'nested'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    SearchAllResultFragment target = this.target;
    // A second unbind throws. onDestroyView calls unbind once per bound view, and onCreateView
    // binds again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the destroyed view hierarchy be collected while the fragment itself
    // lives on.
    target.tvAboutArticle = null;
    target.recycleArticle = null;
    target.viewLineArticle = null;
    target.tvAboutHouse = null;
    target.recycleHouse = null;
    target.viewLineHouse = null;
    target.tvAboutLive = null;
    target.recycleLive = null;
    target.viewLineLive = null;
    target.tvAboutArticleRetrieval = null;
    target.recycleArticleRetrieval = null;
    target.imageType = null;
    target.tvType = null;
    target.rlayoutRoot = null;
    target.conslayout = null;
    target.nested = null;
  }
}
