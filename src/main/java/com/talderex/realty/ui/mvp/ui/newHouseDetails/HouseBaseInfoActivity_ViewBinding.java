/*
 * Connects a HouseBaseInfoActivity to its layout by finding each of its view fields under a source
 * view and checking the view's type, then routes clicks on two layouts to the activity's
 * onViewClicked. The constructor does every lookup up front, so a missing id or a wrong view type
 * fails at once, with a message built from the field's description string, instead of failing
 * later on first use. unbind reverses the work: it nulls every field the constructor set and
 * detaches both click listeners. The binding is one-shot, because unbind clears target and a
 * second call then throws.
 */
package com.talderex.realty.ui.mvp.ui.newHouseDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;

/**
 * Implements Unbinder so the owner can release every view reference through one unbind call
 * instead of clearing fields itself.
 */
public class HouseBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is non-null from construction until unbind, and null
   * afterwards is what marks the bindings as cleared.
   */
  private HouseBaseInfoActivity target;

  /**
   * Keeps the comment layout so unbind can still reach it to remove its click listener after the
   * target's fields are nulled.
   */
  private View view2131231300;

  /**
   * Keeps the comment-list layout for the same reason, so its listener can be detached in unbind.
   */
  private View view2131231302;

  /**
   * source is the root view searched for each id. Each required lookup throws an
   * IllegalStateException when the id is absent, so every view named here must exist in the layout
   * the activity inflates.
   */
  public HouseBaseInfoActivity_ViewBinding(final HouseBaseInfoActivity target, View source) {
    this.target = target;

    // Scratch reference reused for the two clickable layouts, each of which needs a field
    // assignment, a saved copy and a listener.
    View view;
    // The title text view is bound from mTvTitle into a field named textView, so the field name
    // and the id differ here.
    target.textView = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.mTvHouseTitle, "field 'tvHouseTitle'", TextView.class);
    target.recycleViewHouseLabel = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewHouseLabel, "field 'recycleViewHouseLabel'", RecyclerView.class);
    target.tvAreaInfo = Utils.findRequiredViewAsType(source, R.id.mTvArea, "field 'tvAreaInfo'", TextView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.mTvHousePrice, "field 'tvHousePrice'", TextView.class);
    target.tvHouseAvprice = Utils.findRequiredViewAsType(source, R.id.mTvHouseAvprice, "field 'tvHouseAvprice'", TextView.class);
    target.llayoutHousePrice = Utils.findRequiredViewAsType(source, R.id.mLayoutHousePrice, "field 'llayoutHousePrice'", LinearLayout.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.mTvHouseType, "field 'tvHouseType'", TextView.class);
    target.llayoutHouseType = Utils.findRequiredViewAsType(source, R.id.mLayoutHouseType, "field 'llayoutHouseType'", LinearLayout.class);
    target.recycleviewSubway = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewSubway, "field 'recycleviewSubway'", RecyclerView.class);
    target.tvSubway = Utils.findRequiredViewAsType(source, R.id.mTvSubway, "field 'tvSubway'", TextView.class);
    target.llayoutSubway = Utils.findRequiredViewAsType(source, R.id.mLayoutSubway, "field 'llayoutSubway'", LinearLayout.class);
    target.recycleviewStudy = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewStudy, "field 'recycleviewStudy'", RecyclerView.class);
    target.llayoutStudyArea = Utils.findRequiredViewAsType(source, R.id.mLayoutStudyArea, "field 'llayoutStudyArea'", LinearLayout.class);
    target.tvHouseFitment = Utils.findRequiredViewAsType(source, R.id.mTvHouseFitment, "field 'tvHouseFitment'", TextView.class);
    target.llayoutHouseFitment = Utils.findRequiredViewAsType(source, R.id.mLayoutHouseFitment, "field 'llayoutHouseFitment'", LinearLayout.class);
    target.tvSalesOffice = Utils.findRequiredViewAsType(source, R.id.mTvSalesOffice, "field 'tvSalesOffice'", TextView.class);
    target.imageGps = Utils.findRequiredViewAsType(source, R.id.mImageGps, "field 'imageGps'", ImageView.class);
    target.llayoutSalesOffice = Utils.findRequiredViewAsType(source, R.id.mLayoutSalesOffice, "field 'llayoutSalesOffice'", LinearLayout.class);
    target.tvHouseOnSaleTime = Utils.findRequiredViewAsType(source, R.id.mTvHouseOnSaleTime, "field 'tvHouseOnSaleTime'", TextView.class);
    target.llayoutHouseOnSaleTime = Utils.findRequiredViewAsType(source, R.id.mLayoutHouseOnSaleTime, "field 'llayoutHouseOnSaleTime'", LinearLayout.class);
    target.llayoutHouseArea = Utils.findRequiredViewAsType(source, R.id.mLayoutHouseArea, "field 'llayoutHouseArea'", LinearLayout.class);
    target.tvAddressTag = Utils.findRequiredViewAsType(source, R.id.mTvAddressTag, "field 'tvAddressTag'", TextView.class);
    target.imageMapInfo = Utils.findRequiredViewAsType(source, R.id.mImageMapInfo, "field 'imageMapInfo'", ImageView.class);
    target.tvHouseDevInfo = Utils.findRequiredViewAsType(source, R.id.mTvHouseDevInfo, "field 'tvHouseDevInfo'", TextView.class);
    target.tvHousePropertyCompany = Utils.findRequiredViewAsType(source, R.id.mTvHousePropertyCompany, "field 'tvHousePropertyCompany'", TextView.class);
    target.tvHousePropertyPrice = Utils.findRequiredViewAsType(source, R.id.mTvHousePropertyPrice, "field 'tvHousePropertyPrice'", TextView.class);
    target.llayoutProjectInfo = Utils.findRequiredViewAsType(source, R.id.mLayoutProjectInfo, "field 'llayoutProjectInfo'", LinearLayout.class);
    target.llayoutHousePropertyInfo = Utils.findRequiredViewAsType(source, R.id.mLayoutHousePropertyInfo, "field 'llayoutHousePropertyInfo'", LinearLayout.class);
    target.tvHousesAllArea = Utils.findRequiredViewAsType(source, R.id.mTvHousesAllArea, "field 'tvHousesAllArea'", TextView.class);
    target.llayoutHouseRealArea = Utils.findRequiredViewAsType(source, R.id.mLayoutHouseRealArea, "field 'llayoutHouseRealArea'", LinearLayout.class);
    target.tvBuildingAllArea = Utils.findRequiredViewAsType(source, R.id.mTvBuildingAllArea, "field 'tvBuildingAllArea'", TextView.class);
    target.llayoutBuildingRealArea = Utils.findRequiredViewAsType(source, R.id.mLayoutBuildingRealArea, "field 'llayoutBuildingRealArea'", LinearLayout.class);
    target.llayoutBaseInfo = Utils.findRequiredViewAsType(source, R.id.mLayoutBaseInfo, "field 'llayoutBaseInfo'", LinearLayout.class);
    target.recycleHouseArea = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewSameHouseArea, "field 'recycleHouseArea'", RecyclerView.class);
    target.llayoutHouseDevInfo = Utils.findRequiredViewAsType(source, R.id.mLayoutHouseDevInfo, "field 'llayoutHouseDevInfo'", LinearLayout.class);
    target.llayoutPropertyCompany = Utils.findRequiredViewAsType(source, R.id.mLayoutPropertyCompany, "field 'llayoutPropertyCompany'", LinearLayout.class);
    target.llayoutHousePropertyPrice = Utils.findRequiredViewAsType(source, R.id.mLayoutHousePropertyPrice, "field 'llayoutHousePropertyPrice'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'tvContent'", TextView.class);
    target.tvPlotRatio = Utils.findRequiredViewAsType(source, R.id.mTvPlotRatio, "field 'tvPlotRatio'", TextView.class);
    target.tvAfforest = Utils.findRequiredViewAsType(source, R.id.mTvAfforest, "field 'tvAfforest'", TextView.class);
    target.llayoutAfforestInfo = Utils.findRequiredViewAsType(source, R.id.mLayoutAfforestInfo, "field 'llayoutAfforestInfo'", LinearLayout.class);
    target.tvSoilNature = Utils.findRequiredViewAsType(source, R.id.mTvSoilNature, "field 'tvSoilNature'", TextView.class);
    target.tvConstructionRatio = Utils.findRequiredViewAsType(source, R.id.mTvConstructionRatio, "field 'tvConstructionRatio'", TextView.class);
    target.tvAllFamily = Utils.findRequiredViewAsType(source, R.id.mTvAllFamily, "field 'tvAllFamily'", TextView.class);
    target.tvAllHouses = Utils.findRequiredViewAsType(source, R.id.mTvAllHouses, "field 'tvAllHouses'", TextView.class);
    target.tvHouseTime = Utils.findRequiredViewAsType(source, R.id.mTvHouseTime, "field 'tvHouseTime'", TextView.class);
    target.tvCarportInfo = Utils.findRequiredViewAsType(source, R.id.mTvCarportInfo, "field 'tvCarportInfo'", TextView.class);
    target.llayoutCarportInfo = Utils.findRequiredViewAsType(source, R.id.mLayoutCarportInfo, "field 'llayoutCarportInfo'", LinearLayout.class);
    target.tvFloorSituation = Utils.findRequiredViewAsType(source, R.id.mTvFloorSituation, "field 'tvFloorSituation'", TextView.class);
    target.llayoutFloorSituation = Utils.findRequiredViewAsType(source, R.id.mLayoutFloorSituation, "field 'llayoutFloorSituation'", LinearLayout.class);
    target.llayoutHouseSoilNature = Utils.findRequiredViewAsType(source, R.id.mLayoutHouseSoilNature, "field 'llayoutHouseSoilNature'", LinearLayout.class);
    target.rlayoutSoilNature = Utils.findRequiredViewAsType(source, R.id.mRlayoutSoilNature, "field 'rlayoutSoilNature'", RelativeLayout.class);
    target.rlayoutConstructionRatio = Utils.findRequiredViewAsType(source, R.id.mRlayoutConstructionRatio, "field 'rlayoutConstructionRatio'", RelativeLayout.class);
    target.rlayoutPlotRatio = Utils.findRequiredViewAsType(source, R.id.mRlayoutPlotRatio, "field 'rlayoutPlotRatio'", RelativeLayout.class);
    target.rlayoutAfforest = Utils.findRequiredViewAsType(source, R.id.mRlayoutAfforest, "field 'rlayoutAfforest'", RelativeLayout.class);
    target.rlayoutAllFamily = Utils.findRequiredViewAsType(source, R.id.mRlayoutAllFamily, "field 'rlayoutAllFamily'", RelativeLayout.class);
    target.rlayoutAllHouses = Utils.findRequiredViewAsType(source, R.id.mRlayoutAllHouses, "field 'rlayoutAllHouses'", RelativeLayout.class);
    target.llayoutFamilyInfo = Utils.findRequiredViewAsType(source, R.id.mLayoutFamilyInfo, "field 'llayoutFamilyInfo'", LinearLayout.class);
    // Looked up without a type, so any View subclass is accepted and no cast check runs for this
    // field.
    target.viewBaseInfoLine = Utils.findRequiredView(source, R.id.mViewBaseInfoLine, "field 'viewBaseInfoLine'");
    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.mTvHouseAddress, "field 'tvHouseAddress'", TextView.class);
    target.llayoutHouseAddress = Utils.findRequiredViewAsType(source, R.id.mLayoutHouseAddress, "field 'llayoutHouseAddress'", LinearLayout.class);
    // Found first as a plain View so the same object can be cast into the field, saved for unbind
    // and given a listener. The description names both the field and the method, so an error about
    // a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.mLayoutComment, "field 'llayoutComment' and method 'onViewClicked'");
    // castView checks that the view is a LinearLayout, and a different type throws here rather
    // than at first use.
    target.llayoutComment = Utils.castView(view, R.id.mLayoutComment, "field 'llayoutComment'", LinearLayout.class);
    view2131231300 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap produces one
    // onViewClicked call instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable layouts go to the same onViewClicked, so the activity has to tell them
        // apart by the view it is passed, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.imageInfo = Utils.findRequiredViewAsType(source, R.id.mImageInfo, "field 'imageInfo'", ImageView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.mTvComments, "field 'tvComments'", TextView.class);
    // Same pattern as the comment layout, but this one must be a RelativeLayout, so a LinearLayout
    // with this id would fail the cast below.
    view = Utils.findRequiredView(source, R.id.mLayoutCommentList, "field 'llayoutCommentList' and method 'onViewClicked'");
    target.llayoutCommentList = Utils.castView(view, R.id.mLayoutCommentList, "field 'llayoutCommentList'", RelativeLayout.class);
    view2131231302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the local is still used to reset
    // the activity's fields.
    HouseBaseInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets so that any later unbind call fails fast.
    this.target = null;

    // Each field assigned in the constructor is reset here, so adding a binding there needs a
    // matching null assignment here.
    target.textView = null;
    target.toolbar = null;
    target.tvHouseTitle = null;
    target.recycleViewHouseLabel = null;
    target.tvAreaInfo = null;
    target.tvHousePrice = null;
    target.tvHouseAvprice = null;
    target.llayoutHousePrice = null;
    target.tvHouseType = null;
    target.llayoutHouseType = null;
    target.recycleviewSubway = null;
    target.tvSubway = null;
    target.llayoutSubway = null;
    target.recycleviewStudy = null;
    target.llayoutStudyArea = null;
    target.tvHouseFitment = null;
    target.llayoutHouseFitment = null;
    target.tvSalesOffice = null;
    target.imageGps = null;
    target.llayoutSalesOffice = null;
    target.tvHouseOnSaleTime = null;
    target.llayoutHouseOnSaleTime = null;
    target.llayoutHouseArea = null;
    target.tvAddressTag = null;
    target.imageMapInfo = null;
    target.tvHouseDevInfo = null;
    target.tvHousePropertyCompany = null;
    target.tvHousePropertyPrice = null;
    target.llayoutProjectInfo = null;
    target.llayoutHousePropertyInfo = null;
    target.tvHousesAllArea = null;
    target.llayoutHouseRealArea = null;
    target.tvBuildingAllArea = null;
    target.llayoutBuildingRealArea = null;
    target.llayoutBaseInfo = null;
    target.recycleHouseArea = null;
    target.llayoutHouseDevInfo = null;
    target.llayoutPropertyCompany = null;
    target.llayoutHousePropertyPrice = null;
    target.tvContent = null;
    target.tvPlotRatio = null;
    target.tvAfforest = null;
    target.llayoutAfforestInfo = null;
    target.tvSoilNature = null;
    target.tvConstructionRatio = null;
    target.tvAllFamily = null;
    target.tvAllHouses = null;
    target.tvHouseTime = null;
    target.tvCarportInfo = null;
    target.llayoutCarportInfo = null;
    target.tvFloorSituation = null;
    target.llayoutFloorSituation = null;
    target.llayoutHouseSoilNature = null;
    target.rlayoutSoilNature = null;
    target.rlayoutConstructionRatio = null;
    target.rlayoutPlotRatio = null;
    target.rlayoutAfforest = null;
    target.rlayoutAllFamily = null;
    target.rlayoutAllHouses = null;
    target.llayoutFamilyInfo = null;
    target.viewBaseInfoLine = null;
    target.tvHouseAddress = null;
    target.llayoutHouseAddress = null;
    target.llayoutComment = null;
    target.imageInfo = null;
    target.tvComments = null;
    target.llayoutCommentList = null;

    // The listeners capture target, so they are removed from the saved views, which are held by
    // this object and not by the activity, to break that link; the saved references are then
    // dropped.
    view2131231300.setOnClickListener(null);
    view2131231300 = null;
    view2131231302.setOnClickListener(null);
    view2131231302 = null;
  }
}
