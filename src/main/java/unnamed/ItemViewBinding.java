/*
 * View binding for an item row. bind looks up each required child by id in a fixed order and
 * builds the binding only when every one is found; inflate inflates the row layout first, then
 * binds it. The root view must be a ConstraintLayout, because it is cast to one and kept as
 * rootLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemViewBinding {

  public final ConstraintLayout rootLayout;
  public final ImageView iconImage;
  public final ImageView arrowImage;
  public final TextView footerText;
  public final TextView subtitleText;
  public final TextView titleText;

  public ItemViewBinding(ConstraintLayout rootView, ImageView iconImage,
      TextView titleText, ImageView arrowImage, View dividerView,
      TextView subtitleText, ConstraintLayout constraintLayout,
      TextView footerText) {
    this.rootLayout = constraintLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.arrowImage = arrowImage;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * The nested checks stop at the first missing view. At that point i holds that view's id, which
   * the error message turns into a resource name.
   */
  public static ItemViewBinding bind(View rootView) {
    int i = R.id.icon_image;
    ImageView iconImage = (ImageView) ViewFinder.findChildViewById(rootView, i);
    if (iconImage != null) {
      i = R.id.title_text;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, i);
      if (titleText != null) {
        i = R.id.arrow_image;
        ImageView arrowImage = (ImageView) ViewFinder.findChildViewById(rootView, i);
        if (arrowImage != null) {
          i = R.id.divider_view;
          View dividerView = ViewFinder.findChildViewById(rootView, i);
          if (dividerView != null) {
            i = R.id.subtitle_text;
            TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, i);
            if (subtitleText != null) {
              // The cast happens before the footer lookup, so a root of another type throws
              // ClassCastException rather than the missing-view error.
              ConstraintLayout constraintRoot = (ConstraintLayout) rootView;
              i = R.id.footer_text;
              TextView footerText = (TextView) ViewFinder.findChildViewById(rootView, i);
              if (footerText != null) {
                return new ItemViewBinding(constraintRoot, iconImage, titleText, arrowImage, dividerView, subtitleText, constraintRoot, footerText);
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemViewBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
    // The layout is inflated with attach set to false and then added by hand, so the same root is
    // bound either way. Passing true for attachToParent requires a non-null container.
    View root = inflater.inflate(LayoutIds.item_view, container, false);
    if (attachToParent)
      container.addView(root);
    return bind(root);
  }

}
