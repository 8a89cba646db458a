/*
 * A Supplier whose a() returns Timing.H() cast to int, offered through one shared INSTANCE.
 */
package unnamed;

public final class UptimeProvider implements Supplier {

    @Override
    public final Object a() {
        Key<Long> key = FeatureFlag2.b;
        return (int) Timing.H();
    }

    public static final UptimeProvider INSTANCE = new UptimeProvider();

}
