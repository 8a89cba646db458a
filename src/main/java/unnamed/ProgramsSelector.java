package unnamed;

/**
 * Maps a view to its getErrors() stream, which onAttach treats as program clicks.
 */
public final class ProgramsSelector extends Lambda<Observable2<TrainingProgram2>> implements Function1<ScreenView, Observable2<TrainingProgram2>> {
   public static final ProgramsSelector INSTANCE = new ProgramsSelector();

   public ProgramsSelector() {
      super(1);
   }

   @Override
   public final Observable2<TrainingProgram2> invoke(ScreenView it) {
      return it.getErrors();
   }
}
