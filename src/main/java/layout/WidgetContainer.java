package layout;

import androidx.constraintlayout.solver.Cache;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

public class WidgetContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    public WidgetContainer() {
    }

    public void addChild(ConstraintWidget widget) {
        // The widget is appended before removeChild runs. If getParent() is already this container,
        // ArrayList.remove drops the earlier entry, so the widget ends up once, at the end.
        this.children.add(widget);
        // A non-null getParent() must be a WidgetContainer, or the cast throws ClassCastException.
        if (widget.getParent() != null) {
            ((WidgetContainer)widget.getParent()).removeChild(widget);
        }

        widget.setParent(this);
    }

    public ArrayList<ConstraintWidget> getChildren() {
        // Returns the live list, not a copy.
        return this.children;
    }

    public void updateAll() {
        ArrayList<ConstraintWidget> list = this.children;
        if (list != null) {
            // The size is read once, so children must not be added or removed during the walk.
            int size = list.size();

            for(int i = 0; i < size; ++i) {
                ConstraintWidget widget = this.children.get(i);
                if (widget instanceof WidgetContainer) {
                    ((WidgetContainer)widget).updateAll();
                }
            }

        }
    }

    public void removeChild(ConstraintWidget widget) {
        this.children.remove(widget);
        widget.reset();
    }

    public void removeAllChildren() {
        this.children.clear();
    }

    @Override
    public void reset() {
        // Children are dropped before super.reset() runs.
        this.children.clear();
        super.reset();
    }

    @Override
    public void resetSolverVariables(Cache cache) {
        super.resetSolverVariables(cache);
        int size = this.children.size();

        // Every child gets the same cache after this widget.
        for(int i = 0; i < size; ++i) {
            this.children.get(i).resetSolverVariables(cache);
        }

    }
}
