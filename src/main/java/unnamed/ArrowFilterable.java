package unnamed;

public interface ArrowFilterable extends ArrowFunctor<Object> {

    public final class FilterDelegates {

        public static <A> Mapping<Object, A> filter(ArrowFilterable arrowFilterable, Mapping<Object, ? extends A> mapping, UnaryFunction<? super A, Boolean> function1) {
            NullChecks.checkParameterIsNotNull(mapping, "$this$filter");
            NullChecks.checkParameterIsNotNull(function1, "");
            return ArrowFunctor.FunctorDelegates.filter(arrowFilterable, mapping, function1);
        }

        public static <A, B> arrow.core.a<B> filterMap(ArrowFilterable arrowFilterable, Mapping<Object, ? extends A> mapping, UnaryFunction<? super A, ? extends OptionalValue<? extends B>> function1) {
            NullChecks.checkParameterIsNotNull(mapping, "$this$filterMap");
            NullChecks.checkParameterIsNotNull(function1, "");
            return ((arrow.core.a) mapping).h(function1);
        }
    }
}
