/*
 * Time source backed by the system wall clock, giving milliseconds since the Unix epoch through
 * one shared instance.
 */
package unnamed;

public final class WallClockTimeSource implements TimeSource {
    public static final WallClockTimeSource INSTANCE = new WallClockTimeSource();

    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
