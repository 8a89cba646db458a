/*
 * Value holding a month and a year; it formats the month's name from the first day of that month.
 */
package unnamed;

import android.content.res.Resources;

import java.time.LocalDate;
import java.time.Month;
import java.time.format.DateTimeFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class MonthFooter {
    public final Month month;
    public final int year;

    public String getMonthName(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Five pattern letters give the narrow form, so January formats as J in the default
        // locale; the resources argument is not read.
        String monthName = DateTimeFormatter.ofPattern("MMMMM").format(LocalDate.of(year, month, 1));
        Intrinsics.checkNotNullExpressionValue(monthName, "ofPattern(\"MMMMM\").forma\u2026lDate.of(year, month, 1))");
        return monthName;
    }

    public MonthFooter(Month month, int year) {
        Intrinsics.checkNotNullParameter(month, "month");
        this.month = month;
        this.year = year;
    }
}
