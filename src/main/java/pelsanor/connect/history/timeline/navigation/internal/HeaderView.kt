/*
 * Timeline section header that turns a month, week or year range into title text, using
 * "this"/"last" wording near the current date and formatted dates otherwise. The text is written
 * through a binding created in `onFinishInflate`, so every setter and `upperLineVisible` need
 * inflation done first. All comparisons are relative to a date taken when the view is built.
 */
package pelsanor.connect.history.timeline.navigation.internal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.time.LocalDate
import java.time.Month
import java.time.format.DateTimeFormatter
import unnamed.HeaderBinding
import pelsanor.connect.R.string as StringRes
import unnamed.isDateInRange

internal class HeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attributeSet,
    defStyleAttr
) {

    /**
     * Captured once at construction. A view that outlives midnight keeps comparing against this
     * date.
     */
    private val today: LocalDate = LocalDate.now()

    /**
     * Null means "not set". Assigning null stores it and leaves the line's current visibility
     * unchanged.
     */
    var upperLineVisible: Boolean? = null
        set(value) {
            field = value
            if (value == null) {
                return
            }
            binding.timeLineTop.visibility = if (value) View.VISIBLE else View.GONE
        }

    private lateinit var binding: HeaderBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = HeaderBinding.bind(this)
    }

    /**
     * Example: if today is in March 2024, (MARCH, 2024) gives "this month", (FEBRUARY, 2024) gives
     * "last month", (JANUARY, 2024) gives "January", and (DECEMBER, 2023) gives "December, 2023".
     * The year is checked first, so December 2023 never gets the "last month" wording.
     */
    fun setMonthHeaderText(month: Month, year: Int) {
        val currentYear = today.year

        when (year) {
            currentYear -> {
                when (month) {
                    // The months are read from the clock again here, not from `today`.
                    LocalDate.now().month -> binding.headerTitle.setText(StringRes.headertitle_this_month)
                    LocalDate.now().minusMonths(1).month -> binding.headerTitle.setText(StringRes.headertitle_last_month)
                    else -> {
                        val dateTimeFormatter = DateTimeFormatter.ofPattern("MMMM")
                        binding.headerTitle.text = dateTimeFormatter.format(LocalDate.of(year, month, 1))
                    }
                }
            }
            else -> {
                val dateTimeFormatter = DateTimeFormatter.ofPattern("MMMM, yyyy")
                binding.headerTitle.text = dateTimeFormatter.format(LocalDate.of(year, month, 1))
            }
        }
    }

    /**
     * The "this week" test wins over "last week", which checks whether the date a week before
     * today falls in the range. Otherwise the format depends on years. If `endDate` is in the
     * current year, the year is shown only on `startDate` when the range crosses years. If
     * `endDate` is in another year, the year appears on both dates when the range crosses years,
     * or once at the end via the week-week-year format when it does not.
     */
    fun setWeekHeaderText(startDate: LocalDate, endDate: LocalDate) {
        binding.headerTitle.text = if (today.isDateInRange(startDate, endDate)) {
            context.getString(StringRes.headertitle_this_week)
        } else if (today.minusDays(7).isDateInRange(startDate, endDate)) {
            context.getString(StringRes.headertitle_last_week)
        } else {
            if (today.year == endDate.year) {
                if (startDate.year != endDate.year) {
                    val dateTimeFormatterA = DateTimeFormatter.ofPattern(resources.getString(StringRes.headertitle_format_day_month_year))
                    val dateTimeFormatterB = DateTimeFormatter.ofPattern(resources.getString(StringRes.headertitle_format_day_month))

                    String.format(
                        context.getString(StringRes.headertitle_format_weekweek),
                        dateTimeFormatterA.format(startDate),
                        dateTimeFormatterB.format(endDate)
                    )
                } else {
                    val dateTimeFormatterA = DateTimeFormatter.ofPattern(resources.getString(StringRes.headertitle_format_day_month))
                    val dateTimeFormatterB = DateTimeFormatter.ofPattern(resources.getString(StringRes.headertitle_format_day_month))

                    String.format(
                        context.getString(StringRes.headertitle_format_weekweek),
                        dateTimeFormatterA.format(startDate),
                        dateTimeFormatterB.format(endDate)
                    )
                }
            } else {
                if (startDate.year != endDate.year) {
                    val dateTimeFormatterA = DateTimeFormatter.ofPattern(resources.getString(StringRes.headertitle_format_day_month_year))
                    val dateTimeFormatterB = DateTimeFormatter.ofPattern(resources.getString(StringRes.headertitle_format_day_month_year))

                    String.format(
                        context.getString(StringRes.headertitle_format_weekweek),
                        dateTimeFormatterA.format(startDate),
                        dateTimeFormatterB.format(endDate)
                    )
                } else {
                    val dateTimeFormatterA = DateTimeFormatter.ofPattern(resources.getString(StringRes.headertitle_format_day_month))
                    val dateTimeFormatterB = DateTimeFormatter.ofPattern(resources.getString(StringRes.headertitle_format_day_month))

                    // `endDate.year` fills the third argument, which only this format string
                    // receives.
                    String.format(
                        context.getString(StringRes.headertitle_format_weekweekyear),
                        dateTimeFormatterA.format(startDate),
                        dateTimeFormatterB.format(endDate),
                        endDate.year
                    )
                }
            }
        }
    }

    /**
     * Example: if today is in 2024, then 2024 gives "this year", 2023 gives "last year", and 2022
     * gives "2022".
     */
    fun setYearHeaderText(year: Int) {
        when (year) {
            today.year -> binding.headerTitle.setText(StringRes.headertitle_this_year)
            today.year - 1 -> binding.headerTitle.setText(StringRes.headertitle_last_year)
            else -> binding.headerTitle.text = year.toString()
        }
    }
}
