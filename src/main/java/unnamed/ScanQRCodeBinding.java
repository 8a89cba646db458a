/*
 * Binds the single scan button of the QR scan page, failing at bind time when the layout lacks it.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;

/**
 * The views of layout user_page_scan_qr that ScanQRCodeView uses.
 */
public final class ScanQRCodeBinding {
  public final View scanQrButton;

  public ScanQRCodeBinding(View scanQrButton) {
    this.scanQrButton = scanQrButton;
  }

  public static ScanQRCodeBinding bind(View rootView) {
    int id = R.id.scanQrButton;
    View scanQrButton = ViewBindings.findChildViewById(rootView, id);
    if (scanQrButton == null) {
      // The message names the missing view by its resource name, which is looked up only on
      // failure.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ScanQRCodeBinding(scanQrButton);
  }
}
