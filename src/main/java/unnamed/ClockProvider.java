/*
 * Supplies the current wall-clock time in milliseconds, boxed as a Long, through one shared
 * instance.
 */
package unnamed;

public final class ClockProvider implements java.util.function.Supplier<Object> {
    public static final ClockProvider INSTANCE = new ClockProvider();

    @Override
    public final Object get() {
        return System.currentTimeMillis();
    }
}
