/*
 * Converts milliseconds to whole seconds by truncating division and keeps -1 unchanged.
 */
package unnamed;

public final class TimeUnits2 {
    public static int millisToSeconds(int millis) {
        return millis == -1 ? -1 : millis / 1000;
    }
}
