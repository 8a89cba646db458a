/*
 * Rx helpers for Arrow Option and Result4 streams. One runs a side effect on the successful values
 * of a Single; the others filter, map or switch over the Option items of an Observable. Each
 * public helper hands its per-item work to a static lambda method beside it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;
import arrow.core.None;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import arrow.core.Option;
import io.reactivex.Single;
import arrow.core.Some;

public final class RxExtensionsKt {
    public static final <T> Single<Result4<T>> doOnSuccessValue(Single<Result4<T>> single, final Function1<? super T, Unit> f) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Intrinsics.checkNotNullParameter(f, "f");
        // doOnSuccess passes the original Result4 downstream unchanged; f only observes it.
        Single<Result4<T>> result = single.doOnSuccess(state -> RxExtensionsKt.doOnSuccessValue$lambda$1(f, state));
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess {\n        if\u2026it.value)\n        }\n    }");
        return result;
    }

    /**
     * Static body of the doOnSuccess lambda; f receives the unwrapped success value.
     */
    public static final void doOnSuccessValue$lambda$1(Function1 f, Result4 it) {
        Intrinsics.checkNotNullParameter(f, "$f");
        // Non-success results skip f entirely, so failures flow through without side effects.
        if (it instanceof Result4.Success) {
            f.invoke(((Result4.Success) it).getValue());
        }
    }

    /**
     * Example: Some(1), None, Some(3) emit 1 then 3; None items are dropped.
     */
    public static final <T> Observable<T> filterDefinedValues(Observable<? extends Option<? extends T>> observable2) {
        Intrinsics.checkNotNullParameter(observable2, "<this>");
        // definedValue fails on a null from orNull(). It must only receive options that passed
        // isDefinedOption, so the filter has to stay before the map.
        Observable result = observable2.filter(option -> RxExtensionsKt.isDefinedOption(option)).map(option -> RxExtensionsKt.definedValue(option));
        Intrinsics.checkNotNullExpressionValue(result, "filter { it.isDefined() }.map { it.orNull()!! }");
        return result;
    }

    /**
     * Predicate used by the filter step of filterDefinedValues.
     */
    public static final boolean isDefinedOption(Option it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isDefined();
    }

    public static final Object definedValue(Option it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object value = it.orNull();
        Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * Nothing is filtered here: None items are still emitted, as None.
     */
    public static final <T, R> Observable<Option<R>> mapOptionValues(Observable<? extends Option<? extends T>> observable2, final Function1<? super T, ? extends R> mapper) {
        Intrinsics.checkNotNullParameter(observable2, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // Emits exactly one mapped Option for each input. Each option goes through map(mapper).
        Observable result = observable2.map(option -> RxExtensionsKt.mapOptionValues$lambda$3(mapper, option));
        Intrinsics.checkNotNullExpressionValue(result, "map { it.map(mapper) }");
        return result;
    }

    /**
     * None maps to None without calling mapper.
     */
    public static final Option mapOptionValues$lambda$3(Function1 mapper, Option it) {
        Intrinsics.checkNotNullParameter(mapper, "$mapper");
        Intrinsics.checkNotNullParameter(it, "it");
        return it.map(mapper);
    }

    /**
     * Each Some makes f's observable the current inner stream, and only that stream's values reach
     * the output.
     */
    public static final <T, R> Observable<R> switchMapOptionValues(Observable<? extends Option<? extends T>> observable2, final Function1<? super T, ? extends Observable<R>> f) {
        Intrinsics.checkNotNullParameter(observable2, "<this>");
        Intrinsics.checkNotNullParameter(f, "f");
        // switchMap disposes the previous inner stream on each new item. A None maps to an empty
        // observable, so it stops the values from the earlier Some; for example, Some(a) then None
        // leaves no further values from f(a).
        Observable result = observable2.switchMap(option -> RxExtensionsKt.switchMapOptionValues$lambda$5(f, option));
        Intrinsics.checkNotNullExpressionValue(result, "switchMap {\n        it.f\u2026{ f(it) }\n        )\n    }");
        return result;
    }

    public static final ObservableSource switchMapOptionValues$lambda$5(Function1 f, Option it) {
        Intrinsics.checkNotNullParameter(f, "$f");
        Intrinsics.checkNotNullParameter(it, "it");
        Observable observable;
        if (it instanceof None) {
            observable = Observable.empty();
        } else {
            // An Option that is neither None nor Some throws NoWhenBranchMatchedException.
            if (!(it instanceof Some)) {
                throw new NoWhenBranchMatchedException();
            }
            observable = (Observable) f.invoke(((Some) it).getT());
        }
        return observable;
    }
}
