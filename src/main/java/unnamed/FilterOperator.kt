package unnamed

import arrow.core.Option
import io.reactivex.Observable

/** Keeps the defined values of a stream of options, unwrapped. */
object FilterOperator {
    @JvmStatic
    fun <T : Any> filterDefined(options: Observable<Option<T>>): Observable<T> =
        options.filter { it.isDefined() }.map { it.orNull()!! }
}
