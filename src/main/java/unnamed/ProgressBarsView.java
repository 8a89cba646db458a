/*
 * View contract setting fill percentages and line positions for left and right bars.
 */
package unnamed;

public interface ProgressBarsView extends SceneState {
    void setPercentageLeftBar(float progress);
    void setPercentageRightBar(float progress);
    void setLineLeftBar(float position);
    void setLineRightBar(float position);
}
