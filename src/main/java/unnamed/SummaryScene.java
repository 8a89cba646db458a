/*
 * Scene state that takes one StrokeRate value or a from-to range.
 */
package unnamed;

public interface SummaryScene extends SceneState {
    void setData(StrokeRate data);

    void setRange(StrokeRate from, StrokeRate to);
}
