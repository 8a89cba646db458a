package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

/**
 * Adapts a {@link PreferencesRepository3} to a {@link PreferencesSource}.
 */
public final class PreferencesFlowSource implements EnabledFeaturesProvider {

    public final PreferencesRepository3 preferencesProvider;

    public PreferencesFlowSource(PreferencesRepository3 preferencesProvider) {
        Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Observable<TrackingPreferences> getEnabledFeatures() {
        return preferencesProvider.getPreferences();
    }
}
