/*
 * Shows one line at a time from a list of texts, and a main-thread Runnable moves to the next one
 * every stillTime while auto-scroll is on. current is shared by that Runnable and the click
 * listener, so a tap reports the index of the text on screen. Style and animation setters must run
 * before setTextList, because makeView reads the style fields when the two child TextViews are
 * first made.
 */
package com.talderex.realty.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * A line of text that scrolls upwards through a list of texts, one every still time (the home flash news).
 * A tap reports the index of the text shown.
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    private float textSize = 14;
    private int padding = 5;
    private int textColor = 0xff666666;
    private long stillTime = 3000L;
    private final ArrayList<String> texts = new ArrayList<>();
    /**
     * -1 means nothing shown yet; the first run of next moves it to 0.
     */
    private int current = -1;
    private boolean scrolling;
    private OnItemClickListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Advances to the next text and reposts itself only while scrolling is true, so a single
     * pending post keeps the cycle going and stopAutoScroll ends it by clearing the flag and
     * removing that post.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!texts.isEmpty()) {
                // Wraps around: with 3 texts and current 2, the next index is (2 + 1) % 3 = 0;
                // with an empty list nothing is shown and current stays where it was.
                current = (current + 1) % texts.size();
                setText(texts.get(current));
            }
            if (scrolling) {
                handler.postDelayed(this, stillTime);
            }
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Text size (sp), padding (px) and colour of the lines; call before the texts are set. */
    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
        // setFactory creates the switcher's children through makeView, so it runs only when none
        // exist yet; later calls change the fields but not lines already made.
        if (getChildCount() == 0) {
            setFactory(this);
        }
    }

    public void setAnimTime(long animDuration) {
        if (getChildCount() == 0) {
            setFactory(this);
        }
        // The incoming line slides up from one own height below into place, while the outgoing one
        // slides up one own height out of view.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setTextList(ArrayList<String> list) {
        texts.clear();
        texts.addAll(list);
        current = -1;
        // Dropping the queued post first keeps a single chain; otherwise the old post and the
        // repost from run() would both advance the text.
        handler.removeCallbacks(next);
        // Shows the first text at once instead of after stillTime.
        next.run();
    }

    public void startAutoScroll() {
        scrolling = true;
        handler.removeCallbacks(next);
        // The first change comes one stillTime after this call, not at once.
        handler.postDelayed(next, stillTime);
    }

    public void stopAutoScroll() {
        scrolling = false;
        handler.removeCallbacks(next);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        t.setMaxLines(1);
        t.setPadding(padding, padding, padding, padding);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        t.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards a tap before any text is shown (current is -1) or after the list has
                // shrunk.
                if (listener != null && current >= 0 && current < texts.size()) {
                    listener.onItemClick(current);
                }
            }
        });
        return t;
    }
}
