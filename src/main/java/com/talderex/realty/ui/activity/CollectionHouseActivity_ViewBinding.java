/*
 * Connects CollectionHouseActivity's toolbar, heading, list and refresh layout fields to the views
 * found by id in a given root, and throws if any required view is missing or has another type.
 * unbind clears the same four fields. It may run only once, and a second call throws
 * IllegalStateException.
 */
package com.talderex.realty.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class CollectionHouseActivity_ViewBinding implements Unbinder {
    private CollectionHouseActivity target;

    public CollectionHouseActivity_ViewBinding(CollectionHouseActivity target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CollectionHouseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields is what makes a second unbind detectable.
        this.target = null;

        target.textView = null;
        target.toolbar = null;
        target.recycleview = null;
        target.swipe = null;
    }
}
