/*
 * Immutable value for one day on a history graph: a distance, that day's timestamp, and two flags
 * marking whether it is today and whether it is the first day. The constructor rejects a null
 * distance or day, so equals, hashCode and toString can use them directly. All four fields take
 * part in equality and hashing.
 */
package unnamed;

import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryGraphDataPoint {
    public final Distance distance;
    public final ZonedDateTime day;
    public final boolean today;
    public final boolean firstDay;

    public HistoryGraphDataPoint(Distance distance, ZonedDateTime day, boolean isToday, boolean isFirstDay) {
        // Throws at once on a null argument, so every instance has both references set.
        Intrinsics.checkNotNull(distance, "distance");
        Intrinsics.checkNotNull(day, "day");
        this.distance = distance;
        this.day = day;
        this.today = isToday;
        this.firstDay = isFirstDay;
    }

    public final ZonedDateTime getDay() {
        return this.day;
    }

    public final Distance getDistance() {
        return this.distance;
    }

    public final boolean isFirstDay() {
        return this.firstDay;
    }

    public final boolean isToday() {
        return this.today;
    }

    @Override
    public boolean equals(Object obj) {
        // Fields are compared in declaration order and the first mismatch returns false; the flags
        // are compared as primitives.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryGraphDataPoint)) {
            return false;
        }
        HistoryGraphDataPoint historyGraphDataPoint = (HistoryGraphDataPoint) obj;
        if (!Intrinsics.areEqual(this.distance, historyGraphDataPoint.distance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.day, historyGraphDataPoint.day)) {
            return false;
        }
        if (this.today != historyGraphDataPoint.today) {
            return false;
        }
        return this.firstDay == historyGraphDataPoint.firstDay;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier of 31 in declaration order, each flag
        // adding 1 or 0.
        int hashCode = ((this.distance.hashCode() * 31) + this.day.hashCode()) * 31;
        boolean isToday = this.today;
        // Starts at 1 and drops to 0 only when firstDay is false; for example, today true and
        // firstDay false gives ((h*31)+1)*31+0.
        int firstDayHash = 1;
        int todayHash = isToday ? 1 : 0;
        if (todayHash != 0) {
            todayHash = 1;
        }
        int result = (hashCode + todayHash) * 31;
        boolean isFirstDay = this.firstDay;
        if (!isFirstDay) {
            firstDayHash = isFirstDay ? 1 : 0;
        }
        return result + firstDayHash;
    }

    @Override
    public String toString() {
        Distance distance = this.distance;
        ZonedDateTime day = this.day;
        boolean isToday = this.today;
        boolean isFirstDay = this.firstDay;
        StringBuilder sb = new StringBuilder("HistoryGraphDataPoint(distance=");
        sb.append(distance);
        sb.append(", day=");
        sb.append(day);
        sb.append(", isToday=");
        sb.append(isToday);
        sb.append(", isFirstDay=");
        sb.append(isFirstDay);
        sb.append(")");
        return sb.toString();
    }
}
