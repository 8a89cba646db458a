/*
 * Holds a concurrency value, built through Builder, whose concurrency defaults to 0.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ThreadConfig {

    public final int concurrency;

    public ThreadConfig(int concurrency, Executor executor, DispatcherConfig dispatcher) {
        this.concurrency = concurrency;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ThreadConfig)) {
            return false;
        }
        ThreadConfig otherConfig = (ThreadConfig) other;
        // Equality and hashCode use concurrency alone, so two configs with the same concurrency
        // compare equal.
        return this.concurrency == otherConfig.concurrency;
    }

    @Override
    public int hashCode() {
        return HashHelper.hash(this.concurrency);
    }

    public static class Builder {

        public int concurrency = 0;

        public Executor executor;

        public ThreadConfig build() {
            // build passes the executor and a null dispatcher to the constructor.
            return new ThreadConfig(this.concurrency, this.executor, null);
        }
    }
}
