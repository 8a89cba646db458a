/*
 * Exposes one shared EmptySource instance and builds typed empty lists from it through
 * EmptyMapping.
 */
package unnamed

private val empty: EmptySource = object : EmptySource {}

fun <A> emptyList(): List<A> = with(EmptyMapping) {
    getEmpty().emptyList<A>() as List<A>
}

fun getEmpty(): EmptySource = empty
