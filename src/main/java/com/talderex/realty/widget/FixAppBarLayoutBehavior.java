/*
 * AppBarLayout behavior that stops an app bar fling as soon as a finger touches down. On
 * ACTION_DOWN it reads the private scroller field by reflection and aborts its animation if it is
 * an OverScroller. It then lets the base class handle interception as usual, so dragging still
 * works.
 */
package com.talderex.realty.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * 按下时停止AppBarLayout正在进行的惯性滚动
 */
public class FixAppBarLayoutBehavior  extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 反射获取private field值
     */
    private Object getPrivateFieldValue(Object object, String name) {
        Object object2 = null;
        Field field = null;
        try {
            // Looks three superclasses above the runtime class, so the lookup depends on that
            // exact hierarchy; any failure is printed and null is returned, which simply skips the
            // abort.
            field = object.getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField(name);
            field.setAccessible(true);
            object2 = field.get(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object2;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        //反射获取scroller,强制停止属性动画
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Object scroller = getPrivateFieldValue(this, "scroller");
            if (scroller != null && scroller instanceof OverScroller) {
                ((OverScroller) scroller).abortAnimation();
            }
        }

        return super.onInterceptTouchEvent(parent, child, ev);
    }
}
