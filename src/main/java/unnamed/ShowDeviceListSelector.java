package unnamed;

/**
 * Stateless singleton selecting a view's show device list clicks.
 */
public final class ShowDeviceListSelector extends Lambda<Observable2<VoidResult> > implements Function1<DeviceView, Observable2<VoidResult> > {
  public static final ShowDeviceListSelector INSTANCE = new ShowDeviceListSelector();

  public ShowDeviceListSelector() {
    super(1);
  }

  @Override
  public final Observable2<VoidResult> invoke(DeviceView it) {
    Intrinsics.g(it, "it");
    Observable2<VoidResult>  clicks = it.getShowDeviceListClicks();
    return clicks;
  }
}
