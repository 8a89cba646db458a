package unnamed;

public final class ValidFractionFilter extends ArityLambda<Boolean> implements UnaryFunction<DetailGraph.TickMark, Boolean> {
    public static final ValidFractionFilter INSTANCE;

    public ValidFractionFilter() {
        super(1);
    }

    static {
        INSTANCE = new ValidFractionFilter();
    }

    @Override
    public final Boolean invoke(final DetailGraph.TickMark tickMark) {
        NullChecks.checkParameter(tickMark, "");
        final double fraction = tickMark.getFraction();
        return Boolean.valueOf(0.0 <= fraction && fraction <= 1.0);
    }
}
