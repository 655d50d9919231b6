/*
 * Reserves a strip above each RecyclerView row whose adapter position is a key in the headers map,
 * and paints the mapped letter in that strip. getItemOffsets opens the gap and onDraw fills it.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

/**
 * Draws a letter header above each list row whose adapter position is a key of the map (the city list's
 * initials).
 */
public class HeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final LinkedHashMap<Integer, String> headers;
    private final int height;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HeaderItemDecoration(Context context, LinkedHashMap<Integer, String> headers) {
        this.headers = headers;
        float density = context.getResources().getDisplayMetrics().density;
        // 28 dp in pixels, used both for the gap and for the strip: 56 px at density 2.0, 84 px at
        // 3.0.
        height = (int) (28 * density);
        background.setColor(Color.parseColor("#F7F8FA"));
        text.setColor(Color.parseColor("#828292"));
        text.setTextSize(14 * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The map is the caller's own object, not a copy, so entries changed after construction
        // take effect on the next layout pass.
        if (headers.containsKey(parent.getChildAdapterPosition(view))) {
            outRect.top = height;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            String letter = headers.get(parent.getChildAdapterPosition(child));
            if (letter != null) {
                // The strip fills the gap that getItemOffsets left, from height above the row's
                // top down to that top, between the list's side paddings.
                int bottom = child.getTop();
                c.drawRect(parent.getPaddingLeft(), bottom - height, parent.getWidth() - parent.getPaddingRight(), bottom, background);
                // The text starts half a strip in from the left padding and sits on a baseline one
                // third of a strip above the row; at 84 px that is 42 px in and 28 px up.
                c.drawText(letter, parent.getPaddingLeft() + height / 2f, bottom - height / 3f, text);
            }
        }
    }
}
