/*
 * Finds the session dial's ten views once and holds them as public fields, either after inflating
 * the layout into a parent or by binding a view that already contains it. Every view is required:
 * binding fails before any field is set if one is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pelsanor.connect.ui.dial.ExtraDataView;
import pelsanor.connect.ui.dial.LowBatteryView;

/**
 * The views of the session dial (layout dial_view, merged into its parent).
 */
public final class DialViewBinding {
    public final View arcView;
    public final View arrowView;
    public final TextView primaryValue;
    public final TextView secondaryValue;
    public final ExtraDataView rates;
    public final LowBatteryView batteryView;
    public final View bottomButtonBackground;
    public final View bottomButton;
    public final View bottomButtonImage;
    public final TextView bottomButtonLabel;

    public DialViewBinding(View arcView, View arrowView, TextView primaryValue, TextView secondaryValue, ExtraDataView rates, LowBatteryView batteryView, View bottomButtonBackground, View bottomButton, View bottomButtonImage, TextView bottomButtonLabel) {
        this.arcView = arcView;
        this.arrowView = arrowView;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.rates = rates;
        this.batteryView = batteryView;
        this.bottomButtonBackground = bottomButtonBackground;
        this.bottomButton = bottomButton;
        this.bottomButtonImage = bottomButtonImage;
        this.bottomButtonLabel = bottomButtonLabel;
    }

    public static DialViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With a parent given, inflate attaches the layout to it, so the dial's views are then
        // looked up under parent.
        inflater.inflate(R.layout.dial_view, parent);
        return bind(parent);
    }

    public static DialViewBinding bind(View view) {
        // The ids in the order they are checked; the first missing one is the one named in the
        // error.
        int[] ids = {R.id.arcView, R.id.arrowView, R.id.primaryValue, R.id.secondaryValue, R.id.rates, R.id.batteryView, R.id.bottomButtonBackground, R.id.bottomButton, R.id.bottomButtonImage, R.id.bottomButtonLabel};
        for (int id : ids) {
            // findViewById searches the view and its descendants, so the ids may sit at any depth.
            if (view.findViewById(id) == null) {
                // Fails with NullPointerException carrying the missing id's resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up again and cast to its field's type; a view of another type fails
        // with ClassCastException.
        return new DialViewBinding(
                view.findViewById(R.id.arcView),
                view.findViewById(R.id.arrowView),
                view.findViewById(R.id.primaryValue),
                view.findViewById(R.id.secondaryValue),
                view.findViewById(R.id.rates),
                view.findViewById(R.id.batteryView),
                view.findViewById(R.id.bottomButtonBackground),
                view.findViewById(R.id.bottomButton),
                view.findViewById(R.id.bottomButtonImage),
                view.findViewById(R.id.bottomButtonLabel));
    }
}
