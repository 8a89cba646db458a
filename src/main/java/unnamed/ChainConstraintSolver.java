/*
 * Adds solver rows for chains of widgets along one axis. addAllChainConstraints chooses the
 * container's horizontal chains (orientation 0, anchor offset 0) or its vertical chains (offset
 * 2). It calls a() on each ChainHead and passes the selected heads to addChainConstraints. That
 * method reads the chain's widgets from the head and chooses spread, spreadInside or packed from
 * head.m0 or head.n0. It then links each widget to its predecessor, handles the end of the last
 * visible widget, pairs weighted widgets through ArrayRows, and adds extremity rows for the chosen
 * mode. Every result goes into the LinearSystem passed in.
 */
package unnamed;

import java.util.ArrayList;

public class ChainConstraintSolver {
    /**
     * offset indexes the begin anchor in each widget's S array, and offset + 1 indexes the end
     * anchor. chainHead is expected to have had a() called first, as addAllChainConstraints does.
     */
    public static void addChainConstraints(
            ConstraintWidgetContainer container,
            LinearSystem system,
            int orientation,
            int offset,
            ChainHead chainHead
    ) {
        ConstraintWidget first = chainHead.a;
        ConstraintWidget last = chainHead.c;
        ConstraintWidget firstVisibleWidget = chainHead.b_3;
        ConstraintWidget lastVisibleWidget = chainHead.d;
        ConstraintWidget head = chainHead.e;
        float totalWeight = chainHead.k;
        // When the container is WRAP_CONTENT along this axis, each widget gets extra rows against
        // the container inside the walk, and the container's end gets a row after it.
        boolean extraPass = container.V[orientation] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        boolean packed;
        boolean spread;
        boolean spreadInside;
        // Value 0 selects spread, 1 spreadInside and 2 packed. Any other value leaves all three
        // false, so only the single-visible-widget case of the extremity step can still run.
        if (orientation == 0) {
            spread = head.m0 == 0;
            spreadInside = head.m0 == 1;
            packed = head.m0 == 2;
        } else {
            spread = head.n0 == 0;
            spreadInside = head.n0 == 1;
            packed = head.n0 == 2;
        }
        ConstraintWidget current = first;
        boolean done = false;
        // Walk the chain and connect each widget to its predecessor.
        while (!done) {
            ConstraintAnchor begin = current.S[offset];
            // strategy starts at 1 for packed chains and 4 otherwise. It becomes 8 for packed
            // widgets other than first and firstVisibleWidget, and 5 in the two cases below. For
            // example, the third widget of a packed chain ends with 8.
            int strategy = packed ? 1 : 4;
            // For every widget except the first, the target anchor's f() is added to this widget's
            // own begin.f(). For example, 8 plus 4 gives 12; the first widget keeps 8.
            int margin = begin.f();
            boolean matchConstraint =
                    current.V[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            && current.u[orientation] == 0;
            if (begin.f != null && current != first) {
                margin += begin.f.f();
            }
            if (packed && current != first && current != firstVisibleWidget) {
                strategy = 8;
            }
            // Link rows are added only when the begin anchor has a target. A widget with nothing
            // on its begin side joins the chain only through the extraPass rows.
            if (begin.f != null) {
                // firstVisibleWidget gets strength 6 on this h row and every other widget gets 8.
                // The e row that follows uses the computed strategy.
                if (current == firstVisibleWidget) {
                    system.h(begin.i, begin.f.i, margin, 6);
                } else {
                    system.h(begin.i, begin.f.i, margin, 8);
                }
                if (matchConstraint && !packed) {
                    strategy = 5;
                }
                if (current == firstVisibleWidget && packed && current.e0(orientation)) {
                    strategy = 5;
                }
                system.e(begin.i, begin.f.i, margin, strategy);
            }
            // Every widget is tied to the container's begin anchor with margin 0. Widgets whose
            // S() is not 8 and that are MATCH_CONSTRAINT also get a row between their own end and
            // begin anchors.
            if (extraPass) {
                if (current.S() != 8 && current.V[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    system.h(
                            current.S[offset + 1].i,
                            current.S[offset].i,
                            0,
                            5);
                }
                system.h(current.S[offset].i, container.S[offset].i, 0, 8);
            }
            // The walk advances only when the widget targeted by current's end anchor points its
            // begin anchor back at current. A one-way link ends the walk at current.
            ConstraintWidget next = null;
            ConstraintAnchor nextAnchor = current.S[offset + 1].f;
            if (nextAnchor != null) {
                ConstraintWidget candidate = nextAnchor.d;
                if (candidate.S[offset].f != null
                        && candidate.S[offset].f.d == current) {
                    next = candidate;
                }
            }
            if (next != null) {
                current = next;
            } else {
                done = true;
            }
        }
        // Requires a last visible widget and a connected end on the last widget. The j row joins
        // the last visible widget's end to the last widget's end target, with the margin negated.
        // The extra e row is added only when that target's d is the container: strategy 5 for a
        // non-packed MATCH_CONSTRAINT widget with u 0, and 4 for a packed chain.
        if (lastVisibleWidget != null && last.S[offset + 1].f != null) {
            ConstraintAnchor end = lastVisibleWidget.S[offset + 1];
            boolean matchConstraint =
                    lastVisibleWidget.V[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            && lastVisibleWidget.u[orientation] == 0;
            if (matchConstraint && !packed && end.f.d == container) {
                system.e(
                        end.i,
                        end.f.i,
                        -end.f(),
                        5);
            } else if (packed && end.f.d == container) {
                system.e(
                        end.i,
                        end.f.i,
                        -end.f(),
                        4);
            }
            system.j(
                    end.i,
                    last.S[offset + 1].f.i,
                    -end.f(),
                    6);
        }
        // Placed after the walk, so last refers to the final widget. The margin is the f() of that
        // widget's end anchor.
        if (extraPass) {
            system.h(
                    container.S[offset + 1].i,
                    last.S[offset + 1].i,
                    last.S[offset + 1].f(),
                    8);
        }
        // Distribute weighted match-constraint widgets.
        ArrayList<ConstraintWidget> widgets = chainHead.h;
        // Each ArrayRow relates a widget to the previous weighted one, so lists with fewer than
        // two widgets produce no rows.
        if (widgets != null) {
            int count = widgets.size();
            if (count > 1) {
                // The total is chainHead.j when q is set and s is not; otherwise it is
                // totalWeight, taken from chainHead.k.
                float totalWeights = (chainHead.q && !chainHead.s)
                        ? chainHead.j
                        : totalWeight;
                float lastWeight = 0.0F;
                ConstraintWidget previousWeightedWidget = null;
                for (int i = 0; i < count; i++) {
                    ConstraintWidget widget = widgets.get(i);
                    float weight = widget.o0[orientation];
                    // With chainHead.s set, a negative weight gives a strength-4 row with margin
                    // 0, and the widget is skipped from weighting. Without s, a negative weight
                    // counts as 1.
                    if (weight < 0.0F) {
                        if (chainHead.s) {
                            system.e(
                                    widget.S[offset + 1].i,
                                    widget.S[offset].i,
                                    0,
                                    4);
                            continue;
                        }
                        weight = 1.0F;
                    }
                    // A zero-weight widget gets a strength-8 row and never becomes
                    // previousWeightedWidget, so it does not break pairing. For weights 2, 0, 3,
                    // one row pairs the first and third widgets with lastWeight 2 and weight 3.
                    if (weight == 0.0F) {
                        system.e(
                                widget.S[offset + 1].i,
                                widget.S[offset].i,
                                0,
                                8);
                    } else {
                        if (previousWeightedWidget != null) {
                            SolverVariable begin1 = previousWeightedWidget.S[offset].i;
                            SolverVariable end1 = previousWeightedWidget.S[offset + 1].i;
                            SolverVariable begin2 = widget.S[offset].i;
                            SolverVariable end2 = widget.S[offset + 1].i;
                            // system.r() supplies a row, row.l fills it from the two weights, the
                            // total and both widgets' begin and end variables, and system.d adds
                            // it.
                            ArrayRow row = system.r();
                            row.l(
                                    lastWeight,
                                    totalWeights,
                                    weight,
                                    begin1,
                                    end1,
                                    begin2,
                                    end2);
                            system.d(row);
                        }
                        lastWeight = weight;
                        previousWeightedWidget = widget;
                    }
                }
            }
        }
        // Constrain the extremities of the chain.
        if (firstVisibleWidget != null
                && (firstVisibleWidget == lastVisibleWidget
                || packed)) {
            // Runs when exactly one widget is visible or the chain is packed. The targets come
            // from first's begin and last's end. The anchors are then moved to firstVisibleWidget
            // and lastVisibleWidget, leaving out widgets outside that span.
            ConstraintAnchor begin = first.S[offset];
            ConstraintAnchor end = last.S[offset + 1];
            SolverVariable beginTarget = null;
            SolverVariable endTarget = null;
            if (begin.f != null) {
                beginTarget = begin.f.i;
            }
            if (end.f != null) {
                endTarget = end.f.i;
            }
            begin = firstVisibleWidget.S[offset];
            // If lastVisibleWidget is null, end stays on last's end anchor.
            if (lastVisibleWidget != null) {
                end = lastVisibleWidget.S[offset + 1];
            }
            // Exactly one c row is added, and only if both outer targets exist. The bias is
            // head.g0 for orientation 0 and head.h0 otherwise.
            if (beginTarget != null && endTarget != null) {
                float bias = orientation == 0 ? head.g0 : head.h0;
                int beginMargin = begin.f();
                int endMargin = end.f();
                system.c(
                        begin.i,
                        beginTarget,
                        beginMargin,
                        bias,
                        endTarget,
                        end.i,
                        endMargin,
                        7);
            }
        } else if (spread && firstVisibleWidget != null) {
            // visibleGaps is true when j is positive and equals i. It raises the strategy from 5
            // to 8; for example, i = j = 2 gives 8 and j = 0 gives 5.
            boolean visibleGaps = chainHead.j > 0 && chainHead.i == chainHead.j;
            ConstraintWidget widget = firstVisibleWidget;
            ConstraintWidget previous = widget;
            while (widget != null) {
                // next skips along q0 past widgets whose S() is 8, so each row links to the
                // following widget for which S() is not 8.
                ConstraintWidget next = widget.q0[orientation];
                while (next != null && next.S() == 8) {
                    next = next.q0[orientation];
                }
                if (next != null || widget == lastVisibleWidget) {
                    ConstraintAnchor beginAnchor = widget.S[offset];
                    SolverVariable begin = beginAnchor.i;
                    SolverVariable startTarget = null;
                    if (beginAnchor.f != null) {
                        startTarget = beginAnchor.f.i;
                    }
                    // After the first row, the start target is previous's end. For
                    // firstVisibleWidget it is first's begin target, or null if first has none,
                    // which skips the row.
                    if (previous != widget) {
                        startTarget = previous.S[offset + 1].i;
                    } else if (widget == firstVisibleWidget) {
                        ConstraintAnchor firstBegin = first.S[offset];
                        if (firstBegin.f == null) {
                            startTarget = null;
                        } else {
                            startTarget = firstBegin.f.i;
                        }
                    }
                    int presetMargin = beginAnchor.f();
                    int nextMargin = widget.S[offset + 1].f();
                    ConstraintAnchor nextAnchor;
                    SolverVariable constraintTarget;
                    // When there is no next, the far target is last's end target. If that is
                    // missing, no row is added.
                    if (next != null) {
                        nextAnchor = next.S[offset];
                        constraintTarget = nextAnchor.i;
                    } else {
                        nextAnchor = last.S[offset + 1].f;
                        constraintTarget = nextAnchor != null ? nextAnchor.i : null;
                    }
                    SolverVariable endTarget = widget.S[offset + 1].i;
                    if (nextAnchor != null) {
                        nextMargin += nextAnchor.f();
                    }
                    // For middle widgets this is the widget's begin margin plus previous's end
                    // margin, for example 8 + 4 = 12. For firstVisibleWidget, previous is itself,
                    // so the margin is reset to its own begin margin.
                    int previousMargin = presetMargin + previous.S[offset + 1].f();
                    if (begin != null
                            && startTarget != null
                            && constraintTarget != null
                            && endTarget != null) {
                        if (widget == firstVisibleWidget) {
                            previousMargin = firstVisibleWidget.S[offset].f();
                        }
                        system.c(
                                begin,
                                startTarget,
                                previousMargin,
                                0.5F,
                                constraintTarget,
                                endTarget,
                                widget == lastVisibleWidget ? lastVisibleWidget.S[offset + 1].f() : nextMargin,
                                visibleGaps ? 8 : 5);
                    }
                }
                // previous advances only over widgets whose S() is not 8, so gaps take the end of
                // the last such widget.
                if (widget.S() != 8) {
                    previous = widget;
                }
                widget = next;
            }
        } else if (spreadInside && firstVisibleWidget != null) {
            boolean visibleGaps = chainHead.j > 0 && chainHead.i == chainHead.j;
            ConstraintWidget widget = firstVisibleWidget;
            ConstraintWidget previous = widget;
            while (widget != null) {
                ConstraintWidget next = widget.q0[orientation];
                while (next != null && next.S() == 8) {
                    next = next.q0[orientation];
                }
                // Only interior widgets get rows here; the two ends are handled after the loop.
                // Clearing next when it is lastVisibleWidget also ends the loop after this pass,
                // so lastVisibleWidget is never visited.
                if (widget != firstVisibleWidget && widget != lastVisibleWidget && next != null) {
                    if (next == lastVisibleWidget) {
                        next = null;
                    }
                    ConstraintAnchor beginAnchor = widget.S[offset];
                    SolverVariable begin = beginAnchor.i;
                    SolverVariable startTarget = previous.S[offset + 1].i;
                    int presetMargin = beginAnchor.f();
                    int nextMargin = widget.S[offset + 1].f();
                    ConstraintAnchor nextAnchor;
                    SolverVariable constraintTarget;
                    SolverVariable endTarget;
                    // In the general case the row reaches next's begin and that anchor's target.
                    // For the last interior widget it reaches lastVisibleWidget's begin and the
                    // widget's own end.
                    if (next != null) {
                        nextAnchor = next.S[offset];
                        constraintTarget = nextAnchor.i;
                        endTarget = nextAnchor.f != null ? nextAnchor.f.i : null;
                    } else {
                        nextAnchor = lastVisibleWidget.S[offset];
                        if (nextAnchor != null) {
                            constraintTarget = nextAnchor.i;
                        } else {
                            constraintTarget = null;
                        }
                        endTarget = widget.S[offset + 1].i;
                    }
                    if (nextAnchor != null) {
                        nextMargin += nextAnchor.f();
                    }
                    int previousMargin = previous.S[offset + 1].f() + presetMargin;
                    int strength = visibleGaps ? 8 : 4;
                    if (begin != null
                            && startTarget != null
                            && constraintTarget != null
                            && endTarget != null) {
                        system.c(
                                begin,
                                startTarget,
                                previousMargin,
                                0.5F,
                                constraintTarget,
                                endTarget,
                                nextMargin,
                                strength);
                    }
                }
                if (widget.S() != 8) {
                    previous = widget;
                }
                widget = next;
            }
            // The two ends are attached outward with strength-5 e rows: firstVisibleWidget's begin
            // to first's begin target, and lastVisibleWidget's end to last's end target with the
            // margin negated.
            ConstraintAnchor begin = firstVisibleWidget.S[offset];
            ConstraintAnchor beginTarget = first.S[offset].f;
            ConstraintAnchor end = lastVisibleWidget.S[offset + 1];
            ConstraintAnchor endTarget = last.S[offset + 1].f;
            if (beginTarget != null) {
                if (firstVisibleWidget != lastVisibleWidget) {
                    system.e(
                            begin.i,
                            beginTarget.i,
                            begin.f(),
                            5);
                } else if (endTarget != null) {
                    system.c(
                            begin.i,
                            beginTarget.i,
                            begin.f(),
                            0.5F,
                            end.i,
                            endTarget.i,
                            end.f(),
                            5);
                }
            }
            if (endTarget != null && firstVisibleWidget != lastVisibleWidget) {
                system.e(
                        end.i,
                        endTarget.i,
                        -end.f(),
                        5);
            }
        }
        // For spread and spreadInside chains whose first and last visible widgets differ, one more
        // c row with bias 0.5 spans the visible widgets.
        if ((spread || spreadInside)
                && firstVisibleWidget != null
                && firstVisibleWidget != lastVisibleWidget) {
            ConstraintAnchor begin = firstVisibleWidget.S[offset];
            // A null lastVisibleWidget falls back to firstVisibleWidget, so the row then spans
            // that single widget's own begin and end.
            if (lastVisibleWidget == null) {
                lastVisibleWidget = firstVisibleWidget;
            }
            ConstraintAnchor end = lastVisibleWidget.S[offset + 1];
            SolverVariable beginTarget;
            SolverVariable endTarget;
            if (begin.f != null) {
                beginTarget = begin.f.i;
            } else {
                beginTarget = null;
            }
            if (end.f != null) {
                endTarget = end.f.i;
            } else {
                endTarget = null;
            }
            // When widgets follow lastVisibleWidget, the end target is taken from last's end
            // anchor, not from lastVisibleWidget's.
            if (last != lastVisibleWidget) {
                ConstraintAnchor lastEnd = last.S[offset + 1].f;
                endTarget = lastEnd != null ? lastEnd.i : null;
            }
            if (firstVisibleWidget == lastVisibleWidget) {
                begin = firstVisibleWidget.S[offset];
                end = firstVisibleWidget.S[offset + 1];
            }
            if (beginTarget != null && endTarget != null) {
                int beginMargin = begin.f();
                // The end margin always comes from lastVisibleWidget's end anchor, even when the
                // target came from last.
                int endMargin = lastVisibleWidget.S[offset + 1].f();
                system.c(
                        begin.i,
                        beginTarget,
                        beginMargin,
                        0.5F,
                        endTarget,
                        end.i,
                        endMargin,
                        5);
            }
        }
    }

    /**
     * Adds the constraints of every chain of the container in the given orientation,
     * or only of the chains starting with one of the given widgets.
     */
    public static void addAllChainConstraints(
            ConstraintWidgetContainer container,
            LinearSystem system,
            ArrayList<ConstraintWidget> widgets,
            int orientation) {
        int offset;
        int chainsSize;
        ChainHead[] chainEntries;
        // Orientation 0 reads count D0 and array G0 with offset 0; any other value reads E0 and F0
        // with offset 2. Only the first chainsSize entries are visited.
        if (orientation == 0) {
            chainsSize = container.D0;
            chainEntries = container.G0;
            offset = 0;
        } else {
            chainsSize = container.E0;
            chainEntries = container.F0;
            offset = 2;
        }
        for (int i = 0; i < chainsSize; i++) {
            ChainHead chain = chainEntries[i];
            // a() runs on every chain, including chains the filter below rejects, and always
            // before addChainConstraints reads the head's fields.
            chain.a();
            // A null list disables filtering. Otherwise a chain is processed only if its a field
            // is in the list.
            if (widgets == null || widgets.contains(chain.a)) {
                addChainConstraints(container, system, orientation, offset, chain);
            }
        }
    }
}
