/*
 * Presents the tracking preferences screen. On start it sends up clicks to the listener and shows
 * each list the provider emits. It also turns each preference tap into a turn-on or turn-off
 * request. All subscriptions go into disposables. Results arrive paired with the view current at
 * that time, and a null view means nothing is drawn. The companion builds a key distinct from the
 * plain class key.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.rx2.asObservable
import kotlin.Pair
import io.reactivex.rxkotlin.addTo

class TrackingPreferencesScene(
    private val sceneKey: PresenterKey,
    private val trackingPreferencesProvider: TrackingPreferencesProvider,
    private val listener: UpClickListener
) : BasePresenter<TrackingPreferencesView>() {
    override fun getKey(): PresenterKey = sceneKey


    override fun onStart() {
        super.onStart()

        disposables.add(view.whenAvailable(UpClicksSelector)
            .subscribe(this::handleUpClick))

        // Updates are observed on the main thread because they change the view.
        trackingPreferencesProvider.preferences.bind()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showTrackingPreferences)
            .addTo(disposables)

        view.whenAvailable(PreferenceRequestsSelector)
            .observeOn(AndroidSchedulers.mainThread())
            .switchMapSingle(this::loadPreferenceUpdate)
            .bind()
            .subscribe(this::showUpdateResult)
            .addTo(disposables)
    }

    private fun handleUpClick(unit: Unit) {
        listener.onUpClicked()
    }

    private fun showTrackingPreferences(preferencesWithView: Pair<List<PreferenceItem>, TrackingPreferencesView?>) {
        val preferences = preferencesWithView.first
        val currentView = preferencesWithView.second
        if (currentView != null) {
            currentView.setTrackingPreferences(preferences)
        }
    }

    private object UpClicksSelector : (TrackingPreferencesView) -> Observable<Unit> {
        override operator fun invoke(it: TrackingPreferencesView): Observable<Unit> {
            return it.upClicks
        }
    }

    private fun loadPreferenceUpdate(item: PreferenceItem): Single<Result4<Unit>> {
        return trackingPreferencesProvider.run {
            // A tap flips the item: an active item is turned off and an inactive one turned on,
            // both by its key.
            when {
                item.isActive -> turnOff(item.key)
                else -> turnOn(item.key)
            }
        }
    }

    private fun showUpdateResult(resultWithView: Pair<Result4<Unit>, TrackingPreferencesView?>) {
        val result = resultWithView.first
        val currentView = resultWithView.second
        // Only a failure is shown; a success needs no action here, since updated preferences come
        // through the provider's stream.
        when {
            result is Result4.Failure -> {
                if (currentView != null) {
                    currentView.showSaveError()
                }
            }
        }
    }

    private object PreferenceRequestsSelector : (TrackingPreferencesView) -> Observable<PreferenceItem> {
        override operator fun invoke(it: TrackingPreferencesView): Observable<PreferenceItem> {
            return it.preferenceChanges
        }
    }

    interface UpClickListener {
        fun onUpClicked()
    }

    companion object KeyFactory {
        fun createKey(): PresenterKey {
            // Appends _new to the class key, so this scene's key never equals the plain class key.
            return PresenterKey(
                "${PresenterKey.forClass(TrackingPreferencesScene::class).value}_new"
            )
        }
    }
}
