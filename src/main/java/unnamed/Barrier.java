/*
 * Computes a zero-thickness guide line at the outermost edge of a set of referenced widgets on one
 * side, for a linear-constraint layout solver. The barrierType value picks the side and also
 * indexes listAnchors, so left, right, top and bottom are 0, 1, 2 and 3. When every included
 * widget already has a final position on that axis, resolveBarrier places the barrier directly and
 * applyConstraints only pins it. Otherwise applyConstraints adds barrier inequalities and weighted
 * equalities to the LinearSystem. The resolved flag links these two calls and is cleared after
 * each pinning pass.
 */
package unnamed;

/**
 * Utility widget representing Barrier.
 *
 * The widget is a virtual anchor for a series of widgets
 */
public class Barrier extends HelperWidgetBase {

    /**
     * Side the barrier follows: 0 left, 1 right, 2 top, 3 bottom; for any other value
     * applyConstraints only creates variables and returns.
     */
    public int barrierType = 0;
    /**
     * When true every referenced widget counts; when false only widgets whose allowedInBarrier
     * returns true are considered, in every loop of this class.
     */
    public boolean allowsGoneWidgets = true;
    /**
     * Offset from the extreme edge; resolveBarrier adds it directly, while applyConstraints
     * combines it with each widget's own anchor margin.
     */
    public int margin = 0;
    /**
     * Set by a successful resolveBarrier and reset by applyConstraints after pinning, so each
     * solve pass resolves again.
     */
    public boolean resolved = false;

    /**
     * Default constructor
     */
    public Barrier() {
        super();
    }

    /**
     * Tells whether if the gone widgets should be kept into account
     *
     * @return true if gone widgets should participes in computing the margin, false otherwise
     */
    public boolean allowsGoneWidgets() {
        return allowsGoneWidgets;
    }

