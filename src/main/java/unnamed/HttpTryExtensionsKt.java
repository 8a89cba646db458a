/*
 * Wraps RxJava streams of Result4 items so a caller can transform only the successful payload.
 * Each function applies mapper to the value inside a Result4.Success and passes a Result4.Failure
 * on without calling mapper. The map variants emit one output per input and reuse the Failure
 * instance. The flatMap and switchMap variants expect mapper to return a new reactive source, and
 * they wrap a Failure's error in a one-item source instead. Any other Result4 subtype ends the
 * stream with a NoWhenBranchMatchedException error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class HttpTryExtensionsKt {
    /**
     * Transforms each emitted Result4 one-to-one, so the output has as many items as the source.
     */
    public static final <T, R> Observable<Result4<R>> mapObservableHttpTry(Observable<? extends Result4<? extends T>> $this$mapHttpTry, final Function1<? super T, ? extends R> mapper) {
        Intrinsics.checkParameterIsNotNull($this$mapHttpTry, "$this$mapHttpTry");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        // If mapper throws, RxJava's map delivers the exception downstream as onError and the
        // stream ends.
        Observable it = $this$mapHttpTry.map(new Function() {
            public final Result4 apply(Result4 receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "it");
                if (receiver instanceof Result4.Success) {
                    // The unchecked cast to T relies on the source's declared element type. For
                    // example, Success(3) with mapper x -> x * 2 yields a fresh Success(6).
                    return new Result4.Success(mapper.invoke((T) ((Result4.Success) receiver).getValue()));
                }
                if (receiver instanceof Result4.Failure) {
                    // A Failure carries no value, so the same instance is reused and typed as
                    // Result4<R>.
                    return receiver;
                }
                // Reached only by a Result4 subtype other than Success or Failure.
                throw new NoWhenBranchMatchedException();
            }

            // Untyped bridge required by the Function interface; it casts each item to Result4 and
            // delegates to the typed apply above.
            @Override
            public Object apply(Object o) {
                return apply((Result4) o);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(it, "map { it.map(mapper) }");
        return it;
    }

    public static final <T, R> Single<Result4<R>> mapSingleHttpTry(Single<? extends Result4<? extends T>> $this$mapHttpTry, final Function1<? super T, ? extends R> mapper) {
        Intrinsics.checkParameterIsNotNull($this$mapHttpTry, "$this$mapHttpTry");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        Single it = $this$mapHttpTry.map(new Function() {
            public final Result4 apply(Result4 receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "it");
                if (receiver instanceof Result4.Success) {
                    return new Result4.Success(mapper.invoke((T) ((Result4.Success) receiver).getValue()));
                }
                // Here too mapper is never called for a Failure.
                if (receiver instanceof Result4.Failure) {
                    return receiver;
                }
                throw new NoWhenBranchMatchedException();
            }

            @Override
            public Object apply(Object o) {
                return apply((Result4) o);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(it, "map { it.map(mapper) }");
        return it;
    }

    /**
     * Chains a second asynchronous step only after a Success. The Single of Result4 returned by
     * mapper supplies the final outcome, whether Success or Failure.
     */
    public static final <T, R> Single<Result4<R>> flatMapSingleHttpTry(Single<? extends Result4<? extends T>> $this$flatMapHttpTry, final Function1<? super T, ? extends Single<? extends Result4<? extends R>>> mapper) {
        Intrinsics.checkParameterIsNotNull($this$flatMapHttpTry, "$this$flatMapHttpTry");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        Single it = $this$flatMapHttpTry.flatMap(new Function() {
            public final Single apply(Result4 receiver) {
                Single single;
                Intrinsics.checkParameterIsNotNull(receiver, "it");
                if (receiver instanceof Result4.Success) {
                    // The Single from mapper goes back to flatMap, which subscribes to it and
                    // forwards its item.
                    single = (Single) mapper.invoke((T) ((Result4.Success) receiver).getValue());
                } else if (receiver instanceof Result4.Failure) {
                    // A new Failure is built around the same error and emitted by an already
                    // completed Single. The chain therefore continues with a Failure value instead
                    // of an RxJava error.
                    single = Single.just(new Result4.Failure(((Result4.Failure) receiver).getError()));
                    Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(HttpTry.Failure(it.httpError))");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return single;
            }

            @Override
            public Object apply(Object o) {
                return apply((Result4) o);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(it, "flatMap {\n        when (\u2026tpError))\n        }\n    }");
        return it;
    }

    /**
     * mapper runs only for Success items. For a Failure, mapper is never called and the error is
     * rewrapped through Result4.failure.
     */
    public static final <T, R> Observable<Result4<R>> switchMapObservableHttpTry(Observable<? extends Result4<? extends T>> $this$switchMapHttpTry, final Function1<? super T, ? extends Observable<Result4<R>>> mapper) {
        Intrinsics.checkParameterIsNotNull($this$switchMapHttpTry, "$this$switchMapHttpTry");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        // switchMap disposes the previous item's inner Observable as soon as a new item arrives,
        // so only the latest mapped stream keeps emitting.
        Observable it = $this$switchMapHttpTry.switchMap(new Function() {
            public final Observable apply(Result4 receiver) {
                Observable observable;
                Intrinsics.checkParameterIsNotNull(receiver, "it");
                if (receiver instanceof Result4.Success) {
                    observable = (Observable) mapper.invoke((T) ((Result4.Success) receiver).getValue());
                } else if (receiver instanceof Result4.Failure) {
                    // A Failure becomes a one-item Observable built by the companion's failure
                    // factory. Switching to it also cancels any earlier inner stream.
                    observable = Observable.just(Result4.Companion.failure(((Result4.Failure) receiver).getError()));
                    Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(HttpTry.failure(it.httpError))");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return observable;
            }

            @Override
            public Object apply(Object o) {
                return apply((Result4) o);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(it, "switchMap {\n        when\u2026tpError))\n        }\n    }");
        return it;
    }
}
