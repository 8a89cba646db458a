/*
 * Stateless function object that returns a device view's connect-click stream; DeviceListPresenter
 * passes the shared INSTANCE to whenAvailable so it can subscribe to connect clicks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class ConnectClicksSelector extends Lambda<Observable<Unit> > implements Function1<DeviceView, Observable<Unit> > {
  public static final ConnectClicksSelector INSTANCE = new ConnectClicksSelector();

  public ConnectClicksSelector() {
    super(1);
  }

  @Override
  public final Observable<Unit> invoke(DeviceView it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return it.getConnectClicks();
  }
}
