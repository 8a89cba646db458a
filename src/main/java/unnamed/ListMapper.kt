@file:JvmName("ListMapper")

package unnamed

import arrow.core.ListK
import arrow.core.extensions.ListKFunctor as Mapper

/**
 * Built once, so every call shares this one instance.
 */
private val mapper = object : Mapper {}

/**
 * Returns the shared list mapper.
 */
fun listMapper(): Mapper = mapper

/**
 * Maps all elements in a list.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B> List<A>.mapList(arg1: (A) -> B): List<B> =
    listMapper().run { ListK(this@mapList).map<A, B>(arg1) } as List<B>
