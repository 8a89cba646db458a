/*
 * Supplies one shared FoldableOps instance for lists and an exists helper for List. The anonymous
 * FoldableOps checks its arguments for null and then delegates foldRight and exists to the
 * FoldableOps.DefaultImpls defaults, passing itself as the instance. The static exists passes the
 * list through arrow.core.a and asks the shared instance to run exists with the caller's
 * predicate.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListFunctionsKt {

    /**
     * Created once and returned by getFoldable; it has no fields, so sharing it across callers
     * holds no state.
     */
    public static final FoldableOps FOLDABLE_LIST =
            new FoldableOps() {

                @Override
                public <A, B> DeferredValue<B> foldRight(HigherKind<Object, ? extends A> source,
                        DeferredValue<? extends B> lb,
                        Function2<? super A, ? super DeferredValue<? extends B>, ? extends DeferredValue<? extends B>> combine) {
                    Intrinsics.checkParameterIsNotNull(source, "$this$foldRight");
                    Intrinsics.checkParameterIsNotNull(lb, "lb");
                    // The strings given here and in exists ("$this$foldRight", "lb", "f", "p") are
                    // only the labels used in the failure message when an argument is null.
                    Intrinsics.checkParameterIsNotNull(combine, "f");
                    return FoldableOps.DefaultImpls.foldRight(this, source, lb, combine);
                }

                @Override
                public <A> boolean exists(HigherKind<Object, ? extends A> source, Function1<? super A, Boolean> predicate) {
                    Intrinsics.checkParameterIsNotNull(source, "$this$exists");
                    Intrinsics.checkParameterIsNotNull(predicate, "p");
                    return FoldableOps.DefaultImpls.exists(this, source, predicate);
                }
            };

    public static final FoldableOps getFoldable() {
        return FOLDABLE_LIST;
    }

    public static final <A> boolean exists(List<? extends A> list, Function1<? super A, Boolean> predicate) {
        ListKind listKind;
        Intrinsics.checkParameterIsNotNull(list, "$this$exists");
        Intrinsics.checkParameterIsNotNull(predicate, "arg1");
        listKind = ListKind.INSTANCE;
        // The list itself is handed to arrow.core.a, and the predicate is passed through unchanged
        // to the shared instance.
        return getFoldable().exists(new arrow.core.a(list), predicate);
    }
}
