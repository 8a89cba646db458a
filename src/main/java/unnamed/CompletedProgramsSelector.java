package unnamed;

/**
 * Maps a view to its getPlans() stream, which onAttach routes to completed-program clicks.
 */
public final class CompletedProgramsSelector extends Lambda<Observable2<CompletedProgram>> implements Function1<ScreenView, Observable2<CompletedProgram>> {
   public static final CompletedProgramsSelector INSTANCE = new CompletedProgramsSelector();

   public CompletedProgramsSelector() {
      super(1);
   }

   @Override
   public final Observable2<CompletedProgram> invoke(ScreenView it) {
      return it.getPlans();
   }
}
