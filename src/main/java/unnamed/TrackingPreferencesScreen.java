package unnamed;

import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;

/** The screen where the tracked variables are switched on and off. */
public interface TrackingPreferencesScreen extends ViewHolder2, HasContainerView {
    Observable<Unit> getUpClicks();

    /** A tap on a variable's switch. */
    Observable<PreferenceItem> getPreferenceChanges();

    void setTrackingPreferences(List<? extends PreferenceItem> value);

    void showSaveError();
}
