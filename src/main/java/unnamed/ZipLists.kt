package unnamed

import arrow.core.ListK
import arrow.core.Tuple2

/**
 * Stateless receiver that brings zip into scope.
 */
val zipper : ZipCapable = object : ZipCapable{}

fun <A,B> zipLists(source: List<A>, other:List<B>): List<Tuple2<A, B>> =
    with(zipper) { ListK(source).zip(ListK(other)) } as List<Tuple2<A, B>>
