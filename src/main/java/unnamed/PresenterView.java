/*
 * Contract for a view that binds data of type P and exposes clicks.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public interface PresenterView<P> extends SceneState {

  void bind(P data);

  Flow<Unit> getClicks();
}
