package unnamed;

/**
 * Holds no state, so the single INSTANCE can be shared by every caller.
 */
public final class DefaultSupplier implements Supplier {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override
    public final Object get() {
        FeatureFlag2<Long> featureFlag2 = LongFlags.flag;
        return FlagValues.longValue();
    }
}
