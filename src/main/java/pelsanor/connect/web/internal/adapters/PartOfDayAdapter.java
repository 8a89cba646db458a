/*
 * Moshi adapter that maps the lowercase strings morning, afternoon, evening and night to the
 * PartOfDay constants of WeeklyScheduleElement and back, with each pair fixed in both directions.
 */
package pelsanor.connect.web.internal.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import kotlin.NoWhenBranchMatchedException;

import pelsanor.connect.web.api.training.WeeklyScheduleElement;

public final class PartOfDayAdapter {
    public static final PartOfDayAdapter INSTANCE = new PartOfDayAdapter();

    @FromJson
    public final WeeklyScheduleElement.PartOfDay fromJson(String value) {
        // Only these four exact lowercase strings are accepted. Anything else, including a
        // different case, throws IllegalStateException naming the value.
        switch (value) {
            case "morning":
                return WeeklyScheduleElement.PartOfDay.Morning;
            case "afternoon":
                return WeeklyScheduleElement.PartOfDay.Afternoon;
            case "evening":
                return WeeklyScheduleElement.PartOfDay.Evening;
            case "night":
                return WeeklyScheduleElement.PartOfDay.Night;
            default:
                throw new IllegalStateException("Invalid value: " + value);
        }
    }

    @ToJson
    public final String toJson(WeeklyScheduleElement.PartOfDay dayOfWeek) {
        switch (dayOfWeek) {
            case Morning:
                return "morning";
            case Afternoon:
                return "afternoon";
            case Evening:
                return "evening";
            case Night:
                return "night";
            // Reached only by a PartOfDay constant without a case above, which throws instead of
            // writing a value.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
