/*
 * WebView that tells an optional listener when scrolling reaches the bottom of the page or moves
 * off the top. After each scroll change it compares the scaled content height with the view height
 * plus the scroll offset, and checks whether the vertical offset is nonzero. Both callbacks can
 * fire for the same change.
 */
package com.talderex.realty.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class NewWebView extends WebView {

    public NewWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        // 判断webView是否到底
        boolean isBottom = Math.abs(getContentHeight() * getScale() - (getHeight() + getScrollY())) < 1;
        if (isBottom && scrollChangeListener != null) {
            scrollChangeListener.onPageEnd(scrollX, scrollY, oldScrollX, oldScrollY);
        }
        // 判断webView是否离开顶部
        if (getScrollY() != 0 && scrollChangeListener != null) {
            scrollChangeListener.onLeaveTop(scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    public interface ScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);

        void onLeaveTop(int l, int t, int oldl, int oldt);
    }

    private ScrollChangeListener scrollChangeListener;

    public void setOnScrollChangeListener(ScrollChangeListener changeListener) {
        scrollChangeListener = changeListener;
    }
}
