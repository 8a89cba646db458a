package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public interface ResultProvider2 {
    /**
     * Returns a Flow of Unit values rather than a single result.
     */
    Flow<Unit> getActivateDemoModeEvents();
}
