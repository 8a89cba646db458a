/*
 * One axis of a constraint widget: it owns a size (dimension) and start and end anchors, and links
 * them into a dependency graph in which each anchor lists its targets and its dependents. Sizes in
 * match-constraint mode come from applyMatchConstraint, with the mode taken from the orientation
 * field. resolveBetween then places the anchors inside the span between two resolved target
 * anchors, using the widget's bias. Subclasses supply the horizontal, vertical and chain rules and
 * canResolve.
 */
package unnamed;

public abstract class ConstraintDimensionNode implements Resolvable {

    /**
     * The size on this axis; it, startAnchor and endAnchor are all created with this node as
     * owner.
     */
    public ConstraintDimension dimension =
            new ConstraintDimension(this);

    public int matchConstraintMode = 0;
    public boolean resolved = false;

    public ConstraintConfig widget;

    public ConstraintAnchor2 startAnchor =
            new ConstraintAnchor2(this);

    public ConstraintAnchor2 endAnchor =
            new ConstraintAnchor2(this);

    public int orientation;
    /**
     * Only MATCH_CONSTRAINT triggers applyMatchConstraint in resolveBetween.
     */
    public ConstraintConfig.DimensionBehavior dimensionBehavior;
    public ConstraintRule2 dimensionRule;

    public ConstraintDimensionNode(ConstraintConfig widget) {
        this.widget = widget;
    }

    public abstract void applyHorizontalRules();

    public abstract void applyVerticalRules();

    public abstract void applyChainRules();

    public enum Alignment {
        NONE, START, END, CENTER
    }

    public Alignment alignment = Alignment.NONE;

    @Override
    public void update(Resolvable root) {}

    // a set maximum is applied to the minimum-clamped size
    public final int getLimitedSize(int size, int orientation) {
        // Example: minWidth 10, maxWidth 100, size 150 gives max(10,150)=150, then
        // min(100,150)=100. A max of 0 or less means no upper limit, so size 150 would stay 150.
        // Orientation 0 uses the width limits; any other value uses the height limits.
        int limited;
        if (orientation == 0) {
            int maxWidth = widget.maxWidth;
            limited = Math.max(widget.minWidth, size);
            if (maxWidth > 0) {
                limited = Math.min(maxWidth, limited);
            }
            if (limited != size) {
                size = limited;
            }
        } else {
            int maxHeight = widget.maxHeight;
            limited = Math.max(widget.minHeight, size);
            if (maxHeight > 0) {
                limited = Math.min(maxHeight, limited);
            }
            if (limited != size) {
                size = limited;
            }
        }
        return size;
    }

    /**
     * Records the link both ways: anchor1 lists anchor2 as a target with offset as its margin, and
     * anchor2 lists anchor1 as a dependent.
     */
    public final void linkWithOffset(
            ConstraintAnchor2 anchor1, ConstraintAnchor2 anchor2, int offset
    ) {
        anchor1.targets.add(anchor2);
        anchor1.margin = offset;
        anchor2.dependents.add(anchor1);
    }

    /**
     * Like linkWithOffset, but anchor1 also depends on a dimension. The offset goes into the
     * offset field, not margin. Dependents entries are added on anchor2 and on the passed
     * dimension.
     */
    public final void linkWithDimension(
            ConstraintAnchor2 anchor1,
            ConstraintAnchor2 anchor2,
            int offset,
            ConstraintDimension dimension
    ) {
        anchor1.targets.add(anchor2);
        anchor1.targets.add(this.dimension);
        anchor1.offset = offset;
        anchor1.dimension = dimension;
        anchor2.dependents.add(anchor1);
        dimension.dependents.add(anchor1);
    }

    /**
     * Maps a widget constraint to the target widget's node anchor. LEFT gives the horizontal start
     * anchor, TOP the vertical start, RIGHT and BOTTOM the matching end anchors, and BASELINE the
     * vertical node's baseline. It returns null when the constraint has no target or another type.
     */
    public final ConstraintAnchor2 getTargetAnchor(
            ConstraintAnchor anchor
    ) {
        ConstraintAnchor target = anchor.target;
        if (target == null) {
            return null;
        }

        ConstraintConfig widget2 = target.owner;
        ConstraintAnchor.Type type = target.type;
        ConstraintDimensionNode dim;

        switch (type) {
            case LEFT:
                dim = widget2.horizontal; break;
            case TOP:
                dim = widget2.vertical; break;
            case RIGHT:
                dim = widget2.horizontal;
                return dim.endAnchor;
            case BASELINE:
                return widget2.vertical.baseline;
            case BOTTOM:
                dim = widget2.vertical;
                return dim.endAnchor;
            default:
                return null;
        }
        return dim.startAnchor;
    }

    /**
     * Picks the target's node by the given orientation instead of by anchor type. BASELINE and
     * other types return null.
     */
    public final ConstraintAnchor2 getTargetAnchorFor(
            ConstraintAnchor anchor, int orientation
    ) {
        ConstraintAnchor target = anchor.target;
        if (target == null) {
            return null;
        }

        ConstraintConfig widget2 = target.owner;
        ConstraintDimensionNode dim =
                orientation == 0 ? widget2.horizontal
                        : widget2.vertical;

        switch (target.type) {
            case LEFT:
            case TOP:
                return dim.startAnchor;
            case RIGHT:
            case BOTTOM:
                return dim.endAnchor;
        }
        return null;
    }

    /**
     * Returns 0 while unresolved, so a resolved size of 0 can't be told apart from an unresolved
     * one here.
     */
    public long getResolvedValue() {
        return dimension.resolved ? dimension.value : 0;
    }

