/*
 * Builds a display label for a date range, using the "this week" or "last week" resource when
 * today or the day a week earlier falls in the range. Otherwise it formats the start and end dates
 * with resource patterns, choosing which dates show a year by comparing the range's years with the
 * current year. The current date is fixed when the object is built, so repeated calls to
 * formatLabel give the same label even across midnight.
 */
package unnamed;

import android.content.res.Resources;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class DateRange {

    public final LocalDate startDate;
    public final LocalDate endDate;

    // Captured once when the range is created
    public final LocalDate today;

    public DateRange(LocalDate startDate, LocalDate endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        // Taken once here so that every check and year comparison in formatLabel uses the same
        // day.
        this.today = LocalDate.now();
    }

    public String formatLabel(Resources resources) { // 从资源文件中获取字符串常量
        // 格式化日期范围
        if(LocalDates.isDateInRange(today, startDate, endDate)) {
            // Checked before the "last week" case, so a range holding both today and the date
            // seven days back is labelled as this week.
            return resources.getString(R.string.history_thisweek);
        } else if(LocalDates.isDateInRange(today.minusDays(7), startDate, endDate)) {
            // Shifting today back seven days finds the previous week's range without needing its
            // bounds.
            return resources.getString(R.string.history_lastweek);
        } else {
            String formattedDateRange;
            // The range ends in the current year, so the end date never needs a year of its own.
            if(today.getYear() == endDate.getYear()) {
                // The range crosses a year boundary, so only the start date gets its year, to show
                // that it lies in the previous year.
                if(startDate.getYear() != endDate.getYear()) {
                    String headerFormat = resources.getString(R.string.history_header_format_weekweek);
                    String dateFormat = resources.getString(R.string.history_header_dateformat_monthday);
                    String dateFormatWithYear = resources.getString(R.string.history_header_dateformat_monthdayyear);
                    String fromDate = DateTimeFormatter.ofPattern(dateFormatWithYear).format(startDate);
                    String toDate = DateTimeFormatter.ofPattern(dateFormat).format(endDate);
                    formattedDateRange = String.format(headerFormat, fromDate, toDate);
                } else {
                    // Both dates fall in the current year, so neither shows a year.
                    String headerFormat = resources.getString(R.string.history_header_format_weekweek);
                    String dateFormat = resources.getString(R.string.history_header_dateformat_monthday);
                    String fromDate = DateTimeFormatter.ofPattern(dateFormat).format(startDate);
                    String toDate = DateTimeFormatter.ofPattern(dateFormat).format(endDate);
                    formattedDateRange = String.format(headerFormat, fromDate, toDate);
                }
            } else {
                // The range ends in an earlier year, so the year must appear somewhere in the
                // label.
                if(startDate.getYear() != endDate.getYear()) {
                    // The range crosses a year boundary in the past, so both dates carry their own
                    // year.
                    String headerFormat = resources.getString(R.string.history_header_format_weekweek);
                    String dateFormatWithYear = resources.getString(R.string.history_header_dateformat_monthdayyear);
                    String fromDate = DateTimeFormatter.ofPattern(dateFormatWithYear).format(startDate);
                    String toDate = DateTimeFormatter.ofPattern(dateFormatWithYear).format(endDate);
                    formattedDateRange = String.format(headerFormat, fromDate, toDate);
                } else {
                    // Both dates share one past year, so a header format with a third slot is used
                    // and the year is printed once.
                    String headerFormat = resources.getString(R.string.history_header_format_weekweekyear);
                    String dateFormat = resources.getString(R.string.history_header_dateformat_monthday);
                    String fromDate = DateTimeFormatter.ofPattern(dateFormat).format(startDate);
                    String toDate = DateTimeFormatter.ofPattern(dateFormat).format(endDate);
                    // The end date's year is passed as the third format argument; it equals the
                    // start year in this branch.
                    formattedDateRange = String.format(headerFormat, fromDate, toDate, endDate.getYear());
                }
            }
            return formattedDateRange;
        }
    }

}
