/*
 * Supplies the long from Factory2.longValue(), narrowed to an int and boxed, through a shared
 * singleton.
 */
package unnamed;

public final class TimestampProvider3 implements Supplier{
    public static final TimestampProvider3 INSTANCE = new TimestampProvider3();

    @Override
    public final Object get() {
        final Key<Long> key = FeatureFlag2.longFlag;
        return (int)Factory2.longValue();
    }
}
