package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/**
 * Exposes up and enter-lobby clicks and accepts the overview data to show.
 */
public interface RowingOverviewView extends SceneState {

    Flow<Unit> getUpClicks();

    Flow<Unit> getEnterLobbyClicks();

    void setRowingTogetherOverviewData(RowingOverview overviewData);
}
