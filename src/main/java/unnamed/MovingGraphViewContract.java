/*
 * Scene state for a moving graph, driven by tick marks and a progress value.
 */
package unnamed;

import java.util.List;

public interface MovingGraphViewContract extends SceneState {
    void setItems(List<TickMark> items);

    void setProgress(float progress);
}
