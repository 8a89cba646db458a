package unnamed;

/**
 * Exposes up and back clicks and accepts the overview data to show.
 */
public interface RowingOverviewView extends SceneState {

    Flow<VoidResult> getUpClicks();

    Flow<VoidResult> getBackClicks();

    void setRowingTogetherOverviewData(RowingOverview overviewData);
}
