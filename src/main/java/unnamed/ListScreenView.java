package unnamed;

import java.util.List;

/**
 * Screen contract: emits refresh, up and selection events, and receives items to display.
 */
public interface ListScreenView extends Lifecycle {

    Observable2<VoidResult> getRefreshes();

    Observable2<VoidResult> getUpClicks();

    Observable2<VideoState.Video> getSelections();

    void setViewModels(List<? extends VideoState> viewModels);
}
