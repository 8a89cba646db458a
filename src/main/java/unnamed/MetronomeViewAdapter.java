package unnamed;

import pelsanor.connect.ui.metronome.MetronomeView;

/**
 * Passes data straight to MetronomeView.
 */
public final class MetronomeViewAdapter implements Transition2, SummaryScene {
   public final MetronomeView view;

   public MetronomeViewAdapter(MetronomeView view) {
      yz2.g(view, "view");
      this.view = view;
   }

   @Override
   public MetronomeView getView() {
      return this.view;
   }

   @Override
   public void setData(StrokeRate currentStrokeRate) {
      yz2.g(currentStrokeRate, "currentStrokeRate");
      this.view.setData(currentStrokeRate);
   }

   @Override
   public void setRange(StrokeRate currentStrokeRate, StrokeRate targetStrokeRate) {
      yz2.g(currentStrokeRate, "currentStrokeRate");
      yz2.g(targetStrokeRate, "targetStrokeRate");
      this.view.setRange(currentStrokeRate, targetStrokeRate);
   }
}
