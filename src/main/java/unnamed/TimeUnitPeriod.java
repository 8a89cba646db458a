package unnamed;

public enum TimeUnitPeriod {
    Days,
    Weeks,
    Months,
    Years;

    /**
     * Returns a new array on each call, in declaration order.
     */
    public static final TimeUnitPeriod[] allUnits() {
        return new TimeUnitPeriod[]{Days, Weeks, Months, Years};
    }
}
