/*
 * Resolves a color attribute from the context's styled attributes, returning 0 when it yields no
 * color.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

public class ThemeUtils {
    public static int resolveColor(Context context,int attr){
        int dataId = new TypedValue().data;
        TypedArray ta = context.obtainStyledAttributes(dataId,new int[]{attr});
        int color = ta.getColor(0,0);
        // The TypedArray is recycled once the color is read and is not used after that.
        ta.recycle();
        return color;
    }
}
