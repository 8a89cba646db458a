/*
 * Kotlin-style extension helper that checks whether a date lies within a range that includes both
 * of its end dates.
 */
package unnamed;

import java.time.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeKt {
    public static final boolean isDateInRange(LocalDate localDate, LocalDate startDate, LocalDate endDate) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        // Moving each bound out by one day turns the strict isAfter and isBefore checks into
        // inclusive ones, so a date equal to startDate or to endDate passes.
        return localDate.isAfter(startDate.minusDays(1L)) && localDate.isBefore(endDate.plusDays(1L));
    }
}
