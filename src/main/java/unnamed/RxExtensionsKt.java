package unnamed;

public final class RxExtensionsKt {
    /**
     * Calls f only for a Success state. Other states pass through, and the emitted value is never
     * changed.
     */
    public static final <T> Single<LoadState<T>> doOnSuccessValue(Single<LoadState<T>> single, final Function1<? super T, VoidResult> f) {
        Intrinsics.g(single, "<this>");
        Intrinsics.g(f, "f");
        Single<LoadState<T>> result = single.f(state -> RxExtensionsKt.doOnSuccessValue$lambda$1(f, state));
        Intrinsics.f(result, "doOnSuccess {\n        if\u2026it.value)\n        }\n    }");
        return result;
    }

    public static final void doOnSuccessValue$lambda$1(Function1 f, LoadState it) {
        Intrinsics.g(f, "$f");
        if (it instanceof LoadState.Success) {
            f.invoke(((LoadState.Success) it).getValue());
        }
    }

    public static final <T> Observable2<T> filterDefinedValues(Observable2<? extends Option<? extends T>> observable2) {
        Intrinsics.g(observable2, "<this>");
        // definedValue fails on a null from e(). It must only receive options that passed
        // isDefinedOption, so the filter has to stay before the map.
        Observable2 result = observable2.filter(option -> RxExtensionsKt.isDefinedOption(option)).map(option -> RxExtensionsKt.definedValue(option));
        Intrinsics.f(result, "filter { it.isDefined() }.map { it.orNull()!! }");
        return result;
    }

    public static final boolean isDefinedOption(Option it) {
        Intrinsics.g(it, "it");
        return it.b();
    }

    public static final Object definedValue(Option it) {
        Intrinsics.g(it, "it");
        Object value = it.e();
        Intrinsics.e(value);
        return value;
    }

    public static final <T, R> Observable2<Option<R>> mapOptionValues(Observable2<? extends Option<? extends T>> observable2, final Function1<? super T, ? extends R> mapper) {
        Intrinsics.g(observable2, "<this>");
        Intrinsics.g(mapper, "mapper");
        // Emits exactly one mapped Option for each input. Each option goes through d(mapper).
        Observable2 result = observable2.map(option -> RxExtensionsKt.mapOptionValues$lambda$3(mapper, option));
        Intrinsics.f(result, "map { it.map(mapper) }");
        return result;
    }

    public static final Option mapOptionValues$lambda$3(Function1 mapper, Option it) {
        Intrinsics.g(mapper, "$mapper");
        Intrinsics.g(it, "it");
        return it.d(mapper);
    }

    public static final <T, R> Observable2<R> switchMapOptionValues(Observable2<? extends Option<? extends T>> observable2, final Function1<? super T, ? extends Observable2<R>> f) {
        Intrinsics.g(observable2, "<this>");
        Intrinsics.g(f, "f");
        Observable2 result = observable2.switchMap(option -> RxExtensionsKt.switchMapOptionValues$lambda$5(f, option));
        Intrinsics.f(result, "switchMap {\n        it.f\u2026{ f(it) }\n        )\n    }");
        return result;
    }

    /**
     * A None gives an empty stream, so switchMap drops the previous inner stream and emits nothing
     * until the next Some. A Some passes g() to f. Any other subtype throws
     * NoWhenBranchMatchedException.
     */
    public static final SourceObservable switchMapOptionValues$lambda$5(Function1 f, Option it) {
        Intrinsics.g(f, "$f");
        Intrinsics.g(it, "it");
        Observable2 observable;
        if (it instanceof None) {
            observable = Observable2.empty();
        } else {
            if (!(it instanceof Some)) {
                throw new NoWhenBranchMatchedException();
            }
            observable = (Observable2) f.invoke(((Some) it).g());
        }
        return observable;
    }
}
