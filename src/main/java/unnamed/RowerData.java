/*
 * Immutable holder for sixteen numeric readings (stroke, distance, pace, power, resistance,
 * energy, heart-rate and time values), each a boxed type that may be null and each set once by the
 * constructor. toString, hashCode and equals all walk every field in the same declaration order,
 * so two instances holding the same readings print alike, hash alike and compare equal. Six
 * getters expose a subset of the readings; the rest are reachable through the public final fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RowerData {

    /**
     * A Double, as are averageStrokeRate and metabolicEquivalent, so fractional values are kept;
     * the remaining thirteen fields are Integers.
     */
    public final Double strokeRate;

    /**
     * Like every field here this is boxed, so null is a legal value and equals compares it
     * null-safely.
     */
    public final Integer strokeCount;

    public final Double averageStrokeRate;

    public final Integer totalDistanceMeters;

    public final Integer instantaneousPaceSeconds;

    public final Integer averagePaceSeconds;

    public final Integer instantaneousPowerWatts;

    public final Integer averagePowerWatts;

    public final Integer resistanceLevel;

    public final Integer totalEnergyKiloCalories;

    public final Integer energyPerHourKiloCalories;

    public final Integer energyPerMinuteKiloCalories;

    public final Integer heartRate;

    /**
     * The third and last Double field; hashCode and equals treat it through Double's own bit-based
     * hashCode and equals.
     */
    public final Double metabolicEquivalent;

    public final Integer elapsedTimeSeconds;

    public final Integer remainingTimeSeconds;

    /**
     * Stores each argument as given with no checks, so nulls, zeros and negative numbers are all
     * accepted; the parameter order is the order toString, hashCode and equals use.
     */
    public RowerData(Double strokeRate, Integer strokeCount, Double averageStrokeRate, Integer totalDistanceMeters, Integer instantaneousPaceSeconds, Integer averagePaceSeconds, Integer instantaneousPowerWatts, Integer averagePowerWatts, Integer resistanceLevel, Integer totalEnergyKiloCalories, Integer energyPerHourKiloCalories, Integer energyPerMinuteKiloCalories, Integer heartRate, Double metabolicEquivalent, Integer elapsedTimeSeconds, Integer remainingTimeSeconds) {
        this.strokeRate = strokeRate;
        this.strokeCount = strokeCount;
        this.averageStrokeRate = averageStrokeRate;
        this.totalDistanceMeters = totalDistanceMeters;
        this.instantaneousPaceSeconds = instantaneousPaceSeconds;
        this.averagePaceSeconds = averagePaceSeconds;
        this.instantaneousPowerWatts = instantaneousPowerWatts;
        this.averagePowerWatts = averagePowerWatts;
        this.resistanceLevel = resistanceLevel;
        this.totalEnergyKiloCalories = totalEnergyKiloCalories;
        this.energyPerHourKiloCalories = energyPerHourKiloCalories;
        this.energyPerMinuteKiloCalories = energyPerMinuteKiloCalories;
        this.heartRate = heartRate;
        this.metabolicEquivalent = metabolicEquivalent;
        this.elapsedTimeSeconds = elapsedTimeSeconds;
        this.remainingTimeSeconds = remainingTimeSeconds;
    }

    /**
     * Returns the stored value as is, possibly null; unboxing it to int without a null check
     * throws NullPointerException.
     */
    public final Integer getInstantaneousPaceSeconds() {
        return this.instantaneousPaceSeconds;
    }

    public final Integer getInstantaneousPowerWatts() {
        return this.instantaneousPowerWatts;
    }

    public final Integer getStrokeCount() {
        return this.strokeCount;
    }

    public final Double getStrokeRate() {
        return this.strokeRate;
    }

    public final Integer getTotalDistanceMeters() {
        return this.totalDistanceMeters;
    }

    public final Integer getTotalEnergyKiloCalories() {
        return this.totalEnergyKiloCalories;
    }

    @Override
    public String toString() {
        // Produces RowerData(strokeRate=..., strokeCount=..., ...) listing all sixteen fields in
        // declaration order; string concatenation renders a null field as the text null.
        return "RowerData(strokeRate=" + this.strokeRate + ", strokeCount=" + this.strokeCount + ", averageStrokeRate=" + this.averageStrokeRate + ", totalDistanceMeters=" + this.totalDistanceMeters + ", instantaneousPaceSeconds=" + this.instantaneousPaceSeconds + ", averagePaceSeconds=" + this.averagePaceSeconds + ", instantaneousPowerWatts=" + this.instantaneousPowerWatts + ", averagePowerWatts=" + this.averagePowerWatts + ", resistanceLevel=" + this.resistanceLevel + ", totalEnergyKiloCalories=" + this.totalEnergyKiloCalories + ", energyPerHourKiloCalories=" + this.energyPerHourKiloCalories + ", energyPerMinuteKiloCalories=" + this.energyPerMinuteKiloCalories + ", heartRate=" + this.heartRate + ", metabolicEquivalent=" + this.metabolicEquivalent + ", elapsedTimeSeconds=" + this.elapsedTimeSeconds + ", remainingTimeSeconds=" + this.remainingTimeSeconds + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result = (result + h) * 31, with h = 0 for a
        // null field, and adds the last field with no final multiply. Example: all fields null
        // gives 0; only elapsedTimeSeconds = 2 gives (0 + 2) * 31 = 62; only remainingTimeSeconds
        // = 5 gives 5.
        Double doubleField = this.strokeRate;
        // Integer.hashCode is the int value itself, while Double.hashCode comes from the double's
        // bit pattern.
        int result = (doubleField == null ? 0 : doubleField.hashCode()) * 31;
        Integer intField = this.strokeCount;
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        doubleField = this.averageStrokeRate;
        result = (result + (doubleField == null ? 0 : doubleField.hashCode())) * 31;
        intField = this.totalDistanceMeters;
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        intField = this.instantaneousPaceSeconds;
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        intField = this.averagePaceSeconds;
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        intField = this.instantaneousPowerWatts;
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        intField = this.averagePowerWatts;
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        intField = this.resistanceLevel;
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        intField = this.totalEnergyKiloCalories;
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        intField = this.energyPerHourKiloCalories;
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        intField = this.energyPerMinuteKiloCalories;
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        intField = this.heartRate;
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        doubleField = this.metabolicEquivalent;
        result = (result + (doubleField == null ? 0 : doubleField.hashCode())) * 31;
        intField = this.elapsedTimeSeconds;
        // The second-to-last field is folded into a separate variable so the last field can be
        // added without another multiply by 31.
        int hash = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        intField = this.remainingTimeSeconds;
        return hash + (intField == null ? 0 : intField.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early; instanceof is false for null, so null and any other
        // type return false.
        if (this == other) {
            return true;
        } else if (!(other instanceof RowerData)) {
            return false;
        } else {
            // Intrinsics.areEqual is null-safe: two nulls are equal, null against a value is not,
            // otherwise it calls equals; the first differing field returns false.
            RowerData that = (RowerData)other;
            // Double.equals compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0,
            // which keeps equals consistent with hashCode.
            if (!Intrinsics.areEqual(this.strokeRate, that.strokeRate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.strokeCount, that.strokeCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.averageStrokeRate, that.averageStrokeRate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalDistanceMeters, that.totalDistanceMeters)) {
                return false;
            } else if (!Intrinsics.areEqual(this.instantaneousPaceSeconds, that.instantaneousPaceSeconds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.averagePaceSeconds, that.averagePaceSeconds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.instantaneousPowerWatts, that.instantaneousPowerWatts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.averagePowerWatts, that.averagePowerWatts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.resistanceLevel, that.resistanceLevel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalEnergyKiloCalories, that.totalEnergyKiloCalories)) {
                return false;
            } else if (!Intrinsics.areEqual(this.energyPerHourKiloCalories, that.energyPerHourKiloCalories)) {
                return false;
            } else if (!Intrinsics.areEqual(this.energyPerMinuteKiloCalories, that.energyPerMinuteKiloCalories)) {
                return false;
            } else if (!Intrinsics.areEqual(this.heartRate, that.heartRate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.metabolicEquivalent, that.metabolicEquivalent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.elapsedTimeSeconds, that.elapsedTimeSeconds)) {
                return false;
            } else {
                // Reached only when all fifteen earlier fields matched, so the last field alone
                // decides the result.
                return Intrinsics.areEqual(this.remainingTimeSeconds, that.remainingTimeSeconds);
            }
        }
    }


}
