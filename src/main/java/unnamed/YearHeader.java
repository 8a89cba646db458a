package unnamed;

import android.content.res.Resources;

import java.time.LocalDate;

/** The heading of a year's bar in the timeline graph: "this year", "last year", or the year. */
public final class YearHeader {
    public final int year;

    public YearHeader(int year) {
        this.year = year;
    }

    public String formatLabel(Resources resources) {
        int thisYear = LocalDate.now().getYear();
        if (year == thisYear) {
            return resources.getString(R.string.headertitle_this_year);
        } else if (year == thisYear - 1) {
            return resources.getString(R.string.headertitle_last_year);
        }
        return String.valueOf(year);
    }
}
