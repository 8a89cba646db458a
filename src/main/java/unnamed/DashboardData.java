/*
 * Immutable value holding today's and total distance and time plus a list of history graph points,
 * with value-based equals, hashCode and toString over all five fields.
 */
package unnamed;

import java.time.Duration;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardData {

    public final Distance todayDistance;

    public final Duration todayTime;

    public final Distance totalDistance;

    public final Duration totalTime;

    public final List<GraphDataPoint> historyGraph;

    /**
     * Every argument must be non-null; checkNotNullParameter throws on a null before any field is
     * assigned.
     */
    public DashboardData(Distance todayDistance, Duration todayTime, Distance totalDistance, Duration totalTime, List<GraphDataPoint> historyGraph) {
        Intrinsics.checkNotNullParameter(todayDistance, "todayDistance");
        Intrinsics.checkNotNullParameter(todayTime, "todayTime");
        Intrinsics.checkNotNullParameter(totalDistance, "totalDistance");
        Intrinsics.checkNotNullParameter(totalTime, "totalTime");
        Intrinsics.checkNotNullParameter(historyGraph, "historyGraph");
        this.todayDistance = todayDistance;
        this.todayTime = todayTime;
        this.totalDistance = totalDistance;
        this.totalTime = totalTime;
        // The list is stored as passed, not copied, so later changes the caller makes to it show
        // up here and in equals and hashCode.
        this.historyGraph = historyGraph;
    }

    public final List<GraphDataPoint> getHistoryGraph() {
        return this.historyGraph;
    }

    public final Distance getTodayDistance() {
        return this.todayDistance;
    }

    public final Duration getTodayTime() {
        return this.todayTime;
    }

    public final Distance getTotalDistance() {
        return this.totalDistance;
    }

    public final Duration getTotalTime() {
        return this.totalTime;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DashboardData)) {
            return false;
        }
        DashboardData dashboardData = (DashboardData) other;
        // Fields are compared with areEqual, which is null-safe and delegates to equals, so two
        // instances match only when all five fields are equal.
        if (!Intrinsics.areEqual(this.todayDistance, dashboardData.todayDistance) || !Intrinsics.areEqual(this.todayTime, dashboardData.todayTime) || !Intrinsics.areEqual(this.totalDistance, dashboardData.totalDistance) || !Intrinsics.areEqual(this.totalTime, dashboardData.totalTime) || !Intrinsics.areEqual(this.historyGraph, dashboardData.historyGraph)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the five field hashes as ((((a*31+b)*31+c)*31+d)*31+e) over the same fields equals
        // compares, so equal objects hash equally.
        return (((((((this.todayDistance.hashCode() * 31) + this.todayTime.hashCode()) * 31) + this.totalDistance.hashCode()) * 31) + this.totalTime.hashCode()) * 31) + this.historyGraph.hashCode();
    }

    public String toString() {
        return "DashboardData(todayDistance=" + this.todayDistance + ", todayTime=" + this.todayTime + ", totalDistance=" + this.totalDistance + ", totalTime=" + this.totalTime + ", historyGraph=" + this.historyGraph + ')';
    }
}
