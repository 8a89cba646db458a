package unnamed;

import java.util.List;

/**
 * Page model showing tick marks along with a float progress.
 */
public interface ProgressView2 extends SceneState {
    void setItems(List<TickMark> items);

    void setProgress(float progress);
}
