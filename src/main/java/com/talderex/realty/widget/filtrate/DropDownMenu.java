package com.talderex.realty.widget.filtrate;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talderex.realty.R;

import app.pager.ItemProvider;

/**
 * A row of filter tabs over a content view (the one child the layout gives it), with a drop-down panel per tab.
 * The panels come from an ItemProvider: tab i is titled getTitle(i), its panel is getView(i, container), built
 * once when the provider is set, and getItemViewType(i) is the space left below the panel (px). Opening a tab
 * tells the DropDownCallback; tapping the dimmed area or the open tab closes the panel.
 */
public class DropDownMenu extends RelativeLayout {

    /** Told when a panel opens (the host collapses its app bar so the panel has room). */
    public interface DropDownCallback {
        void collapseAppBar();
    }

    private final LinearLayout tabBar;
    private final FrameLayout container;
    private TextView[] tabs = new TextView[0];
    private DropDownCallback callback;
    /** The last tab opened; its title is the one setCurrentIndicatorText changes, also after closing. */
    private int current = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabBar = new LinearLayout(context);
        tabBar.setId(View.generateViewId());
        tabBar.setOrientation(LinearLayout.HORIZONTAL);
        tabBar.setBackgroundColor(Color.WHITE);
        container = new FrameLayout(context);
        container.setBackgroundColor(0x80000000);
        container.setVisibility(GONE);
        container.setOnClickListener(v -> closeMenu());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        removeAllViews();
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        LayoutParams below = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        below.addRule(BELOW, tabBar.getId());
        if (content != null) {
            addView(content, below);
        }
        addView(container, new LayoutParams(below));
    }

    public void setButtonAdapter(ItemProvider provider) {
        tabBar.removeAllViews();
        container.removeAllViews();
        int count = provider.getCount();
        tabs = new TextView[count];
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTabText));
            tab.setText(provider.getTitle(i));
            tab.setOnClickListener(v -> toggle(position));
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabs[i] = tab;

            View panel = provider.getView(i, container);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            params.bottomMargin = provider.getItemViewType(i);
            panel.setVisibility(GONE);
            panel.setClickable(true);
            container.addView(panel, i, params);
        }
    }

    public void setSetAppBarExpanded(DropDownCallback callback) {
        this.callback = callback;
    }

    private void toggle(int position) {
        if (isShowing() && current == position) {
            closeMenu();
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(ContextCompat.getColor(getContext(), i == position ? R.color.colorOrange : R.color.colorTabText));
        }
        current = position;
        container.setVisibility(VISIBLE);
        if (callback != null) {
            callback.collapseAppBar();
        }
    }

    public boolean isShowing() {
        return container.getVisibility() == VISIBLE;
    }

    public void closeMenu() {
        container.setVisibility(GONE);
        for (TextView tab : tabs) {
            tab.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTabText));
        }
    }

    public void setPositionIndicatorText(int position, String text) {
        if (position >= 0 && position < tabs.length) {
            tabs[position].setText(text);
        }
    }

    public void setCurrentIndicatorText(String text) {
        setPositionIndicatorText(current, text);
    }

    public void resetTitles(String[] titles) {
        for (int i = 0; i < titles.length && i < tabs.length; i++) {
            tabs[i].setText(titles[i]);
        }
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
