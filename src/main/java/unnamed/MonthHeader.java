package unnamed;

import android.content.res.Resources;

import java.time.LocalDate;
import java.time.Month;
import java.time.format.DateTimeFormatter;

/** The heading of a month's bar in the timeline graph: "this month", "last month", or the month and its year. */
public final class MonthHeader {
    public final Month month;
    public final int year;

    public MonthHeader(Month month, int year) {
        this.month = month;
        this.year = year;
    }

    public String formatLabel(Resources resources) {
        LocalDate today = LocalDate.now();
        LocalDate first = LocalDate.of(year, month, 1);
        if (first.equals(today.withDayOfMonth(1))) {
            return resources.getString(R.string.headertitle_this_month);
        } else if (first.equals(today.withDayOfMonth(1).minusMonths(1))) {
            return resources.getString(R.string.headertitle_last_month);
        }
        return DateTimeFormatter.ofPattern("MMMM yyyy").format(first);
    }
}
