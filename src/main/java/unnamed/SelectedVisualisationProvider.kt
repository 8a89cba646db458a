package unnamed

import io.reactivex.Observable

/** Says which main visualisation the session screen shows; each value replaces the one shown. */
interface SelectedVisualisationProvider {
    fun observeSelectedVisualisation(): Observable<VisualisationKey>
}
