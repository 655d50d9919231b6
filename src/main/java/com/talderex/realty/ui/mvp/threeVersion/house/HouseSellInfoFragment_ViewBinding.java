/*
 * Binds the single RecyclerView of HouseSellInfoFragment from its inflated layout and clears it
 * again. The constructor fails if the recycleView id is missing or is not a RecyclerView. unbind
 * throws IllegalStateException on a second call because it nulls its target reference first.
 */
package com.talderex.realty.ui.mvp.threeVersion.house;

import com.talderex.realty.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HouseSellInfoFragment_ViewBinding implements Unbinder {
    private HouseSellInfoFragment target;

    public HouseSellInfoFragment_ViewBinding(HouseSellInfoFragment target, View source) {
        this.target = target;
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        HouseSellInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recycleView = null;
    }
}
