/*
 * Holds the header's premium button, badge image and title text after bind looks up five required
 * child views of a HeaderView root in a fixed order. A missing view makes bind throw.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview.HeaderView;
import pelsanor.connect.ui.styling.SmallPremiumButton;

public final class HeaderViewBinding {
	public final ImageView badgeImage;

	public final SmallPremiumButton premiumButton;

	public final TextView titleText;

	public HeaderViewBinding(HeaderView rootView, TextView earningsText,
			ImageView pictureImage, SmallPremiumButton premiumButton,
			ImageView badgeImage, TextView titleText) {
		this.premiumButton = premiumButton;
		this.badgeImage = badgeImage;
		this.titleText = titleText;
	}

	/**
	 * Lookups run in order and stop at the first null, and id still holds that view's resource id
	 * when control falls through. For example, if pictureImage is absent, the exception names
	 * R.id.pictureImage.
	 */
	public static HeaderViewBinding bind(View rootView) {
		int id = R.id.earningsText;
		TextView earningsText = (TextView) ViewFinder.findChildViewById(rootView, id);
		if (earningsText != null) {
			id = R.id.pictureImage;
			ImageView pictureImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
			if (pictureImage != null) {
				id = R.id.premiumButton;
				SmallPremiumButton premiumButton = (SmallPremiumButton) ViewFinder.findChildViewById(rootView, id);
				if (premiumButton != null) {
					id = R.id.badgeImage;
					ImageView badgeImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
					if (badgeImage != null) {
						id = R.id.titleText;
						TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
						if (titleText != null) {
							// The root is cast to HeaderView, so a root of another type throws
							// ClassCastException even when all children exist.
							return new HeaderViewBinding((HeaderView) rootView, earningsText, pictureImage, premiumButton, badgeImage, titleText);
						}
					}
				}
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
