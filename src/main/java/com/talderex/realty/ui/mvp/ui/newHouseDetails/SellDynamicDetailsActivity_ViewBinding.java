/*
 * Connects SellDynamicDetailsActivity's annotated fields to the views found under a source view,
 * and releases them again. The constructor looks up each id, casts it to the field's type and
 * stores it on the target. It also attaches debouncing click listeners to the two comment layouts,
 * which forward to onViewClicked. unbind then nulls every field and detaches both listeners, so it
 * can run only once per binding.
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

public class SellDynamicDetailsActivity_ViewBinding implements Unbinder {
    private SellDynamicDetailsActivity target;

    /**
     * Kept so unbind can remove the listeners that were set on these two views.
     */
    private View commentView;
    private View commentListView;


    /**
     * findRequiredView and findRequiredViewAsType throw if an id is absent from the layout, so a
     * missing view fails at bind time rather than later at use.
     */
    public SellDynamicDetailsActivity_ViewBinding(SellDynamicDetailsActivity target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tvHouseTitle, "field 'tvHouseTitle'", TextView.class);
        target.recycleViewHouseLabel = Utils.findRequiredViewAsType(source, R.id.recycleViewHouseLabel, "field 'recycleViewHouseLabel'", RecyclerView.class);
        target.tvAreaInfo = Utils.findRequiredViewAsType(source, R.id.tvAreaInfo, "field 'tvAreaInfo'", TextView.class);
        target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tvHousePrice, "field 'tvHousePrice'", TextView.class);
        target.tvSaleTime = Utils.findRequiredViewAsType(source, R.id.tvSaleTime, "field 'tvSaleTime'", TextView.class);
        target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTime, "field 'tvDeliveryTime'", TextView.class);
        target.tvDeliveryStandard = Utils.findRequiredViewAsType(source, R.id.tvDeliveryStandard, "field 'tvDeliveryStandard'", TextView.class);
        target.tvCurrentPeopleNums = Utils.findRequiredViewAsType(source, R.id.tvCurrentPeopleNums, "field 'tvCurrentPeopleNums'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        // This view is both a field and a click target, so it is looked up once, cast for the
        // field and then reused for the listener.
        View view = Utils.findRequiredView(source, R.id.llayoutComment, "field 'llayoutComment' and method 'onViewClicked'");
        target.llayoutComment = Utils.castView(view, R.id.llayoutComment, "field 'llayoutComment'", LinearLayout.class);
        commentView = view;
        // The debouncing listener drops clicks that arrive in quick succession, which avoids
        // opening the target screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.imageInfo = Utils.findRequiredViewAsType(source, R.id.imageInfo, "field 'imageInfo'", ImageView.class);
        target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
        // The local view variable is reused here for the second click target, and it gets the same
        // forwarding listener as the first.
        view = Utils.findRequiredView(source, R.id.llayoutCommentList, "field 'llayoutCommentList' and method 'onViewClicked'");
        target.llayoutCommentList = Utils.castView(view, R.id.llayoutCommentList, "field 'llayoutCommentList'", RelativeLayout.class);
        commentListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlayoutBottom = Utils.findRequiredViewAsType(source, R.id.rlayoutBottom, "field 'rlayoutBottom'", LinearLayout.class);
        target.recycleImage = Utils.findRequiredViewAsType(source, R.id.recycleImage, "field 'recycleImage'", RecyclerView.class);
    }

    /**
     * target is cleared first, so a second call hits the null check and throws.
     */
    @Override
    public void unbind() {
        SellDynamicDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.toolbar = null;
        target.tvHouseTitle = null;
        target.recycleViewHouseLabel = null;
        target.tvAreaInfo = null;
        target.tvHousePrice = null;
        target.tvSaleTime = null;
        target.tvDeliveryTime = null;
        target.tvDeliveryStandard = null;
        target.tvCurrentPeopleNums = null;
        target.tvContent = null;
        target.llayoutComment = null;
        target.imageInfo = null;
        target.tvComments = null;
        target.llayoutCommentList = null;
        target.rlayoutBottom = null;
        target.recycleImage = null;
        // Both listeners are detached before the references are dropped, so the views no longer
        // hold the anonymous listeners that reference the activity.
        commentView.setOnClickListener(null);
        commentView = null;
        commentListView.setOnClickListener(null);
        commentListView = null;

    }
}
