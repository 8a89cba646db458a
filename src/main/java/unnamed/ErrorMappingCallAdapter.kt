/*
 * Wraps RxJava2's Retrofit call adapter so that each call's Single emits a Result4. Successes
 * become Result4.success, while HttpException and IOException errors become Result4.failure
 * values. Any other throwable still reaches onError. The companion builds the RxJava2 adapter for
 * the full return type on a given scheduler, then wraps it with the separate response type that
 * Retrofit reports.
 */
package unnamed

import io.reactivex.Scheduler
import io.reactivex.Single
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.IOException
import java.lang.reflect.Type

/**
 * Turns HTTP and network failures into Result4 failure values, so subscribers get them through
 * onSuccess rather than onError.
 */
class ErrorMappingCallAdapter<R>(
    private val responseType: Type,
    private val rxDelegate: CallAdapter<R, Single<*>>
) : CallAdapter<R, Single<*>> {

    /**
     * Returns the type given at construction, not the delegate's own response type.
     */
    override fun responseType(): Type {
        return this.responseType
    }

    override fun adapt(call: Call<R>): Single<*> {
        return rxDelegate.adapt(call)
            .map { value -> Result4.success(value) }
            .onErrorResumeNext { throwable: Throwable ->
                val e = when (throwable) {
                    is HttpException -> {
                        val response = throwable.response()
                        val error = HttpErrorsKt.toHttpError(response!!)
                        Result4.failure<Any>(error)
                    }

                    is IOException -> Result4.failure(HttpError.ConnectionError(throwable))
                    else -> return@onErrorResumeNext Single.error(throwable)
                }
                // Re-emits the failure as a normal value; the else branch returns early, so
                // unmatched errors skip this line and stay errors.
                Single.just(e)
            }
    }

    companion object {
        fun create(
            returnType: Type,
            responseType: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit,
            scheduler: Scheduler
        ): ErrorMappingCallAdapter<Any> {
            val rxCallAdapter = createRxCallAdapter(scheduler, returnType, annotations, retrofit)
            return ErrorMappingCallAdapter(responseType, rxCallAdapter)
        }

        fun createRxCallAdapter(
            scheduler: Scheduler,
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
        ): CallAdapter<Any, Single<*>> {
            // The factory picks its Single adapter from the full return type, and calls it builds
            // subscribe on the given scheduler.
            return RxJava2CallAdapterFactory.createWithScheduler(scheduler)
                .get(type, annotations, retrofit) as CallAdapter<Any, Single<*>>
        }
    }
}
