/*
 * Singleton Supplier whose getTimestamp returns FlagValues.getLongValue() as an Object.
 */
package unnamed;

public final class TimestampProvider2 implements Supplier {

    public static final TimestampProvider2 INSTANCE = new TimestampProvider2();

    @Override
    public final Object getTimestamp() {
        FeatureFlag<Long> flag = FeatureFlag2.timestampFlag;
        return FlagValues.getLongValue();
    }
}
