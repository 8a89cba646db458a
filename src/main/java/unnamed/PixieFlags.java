/*
 * Reports a status that is always enabled, with visibility and lock state read from two boolean
 * flags on every call.
 */
package unnamed;

public final class PixieFlags implements StatusFlags {

    public static final Flag2<Boolean> eesEnabledFlag;
    public static final Flag2<Boolean> fixArrayEnabledFlag;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isVisible() {
        return eesEnabledFlag.get().booleanValue();
    }

    @Override
    public final boolean isLocked() {
        return fixArrayEnabledFlag.get().booleanValue();
    }

    static {
        // Both flags come from one factory bound to a content URI, default to true and are built
        // once when the class loads.
        FlagFactory factory = new FlagFactory(Phenotype.contentUri("com.google.android.gms.measurement"));

        eesEnabledFlag = factory.createFlag("measurement.module.pixie.ees", true);
        fixArrayEnabledFlag = factory.createFlag("measurement.module.pixie.fix_array", true);
    }
}
