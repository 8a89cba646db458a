package unnamed;

import android.view.View;

import pelsanor.connect.deviceconnection.navigation.prerequisitesflow.requestbluetoothpermission.RequestBluetoothPermissionView;

/**
 * Exposes the grant-permission clicks of the RequestBluetoothPermissionView inside the wrapped
 * view. Scope handling uses the DisposableHost defaults.
 */
public final class BluetoothPermissionViewImpl
  implements DisposableHost, GrantPermissionUi {
  public final View view;

  public BluetoothPermissionViewImpl(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
  }

  @Override
  public void attachScope(DisposableHandle handle) {
    DisposableHost.DefaultImpls.attachScope(this, handle);
  }

  @Override
  public DisposableHandle getScope() {
    return DisposableHost.DefaultImpls.getScope(this);
  }

  @Override
  public View getView() { return view; }

  @Override
  public Observable2<VoidResult> getGrantPermissionClicks() {
    // The child is looked up on every call. The layout must contain it, or the next line throws a
    // NullPointerException.
    RequestBluetoothPermissionView view =
      (RequestBluetoothPermissionView) getView().findViewById(DeviceConnectionIds.requestBluetoothPermissionView);
    return view.getGrantPermissionClicks();
  }
}
