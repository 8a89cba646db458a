package unnamed;

/**
 * Wall-clock TimeSource. Returns epoch milliseconds, which jump whenever the system clock is set.
 */
public final class SystemClock3 implements TimeSource {
    public static final SystemClock3 INSTANCE = new SystemClock3();

    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
