/*
 * Binds SearchAllResultFragment's views: the constructor finds each id under the fragment's
 * inflated root, casts it to the field's type and assigns it to the fragment's package-visible
 * fields. No click listeners are installed here. The fragment keeps the returned Unbinder from
 * ButterKnife.bind and calls unbind in onDestroyView, which nulls every field and throws if called
 * again.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.search;

import com.talderex.realty.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchAllResultFragment_ViewBinding implements Unbinder {
  private SearchAllResultFragment target;

  /**
   * source is the root view inflated in onCreateView, so every id looked up here must exist in
   * fragment_search_all.
   */
  public SearchAllResultFragment_ViewBinding(SearchAllResultFragment target, View source) {
    this.target = target;

    target.tvAboutArticle = Utils.findRequiredViewAsType(source, R.id.tv_about_article, "field 'tvAboutArticle'", TextView.class);
    target.recycleArticle = Utils.findRequiredViewAsType(source, R.id.recycle_article, "field 'recycleArticle'", RecyclerView.class);
    // The divider fields are declared as plain View, so findRequiredView is used with no cast.
    target.viewLineArticle = Utils.findRequiredView(source, R.id.view_line_article, "field 'viewLineArticle'");
    target.tvAboutHouse = Utils.findRequiredViewAsType(source, R.id.tv_about_house, "field 'tvAboutHouse'", TextView.class);
    target.recycleHouse = Utils.findRequiredViewAsType(source, R.id.recycle_house, "field 'recycleHouse'", RecyclerView.class);
    target.viewLineHouse = Utils.findRequiredView(source, R.id.view_line_house, "field 'viewLineHouse'");
    target.tvAboutLive = Utils.findRequiredViewAsType(source, R.id.tv_about_live, "field 'tvAboutLive'", TextView.class);
    target.recycleLive = Utils.findRequiredViewAsType(source, R.id.recycle_live, "field 'recycleLive'", RecyclerView.class);
    target.viewLineLive = Utils.findRequiredView(source, R.id.view_line_live, "field 'viewLineLive'");
    target.tvAboutArticleRetrieval = Utils.findRequiredViewAsType(source, R.id.tv_about_article_retrieval, "field 'tvAboutArticleRetrieval'", TextView.class);
    target.recycleArticleRetrieval = Utils.findRequiredViewAsType(source, R.id.recycle_article_retrieval, "field 'recycleArticleRetrieval'", RecyclerView.class);
    target.imageType = Utils.findRequiredViewAsType(source, R.id.image_type, "field 'imageType'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlayoutRoot = Utils.findRequiredViewAsType(source, R.id.rlayout_root, "field 'rlayoutRoot'", RelativeLayout.class);
    target.conslayout = Utils.findRequiredViewAsType(source, R.id.conslayout, "field 'conslayout'", ConstraintLayout.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    SearchAllResultFragment target = this.target;
    // target being null marks bindings already cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the destroyed view hierarchy be released while the fragment
    // instance lives on.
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
