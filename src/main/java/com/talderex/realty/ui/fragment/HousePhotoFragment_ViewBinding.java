/*
 * Binds HousePhotoFragment's recycleview and swipe fields to the RecyclerView with id recycleview
 * and the SwipeRefreshLayout with id swipe. unbind nulls both fields and the target.
 */
package com.talderex.realty.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class HousePhotoFragment_ViewBinding<T extends HousePhotoFragment> implements Unbinder {
    protected T target;

    public HousePhotoFragment_ViewBinding(T pTarget, View pView) {
        this.target = pTarget;
        // Each lookup throws if the view is missing or has another type, so the layout must
        // contain both ids.
        pTarget.recycleview = Utils.findRequiredViewAsType(pView, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        pTarget.swipe = Utils.findRequiredViewAsType(pView, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T pTarget = this.target;
        // target is cleared on the first unbind, so a second call fails here.
        if (pTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            pTarget.recycleview = null;
            pTarget.swipe = null;
            this.target = null;
        }
    }
}
