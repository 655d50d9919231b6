/*
 * Reads the current display metrics on each call, so the results follow the context's
 * configuration.
 */
package util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp conversion for the long-picture drawing.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28.
        return (int) (dp * metrics.density + 0.5f);
    }
}
