package unnamed;

public final class OneBasedIndexMapper extends ArityLambda implements UnaryFunction {
    public static final OneBasedIndexMapper INSTANCE = new OneBasedIndexMapper();

    public OneBasedIndexMapper() {
        super(1);
    }

    public final Integer toPageNumber(final int n) {
        return n + 1;
    }

    @Override
    public Object invoke(final Object o) {
        return toPageNumber(((Number) o).intValue());
    }

}
