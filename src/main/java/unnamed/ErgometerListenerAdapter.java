package unnamed;

/**
 * Passes both end and cancel straight to the session listener.
 */
public final class ErgometerListenerAdapter implements ViewNavigator.InteractionListener {
   public final WorkoutSessionSource.SessionListener listener;

   public ErgometerListenerAdapter(WorkoutSessionSource.SessionListener listener) {
      this.listener = listener;
   }

   @Override
   public void onSessionEnded() {
      this.listener.onFinished();
   }

   @Override
   public void onSessionCancelled() {
      this.listener.onCancelled();
   }
}
