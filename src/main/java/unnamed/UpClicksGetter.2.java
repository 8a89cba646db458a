package unnamed;

/**
 * Stateless shared function mapping an up-button view to its up-click stream.
 */
public final class UpClicksGetter extends LambdaBase<Observable<Unit>> implements Function1<UpButtonView, Observable<Unit>> {
  public static final UpClicksGetter INSTANCE = new UpClicksGetter();

  public UpClicksGetter() {
    super(1);
  }

  @Override
  public final Observable<Unit> invoke(UpButtonView it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return it.getUpClicks();
  }
}
