/*
 * NestedScrollView that forwards every scroll position change to one optional ScrollListener,
 * passing new and old offsets in pixels. The base class updates first, then the listener runs;
 * with no listener set, the view behaves like a plain NestedScrollView. The listener can be set
 * through setCallbacks or through the public field.
 */
package com.talderex.realty.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class CustomScrollView extends NestedScrollView {
    public ScrollListener callbacks;

    public CustomScrollView(Context context) {
        super(context);

    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (callbacks != null) {
            callbacks.onScrolled(l, t, oldl, oldt);
        }
    }


    public void setCallbacks(ScrollListener callbacks) {
        this.callbacks = callbacks;
    }

    public interface ScrollListener {
        //NestedScrollView  实现的监听
        void onScrolled(int l, int t, int oldl, int oldt);
    }
}
