/*
 * Resolves a widget's vertical placement as a small graph of nodes: startAnchor for the top,
 * endAnchor for the bottom, centerDependency for the baseline and dimension for the height.
 * applyHorizontalRules wires these nodes to the widget's constraint targets, its parent and its
 * horizontal run, or resolves them at once when the height is fixed. update then fills in the
 * height from a ratio, a parent share or the gap between targets, and places top and bottom using
 * the bias. applyVerticalRules copies the resolved top back to the widget; applyChainRules and
 * reset clear node state between passes.
 */
package unnamed;

public class VerticalRun extends ConstraintDimensionNode
{
    /**
     * Baseline node, placed relative to startAnchor either by the widget's center offset or
     * through centerRun.
     */
    public ConstraintAnchor2 centerDependency;
    /**
     * Distance node between top and baseline; null until applyHorizontalRules sees a center anchor
     * on the widget.
     */
    public ConstraintDimension centerRun;
    
    public VerticalRun(final ConstraintConfig constraintConfig) {
        super(constraintConfig);
        this.centerDependency = new ConstraintAnchor2(this);
        this.centerRun = null;
        this.startAnchor.type = ConstraintAnchor2.Type.TOP;
        this.endAnchor.type = ConstraintAnchor2.Type.BOTTOM;
        this.centerDependency.type = ConstraintAnchor2.Type.BASELINE;
        this.orientation = 1;
    }
    
