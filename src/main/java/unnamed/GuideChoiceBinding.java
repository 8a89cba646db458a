package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelsanor.connect.deviceconnection.navigation.guide.makechoice.internal.DeviceConnectionGuideChoiceView;

/**
 * Binds a DeviceConnectionGuideChoiceView layout by looking up its required child views by
 * resource id. bind checks each id in a fixed order and stops at the first view that is absent.
 * Because id still holds that resource at that point, the thrown NullPointerException names the
 * missing view. The root view is cast rather than looked up, and it is passed to the constructor
 * both as rootView and as root.
 */
public final class GuideChoiceBinding {

    public static GuideChoiceBinding bind(View rootView) {
        // id is reassigned before each lookup so that, on failure, it identifies the view that was
        // missing; for example, if primaryChoiceDescription is absent, the message carries that
        // resource's name.
        int id = R.id.container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            // The cast throws ClassCastException when the root is not a
            // DeviceConnectionGuideChoiceView, before any further lookups run.
            DeviceConnectionGuideChoiceView root = (DeviceConnectionGuideChoiceView) rootView;
            id = R.id.primaryChoiceTitle;
            TextView primaryChoiceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (primaryChoiceTitle != null) {
                id = R.id.primaryChoiceDescription;
                TextView primaryChoiceDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (primaryChoiceDescription != null) {
                    id = R.id.primaryChoiceIcon;
                    LinearLayout primaryChoiceIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (primaryChoiceIcon != null) {
                        id = R.id.secondaryChoiceIcon;
                        LinearLayout secondaryChoiceIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (secondaryChoiceIcon != null) {
                            id = R.id.tertiaryChoiceIcon;
                            LinearLayout tertiaryChoiceIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (tertiaryChoiceIcon != null) {
                                // Reached only when all six lookups succeed, in the order
                                // container, primaryChoiceTitle, primaryChoiceDescription,
                                // primaryChoiceIcon, secondaryChoiceIcon, tertiaryChoiceIcon.
                                return new GuideChoiceBinding(root,
                                        container, root, primaryChoiceTitle,
                                        primaryChoiceDescription, primaryChoiceIcon, secondaryChoiceIcon,
                                        tertiaryChoiceIcon);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Takes the root twice, once as rootView and once as root, followed by the container and the
     * five child views in lookup order.
     */
    public GuideChoiceBinding(
        DeviceConnectionGuideChoiceView rootView,
        LinearLayout container,
        DeviceConnectionGuideChoiceView root,
        TextView primaryChoiceTitle,
        TextView primaryChoiceDescription,
        LinearLayout primaryChoiceIcon,
        LinearLayout secondaryChoiceIcon,
        LinearLayout tertiaryChoiceIcon) {
    }
}
