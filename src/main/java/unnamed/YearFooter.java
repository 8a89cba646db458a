package unnamed;

import android.content.res.Resources;

/** The label under a year's bar in the timeline graph: the year's last two digits, as '24. */
public final class YearFooter {
    public final int year;

    public YearFooter(int year) {
        this.year = year;
    }

    public String getYearName(Resources resources) {
        return String.format("'%02d", year % 100);
    }
}
