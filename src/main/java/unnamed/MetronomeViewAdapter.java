/*
 * Adapts a MetronomeView to the ViewHolder2 and SummaryScene interfaces. Stroke rates are passed
 * straight to the view after Kotlin non-null checks, which throw on null arguments.
 */
package unnamed;

import pelsanor.connect.ui.metronome.MetronomeView;
import kotlin.jvm.internal.Intrinsics;

public final class MetronomeViewAdapter implements ViewHolder2, SummaryScene {
   public final MetronomeView view;

   public MetronomeViewAdapter(MetronomeView view) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.view = view;
   }

   @Override
   public MetronomeView getView() {
      return this.view;
   }

   @Override
   public void setData(StrokeRate currentStrokeRate) {
      Intrinsics.checkNotNullParameter(currentStrokeRate, "currentStrokeRate");
      this.view.setData(currentStrokeRate);
   }

   @Override
   public void setRange(StrokeRate currentStrokeRate, StrokeRate targetStrokeRate) {
      Intrinsics.checkNotNullParameter(currentStrokeRate, "currentStrokeRate");
      Intrinsics.checkNotNullParameter(targetStrokeRate, "targetStrokeRate");
      // The argument order is kept as given, current first and target second, with no validation
      // of the range.
      this.view.setRange(currentStrokeRate, targetStrokeRate);
   }
}
