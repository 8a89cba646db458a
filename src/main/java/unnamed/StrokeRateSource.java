/*
 * Declares a source that emits stroke-rate readings as an Observable stream. Each reading carries
 * the current value together with a minimum and a maximum in an immutable value object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public interface StrokeRateSource {

    Observable<StrokeRateData> observeStrokeRateData();

    /**
     * Value holder with equality, hashing and toString over all three fields; no ordering between
     * minimum, current and maximum is enforced.
     */
    final class StrokeRateData {

        public final StrokeRate strokeRate;
        public final StrokeRate minStrokeRate;
        public final StrokeRate maxStrokeRate;

        /**
         * Each argument is checked for null before any field is set.
         */
        public StrokeRateData(final StrokeRate strokeRate, final StrokeRate minStrokeRate, final StrokeRate maxStrokeRate) {
            Intrinsics.checkNotNullParameter(strokeRate, "strokeRate");
            Intrinsics.checkNotNullParameter(minStrokeRate, "minStrokeRate");
            Intrinsics.checkNotNullParameter(maxStrokeRate, "maxStrokeRate");
            this.strokeRate = strokeRate;
            this.minStrokeRate = minStrokeRate;
            this.maxStrokeRate = maxStrokeRate;
        }

        public final StrokeRate getMaxStrokeRate() {
            return this.maxStrokeRate;
        }

        public final StrokeRate getMinStrokeRate() {
            return this.minStrokeRate;
        }

        public final StrokeRate getStrokeRate() {
            return this.strokeRate;
        }

        @Override
        public String toString() {
            return "StrokeRateData(strokeRate=" + this.strokeRate + ", minStrokeRate=" + this.minStrokeRate + ", maxStrokeRate=" + this.maxStrokeRate + ")";
        }
        /**
         * Compares the three fields in declaration order and stops at the first mismatch; anything
         * that is not a StrokeRateData is unequal.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StrokeRateData)) {
                return false;
            }
            final StrokeRateData other = (StrokeRateData)o;
            if (!Intrinsics.areEqual(this.strokeRate, other.strokeRate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.minStrokeRate, other.minStrokeRate)) {
                return false;
            }
            return Intrinsics.areEqual(this.maxStrokeRate, other.maxStrokeRate);
        }

        /**
         * Fields combine as (a*31 + b)*31 + c; with hashes 1, 2 and 3 that gives (31 + 2)*31 + 3 =
         * 1026. It uses the same fields as equals, so equal objects hash alike.
         */
        @Override
        public int hashCode() {
            return ((this.strokeRate.hashCode() * 31) + this.minStrokeRate.hashCode()) * 31 + this.maxStrokeRate.hashCode();
        }
    }
}
