/*
 * Shared supplier whose get returns the result of Clock2.isStarted(), boxed as an Object.
 */
package unnamed;

public final class ClockSupplier4 implements ValueSupplier {

    public static final ClockSupplier4 instance = new ClockSupplier4();

    @Override
    public final Object get() {
        Key<Long> key = Keys.longValueKey;
        return Clock2.isStarted();
    }
}
