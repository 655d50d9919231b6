/*
 * FloatingActionButton behavior that hides the button while content scrolls down and shows it
 * again when content scrolls up. It accepts only vertical nested scrolls, and onNestedScroll then
 * checks the sign of the consumed and unconsumed vertical deltas. The animating flag, set and
 * cleared by the shared listener, keeps a hide from restarting while one is running.
 */
package com.talderex.realty.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import com.talderex.realty.utils.ViewAnimator;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MyFabBehavior extends FloatingActionButton.Behavior {
    private boolean animating = false;

    public MyFabBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // 确保滚动方向垂直
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    /**
     * onAnimationCancel and onAnimationEnd clear the animating flag and onAnimationStart sets it.
     * onAnimationEnd also hides the view once the hide animation completes.
     */
    private ViewPropertyAnimatorListener animationListener = new ViewPropertyAnimatorListener() {
        @Override
        public void onAnimationCancel(View view) {
            animating = false;
        }

        @Override
        public void onAnimationEnd(View view) {
            animating = false;
            // Hiding leaves the view INVISIBLE, which is the state the show branch checks for.
            view.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onAnimationStart(View view) {
            animating = true;
        }
    };

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Example: dyConsumed 12 with the button visible and idle starts a hide; dyConsumed -12
        // with the button invisible starts a show, with no running-animation check.
        if ((dyConsumed > 0 || dyUnconsumed > 0) && !animating && child.getVisibility() == View.VISIBLE) {
            // 向下滑动，隐藏FAB
            ViewAnimator.hide(child, animationListener);
        } else if ((dyConsumed < 0 || dyUnconsumed < 0) && child.getVisibility() != View.VISIBLE) {
            // 向上滑动，显示FAB
            ViewAnimator.show(child, null);
        }
    }

    public interface StateChangedListener {

    }

    public void setOnStateChangedListener(StateChangedListener listener) {

    }
}
