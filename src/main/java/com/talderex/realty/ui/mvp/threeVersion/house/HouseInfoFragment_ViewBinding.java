/*
 * Connects a HouseInfoFragment to the views of its inflated layout. The constructor looks up each
 * view by resource id in the given root, stores it in the matching fragment field, and attaches
 * click listeners to four of them, all of which forward to the fragment's onViewClicked. unbind
 * reverses this by nulling every field it set and detaching those listeners, and it may run only
 * once per binding. Binding must come first, and unbind only after the views are no longer needed,
 * because unbind dereferences the four clickable views recorded during construction.
 */
package com.talderex.realty.ui.mvp.threeVersion.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class HouseInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind treats null here as the marker that the bindings were already
   * cleared.
   */
  private HouseInfoFragment target;

  /**
   * Raw reference to the location image, kept apart from the fragment field so unbind can still
   * detach its click listener after that field has been nulled.
   */
  private View imageLocationView;

  /**
   * Same purpose as imageLocationView, for the time text; the next two fields do the same for
   * tvLookSaleTime and tvHouseOnSaleType.
   */
  private View tvTimeView;

  private View tvLookSaleTimeView;

  private View tvHouseOnSaleTypeView;

  /**
   * Resolves every view in source in a fixed sequence. If a required view is absent or is not of
   * the requested class, the library throws with the quoted field description. A layout edit that
   * drops or retypes one of these ids therefore fails here at bind time, not later as a null or
   * mistyped field.
   */
  public HouseInfoFragment_ViewBinding(final HouseInfoFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a typed field and a click listener,
    // so the found view can be cast for the field and still be handled as a plain View.
    View view;
    target.tvBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_base_info, "field 'tvBaseInfo'", TextView.class);
    // Entries found with findRequiredView alone (this one, lineSell, lineProject and
    // viewLineHouse) are stored as plain View with no cast, so any widget class under that id is
    // accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvHouseAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_all_price, "field 'tvHouseAllPrice'", TextView.class);
    target.tvHouseAveragePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_average_price, "field 'tvHouseAveragePrice'", TextView.class);
    target.tvHouseManager = Utils.findRequiredViewAsType(source, R.id.tv_house_manager, "field 'tvHouseManager'", TextView.class);
    target.tvDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.tv_delivery_info, "field 'tvDeliveryInfo'", TextView.class);
    target.tvHouseDevInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_dev_info, "field 'tvHouseDevInfo'", TextView.class);
    // For clickable views, the lookup and the cast are separate steps: the view is fetched once,
    // cast for the typed field, and that same instance then gets the listener. The description
    // names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.image_location, "field 'imageLocation' and method 'onViewClicked'");
    target.imageLocation = Utils.castView(view, R.id.image_location, "field 'imageLocation'", ImageView.class);
    imageLocationView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has processed the
    // previous one, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same onViewClicked with the clicked view, so the fragment
        // must tell the four apart from that argument; a new clickable id has to be handled there
        // too.
        target.onViewClicked(v);
      }
    });
    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
    target.tvHouseCircum = Utils.findRequiredViewAsType(source, R.id.tv_house_circum, "field 'tvHouseCircum'", TextView.class);
    target.recycleHouseCircum = Utils.findRequiredViewAsType(source, R.id.recycle_house_circum, "field 'recycleHouseCircum'", RecyclerView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.tvHouseSchool = Utils.findRequiredViewAsType(source, R.id.tv_house_school, "field 'tvHouseSchool'", TextView.class);
    target.tvScholName = Utils.findRequiredViewAsType(source, R.id.tv_schol_name, "field 'tvScholName'", TextView.class);
    target.tvLookSchool = Utils.findRequiredViewAsType(source, R.id.tv_look_school, "field 'tvLookSchool'", TextView.class);
    target.tvSellInfo = Utils.findRequiredViewAsType(source, R.id.tv_sell_info, "field 'tvSellInfo'", TextView.class);
    target.lineSell = Utils.findRequiredView(source, R.id.line_sell, "field 'lineSell'");
    target.tvSaleState = Utils.findRequiredViewAsType(source, R.id.tv_sale_state, "field 'tvSaleState'", TextView.class);
    target.tvHouseOnSaleTime = Utils.findRequiredViewAsType(source, R.id.tv_house_on_sale_time, "field 'tvHouseOnSaleTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_sale_time, "field 'tvLookSaleTime' and method 'onViewClicked'");
    target.tvLookSaleTime = Utils.castView(view, R.id.tv_look_sale_time, "field 'tvLookSaleTime'", TextView.class);
    tvLookSaleTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_on_sale_type, "field 'tvHouseOnSaleType' and method 'onViewClicked'");
    target.tvHouseOnSaleType = Utils.castView(view, R.id.tv_house_on_sale_type, "field 'tvHouseOnSaleType'", TextView.class);
    tvHouseOnSaleTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvLookHouseType = Utils.findRequiredViewAsType(source, R.id.tv_look_house_type, "field 'tvLookHouseType'", TextView.class);
    // imageSaleLocation is an ImageView like imageLocation, but it is only bound and gets no click
    // listener; none of the views from here to the end are clickable.
    target.imageSaleLocation = Utils.findRequiredViewAsType(source, R.id.image_sale_location, "field 'imageSaleLocation'", ImageView.class);
    target.tvHouseSaleAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_sale_address, "field 'tvHouseSaleAddress'", TextView.class);
    target.tvProjectInfo = Utils.findRequiredViewAsType(source, R.id.tv_project_info, "field 'tvProjectInfo'", TextView.class);
    target.tvProjectDetails = Utils.findRequiredViewAsType(source, R.id.tv_project_details, "field 'tvProjectDetails'", TextView.class);
    target.lineProject = Utils.findRequiredView(source, R.id.line_project, "field 'lineProject'");
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvAHousingEstateInfo = Utils.findRequiredViewAsType(source, R.id.tv_a_housing_estate_info, "field 'tvAHousingEstateInfo'", TextView.class);
    target.viewLineHouse = Utils.findRequiredView(source, R.id.view_line_house, "field 'viewLineHouse'");
    target.tvNature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'tvNature'", TextView.class);
    target.tvNatureInfo = Utils.findRequiredViewAsType(source, R.id.tv_nature_info, "field 'tvNatureInfo'", TextView.class);
    target.tvHouseYear = Utils.findRequiredViewAsType(source, R.id.tv_house_year, "field 'tvHouseYear'", TextView.class);
    target.tvHouseYearInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_year_info, "field 'tvHouseYearInfo'", TextView.class);
    target.tvHousingEstateArea = Utils.findRequiredViewAsType(source, R.id.tv_housing_estate_area, "field 'tvHousingEstateArea'", TextView.class);
    target.tvHousingEstateAreaInfo = Utils.findRequiredViewAsType(source, R.id.tv_housing_estate_area_info, "field 'tvHousingEstateAreaInfo'", TextView.class);
    target.tvHousingArea = Utils.findRequiredViewAsType(source, R.id.tv_housing_area, "field 'tvHousingArea'", TextView.class);
    target.tvHousingAreaInfo = Utils.findRequiredViewAsType(source, R.id.tv_housing_area_info, "field 'tvHousingAreaInfo'", TextView.class);
    target.tvPlotRatio = Utils.findRequiredViewAsType(source, R.id.tv_plot_ratio, "field 'tvPlotRatio'", TextView.class);
    target.tvPlotRatioInfo = Utils.findRequiredViewAsType(source, R.id.tv_plot_ratio_info, "field 'tvPlotRatioInfo'", TextView.class);
    target.tvAfforest = Utils.findRequiredViewAsType(source, R.id.tv_afforest, "field 'tvAfforest'", TextView.class);
    target.tvAfforestInfo = Utils.findRequiredViewAsType(source, R.id.tv_afforest_info, "field 'tvAfforestInfo'", TextView.class);
    target.tvConstructionRatio = Utils.findRequiredViewAsType(source, R.id.tv_construction_ratio, "field 'tvConstructionRatio'", TextView.class);
    target.tvConstructionRatioInfo = Utils.findRequiredViewAsType(source, R.id.tv_construction_ratio_info, "field 'tvConstructionRatioInfo'", TextView.class);
    target.tvAllFamily = Utils.findRequiredViewAsType(source, R.id.tv_all_family, "field 'tvAllFamily'", TextView.class);
    target.tvAllFamilyInfo = Utils.findRequiredViewAsType(source, R.id.tv_all_family_info, "field 'tvAllFamilyInfo'", TextView.class);
    target.tvFloorSituation = Utils.findRequiredViewAsType(source, R.id.tv_floor_situation, "field 'tvFloorSituation'", TextView.class);
    target.tvFloorSituationInfo = Utils.findRequiredViewAsType(source, R.id.tv_floor_situation_info, "field 'tvFloorSituationInfo'", TextView.class);
    target.tvManagerInfo = Utils.findRequiredViewAsType(source, R.id.tv_manager_info, "field 'tvManagerInfo'", TextView.class);
    target.tvManagerCompany = Utils.findRequiredViewAsType(source, R.id.tv_manager_company, "field 'tvManagerCompany'", TextView.class);
    target.tvManagerCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_manager_company_info, "field 'tvManagerCompanyInfo'", TextView.class);
    target.tvManagerStandard = Utils.findRequiredViewAsType(source, R.id.tv_manager_standard, "field 'tvManagerStandard'", TextView.class);
    target.tvManagerStandardInfo = Utils.findRequiredViewAsType(source, R.id.tv_manager_standard_info, "field 'tvManagerStandardInfo'", TextView.class);
    target.tvCarportInfo = Utils.findRequiredViewAsType(source, R.id.tv_carport_info, "field 'tvCarportInfo'", TextView.class);
    target.tvCarportInfoInfo = Utils.findRequiredViewAsType(source, R.id.tv_carport_info_info, "field 'tvCarportInfoInfo'", TextView.class);
  }

  /**
   * Releases the fragment's references to the bound views. A second call throws because target is
   * already null.
   */
  @Override
  public void unbind() {
    HouseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are nulled. If anything below throws, a later call
    // still reports the bindings as cleared instead of repeating the work.
    this.target = null;

    // Every field the constructor assigned is set back to null, in the same order. A field added
    // to the constructor must also be cleared here, or the fragment keeps that view reachable
    // after unbinding.
    target.tvBaseInfo = null;
    target.line = null;
    target.tvHouseAllPrice = null;
    target.tvHouseAveragePrice = null;
    target.tvHouseManager = null;
    target.tvDeliveryInfo = null;
    target.tvHouseDevInfo = null;
    target.imageLocation = null;
    target.tvHouseAddress = null;
    target.tvHouseCircum = null;
    target.recycleHouseCircum = null;
    target.tvLook = null;
    target.tvHouseSchool = null;
    target.tvScholName = null;
    target.tvLookSchool = null;
    target.tvSellInfo = null;
    target.lineSell = null;
    target.tvSaleState = null;
    target.tvHouseOnSaleTime = null;
    target.tvTime = null;
    target.tvLookSaleTime = null;
    target.tvHouseOnSaleType = null;
    target.tvHouseType = null;
    target.tvLookHouseType = null;
    target.imageSaleLocation = null;
    target.tvHouseSaleAddress = null;
    target.tvProjectInfo = null;
    target.tvProjectDetails = null;
    target.lineProject = null;
    target.tvDes = null;
    target.tvAHousingEstateInfo = null;
    target.viewLineHouse = null;
    target.tvNature = null;
    target.tvNatureInfo = null;
    target.tvHouseYear = null;
    target.tvHouseYearInfo = null;
    target.tvHousingEstateArea = null;
    target.tvHousingEstateAreaInfo = null;
    target.tvHousingArea = null;
    target.tvHousingAreaInfo = null;
    target.tvPlotRatio = null;
    target.tvPlotRatioInfo = null;
    target.tvAfforest = null;
    target.tvAfforestInfo = null;
    target.tvConstructionRatio = null;
    target.tvConstructionRatioInfo = null;
    target.tvAllFamily = null;
    target.tvAllFamilyInfo = null;
    target.tvFloorSituation = null;
    target.tvFloorSituationInfo = null;
    target.tvManagerInfo = null;
    target.tvManagerCompany = null;
    target.tvManagerCompanyInfo = null;
    target.tvManagerStandard = null;
    target.tvManagerStandardInfo = null;
    target.tvCarportInfo = null;
    target.tvCarportInfoInfo = null;

    // Listeners are removed last, through the separately kept views. Each anonymous listener
    // captured the fragment, so leaving one on its view would keep the fragment reachable from
    // that view.
    imageLocationView.setOnClickListener(null);
    imageLocationView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvLookSaleTimeView.setOnClickListener(null);
    tvLookSaleTimeView = null;
    tvHouseOnSaleTypeView.setOnClickListener(null);
    tvHouseOnSaleTypeView = null;
  }
}
