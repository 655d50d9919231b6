/*
 * Abstract adapter for VerticalBannerView that holds a list of items; subclasses create the item
 * views and bind each item's data to one.
 */
package com.talderex.realty.widget.verticalbanner;

import android.view.View;

import java.util.List;

/**
 * VerticalBannerView 数据适配器
 */
public abstract class BannerAdapter<T> {
    private List<T> items;
    private OnDataChangedListener dataChangedListener;

    interface OnDataChangedListener {
    }

    public int getCount() {
        // A null list counts as empty, so the count is 0.
        return items == null ? 0 : items.size();
    }

    public T getItem(int postion) {
        return items.get(postion);
    }

    public abstract View createView(VerticalBannerView container);

    public abstract void bindView(View view, T data);

    void setOnDataChangedListener(OnDataChangedListener listener) {
        dataChangedListener = listener;
    }
}
