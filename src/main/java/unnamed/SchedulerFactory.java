package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Factory that provides {@link kt1}.
 */
public final class SchedulerFactory {

    /**
     * Creates new {@link kt1} for the specified {@code executor}.
     *
     * @param executor executor.
     * @return new {@link kt1} for the specified {@code executor}.
     */
    public static final kt1 fromExecutor(final ExecutorService executor) {
        // Each call creates a new lt1 around the given executor.
        return new lt1(executor);
    }

}
