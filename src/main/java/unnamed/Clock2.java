package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Supplies the current time in nanoseconds.
 */
public interface Clock2 {
  Clock2 SYSTEM = new Clock2() {

    @Override
    public long nowNanos() {
      // Only millisecond precision: 5 ms becomes 5,000,000 ns.
      return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }
  };

  long nowNanos();
}
