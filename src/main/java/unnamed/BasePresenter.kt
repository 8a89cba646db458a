package unnamed

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Base of the Rx scenes: publishes the bound view as a stream and keeps the subscriptions that a
 * scene makes in onStart, which end when the scene stops.
 */
abstract class BasePresenter<V : SceneState> @JvmOverloads constructor(
    @Suppress("UNUSED_PARAMETER") savedState: OptionSelectListener? = null,
) : ViewPresenter<V> {

    protected val disposables = CompositeDisposable()

    private val viewSubject = BehaviorSubject.createDefault<Option<V>>(None)

    /** The bound view, or None while no view is bound. */
    protected val view: Observable<Option<V>> = viewSubject.hide()

    /** The view bound right now, if any. */
    protected val currentView: V? get() = viewSubject.value?.orNull()

    override fun bindView(v: V) {
        viewSubject.onNext(Some(v))
    }

    override fun unbindView(v: V) {
        viewSubject.onNext(None)
    }

    /** The scene's stop (see BaseScene): what onStart subscribed ends, to start again later. */
    override fun onCreate() {
        disposables.clear()
    }

    override fun onStop() {
        disposables.clear()
    }

    /**
     * The names under which a composite presenter (PresenterScene) drives the presenters it holds:
     * each passes on to this presenter's own lifecycle and binding.
     */
    open fun resume() = onStart()

    open fun pause() = onPause()

    open fun release() = onStop()

    fun bind(v: V) = bindView(v)

    fun unbind(v: V) = unbindView(v)

    /** Follows the stream that [f] picks from each bound view; emits nothing while none is bound. */
    fun <R> Observable<Option<V>>.whenAvailable(f: (V) -> Observable<R>): Observable<R> =
        switchMap { view -> view.fold({ Observable.empty() }, f) }

    /** Pairs each value with the view bound at that moment (null while none is). */
    fun <T : Any> Observable<T>.bind(): Observable<Pair<T, V?>> =
        Observable.combineLatest(this, view) { value, view -> value to view.orNull() }
}
