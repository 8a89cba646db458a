package unnamed;

/**
 * Stateless singleton that maps a view to its up clicks, which the presenter treats as dismiss.
 */
public final class DismissClicksSelector extends Lambda<Observable2<VoidResult>> implements Function1<SessionResultView, Observable2<VoidResult>> {
   public static final DismissClicksSelector INSTANCE = new DismissClicksSelector();

   public DismissClicksSelector() {
      super(1);
   }

   @Override
   public final Observable2<VoidResult> invoke(SessionResultView it) {
      Intrinsics.g(it, "it");
      return it.getUpClicks();
   }
}
