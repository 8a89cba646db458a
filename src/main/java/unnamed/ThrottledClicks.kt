package unnamed

import android.view.View
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/** Clicks on this view, at most one a second; the listener is removed on dispose. */
fun View.throttledClicks(): Observable<Unit> =
    Observable.create<Unit> { emitter ->
        setOnClickListener { emitter.onNext(Unit) }
        emitter.setCancellable { setOnClickListener(null) }
    }.throttleFirst(1L, TimeUnit.SECONDS)
