package unnamed

import kotlinx.coroutines.flow.Flow

/** Source of progress [State] updates. */
interface ProgressSource : Lifecycle {
  /**
   * Only Idle and Loading exist, since the class is sealed.
   */
  val states: Flow<State>

  sealed class State {
    object Idle : State()
    object Loading : State()
  }
}
