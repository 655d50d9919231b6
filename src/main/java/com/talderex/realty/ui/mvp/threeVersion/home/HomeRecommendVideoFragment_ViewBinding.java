/*
 * Connects a HomeRecommendVideoFragment to its recycler view through ButterKnife: the constructor
 * fills the fragment's field from the inflated source view, and unbind clears it again.
 */
package com.talderex.realty.ui.mvp.threeVersion.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

/**
 * Binds the fragment's recycler view. Construction throws if the layout lacks R.id.recycleView.
 */
public class HomeRecommendVideoFragment_ViewBinding implements Unbinder {
    private HomeRecommendVideoFragment target;

    public HomeRecommendVideoFragment_ViewBinding(HomeRecommendVideoFragment target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeRecommendVideoFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
    }
}
