/*
 * Wraps an Android view so a presenter can receive grant-permission clicks from the nested
 * RequestBluetoothPermissionView, while storing its disposable through DisposableHost's default
 * implementation.
 */
package unnamed;

import android.view.View;

import pelsanor.connect.deviceconnection.navigation.prerequisitesflow.requestbluetoothpermission.RequestBluetoothPermissionView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;

public final class BluetoothPermissionViewImpl
  implements DisposableHost, GrantPermissionUi {
  public final View view;

  public BluetoothPermissionViewImpl(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
  }

  @Override
  public void setDisposable(DisposableHandle handle) {
        DisposableHost.DefaultImpls.setDisposable(this, handle);
    }

  @Override
  public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

  @Override
  public View getView() { return view; }

  @Override
  public Observable<Unit> getGrantPermissionClicks() {
    // The lookup runs again on every call, so the requestBluetoothPermissionView id must be
    // present under the wrapped view.
    RequestBluetoothPermissionView view =
      (RequestBluetoothPermissionView) getView().findViewById(R.id.requestBluetoothPermissionView);
    return view.getGrantPermissionClicks();
  }
}
