/*
 * Finds the three child views of the outdated header and keeps them in final fields, or throws if
 * one is missing. The constructor only stores what bind found.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of layout user_page_outdated_header that OutdatedHeaderView uses.
 */
public final class OutdatedHeaderBinding {
  public final ImageView profilePictureImageView;

  public final TextView errorText;

  public final View retryButton;

  public OutdatedHeaderBinding(ImageView profilePictureImageView, TextView errorText, View retryButton) {
    this.profilePictureImageView = profilePictureImageView;
    this.errorText = errorText;
    this.retryButton = retryButton;
  }

  public static OutdatedHeaderBinding bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the id just tried,
    // so the exception names the first missing child. For example, a root with the picture but no
    // errorText fails naming errorText, and retryButton is never looked up.
    missingId: {
      id = R.id.profilePictureImageView;
      ImageView profilePictureImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePictureImageView == null) {
        break missingId;
      }
      id = R.id.errorText;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }
      id = R.id.retryButton;
      View retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }
      return new OutdatedHeaderBinding(profilePictureImageView, errorText, retryButton);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
