package unnamed;

public final class ProgressCombiner<T1, T2, T3, R> implements TriFunction<T1, T2, T3, R> {
    public final SessionProgressProvider provider;

    public ProgressCombiner(SessionProgressProvider provider) {
        this.provider = provider;
    }

    @Override
    public final R invoke(T1 t1, T2 t2, T3 t3) {
        Intrinsics.h(t1, "");
        Intrinsics.h(t2, "");
        Intrinsics.h(t3, "");

        RowerSample progress = (RowerSample) t3;
        float fraction = ((Number) t2).floatValue();
        float value = ((Number) t1).floatValue();

        return (R) new PartLabelState(fraction, value, provider, progress);
    }
}
