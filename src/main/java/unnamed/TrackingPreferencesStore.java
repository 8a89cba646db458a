/*
 * Exposes tracking preferences as an Observable that is built once, on the first getPreferences
 * call. The stream maps each selection map from local storage to a TrackingPreferences and drops
 * consecutive equal results. On subscription it also asks the remote service for all statuses and
 * writes a successful result back to local storage. The static access methods let the local
 * initializer class reach the store's fields and transform2.
 */
package unnamed;

import java.util.Map;

import pelsanor.connect.EntryKind;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class TrackingPreferencesStore {

    public final SelectionState localStorage;

    public final StatusRepository remotePreferencesService;

    /**
     * Holds the Observable once it is created. Every getPreferences call returns the same one, yet
     * each new subscription runs doOnSubscribe and so starts its own remote fetch.
     */
    public final Lazy preferences;

    public TrackingPreferencesStore(
            SelectionState localStorage,
            StatusRepository remotePreferencesService
    ) {
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        Intrinsics.checkNotNullParameter(remotePreferencesService, "remotePreferencesService");
        this.localStorage = localStorage;
        this.remotePreferencesService = remotePreferencesService;
        // Built lazily: maps the stored selection and refreshes it from the remote service on subscription
        final class PreferencesInitializer extends Lambda<Observable<TrackingPreferences>>
                implements Function0<Observable<TrackingPreferences>> {

            public PreferencesInitializer() {
                super(0);
            }

            public static final TrackingPreferences mapSelection(TrackingPreferencesStore repository, Map value) {
                return TrackingPreferencesStore.accessTransform2(repository, value);
            }

            public static final void refreshFromRemote(TrackingPreferencesStore repository, Disposable it) {
                // Remote errors are only logged under the PreferencesRepository tag; they are not
                // passed into the preferences stream.
                TrackingPreferencesStore.accessRemotePreferencesService(repository).getAllStatuses()
                        .subscribe(result -> storeResult(repository, result),
                                error -> AppLogger.INSTANCE.logError("PreferencesRepository", error, "Tracking preferences not read"));
            }

            public static final void storeResult(TrackingPreferencesStore repository, Result4 result) {
                // Any result other than Result4.Success is ignored, and local storage stays
                // unchanged.
                if (result instanceof Result4.Success) {
                    TrackingPreferencesStore.accessLocalStorage(repository)
                            .setSelection((Map) ((Result4.Success) result).getValue());
                }
            }

            @Override
            public final Observable<TrackingPreferences> invoke() {
                final TrackingPreferencesStore repository = TrackingPreferencesStore.this;
                // distinctUntilChanged sits after map, so it compares consecutive
                // TrackingPreferences with equals rather than the raw maps; two different maps
                // that give the same preferences emit once.
                final var preferences = TrackingPreferencesStore.accessLocalStorage(repository).getSelectionFlow()
                        .map((Function<Map, TrackingPreferences>) value -> mapSelection(repository, value))
                        .doOnSubscribe((Consumer<Disposable>) it -> refreshFromRemote(repository, it))
                        .distinctUntilChanged();
                return preferences;
            }
        }
        this.preferences = LazyKt.lazy(new PreferencesInitializer());
    }

    public static final SelectionState accessLocalStorage(TrackingPreferencesStore repository) {
        return repository.localStorage;
    }

    public static final StatusRepository accessRemotePreferencesService(TrackingPreferencesStore repository) {
        return repository.remotePreferencesService;
    }

    public static final TrackingPreferences accessTransform2(TrackingPreferencesStore repository, Map values) {
        return repository.transform2(values);
    }

    public final Observable<TrackingPreferences> getPreferences() {
        // The cast is needed because the Lazy field is raw.
        return (Observable) this.preferences.getValue();
    }

    /**
     * Missing entries fall back to note true, weight false and intensity false; e.g. an empty map
     * gives (true, false, false), and a map with only weight set to true gives (true, true,
     * false).
     */
    public final TrackingPreferences transform2(Map<Label, Boolean> values) {
        Boolean note = values.get(EntryKind.Note.getLabel());
        Boolean weight = values.get(EntryKind.Weight.getLabel());
        Boolean intensity = values.get(EntryKind.Intensity.getLabel());
        return new TrackingPreferences(note == null ? true : note.booleanValue(),
                weight == null ? false : weight.booleanValue(),
                intensity != null ? intensity.booleanValue() : false);
    }
}
