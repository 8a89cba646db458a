/*
 * Places a guideline-style widget by linking its single start anchor into a resolution graph.
 * Orientation 1 works on the horizontal rules and any other value on the vertical rules.
 * buildDependencies makes the anchor depend on one of the parent's edges and makes the widget's
 * own start and end anchors depend on it. update then resolves the position, and applyToWidget
 * writes the resolved value back.
 */
package unnamed;

public class LayoutDependencyRule extends ConstraintRule {
    public LayoutDependencyRule(ConstraintConfig config) {
        super(config);
        // Clears the config's own horizontal and vertical rules, so only this rule positions the
        // widget.
        config.horizontalRule.clear();
        config.verticalRule.clear();
        this.orientation = ((ConstraintWidgetParams) config).getOrientation();
    }

    @Override
    public void clear() {
        startAnchor.clear();
    }

    @Override
    public void buildDependencies() {
        // Chooses the target edge by precedence: begin when not -1, with margin begin. Otherwise
        // end, with margin -end. Otherwise the parent's end edge, with delegateToRule set.
        ConstraintWidgetParams guide = (ConstraintWidgetParams) widget;
        int left = guide.getBegin();
        int right = guide.getEnd();
        guide.getPercent();
        if (guide.getOrientation() == 1) {
            if (left != -1) {
                startAnchor.targets.add(widget.parent.horizontalRule.startAnchor);
                widget.parent.horizontalRule.startAnchor.dependents.add(startAnchor);
                startAnchor.margin = left;
            } else if (right != -1) {
                startAnchor.targets.add(widget.parent.horizontalRule.endAnchor);
                widget.parent.horizontalRule.endAnchor.dependents.add(startAnchor);
                startAnchor.margin = -right;
            } else {
                startAnchor.delegateToRule = true;
                startAnchor.targets.add(widget.parent.horizontalRule.endAnchor);
                widget.parent.horizontalRule.endAnchor.dependents.add(startAnchor);
            }
            // Linking both of the widget's own anchors to this one makes them wait for its value.
            connectTo(widget.horizontalRule.startAnchor);
            connectTo(widget.horizontalRule.endAnchor);
        } else {
            if (left != -1) {
                startAnchor.targets.add(widget.parent.verticalRule.startAnchor);
                widget.parent.verticalRule.startAnchor.dependents.add(startAnchor);
                startAnchor.margin = left;
            } else if (right != -1) {
                startAnchor.targets.add(widget.parent.verticalRule.endAnchor);
                widget.parent.verticalRule.endAnchor.dependents.add(startAnchor);
                startAnchor.margin = -right;
            } else {
                startAnchor.delegateToRule = true;
                startAnchor.targets.add(widget.parent.verticalRule.endAnchor);
                widget.parent.verticalRule.endAnchor.dependents.add(startAnchor);
            }
            connectTo(widget.verticalRule.startAnchor);
            connectTo(widget.verticalRule.endAnchor);
        }
    }

    @Override
    public void applyToWidget() {
        if (((ConstraintWidgetParams) widget).getOrientation() == 1) {
            widget.setHorizontalPosition(startAnchor.value);
        } else {
            widget.setVerticalPosition(startAnchor.value);
        }
    }

    @Override
    public boolean canResolve() {
        return false;
    }

    public final void connectTo(ResolutionAnchor target) {
        startAnchor.dependents.add(target);
        target.targets.add(startAnchor);
    }

    @Override
    public void update(Resolvable dependency) {
        // Resolves once: it waits until the anchor is ready and skips it if already resolved.
        if (!startAnchor.readyToSolve) {
            return;
        }
        if (startAnchor.resolved) {
            return;
        }
        ResolutionAnchor anchor = startAnchor.targets.get(0);
        // Scales the first target's value by the percent and adds 0.5 before truncating. For
        // example, a value of 300 and a percent of 0.25 give 75.5, which becomes 75.
        int offset = (int) (anchor.value * ((ConstraintWidgetParams) widget).getPercent() + 0.5F);
        startAnchor.resolve(offset);
    }
}
