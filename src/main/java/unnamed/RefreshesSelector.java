package unnamed;

/**
 * Maps a view to getRefreshes(), which onAttach routes to the refresh handler.
 */
public final class RefreshesSelector extends Lambda<Observable2<VoidResult>> implements Function1<ScreenView, Observable2<VoidResult>> {
   public static final RefreshesSelector INSTANCE = new RefreshesSelector();

   public RefreshesSelector() {
      super(1);
   }

   @Override
   public final Observable2<VoidResult> invoke(ScreenView it) {
      return it.getRefreshes();
   }
}
