/*
 * GridView that measures tall enough to show every row, for nesting inside a page that scrolls as
 * a whole.
 */
package com.talderex.realty.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 函 数 名：ScrollGridView
 * 功是能：整个页面的滚动
 */

public class ScrollGridView extends GridView {

    public ScrollGridView(Context context) {
        super(context);
    }

    public ScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollGridView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }

    @Override
    public void onMeasure(int paramInt1, int paramInt2) {
        // A very large AT_MOST height lets the grid size itself to all its content instead of the
        // parent's height; the width keeps the parent's spec.
        int expandSpec = MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST);
        super.onMeasure(paramInt1, expandSpec);
    }
}
