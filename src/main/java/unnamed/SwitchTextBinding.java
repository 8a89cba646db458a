/*
 * View binding for a layout whose root is a ConstraintLayout holding a switch and a status text;
 * bind looks up both children by id and wraps them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchTextBinding {
    public final SwitchMaterial switchToggle;
    public final TextView statusText;

    public SwitchTextBinding(ConstraintLayout constraintLayout, SwitchMaterial switchMaterial, TextView textView) {
        this.switchToggle = switchMaterial;
        this.statusText = textView;
    }

    public static SwitchTextBinding bind(View view) {
        int n = R.id.switchToggle;
        SwitchMaterial switchMaterial = (SwitchMaterial)ViewBindings.findChildViewById(view, n);
        if (switchMaterial != null) {
            n = R.id.statusText;
            TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
            if (textView != null) {
                // The root view must be a ConstraintLayout, or this cast throws.
                return new SwitchTextBinding((ConstraintLayout)view, switchMaterial, textView);
            }
        }
        // n holds the id that failed: switchToggle if the switch is missing, otherwise statusText,
        // so the message names the first missing view.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