    @Override
    public void applyConstraints(LinearSystem system, boolean isRtl) {
        // Slot order matches the barrierType values, so listAnchors[barrierType] is the anchor on
        // the barrier's side.
        listAnchors[0] = left;
        listAnchors[2] = top;
        listAnchors[1] = right;
        listAnchors[3] = bottom;
        // Variables for all four anchors are created before the range check, so they exist even
        // when the method returns early for an invalid type.
        for (int i = 0; i < listAnchors.length; i++) {
            listAnchors[i].solverVariable = system.createObjectVariable(listAnchors[i]);
        }
        if ((barrierType < 0) || (barrierType >= 4)) {
            return;
        }
        ConstraintAnchor anchor = listAnchors[barrierType];
        // If some included widget isn't final yet, resolution fails and the solver path below is
        // taken instead.
        if (!resolved) {
            resolveBarrier();
        }
        if (resolved) {
            resolved = false;
            // Both edges get the same coordinate, taken from the widget's current x or y, so the
            // barrier has zero width or height.
            if (barrierType == 0 || barrierType == 1) {
                system.addFixedValue(left.solverVariable, x);
                system.addFixedValue(right.solverVariable, x);
            } else if (barrierType == 2 || barrierType == 3) {
                system.addFixedValue(top.solverVariable, y);
                system.addFixedValue(bottom.solverVariable, y);
            }
        } else {
            // Looks for an included widget that stretches on the barrier's axis with both opposite
            // anchors connected; the first match ends the scan.
            boolean hasMatchConstraintWidgets = false;
            for (int i = 0; i < widgetsCount; i++) {
                ConstraintConfig widget = widgets[i];
                if (allowsGoneWidgets || widget.allowedInBarrier()) {
                    if ((barrierType == 0 || barrierType == 1)
                            && (widget.getHorizontalDimensionBehaviour() == ConstraintConfig.DimensionBehaviour.MATCH_CONSTRAINT)
                            && (widget.left.target != null)
                            && (widget.right.target != null)) {
                        hasMatchConstraintWidgets = true;
                        break;
                    } else if ((barrierType == 2 || barrierType == 3)
                            && (widget.getVerticalDimensionBehaviour() == ConstraintConfig.DimensionBehaviour.MATCH_CONSTRAINT)
                            && (widget.top.target != null)
                            && (widget.bottom.target != null)) {
                        hasMatchConstraintWidgets = true;
                        break;
                    }
                }
            }
            boolean leftToRight = (left.isConnected() || right.isConnected());
            boolean topToBottom = (top.isConnected() || bottom.isConnected());
            // Net result: strength 5 only when no stretching widget was found and the barrier's
            // own anchors on the same axis are connected; every other case gets 4.
            boolean useRef = !hasMatchConstraintWidgets;
            if (useRef) {
                if (barrierType == 0 && leftToRight) {
                    useRef = true;
                } else if (barrierType == 2 && topToBottom) {
                    useRef = true;
                } else if (barrierType == 1 && leftToRight) {
                    useRef = true;
                } else if (barrierType == 3 && topToBottom) {
                    useRef = true;
                } else {
                    useRef = false;
                }
            }
            int strength = (useRef) ? 5 : 4;
            for (int i = 0; i < widgetsCount; i++) {
                ConstraintConfig widget = widgets[i];
                if (allowsGoneWidgets || widget.allowedInBarrier()) {
                    SolverVariable widgetSolverVariable =
                            system.createObjectVariable(widget.listAnchors[barrierType]);
                    widget.listAnchors[barrierType].solverVariable = widgetSolverVariable;
                    // pos is the widget's own margin only when its barrier-side anchor targets
                    // this barrier; e.g. margin 8 and anchor margin 4 on a left barrier give a
                    // lower-barrier offset of 4 and an equality offset of 12.
                    int pos = 0;
                    if (widget.listAnchors[barrierType].target != null
                            && widget.listAnchors[barrierType].target.owner == this) {
                        pos = widget.listAnchors[barrierType].margin;
                    }

                    // Left and top take the lower-barrier call with margin minus pos, right and
                    // bottom the greater-barrier call with margin plus pos.
                    if ((barrierType == 0 || barrierType == 2)) {
                        system.addLowerBarrier(anchor.solverVariable, widgetSolverVariable, margin - pos,
                                hasMatchConstraintWidgets);
                    } else {
                        system.addGreaterBarrier(anchor.solverVariable, widgetSolverVariable, margin + pos,
                                hasMatchConstraintWidgets);
                    }

                    system.addEquality(anchor.solverVariable, widgetSolverVariable, margin + pos, strength);
                }
            }
            // Holds the opposite edge on the barrier's own edge with strength 8 to keep zero
            // thickness, then pulls it toward the parent's far side with strength 4 and its near
            // side with strength 0; right and bottom mirror this.
            if (barrierType == 0) {
                system.addEquality(right.solverVariable, left.solverVariable, 0, 8);
                system.addEquality(left.solverVariable, parent.right.solverVariable, 0, 4);
                system.addEquality(left.solverVariable, parent.left.solverVariable, 0, 0);
            } else if (barrierType == 1) {
                system.addEquality(left.solverVariable, right.solverVariable, 0, 8);
                system.addEquality(left.solverVariable, parent.left.solverVariable, 0, 4);
                system.addEquality(left.solverVariable, parent.right.solverVariable, 0, 0);
            } else if (barrierType == 2) {
                system.addEquality(bottom.solverVariable, top.solverVariable, 0, 8);
                system.addEquality(top.solverVariable, parent.bottom.solverVariable, 0, 4);
                system.addEquality(top.solverVariable, parent.top.solverVariable, 0, 0);
            } else if (barrierType == 3) {
                system.addEquality(top.solverVariable, bottom.solverVariable, 0, 8);
                system.addEquality(top.solverVariable, parent.top.solverVariable, 0, 4);
                system.addEquality(top.solverVariable, parent.bottom.solverVariable, 0, 0);
            }
        }
    }

    /**
     * A barrier always passes the inclusion filter, so another barrier counts it even when gone
     * widgets are disallowed.
     */
    @Override
    public boolean allowedInBarrier() {
        return true;
    }

    /**
     * Both axes report the shared flag, so another barrier's resolveBarrier sees this one as final
     * only between its resolution and the next pinning.
     */
    @Override
    public boolean isResolvedHorizontally() {
        return resolved;
    }

    @Override
    public boolean isResolvedVertically() {
        return resolved;
    }


