package unnamed;

/**
 * Stateless singleton selecting a view's connect clicks.
 */
public final class ConnectClicksSelector extends Lambda<Observable2<VoidResult> > implements Function1<DeviceView, Observable2<VoidResult> > {
  public static final ConnectClicksSelector INSTANCE = new ConnectClicksSelector();

  public ConnectClicksSelector() {
    super(1);
  }

  @Override
  public final Observable2<VoidResult> invoke(DeviceView it) {
    Intrinsics.g(it, "it");
    return it.getConnectClicks();
  }
}
