package unnamed;

import android.content.res.Resources;

import j$.time.LocalDate;
import j$.time.Month;
import j$.time.format.DateTimeFormatter;

public final class MonthFooter {
    public final Month month;
    public final int year;

    public String getMonthName(Resources resources) {
        Intrinsics.g(resources, "resources");
        // Five M letters give the narrow month form, for example "J" for January. Day 1 only makes
        // the date valid.
        String monthName = DateTimeFormatter.ofPattern("MMMMM").format(LocalDate.of(year, month, 1));
        Intrinsics.f(monthName, "ofPattern(\"MMMMM\").forma\u2026lDate.of(year, month, 1))");
        return monthName;
    }

    public MonthFooter(Month month, int year) {
        Intrinsics.g(month, "month");
        this.month = month;
        this.year = year;
    }
}
