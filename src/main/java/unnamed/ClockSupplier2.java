/*
 * Shared stateless supplier whose get returns the boxed result of ServiceLocator2.isReady on each
 * call.
 */
package unnamed;

public final class ClockSupplier2 implements Supplier {
    public static final ClockSupplier2 INSTANCE = new ClockSupplier2();

    @Override
    public final Object get() {
        Flag<Long> flag = FeatureFlag2.longFlag;
        return ServiceLocator2.isReady();
    }
}
