/*
 * Presenter for a device screen: when bound it shows the device name, and on start it forwards the
 * view's connect and show-list clicks to the listener. Both subscriptions go into the presenter's
 * composite disposables, so they share its lifetime. The static notify helpers are the subscriber
 * bodies, and each only calls the matching listener method.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class DeviceListPresenter extends BasePresenter<DeviceView> {
  public final PresenterKey key;
  public final DeviceName deviceName;
  public final DeviceListPresenter.Listener listener;

  public DeviceListPresenter(PresenterKey key, DeviceName deviceName, DeviceListPresenter.Listener listener) {
    super(null);
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(deviceName, "deviceName");
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.key = key;
    this.deviceName = deviceName;
    this.listener = listener;
  }

  @Override public void onStart() {
    super.onStart();
    CompositeDisposable paramListener = getDisposables();
    // whenAvailable takes the view and a selector, and each emitted click becomes one
    // onConnectToDevice call.
    Disposable connectSubscription = whenAvailable(getView(), ConnectClicksSelector.INSTANCE).subscribe(click -> notifyConnectToDevice(this, click));
    Intrinsics.checkNotNullExpressionValue(connectSubscription, "view.whenAvailable { it.…tener.connectToDevice() }");
    DisposableKt.plusAssign(paramListener, connectSubscription);
    CompositeDisposable showListDisposables = getDisposables();
    Disposable paramListener1 = whenAvailable(getView(), ShowDeviceListSelector.INSTANCE).subscribe(click -> notifyShowDeviceList(this, click));
    Intrinsics.checkNotNullExpressionValue(paramListener1, "view.whenAvailable { it.…stener.showDeviceList() }");
    DisposableKt.plusAssign(showListDisposables, paramListener1);
  }

  @Override public PresenterKey getKey() {
    return key;
  }

  @Override public void bindView(DeviceView v) {
    Intrinsics.checkNotNullParameter(v, "v");
    super.bindView(v);
    // The name is pushed on every bind, so a view that is bound again later shows it too.
    v.setDeviceName(deviceName);
  }

  /**
   * The click value carries no data and is ignored.
   */
  public static final void notifyConnectToDevice(DeviceListPresenter  presenter, Unit click) {
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    presenter.listener.onConnectToDevice();
  }

  public static final void notifyShowDeviceList(DeviceListPresenter presenter, Unit click) {
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    presenter.listener.onShowDeviceList();
  }

  public interface Listener {
    void onShowDeviceList();

    void onConnectToDevice();
  }
}
