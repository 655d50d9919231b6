/*
 * LinearLayoutManager whose horizontal scrolling is gated by the scrollEnabled flag combined with
 * the base class's vertical scroll check.
 */
package com.talderex.realty.widget;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled;

    protected CustomLinearLayoutManager() {
        super(null);
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollVertically();
    }
}
