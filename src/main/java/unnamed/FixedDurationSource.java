/*
 * DurationSource that returns the Duration2 given at construction, the same instance on every
 * call.
 */
package unnamed;

public final class FixedDurationSource implements DurationSource {

  public final Duration2 duration;

  public FixedDurationSource(Duration2 duration) {
    this.duration = duration;
  }

  public Duration2 getDuration() {
    return this.duration;
  }
}
