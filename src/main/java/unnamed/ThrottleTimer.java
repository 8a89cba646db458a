package unnamed;

import java.util.concurrent.TimeUnit;

public final class ThrottleTimer {
  public final Clock clock;
  public long lastTimeMillis;

  public ThrottleTimer(Clock clock) {
    Checks.checkNotNull(clock);
    this.clock = clock;
  }

  /**
   * Clears the last recorded time.
   */
  public final void reset() {
    // 0 doubles as "never recorded", so a clock reading of exactly 0 also counts as unset.
    lastTimeMillis = 0;
  }

  /**
   * Records the current time.
   */
  public final void markNow() {
    this.lastTimeMillis = clock.now();
  }

  /**
   * Returns true if no time is recorded or at least {@code maxAgeMillis} has passed since it.
   */
  public final boolean shouldRefresh(long maxAgeMillis) {
    // Marked at 1,000,000 ms and checked at 4,600,000 ms, the difference is 3,600,000, which is
    // one hour, so it returns true when maxAgeMillis is TimeUnit.HOURS.toMillis(1).
    return (lastTimeMillis == 0)
        || (clock.now() - lastTimeMillis) >= maxAgeMillis;
  }
}
