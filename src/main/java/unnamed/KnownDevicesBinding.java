/*
 * Binds the two views of the known devices page: bind looks each one up by id under the root,
 * casts the device list to LinearLayout, and throws with the id's resource name when one is
 * missing.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The views of layout user_page_known_devices that KnownDevicesView uses.
 */
public final class KnownDevicesBinding {
  public final LinearLayout deviceList;

  public final View addDeviceButton;

  public KnownDevicesBinding(LinearLayout deviceList, View addDeviceButton) {
    this.deviceList = deviceList;
    this.addDeviceButton = addDeviceButton;
  }

  public static KnownDevicesBinding bind(View rootView) {
    // id holds the last id looked up, so after the break the message names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.deviceList;
      LinearLayout deviceList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }
      id = R.id.addDeviceButton;
      View addDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceButton == null) {
        break missingId;
      }
      return new KnownDevicesBinding(deviceList, addDeviceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