    /**
     * Works in three stages. First, alignment: END calls onRemoved and START calls onAdded, and
     * both carry on; CENTER resolves the run between the widget's top and bottom anchors and
     * returns at once. Second, a ready but unresolved MATCH_CONSTRAINT height is derived. Third,
     * once both top and bottom nodes are ready, any missing height is taken from the targets, and
     * top and bottom are placed using the bias.
     */
    @Override
    public void update(final Resolvable resolvable) {
        switch (this.alignment) {
            case END:
                this.onRemoved(resolvable);
                break;
            case START:
                this.onAdded(resolvable);
                break;
            case CENTER:
                this.resolveBetween(resolvable, this.widget.topAnchor, this.widget.bottomAnchor, 1);
                return;
        }
        final ConstraintDimension dimension = this.dimension;
        if (dimension.ready && !dimension.resolved) {
            final ConstraintConfig.DimensionBehavior dimensionBehavior = this.dimensionBehavior;
            if (dimensionBehavior == ConstraintConfig.DimensionBehavior.MATCH_CONSTRAINT) {
                final ConstraintConfig widget = this.widget;
                final int matchConstraintDefault = widget.matchConstraintDefault;
                // matchConstraintDefault 2 takes a share of the resolved parent height set by
                // verticalBias: a parent of 800 with bias 0.25 gives (int)(200 + 0.5) = 200. Value
                // 3 derives the height from the horizontal run's resolved width. Any other value,
                // or a missing or unresolved source, leaves the height unset.
                if (matchConstraintDefault != 2) {
                    if (matchConstraintDefault == 3 && widget.horizontalRun.dimension.resolved) {
                        final int ratioSide = widget.getRatioSide();
                        float size;
                        // ratioSide -1 and 1 divide the width by the ratio, 0 multiplies it, and
                        // any other side gives 0. With width 301 and ratio 2, side -1 gives 150.5,
                        // which +0.5 and truncation turn into 151; side 0 gives 602.
                        if (ratioSide != -1) {
                            if (ratioSide != 0) {
                                if (ratioSide != 1) {
                                    size = 0.0f;
                                }
                                else {
                                    size = widget.horizontalRun.dimension.value / widget.getDimensionRatio();
                                }
                            }
                            else {
                                size = widget.horizontalRun.dimension.value * widget.getDimensionRatio();
                            }
                        }
                        else {
                            size = widget.horizontalRun.dimension.value / widget.getDimensionRatio();
                        }
                        this.dimension.resolveTo((int)(size + 0.5f));
                    }
                }
                else {
                    final ConstraintConfig parent = widget.getParent();
                    if (parent != null && parent.verticalRun.dimension.resolved) {
                        this.dimension.resolveTo((int)(parent.verticalRun.dimension.value * this.widget.verticalBias + 0.5f));
                    }
                }
            }
        }
        final ConstraintAnchor2 startAnchor = this.startAnchor;
        // Placement needs both the top and bottom nodes ready; with only the top ready, the method
        // ends after the height step.
        if (!startAnchor.ready) {
            return;
        }
        final ConstraintAnchor2 endAnchor = this.endAnchor;
        if (endAnchor.ready) {
            if (startAnchor.resolved && endAnchor.resolved && this.dimension.resolved) {
                return;
            }
            // A stretched height outside any chain (chainStyle 0, not in a chain) is the gap
            // between the first targets after margins. endAnchor.margin holds the bottom margin
            // negated, so a top target at 0 with margin 16 and a bottom target at 500 with margin
            // 16 give top 16, bottom 484 and height 468.
            if (!this.dimension.resolved && this.dimensionBehavior == ConstraintConfig.DimensionBehavior.MATCH_CONSTRAINT) {
                final ConstraintConfig chainWidget = this.widget;
                if (chainWidget.chainStyle == 0 && !chainWidget.isInChain()) {
                    final ConstraintAnchor2 startTarget = this.startAnchor.targets.get(0);
                    final ConstraintAnchor2 endTarget = this.endAnchor.targets.get(0);
                    final int start = startTarget.value + this.startAnchor.margin;
                    final int end = endTarget.value + this.endAnchor.margin;
                    this.startAnchor.resolveTo(start);
                    this.endAnchor.resolveTo(end);
                    this.dimension.resolveTo(end - start);
                    return;
                }
            }
            // Otherwise, with matchConstraintMode 1, the height is the available gap capped at
            // dimension.maxValue: a gap of 468 with maxValue 300 resolves to 300, while a gap of
            // 200 resolves to 200.
            if (!this.dimension.resolved && this.dimensionBehavior == ConstraintConfig.DimensionBehavior.MATCH_CONSTRAINT && this.matchConstraintMode == 1 && this.startAnchor.targets.size() > 0 && this.endAnchor.targets.size() > 0) {
                final ConstraintAnchor2 startTarget = this.startAnchor.targets.get(0);
                final ConstraintAnchor2 endTarget = this.endAnchor.targets.get(0);
                final int start = startTarget.value + this.startAnchor.margin;
                final int end = endTarget.value + this.endAnchor.margin;
                final ConstraintDimension current = this.dimension;
                final int available = end - start;
                final int maxValue = current.maxValue;
                if (available < maxValue) {
                    current.resolveTo(available);
                }
                else {
                    current.resolveTo(maxValue);
                }
            }
            // Placement below needs a resolved height, so the method stops here without one.
            if (!this.dimension.resolved) {
                return;
            }
            if (this.startAnchor.targets.size() > 0 && this.endAnchor.targets.size() > 0) {
                final ConstraintAnchor2 startTarget = this.startAnchor.targets.get(0);
                final ConstraintAnchor2 endTarget = this.endAnchor.targets.get(0);
                int start = startTarget.value + this.startAnchor.margin;
                int end = endTarget.value + this.endAnchor.margin;
                float bias = this.widget.getChainBias();
                // When both ends target the same node, margins are dropped and the bias is forced
                // to 0.5, so the widget centres on that node. Target 200 with height 100 gives
                // free = -100, top (int)(200.5 - 50) = 150 and bottom 250.
                if (startTarget == endTarget) {
                    start = startTarget.value;
                    end = endTarget.value;
                    bias = 0.5f;
                }
                // free is the slack between the margin-adjusted ends, and the bias puts that share
                // of it before the top. For start 16, end 484, height 300 and bias 0.5, free is
                // 168, the top is (int)(16.5 + 84) = 100 and the bottom is 400.
                final int free = end - start - this.dimension.value;
                this.startAnchor.resolveTo((int)((float)start + 0.5f + free * bias));
                this.endAnchor.resolveTo(this.startAnchor.value + this.dimension.value);
            }
        }
    }
    
