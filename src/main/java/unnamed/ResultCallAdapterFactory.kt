package unnamed

import arrow.core.Either
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Lets a web service method return its answer as data: Result4 (or Either of HttpError), plain,
 * from a suspend function, or inside a Single whose calls run on [scheduler].
 */
class ResultCallAdapterFactory private constructor(
    private val scheduler: Scheduler
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        val wrapped = (returnType as? ParameterizedType)?.let { getParameterUpperBound(0, it) }
        val wrappedRaw = wrapped?.let { getRawType(it) }
        return when {
            rawType == Result4::class.java -> ResponseCallAdapter.create(wrapped!!)
            rawType == Either::class.java -> EitherCallAdapter.create(getParameterUpperBound(1, returnType as ParameterizedType))
            wrapped !is ParameterizedType -> null
            // A suspend function's Result4<T> reaches the factory as Call<Result4<T>>.
            rawType == Call::class.java && wrappedRaw == Result4::class.java ->
                ResultCallAdapter.create(getParameterUpperBound(0, wrapped))
            rawType == Single::class.java && wrappedRaw == Result4::class.java ->
                ErrorMappingCallAdapter.create(returnType, getParameterUpperBound(0, wrapped), annotations, retrofit, scheduler)
            rawType == Single::class.java && wrappedRaw == Either::class.java ->
                RxResultCallAdapter.create(returnType, getParameterUpperBound(1, wrapped), annotations, retrofit, scheduler)
            else -> null
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(scheduler: Scheduler = Schedulers.io()): ResultCallAdapterFactory = ResultCallAdapterFactory(scheduler)
    }
}
