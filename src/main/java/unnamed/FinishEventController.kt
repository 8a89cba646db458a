package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign

/**
 * Ends a scenery video session: once started, the session's finish event, and while a view is
 * bound, the user going back from it, both reach [listener] on the main thread.
 */
class FinishEventController(
    private val finishEventProvider: FinishEventSource2,
    private val listener: FinishEventListener,
) {
    interface FinishEventListener {
        fun onFinish()
    }

    private val started = CompositeDisposable()
    private var backClicks: Disposable? = null

    fun onStart() {
        started += finishEventProvider.finishEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { listener.onFinish() }
    }

    /** A covered scene keeps listening: the session may still finish meanwhile. */
    fun onPause() = Unit

    fun onStop() {
        started.clear()
    }

    fun bind(state: DataContainersState) {
        backClicks?.dispose()
        backClicks = state.backClicks.subscribe { listener.onFinish() }
    }

    fun unbind(state: DataContainersState) {
        backClicks?.dispose()
        backClicks = null
    }
}
