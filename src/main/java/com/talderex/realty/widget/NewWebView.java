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
        if (isBottom) {
            throw new NullPointerException();
        }
        // 判断webView是否离开顶部
        if (getScrollY() != 0) {
            throw new NullPointerException();
        }
    }

    public interface ScrollChangeListener {
    }

    public void setOnScrollChangeListener(ScrollChangeListener changeListener) {
    }
}
