package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public interface ActivateDemoModeEventsProvider {
    /**
     * Returns a Flow of Unit values rather than a single result.
     */
    Flow<Unit> getActivateDemoModeEvents();
}