    /**
     * Builds the node graph for this run in three steps: settle the height where it is known,
     * record what the height depends on, then link top, bottom and baseline to the widget's
     * targets. When the height is already resolved and the widget hasFixedSize, nodes are linked
     * by plain offsets and the method returns early. Otherwise they are linked through the height
     * node with linkWithDimension.
     */
    @Override
    public void applyHorizontalRules() {
        final ConstraintConfig widget = this.widget;
        if (widget.hasFixedSize) {
            this.dimension.resolveTo(widget.getHeight());
        }
        if (!this.dimension.resolved) {
            // dimensionBehavior is refreshed from the widget only while the height is unresolved;
            // the MATCH_PARENT test in the else-if below uses whatever value the field already
            // holds.
            this.dimensionBehavior = this.widget.getDimensionBehavior();
            if (this.widget.hasCenterAnchor()) {
                this.centerRun = new RequestWrapper(this);
            }
            final ConstraintConfig.DimensionBehavior dimensionBehavior = this.dimensionBehavior;
            if (dimensionBehavior != ConstraintConfig.DimensionBehavior.MATCH_CONSTRAINT) {
                // MATCH_PARENT inside a FIXED parent pins top and bottom to the parent's nodes,
                // inset by the margins, and sets the height to the parent height minus both
                // margins: 800 with margins 16 and 24 gives 760.
                if (dimensionBehavior == ConstraintConfig.DimensionBehavior.MATCH_PARENT) {
                    final ConstraintConfig parent = this.widget.getParent();
                    if (parent != null && parent.getDimensionBehavior() == ConstraintConfig.DimensionBehavior.FIXED) {
                        final int height = parent.getHeight() - this.widget.topAnchor.getMargin() - this.widget.bottomAnchor.getMargin();
                        this.linkWithOffset(this.startAnchor, parent.verticalRun.startAnchor, this.widget.topAnchor.getMargin());
                        this.linkWithOffset(this.endAnchor, parent.verticalRun.endAnchor, -this.widget.bottomAnchor.getMargin());
                        this.dimension.resolveTo(height);
                        return;
                    }
                }
                if (this.dimensionBehavior == ConstraintConfig.DimensionBehavior.FIXED) {
                    this.dimension.resolveTo(this.widget.getHeight());
                }
            }
        }
        else if (this.dimensionBehavior == ConstraintConfig.DimensionBehavior.MATCH_PARENT) {
            final ConstraintConfig parent = this.widget.getParent();
            if (parent != null && parent.getDimensionBehavior() == ConstraintConfig.DimensionBehavior.FIXED) {
                this.linkWithOffset(this.startAnchor, parent.verticalRun.startAnchor, this.widget.topAnchor.getMargin());
                this.linkWithOffset(this.endAnchor, parent.verticalRun.endAnchor, -this.widget.bottomAnchor.getMargin());
                return;
            }
        }
        final ConstraintDimension dimension = this.dimension;
        final boolean dimensionResolved = dimension.resolved;
        // anchors[2], [3] and [4] feed the top, bottom and baseline nodes
        if (dimensionResolved) {
            // Offset-only wiring. Each case links nodes by fixed amounts, using dimension.value
            // where one end is derived from the other. The baseline is then tied to the top by the
            // widget's center offset when the widget has a center anchor.
            if (widget.hasFixedSize) {
                final ConstraintAnchor[] anchors = widget.anchors;
                ConstraintAnchor2 node;
                ConstraintAnchor2 target;
                int offset;
                if (anchors[2].target != null && anchors[3].target != null) {
                    // In a chain the nodes are not linked here; only the margins are stored, the
                    // bottom one negated.
                    if (widget.isInChain()) {
                        this.startAnchor.margin = this.widget.anchors[2].getMargin();
                        this.endAnchor.margin = -this.widget.anchors[3].getMargin();
                    }
                    else {
                        final ConstraintAnchor2 topTarget = this.getTargetAnchor(this.widget.anchors[2]);
                        if (topTarget != null) {
                            this.linkWithOffset(this.startAnchor, topTarget, this.widget.anchors[2].getMargin());
                        }
                        final ConstraintAnchor2 bottomTarget = this.getTargetAnchor(this.widget.anchors[3]);
                        if (bottomTarget != null) {
                            this.linkWithOffset(this.endAnchor, bottomTarget, -this.widget.anchors[3].getMargin());
                        }
                        this.startAnchor.initialized = true;
                        this.endAnchor.initialized = true;
                    }
                    if (!this.widget.hasCenterAnchor()) {
                        return;
                    }
                    node = this.centerDependency;
                    target = this.startAnchor;
                    offset = this.widget.getCenterOffset();
                }
                else if (anchors[2].target != null) {
                    final ConstraintAnchor2 topTarget = this.getTargetAnchor(anchors[2]);
                    if (topTarget == null) {
                        return;
                    }
                    this.linkWithOffset(this.startAnchor, topTarget, this.widget.anchors[2].getMargin());
                    // With only a top target, the bottom is linked dimension.value below the top:
                    // top target 40, margin 8 and height 100 give a top of 48 and a bottom of 148.
                    this.linkWithOffset(this.endAnchor, this.startAnchor, this.dimension.value);
                    if (!this.widget.hasCenterAnchor()) {
                        return;
                    }
                    node = this.centerDependency;
                    target = this.startAnchor;
                    offset = this.widget.getCenterOffset();
                }
                else if (anchors[3].target != null) {
                    final ConstraintAnchor2 bottomTarget = this.getTargetAnchor(anchors[3]);
                    if (bottomTarget != null) {
                        this.linkWithOffset(this.endAnchor, bottomTarget, -this.widget.anchors[3].getMargin());
                        // Mirror case: the bottom is fixed from its target, and the top sits
                        // dimension.value above it.
                        this.linkWithOffset(this.startAnchor, this.endAnchor, -this.dimension.value);
                    }
                    if (!this.widget.hasCenterAnchor()) {
                        return;
                    }
                    node = this.centerDependency;
                    target = this.startAnchor;
                    offset = this.widget.getCenterOffset();
                }
                else if (anchors[4].target != null) {
                    final ConstraintAnchor2 baselineTarget = this.getTargetAnchor(anchors[4]);
                    if (baselineTarget == null) {
                        return;
                    }
                    // Baseline alignment: the baseline takes the target's position, the top sits
                    // the center offset above it, and the bottom follows the top by the height.
                    this.linkWithOffset(this.centerDependency, baselineTarget, 0);
                    this.linkWithOffset(this.startAnchor, this.centerDependency, -this.widget.getCenterOffset());
                    node = this.endAnchor;
                    target = this.startAnchor;
                    offset = this.dimension.value;
                }
                else {
                    // No vertical targets: guidelines, root widgets and widgets with a CENTER
                    // anchor target are left alone; any other widget is placed from the parent's
                    // top by getAnchorOffset.
                    if (widget instanceof Guideline || widget.getParent() == null || this.widget.getAnchor(ConstraintAnchor.Type.CENTER).target != null) {
                        return;
                    }
                    final ConstraintAnchor2 parentStart = this.widget.getParent().verticalRun.startAnchor;
                    this.linkWithOffset(this.startAnchor, parentStart, this.widget.getAnchorOffset());
                    this.linkWithOffset(this.endAnchor, this.startAnchor, this.dimension.value);
                    if (!this.widget.hasCenterAnchor()) {
                        return;
                    }
                    node = this.centerDependency;
                    target = this.startAnchor;
                    offset = this.widget.getCenterOffset();
                }
                this.linkWithOffset(node, target, offset);
                return;
            }
        }
        dependencies: {
            // A stretched, unresolved height gets a dependency: on the parent's vertical height
            // for matchConstraintDefault 2 when a parent exists, or on the horizontal width for 3
            // unless the widget is in a chain or chainStyle is 3. The link is recorded in both
            // directions, and top and bottom become dependents of the height.
            if (!dimensionResolved && this.dimensionBehavior == ConstraintConfig.DimensionBehavior.MATCH_CONSTRAINT) {
                final int matchConstraintDefault = widget.matchConstraintDefault;
                ConstraintDimensionNode run;
                if (matchConstraintDefault != 2) {
                    if (matchConstraintDefault != 3 || widget.isInChain()) {
                        break dependencies;
                    }
                    if (widget.chainStyle == 3) {
                        break dependencies;
                    }
                    run = widget.horizontalRun;
                }
                else {
                    final ConstraintConfig parent = widget.getParent();
                    if (parent == null) {
                        break dependencies;
                    }
                    run = parent.verticalRun;
                }
                final ConstraintAnchor2 runDimension = run.dimension;
                this.dimension.targets.add(runDimension);
                runDimension.dependents.add(this.dimension);
                this.dimension.initialized = true;
                this.dimension.dependents.add(this.startAnchor);
                this.dimension.dependents.add(this.endAnchor);
            }
            else {
                // Any other case hands this run to the height node's dependOn.
                dimension.dependOn(this);
            }
        }
        final ConstraintAnchor[] anchors = widget.anchors;
        links: {
            ConstraintAnchor2 node;
            ConstraintAnchor2 target;
            ConstraintDimension nodeDimension;
            linkNode: {
                linkBaseline: {
                    // Not both top and bottom targeted: one side is linked from its target and the
                    // other derived through the height node. In the top-only and no-target cases,
                    // a ratio-driven stretched height paired with a stretched width also depends
                    // on the width, with this run as its owner.
                    if (anchors[2].target == null || anchors[3].target == null) {
                        ConstraintDimensionNode horizontal;
                        if (anchors[2].target != null) {
                            final ConstraintAnchor2 topTarget = this.getTargetAnchor(anchors[2]);
                            if (topTarget == null) {
                                break links;
                            }
                            this.linkWithOffset(this.startAnchor, topTarget, this.widget.anchors[2].getMargin());
                            this.linkWithDimension(this.endAnchor, this.startAnchor, 1, this.dimension);
                            if (this.widget.hasCenterAnchor()) {
                                this.linkWithDimension(this.centerDependency, this.startAnchor, 1, this.centerRun);
                            }
                            if (this.dimensionBehavior != ConstraintConfig.DimensionBehavior.MATCH_CONSTRAINT || !(this.widget.getDimensionRatio() > 0.0f)) {
                                break links;
                            }
                            horizontal = this.widget.horizontalRun;
                            if (horizontal.dimensionBehavior != ConstraintConfig.DimensionBehavior.MATCH_CONSTRAINT) {
                                break links;
                            }
                        }
                        else {
                            if (anchors[3].target != null) {
                                final ConstraintAnchor2 bottomTarget = this.getTargetAnchor(anchors[3]);
                                if (bottomTarget != null) {
                                    this.linkWithOffset(this.endAnchor, bottomTarget, -this.widget.anchors[3].getMargin());
                                    // The top is linked from the bottom through the height with
                                    // factor -1, the mirror of the top-only case's factor 1.
                                    this.linkWithDimension(this.startAnchor, this.endAnchor, -1, this.dimension);
                                    if (this.widget.hasCenterAnchor()) {
                                        break linkBaseline;
                                    }
                                }
                                break links;
                            }
                            if (anchors[4].target != null) {
                                final ConstraintAnchor2 baselineTarget = this.getTargetAnchor(anchors[4]);
                                if (baselineTarget != null) {
                                    this.linkWithOffset(this.centerDependency, baselineTarget, 0);
                                    // With only a baseline target, the top comes from the baseline
                                    // through centerRun, and the bottom from the top through the
                                    // height.
                                    this.linkWithDimension(this.startAnchor, this.centerDependency, -1, this.centerRun);
                                    node = this.endAnchor;
                                    target = this.startAnchor;
                                    nodeDimension = this.dimension;
                                    break linkNode;
                                }
                                break links;
                            }
                            if (widget instanceof Guideline || widget.getParent() == null) {
                                break links;
                            }
                            final ConstraintAnchor2 parentStart = this.widget.getParent().verticalRun.startAnchor;
                            this.linkWithOffset(this.startAnchor, parentStart, this.widget.getAnchorOffset());
                            this.linkWithDimension(this.endAnchor, this.startAnchor, 1, this.dimension);
                            if (this.widget.hasCenterAnchor()) {
                                this.linkWithDimension(this.centerDependency, this.startAnchor, 1, this.centerRun);
                            }
                            if (this.dimensionBehavior != ConstraintConfig.DimensionBehavior.MATCH_CONSTRAINT || !(this.widget.getDimensionRatio() > 0.0f)) {
                                break links;
                            }
                            horizontal = this.widget.horizontalRun;
                            if (horizontal.dimensionBehavior != ConstraintConfig.DimensionBehavior.MATCH_CONSTRAINT) {
                                break links;
                            }
                        }
                        horizontal.dimension.dependents.add(this.dimension);
                        this.dimension.targets.add(this.widget.horizontalRun.dimension);
                        this.dimension.owner = this;
                        break links;
                    }
                    // Both top and bottom targeted: in a chain only the margins are kept, the
                    // bottom one negated. Otherwise each target gets dependOn(this) and alignment
                    // becomes CENTER, which sends the next update call into resolveBetween.
                    if (widget.isInChain()) {
                        this.startAnchor.margin = this.widget.anchors[2].getMargin();
                        this.endAnchor.margin = -this.widget.anchors[3].getMargin();
                    }
                    else {
                        final ConstraintAnchor2 topTarget = this.getTargetAnchor(this.widget.anchors[2]);
                        final ConstraintAnchor2 bottomTarget = this.getTargetAnchor(this.widget.anchors[3]);
                        if (topTarget != null) {
                            topTarget.dependOn(this);
                        }
                        if (bottomTarget != null) {
                            bottomTarget.dependOn(this);
                        }
                        this.alignment = Alignment.CENTER;
                    }
                    if (!this.widget.hasCenterAnchor()) {
                        break links;
                    }
                }
                node = this.centerDependency;
                target = this.startAnchor;
                nodeDimension = this.centerRun;
            }
            this.linkWithDimension(node, target, 1, nodeDimension);
        }
        // A height with nothing to wait for is marked ready, which update requires before it
        // derives a stretched height.
        if (this.dimension.targets.size() == 0) {
            this.dimension.ready = true;
        }
    }
    
