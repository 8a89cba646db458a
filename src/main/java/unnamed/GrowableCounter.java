/*
 * A named positive long in an AtomicLong that grows by doubling through snapshots. createSnapshot
 * captures the current value, and Doubler.doubleValue compare-and-sets the counter from that
 * captured value to twice it. Of several doublers taken at the same value, only the first
 * succeeds, and a snapshot that no longer matches the counter does nothing. Each successful
 * increase is logged at WARNING with the counter's name and new value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class GrowableCounter {
    public static final Logger LOGGER = Logger.getLogger(GrowableCounter.class.getName());
    public final AtomicLong value;

    public static AtomicLong counterOf(GrowableCounter counter) {
        return counter.value;
    }

    public static String nameOf(GrowableCounter counter) {
        return counter.name;
    }

    public static Logger logger() {
        return LOGGER;
    }

    /**
     * Reads the value once; the Doubler works only from this captured number.
     */
    public Doubler createSnapshot() {
        return new Doubler(this.value.get());
    }

    public final class Doubler {
        public final long floor;

        public Doubler(long floor) {
            this.floor = floor;
        }

        public void doubleValue() {
            long current = this.floor;
            // max() keeps the old value if doubling overflows
            long newValue = Math.max(current * 2, current);
            // The set succeeds only if the counter still holds the snapshot floor; otherwise
            // nothing changes and nothing is logged.
            if (GrowableCounter.counterOf(GrowableCounter.this).compareAndSet(this.floor, newValue)) {
                Logger logger = GrowableCounter.logger();
                Level level = Level.WARNING;
                Object[] objArr = new Object[2];
                objArr[0] = GrowableCounter.nameOf(GrowableCounter.this);
                objArr[1] = Long.valueOf(newValue);
                logger.log(level, "Increased {0} to {1}", objArr);
            }
        }

        /**
         * Returns the snapshot value, which can lag behind the counter after any doubling.
         */
        public long getValue() {
            return this.floor;
        }
    }
    public final String name;

    public GrowableCounter(String name, long initialValue) {
        // Zero is rejected along with negatives; since 0 * 2 is 0, a zero counter could never
        // grow.
        Preconditions3.checkArgument(initialValue > 0, "value must be positive");
        this.value = new AtomicLong();
        this.name = name;
        this.value.set(initialValue);
    }
}
