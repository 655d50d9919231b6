/*
 * Wires a HouseHomeFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it to the field's type, stores it on the fragment, and attaches click listeners that
 * forward to onViewClicked. The views with click listeners are kept in fields so that unbind can
 * detach those listeners and release every reference. Construct it once per inflated view; unbind
 * may then run only once.
 */
package com.talderex.realty.ui.mvp.threeVersion.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;
import com.talderex.realty.widget.RecycleViewForViewpager;

public class HouseHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private HouseHomeFragment target;

  /**
   * These views carry click listeners and are kept only so that unbind can remove them.
   */
  private View calculatorClick;

  private View locationClick;

  private View addressClick;

  private View photosClick;

  public HouseHomeFragment_ViewBinding(final HouseHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, with the quoted field name in its message, when the id is
    // absent or the view has another type, so a layout mismatch shows up at bind time rather than
    // as a later null.
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseDes = Utils.findRequiredViewAsType(source, R.id.tv_house_des, "field 'tvHouseDes'", TextView.class);
    target.tvHousePriceInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_price_info, "field 'tvHousePriceInfo'", TextView.class);
    View view;
    // A view bound to both a field and the click handler is looked up once and then cast, so the
    // same View object serves both roles.
    view = Utils.findRequiredView(source, R.id.tv_calculator, "field 'tvCalculator' and method 'onViewClicked'");
    target.tvCalculator = Utils.castView(view, R.id.tv_calculator, "field 'tvCalculator'", TextView.class);
    calculatorClick = view;
    // The debouncing listener drops rapid repeated taps before calling onViewClicked, which then
    // dispatches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_location, "field 'imageLocation' and method 'onViewClicked'");
    target.imageLocation = Utils.castView(view, R.id.image_location, "field 'imageLocation'", ImageView.class);
    locationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_address, "field 'tvHouseAddress' and method 'onViewClicked'");
    target.tvHouseAddress = Utils.castView(view, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
    addressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewHouseLine = Utils.findRequiredView(source, R.id.view_house_line, "field 'viewHouseLine'");
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.rlayoutHouseType = Utils.findRequiredViewAsType(source, R.id.rlayout_house_type, "field 'rlayoutHouseType'", RelativeLayout.class);
    target.recycleHouseType = Utils.findRequiredViewAsType(source, R.id.recycleHouseType, "field 'recycleHouseType'", RecycleViewForViewpager.class);
    target.viewLeftNews = Utils.findRequiredView(source, R.id.view_left_news, "field 'viewLeftNews'");
    target.rlayoutHouseNews = Utils.findRequiredViewAsType(source, R.id.rlayout_house_news, "field 'rlayoutHouseNews'", RelativeLayout.class);
    target.recycleHouseNews = Utils.findRequiredViewAsType(source, R.id.recycleHouseNews, "field 'recycleHouseNews'", RecyclerView.class);
    target.cardHouseType = Utils.findRequiredViewAsType(source, R.id.card_house_type, "field 'cardHouseType'", CardView.class);
    target.cardHouseNews = Utils.findRequiredViewAsType(source, R.id.card_house_news, "field 'cardHouseNews'", CardView.class);
    target.recycleBanner = Utils.findRequiredViewAsType(source, R.id.recycleBanner, "field 'recycleBanner'", RecycleViewForViewpager.class);
    target.recycle_lable = Utils.findRequiredViewAsType(source, R.id.recycle_lable, "field 'recycle_lable'", RecyclerView.class);
    // The photos view has no field on the fragment; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_photos, "method 'onViewClicked'");
    photosClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HouseHomeFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields after the view is gone stops the fragment from holding on to the old
    // view tree.
    target.tvHouseName = null;
    target.tvHouseDes = null;
    target.tvHousePriceInfo = null;
    target.tvCalculator = null;
    target.tvHouseType = null;
    target.imageLocation = null;
    target.tvHouseAddress = null;
    target.viewHouseLine = null;
    target.recycleView = null;
    target.viewLeft = null;
    target.rlayoutHouseType = null;
    target.recycleHouseType = null;
    target.viewLeftNews = null;
    target.rlayoutHouseNews = null;
    target.recycleHouseNews = null;
    target.cardHouseType = null;
    target.cardHouseNews = null;
    target.recycleBanner = null;
    target.recycle_lable = null;

    // Each listener is removed before its reference is dropped, so the old views no longer call
    // back into the fragment.
    calculatorClick.setOnClickListener(null);
    calculatorClick = null;
    locationClick.setOnClickListener(null);
    locationClick = null;
    addressClick.setOnClickListener(null);
    addressClick = null;
    photosClick.setOnClickListener(null);
    photosClick = null;
  }
}
