/*
 * Mutable holder of optional SVG rendering settings. Each setting stays null until set and is
 * tested with its own has method. setOutputBox returns the builder so that calls can be chained.
 */
package unnamed;

public class StyleBuilder {
    public StyleSheet.RuleSet styleRules;
    public SvgAspectRatio aspectRatio;
    public String targetId;
    public SvgDocument.Box contentBox;
    public String sourceId;
    public SvgDocument.Box outputBox;

    public StyleBuilder() {
        this.styleRules = null;
        this.aspectRatio = null;
        this.targetId = null;
        this.contentBox = null;
        this.sourceId = null;
        this.outputBox = null;
    }

    /**
     * Copies field references from other rather than cloning the objects they point to; a null
     * other leaves every field null.
     */
    public StyleBuilder(StyleBuilder other) {
        this.styleRules = null;
        this.aspectRatio = null;
        this.targetId = null;
        this.contentBox = null;
        this.sourceId = null;
        this.outputBox = null;
        if (other == null) {
            return;
        }
        this.styleRules = other.styleRules;
        this.aspectRatio = other.aspectRatio;
        this.contentBox = other.contentBox;
        this.sourceId = other.sourceId;
        this.outputBox = other.outputBox;
    }

    public boolean hasStyleRules() {
        // A rule set that has no rules counts as absent.
        return this.styleRules != null && this.styleRules.ruleCount() > 0;
    }

    public boolean hasAspectRatio() {
        return this.aspectRatio != null;
    }

    public boolean hasTargetId() {
        return this.targetId != null;
    }

    public boolean hasSourceId() {
        return this.sourceId != null;
    }

    public boolean hasContentBox() {
        return this.contentBox != null;
    }

    public boolean hasOutputBox() {
        return this.outputBox != null;
    }

    public StyleBuilder setOutputBox(float left, float top, float right, float bottom) {
        // Replaces any previous box with a new one built from the four edges.
        this.outputBox = new SvgDocument.Box(left, top, right, bottom);
        return this;
    }

}
