@file:JvmName("ApiResults")

package unnamed

import io.reactivex.Single

/** Runs [action] on the value of each successful answer; a failure passes untouched. */
fun <T> Single<Result4<T>>.doOnSuccess(action: (T) -> Unit): Single<Result4<T>> =
    doOnSuccess { result -> if (result is Result4.Success) action(result.value) }
