/*
 * Four calendar units. allUnits returns a new array of them, in declaration order.
 */
package unnamed;

public enum Period {
    Days,
    Weeks,
    Months,
    Years;

    public static final Period[] allUnits() {
        return new Period[]{Days, Weeks, Months, Years};
    }
}
