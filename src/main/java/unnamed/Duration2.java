package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Nanosecond count with no range check. Negative values are allowed.
 */
public final class Duration2 implements Comparable<Duration2> {
    public final long nanoseconds;

    public Duration2(long nanoseconds) {
      this.nanoseconds = nanoseconds;
    }

    /**
     * For example, 1,500,000 ns gives 1.5 ms and 0.0015 s. Doubles lose whole-nanosecond precision
     * past 2^53.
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

    @Override
    public int compareTo(Duration2 duration) {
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
