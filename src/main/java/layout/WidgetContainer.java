package layout;

import androidx.constraintlayout.solver.c_2;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

public class WidgetContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    public WidgetContainer() {
    }

    public void addChild(ConstraintWidget widget) {
        // The widget is appended before removeChild runs. If L() is already this container,
        // ArrayList.remove drops the earlier entry, so the widget ends up once, at the end.
        this.children.add(widget);
        // A non-null L() must be a WidgetContainer, or the cast throws ClassCastException.
        if (widget.L() != null) {
            ((WidgetContainer)widget.L()).removeChild(widget);
        }

        widget.Q0(this);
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
        widget.k0();
    }

    public void removeAllChildren() {
        this.children.clear();
    }

    @Override
    public void k0() {
        // Children are dropped before super.k0() runs.
        this.children.clear();
        super.k0();
    }

    @Override
    public void n0(c_2 cache) {
        super.n0(cache);
        int size = this.children.size();

        // Every child gets the same cache after this widget.
        for(int i = 0; i < size; ++i) {
            this.children.get(i).n0(cache);
        }

    }
}
