/*
 * Forwards SessionNavigator's session-ended callback to a SessionListener as onFinished; no cancel
 * callback passes through it.
 */
package unnamed;

public final class HeartRateListenerAdapter implements SessionNavigator.NavigationListener {
   public final WorkoutSessionSource.SessionListener listener;

   public HeartRateListenerAdapter(WorkoutSessionSource.SessionListener listener) {
      this.listener = listener;
   }

   @Override
   public void onSessionEnded() {
      this.listener.onFinished();
   }
}
