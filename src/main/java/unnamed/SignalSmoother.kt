package unnamed

import io.reactivex.Observable

/** Smooths a signal with a moving average: each output is the mean of the last windowSize inputs. */
class SignalSmoother {
    fun smooth(values: Observable<out Number>, windowSize: Int): Observable<Double> =
        values.scan(emptyList<Double>()) { window, value -> (window + value.toDouble()).takeLast(windowSize) }
            .skip(1)
            .map { window -> window.average() }
}
