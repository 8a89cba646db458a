/*
 * Filters a list with a predicate through Arrow's ListK FunctorFilter instance and returns the
 * kept elements as a List.
 */
package unnamed

import arrow.core.ListK
import arrow.core.extensions.ListKFunctorFilter

object ListFilters {
    @JvmStatic
    fun <A> filterList(list: List<A>, predicate: (A) -> Boolean): List<A> {
        return with(filterFactory) { ListK(list).filter(predicate) } as List<A>
    }

    val filterFactory: ListKFunctorFilter = object : ListKFunctorFilter {
    }
}
