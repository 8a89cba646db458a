package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX View Binding's ViewBindings (not served by the registries this build
 * reaches): only the member that the generated *Binding classes call.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /** Finds the view with the given id among the direct and deeper children of rootView. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