    /**
     * Has an effect only when the top is resolved; the widget's vertical value becomes that top
     * position.
     */
    @Override
    public void applyVerticalRules() {
        final ConstraintAnchor2 startAnchor = this.startAnchor;
        if (startAnchor.resolved) {
            this.widget.setVerticalValue(startAnchor.value);
        }
    }
    
    /**
     * Prepares for a new pass by dropping dimensionRule and clearing all four nodes. reset
     * differs: it leaves dimensionRule and the height node's links in place and only marks the
     * height unresolved.
     */
    @Override
    public void applyChainRules() {
        this.dimensionRule = null;
        this.startAnchor.clear();
        this.endAnchor.clear();
        this.centerDependency.clear();
        this.dimension.clear();
        this.resolved = false;
    }
    
    /**
     * True unless the height is MATCH_CONSTRAINT with a matchConstraintDefault other than 0.
     */
    @Override
    public boolean canResolve() {
        if (this.dimensionBehavior == ConstraintConfig.DimensionBehavior.MATCH_CONSTRAINT) {
            return this.widget.matchConstraintDefault == 0;
        }
        return true;
    }
    
    /**
     * Each position node is cleared and then explicitly marked unresolved.
     */
    public void reset() {
        this.resolved = false;
        this.startAnchor.clear();
        this.startAnchor.resolved = false;
        this.endAnchor.clear();
        this.endAnchor.resolved = false;
        this.centerDependency.clear();
        this.centerDependency.resolved = false;
        this.dimension.resolved = false;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("VerticalRun ");
        sb.append(this.widget.getDebugName());
        return sb.toString();
    }
}
