/*
 * Forwards WorkoutModesSessionNavigator's finished and cancelled callbacks to a
 * WorkoutSessionSource.SessionListener, each to the method of the same name.
 */
package unnamed;

public final class ErgometerListenerAdapter implements WorkoutModesSessionNavigator.Listener {
   public final WorkoutSessionSource.SessionListener listener;

   public ErgometerListenerAdapter(WorkoutSessionSource.SessionListener listener) {
      this.listener = listener;
   }

   @Override
   public void onFinished() {
      this.listener.onFinished();
   }

   @Override
   public void onCancelled() {
      this.listener.onCancelled();
   }
}
