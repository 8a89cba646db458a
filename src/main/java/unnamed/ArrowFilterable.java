/*
 * Static delegates for filtering on a functor. filter forwards to
 * ArrowFunctor.FunctorDelegates.filter, and filterMap casts the receiver to arrow.core.a and calls
 * its h with the function.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public interface ArrowFilterable extends ArrowFunctor<Object> {

    public final class FilterDelegates {

        public static <A> Mapping<Object, A> filter(ArrowFilterable arrowFilterable, Mapping<Object, ? extends A> mapping, Function1<? super A, Boolean> function1) {
            Intrinsics.checkParameterIsNotNull(mapping, "$this$filter");
            Intrinsics.checkParameterIsNotNull(function1, "");
            return ArrowFunctor.FunctorDelegates.filter(arrowFilterable, mapping, function1);
        }

        public static <A, B> arrow.core.a<B> filterMap(ArrowFilterable arrowFilterable, Mapping<Object, ? extends A> mapping, Function1<? super A, ? extends OptionalValue<? extends B>> function1) {
            Intrinsics.checkParameterIsNotNull(mapping, "$this$filterMap");
            Intrinsics.checkParameterIsNotNull(function1, "");
            // Throws ClassCastException when mapping is not an arrow.core.a.
            return ((arrow.core.a) mapping).h(function1);
        }
    }
}
