package unnamed;

import java.time.LocalDate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the data at a single point on the graph.
 *
 * @property distance The distance for this point.
 * @property day The date for this data point.
 * @property isToday Whether this point is today.
 * @property isFirstDay Whether this point is the first day.
 */
public final class GraphDataPoint {
    public final Distance distance;
    public final LocalDate day;
    public final boolean isToday;
    public final boolean isFirstDay;

    public GraphDataPoint(Distance distance, LocalDate day, boolean isToday, boolean isFirstDay) {
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(day, "day");
        this.distance = distance;
        this.day = day;
        this.isToday = isToday;
        this.isFirstDay = isFirstDay;
    }

    public final LocalDate getDay() {
        return this.day;
    }

    public final Distance getDistance() {
        return this.distance;
    }

    public final boolean isFirstDay() {
        return this.isFirstDay;
    }

    public final boolean isToday() {
        return this.isToday;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GraphDataPoint)) {
            return false;
        }
        GraphDataPoint point = (GraphDataPoint) other;
        if (!Intrinsics.areEqual(this.distance, point.distance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.day, point.day)) {
            return false;
        }
        if (this.isToday != point.isToday) {
            return false;
        }
        return this.isFirstDay == point.isFirstDay;
    }

    @Override
    public int hashCode() {
        int result = this.distance.hashCode();
        result = result * 31 + this.day.hashCode();
        result = result * 31 + (this.isToday ? 1 : 0);
        result = result * 31 + (this.isFirstDay ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GraphDataPoint(distance=" + this.distance + ", day=" + this.day + ", isToday=" + this.isToday + ", isFirstDay=" + this.isFirstDay + ")";
    }
}
