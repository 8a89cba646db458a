package unnamed;

import io.reactivex.Observable;

/** What one data field of a session shows, as a stream of values. */
public interface ViewData {
    Observable<? extends VisualisationValueWrapper> getViewData();
}
