/*
 * Models one calendar bar as a week, month or year variant, each pairing its own header and footer
 * with nullable bar data exposed through the sealed parent.
 */
package unnamed

sealed class CalendarBar(
    open val barData: BarData?,
) {
    data class WeekBar(
        val weekHeader: DateRange,
        override val barData: BarData?,
        val weekLabel: WeekFooter,
    ) : CalendarBar(barData)

    data class YearBar(
        val yearHeader: YearHeader,
        override val barData: BarData?,
        val yearLabel: YearFooter,
    ) : CalendarBar(barData)

    data class MonthBar(
        val monthHeader: MonthHeader,
        override val barData: BarData?,
        val monthLabel: MonthFooter,
    ) : CalendarBar(barData)
}
