/*
 * Classifies a current stroke rate against a target, using a 5 percent band on each side.
 */
package unnamed;

import pelsanor.connect.ui.metronome.TempoRange;
import kotlin.jvm.internal.Intrinsics;

public final class PacingStatusCalculator {
   public static final PacingStatusCalculator INSTANCE = new PacingStatusCalculator();

   public final TempoRange getPacingStatus(StrokeRate currentStrokeRate, StrokeRate targetStrokeRate) {
      Intrinsics.checkNotNullParameter(currentStrokeRate, "currentStrokeRate");
      Intrinsics.checkNotNullParameter(targetStrokeRate, "targetStrokeRate");
      // For target 20: above 21 is TooHigh, below 19 is TooLow, and 19 to 21 inclusive is InRange.
      return currentStrokeRate.getStrokeRate() > targetStrokeRate.getStrokeRate() * 1.05 ? TempoRange.TooHigh : (currentStrokeRate.getStrokeRate() < targetStrokeRate.getStrokeRate() * 0.95 ? TempoRange.TooLow : TempoRange.InRange);
   }
}
