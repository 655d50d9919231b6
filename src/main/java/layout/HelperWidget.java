package layout;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.analyzer.g_2;
import androidx.constraintlayout.solver.widgets.analyzer.m_2;
import androidx.constraintlayout.solver.widgets.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Keeps widgets in a fixed array. Only the first widgetsCount slots are live; slots past that may
 * hold null or leftover entries.
 */
public class HelperWidget extends ConstraintWidget implements WidgetGroup {
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetsCount = 0;

    public HelperWidget() {
    }

    @Override
    public void addWidget(ConstraintWidget widget) {
        // Null and the helper itself are skipped. Duplicates are not checked, so adding the same
        // widget twice stores it twice.
        if (widget != this && widget != null) {
            this.widgetsCount++;
            ConstraintWidget[] widgets = this.widgets;
            // grow the backing array by doubling when full
            if (this.widgetsCount > widgets.length) {
                // The count is raised before this check. For example, a fifth add to a length-4
                // array makes the count 5, and the array grows to length 8.
                this.widgets = Arrays.copyOf(this.widgets, widgets.length * 2);
            }

            widgets = this.widgets;
            int temp = this.widgetsCount;
            // The new widget goes in the last live slot, widgetsCount - 1.
            widgets[temp - 1] = widget;
        }

    }

    @Override
    public void clearWidgets() {
        this.widgetsCount = 0;
        // The array keeps its grown length after it is cleared.
        Arrays.fill(this.widgets, null);
    }

    @Override
    public void apply(d_2 target) {
    }

    public void layoutChildren(ArrayList<m_2> groups, int orientation, m_2 group) {
        // Every widget is passed to group.a before any widget is passed to g_2.a.
        for(int i = 0; i < this.widgetsCount; ++i) {
            group.a(this.widgets[i]);
        }

        for(int i = 0; i < this.widgetsCount; ++i) {
            g_2.a(this.widgets[i], orientation, groups, group);
        }

    }

    /**
     * Returns the first K0 (orientation 0) or L0 (orientation 1) among the widgets that is not -1,
     * in insertion order. Any other orientation always returns -1.
     */
    public int findAnchorMargin(int orientation) {
        for(int i = 0; i < this.widgetsCount; ++i) {
            ConstraintWidget widget = this.widgets[i];
            int anchorMargin;
            if (orientation == 0 && (anchorMargin = widget.K0) != -1) {
                return anchorMargin;
            }

            if (orientation == 1 && (anchorMargin = widget.L0) != -1) {
                return anchorMargin;
            }
        }

        return -1;
    }

    // copies the source helper's widgets, each replaced by its counterpart from the map
    @Override
    public void m(ConstraintWidget widget, HashMap<ConstraintWidget, ConstraintWidget> map) {
        super.m(widget, map);
        HelperWidget source = (HelperWidget) widget;
        // A widget missing from the map gives null, which addWidget skips, so the copy can hold
        // fewer widgets than the source.
        this.widgetsCount = 0;
        int i = 0;

        for(int count = source.widgetsCount; i < count; ++i) {
            this.addWidget(map.get(source.widgets[i]));
        }

    }
}
