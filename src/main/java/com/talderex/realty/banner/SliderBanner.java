/*
 * Finds a ViewPager and a DotView among its descendants after inflation, keeps the dot selection
 * in step with the current page, and turns pages with one Runnable posted on this view. startPlay
 * sets playing and posts the turn; each turn moves to the next page and posts itself again, while
 * stopPlay and detaching remove it. setAdapter needs a ViewPager among the children, because it
 * dereferences pager without a check.
 */
package com.talderex.realty.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A sliding banner (in the shape of cube-sdk's SliderBanner, on androidx): a ViewPager of pages and a DotView
 * indicator, both found among its children; while playing it turns to the next page every time interval.
 */
public class SliderBanner extends RelativeLayout {
    private ViewPager pager;
    private DotView indicator;
    private int timeInterval = 2000;
    private boolean playing;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = pager == null ? null : pager.getAdapter();
            // With fewer than two pages there is nothing to turn to, but the turn still
            // reschedules below, so play resumes once pages arrive.
            if (playing && adapter != null && adapter.getCount() > 1) {
                // Wraps around: with 4 pages, the page after index 3 is (3+1)%4 = 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount(), true);
            }
            // Reschedules even when no page was turned; schedule posts nothing once playing is
            // false.
            schedule();
        }
    };

    public SliderBanner(Context context) {
        this(context, null);
    }

    public SliderBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation finishes, so the search runs here rather than in the
        // constructor.
        find(this);
        if (pager != null) {
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (indicator != null) {
                        indicator.setSelected(position);
                    }
                }
            });
        }
    }

    private void find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Only the first ViewPager and the first DotView in child order are taken. A nested
            // SliderBanner is not searched, so its parts are not taken.
            if (pager == null && child instanceof ViewPager) {
                pager = (ViewPager) child;
            } else if (indicator == null && child instanceof DotView) {
                indicator = (DotView) child;
            } else if (child instanceof ViewGroup && !(child instanceof SliderBanner)) {
                find((ViewGroup) child);
            }
        }
    }

    public ViewPager getViewPager() {
        return pager;
    }

    /** Shows the adapter's pages, from the first. */
    public void setAdapter(PagerAdapter adapter) {
        // Skipping setAdapter for the adapter already set avoids tearing down and rebuilding the
        // pages again on each updateData.
        if (pager.getAdapter() != adapter) {
            pager.setAdapter(adapter);
        }
        pager.setCurrentItem(0, false);
        if (indicator != null) {
            indicator.setNum(adapter.getCount());
            indicator.setSelected(pager.getCurrentItem());
        }
    }

    /** Milliseconds between two turns. */
    public void setTimeInterval(int timeInterval) {
        // Takes effect at the next schedule; a turn already posted keeps its old delay.
        this.timeInterval = timeInterval;
    }

    public void startPlay() {
        playing = true;
        schedule();
    }

    public void stopPlay() {
        playing = false;
        removeCallbacks(turn);
    }

    private void schedule() {
        // Removing the pending turn first keeps at most one queued, so repeated startPlay or
        // attach calls do not speed up the pace.
        removeCallbacks(turn);
        if (playing) {
            postDelayed(turn, timeInterval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posts the turn again after reattaching, because detaching removed it; nothing is posted
        // unless playing is set.
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
