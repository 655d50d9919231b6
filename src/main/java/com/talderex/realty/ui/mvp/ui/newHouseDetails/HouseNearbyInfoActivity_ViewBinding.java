/*
 * Connects a HouseNearbyInfoActivity to its layout by finding seven views under a source view and
 * checking their types, so a missing or wrongly typed view fails at bind time. unbind nulls those
 * same fields and clears target, and a second unbind throws.
 */
package com.talderex.realty.ui.mvp.ui.newHouseDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class HouseNearbyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private HouseNearbyInfoActivity target;

  /**
   * Each lookup throws an IllegalStateException when its id is missing under source, and the
   * message includes the quoted field description.
   */
  public HouseNearbyInfoActivity_ViewBinding(HouseNearbyInfoActivity target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageTraffic = Utils.findRequiredViewAsType(source, R.id.mImageTraffic, "field 'imageTraffic'", ImageView.class);
    target.imageLive = Utils.findRequiredViewAsType(source, R.id.mImageLive, "field 'imageLive'", ImageView.class);
    target.imageTreatment = Utils.findRequiredViewAsType(source, R.id.mImageTreatment, "field 'imageTreatment'", ImageView.class);
    target.imageSchool = Utils.findRequiredViewAsType(source, R.id.mImageSchool, "field 'imageSchool'", ImageView.class);
    target.llayoutBottomInfo = Utils.findRequiredViewAsType(source, R.id.mLayoutBottomInfo, "field 'llayoutBottomInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HouseNearbyInfoActivity target = this.target;
    // Guards against a double unbind: the second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor, so a field added there needs a matching reset here.
    target.textView = null;
    target.toolbar = null;
    target.imageTraffic = null;
    target.imageLive = null;
    target.imageTreatment = null;
    target.imageSchool = null;
    target.llayoutBottomInfo = null;
  }
}
