/*
 * Exposes two measurement consent feature flags, built from one phenotype flag factory for the
 * com.google.android.gms.measurement package, and reports the source as enabled.
 */
package unnamed;

public final class ConsentFlags implements ConsentFlagSource {

    public static final Flag2<Boolean> suppress1pInGa4fInstall;
    public static final Flag2<Boolean> gmpAppIdWorkerThreadFix;

    static {
        final FlagFactory factory = new FlagFactory(PhenotypeUris.forPackage("com.google.android.gms.measurement"));
        suppress1pInGa4fInstall = factory.createFlag("measurement.client.consent.suppress_1p_in_ga4f_install", true);
        gmpAppIdWorkerThreadFix = factory.createFlag("measurement.client.consent.gmpappid_worker_thread_fix", true);
    }

    @Override
    public final boolean isEnabled() {
        // Constant true: this source never reports itself disabled.
        return true;
    }

    @Override
    public final boolean shouldSuppress1pInGa4fInstall() {
        return ConsentFlags.suppress1pInGa4fInstall.get().booleanValue();
    }

    @Override
    public final boolean useGmpAppIdWorkerThreadFix() {
        return ConsentFlags.gmpAppIdWorkerThreadFix.get().booleanValue();
    }
}
