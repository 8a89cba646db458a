/*
 * Immutable JSON value that pairs a weekday with a part of that day.
 * WeeklyScheduleElementJsonAdapter reads and writes it under the keys day_of_week and part_of_day,
 * and equality covers both fields.
 */
package pelsanor.connect.web.api.training;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.time.DayOfWeek;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class WeeklyScheduleElement {
    public final DayOfWeek dayOfWeek;
    public final PartOfDay partOfDay;

    /**
     * Both values are required; a null throws before either field is set.
     */
    public WeeklyScheduleElement(@Json(name = "day_of_week") DayOfWeek dayOfWeek,
                                @Json(name = "part_of_day") PartOfDay partOfDay) {
        Intrinsics.checkNotNullParameter(dayOfWeek, "dayOfWeek");
        Intrinsics.checkNotNullParameter(partOfDay, "partOfDay");
        this.dayOfWeek = dayOfWeek;
        this.partOfDay = partOfDay;
    }

    public DayOfWeek getDayOfWeek() {
        return dayOfWeek;
    }

    public PartOfDay getPartOfDay() {
        return partOfDay;
    }

    /**
     * Both arguments must be given, and a null throws the same way as in the constructor.
     */
    public WeeklyScheduleElement copy(@Json(name = "day_of_week") DayOfWeek dayOfWeek,
                                      @Json(name = "part_of_day") PartOfDay partOfDay) {
        Intrinsics.checkNotNullParameter(dayOfWeek, "dayOfWeek");
        Intrinsics.checkNotNullParameter(partOfDay, "partOfDay");
        return new WeeklyScheduleElement(dayOfWeek, partOfDay);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeeklyScheduleElement)) return false;

        WeeklyScheduleElement castOther = (WeeklyScheduleElement) other;
        // Enum constants are singletons, so comparing references is exact equality here.
        return dayOfWeek == castOther.dayOfWeek && partOfDay == castOther.partOfDay;
    }

    @Override
    public int hashCode() {
        // Combines the two enum hashes with the usual multiplier of 31; both values are non-null
        // because of the constructor checks.
        int result = dayOfWeek.hashCode();
        result = 31 * result + partOfDay.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "WeeklyScheduleElement(dayOfWeek=" + dayOfWeek + ", partOfDay=" + partOfDay + ")";
    }

    public enum PartOfDay {
        Morning,
        Afternoon,
        Evening,
        Night
    }
}
