package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public interface ClickStreamSource {
    /**
     * Each emission marks one click; Unit carries no value.
     */
    Flow<Unit> getClickStream();
}
