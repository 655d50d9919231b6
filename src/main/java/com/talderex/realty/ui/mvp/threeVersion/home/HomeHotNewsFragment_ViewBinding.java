/*
 * Binds the news fragment's single RecyclerView from the inflated layout and clears it again on
 * unbind. The lookup throws if the layout lacks that id or the view is not a RecyclerView. A
 * second unbind throws because target is already null.
 */
package com.talderex.realty.ui.mvp.threeVersion.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class HomeHotNewsFragment_ViewBinding implements Unbinder {
    private HomeHotNewsFragment target;

    @UiThread
    public HomeHotNewsFragment_ViewBinding(HomeHotNewsFragment target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeHotNewsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recycleView = null;
    }
}
