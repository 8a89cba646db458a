/*
 * Reports readiness as the current value of one static boolean flag, created once with true under
 * a fixed measurement key.
 */
package unnamed;

public final class MeasurementCollectionFlag implements Readiness {
    public static final Flag2<Boolean> globalCollectionFlagEnabled = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")).createFlag("measurement.collection.firebase_global_collection_flag_enabled", true);

    @Override
    public final boolean isReady() {
        return globalCollectionFlagEnabled.get();
    }
}
