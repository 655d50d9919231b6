/*
 * ViewPager whose swipe paging can be switched off with setNoScroll. While it is disabled, touch
 * handling and interception both return false, so the pager neither takes nor consumes touches and
 * children still receive them. setCurrentItem still changes pages from code; the scrollTo and
 * setCurrentItem overrides only call the base class.
 */
package com.talderex.realty.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    // 是否禁止滑动
    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 接收到触摸事件后，首先判断是否处于不可滑动状态
        if (noScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    /**
     * Takes effect from the next touch event.
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
