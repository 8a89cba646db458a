/*
 * Binds the status and battery texts and the connect, disconnect and remove buttons of the device
 * details screen by id. It fails fast when the layout lacks any of them.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * The views of the device details screen (layout view_device_details, merged into its parent).
 */
public final class DeviceDetailsBinding {
    public final TextView statusText;
    public final TextView batteryText;
    public final Button connectButton;
    public final Button disconnectButton;
    public final Button removeButton;

    public DeviceDetailsBinding(TextView statusText, TextView batteryText, Button connectButton, Button disconnectButton, Button removeButton) {
        this.statusText = statusText;
        this.batteryText = batteryText;
        this.connectButton = connectButton;
        this.disconnectButton = disconnectButton;
        this.removeButton = removeButton;
    }

    public static DeviceDetailsBinding bind(View view) {
        // Five ids, in the same order as the constructor parameters; a view missing here makes
        // bind throw before any binding is built.
        int[] ids = {R.id.statusText, R.id.batteryText, R.id.connectButton, R.id.disconnectButton, R.id.removeButton};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // The generic findViewById takes its type from each parameter, so a view of the wrong
        // class fails at the cast, not in the check above.
        return new DeviceDetailsBinding(
                view.findViewById(R.id.statusText),
                view.findViewById(R.id.batteryText),
                view.findViewById(R.id.connectButton),
                view.findViewById(R.id.disconnectButton),
                view.findViewById(R.id.removeButton));
    }
}
