package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public interface UpClickSource extends Lifecycle {

  /**
   * Emits one Unit per up click. The value carries no data.
   */
  Flow<Unit> getUpClicks();
}
