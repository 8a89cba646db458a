/*
 * DurationSource that builds a new zero Duration2 on every call.
 */
package unnamed;

public final class ZeroDurationSource implements DurationSource {
  @Override
  public Duration2 getDuration() {
    return new Duration2(0);
  }
}
