/*
 * Holds one ConnectionPoolImpl, either passed in or built with TaskQueueRunner.DEFAULT from an
 * idle-connection limit and a keep-alive time. The no-argument constructor uses 5 idle connections
 * and 5 minutes.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ConnectionPoolHolder {
    public final ConnectionPoolImpl pool;

    public ConnectionPoolHolder() {
        this(5, 5, TimeUnit.MINUTES);
    }

    public ConnectionPoolHolder(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this(new ConnectionPoolImpl(TaskQueueRunner.DEFAULT, maxIdleConnections, keepAliveDuration, timeUnit));
    }

    public ConnectionPoolHolder(ConnectionPoolImpl pool) {
        this.pool = pool;
    }

    public final ConnectionPoolImpl getPool() {
        return pool;
    }
}
