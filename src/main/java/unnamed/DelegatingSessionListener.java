/*
 * Passes the workout-modes navigator's finished and cancelled callbacks straight through to a
 * SessionListener, one call for each, so both outcomes reach it.
 */
package unnamed;

public final class DelegatingSessionListener implements WorkoutModesSessionNavigator.Listener
{
    public final WorkoutSessionSource.SessionListener listener;
    
    public DelegatingSessionListener(final WorkoutSessionSource.SessionListener listener) {
        super();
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
