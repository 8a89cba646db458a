package unnamed;

public final class HttpTryExtensionsKt {
    /**
     * Applies mapper only to Success values. A Failure is passed on as an item, so errors travel
     * downstream as data. An exception thrown by mapper is not caught here.
     */
    public static final <T, R> Observable<HttpTry<R>> mapObservableHttpTry(Observable<? extends HttpTry<? extends T>> $this$mapHttpTry, final Function1<? super T, ? extends R> mapper) {
        Intrinsics.h($this$mapHttpTry, "$this$mapHttpTry");
        Intrinsics.h(mapper, "mapper");
        Observable it = $this$mapHttpTry.j0(new RxFunction() {
            public final HttpTry apply(HttpTry receiver) {
                Intrinsics.h(receiver, "it");
                if (receiver instanceof HttpTry.Success) {
                    // Builds a new Success around the mapped value. The cast is unchecked and
                    // relies on the Success holding a T.
                    return new HttpTry.Success(mapper.invoke((T) ((HttpTry.Success) receiver).getValue()));
                }
                if (receiver instanceof HttpTry.Failure) {
                    // A Failure carries no value, so the same instance is reused and typed as
                    // HttpTry<R>.
                    return receiver;
                }
                // Reached only by a HttpTry subtype other than Success or Failure.
                throw new NoWhenBranchException();
            }

            @Override
            public Object apply(Object o) {
                return apply((HttpTry) o);
            }
        });
        Intrinsics.d(it, "map { it.map(mapper) }");
        return it;
    }

    /**
     * The Single counterpart of mapObservableHttpTry, with the same rules: Success is mapped and
     * Failure is passed through untouched.
     */
    public static final <T, R> Single<HttpTry<R>> mapSingleHttpTry(Single<? extends HttpTry<? extends T>> $this$mapHttpTry, final Function1<? super T, ? extends R> mapper) {
        Intrinsics.h($this$mapHttpTry, "$this$mapHttpTry");
        Intrinsics.h(mapper, "mapper");
        Single it = $this$mapHttpTry.n(new RxFunction() {
            public final HttpTry apply(HttpTry receiver) {
                Intrinsics.h(receiver, "it");
                if (receiver instanceof HttpTry.Success) {
                    return new HttpTry.Success(mapper.invoke((T) ((HttpTry.Success) receiver).getValue()));
                }
                if (receiver instanceof HttpTry.Failure) {
                    return receiver;
                }
                throw new NoWhenBranchException();
            }

            @Override
            public Object apply(Object o) {
                return apply((HttpTry) o);
            }
        });
        Intrinsics.d(it, "map { it.map(mapper) }");
        return it;
    }

    /**
     * mapper runs only for a Success, and the Single it returns becomes the result. A Failure
     * never calls mapper; it is rewrapped with the same httpError.
     */
    public static final <T, R> Single<HttpTry<R>> flatMapSingleHttpTry(Single<? extends HttpTry<? extends T>> $this$flatMapHttpTry, final Function1<? super T, ? extends Single<? extends HttpTry<? extends R>>> mapper) {
        Intrinsics.h($this$flatMapHttpTry, "$this$flatMapHttpTry");
        Intrinsics.h(mapper, "mapper");
        Single it = $this$flatMapHttpTry.j(new RxFunction() {
            public final Single apply(HttpTry receiver) {
                Single single;
                Intrinsics.h(receiver, "it");
                if (receiver instanceof HttpTry.Success) {
                    // mapper must return a Single and not null, because its result is returned
                    // directly as the inner source.
                    single = (Single) mapper.invoke((T) ((HttpTry.Success) receiver).getValue());
                } else if (receiver instanceof HttpTry.Failure) {
                    // Rebuilt rather than cast, so the result is a fresh Failure typed for R that
                    // carries the original error.
                    single = Single.m(new HttpTry.Failure(((HttpTry.Failure) receiver).getHttpError()));
                    Intrinsics.d(single, "Single.just(HttpTry.Failure(it.httpError))");
                } else {
                    throw new NoWhenBranchException();
                }
                return single;
            }

            @Override
            public Object apply(Object o) {
                return apply((HttpTry) o);
            }
        });
        Intrinsics.d(it, "flatMap {\n        when (\u2026tpError))\n        }\n    }");
        return it;
    }

    /**
     * mapper runs only for Success items. For a Failure, mapper is never called and the error is
     * rewrapped through HttpTry.failure.
     */
    public static final <T, R> Observable<HttpTry<R>> switchMapObservableHttpTry(Observable<? extends HttpTry<? extends T>> $this$switchMapHttpTry, final Function1<? super T, ? extends Observable<HttpTry<R>>> mapper) {
        Intrinsics.h($this$switchMapHttpTry, "$this$switchMapHttpTry");
        Intrinsics.h(mapper, "mapper");
        Observable it = $this$switchMapHttpTry.K0(new RxFunction() {
            public final Observable apply(HttpTry receiver) {
                Observable observable;
                Intrinsics.h(receiver, "it");
                if (receiver instanceof HttpTry.Success) {
                    observable = (Observable) mapper.invoke((T) ((HttpTry.Success) receiver).getValue());
                } else if (receiver instanceof HttpTry.Failure) {
                    observable = Observable.h0(HttpTry.Companion.failure(((HttpTry.Failure) receiver).getHttpError()));
                    Intrinsics.d(observable, "Observable.just(HttpTry.failure(it.httpError))");
                } else {
                    throw new NoWhenBranchException();
                }
                return observable;
            }

            @Override
            public Object apply(Object o) {
                return apply((HttpTry) o);
            }
        });
        Intrinsics.d(it, "switchMap {\n        when\u2026tpError))\n        }\n    }");
        return it;
    }
}
