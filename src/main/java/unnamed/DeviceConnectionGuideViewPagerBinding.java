/*
 * Checks that a guide page view holds all six required children, then wraps them as typed fields.
 * Page code can then set the title, the explanation text and image, and the two redirect buttons
 * directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pelsanor.connect.deviceconnection.navigation.guide.internal.DeviceConnectionGuideViewPagerView;

/**
 * The views of one page of the connection guide (layout device_connection_guide_page).
 */
public final class DeviceConnectionGuideViewPagerBinding {
    public final TextView titleText;
    public final TextView explanationText;
    public final ImageView explanationImage;
    public final View explanationImageFrame;
    public final TextView redirectButton1;
    public final TextView redirectButton2;

    public DeviceConnectionGuideViewPagerBinding(TextView titleText, TextView explanationText, ImageView explanationImage, View explanationImageFrame, TextView redirectButton1, TextView redirectButton2) {
        this.titleText = titleText;
        this.explanationText = explanationText;
        this.explanationImage = explanationImage;
        this.explanationImageFrame = explanationImageFrame;
        this.redirectButton1 = redirectButton1;
        this.redirectButton2 = redirectButton2;
    }

    public static DeviceConnectionGuideViewPagerBinding bind(DeviceConnectionGuideViewPagerView view) {
        // These ids must match the lookups below. An id left out here would skip the check and let
        // a missing view through as null.
        int[] ids = {R.id.titleText, R.id.explanationText, R.id.explanationImage, R.id.explanationImageFrame, R.id.redirectButton1, R.id.redirectButton2};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                // Fails on the first missing id in array order and names its resource, so the
                // broken layout is easy to find.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // Each id is looked up a second time here; the loop above has already proved that none of
        // them is null.
        return new DeviceConnectionGuideViewPagerBinding(
                view.findViewById(R.id.titleText),
                view.findViewById(R.id.explanationText),
                view.findViewById(R.id.explanationImage),
                view.findViewById(R.id.explanationImageFrame),
                view.findViewById(R.id.redirectButton1),
                view.findViewById(R.id.redirectButton2));
    }
}
