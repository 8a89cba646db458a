package unnamed;

/**
 * Maps a view to getSelections(), which onAttach routes to coach-profile clicks.
 */
public final class CoachProfileSelector extends Lambda<Observable2<CoachProfile>> implements Function1<ScreenView, Observable2<CoachProfile>> {
   public static final CoachProfileSelector INSTANCE = new CoachProfileSelector();

   public CoachProfileSelector() {
      super(1);
   }

   @Override
   public final Observable2<CoachProfile> invoke(ScreenView it) {
      return it.getSelections();
   }
}
