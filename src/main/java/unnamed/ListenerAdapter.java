/*
 * Implements every lifecycle callback as a no-op, so subclasses override only the events they
 * need.
 */
package unnamed;

public class ListenerAdapter implements LifecycleSource.Listener {
    @Override
    public void onCreate(LifecycleSource source) {
    }

    @Override
    public void onDestroy(LifecycleSource source) {
    }

    @Override
    public void onStart(LifecycleSource source) {
    }

    @Override
    public void onStop(LifecycleSource source) {
    }
}
