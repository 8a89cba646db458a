/*
 * Pairs two lists element by element through Arrow's ListK zip, stopping at the shorter list.
 */
package unnamed

import arrow.core.ListK
import arrow.core.Tuple2
import arrow.core.extensions.ListKZip

val zipper : ListKZip = object : ListKZip {}

fun <A,B> zipLists(source: List<A>, other:List<B>): List<Tuple2<A, B>> =
    with(zipper) { ListK(source).zip(ListK(other)) } as List<Tuple2<A, B>>
