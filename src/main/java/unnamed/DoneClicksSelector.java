package unnamed;

/**
 * Stateless singleton that maps a view to the done clicks carrying the entered data.
 */
public final class DoneClicksSelector extends Lambda<Observable2<SessionResultData>> implements Function1<SessionResultView, Observable2<SessionResultData>> {
   public static final DoneClicksSelector INSTANCE = new DoneClicksSelector();

   public DoneClicksSelector() {
      super(1);
   }

   @Override
   public final Observable2<SessionResultData> invoke(SessionResultView it) {
      Intrinsics.g(it, "it");
      return it.getDoneClicks();
   }
}
