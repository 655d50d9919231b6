package statusbar;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/** Status bar tint of the screens with a collapsing toolbar: the bar and the collapsed toolbar take one colour. */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void setCollapsingStatusBar(Activity activity, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
                                              Toolbar toolbar, int color) {
        activity.getWindow().setStatusBarColor(color);
        collapsingToolbar.setContentScrimColor(color);
        collapsingToolbar.setStatusBarScrimColor(color);
    }
}
