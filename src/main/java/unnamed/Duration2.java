/*
 * Immutable signed count of nanoseconds with unit conversions, arithmetic and ordering, where
 * every operation returns a new instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Duration2 implements Comparable<Duration2> {
    public final long nanoseconds;

    public Duration2(long nanoseconds) {
      this.nanoseconds = nanoseconds;
    }

    /**
     * For example, 1,500,000 ns gives 1.5 ms, and getSeconds divides by 1000 again to give 0.0015
     * s.
     */
    public final double getMilliseconds() {
      return this.nanoseconds / 1000000d;
    }

    public final double getSeconds() {
        return this.getMilliseconds() / 1000d;
    }

    public final long getNanoseconds() {
      return this.nanoseconds;
    }

    /**
     * plus and minus use plain long arithmetic, so results beyond the long range wrap around
     * without error.
     */
    public final Duration2 plus(Duration2 other) {
      return new Duration2(this.nanoseconds + other.nanoseconds);
    }

    public final Duration2 minus(Duration2 other) {
      return new Duration2(this.nanoseconds - other.nanoseconds);
    }

    public final Duration2 times(double factor) {
      // The product is computed as a double and then truncated toward zero, so 3 ns times 0.5
      // gives 1 ns.
      return new Duration2((long) (this.nanoseconds * factor));
    }

    /** This duration over the other, e.g. 30 s of 2 min gives 0.25; null when the other is zero. */
    public final Double ratioTo(Duration2 other) {
      return other.nanoseconds == 0 ? null : (double) this.nanoseconds / other.nanoseconds;
    }

    @Override
    public int compareTo(Duration2 duration) {
      // Throws for a null argument; otherwise it orders by nanoseconds alone, matching equals and
      // hashCode.
      Intrinsics.checkNotNullParameter(duration, "other");
      return Intrinsics.compare(this.nanoseconds, duration.nanoseconds);
    }

    @Override
    public boolean equals(Object other) {
      if(this == other)
        return true;

      if(!(other instanceof Duration2))
        return false;

      Duration2 duration = (Duration2)other;
      return this.nanoseconds == duration.nanoseconds;

    }

    @Override
    public int hashCode() {
      return Long.hashCode(this.nanoseconds);
    }

    @Override
    public String toString() {
        return "Duration(nanoseconds=" + this.nanoseconds + ")";
    }
}
