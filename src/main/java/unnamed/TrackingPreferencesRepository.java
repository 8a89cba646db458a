/*
 * Exposes three tracking preferences as a stream of list items and forwards on/off requests for
 * them. The stream is built from the delegate's preference states on the first call to
 * getPreferences and is then reused. Each emitted PreferenceStates goes through buildPreferences
 * to a fresh list. The list holds notes first, then weight, then intensity. turnOn and turnOff
 * pass the label straight to the delegate and return its Single unchanged.
 */
package unnamed;

import android.content.res.Resources;

import java.util.List;

import pelsanor.connect.EntryKind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class TrackingPreferencesRepository implements TrackingPreferencesProvider {

    /**
     * Supplies the state stream behind getPreferences and receives every turnOn and turnOff
     * request.
     */
    public final PreferencesRepository delegate;

    /**
     * Kotlin's lazy runs its initializer once on the first getValue and caches the result, so all
     * callers share one Observable.
     */
    public final Lazy preferences;

    public TrackingPreferencesRepository(final PreferencesRepository delegate) {
        super();
        this.delegate = delegate;
        this.preferences = LazyKt.lazy((Function0<Observable<List<PreferenceItem>>>) (
                new Function0<Observable<List<PreferenceItem>>>() {
                    public final Observable<List<PreferenceItem>> invoke() {
                        // Runs only inside the lazy initializer, so the delegate's getPreferences
                        // is called at most once per repository.
                        Observable<PreferencesRepository.PreferenceStates> states = TrackingPreferencesRepository.this.delegate.getPreferences();
                        return states.map((Function)(new Function<PreferencesRepository.PreferenceStates, List<PreferenceItem>>() {
                            public final List<PreferenceItem> apply(final PreferencesRepository.PreferenceStates it) {
                                // Maps each emitted state snapshot to a new list; the earlier
                                // lists are left unchanged.
                                return buildPreferences(it);
                            }
                        }));
                    }
                }));
    }

    @Override
    public Single<Result4<Unit>> turnOn(final Label label) {
        // Returns delegate.observeUpdates for the label as is.
        return this.delegate.observeUpdates(label);
    }

    @Override
    public Single<Result4<Unit>> turnOff(final Label label) {
        // Returns delegate.observeState for the label as is.
        return this.delegate.observeState(label);
    }

    @Override
    public Observable<List<PreferenceItem>> getPreferences() {
        Object value = this.preferences.getValue();
        // The cast is needed because the field has the raw Lazy type.
        return (Observable)value;
    }

    /**
     * An item is active only when its state is Enabled and loading only when its state is Loading;
     * any other state gives false for both. For example, a weight state of Loading gives
     * WeightPreference(false, true).
     */
    public final List<PreferenceItem> buildPreferences(final PreferencesRepository.PreferenceStates state) {
        // mutableListOf returns a list that grows, so the two add calls after it succeed.
        List<PreferenceItem> result = CollectionsKt.mutableListOf((PreferenceItem[])(new PreferenceItem[]{
                new NotesPreference(state.getNoteState() == PreferenceState.Enabled, state.getNoteState() == PreferenceState.Loading),
        }));

        result.add(new WeightPreference(state.getWeightState() == PreferenceState.Enabled, state.getWeightState() == PreferenceState.Loading));
        result.add(new IntensityPreference(state.getIntensityState() == PreferenceState.Enabled, state.getIntensityState() == PreferenceState.Loading));
        return result;
    }

    /**
     * List item for the Note entry kind. The constructor fixes its key to that kind's label, and
     * the title comes from string resources.
     */
    public static final class NotesPreference implements PreferenceItem {
        public final boolean active;
        public final boolean loading;
        public final Label key;

        @Override
        public boolean isActive() {
            return this.active;
        }

        @Override
        public boolean isLoading() {
            return this.loading;
        }

        @Override
        public Label getKey() {
            return this.key;
        }

        @Override
        public String getTitle(Resources resources) {
            String title = resources.getString(R.string.settings_trackingpreferencename_note);
            return title;
        }

        public NotesPreference(boolean active, boolean loading) {
            super();
            this.active = active;
            this.loading = loading;
            this.key = EntryKind.Note.getLabel();
        }

        /**
         * Equality checks only the type and the active and loading flags; the key is not compared.
         */
        @Override
        public boolean equals(Object o) {
            if(this == o) {
                return true;
            }
            if(!(o instanceof NotesPreference)) {
                return false;
            }
            NotesPreference that = (NotesPreference)o;
            if(this.isActive() != that.isActive()) {
                return false;
            }
            return this.isLoading() == that.isLoading();
        }

        @Override
        public int hashCode() {
            // The result is one of 0, 1, 31 or 32; for example, active with no loading gives 31.
            int activeHash = this.isActive() ? 1 : 0;
            int result = activeHash * 31;
            int loadingHash = this.isLoading() ? 1 : 0;
            return result + loadingHash;
        }

        @Override
        public String toString() {
            return "NotesViewModel(active=" + this.isActive() + ", loading=" + this.isLoading() + ")";
        }
    }

    /**
     * Same shape as NotesPreference, but its key comes from the Weight entry kind.
     */
    public static final class WeightPreference implements PreferenceItem {
        public final boolean active;
        public final boolean loading;

        @Override
        public boolean isActive() {
            return this.active;
        }

        @Override
        public boolean isLoading() {
            return this.loading;
        }

        @Override
        public Label getKey() {
            return this.key;
        }

        @Override
        public String getTitle(Resources resources) {
            String title = resources.getString(R.string.settings_trackingpreferencename_weight);
            return title;
        }

        public final Label key;

        public WeightPreference(boolean active, boolean loading) {
            this.active = active;
            this.loading = loading;
            this.key = EntryKind.Weight.getLabel();
        }

        /**
         * Any two WeightPreference objects with equal active and loading flags are equal.
         */
        @Override
        public boolean equals(Object o) {
            if(this == o) {
                return true;
            }
            if(!(o instanceof WeightPreference)) {
                return false;
            }
            WeightPreference that = (WeightPreference)o;
            if(this.isActive() != that.isActive()) {
                return false;
            }
            return this.isLoading() == that.isLoading();
        }

        @Override
        public int hashCode() {
            int activeHash = this.isActive() ? 1 : 0;
            int result = activeHash * 31;
            int loadingHash = this.isLoading() ? 1 : 0;
            return result + loadingHash;
        }

        @Override
        public String toString() {
            return "WeightViewModel(active=" + this.isActive() + ", loading=" + this.isLoading() + ")";
        }
    }

    /**
     * Same shape as the other items, but its key comes from the Intensity entry kind.
     */
    public static final class IntensityPreference implements PreferenceItem {
        public final boolean active;
        public final boolean loading;
        public final Label key;

        @Override
        public boolean isActive() {
            return this.active;
        }

        @Override
        public boolean isLoading() {
            return this.loading;
        }

        @Override
        public Label getKey() {
            return this.key;
        }

        @Override
        public String getTitle(Resources resources) {
            String title = resources.getString(R.string.settings_trackingpreferencename_intensity);
            return title;
        }

        public IntensityPreference(boolean active, boolean loading) {
            super();
            this.active = active;
            this.loading = loading;
            this.key = EntryKind.Intensity.getLabel();
        }

        @Override
        public boolean equals(Object o) {
            if(this == o) {
                return true;
            }
            if(!(o instanceof IntensityPreference)) {
                return false;
            }
            IntensityPreference that = (IntensityPreference)o;
            if(this.isActive() != that.isActive()) {
                return false;
            }
            return this.isLoading() == that.isLoading();
        }

        /**
         * Combines the two flags as 31 times active plus loading, just like the other items.
         */
        @Override
        public int hashCode() {
            int activeHash = this.isActive() ? 1 : 0;
            int result = activeHash * 31;
            int loadingHash = this.isLoading() ? 1 : 0;
            return result + loadingHash;
        }

        @Override
        public String toString() {
            // Only the two flags are printed; the key is left out.
            return "IntensityViewModel(active=" + this.isActive() + ", loading=" + this.isLoading() + ")";
        }
    }
}
