/*
 * RxJava combiner that turns the latest value of each of three streams into a PartLabelState tied
 * to the given provider.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function3;

public final class ProgressCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    public final SessionProgressProvider provider;

    public ProgressCombiner(SessionProgressProvider provider) {
        this.provider = provider;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        Intrinsics.checkParameterIsNotNull(t1, "");
        Intrinsics.checkParameterIsNotNull(t2, "");
        Intrinsics.checkParameterIsNotNull(t3, "");

        // Casts expect Number, Number and RowerSample, and other types throw ClassCastException.
        // The second input becomes the state's first constructor argument, and the first input its
        // second.
        RowerSample progress = (RowerSample) t3;
        float fraction = ((Number) t2).floatValue();
        float value = ((Number) t1).floatValue();

        return (R) new PartLabelState(fraction, value, provider, progress);
    }
}
