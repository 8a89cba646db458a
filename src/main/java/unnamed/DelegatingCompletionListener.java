/*
 * Adapts a SessionListener to the navigator's listener: a session ending is reported as
 * onFinished, and there is no path to onCancelled.
 */
package unnamed;

public final class DelegatingCompletionListener implements SessionNavigator.NavigationListener
{
    public final WorkoutSessionSource.SessionListener listener;
    
    public DelegatingCompletionListener(final WorkoutSessionSource.SessionListener listener) {
        super();
        this.listener = listener;
    }
    
    @Override
    public void onSessionEnded() {
        this.listener.onFinished();
    }
}
