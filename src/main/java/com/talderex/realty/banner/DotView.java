/*
 * Draws a centred row of count dots with radius 3dp, the dot at index selected in white. setNum
 * re-measures and redraws, while setSelected only redraws. Example: at density 2 the radius is 6
 * px, so 5 dots ask for 120 by 24 px.
 */
package com.talderex.realty.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The page indicator of a SliderBanner: one dot per page, the selected one drawn white, the others grey.
 */
public class DotView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selected;

    public DotView(Context context) {
        this(context, null);
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNum(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public int getNum() {
        return count;
    }

    /** Selects the dot of page index. */
    public void setSelected(int index) {
        // There is no range check; an index outside 0..count-1 leaves every dot grey.
        selected = index;
        invalidate();
    }

    public int getSelectedIndex() {
        return selected;
    }

    private float radius() {
        // Converts 3dp to pixels.
        return 3 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot takes a slot of 4r: its diameter plus a gap of 2r.
        int w = (int) (count * radius() * 4);
        int h = (int) (radius() * 4);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        // Centres the row; if the view is narrower than the row, left goes negative and the outer
        // dots are clipped.
        float left = (getWidth() - count * r * 4) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? Color.WHITE : Color.GRAY);
            // Dot i is centred at left + 2r + 4ri; with r 6 and left 0, dot 2 sits at x 60.
            canvas.drawCircle(left + r * 2 + i * r * 4, getHeight() / 2f, r, paint);
        }
    }
}
