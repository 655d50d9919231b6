package layout;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.solver.widgets.Helper;
import androidx.constraintlayout.solver.widgets.analyzer.Grouping;
import androidx.constraintlayout.solver.widgets.analyzer.WidgetGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Keeps widgets in a fixed array. Only the first widgetsCount slots are live; slots past that may
 * hold null or leftover entries.
 */
public class HelperWidget extends ConstraintWidget implements Helper {
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetsCount = 0;

    public HelperWidget() {
    }

    @Override
    public void add(ConstraintWidget widget) {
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
    public void removeAllIds() {
        this.widgetsCount = 0;
        // The array keeps its grown length after it is cleared.
        Arrays.fill(this.widgets, null);
    }

    @Override
    public void updateConstraints(ConstraintWidgetContainer target) {
    }

    public void layoutChildren(ArrayList<WidgetGroup> groups, int orientation, WidgetGroup group) {
        // Every widget is added to the group before any widget is passed to Grouping.findDependents.
        for(int i = 0; i < this.widgetsCount; ++i) {
            group.add(this.widgets[i]);
        }

        for(int i = 0; i < this.widgetsCount; ++i) {
            Grouping.findDependents(this.widgets[i], orientation, groups, group);
        }

    }

    /**
     * Returns the first horizontalGroup (orientation 0) or verticalGroup (orientation 1) among the widgets that is not -1,
     * in insertion order. Any other orientation always returns -1.
     */
    public int findAnchorMargin(int orientation) {
        for(int i = 0; i < this.widgetsCount; ++i) {
            ConstraintWidget widget = this.widgets[i];
            int anchorMargin;
            if (orientation == 0 && (anchorMargin = widget.horizontalGroup) != -1) {
                return anchorMargin;
            }

            if (orientation == 1 && (anchorMargin = widget.verticalGroup) != -1) {
                return anchorMargin;
            }
        }

        return -1;
    }

    // copies the source helper's widgets, each replaced by its counterpart from the map
    @Override
    public void copy(ConstraintWidget widget, HashMap<ConstraintWidget, ConstraintWidget> map) {
        super.copy(widget, map);
        HelperWidget source = (HelperWidget) widget;
        // A widget missing from the map gives null, which add skips, so the copy can hold
        // fewer widgets than the source.
        this.widgetsCount = 0;
        int i = 0;

        for(int count = source.widgetsCount; i < count; ++i) {
            this.add(map.get(source.widgets[i]));
        }

    }
}
