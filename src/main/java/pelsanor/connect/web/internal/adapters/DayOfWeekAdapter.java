/*
 * Moshi adapter that maps lowercase English weekday names in JSON to java.time.DayOfWeek and back,
 * one fixed name per constant, so a value that is read and written again keeps its spelling.
 */
package pelsanor.connect.web.internal.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import java.time.DayOfWeek;

import kotlin.NoWhenBranchMatchedException;

public final class DayOfWeekAdapter {
    public static final DayOfWeekAdapter INSTANCE = new DayOfWeekAdapter();

    @FromJson
    public final DayOfWeek fromJson(String value) {
        // Matching is exact and case-sensitive, so "Monday" or " monday" falls to the default and
        // throws. A null string makes the switch itself throw NullPointerException.
        switch (value) {
            case "monday":
                return DayOfWeek.MONDAY;
            case "tuesday":
                return DayOfWeek.TUESDAY;
            case "wednesday":
                return DayOfWeek.WEDNESDAY;
            case "thursday":
                return DayOfWeek.THURSDAY;
            case "friday":
                return DayOfWeek.FRIDAY;
            case "saturday":
                return DayOfWeek.SATURDAY;
            case "sunday":
                return DayOfWeek.SUNDAY;
            default:
                throw new IllegalStateException("Invalid value: " + value);
        }
    }

    @ToJson
    public final String toJson(DayOfWeek dayOfWeek) {
        switch (dayOfWeek) {
            case MONDAY:
                return "monday";
            case TUESDAY:
                return "tuesday";
            case WEDNESDAY:
                return "wednesday";
            case THURSDAY:
                return "thursday";
            case FRIDAY:
                return "friday";
            case SATURDAY:
                return "saturday";
            case SUNDAY:
                return "sunday";
            // All seven DayOfWeek constants have a case above, so this branch is reached only by a
            // constant not listed.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
