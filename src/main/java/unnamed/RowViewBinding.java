/*
 * Binds the eight required views of the row layout: title and subtitle texts, an action button,
 * value and unit texts, grant and explanation buttons, and an explanation text. inflate adds the
 * layout into the parent, and bind then looks up each view by id, throwing when any is absent. The
 * root view passed to the constructor is not stored.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import java.util.Objects;

/**
 * Holds the required views of the row layout (the Bluetooth permission request).
 */
public final class RowViewBinding {
    public final TextView titleText;

    public final TextView subtitleText;

    public final AppCompatButton actionButton;

    public final TextView valueText;

    public final TextView unitText;

    public final AppCompatButton grantPermissionButton;

    public final AppCompatButton requestExplanationButton;

    public final TextView explanationTV;

    /**
     * Stores each view as given. bind passes only non-null views, but direct callers of this
     * constructor are not checked.
     */
    public RowViewBinding(
            View rootView,
            TextView titleText,
            TextView subtitleText,
            AppCompatButton actionButton,
            TextView valueText,
            TextView unitText,
            AppCompatButton grantPermissionButton,
            AppCompatButton requestExplanationButton,
            TextView explanationTV) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.valueText = valueText;
        this.unitText = unitText;
        this.grantPermissionButton = grantPermissionButton;
        this.requestExplanationButton = requestExplanationButton;
        this.explanationTV = explanationTV;
    }

    /**
     * Checks the views in field order, titleText first and explanationTV last. id is updated
     * before each lookup, so the exception names the first view not found; a missing unitText
     * reports unitText's id even if later views exist.
     */
    public static RowViewBinding bind(View rootView) {
        int id = R.id.titleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = R.id.actionButton;
                AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    id = R.id.valueText;
                    TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (valueText != null) {
                        id = R.id.unitText;
                        TextView unitText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (unitText != null) {
                            id = R.id.grantPermissionButton;
                            AppCompatButton grantPermissionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                            if (grantPermissionButton != null) {
                                id = R.id.requestExplanationButton;
                                AppCompatButton requestExplanationButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                if (requestExplanationButton != null) {
                                    id = R.id.explanationTV;
                                    TextView explanationTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (explanationTV != null) {
                                        return new RowViewBinding(rootView, titleText, subtitleText, actionButton, valueText, unitText,
                                                grantPermissionButton, requestExplanationButton, explanationTV);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; the resource name of the failing id makes the message
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static RowViewBinding inflate(
            LayoutInflater inflater, ViewGroup parent) {
        // Checked first because the layout is added to parent and every lookup runs inside it; a
        // null parent fails with "parent" before inflation.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches row_view to parent, which is why bind receives parent
        // and searches its children.
        inflater.inflate(R.layout.row_view, parent);
        return bind(parent);
    }
}
