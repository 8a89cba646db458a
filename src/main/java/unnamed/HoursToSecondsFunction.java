package unnamed;

public final class HoursToSecondsFunction extends LambdaBase implements Mapper {

    public static final HoursToSecondsFunction INSTANCE = new HoursToSecondsFunction();

    public HoursToSecondsFunction() {
        super(1);
    }

    public final Integer toSeconds(int hours) {
        // Converts hours to seconds in int arithmetic, so 3 gives 10800.
        return hours * 3600;
    }

    @Override
    public Object invoke(Object o) {
        return toSeconds(((Number) o).intValue());
    }
}
