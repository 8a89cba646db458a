/*
 * Value wrapper around a nullable HeartRateZones. Equality and hash code come from zones alone,
 * with null zones hashing to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FindForUser {
    public final HeartRateZones zones;

    public FindForUser(HeartRateZones zones) {
        this.zones = zones;
    }

    public final HeartRateZones getZones() {
        return this.zones;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FindForUser)) {
            return false;
        }
        FindForUser other = (FindForUser) obj;
        return Intrinsics.areEqual(this.zones, other.zones);
    }

    @Override
    public int hashCode() {
        HeartRateZones heartRateZones = this.zones;
        if (heartRateZones == null) {
            return 0;
        }
        return heartRateZones.hashCode();
    }

    @Override
    public String toString() {
        // trimMargin drops the blank first and last lines and each line's indent up to the bar,
        // giving for example FindForUser [, then   zones: X, then ] on three lines.
        return StringsKt.trimMargin("\n  |FindForUser [\n  |  zones: " + this.zones + "\n  |]\n  ", "|");
    }
}
