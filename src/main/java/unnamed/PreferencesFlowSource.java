/*
 * Exposes a TrackingPreferencesStore's preferences stream as the enabled-features stream, without
 * filtering or transforming it. Each call to getEnabledFeatures asks the store for its stream
 * again.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

/**
 * Adapts a {@link TrackingPreferencesStore} to a {@link PreferencesSource}.
 */
public final class PreferencesFlowSource implements EnabledFeaturesProvider {

    public final TrackingPreferencesStore preferencesProvider;

    public PreferencesFlowSource(TrackingPreferencesStore preferencesProvider) {
        Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Observable<TrackingPreferences> getEnabledFeatures() {
        return preferencesProvider.getPreferences();
    }
}
