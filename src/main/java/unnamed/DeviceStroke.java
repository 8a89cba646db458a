/*
 * Immutable value holding one stroke's measurements. equals, hashCode and toString compare and
 * print every field in declaration order. speed is the only reference field without a null check,
 * so it may be null, and equality and hashing allow for that.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceStroke {
    public final int strokeNumber;
    public final Distance distanceTraveled;
    public final StrokeRate strokeRate;
    public final Duration elapsedTime;
    /**
     * May be null: the constructor does not check it, unlike the other reference fields.
     */
    public final Pace speed;
    public final Energy2 energy;
    public final Power power;

    public DeviceStroke(int strokeNumber, Distance distanceTraveled, StrokeRate strokeRate, Duration elapsedTime, Pace speed, Energy2 energy, Power power) {
        Intrinsics.checkNotNullParameter(distanceTraveled, "distanceTraveled");
        Intrinsics.checkNotNullParameter(strokeRate, "strokeRate");
        Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
        Intrinsics.checkNotNullParameter(energy, "energy");
        Intrinsics.checkNotNullParameter(power, "power");
        this.strokeNumber = strokeNumber;
        this.distanceTraveled = distanceTraveled;
        this.strokeRate = strokeRate;
        this.elapsedTime = elapsedTime;
        this.speed = speed;
        this.energy = energy;
        this.power = power;
    }

    public final int getStrokeNumber() {
        return this.strokeNumber;
    }

    /**
     * Two strokes are equal only when all seven fields match. Intrinsics.areEqual compares a null
     * speed with another null speed as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceStroke)) {
            return false;
        }
        DeviceStroke deviceStroke = (DeviceStroke) other;
        if (this.strokeNumber != deviceStroke.strokeNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distanceTraveled, deviceStroke.distanceTraveled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strokeRate, deviceStroke.strokeRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.elapsedTime, deviceStroke.elapsedTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speed, deviceStroke.speed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.energy, deviceStroke.energy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.power, deviceStroke.power)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31 in declaration order, the same order
        // equals checks.
        int result = ((((((Integer.hashCode(this.strokeNumber) * 31) + this.distanceTraveled.hashCode()) * 31) + this.strokeRate.hashCode()) * 31) + this.elapsedTime.hashCode()) * 31;
        Pace pace = this.speed;
        // A null speed contributes 0, so it matches the null handling in equals.
        return ((((result + (pace == null ? 0 : pace.hashCode())) * 31) + this.energy.hashCode()) * 31) + this.power.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceStroke(strokeNumber=" + this.strokeNumber + ", distanceTraveled=" + this.distanceTraveled + ", strokeRate=" + this.strokeRate + ", elapsedTime=" + this.elapsedTime + ", speed=" + this.speed + ", energy=" + this.energy + ", power=" + this.power + ')';
    }
}
