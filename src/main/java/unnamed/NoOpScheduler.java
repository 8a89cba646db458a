/*
 * Stateless singleton scheduler whose shutdown does nothing and which always reports itself as
 * shut down.
 */
package unnamed;

public final class NoOpScheduler
implements Scheduler3 {
    public static final NoOpScheduler INSTANCE = new NoOpScheduler();

    @Override
    public boolean isShutdown() {
        return true;
    }

    @Override
    public void shutdown() {
    }
}