    public boolean isResolved() {
        return resolved;
    }

    /**
     * The case is chosen by this node's orientation field, used as the mode. The orientation
     * argument only picks width or height limits, the parent axis and the ratio direction.
     */
    public final void applyMatchConstraint(int orientation, int value) {
        switch (this.orientation) {
            case 0:
                // Mode 0: take the available value, clamped to min and max.
                dimension.resolve(
                        getLimitedSize(value, orientation)
                );
                break;
            case 1:
                // Mode 1: the clamped wrap size, capped by the available space. Example: wrap 80
                // and value 60 resolve to 60.
                dimension.resolve(
                        Math.min(
                                getLimitedSize(
                                        dimension.wrapValue, orientation
                                ),
                                value
                        )
                );
                break;
            case 2: {
                // Mode 2 scales the parent's size and leaves this dimension unresolved while there
                // is no parent or the parent is unresolved. Example: parent 400 with multiplier
                // 0.25 gives (int)(100 + 0.5) = 100, then clamped.
                ConstraintConfig parent = widget.getParentConfig();
                if (parent != null) {
                    ConstraintDimension parentDim =
                            orientation == 0
                                    ? parent.horizontal.dimension
                                    : parent.vertical.dimension;

                    if (!parentDim.resolved) {
                        return;
                    }

                    float multiplier =
                            orientation == 0
                                    ? widget.horizontalMultiplier
                                    : widget.verticalMultiplier;

                    int newValue = (int)((float)parentDim.value * multiplier + 0.5F);
                    newValue = getLimitedSize(newValue, orientation);
                    dimension.resolve(newValue);
                }
                break;
            }
            case 3: {
                ConstraintConfig config = this.widget;
                // Starts as the horizontal node and is swapped to the vertical one when computing
                // width, so otherDim is always the axis the size is derived from.
                ConstraintDimensionNode otherDim = config.horizontal;

                // both sides sized by ratio: nothing to derive from
                if (otherDim.dimensionBehavior ==
                        ConstraintConfig.DimensionBehavior.MATCH_CONSTRAINT
                        && otherDim.orientation == 3) {
                    ConstraintDimensionNode verticalDim = config.vertical;
                    if (verticalDim.dimensionBehavior ==
                            ConstraintConfig.DimensionBehavior.MATCH_CONSTRAINT
                            && verticalDim.orientation == 3) {
                        return;
                    }
                }

                if (orientation == 0) {
                    otherDim = config.vertical;
                }

                if (!otherDim.dimension.resolved) {
                    return;
                }

                float aspectRatio = config.getAspectRatio();
                // Height divides by the ratio and width multiplies, both rounded. Example: width
                // 300 and ratio 1.5 give height (int)(200 + 0.5) = 200.
                int newValue =
                        orientation == 1
                                ? (int)(otherDim.dimension.value / aspectRatio + 0.5F)
                                : (int)(otherDim.dimension.value * aspectRatio + 0.5F);

                dimension.resolve(newValue);
                break;
            }
        }
    }

    public abstract boolean canResolve();

    /**
     * Places this node between the anchors targeted by two constraints. It does nothing until both
     * targets are resolved, and it needs this dimension resolved before anchors can be set.
     */
    public void resolveBetween(
            Resolvable anchor, ConstraintAnchor startAnchor,
            ConstraintAnchor endAnchor, int orientation
    ) {
        ConstraintAnchor2 targetStart = getTargetAnchor(startAnchor);
        ConstraintAnchor2 targetEnd   = getTargetAnchor(endAnchor);

        if (!targetStart.resolved || !targetEnd.resolved) {
            return;
        }

        // Margins move both ends inward. Example: targets at 0 and 500 with margins of 10 give
        // start 10, end 490, size 480.
        int start = targetStart.value + startAnchor.getMargin();
        int end   = targetEnd.value   - endAnchor.getMargin();
        int size  = end - start;

        // A match-constraint size is derived from the available span before positioning, so the
        // check just below sees the new value.
        if (!dimension.resolved
                && dimensionBehavior == ConstraintConfig.DimensionBehavior.MATCH_CONSTRAINT) {
            applyMatchConstraint(orientation, size);
        }

        if (!dimension.resolved) {
            return;
        }

        // If the size fills the span exactly, no bias is needed and the anchors take the span
        // ends.
        if (dimension.value == size) {
            this.startAnchor.resolve(start);
            this.endAnchor.resolve(end);
            return;
        }

        ConstraintConfig widget2 = this.widget;
        float bias = orientation == 0 ? widget2.getHorizontalFactor() : widget2.getVerticalFactor();

        // When both sides point at the same anchor, the node is centred on that point and margins
        // are ignored.
        if (targetStart == targetEnd) {
            bias = 0.5F;
            start = targetStart.value;
            end   = targetEnd.value;
        }

        // Example: start 10, end 490, size 200, bias 0.5 give totalSpace 280 and start (int)(10 +
        // 0.5 + 140) = 150, end 350. A size larger than the span makes totalSpace negative, so the
        // node overflows on both sides.
        int totalSpace    = end - start - dimension.value;
        int resolvedStart = (int)((float)start + 0.5F + (float)totalSpace * bias);

        this.startAnchor.resolve(resolvedStart);
        this.endAnchor.resolve(this.startAnchor.value + dimension.value);
    }

    public void onAdded(Resolvable anchor) {}
    public void onRemoved(Resolvable anchor) {}
}
