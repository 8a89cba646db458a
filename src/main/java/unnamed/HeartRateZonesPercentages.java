/*
 * Immutable value of five float zone percentages with value-based equality, a matching hash and a
 * readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HeartRateZonesPercentages {
    public final float zone1;
    public final float zone2;
    public final float zone3;
    public final float zone4;
    public final float zone5;

    public HeartRateZonesPercentages(float zone1, float zone2, float zone3, float zone4, float zone5) {
        this.zone1 = zone1;
        this.zone2 = zone2;
        this.zone3 = zone3;
        this.zone4 = zone4;
        this.zone5 = zone5;
    }

    public final float getZone1() {
        return this.zone1;
    }

    public final float getZone2() {
        return this.zone2;
    }

    public final float getZone3() {
        return this.zone3;
    }

    public final float getZone4() {
        return this.zone4;
    }

    public final float getZone5() {
        return this.zone5;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeartRateZonesPercentages)) {
            return false;
        }
        HeartRateZonesPercentages other = (HeartRateZonesPercentages) o;
        // Float.compare instead of == makes NaN equal to NaN and 0.0f differ from -0.0f, which
        // keeps equals consistent with the floatToIntBits hash.
        if (Float.compare(zone1, other.zone1) != 0) {
            return false;
        }
        if (Float.compare(zone2, other.zone2) != 0) {
            return false;
        }
        if (Float.compare(zone3, other.zone3) != 0) {
            return false;
        }
        if (Float.compare(zone4, other.zone4) != 0) {
            return false;
        }
        if (Float.compare(zone5, other.zone5) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the bit patterns of the five zones with multiplier 31; e.g. zones (0, 0, 0, 0,
        // 1.0f) hash to 1065353216, the bits of 1.0f, since every earlier term is zero.
        return (((Float.floatToIntBits(zone1) * 31 + Float.floatToIntBits(zone2)) * 31 + Float.floatToIntBits(zone3)) * 31
                + Float.floatToIntBits(zone4)) * 31 + Float.floatToIntBits(zone5);
    }

    @Override
    public String toString() {
        // Prints each zone with Float's default formatting, e.g.
        // HeartRateZonesPercentages(zone1=0.1, zone2=0.2 and so on.
        return "HeartRateZonesPercentages(zone1=" + zone1 + ", zone2=" + zone2 + ", zone3=" + zone3 + ", zone4="
                + zone4 + ", zone5=" + zone5 + ")";
    }

}
