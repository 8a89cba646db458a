/*
 * Defines the closed set of row kinds in a timeline: singleton objects stand for rows without
 * data, and data classes carry each row's values. Being sealed, a when over it can be exhaustive
 * without an else.
 */
package unnamed

import java.time.LocalDate
import java.time.Month

sealed class TimelineItem {
    object Empty : TimelineItem()
    object Loading : TimelineItem()
    data class TopHeader(
        val selectedWorkoutFilter: WorkoutTrigger
    ) : TimelineItem()
    data class TimelineGraph(val timelineGraphData: List<CalendarBar>) : TimelineItem()
    object Spacer : TimelineItem()
    /**
     * upperLineVisible is a mutable constructor property defaulting to true, so changing it after
     * construction also changes equals and hashCode.
     */
    data class TimelineMonthHeader(
        val month: Month,
        val year: Int,
        var upperLineVisible: Boolean = true,
    ) : TimelineItem()
    data class TimelineYearHeader(
        val year: Int,
        var upperLineVisible: Boolean = true,
    ) : TimelineItem()
    data class TimelineWeekHeader(
        val startDate: LocalDate,
        val endDate: LocalDate,
        var upperLineVisible: Boolean = true,
    ) : TimelineItem()
    data class TimelineResults(val summarizedResultsViewData: WorkoutResults) : TimelineItem()
    /**
     * Here upperLineVisible is read-only and has no default.
     */
    data class TimelineDateSubheader(val date: LocalDate, val upperLineVisible: Boolean) : TimelineItem()
    data class TimelineTextSubheader(val subheaderType: UiState) : TimelineItem()
    data class TimelineSummaryItem(
        val workoutSummary: WorkoutSummary2,
        val isDayPeriodSelected: Boolean = false,
    ) : TimelineItem()
    object Footer : TimelineItem()
    object Padding : TimelineItem()
}
