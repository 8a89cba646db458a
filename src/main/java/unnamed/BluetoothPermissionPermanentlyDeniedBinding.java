/*
 * Binds the five views of the screen shown when the Bluetooth permission is permanently denied.
 * inflate adds the layout's views straight into parent and then binds against parent; bind checks
 * all five ids before the binding is built and fails on the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * The views of the Bluetooth permission permanently denied screen (layout
 * bluetooth_permission_permanently_denied, merged into its parent).
 */
public final class BluetoothPermissionPermanentlyDeniedBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final Button openSettingsButton;
    public final Button requestExplanationButton;
    public final TextView explanationTV;

    public BluetoothPermissionPermanentlyDeniedBinding(TextView titleText, TextView subtitleText, Button openSettingsButton, Button requestExplanationButton, TextView explanationTV) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.openSettingsButton = openSettingsButton;
        this.requestExplanationButton = requestExplanationButton;
        this.explanationTV = explanationTV;
    }

    public static BluetoothPermissionPermanentlyDeniedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With a non-null parent, this inflate call attaches the new views to parent, which is why
        // the next line binds parent and not the inflate result.
        inflater.inflate(R.layout.bluetooth_permission_permanently_denied, parent);
        return bind(parent);
    }

    public static BluetoothPermissionPermanentlyDeniedBinding bind(View view) {
        int[] ids = {R.id.titleText, R.id.subtitleText, R.id.openSettingsButton, R.id.requestExplanationButton, R.id.explanationTV};
        for (int id : ids) {
            // The first missing id ends the check with a NullPointerException naming that
            // resource; otherwise the views are looked up a second time below.
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        return new BluetoothPermissionPermanentlyDeniedBinding(
                view.findViewById(R.id.titleText),
                view.findViewById(R.id.subtitleText),
                view.findViewById(R.id.openSettingsButton),
                view.findViewById(R.id.requestExplanationButton),
                view.findViewById(R.id.explanationTV));
    }
}
