/*
 * bind looks up each child view once and records which id it is trying. Any null breaks out of the
 * labeled block to one throw that names that id's resource. The error therefore points at the
 * first missing view, in title, range, percentage order.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

/**
 * The views of layout hr_zone_item that HrZoneItemView uses.
 */
public final class HrZoneItemBinding {
  public final TextView titleText;

  public final TextView rangeText;

  public final TextView percentageText;

  /**
   * The constructor is public and takes views as given, without null checks; only bind verifies
   * that they exist.
   */
  public HrZoneItemBinding(TextView titleText, TextView rangeText, TextView percentageText) {
    this.titleText = titleText;
    this.rangeText = rangeText;
    this.percentageText = percentageText;
  }

  public static HrZoneItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.rangeText;
      TextView rangeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rangeText == null) {
        break missingId;
      }
      id = R.id.percentageText;
      TextView percentageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }
      return new HrZoneItemBinding(titleText, rangeText, percentageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
