/*
 * Defines a view that receives progress updates as immutable Progress values. Each value holds two
 * double progress amounts, a remaining Duration and an optional instruction text, and compares by
 * value.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

public interface ProgressView extends SceneState {
    void setProgress(Progress data);

    final class Progress {
        public final double totalProgress;
        public final double intervalProgress;
        public final Duration timeRemaining;
        public final String instructionText;

        public Progress(double totalProgress, double intervalProgress, Duration timeRemaining, String instructionText) {
            // Only timeRemaining is null-checked: instructionText may be null, and the doubles
            // accept any value, NaN included.
            Intrinsics.checkNotNullParameter(timeRemaining, "timeRemaining");
            this.totalProgress = totalProgress;
            this.intervalProgress = intervalProgress;
            this.timeRemaining = timeRemaining;
            this.instructionText = instructionText;
        }

        public final String getInstructionText() {
            return instructionText;
        }

        public final double getIntervalProgress() {
            return intervalProgress;
        }

        public final Duration getTimeRemaining() {
            return timeRemaining;
        }

        public final double getTotalProgress() {
            return totalProgress;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Progress)) return false;

            Progress progress = (Progress) other;

            // Double.compare rather than == treats NaN as equal to NaN and keeps 0.0 and -0.0
            // apart. This matches Double.hashCode, so values that are equal also hash alike.
            if (Double.compare(this.totalProgress, progress.totalProgress) != 0) return false;
            if (Double.compare(this.intervalProgress, progress.intervalProgress) != 0) return false;
            if (!Intrinsics.areEqual(this.timeRemaining, progress.timeRemaining)) return false;
            return Intrinsics.areEqual(this.instructionText, progress.instructionText);
        }

        @Override
        public int hashCode() {
            // Folds the fields with the multiplier 31, in the same order as equals.
            int result = Double.hashCode(totalProgress);
            result = 31 * result + Double.hashCode(intervalProgress);
            result = 31 * result + timeRemaining.hashCode();
            // A null instructionText contributes 0, consistent with areEqual treating two nulls as
            // equal.
            result = 31 * result + ((instructionText == null) ? 0 : instructionText.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "Progress(totalProgress=" + totalProgress + ", intervalProgress=" + intervalProgress + ", timeRemaining=" + timeRemaining + ", instructionText=" + instructionText + ")";
        }
    }
}
