/*
 * Wires the views of the house-sale detail screen into fields of HouseSellInfoDetailsActivity and
 * clears them again. The constructor finds each view by its layout id inside the given root and
 * stores it, cast to the stated type, in the matching field of the target. unbind nulls the same
 * fields and drops the target reference, so it can run only once per binding.
 */
package com.talderex.realty.ui.mvp.threeVersion.house;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class HouseSellInfoDetailsActivity_ViewBinding implements Unbinder {
    private HouseSellInfoDetailsActivity target;

    /**
     * Each lookup uses findRequiredViewAsType, which fails when the id is absent from source or
     * the view is not of the stated class; the quoted field name is the text used in that
     * failure's message. The lookups run in order, so a failure part way leaves the later fields
     * unset.
     */
    public HouseSellInfoDetailsActivity_ViewBinding(HouseSellInfoDetailsActivity target, View source) {
        this.target = target;
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvHoueName = Utils.findRequiredViewAsType(source, R.id.tvHoueName, "field 'tvHoueName'", TextView.class);
        target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tvHousePrice, "field 'tvHousePrice'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
        target.cardDes = Utils.findRequiredViewAsType(source, R.id.cardDes, "field 'cardDes'", CardView.class);
        target.tvHouseManager = Utils.findRequiredViewAsType(source, R.id.tvHouseManager, "field 'tvHouseManager'", TextView.class);
        target.tvBuildType = Utils.findRequiredViewAsType(source, R.id.tvBuildType, "field 'tvBuildType'", TextView.class);
        target.tvDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.tvDeliveryInfo, "field 'tvDeliveryInfo'", TextView.class);
        target.tvHouseOnSaleTime = Utils.findRequiredViewAsType(source, R.id.tvHouseOnSaleTime, "field 'tvHouseOnSaleTime'", TextView.class);
        target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTime, "field 'tvDeliveryTime'", TextView.class);
        target.tvCurrentPeopleNums = Utils.findRequiredViewAsType(source, R.id.tvCurrentPeopleNums, "field 'tvCurrentPeopleNums'", TextView.class);
        target.cardHouseInfo = Utils.findRequiredViewAsType(source, R.id.cardHouseInfo, "field 'cardHouseInfo'", CardView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        HouseSellInfoDetailsActivity target = this.target;
        // A null target means unbind already ran; a second call throws instead of quietly doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the binding's own reference first is what makes the null check above stop
        // repeated calls; the field nulls that follow leave the activity holding none of these
        // views.
        this.target = null;
        target.textView = null;
        target.toolbar = null;
        target.tvHoueName = null;
        target.tvHousePrice = null;
        target.tvDes = null;
        target.cardDes = null;
        target.tvHouseManager = null;
        target.tvBuildType = null;
        target.tvDeliveryInfo = null;
        target.tvHouseOnSaleTime = null;
        target.tvDeliveryTime = null;
        target.tvCurrentPeopleNums = null;
        target.cardHouseInfo = null;
    }
}
