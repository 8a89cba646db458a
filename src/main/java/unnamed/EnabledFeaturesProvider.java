package unnamed;

import io.reactivex.Observable;

/** Which of note, weight and intensity the user chose to track with each workout. */
public interface EnabledFeaturesProvider {
    Observable<TrackingPreferences> getEnabledFeatures();
}
