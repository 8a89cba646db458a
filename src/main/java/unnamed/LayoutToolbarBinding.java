/*
 * View binding for a LinearLayout root that holds an included layout, a button and a toolbar. bind
 * looks up each child by ID in turn and fails fast, naming the first ID it cannot find.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

public final class LayoutToolbarBinding {
    public final IncludedLayoutBinding includedLayout;

    public final Button mockButton;

    public final Toolbar toolbar;

    /**
     * rootView is accepted but not stored; only the three children are kept.
     */
    public LayoutToolbarBinding(android.widget.LinearLayout rootView, unnamed.IncludedLayoutBinding includedLayout, android.widget.Button mockButton, androidx.appcompat.widget.Toolbar toolbar) {
        this.includedLayout = includedLayout;
        this.mockButton = mockButton;
        this.toolbar = toolbar;
    }

    public static LayoutToolbarBinding bind(View view) {
        int id;
        // id is set before each lookup, so when a lookup returns null it still holds the missing
        // ID; leaving this labelled block carries that ID to the error below.
        missingId:
        {
            id = R.id.includedLayout;
            View includedLayout = ViewBindings.findChildViewById(view, id);
            if (includedLayout != null) {
                unnamed.IncludedLayoutBinding binding_includedLayout = IncludedLayoutBinding.bind(includedLayout);
                // The button is found under actionButton but stored as mockButton.
                id = R.id.actionButton;
                Button mockButton = (Button) ViewBindings.findChildViewById(view, id);
                if (mockButton != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        // The root is cast to LinearLayout here, so any other root type throws
                        // ClassCastException.
                        return new LayoutToolbarBinding((LinearLayout) view, binding_includedLayout, mockButton, toolbar);
                    }
                }
            }
            break missingId;
        }
        // Example: if only the toolbar is absent, id is R.id.toolbar and the message ends with
        // that resource's name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