    /**
     * Returns false if any included widget isn't final on the barrier's axis or there are no
     * widgets. Otherwise position starts at the first included widget's edge and keeps the minimum
     * for left and top or the maximum for right and bottom; e.g. a left barrier over lefts 30, 12
     * and 45 with margin 5 ends at 17. If the filter excludes every widget, position stays 0 and
     * becomes just the margin.
     */
    public boolean resolveBarrier() {
        int numWidgetsResolved = 0;
        boolean isResolvedWidgetAvailable = true;
        for (numWidgetsResolved = 0; numWidgetsResolved < widgetsCount; numWidgetsResolved++) {
            ConstraintConfig widget = widgets[numWidgetsResolved];
            if (allowsGoneWidgets || widget.allowedInBarrier()) {
                if ((barrierType == 0 || barrierType == 1) && !widget.isResolvedHorizontally()) {
                    isResolvedWidgetAvailable = false;
                }
                if ((barrierType == 2 || barrierType == 3) && !widget.isResolvedVertically()) {
                    isResolvedWidgetAvailable = false;
                }
            }
        }
        if (!isResolvedWidgetAvailable || widgetsCount <= 0) {
            return false;
        }

        int position = 0;
        boolean firstVisibleWidget = true;
        for (int i = 0; i < widgetsCount; i++) {
            ConstraintConfig widget = widgets[i];
            if (allowsGoneWidgets || widget.allowedInBarrier()) {
                if (firstVisibleWidget) {
                    firstVisibleWidget = false;
                    if (barrierType == 0) {
                        position = widget.getAnchor(ConstraintAnchor.Type.LEFT).getFinalValue();
                    } else if (barrierType == 1) {
                        position = widget.getAnchor(ConstraintAnchor.Type.RIGHT).getFinalValue();
                    } else if (barrierType == 2) {
                        position = widget.getAnchor(ConstraintAnchor.Type.TOP).getFinalValue();
                    } else if (barrierType == 3) {
                        position = widget.getAnchor(ConstraintAnchor.Type.BOTTOM).getFinalValue();
                    }
                }

                if (barrierType == 0) {
                    position = Math.min(position, widget.getAnchor(ConstraintAnchor.Type.LEFT).getFinalValue());
                } else if (barrierType == 1) {
                    position = Math.max(position, widget.getAnchor(ConstraintAnchor.Type.RIGHT).getFinalValue());
                } else if (barrierType == 2) {
                    position = Math.min(position, widget.getAnchor(ConstraintAnchor.Type.TOP).getFinalValue());
                } else if (barrierType == 3) {
                    position = Math.max(position, widget.getAnchor(ConstraintAnchor.Type.BOTTOM).getFinalValue());
                }
            }
        }
        // The margin is added whatever the side, so a positive margin always moves the position
        // toward larger coordinates.
        position += margin;
        if (barrierType == 0 || barrierType == 1) {
            setFinalHorizontal(position, position);
        } else {
            setFinalVertical(position, position);
        }
        resolved = true;
        return true;
    }

    /**
     * Return the direction this Barrier is responsible for
     * @return direction, 0 for horizontal, 1 for vertical or -1 in case of error
     */
    public int getBarrierDirection() {
        if (barrierType == 0
                || barrierType == 1) {
            return 0;
        } else if (barrierType == 2
                || barrierType == 3) {
            return 1;
        }
        return -1;
    }

    /**
     * Returns the type of barrier. Set through setBarrierType.
     */
    public int getBarrierType() {
        return barrierType;
    }

    /**
     * Returns the margin. Set through setMargin.
     */
    public int getMargin() {
        return margin;
    }

    /**
     * For all the widget it is responsible for mark sides
     */
    public void markBarrierSides() {
        for (int i = 0; i < widgetsCount; i++) {
            ConstraintConfig widget = widgets[i];
            if (allowsGoneWidgets || widget.allowedInBarrier()) {
                if (barrierType == 0 || barrierType == 1) {
                    widget.setInBarrier(0, true);
                } else if (barrierType == 2 || barrierType == 3) {
                    widget.setInBarrier(1, true);
                }
            }
        }
    }

    /**
     * Set the barrier behavior to allows painted gone elements or not
     */
    public void setAllowsGoneWidgets(boolean allowed) {
        allowsGoneWidgets = allowed;
    }

    @Override
    public String toString() {
        String representation = "[Barrier] " + getDebugName() + " {";
        // Lists every referenced widget, including ones the gone-widget filter would skip.
        for (int i = 0; i < widgetsCount; i++) {
            ConstraintConfig w = widgets[i];
            if (i > 0) {
                representation += ", ";
            }
            representation += w.getDebugName();
        }
        representation += "}";
        return representation;
    }

    /**
     * Set the type of barrier.
     *
     * @param type one of 0 (left), 1 (right), 2 (top), 3 (bottom)
     */
    public void setBarrierType(int type) {
        barrierType = type;
    }

    /**
     * Set the margin around the barrier.
     *
     * @param margin margin around barrier
     */
    public void setMargin(int margin) {
        this.margin = margin;
    }

}
