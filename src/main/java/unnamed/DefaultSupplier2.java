/*
 * Singleton Supplier whose get reads FeatureFlag2.flag and returns what Factory2.create produces.
 */
package unnamed;

public final class DefaultSupplier2 implements Supplier {
    public static final DefaultSupplier2 INSTANCE = new DefaultSupplier2();

    @Override
    public final Object get() {
        Flag<Long> flag = FeatureFlag2.flag;
        return Factory2.create();
    }
}
