/*
 * Binds a device-details screen to a root View. It exposes click streams and shows details by
 * forwarding to the DeviceDetailsView and Toolbar found inside that view. Child views are looked
 * up by id on every access instead of being cached. Handling of the disposable is left to
 * DisposableHost's default implementations.
 */
package unnamed;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import pelsanor.connect.settings.mydevices.details.navigation.DeviceDetails;
import pelsanor.connect.settings.mydevices.details.navigation.DeviceDetailsView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;

public final class DeviceDetailsViewHolder implements DisposableHost, DeviceDetailsViewContract {

    public final View view;

    public DeviceDetailsViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void setDisposable(DisposableHandle disposableHandle) {
        // Storing the handle is delegated to the interface's default implementation.
        DisposableHost.DefaultImpls.setDisposable(this, disposableHandle);
    }

    public final DeviceDetailsView getDeviceDetailsView() {
        // The lookup happens on each call; the details getter and all three click streams go
        // through it.
        return (DeviceDetailsView) getView().findViewById(R.id.deviceDetailsView);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public Observable<Unit> getConnectClicks() {
        return getDeviceDetailsView().getConnectClicks();
    }

    @Override
    public Observable<Unit> getDisconnectClicks() {
        return getDeviceDetailsView().getDisconnectClicks();
    }

    @Override
    public Observable<Unit> getRemoveDeviceClicks() {
        return getDeviceDetailsView().getRemoveDeviceClicks();
    }

    @Override
    public Observable<Unit> getUpClicks() {
        Toolbar toolbar = getToolbar();
        // Throws when the layout has no toolbar, before it subscribes to clicks on the navigation
        // icon.
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    public View getView() {
        return this.view;
    }

    public final Toolbar getToolbar() {
        return (Toolbar) getView().findViewById(R.id.toolbar);
    }

    @Override
    public DeviceDetails getDeviceDetails() {
        return getDeviceDetailsView().getDeviceDetails();
    }

    @Override
    public void setDeviceDetails(DeviceDetails deviceDetails) {
        // Null details clear the toolbar title and are still passed on to the details view.
        getToolbar().setTitle(deviceDetails == null ? null : deviceDetails.getDeviceName());
        getDeviceDetailsView().setDeviceDetails(deviceDetails);
    }
}
