/*
 * Wraps a Retrofit RxJava2 call adapter so responses arrive as Either values instead of errors.
 * Successful bodies become Either.right, and HTTP and IO failures become Either.left holding an
 * HttpError. Any other throwable still fails the Single. The companion builds the inner adapter
 * from RxJava2CallAdapterFactory bound to a scheduler, while responseType is passed separately as
 * the type this adapter reports to Retrofit.
 */
package unnamed

import arrow.core.Either
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.IOException
import java.lang.reflect.Type
import io.reactivex.Scheduler
import io.reactivex.Single

class RxResultCallAdapter<R>(
        private val responseType: Type,
        private val rxDelegate: CallAdapter<R, Single<*>>
) : CallAdapter<R, Single<*>> {
    override fun responseType(): Type = responseType

    /**
     * Errors are recovered into left values, so subscribers only see onError for throwables that
     * are neither HttpException nor IOException.
     */
    override fun adapt(call: Call<R>): Single<*> = rxDelegate.adapt(call)
            .map<Either<HttpError, Any?>> { Either.right(it) }
            .onErrorResumeNext { t: Throwable ->
                when (t) {
                    is HttpException -> Single.just(Either.left(HttpErrorsKt.toHttpError(t.response()!!)))
                    is IOException -> Single.just(Either.left(HttpError.ConnectionError(t)))
                    else -> Single.error(t)
                }
            }

    companion object {
        /**
         * Creates an adapter that delegates to an Rx adapter bound to the given scheduler.
         */
        fun create(
                returnType: Type,
                responseType: Type,
                annotations: Array<Annotation>,
                retrofit: Retrofit,
                scheduler: Scheduler
        ): RxResultCallAdapter<Any> {
            // returnType selects the Rx delegate, while responseType is what this adapter reports
            // from responseType().
            val rxDelegate = createRxDelegate(scheduler, returnType, annotations, retrofit)
            return RxResultCallAdapter(responseType, rxDelegate)
        }

        private fun createRxDelegate(
                zr: Scheduler,
                type: Type,
                annotations: Array<Annotation>,
                nc: Retrofit
        ): CallAdapter<Any, Single<*>> {
            @Suppress("UNCHECKED_CAST")
            return RxJava2CallAdapterFactory.createWithScheduler(zr).get(
                    type,
                    annotations,
                    nc
            ) as CallAdapter<Any, Single<*>>
        }
    }
}
