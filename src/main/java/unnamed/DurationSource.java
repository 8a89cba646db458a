/*
 * Supplies a Duration2, with a companion factory for a zero source or a fixed one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface DurationSource {
  /**
   * Companion holds the single Factory instance.
   */
  Factory Companion = Factory.INSTANCE;

  Duration2 getDuration();

  public static final class Factory {
    public static final Factory INSTANCE = new Factory();

    public final DurationSource zero() {
      // Each call returns a new source.
      return new ZeroDurationSource();
    }

    public final DurationSource fixed(Duration2 duration) {
      Intrinsics.checkNotNullParameter(duration, "duration");
      return new FixedDurationSource(duration);
    }
  }
}
