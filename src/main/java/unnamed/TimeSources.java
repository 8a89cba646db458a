/*
 * Creates a new Clock on each call, one kind per method.
 */
package unnamed;

public abstract class TimeSources {
    public static Clock createMonotonicClock() {
        return new SystemClock2();
    }

    public static Clock createSystemClock() {
        return new SystemClock4();
    }
}
