/*
 * Function object that maps a device view to its show-device-list click stream;
 * DeviceListPresenter passes the shared INSTANCE to whenAvailable and forwards each click to its
 * listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class ShowDeviceListSelector extends Lambda<Observable<Unit> > implements Function1<DeviceView, Observable<Unit> > {
  public static final ShowDeviceListSelector INSTANCE = new ShowDeviceListSelector();

  public ShowDeviceListSelector() {
    super(1);
  }

  @Override
  public final Observable<Unit> invoke(DeviceView it) {
    Intrinsics.checkNotNullParameter(it, "it");
    Observable<Unit>  clicks = it.getShowDeviceListClicks();
    return clicks;
  }
}
