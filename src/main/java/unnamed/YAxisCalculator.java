/*
 * Turns a list of bar data into chart y-axis bounds for three measures: total distance, average
 * pace and total duration. createAxes runs one independent pass per measure and bundles the three
 * results in a YAxes. Each pass skips null bars and bars lacking its value, picks an extreme and
 * widens it with a rounding helper, so distance tops land on even whole numbers, paces on
 * multiples of 30 and duration tops on multiples of 30 minutes. An axis is null when no bar
 * carries its value, and the calculator keeps no state between calls.
 */
package unnamed;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class YAxisCalculator {

    /**
     * Shared instance; every method depends only on its arguments.
     */
    public static final YAxisCalculator INSTANCE = new YAxisCalculator();

    /**
     * Requires a non-null list but allows null entries, which each pass skips; e.g. a list holding
     * only nulls gives YAxes(null, null, null).
     */
    public final YAxes createAxes(List<BarData> barData) {
        Intrinsics.checkNotNullParameter(barData, "barData");
        return new YAxes(
                createDistanceYAxis(barData),
                createSplitTimeYAxis(barData),
                createTimeYAxis(barData)
        );
    }

    /**
     * Finds the longest total distance by getMeters(); the strict less-than keeps the first of
     * equal maxima. No distances means a null axis. Otherwise the axis runs from a Distance of 0
     * to roundUpToEven of the longest, e.g. 4.2 and 9.6 meters give 9.6, which rounds to 10 and
     * steps to Distances.of(12).
     */
    public final DistanceYAxis createDistanceYAxis(List<BarData> barData) {
        Iterator<BarData> barIterator = barData.iterator();
        List<Distance> distances = new ArrayList<>();
        while (barIterator.hasNext()) {
            BarData item = barIterator.next();
            Distance distance = item == null ? null : item.getTotalDistance();
            if (distance == null) continue;
            distances.add(distance);
        }
        Iterator<Distance> distanceIterator = distances.iterator();
        Distance maxElem;
        // The first element seeds the maximum, so a single distance is used as is without entering
        // the comparison loop.
        if (distanceIterator.hasNext()) {
            maxElem = distanceIterator.next();
            if (distanceIterator.hasNext()) {
                double l = maxElem.getMeters();
                do {
                    Distance element = distanceIterator.next();
                    double l2 = element.getMeters();
                    if (l < l2) {
                        maxElem = element;
                        l = l2;
                    }
                } while (distanceIterator.hasNext());
            }
        } else {
            maxElem = null;
        }
        Distance maxDistance = maxElem;
        // The bottom ignores the shortest distance and stays at zero.
        Distance bottomValue = new Distance(0L);
        return (maxDistance != null) ? new DistanceYAxis(bottomValue, roundUpToEven(maxDistance)) : null;
    }

    /**
     * Fastest and slowest come from two separate passes with the same filtering, so both are null
     * together and the axis is null exactly when no bar has an average speed. The result is
     * inverted: bottomValue gets the rounded slowest (largest) number and topValue the rounded
     * fastest (smallest).
     */
    public final SplitTimeYAxis createSplitTimeYAxis(List<BarData> barData) {
        // Compute fastest (fewest seconds) and slowest (most seconds) paces
        Iterator<BarData> barIterator = barData.iterator();
        List<Pace> paces = new ArrayList<>();
        while (barIterator.hasNext()) {
            BarData item = barIterator.next();
            Pace pace = item == null ? null : item.getAverageSpeed();
            if (pace == null) continue;
            paces.add(pace);
        }
        Iterator<Pace> paceIterator = paces.iterator();
        Pace minElem;
        if (paceIterator.hasNext()) {
            minElem = paceIterator.next();
            if (paceIterator.hasNext()) {
                double d = minElem.getSecondsPer500m();
                do {
                    Pace element = paceIterator.next();
                    double d2 = element.getSecondsPer500m();
                    // A positive compare means the held value is larger, so the smaller pace takes
                    // over; on ties the first element stays.
                    if (Double.compare(d, d2) > 0) {
                        minElem = element;
                        d = d2;
                    }
                } while (paceIterator.hasNext());
            }
        } else {
            minElem = null;
        }
        Pace fastestPace = minElem;


        Iterator<BarData> barIterator2 = barData.iterator();
        List<Pace> paces2 = new ArrayList<>();
        while (barIterator2.hasNext()) {
            BarData item = barIterator2.next();
            Pace pace = item == null ? null : item.getAverageSpeed();
            if (pace == null) continue;
            paces2.add(pace);
        }
        Iterator<Pace> paceIterator2 = paces2.iterator();
        Pace maxElem;
        if (paceIterator2.hasNext()) {
            maxElem = paceIterator2.next();
            if (paceIterator2.hasNext()) {
                double d = maxElem.getSecondsPer500m();
                do {
                    Pace element = paceIterator2.next();
                    double d2 = element.getSecondsPer500m();
                    // Same loop with the comparison reversed, keeping the largest seconds value;
                    // ties again keep the first.
                    if (Double.compare(d, d2) < 0) {
                        maxElem = element;
                        d = d2;
                    }
                } while (paceIterator2.hasNext());
            }
        } else {
            maxElem = null;
        }
        Pace slowestPace = maxElem;

        if (fastestPace == null || slowestPace == null) {
            return null;
        }

        // Round values to necessary rounding points
        Pace bottomValue = ceilToMultipleOf30(slowestPace);
        // Rounds outward to multiples of 30, e.g. fastest 125.4 and slowest 148 give topValue 120
        // (125 floored) and bottomValue 150.
        Pace topValue = floorToMultipleOf30(fastestPace);

        // In case the topValue and bottomValue are equal, we have to readjust both values
        if (Intrinsics.areEqual(bottomValue, topValue)) {
            // The ends can only match when fastest and slowest round to the same multiple of 30,
            // since ceiling never lowers and flooring never raises. Stepping one second outward
            // before rounding again moves each end by a full 30, e.g. all paces at 120 give bottom
            // ceil(121) = 150 and top floor(119) = 90, so the range then has width 60. Equality
            // goes through Pace.equals via Intrinsics.areEqual.
            bottomValue = ceilToMultipleOf30(new Pace(
                    bottomValue.getSecondsPer500m() + 1
            ));

            topValue = floorToMultipleOf30(new Pace(
                    topValue.getSecondsPer500m() - 1
            ));
        }

        return new SplitTimeYAxis(bottomValue, topValue);
    }

    /**
     * Keeps the longest total duration by toMillisValue, the first one on ties. No durations means
     * a null axis; otherwise the axis runs from zero minutes to the longest rounded up past the
     * next half-hour mark, e.g. a longest of 75 minutes gives 90.
     */
    public final TimeYAxis createTimeYAxis(List<BarData> barData) {
        Iterator<BarData> barIterator = barData.iterator();
        List<Duration> durations = new ArrayList<>();
        while (barIterator.hasNext()) {
            BarData item = barIterator.next();
            Duration duration = item == null ? null : item.getTotalDuration();
            if (duration == null) continue;
            durations.add(duration);
        }
        Iterator<Duration> durationIterator = durations.iterator();
        Duration maxElem;
        if (durationIterator.hasNext()) {
            maxElem = durationIterator.next();
            if (durationIterator.hasNext()) {
                long l = DurationKt.toMillisValue(maxElem);
                do {
                    Duration element = durationIterator.next();
                    long l2 = DurationKt.toMillisValue(element);
                    if (l < l2) {
                        maxElem = element;
                        l = l2;
                    }
                } while (durationIterator.hasNext());
            }
        } else {
            maxElem = null;
        }
        Duration totalDuration = maxElem;

        // The bottom stays at zero whatever the shortest duration.
        Duration bottomValue = DurationKt.ofMinutes(0);

        return (totalDuration != null) ? new TimeYAxis(bottomValue, roundUpToMultipleOf30Minutes(totalDuration)) : null;
    }

    // Rounding up to the next even number above the value
    public final Distance roundUpToEven(Distance distance) {
        // roundToInt rounds halves up and throws on NaN; the do-while then steps at least once, so
        // an even value still moves up by 2: 10 gives 12, 10.4 rounds to 10 and gives 12, and 10.6
        // rounds to 11 and gives 12.
        int value = MathKt.roundToInt(distance.getMeters());
        do {
            value++;
        } while (value % 2 != 0);

        return Distances.of(value);
    }

    // Rounding Pace down to a multiple of 30, returns the value unchanged if already a multiple
    public final Pace floorToMultipleOf30(Pace pace) {
        // Rounds to the nearest int, then counts down to a multiple of 30, e.g. 125.4 gives 125
        // and then 120, while 119.6 rounds to 120 and stays. Java's remainder keeps the sign, so a
        // negative value keeps moving down, -5 becoming -30.
        int value = MathKt.roundToInt(pace.getSecondsPer500m());
        while (value % 30 != 0) value--;
        return new Pace(value);
    }

    /**
     * Mirror of floorToMultipleOf30: rounds to the nearest int, then counts up to a multiple of 30
     * and leaves a multiple unchanged, e.g. 148 gives 150, 150 stays 150, and 150.4 rounds back to
     * 150.
     */
    public final Pace ceilToMultipleOf30(Pace pace) {
        int value = MathKt.roundToInt(pace.getSecondsPer500m());
        while (value % 30 != 0) value++;
        return new Pace(value);
    }

    // Rounding up to the next half hour (30 min) mark
    public final Duration roundUpToMultipleOf30Minutes(Duration duration) {
        // Get the total number of minutes
        int minutes = MathKt.roundToInt(DurationKt.toMinutesValue(duration));

        // Find the next multiple of 30 minutes
        do {
            // Incrementing before the test makes the result strictly greater than the rounded
            // minutes: 0 gives 30, 44.6 rounds to 45 and gives 60, and an exact 60 gives 90.
            minutes++;
        } while (minutes % 30 != 0);

        return DurationKt.ofMinutes(minutes);
    }

    /**
     * Bundle returned by createAxes; any of the three axes may be null. The constructor takes
     * distance, split time, then time, unlike the field order, so arguments must follow the
     * constructor.
     */
    public static final class YAxes {
        public final DistanceYAxis distanceYAxis;
        public final TimeYAxis timeYAxis;
        public final SplitTimeYAxis splitTimeYAxis;

        public YAxes(DistanceYAxis distanceYAxis, SplitTimeYAxis splitTimeYAxis, TimeYAxis timeYAxis) {
            this.distanceYAxis = distanceYAxis;
            this.timeYAxis = timeYAxis;
            this.splitTimeYAxis = splitTimeYAxis;
        }

        public final DistanceYAxis getDistanceYAxis() {
            return distanceYAxis;
        }

        public final SplitTimeYAxis getSplitTimeYAxis() {
            return splitTimeYAxis;
        }

        public final TimeYAxis getTimeYAxis() {
            return timeYAxis;
        }

        @Override
        public String toString() {
            return "YAxis(distanceYAxis=" + distanceYAxis + ", splitTimeYAxis=" + splitTimeYAxis + ", timeYAxis=" + timeYAxis + ')';
        }

        @Override
        public int hashCode() {
            // A null axis hashes as 0 and equals uses the null-safe areEqual, so two bundles with
            // the same null axes and equal remaining axes are equal and hash alike.
            int result = distanceYAxis == null ? 0 : distanceYAxis.hashCode();
            result = 31 * result + (splitTimeYAxis == null ? 0 : splitTimeYAxis.hashCode());
            result = 31 * result + (timeYAxis == null ? 0 : timeYAxis.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof YAxes)) {
                return false;
            }
            YAxes that = (YAxes) other;
            if (!Intrinsics.areEqual(distanceYAxis, that.distanceYAxis)) {
                return false;
            }
            if (!Intrinsics.areEqual(splitTimeYAxis, that.splitTimeYAxis)) {
                return false;
            }
            return Intrinsics.areEqual(timeYAxis, that.timeYAxis);
        }
    }

    /**
     * Distance bounds; the constructor rejects null ends, so hashCode and equals use them without
     * null checks.
     */
    public static final class DistanceYAxis {
        public final Distance bottomValue;
        public final Distance topValue;

        public DistanceYAxis(Distance bottomValue, Distance topValue) {
            Intrinsics.checkNotNullParameter(bottomValue, "bottomValue");
            Intrinsics.checkNotNullParameter(topValue, "topValue");
            this.bottomValue = bottomValue;
            this.topValue = topValue;
        }

        public final Distance getBottomValue() {
            return bottomValue;
        }

        public final Distance getTopValue() {
            return topValue;
        }

        @Override
        public String toString() {
            return "DistanceYAxis(bottomValue=" + bottomValue + ", topValue=" + topValue + ')';
        }

        @Override
        public int hashCode() {
            return bottomValue.hashCode() * 31 + topValue.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DistanceYAxis)) {
                return false;
            }
            DistanceYAxis that = (DistanceYAxis) other;
            if (!Intrinsics.areEqual(bottomValue, that.bottomValue)) {
                return false;
            }
            return Intrinsics.areEqual(topValue, that.topValue);
        }
    }

    /**
     * Pace bounds as built by createSplitTimeYAxis: bottomValue holds the larger seconds-per-500 m
     * number and topValue the smaller; neither may be null.
     */
    public static final class SplitTimeYAxis {
        public final Pace bottomValue;
        public final Pace topValue;

        public SplitTimeYAxis(Pace bottomValue, Pace topValue) {
            Intrinsics.checkNotNullParameter(bottomValue, "bottomValue");
            Intrinsics.checkNotNullParameter(topValue, "topValue");
            this.bottomValue = bottomValue;
            this.topValue = topValue;
        }

        public final Pace getBottomValue() {
            return bottomValue;
        }

        public final Pace getTopValue() {
            return topValue;
        }

        @Override
        public String toString() {
            return "SplitTimeYAxis(bottomValue=" + bottomValue + ", topValue=" + topValue + ')';
        }

        @Override
        public int hashCode() {
            return bottomValue.hashCode() * 31 + topValue.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SplitTimeYAxis)) {
                return false;
            }
            SplitTimeYAxis that = (SplitTimeYAxis) other;
            if (!Intrinsics.areEqual(bottomValue, that.bottomValue)) {
                return false;
            }
            return Intrinsics.areEqual(topValue, that.topValue);
        }
    }

    /**
     * Duration bounds; createTimeYAxis fills bottomValue with zero minutes, and the constructor
     * rejects null ends.
     */
    public static final class TimeYAxis {
        public final Duration bottomValue;
        public final Duration topValue;

        public TimeYAxis(Duration bottomValue, Duration topValue) {
            Intrinsics.checkNotNullParameter(bottomValue, "bottomValue");
            Intrinsics.checkNotNullParameter(topValue, "topValue");
            this.bottomValue = bottomValue;
            this.topValue = topValue;
        }

        public final Duration getBottomValue() {
            return bottomValue;
        }

        public final Duration getTopValue() {
            return topValue;
        }

        @Override
        public String toString() {
            return "TimeYAxis(bottomValue=" + bottomValue + ", topValue=" + topValue + ')';
        }

        @Override
        public int hashCode() {
            return bottomValue.hashCode() * 31 + topValue.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TimeYAxis)) {
                return false;
            }
            TimeYAxis that = (TimeYAxis) other;
            if (!Intrinsics.areEqual(bottomValue, that.bottomValue)) {
                return false;
            }
            return Intrinsics.areEqual(topValue, that.topValue);
        }
    }
}
