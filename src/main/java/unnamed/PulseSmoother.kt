/*
 * Emits the relative change between consecutive pulse readings, using a fresh accumulator per
 * subscription; the empty seed is dropped and the first reading gives 0.0.
 */
package unnamed

import io.reactivex.Observable

class PulseSmoother {

	fun smooth(pulseValues: Observable<Double>)
			= pulseValues
			.scanWith({ PulseAccumulator() }) { acc, pulse -> acc.push(pulse) }
			.filter { it.value != null }
			.map<Double> { it.value!! }
}

class PulseAccumulator(
		var previous: Double? = null,
		var latest: Double? = null
) {
	val value: Double?
		get() = when {
			latest == null -> null
			previous == null -> 0.0
			else -> {
				// Previous 80, latest 100: 1 - 80/100 = 0.2.
				1 - previous!!/latest!!
			}
		}

	fun push(d: Double): PulseAccumulator {
		var p = latest
		latest = d
		previous = p
		return this
	}
}
