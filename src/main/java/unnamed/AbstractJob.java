/*
 * Base for copyable jobs whose reset hook does nothing, while createWorker and runOn throw
 * UnsupportedOperationException unless a subclass overrides them.
 */
package unnamed;

public abstract class AbstractJob extends BaseJob {
    public abstract AbstractJob copy();

    public void onReset() {
    }

    public ConnectivityState createWorker(boolean flag) {
        throw new UnsupportedOperationException("Not implemented");
    }

    public void runOn(ConnectivityState connectivityState, Runnable runnable) {
        throw new UnsupportedOperationException("Not implemented");
    }
}
