/*
 * Draws a list of letters in equal-height rows down the view, and maps a touch's y position to one
 * of those rows. A touch reports the letter under the finger through the listener: start and
 * change on down, change only when the row differs on move, and end on anything else. current
 * holds the last reported letter during a gesture so moves inside one row stay silent.
 */
package com.talderex.realty.widget.recycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical bar of letters beside a list; touching it reports the letter under the finger.
 */
public class IndexBar extends View {
    public interface OnTouchingLetterChangedListener {
        void onTouchStart(String letter);

        void onTouchingLetterChanged(String letter);

        void onTouchEnd(String letter);
    }

    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private String current;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#828292"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setNavigators(List<String> navigators) {
        letters.clear();
        letters.addAll(navigators);
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    private float cell() {
        // Row height is the view height split evenly, for example 260 px and 26 letters give 10
        // px; 0 with no letters.
        return letters.isEmpty() ? 0 : (float) getHeight() / letters.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cell();
        for (int i = 0; i < letters.size(); i++) {
            // Each letter is centred in its row; adding a third of the text size moves the
            // baseline down so the glyph looks vertically centred.
            canvas.drawText(letters.get(i), getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters or no listener the touch goes to the default View handling.
        if (letters.isEmpty() || listener == null) {
            return super.onTouchEvent(event);
        }
        // The row is clamped into range, so with 10 px rows and 26 letters a y of -5 gives row 0
        // and a y of 275 gives row 25 instead of 27.
        int index = Math.max(0, Math.min(letters.size() - 1, (int) (event.getY() / cell())));
        String letter = letters.get(index);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                current = letter;
                listener.onTouchStart(letter);
                listener.onTouchingLetterChanged(letter);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!letter.equals(current)) {
                    current = letter;
                    listener.onTouchingLetterChanged(letter);
                }
                break;
            // Up, cancel and any other action end the gesture and clear current, so the next down
            // starts afresh.
            default:
                listener.onTouchEnd(letter);
                current = null;
                break;
        }
        return true;
    }
}
